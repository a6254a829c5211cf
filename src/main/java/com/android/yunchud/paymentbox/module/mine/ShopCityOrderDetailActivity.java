/*
 * Shows the detail of one shop order and offers the actions that fit its status: cancel, refund,
 * confirm receipt, view logistics, buy again or pay now. The order number and entry position
 * arrive as intent extras from start; initData reads them with the saved login token and asks the
 * presenter for the detail. The presenter answers through the contract's success and fail
 * callbacks. shopOrderDetailSuccess stores the bean, fills the views and picks the visible buttons
 * from the numeric order status. Cancel, refund and confirm go through a confirmation dialog, and
 * each success callback reloads the detail so the screen reflects the new status.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.contract.ShopCityOrderDetailContract;
import com.android.yunchud.paymentbox.module.mine.presenter.ShopCityOrderDetailPresenter;
import com.android.yunchud.paymentbox.module.store.GoodDetailActivity;
import com.android.yunchud.paymentbox.module.store.ShopPayCenterActivity;
import com.android.yunchud.paymentbox.network.bean.ShopOrderBean;
import com.android.yunchud.paymentbox.network.bean.ShopOrderDetailBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.squareup.picasso.Picasso;

/**
 * 商城订单详情
 */
public class ShopCityOrderDetailActivity extends BaseActivity implements ShopCityOrderDetailContract.View, View.OnClickListener {

