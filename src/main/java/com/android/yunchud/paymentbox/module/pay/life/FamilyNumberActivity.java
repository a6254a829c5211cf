/*
 * Help screen that explains where to find the account number for one bill type. start passes the
 * type as an int extra. initData shows the single matching explanation block and hides the other
 * two. It has no presenter and loads no data.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * @units
 * 	1._____编写类说明：户号说明
 */

public class FamilyNumberActivity extends BaseActivity {

    /**
     * This key is shared by start and initData.
     */
    private static final String KEY_TYPE = "type";
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_electric)
    RelativeLayout mRlElectric;
    @BindView(R.id.rl_water)
    RelativeLayout mRlWater;
    @BindView(R.id.rl_fuel_gas)
    RelativeLayout mRlFuelGas;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, FamilyNumberActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.family_number_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, all three blocks keep the visibility set in the layout.
        if (getIntent() != null && getIntent().getExtras() != null) {
            int type = getIntent().getExtras().getInt(KEY_TYPE);
            // 1 shows the water block and 2 the electricity block. Any other value, including the
            // 0 that getInt returns for a missing key, falls through to the gas block.
            if (type == 1) {
                mRlElectric.setVisibility(View.GONE);
                mRlWater.setVisibility(View.VISIBLE);
                mRlFuelGas.setVisibility(View.GONE);
            } else if (type == 2) {
                mRlElectric.setVisibility(View.VISIBLE);
                mRlWater.setVisibility(View.GONE);
                mRlFuelGas.setVisibility(View.GONE);
            } else {
                mRlElectric.setVisibility(View.GONE);
                mRlWater.setVisibility(View.GONE);
                mRlFuelGas.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_family_number;
    }
}
