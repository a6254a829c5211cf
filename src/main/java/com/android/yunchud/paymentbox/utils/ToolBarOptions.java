package com.android.yunchud.paymentbox.utils;

import com.android.yunchud.paymentbox.R;

/**
 * How setToolBar styles a toolbar: the back arrow, its icon and the background colour resource.
 */
public class ToolBarOptions {
    /**
     * Defaults: the back arrow with the white icon on the primary colour. Change the fields before
     * passing the options.
     */
    public boolean isNeedNavigate = true;
    public int navigateId = R.mipmap.ic_white_back;
    public int backgroundColor = R.color.colorPrimary;
}