    /**
     * Each BindView field is tied to a view id in the layout returned by setContentLayout;
     * shopOrderDetailSuccess sets their text and visibility on every load.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R.id.tv_count_time)
    TextView mTvCountTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_desc_address)
    TextView mTvDescAddress;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;
    @BindView(R.id.tv_good_number)
    TextView mTvGoodNumber;
    @BindView(R.id.tv_monkey)
    TextView mTvMonkey;
    @BindView(R.id.tv_all_monkey)
    TextView mTvAllMonkey;
    /**
     * Each RelativeLayout time row pairs with the TextView after it; the row is hidden when its
     * timestamp parses to zero or less.
     */
    @BindView(R.id.rl_create_time)
    RelativeLayout mRlCreateTime;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.rl_pay_time)
    RelativeLayout mRlPayTime;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.rl_good_time)
    RelativeLayout mRlGoodTime;
    @BindView(R.id.tv_good_time)
    TextView mTvGoodTime;
    @BindView(R.id.rl_finish_time)
    RelativeLayout mRlFinishTime;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.rl_refund_start_time)
    RelativeLayout mRlRefundStartTime;
    @BindView(R.id.tv_refund_start_time)
    TextView mTvRefundStartTime;
    @BindView(R.id.rl_refund_finish_time)
    RelativeLayout mRlRefundFinishTime;
    @BindView(R.id.tv_refund_finish_time)
    TextView mTvRefundFinishTime;
    /**
     * These action buttons all get a click listener in initData; which ones are visible is decided
     * only by the order status and the is_ka flag.
     */
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_order_cancel)
    TextView mTvOrderCancel;
    @BindView(R.id.tv_order_look_logistics)
    TextView mTvOrderLookLogistics;
    @BindView(R.id.tv_order_delete)
    TextView mTvOrderDelete;
    @BindView(R.id.tv_order_confirm_good)
    TextView mTvOrderConfirmGood;
    @BindView(R.id.rl_exist_address)
    RelativeLayout mRlExistAddress;
    @BindView(R.id.tv_order_again_pay)
    TextView mTvOrderAgainPay;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_order_immediate_pay)
    TextView mTvOrderImmediatePay;

    /**
     * Read once in initData from the login_token preference and passed with every presenter
     * request.
     */
    private String mToken;

    /**
     * Both keys are written by start and read back in initData, so they must stay identical in
     * both places.
     */
    private static final String KEY_ORDER_NO = "order_no";

    private static final String KEY_ENTER_POSITION = "enter_position";

    /**
     * Null when the activity was opened without extras; it is still sent to the presenter in that
     * case.
     */
    private String mOrderNo;

    private ShopCityOrderDetailPresenter mPresenter;

    //进入位置  非0时返回键回到首页
    private int mEnterPosition;

    /**
     * Latest detail from shopOrderDetailSuccess, null until the first load succeeds; the click
     * handlers and the refund dialog read its first goods entry.
     */
    private ShopOrderDetailBean mOrderDetailBean;

    //倒计时
    private TimeCount mTimeCount;

    /**
     * The enterPosition value decides back behaviour: 0 returns to the previous screen, any other
     * value sends the user to the home fragment of MainActivity.
     */
    public static void start(Activity activity, String orderNo, int enterPosition) {
        Intent intent = new Intent(activity, ShopCityOrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_ENTER_POSITION, enterPosition);
        activity.startActivity(intent);
    }


    /**
     * The navigation icon mirrors onKeyDown: with a non-zero entry position it opens MainActivity
     * on home_fragment, otherwise it behaves like the back key.
     */
    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.shop_city_order_detail_title));
        setToolBar(R.id.toolbar, new ToolBarOptions());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnterPosition != 0) {
                    MainActivity.start(mActivity, "home_fragment");
                } else {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * For the back key with a non-zero entry position this starts MainActivity and finishes, then
     * still passes the event to the superclass; every other key goes straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mEnterPosition != 0) {
                    MainActivity.start(mActivity, "home_fragment");
                    finish();
                }
                return super.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * initData calls mPresenter without a null check, so it relies on this having run before it.
     */
    @Override
    public void initPresenter() {
        this.mPresenter = new ShopCityOrderDetailPresenter(this);
    }

    /**
     * The token and the extras must be read before the request below, because both are sent with
     * it; a missing extras bundle leaves mEnterPosition at 0.
     */
    @Override
    public void initData(Bundle bundle) {

        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        if (getIntent() != null && getIntent().getExtras() != null) {
            mOrderNo = getIntent().getExtras().getString(KEY_ORDER_NO);
            mEnterPosition = getIntent().getExtras().getInt(KEY_ENTER_POSITION);
        }

        // The result arrives later in shopOrderDetailSuccess or shopOrderDetailFail; the listeners
        // below are set regardless of the outcome.
        mPresenter.shopOrderDetail(mToken, mOrderNo);

        mTvRefund.setOnClickListener(this);
        mTvOrderCancel.setOnClickListener(this);
        mTvOrderLookLogistics.setOnClickListener(this);
        mTvOrderDelete.setOnClickListener(this);
        mTvOrderConfirmGood.setOnClickListener(this);
        mTvOrderAgainPay.setOnClickListener(this);
        mTvOrderImmediatePay.setOnClickListener(this);

        mRlItem.setOnClickListener(this);

    }


    /**
     * Every button case first returns early when StringUtils.isNotFastClick reports false, so a
     * rapid repeat tap is dropped before any dialog or screen opens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_item:
                // This needs a loaded detail with at least one goods entry; before the first load
                // mOrderDetailBean is null and a tap does nothing.
                if (mOrderDetailBean == null) {
                    return;
                }
                GoodDetailActivity.start(mActivity, mOrderDetailBean.getGoods().get(0).getGoods_id(),0);
                break;
            case R.id.tv_refund:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Code 2 in remindType; the refund request itself is sent only after the user
                // confirms.
                remindType(2, "确认退款？", mOrderNo);

                break;
            case R.id.tv_order_cancel:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                remindType(1, "确认取消订单？", mOrderNo);

                break;
            case R.id.tv_order_look_logistics:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Opens the logistics screen with only the order number; no loaded detail is
                // needed.
                LookLogisticsActivity.start(mActivity, mOrderNo);
                break;
            case R.id.tv_order_delete:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                break;
            case R.id.tv_order_confirm_good:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                remindType(3, "是否确认订单？", mOrderNo);

                break;
            case R.id.tv_order_again_pay:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Buying again opens the product page for the first goods entry of the loaded
                // order.
                GoodDetailActivity.start(mActivity, mOrderDetailBean.getGoods().get(0).getGoods_id(),0);
                break;
            case R.id.tv_order_immediate_pay:
                if (!StringUtils.isNotFastClick()) {
                    return;
                }
                // Builds a payment request from the loaded detail's amount, order sn and order id
                // and hands it to the pay center.
                ShopOrderBean mShopOrderBean = new ShopOrderBean();
                mShopOrderBean.setAll_price(mOrderDetailBean.getOrder_amount());
                mShopOrderBean.setOrder_sn(mOrderDetailBean.getOrder_sn());
                mShopOrderBean.setOrder_id(mOrderDetailBean.getOrder_id());

                ShopPayCenterActivity.start(mActivity,mShopOrderBean,true);
                break;
            default:
                break;
        }
    }

    /**
     * @param type    1.取消订单 2.退款 3.确认收货
     * @param content 提示内容
     */
    public void remindType(int type, String content, String orderNo) {
        // Shows a modal confirmation that ignores outside taps; negative just closes it, positive
        // closes it, shows a loading message and sends the request that matches type. The loading
        // message stays up until the reload triggered by a success callback, or the fail callback,
        // hides it.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title(getString(R.string.remind))
                .content(content)
                .negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getString(R.string.confirm))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // A type other than 1, 2 or 3 closes the dialog and does nothing else.
                        if (type == 1) {
                            showLoading("取消中...");
                            if (mPresenter != null) {
                                mPresenter.userCancelOrder(mToken, orderNo);
                            }

                        } else if (type == 2) {
                            showLoading("退款中...");
                            if (mPresenter != null) {
                                // The refund request also carries the goods id of the first goods
                                // entry, so it needs a loaded detail.
                                mPresenter.applyRefund(mToken, orderNo, mOrderDetailBean.getGoods().get(0).getGoods_id());
                            }

                        } else if (type == 3) {
                            showLoading("确认中...");
                            if (mPresenter != null) {
                                mPresenter.userConfirmGet(mToken, orderNo);
                            }
                        }
                    }
                }).show();
    }


    /**
     * Counts down the payment window of an unpaid order; onTick writes the remaining time each
     * interval and onFinish hides the countdown text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mTvCountTime.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            long time = millisUntilFinished;
            // StringUtils.ms2HMS turns the remaining milliseconds into the displayed text after
            // the countdown prefix.
            mTvCountTime.setText("倒计时  " + StringUtils.ms2HMS(time));
        }
    }

    @Override
    public void shopOrderDetailSuccess(ShopOrderDetailBean shopOrderBean) {
        // The detail reloads after each cancel, confirm or refund, so the old timer is stopped
        // first to keep two timers from writing the same text.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }

        hideLoading();

        // The bean is stored before the view check so clicks can use it even when the views are
        // not updated.
        mOrderDetailBean = shopOrderBean;

        // With no bound views this returns after storing the bean and skips all view updates.
        if (mTvName == null) {
            return;
        }

        //姓名电话
        if (TextUtils.isEmpty(shopOrderBean.getConsignee())) {
            mTvName.setVisibility(View.GONE);
        } else {
            mTvName.setVisibility(View.VISIBLE);
            mTvName.setText(shopOrderBean.getConsignee());
        }

        // The mobile number goes through StringUtils.hidePartNumber before display; it is shown
        // even when the consignee name is hidden.
        mTvPhoneNumber.setText(StringUtils.hidePartNumber(shopOrderBean.getMobile()));

        //地址
        if (TextUtils.isEmpty(shopOrderBean.getProvince_s()) && TextUtils.isEmpty(shopOrderBean.getAddress())) {
            mTvDescAddress.setVisibility(View.GONE);
        } else {
            mTvDescAddress.setVisibility(View.VISIBLE);
            // Province and address are joined with no separator; the line is hidden only when both
            // are empty.
            mTvDescAddress.setText(shopOrderBean.getProvince_s() + shopOrderBean.getAddress());
        }


        // Only the first goods entry is shown, and the image, name, spec, price and quantity all
        // come from it.
        ShopOrderDetailBean.GoodsBean goodsBean = shopOrderBean.getGoods().get(0);

        Picasso.with(this)
                .load(goodsBean.getGoods_image())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(mIvIcon);

        mTvGoodName.setText(goodsBean.getGoods_name());
        mTvSpecification.setText(goodsBean.getSpec_key_name());
        mTvGoodNumber.setText("运费：" + shopOrderBean.getShipping_price());
        String price = goodsBean.getFinal_price();
        String nums = goodsBean.getGoods_num();
        mTvMonkey.setText("¥" + price + "  x" + nums);

        // The line total is unit price times quantity: price "12.5" and quantity "3" give 37.5,
        // which is then passed through StringUtils.moneyFormat.
        mTvAllMonkey.setText("¥" + StringUtils.moneyFormat(Double.valueOf(price) * Integer.valueOf(nums)));

        // All six timestamps arrive as strings and are parsed to long before the visibility checks
        // below.
        long add_time = Long.valueOf(shopOrderBean.getAdd_time());
        long pay_time = Long.valueOf(shopOrderBean.getPay_time());
        long shipping_time = Long.valueOf(shopOrderBean.getShipping_time());
        long confirm_time = Long.valueOf(shopOrderBean.getConfirm_time());
        long add_return_time = Long.valueOf(shopOrderBean.getAdd_return_time());
        long return_over_time = Long.valueOf(shopOrderBean.getReturn_over_time());

        // Each time row follows the same rule: zero or negative hides the row, any positive value
        // shows it formatted as yyyy-MM-dd HH:mm.
        if (add_time <= 0) {
            mRlCreateTime.setVisibility(View.GONE);
        } else {
            mRlCreateTime.setVisibility(View.VISIBLE);
            mTvCreateTime.setText(DateUtil.getStringByFormat(add_time, "yyyy-MM-dd HH:mm"));
        }

        if (pay_time <= 0) {
            mRlPayTime.setVisibility(View.GONE);
        } else {
            mRlPayTime.setVisibility(View.VISIBLE);
            mTvPayTime.setText(DateUtil.getStringByFormat(pay_time, "yyyy-MM-dd HH:mm"));
        }

        if (shipping_time <= 0) {
            mRlGoodTime.setVisibility(View.GONE);
        } else {
            mRlGoodTime.setVisibility(View.VISIBLE);
            mTvGoodTime.setText(DateUtil.getStringByFormat(shipping_time, "yyyy-MM-dd HH:mm"));
        }

        if (confirm_time <= 0) {
            mRlFinishTime.setVisibility(View.GONE);
        } else {
            mRlFinishTime.setVisibility(View.VISIBLE);
            mTvFinishTime.setText(DateUtil.getStringByFormat(confirm_time, "yyyy-MM-dd HH:mm"));
        }

        if (add_return_time <= 0) {
            mRlRefundStartTime.setVisibility(View.GONE);
        } else {
            mRlRefundStartTime.setVisibility(View.VISIBLE);
            mTvRefundStartTime.setText(DateUtil.getStringByFormat(add_return_time, "yyyy-MM-dd HH:mm"));
        }

        if (return_over_time <= 0) {
            mRlRefundFinishTime.setVisibility(View.GONE);
        } else {
            mRlRefundFinishTime.setVisibility(View.VISIBLE);
            mTvRefundFinishTime.setText(DateUtil.getStringByFormat(return_over_time, "yyyy-MM-dd HH:mm"));
        }


        /**
         * 订单状态 1 待发货 2 已收货 3 已取消 6 待付款 7 待收货 8 退款中 9 退款完成  10  退款失败
         */
        int orderType = Integer.valueOf(shopOrderBean.getOrder_status());
        // Each status branch sets the status text and the visibility of every action button, so a
        // reload fully replaces the previous state; a status value outside 1, 2, 3, 6, 7, 8, 9 and
        // 10 leaves text and buttons as they were.
        if (orderType == 1) {  //待发货（显示退款）
            mTvStatusDesc.setText("待发货");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.VISIBLE);
            mTvOrderLookLogistics.setVisibility(View.GONE);
            mTvOrderConfirmGood.setVisibility(View.GONE);
            mTvOrderAgainPay.setVisibility(View.GONE);
            mTvOrderImmediatePay.setVisibility(View.GONE);
            mTvCountTime.setVisibility(View.GONE);
        } else if (orderType == 2) {  //已收货（查看物流 再次购买）
            mTvStatusDesc.setText("已收货");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
            mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            mTvOrderConfirmGood.setVisibility(View.GONE);
            mTvOrderAgainPay.setVisibility(View.VISIBLE);
            mTvOrderImmediatePay.setVisibility(View.GONE);
            mTvCountTime.setVisibility(View.GONE);

        } else if (orderType == 3) {  //已取消（再次购买）
            mTvStatusDesc.setText("已取消");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
            mTvOrderLookLogistics.setVisibility(View.GONE);
            mTvOrderConfirmGood.setVisibility(View.GONE);
            mTvOrderAgainPay.setVisibility(View.VISIBLE);
            mTvOrderImmediatePay.setVisibility(View.GONE);
            mTvCountTime.setVisibility(View.GONE);

        } else if (orderType == 6) {  //待付款（取消订单 立即付款）,还有个付款时间限制倒计时
            mTvStatusDesc.setText("待付款");
            mTvOrderCancel.setVisibility(View.VISIBLE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
            mTvOrderLookLogistics.setVisibility(View.GONE);
            mTvOrderConfirmGood.setVisibility(View.GONE);
            mTvOrderAgainPay.setVisibility(View.GONE);
            mTvOrderImmediatePay.setVisibility(View.VISIBLE);
            mTvCountTime.setVisibility(View.VISIBLE);
            // past_time is multiplied by 1000 and compared with System.currentTimeMillis below, so
            // it is treated as a deadline in seconds.
            long past_time = Long.valueOf(shopOrderBean.getPast_time());
            long current_time = System.currentTimeMillis();

            // Zero or less means there is no deadline, so the countdown stays hidden and no timer
            // starts.
            if (past_time <= 0) {
                mTvCountTime.setVisibility(View.GONE);
            } else {
                mTvCountTime.setVisibility(View.VISIBLE);
                // Example: a deadline whose millisecond value is 90000 past current_time starts a
                // 90000 ms timer ticking each 1000 ms, so onTick shows the remaining time about
                // once per second until onFinish hides it.
                mTimeCount = new TimeCount(past_time * 1000 - current_time, 1000);
                mTimeCount.start();
            }

        } else if (orderType == 7) {  //待收货（查看物流 确认收货 退款）
            mTvStatusDesc.setText("待收货");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.VISIBLE);
            mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            mTvOrderConfirmGood.setVisibility(View.VISIBLE);
            mTvOrderAgainPay.setVisibility(View.GONE);
            mTvOrderImmediatePay.setVisibility(View.GONE);
            mTvCountTime.setVisibility(View.GONE);
        } else if (orderType == 8) {  //退款中（查看物流 确认收货）
            mTvStatusDesc.setText("退款中");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
            mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            mTvOrderConfirmGood.setVisibility(View.VISIBLE);
            mTvOrderAgainPay.setVisibility(View.GONE);
            mTvOrderImmediatePay.setVisibility(View.GONE);
            mTvCountTime.setVisibility(View.GONE);
        } else if (orderType == 9) {  //退款完成（再次购买 查看物流）
            mTvStatusDesc.setText("退款完成");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.VISIBLE);
            mTvRefund.setVisibility(View.GONE);
            mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            mTvOrderConfirmGood.setVisibility(View.GONE);
            mTvOrderAgainPay.setVisibility(View.VISIBLE);
            mTvOrderImmediatePay.setVisibility(View.GONE);

        } else if (orderType == 10) {  //退款失败（查看物流 再次购买）
            mTvStatusDesc.setText("退款失败");
            mTvOrderCancel.setVisibility(View.GONE);
            mTvPayType.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
            mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            mTvOrderConfirmGood.setVisibility(View.GONE);
            mTvOrderAgainPay.setVisibility(View.VISIBLE);
            mTvOrderImmediatePay.setVisibility(View.GONE);
            mTvCountTime.setVisibility(View.GONE);
        }

        // Checked after the status branches so it overrides them: with is_ka equal to 1, logistics
        // and refund stay hidden whatever the status.
        if (shopOrderBean.getIs_ka() == 1) {
            mTvOrderLookLogistics.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
        }

    }

    /**
     * The Constant.LOGIN_ERROR message logs the user out; any other message is shown as a toast.
     * The other fail callbacks follow the same rule.
     */
    @Override
    public void shopOrderDetailFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * Reloading the detail refreshes the status and buttons; its own callbacks hide the loading
     * message shown by the dialog. The confirm and refund success callbacks work the same way.
     */
    @Override
    public void userCancelOrderSuccess() {
        //取消订单成功
        if (mPresenter != null) {
            mPresenter.shopOrderDetail(mToken, mOrderNo);
        }
    }

    @Override
    public void userCancelOrderFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void userConfirmGetSuccess() {
        //确定订单成功
        if (mPresenter != null) {
            mPresenter.shopOrderDetail(mToken, mOrderNo);
        }
    }

    @Override
    public void userConfirmGetFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    @Override
    public void applyRefundSuccess() {
        //申请退款成功
        if (mPresenter != null) {
            mPresenter.shopOrderDetail(mToken, mOrderNo);
        }
    }

    @Override
    public void applyRefundFail(String result) {
        hideLoading();
        if (result.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(result);
        }
    }

    /**
     * Clearing the presenter makes later success callbacks skip their reload, and cancelling the
     * timer stops onTick and onFinish from touching the views after destruction.
     */
    @Override
    public void onDestroyActivity() {
        if (mPresenter != null) {
            mPresenter = null;
        }
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    /**
     * Layout whose view ids match the BindView fields above.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_city_order_detail;
    }


}
