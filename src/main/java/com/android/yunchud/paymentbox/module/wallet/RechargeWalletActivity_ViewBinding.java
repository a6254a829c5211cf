/*
 * Butter Knife binding for RechargeWalletActivity that assigns 29 view fields, from the toolbar
 * down to the pay button, and nulls the same 29 in unbind. The one-argument constructor takes the
 * activity window's decor view as the search root; the two-argument form accepts any root view.
 * Every lookup is required and type-checked, so the layout must hold each of these ids with a
 * matching view class. A missing id or a wrong class fails at bind time, and the error message
 * names the field.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yunchud.paymentbox.R;

public class RechargeWalletActivity_ViewBinding implements Unbinder {
  private RechargeWalletActivity target;

  @UiThread
  public RechargeWalletActivity_ViewBinding(RechargeWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeWalletActivity_ViewBinding(RechargeWalletActivity target, View source) {
    // target is saved first so that unbind can later reach the same activity and clear its fields.
    this.target = target;

    // The toolbar and its title view come first, followed by the text views that show usable money
    // and carbon money with their reminder labels.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvUsableMoneyRemind = Utils.findRequiredViewAsType(source, R.id.tv_usable_money_remind, "field 'mTvUsableMoneyRemind'", TextView.class);
    target.mTvUsableMoney = Utils.findRequiredViewAsType(source, R.id.tv_usable_money, "field 'mTvUsableMoney'", TextView.class);
    target.mTVCarbonMoneyRemind = Utils.findRequiredViewAsType(source, R.id.tv_carbon_money_remind, "field 'mTVCarbonMoneyRemind'", TextView.class);
    target.mTvHaveCarbonMoney = Utils.findRequiredViewAsType(source, R.id.tv_have_carbon_money, "field 'mTvHaveCarbonMoney'", TextView.class);
    target.mTvInputMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_input_money_desc, "field 'mTvInputMoneyDesc'", TextView.class);
    // Two image buttons and an edit text for the amount, in layout order: subtract, money input,
    // add.
    target.mIbSubtract = Utils.findRequiredViewAsType(source, R.id.ib_subtract, "field 'mIbSubtract'", ImageButton.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mIbAdd = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    target.mTvChoicePayWay = Utils.findRequiredViewAsType(source, R.id.tv_choice_pay_way, "field 'mTvChoicePayWay'", TextView.class);
    // Checkboxes for the by-stages and immediate account options, with the description text
    // between them.
    target.mCbByStagesAccount = Utils.findRequiredViewAsType(source, R.id.cb_by_stages_account, "field 'mCbByStagesAccount'", CheckBox.class);
    target.mTvByStagesDesc = Utils.findRequiredViewAsType(source, R.id.tv_by_stages_desc, "field 'mTvByStagesDesc'", TextView.class);
    target.mCbImmediateAccount = Utils.findRequiredViewAsType(source, R.id.cb_immediate_account, "field 'mCbImmediateAccount'", CheckBox.class);
    // Two RecyclerViews, for set meals and for times, bound together with the layouts that contain
    // them; their adapters are set by the activity, not here.
    target.mRvSetMeal = Utils.findRequiredViewAsType(source, R.id.rv_set_meal, "field 'mRvSetMeal'", RecyclerView.class);
    target.mLlImmediateAccount = Utils.findRequiredViewAsType(source, R.id.ll_immediate_account, "field 'mLlImmediateAccount'", LinearLayout.class);
    target.mRvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'mRvTime'", RecyclerView.class);
    target.mRlShowDetail = Utils.findRequiredViewAsType(source, R.id.rl_show_detail, "field 'mRlShowDetail'", RelativeLayout.class);
    target.mTvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'mTvLookAll'", TextView.class);
    target.mTvWalletSetMealPlan = Utils.findRequiredViewAsType(source, R.id.tv_wallet_set_meal_plan, "field 'mTvWalletSetMealPlan'", TextView.class);
    target.mRlSetMeal = Utils.findRequiredViewAsType(source, R.id.rl_set_meal, "field 'mRlSetMeal'", RelativeLayout.class);
    // The agreement checkbox and agreement text, followed by the NestedScrollView that holds the
    // scrolling content.
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvPayAgreement = Utils.findRequiredViewAsType(source, R.id.tv_pay_agreement, "field 'mTvPayAgreement'", TextView.class);
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestScrollView'", NestedScrollView.class);
    // The last four fields are text views for the usable red package, the amount waiting to be
    // paid, carbon money and the pay button.
    target.mTvUsableRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_usable_red_package, "field 'mTvUsableRedPackage'", TextView.class);
    target.mTvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'mTvWaitPay'", TextView.class);
    target.mTVCarbonMoney = Utils.findRequiredViewAsType(source, R.id.tv_carbon_money, "field 'mTVCarbonMoney'", TextView.class);
    target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeWalletActivity target = this.target;
    // As in the other bindings, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order mirrors the binding order, so any field added to the constructor also
    // needs a matching line here, or it will keep its view reference after unbinding.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mTvUsableMoneyRemind = null;
    target.mTvUsableMoney = null;
    target.mTVCarbonMoneyRemind = null;
    target.mTvHaveCarbonMoney = null;
    target.mTvInputMoneyDesc = null;
    target.mIbSubtract = null;
    target.mEtMoney = null;
    target.mIbAdd = null;
    target.mTvChoicePayWay = null;
    target.mCbByStagesAccount = null;
    target.mTvByStagesDesc = null;
    target.mCbImmediateAccount = null;
    target.mRvSetMeal = null;
    target.mLlImmediateAccount = null;
    target.mRvTime = null;
    target.mRlShowDetail = null;
    target.mTvLookAll = null;
    target.mTvWalletSetMealPlan = null;
    target.mRlSetMeal = null;
    target.mCbAgreement = null;
    target.mTvPayAgreement = null;
    target.mNestScrollView = null;
    target.mTvUsableRedPackage = null;
    target.mTvWaitPay = null;
    target.mTVCarbonMoney = null;
    target.mTvGoPay = null;
  }
}
