/*
 * Shows a menu of recharge and payment tiles grouped under bold section headers, and opens the
 * screen that handles a tile when it is tapped. It fills the hooks declared by BaseActivity:
 * setContentLayout supplies the layout, initToolBar sets the title and toolbar, and initData
 * styles the headers and registers this activity as the click listener for the tiles. onClick then
 * maps the tapped view's id to a start call on the target activity. Where one screen serves
 * several tiles, the call passes an integer code.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.pay.broadband.BroadbandActivity;
import com.android.yunchud.paymentbox.module.pay.gas.GasCardActivity;
import com.android.yunchud.paymentbox.module.pay.life.PayElectricWaterFuelGasActivity;
import com.android.yunchud.paymentbox.module.pay.telephone.TelephoneRechargeActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketSearchActivity;
import com.android.yunchud.paymentbox.module.pay.traffic.TrafficFineActivity;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

/**
 * Implements View.OnClickListener itself, so one onClick serves every tile instead of a separate
 * listener per view.
 */
public class PayWayMoreActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_type_life)
    TextView mTvTypeLife;
    @BindView(R.id.tv_pay_electric_charge)
    TextView mTvPayElectricCharge;
    @BindView(R.id.tv_pay_water)
    TextView mTvPayWater;
    @BindView(R.id.tv_fuel_gas)
    TextView mTvFuelGas;
    @BindView(R.id.tv_gas_card)
    TextView mTvGasCard;
    @BindView(R.id.tv_broadband)
    TextView mTvBroadband;
    @BindView(R.id.tv_telephone_charge)
    TextView mTvTelephoneCharge;
    @BindView(R.id.tv_telephone_flow_title)
    TextView mTvTelephoneFlowTitle;
    @BindView(R.id.tv_telephone_flow)
    TextView mTvTelephoneFlow;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_type_play_shop)
    TextView mTvTypePlayShop;
    @BindView(R.id.tv_play_tencent_vip)
    TextView mTvPlayTencentVip;
    @BindView(R.id.tv_play_qq_business)
    TextView mTvPlayQqBusiness;
    @BindView(R.id.tv_play_mange_vip)
    TextView mTvPlayMangeVip;
    @BindView(R.id.tv_play_wangyi_music)
    TextView mTvPlayWangYiMusic;
    @BindView(R.id.tv_play_iqiy_vip)
    TextView mTvPlayIqiyVip;
    @BindView(R.id.tv_play_youku_vip)
    TextView mTvPlayYoukuVip;
    @BindView(R.id.tv_play_souhu_vip)
    TextView mTvPlaySouhuVip;
    @BindView(R.id.tv_play_kugou_music)
    TextView mTvPlayKugouMusic;
    @BindView(R.id.tv_play_qq_music)
    TextView mTvPlayQQMusic;
    @BindView(R.id.tv_play_blog)
    TextView mTvPlayBlog;
    @BindView(R.id.tv_type_traffic)
    TextView mTvTypeTraffic;
    @BindView(R.id.tv_traffic_train_ticket)
    TextView mTvTrafficTrainTicket;
    @BindView(R.id.tv_traffic_plane_ticket)
    TextView mTvTrafficPlaneTicket;
    @BindView(R.id.tv_traffic_fine)
    TextView mTvTrafficFine;
    
    /**
     * Starts this screen with an intent carrying no extras. Nothing here reads the intent, so the
     * menu is the same on every launch.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayWayMoreActivity.class);
        activity.startActivity(intent);
    }
    
    
    @Override
    public void initToolBar() {
        // The title goes on the bound title TextView rather than through the Toolbar's own title.
        // setToolBar then configures the toolbar by id with a freshly constructed ToolBarOptions.
        mToolbarTitle.setText(getString(R.string.pay_fee_more_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the four section headers get bold type; the tiles keep the layout's style.
        mTvTypeLife.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTelephoneFlowTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTypePlayShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTypeTraffic.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        
        // A tile not registered here never reaches onClick, even if onClick has a case for its id.
        mTvGasCard.setOnClickListener(this);
        mTvBroadband.setOnClickListener(this);
        mTvPayElectricCharge.setOnClickListener(this);
        mTvPayWater.setOnClickListener(this);
        mTvFuelGas.setOnClickListener(this);
        mTvTelephoneCharge.setOnClickListener(this);
        mTvTelephoneFlow.setOnClickListener(this);
        mTvPlayTencentVip.setOnClickListener(this);
        mTvPlayQqBusiness.setOnClickListener(this);
        mTvPlayMangeVip.setOnClickListener(this);
        mTvPlayWangYiMusic.setOnClickListener(this);
        mTvPlayIqiyVip.setOnClickListener(this);
        mTvPlayYoukuVip.setOnClickListener(this);
        mTvPlaySouhuVip.setOnClickListener(this);
        mTvPlayKugouMusic.setOnClickListener(this);
        mTvTrafficTrainTicket.setOnClickListener(this);
        mTvTrafficPlaneTicket.setOnClickListener(this);
        mTvTrafficFine.setOnClickListener(this);
        
        
        // The blog tile gets a listener but is then made INVISIBLE. An invisible view receives no
        // taps yet still keeps its space in the layout, unlike GONE. Its onClick case runs only if
        // the tile is made visible again.
        mTvPlayQQMusic.setOnClickListener(this);
        mTvPlayBlog.setOnClickListener(this);
        mTvPlayBlog.setVisibility(View.INVISIBLE);
    }
    
    /**
     * No presenter is created, since this screen only navigates.
     */
    @Override
    public void initPresenter() {
    
    }
    
    @Override
    public int setContentLayout() {
        return R.layout.activity_pay_way_more;
    }
    
    /**
     * Nothing to release: the activity keeps no state beyond the bound views.
     */
    @Override
    public void onDestroyActivity() {
    
    }
    
    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Each case launches only when
        // StringUtils.isNotFastClick() returns true, so a tap rejected by that check does nothing.
        // Ids with no branch fall to default and are ignored.
        switch (v.getId()) {
            case R.id.tv_gas_card:
                if (StringUtils.isNotFastClick()) {
                    // Some branches pass this and others pass mActivity, a field from
                    // BaseActivity. The branches differ only in which reference they hand to the
                    // target's start method.
                    GasCardActivity.start(this);
                }
                break;
            case R.id.tv_broadband:
                if (StringUtils.isNotFastClick()) {
                    BroadbandActivity.start(mActivity);
                }
                break;
            case R.id.tv_pay_electric_charge:
                if (StringUtils.isNotFastClick()) {
                    // The three utility tiles share PayElectricWaterFuelGasActivity and differ
                    // only in the integer passed: 2 for this tile, 1 for water and 3 for fuel gas.
                    // The target can tell them apart only by that value.
                    PayElectricWaterFuelGasActivity.start(this, 2);
                }
                break;
            case R.id.tv_pay_water:
                if (StringUtils.isNotFastClick()) {
                    PayElectricWaterFuelGasActivity.start(this, 1);
                }
                break;
            case R.id.tv_fuel_gas:
                if (StringUtils.isNotFastClick()) {
                    PayElectricWaterFuelGasActivity.start(this, 3);
                }
                break;
            case R.id.tv_telephone_charge:
                if (StringUtils.isNotFastClick()) {
                    // Telephone charge and telephone flow both open TelephoneRechargeActivity,
                    // passing 0 and 13 respectively.
                    TelephoneRechargeActivity.start(this, 0);
                }
                break;
            case R.id.tv_telephone_flow:
                if (StringUtils.isNotFastClick()) {
                    TelephoneRechargeActivity.start(this, 13);
                }
                break;
            case R.id.tv_play_tencent_vip:
                if (StringUtils.isNotFastClick()) {
                    // Every play tile opens PlayRechargeActivity with its own code. The values
                    // used here (18, 17, 15, 10, 9, 8, 14, 16, 6, 7) are all distinct, so a new
                    // tile stays distinguishable only if it gets an unused value.
                    PlayRechargeActivity.start(mActivity, 18);
                }
                break;
            case R.id.tv_play_qq_business:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 17);
                }
                break;
            case R.id.tv_play_mange_vip:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 15);
                }
                break;
            case R.id.tv_play_blog:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 10);
                }
                break;
            case R.id.tv_play_qq_music:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 9);
                }
                break;
            case R.id.tv_play_wangyi_music:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 8);
                }
                break;
            case R.id.tv_play_iqiy_vip:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 14);
                }
                break;
            case R.id.tv_play_youku_vip:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 16);
                }
                break;
            case R.id.tv_play_souhu_vip:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 6);
                }
                break;
            case R.id.tv_play_kugou_music:
                if (StringUtils.isNotFastClick()) {
                    PlayRechargeActivity.start(mActivity, 7);
                }
                break;
            case R.id.tv_traffic_train_ticket:
                if (StringUtils.isNotFastClick()) {
                    // Train and plane tickets share TicketSearchActivity, passing 1 and 2.
                    TicketSearchActivity.start(mActivity, 1);
                }
                break;
            case R.id.tv_traffic_plane_ticket:
                if (StringUtils.isNotFastClick()) {
                    TicketSearchActivity.start(mActivity, 2);
                }
                break;
            case R.id.tv_traffic_fine:
                if (StringUtils.isNotFastClick()) {
                    // The traffic fine tile opens its own screen with no code, because that screen
                    // serves this tile alone.
                    TrafficFineActivity.start(mActivity);
                }
                break;
            default:
                break;
        }
    }
}
