/*
 * Launches the main screen at a fixed phone-sized configuration and checks which tab starts
 * selected. Fixed qualifiers and native graphics keep the saved image the same size on every run.
 */
package com.android.yunchud.paymentbox;

import static org.junit.Assert.assertEquals;

import com.android.yunchud.paymentbox.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: launches the manifest's launcher activity as Android would and saves a
 * screenshot to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTestCase {

    @Test
    public void startsOnTheHomeTab() throws Exception {
        MainActivity main = launchMain();
        // The checked button is looked up by id inside rg_tab and identified by its tag, so the
        // check holds whatever id the home button has.
        assertEquals("home_fragment", main.findViewById(R.id.rg_tab)
                .findViewById(((android.widget.RadioGroup) main.findViewById(R.id.rg_tab)).getCheckedRadioButtonId()).getTag());
        screenshot(main, "start");
    }
}
