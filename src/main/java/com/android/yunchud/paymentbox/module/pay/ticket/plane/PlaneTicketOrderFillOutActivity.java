/*
 * Collects passenger and contact details for one chosen flight and turns them into a plane ticket
 * order. initData reads the flight bean passed by start, fills in the flight summary, computes the
 * per-passenger price and seeds the passenger list with one blank entry. The nested adapter shows
 * one editable row per entry in that shared list and writes typed text back into it. It also lets
 * the user add rows up to five or delete them, and the total price follows the count. Tapping pay
 * validates the list and contact fields, then asks the presenter to create the order; on success a
 * summary goes to the confirm-order screen and this screen closes.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.contract.PlaneTicketOrderFillOutContract;
import com.android.yunchud.paymentbox.module.pay.presenter.PlaneTicketOrderFillOutPresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketCreateOrderBean;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketFillOutInfoBean;
import com.android.yunchud.paymentbox.network.bean.TicketConfirmOrderInfoBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.PlaneTicketPricePopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlaneTicketOrderFillOutActivity extends BaseActivity implements PlaneTicketOrderFillOutContract.View, View.OnClickListener {

    /**
     * Extra key under which start stores the flight bean and initData reads it back; both sides
     * must use the same key.
     */
    private static final String KEY_DATA_BEAN = "DATA_BEAN";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_depart_place_title)
    TextView mToolbarDepartPlaceTitle;
    @BindView(R.id.toolbar_destination_title)
    TextView mToolbarDestinationTitle;
    @BindView(R.id.tv_calendar_choice)
    TextView mTvCalendarChoice;
    @BindView(R.id.tv_depart_place)
    TextView mTvDepartPlace;
    @BindView(R.id.tv_depart_time)
    TextView mTvDepartTime;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_destination_time)
    TextView mTvDestinationTime;
    @BindView(R.id.tv_cost_time)
    TextView mTvCostTime;
    @BindView(R.id.tv_day_number)
    TextView mTvDayNumber;
    @BindView(R.id.tv_flight_detail)
    TextView mTvFlightDetail;
    @BindView(R.id.tv_seat_type)
    TextView mTvSeatType;
    @BindView(R.id.tv_seat_price)
    TextView mTvSeatPrice;
    @BindView(R.id.tv_seat_price_fuel)
    TextView mTvSeatPriceFuel;
    @BindView(R.id.rv_seats)
    RecyclerView mRvSeats;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.tv_wait_monkey)
    TextView mTvWaitMonkey;
    @BindView(R.id.ll_detail_label)
    LinearLayout mLlDetailLabel;
    @BindView(R.id.iv_price_detail)
    ImageView mIvPriceDetail;
    @BindView(R.id.ll_plane_ticket_wait_pay)
    LinearLayout mLlPlaneTicketWaitPay;
    @BindView(R.id.ll_price_detail)
    LinearLayout mLlPriceDetail;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    @BindView(R.id.tv_buy_information)
    TextView mTvBuyInformation;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    /**
     * Dim overlay that is visible only while the price popup is open.
     */
    @BindView(R.id.view_mask)
    View mViewMask;
    /**
     * Passenger rows shared by the adapter, its text watchers, the price popup and the order
     * request; its size is the passenger count used for every total.
     */
    private List<PlaneTicketFillOutInfoBean.PlanePassengerInfo> mPassengerInfo = new ArrayList<>();
    private PlaneTicketOrderFillOutPresenter mPresenter;
    /**
     * Login token read from shared preferences and sent with the create-order request.
     */
    private String mToken;
    /**
     * Ticket price plus the other charge for a single passenger; every displayed total is this
     * value multiplied by the passenger count.
     */
    private String mWaitMonkey;
    private PlaneTicketFillOutInfoBean mInfoBean;
    private PlaneTicketPricePopup mPricePopup;

    /**
     * Launches the form with the flight data serialized into the intent extras under
     * KEY_DATA_BEAN, where initData looks for it.
     */
    public static void start(Activity activity, PlaneTicketFillOutInfoBean fillOutInfoBean) {
        Intent in = new Intent(activity, PlaneTicketOrderFillOutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA_BEAN, fillOutInfoBean);
        in.putExtras(bundle);
        activity.startActivity(in);
    }

    @Override
    public void onAdjustLayout() {
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when an input gains focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new PlaneTicketOrderFillOutPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bean arrives only through start, and every line below reads it, so the screen
        // expects to be opened that way.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mInfoBean = (PlaneTicketFillOutInfoBean) getIntent().getExtras().getSerializable(KEY_DATA_BEAN);
        }
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mToolbarDepartPlaceTitle.setText(mInfoBean.getDepartPlace());
        mToolbarDestinationTitle.setText(mInfoBean.getDestination());
        mEtContactPhone.setText(SharedPreferenceUtils.getInstance(mActivity).getString("login_phone"));
        // Today and the departure day both become yyyyMMdd numbers, so equal values mean the
        // flight leaves today and gets the today suffix. The departure value is the numeric string
        // from getSdate, passed through Long.valueOf.
        long nowDay = Long.valueOf(DateUtil.getStringByFormat(new Date(), "yyyyMMdd"));
        long sDay = Long.valueOf(DateUtil.getStringByFormat2(Long.valueOf(mInfoBean.getSdate()), "yyyyMMdd"));
        // The label joins the month-day text with the weekday that getWeekNumber derives from a
        // full date-time string of the same timestamp.
        String format = DateUtil.getStringByFormat2(Long.valueOf(mInfoBean.getSdate()), "MM月dd日 ")
                + DateUtil.getWeekNumber(DateUtil.getStringByFormat2(Long.valueOf(mInfoBean.getSdate()), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        if (sDay == nowDay) {
            mTvCalendarChoice.setText(format + " (今天)");
        } else {
            mTvCalendarChoice.setText(format);
        }
        mTvDepartPlace.setText(mInfoBean.getDepartStation());
        mTvDepartTime.setText(mInfoBean.getDepartTime());
        mTvDestination.setText(mInfoBean.getDestinationStation());
        mTvDestinationTime.setText(mInfoBean.getDestinationTime());
        // Duration is computed from the two HH:mm clock times only. When hasNextDay reports that
        // arrival falls on the next day, a +1 marker is shown; otherwise the marker is removed
        // from the layout.
        mTvCostTime.setText(DateUtil.calculateTime(mInfoBean.getDepartTime(), mInfoBean.getDestinationTime(), "HH:mm", "HH时mm分"));
        if (DateUtil.hasNextDay(mInfoBean.getDepartTime(), mInfoBean.getDestinationTime(), "HH:mm")) {
            mTvDayNumber.setText("+1");
        } else {
            mTvDayNumber.setVisibility(View.GONE);
        }
        mTvFlightDetail.setText(mInfoBean.getPlaneDesc());
        mTvSeatType.setText(mInfoBean.getSeatMsg());
        mTvSeatPrice.setText(StringUtils.getDecimalsMonkey2(mInfoBean.getTicketPrice()));
        mTvSeatPriceFuel.setText(mInfoBean.getElsePrice());
        // With one passenger at the start, the shown total equals the per-passenger amount; add
        // and delete later multiply it by the list size.
        mWaitMonkey = StringUtils.calculateAdd(mInfoBean.getTicketPrice(), mInfoBean.getElsePrice());
        mTvWaitMonkey.setText(mWaitMonkey);
        mTvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvAgreement.getPaint().setAntiAlias(true);
        mTvBuyInformation.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mTvGoPay.setOnClickListener(this);
        mLlPriceDetail.setOnClickListener(this);
        //乘客信息rv
        mRvSeats.setLayoutManager(new LinearLayoutManager(mActivity));
        // One blank passenger exists from the start, so the list always shows at least one row;
        // its empty strings are what the pay check treats as incomplete.
        PlaneTicketFillOutInfoBean.PlanePassengerInfo passengerItem = new PlaneTicketFillOutInfoBean.PlanePassengerInfo();
        passengerItem.setPhone("");
        passengerItem.setName("");
        passengerItem.setId_card("");
        mPassengerInfo.add(passengerItem);
        // The adapter reads mPassengerInfo directly, so any later change to the list must be
        // followed by one of its notify calls.
        PlaneTicketOrderFillOutInfoAdapter mPlaneInfoAdapter = new PlaneTicketOrderFillOutInfoAdapter();
        mRvSeats.setAdapter(mPlaneInfoAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //价格明细弹窗
            case R.id.ll_price_detail:
                // A new popup is built on every tap with the current passenger count, so the
                // breakdown reflects rows added or deleted since the last tap.
                mPricePopup = new PlaneTicketPricePopup(mActivity, StringUtils.getDecimalsMonkey2(mInfoBean.getTicketPrice()), mInfoBean.getElsePrice(), mPassengerInfo.size(), 2);
                if (!mPricePopup.isShowing()) {
                    // The mask and the down arrow mark the open state; the dismiss listener below
                    // undoes both when the popup closes.
                    mViewMask.setVisibility(View.VISIBLE);
                    mPricePopup.showAsDropDown(mLlPlaneTicketWaitPay);
                    mIvPriceDetail.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_gray_arrow_down));
                }
                mPricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mViewMask.setVisibility(View.GONE);
                        mIvPriceDetail.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_gray_arrow_up));
                    }
                });
                break;
            //跳转下单页面
            case R.id.tv_go_pay:
                // Every row needs name, id and phone. The first incomplete row stops the request
                // with a toast. The remaining checks then run in order: agreement, contact name,
                // contact phone.
                for (int i = 0; i < mPassengerInfo.size(); i++) {
                    if (TextUtils.isEmpty(mPassengerInfo.get(i).getName()) || TextUtils.isEmpty(mPassengerInfo.get(i).getId_card()) || TextUtils.isEmpty(mPassengerInfo.get(i).getPhone())) {
                        ToastUtil.showToast(mActivity, "请完善乘客信息");
                        return;
                    }
                }
                if (!mCbAgreement.isChecked()) {
                    ToastUtil.showToast(mActivity, "请勾选并同意协议");
                    return;
                }
                String contactName = mEtContactName.getText().toString().trim();
                String conactPhone = mEtContactPhone.getText().toString().trim();
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtil.showToast(mActivity, "请填写联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(conactPhone)) {
                    ToastUtil.showToast(mActivity, "请填写联系人号码");
                    return;
                }
                // The wrapper bean only holds the same passenger list and hands it back for the
                // request call.
                PlaneTicketFillOutInfoBean planeTicketFillOutInfoBean = new PlaneTicketFillOutInfoBean();
                planeTicketFillOutInfoBean.setPassagers(mPassengerInfo);
                // mPresenter is null after onDestroyActivity; then no request is sent and no
                // loading indicator appears. Otherwise the loading shown here is hidden by either
                // result callback.
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.planeTicketCreateOrder(mToken, mInfoBean.getSeatCode(), contactName, conactPhone, DateUtil.getStringByFormat2(Long.valueOf(mInfoBean.getSdate()), "yyyy-MM-dd"),
                            mInfoBean.getFrom(), mInfoBean.getTo(), mInfoBean.getCompanyCode(), mInfoBean.getFlightNo(), planeTicketFillOutInfoBean.getPassagers());
                }
                break;
            //购票须知
            case R.id.tv_buy_information:
                // isNotFastClick stops rapid repeat taps from opening the page twice; the string
                // argument is passed unchanged to PrivacyAndRegisterActivity.start.
                if (StringUtils.isNotFastClick())
                    PrivacyAndRegisterActivity.start(mActivity, "9");
                break;
            //航空协议
            case R.id.tv_agreement:
                if (StringUtils.isNotFastClick())
                    PrivacyAndRegisterActivity.start(mActivity, "8");
                break;
            default:
                break;
        }
    }

    /**********************************************************************************************
     *                                      仅用于rv的输入框的文本监听
     **********************************************************************************************/
    class MyTextWatcher implements TextWatcher {

        /**
         * Empty callbacks let the adapter's anonymous watchers override only onTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**********************************************************************************************
     *                                      乘客信息adapter
     **********************************************************************************************/
    class PlaneTicketOrderFillOutInfoAdapter extends RecyclerView.Adapter<PlaneTicketOrderFillOutInfoAdapter.PlaneTicketOrderFillOutInfoViewHolder> {

        @NonNull
        @Override
        public PlaneTicketOrderFillOutInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent, so the RecyclerView can add them
            // itself.
            return new PlaneTicketOrderFillOutInfoViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_plane_passenger_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlaneTicketOrderFillOutInfoViewHolder holder, final int position) {
            // Fields are filled from the list entry before this bind attaches its watchers.
            holder.mEtPassengerName.setText(mPassengerInfo.get(position).getName());
            holder.mEtPassengerCredentialNumber.setText(mPassengerInfo.get(position).getId_card());
            holder.mEtPassengerNumber.setText(mPassengerInfo.get(position).getPhone());
            // Only the last row offers add, and only while the list holds at most four entries; a
            // lone row hides delete, so the list never empties. Example: with three entries, row 2
            // shows add and delete, while rows 0 and 1 show delete only. With five entries, the
            // last row falls to the else branch and shows delete only.
            if (mPassengerInfo.size() - 1 == position && (mPassengerInfo.size() - 1) < 4) {
                if (mPassengerInfo.size() - 1 == 0) {
                    holder.mLlDelete.setVisibility(View.GONE);
                    holder.mTvPassengerAdd.setVisibility(View.VISIBLE);
                } else {
                    holder.mLlDelete.setVisibility(View.VISIBLE);
                    holder.mTvPassengerAdd.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mLlDelete.setVisibility(View.VISIBLE);
                holder.mTvPassengerAdd.setVisibility(View.GONE);
            }
            //乘客姓名文本变化监听
            holder.mEtPassengerName.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // the bound position may be stale after items were removed
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        // The value is trimmed before it is stored, so an entry of only spaces
                        // stays empty and fails the pay check.
                        mPassengerInfo.get(current).setName(s.toString().trim());
                    }
                }
            });
            //乘客证件文本变化监听
            holder.mEtPassengerCredentialNumber.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        mPassengerInfo.get(current).setId_card(s.toString().trim());
                    }
                }
            });
            //乘客联系电话
            holder.mEtPassengerNumber.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        // Each watcher looks up the entry afresh on every change, so name, id and
                        // phone all land on the row's current list entry.
                        mPassengerInfo.get(current).setPhone(s.toString().trim());
                    }
                }
            });
            holder.mTvPassengerDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    // A row that is already being removed has no position; ignoring the tap keeps
                    // a different entry from being removed.
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removing by the live adapter position keeps list and rows aligned after
                    // earlier deletions; the total then becomes mWaitMonkey times the remaining
                    // count.
                    mPassengerInfo.remove(current);
                    notifyItemRemoved(current);
                    // Rebinding every row refreshes which row is last, so the add button and the
                    // lone-row delete rule follow the new size.
                    notifyItemRangeChanged(0, getItemCount());
                    //计算总钱
                    mTvWaitMonkey.setText(StringUtils.calculateMultiplication(mWaitMonkey, String.valueOf(mPassengerInfo.size())));
                }
            });
            holder.mTvPassengerAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // size - 1 < 4 allows adding only while the list holds four or fewer entries,
                    // so the list tops out at five.
                    if (!((mPassengerInfo.size() - 1) < 4)) {
                        ToastUtil.showToast(mActivity, "最多只能添加五名乘客哦");
                        return;
                    }
                    PlaneTicketFillOutInfoBean.PlanePassengerInfo passengerItem = new PlaneTicketFillOutInfoBean.PlanePassengerInfo();
                    passengerItem.setPhone("");
                    passengerItem.setName("");
                    passengerItem.setId_card("");
                    // The new blank entry goes to the end. This row is no longer last, so it swaps
                    // its add button for delete here without a full rebind. Example: going from
                    // two entries to three, the total becomes mWaitMonkey times 3.
                    mPassengerInfo.add(passengerItem);
                    notifyItemInserted(mPassengerInfo.size() - 1);
                    holder.mLlDelete.setVisibility(View.VISIBLE);
                    holder.mTvPassengerAdd.setVisibility(View.GONE);
                    //计算总钱
                    mTvWaitMonkey.setText(StringUtils.calculateMultiplication(mWaitMonkey, String.valueOf(mPassengerInfo.size())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPassengerInfo == null ? 0 : mPassengerInfo.size();
        }

        class PlaneTicketOrderFillOutInfoViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.et_passenger_name)
            EditText mEtPassengerName;
            @BindView(R.id.et_passenger_credential_number)
            EditText mEtPassengerCredentialNumber;
            @BindView(R.id.et_passenger_number)
            EditText mEtPassengerNumber;
            @BindView(R.id.tv_passenger_delete)
            TextView mTvPassengerDelete;
            @BindView(R.id.ll_delete)
            LinearLayout mLlDelete;
            @BindView(R.id.tv_passenger_add)
            TextView mTvPassengerAdd;

            /**
             * Binding fills the six view fields from the row before onBindViewHolder reads them.
             */
            PlaneTicketOrderFillOutInfoViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onDestroyActivity() {
        // Dropping the presenter makes the pay click skip the request once the screen is
        // destroyed.
        mPresenter = null;
    }

    /**********************************************************************************************
     *                                          Acitivty 接口
     **********************************************************************************************/

    @Override
    public void planeTicketCreateOrderSuccess(PlaneTicketCreateOrderBean bean) {
        // The confirm screen receives name and id per passenger, with an empty passenger type; the
        // phone numbers are not carried over.
        hideLoading();
        TicketConfirmOrderInfoBean ticketConfirmOrderInfoBean = new TicketConfirmOrderInfoBean();
        List<TicketConfirmOrderInfoBean.Passenger> passengers = new ArrayList<>();
        for (int i = 0; i < mPassengerInfo.size(); i++) {
            TicketConfirmOrderInfoBean.Passenger passenger = new TicketConfirmOrderInfoBean.Passenger();
            passenger.setPassengerType("");
            passenger.setPassengerName(mPassengerInfo.get(i).getName());
            passenger.setPassengerIdCard(mPassengerInfo.get(i).getId_card());
            passengers.add(passenger);
        }
        ticketConfirmOrderInfoBean.setPassengers(passengers);
        ticketConfirmOrderInfoBean.setPlaneFlight(mInfoBean.getFlightNo() + " | "
                + mInfoBean.getDepartPlace() + "至" + mInfoBean.getDestination());
        ticketConfirmOrderInfoBean.setPlaneDepartTime(DateUtil.getStringByFormat2(Long.valueOf(mInfoBean.getSdate()), "yyyy-MM-dd") + " " + mInfoBean.getDepartTime());
        // The amount is read from the displayed total, so it matches the passenger count at the
        // moment the order was placed.
        ticketConfirmOrderInfoBean.setPayMonkey(mTvWaitMonkey.getText().toString().trim());
        ticketConfirmOrderInfoBean.setOrderNo(bean.getData().getOrder_no());
        ticketConfirmOrderInfoBean.setGoodName("飞机票");
        // After the confirm screen starts, finish removes this form, so going back does not return
        // to an already ordered form.
        TicketConfirmOrderActivity.start(mActivity, ticketConfirmOrderInfoBean, 2);
        finish();
    }

    @Override
    public void planeTicketCreateOrderFail(String code) {
        hideLoading();
        // A code equal to Constant.LOGIN_ERROR logs the user out; any other code is itself shown
        // as the toast text.
        if (code.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(code);
        }

    }

    @Override
    public int setContentLayout() {
        // Layout that must contain every view id bound by the @BindView fields above.
        return R.layout.activity_plane_ticket_order_fill_out;
    }

}
