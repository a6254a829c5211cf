/*
 * Fills a PayWayMoreActivity's view fields with views looked up by resource id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any root view given. Both store the target and then assign
 * every field. unbind() hands back the target, nulls every field, and can run only once per
 * binding object.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class PayWayMoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(). A null value marks the bindings as
   * already cleared.
   */
  private PayWayMoreActivity target;

  @UiThread
  public PayWayMoreActivity_ViewBinding(PayWayMoreActivity target) {
    // The decor view is the root of the whole window, so this constructor must run after the
    // activity's content view is set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayMoreActivity_ViewBinding(PayWayMoreActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws partway, the fields already
    // assigned stay set on the activity.
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has another type.
    // The quoted field name is the description used in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTypeLife = Utils.findRequiredViewAsType(source, R.id.tv_type_life, "field 'mTvTypeLife'", TextView.class);
    target.mTvGasCard = Utils.findRequiredViewAsType(source, R.id.tv_gas_card, "field 'mTvGasCard'", TextView.class);
    target.mTvBroadband = Utils.findRequiredViewAsType(source, R.id.tv_broadband, "field 'mTvBroadband'", TextView.class);
    target.mTvPayElectricCharge = Utils.findRequiredViewAsType(source, R.id.tv_pay_electric_charge, "field 'mTvPayElectricCharge'", TextView.class);
    target.mTvPayWater = Utils.findRequiredViewAsType(source, R.id.tv_pay_water, "field 'mTvPayWater'", TextView.class);
    target.mTvFuelGas = Utils.findRequiredViewAsType(source, R.id.tv_fuel_gas, "field 'mTvFuelGas'", TextView.class);

    // Like the other lookups, this one fails the whole binding if the layout lacks the view, so
    // the layout must contain every id listed here.
    target.mTvTelephoneFlowTitle = Utils.findRequiredViewAsType(source, R.id.tv_telephone_flow_title, "field 'mTvTelephoneFlowTitle'", TextView.class);

    target.mTvTelephoneCharge = Utils.findRequiredViewAsType(source, R.id.tv_telephone_charge, "field 'mTvTelephoneCharge'", TextView.class);
    target.mTvTelephoneFlow = Utils.findRequiredViewAsType(source, R.id.tv_telephone_flow, "field 'mTvTelephoneFlow'", TextView.class);
    target.mTvTypePlayShop = Utils.findRequiredViewAsType(source, R.id.tv_type_play_shop, "field 'mTvTypePlayShop'", TextView.class);
    target.mTvPlayTencentVip = Utils.findRequiredViewAsType(source, R.id.tv_play_tencent_vip, "field 'mTvPlayTencentVip'", TextView.class);
    target.mTvPlayQqBusiness = Utils.findRequiredViewAsType(source, R.id.tv_play_qq_business, "field 'mTvPlayQqBusiness'", TextView.class);
    target.mTvPlayMangeVip = Utils.findRequiredViewAsType(source, R.id.tv_play_mange_vip, "field 'mTvPlayMangeVip'", TextView.class);
    target.mTvPlayWangYiMusic = Utils.findRequiredViewAsType(source, R.id.tv_play_wangyi_music, "field 'mTvPlayWangYiMusic'", TextView.class);
    target.mTvPlayIqiyVip = Utils.findRequiredViewAsType(source, R.id.tv_play_iqiy_vip, "field 'mTvPlayIqiyVip'", TextView.class);
    target.mTvPlayYoukuVip = Utils.findRequiredViewAsType(source, R.id.tv_play_youku_vip, "field 'mTvPlayYoukuVip'", TextView.class);
    target.mTvPlaySouhuVip = Utils.findRequiredViewAsType(source, R.id.tv_play_souhu_vip, "field 'mTvPlaySouhuVip'", TextView.class);
    target.mTvPlayKugouMusic = Utils.findRequiredViewAsType(source, R.id.tv_play_kugou_music, "field 'mTvPlayKugouMusic'", TextView.class);
    target.mTvTypeTraffic = Utils.findRequiredViewAsType(source, R.id.tv_type_traffic, "field 'mTvTypeTraffic'", TextView.class);
    target.mTvTrafficTrainTicket = Utils.findRequiredViewAsType(source, R.id.tv_traffic_train_ticket, "field 'mTvTrafficTrainTicket'", TextView.class);
    target.mTvTrafficPlaneTicket = Utils.findRequiredViewAsType(source, R.id.tv_traffic_plane_ticket, "field 'mTvTrafficPlaneTicket'", TextView.class);
    target.mTvTrafficFine = Utils.findRequiredViewAsType(source, R.id.tv_traffic_fine, "field 'mTvTrafficFine'", TextView.class);
    target.mTvPlayQQMusic = Utils.findRequiredViewAsType(source, R.id.tv_play_qq_music, "field 'mTvPlayQQMusic'", TextView.class);
    target.mTvPlayBlog = Utils.findRequiredViewAsType(source, R.id.tv_play_blog, "field 'mTvPlayBlog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be nulled before the fields are cleared.
    PayWayMoreActivity target = this.target;
    // A second unbind() on the same binding object ends here with an exception rather than
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views. The set cleared here
    // must match the set assigned in the constructor.
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mToolbar = null;
    target.mTvTypeLife = null;
    target.mTvGasCard = null;
    target.mTvBroadband = null;
    target.mTvPayElectricCharge = null;
    target.mTvPayWater = null;
    target.mTvFuelGas = null;
    target.mTvTelephoneFlowTitle = null;
    target.mTvTelephoneCharge = null;
    target.mTvTelephoneFlow = null;
    target.mTvTypePlayShop = null;
    target.mTvPlayTencentVip = null;
    target.mTvPlayQqBusiness = null;
    target.mTvPlayMangeVip = null;
    target.mTvPlayWangYiMusic = null;
    target.mTvPlayIqiyVip = null;
    target.mTvPlayYoukuVip = null;
    target.mTvPlaySouhuVip = null;
    target.mTvPlayKugouMusic = null;
    target.mTvTypeTraffic = null;
    target.mTvTrafficTrainTicket = null;
    target.mTvTrafficPlaneTicket = null;
    target.mTvTrafficFine = null;
    target.mTvPlayQQMusic = null;
    target.mTvPlayBlog = null;
  }
}
