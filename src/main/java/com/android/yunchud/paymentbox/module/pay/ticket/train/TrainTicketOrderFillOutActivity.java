/*
 * Lets the user book a train ticket. It shows the chosen train from the launching intent, lets the
 * user pick a seat class and fill in one to five passengers and a contact, then submits a
 * reservation through the presenter and follows the order until it can be paid. The seat adapter
 * and the passenger adapter share the activity's passenger list, seat name and stored seat price,
 * and both rewrite the total label when the seat or the passenger count changes. A successful
 * reservation starts order-detail requests, repeated on a timer every 5 to 10 seconds, while a
 * blocking popup stays on screen until the order is pending payment or cancelled.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.order.TicketOrderDetailActivity;
import com.android.yunchud.paymentbox.module.pay.contract.TrainTicketOrderFillOutContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TrainTicketOrderFillOutPresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;
import com.android.yunchud.paymentbox.module.web.PrivacyAndRegisterActivity;
import com.android.yunchud.paymentbox.network.bean.PassengerInfoBean;
import com.android.yunchud.paymentbox.network.bean.TicketConfirmOrderInfoBean;
import com.android.yunchud.paymentbox.network.bean.TrainPassengerBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketFillOutInfoBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketReservationBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.KeyboardUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.AdultPassengerPopup;
import com.android.yunchud.paymentbox.view.ChildTicketPopup;
import com.android.yunchud.paymentbox.view.PassengerTypePopup;
import com.android.yunchud.paymentbox.view.PlaneTicketPricePopup;
import com.android.yunchud.paymentbox.view.TrainTicketReservationPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class TrainTicketOrderFillOutActivity extends BaseActivity implements TrainTicketOrderFillOutContract.View,
        View.OnClickListener {

    /**
     * Entry point. It passes the train, the date text shown in the header and the departure time
     * in milliseconds as extras under the keys below. initData reads them back, reading the train
     * with getParcelableExtra.
     */
    public static void start(Activity activity, TrainTicketChoiceBean.DataBean dateBean, String calenderDay, long time) {
        Intent intent = new Intent(activity, TrainTicketOrderFillOutActivity.class);
        intent.putExtra(KEY_DATE, dateBean);
        intent.putExtra(KEY_MONTH_DAY, calenderDay);
        intent.putExtra(KEY_TIME, time);
        activity.startActivity(intent);
    }

    private static final String KEY_DATE = "DATE";
    private static final String KEY_TIME = "TIME";
    private static final String KEY_MONTH_DAY = "MONTH_DAY";

    private TrainTicketOrderFillOutPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_child_explain)
    TextView mTvChildExplain;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cost_time)
    TextView mTvCostTime;
    @BindView(R.id.tv_day_number)
    TextView mTvDayNumber;
    @BindView(R.id.tv_depart_place)
    TextView mTvDepartPlace;
    @BindView(R.id.tv_depart_time)
    TextView mTvDepartTime;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_destination_time)
    TextView mTvDestinationTime;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    @BindView(R.id.tv_month_day)
    TextView mTvMonthDay;

    @BindView(R.id.ll_train_ticket_wait_pay)
    LinearLayout mLlTrainTicketWaitPay;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.iv_price_detail)
    ImageView mIvPriceDetail;
    @BindView(R.id.tv_train_number)
    TextView mTvTrainNumber;
    @BindView(R.id.tv_wait_monkey)
    TextView mTvWaitMonkey;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.view_mask)
    View mViewMask;

    @BindView(R.id.rv_seat)
    RecyclerView mRvSeat;
    @BindView(R.id.rv_seat_fill_out)
    RecyclerView mRvSeatFillOut;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.rl_label)
    RelativeLayout mRlLabel;

    private String mCalenderDay;
    private TrainTicketChoiceBean.DataBean mDataBean;
    private PlaneTicketPricePopup mPricePopup;
    private TrainTicketReservationPopup mTicketReservationPopup;
    /**
     * Seat class of the current selection. On submit it is copied into every passenger as the seat
     * type.
     */
    private String mSeatName;
    /**
     * Comes from the selected seat's price plus 1.5. The add and delete handlers multiply it by
     * the passenger count to get the total, and the price-detail popup receives it as is.
     */
    private String mSeatTicketPrice;// 票价
    /**
     * Departure time in milliseconds from the intent. It is formatted as yyyy-MM-dd for the
     * reservation request and for the confirm-order screen.
     */
    private long mTime;
    /**
     * Login token read from shared preferences. It is passed to every presenter call, including
     * the polling timer's.
     */
    private String mToken;

    @Override
    public void onAdjustLayout() {
        // Keeps the keyboard hidden when the screen opens. When an input gains focus, the window
        // pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.train_order_fill_out));

        ToolBarOptions options = new ToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new TrainTicketOrderFillOutPresenter(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_train_ticket_order_fill_out;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: open this screen through start. The lines below read the train bean
        // without a null check, and the bean is only set when the extras are present.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDataBean = getIntent().getParcelableExtra(KEY_DATE);
            mTime = getIntent().getLongExtra(KEY_TIME, 0);
            mCalenderDay = getIntent().getStringExtra(KEY_MONTH_DAY);
        }

        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // The contact phone starts as the logged-in user's phone, and the user can edit it before
        // submitting.
        mEtContactPhone.setText(SharedPreferenceUtils.getInstance(mActivity).getString("login_phone"));

        mTvMonthDay.setText(mCalenderDay);

        // Underlines the agreement link text. Anti-aliasing is set on the same paint so the
        // underlined text is drawn smoothly.
        mTvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvAgreement.getPaint().setAntiAlias(true);

        mTvExplain.setOnClickListener(this);
        mTvGoPay.setOnClickListener(this);
        mTvChildExplain.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mIvPriceDetail.setOnClickListener(this);

        mTvDepartTime.setText(mDataBean.getStartTime());
        mTvDepartPlace.setText(mDataBean.getCurrentStartStationName());
        // The run time string is parsed as a long, so a non-numeric value throws here. It is then
        // formatted with the hour-and-minute pattern HH时mm分.
        mTvCostTime.setText(DateUtil.getStringByFormatHour(Long.valueOf(mDataBean.getRunTime()), "HH时mm分"));

        mTvTrainNumber.setText(mDataBean.getTrainNumber());
        mTvDestinationTime.setText(mDataBean.getEndTime());
        mTvDestination.setText(mDataBean.getCurrentEndStationName());
        // The total starts as the formatted zero. The submit handler treats 0.00 as "no seat
        // chosen", so this starting text and that check must keep matching.
        mTvWaitMonkey.setText(StringUtils.getDecimalsMonkey2("0.0"));

        // The column count is the number of seat classes, capped at four. For example, six classes
        // give four columns and two rows, and three classes give three columns in one row.
        if (mDataBean.getTrainSeats().size() > 4) {
            mRvSeat.setLayoutManager(new GridLayoutManager(mActivity, 4));
        } else {
            mRvSeat.setLayoutManager(new GridLayoutManager(mActivity, mDataBean.getTrainSeats().size()));
        }

        // 座位价格升序排序
        Collections.sort(mDataBean.getTrainSeats(), new Comparator<TrainTicketChoiceBean.DataBean.TrainSeatsBean>
                () {
            @Override
            public int compare(TrainTicketChoiceBean.DataBean.TrainSeatsBean o1, TrainTicketChoiceBean.DataBean.TrainSeatsBean o2) {
                // Prices are strings parsed as floats, and their difference is cast to int. For
                // example, 120.5 against 90 gives 30, so the cheaper class sorts first.
                return (int) (Float.valueOf(o1.getSeatPrice()) - Float.valueOf(o2.getSeatPrice()));
            }
        });

        // The adapter is given the list right after sorting, so its rows appear in ascending price
        // order.
        TrainTicketFillOutSeatAdapter seatAdapter = new TrainTicketFillOutSeatAdapter(mDataBean.getTrainSeats());
        mRvSeat.setAdapter(seatAdapter);

        mRvSeatFillOut.setLayoutManager(new LinearLayoutManager(mActivity));
        // 添加第一个乘客
        TrainPassengerBean passengerBean = new TrainPassengerBean();
        passengerBean.setPassengerType(getString(R.string.train_order_passenger_type_1));
        // Ticket type 1 is the adult type, which the submit and delete checks count, and id type 1
        // goes with the default credential-type string. The add button uses the same defaults.
        passengerBean.setTicket_type(1);
        passengerBean.setPassengerCredentialType(getString(R.string.train_order_passenger_credential_type_1));
        passengerBean.setId_type(1);
        // The first passenger must be in the list before the adapter is attached, because the
        // adapter reads the list size directly for its item count.
        mPassengerBeanList.add(passengerBean);
        TrainTicketOrderFillOutInfoAdapter infoAdapter = new TrainTicketOrderFillOutInfoAdapter();
        mRvSeatFillOut.setAdapter(infoAdapter);
    }

    /**
     * Shared by both adapters, the submit handler and the order-detail callback. The info adapter
     * shows its items, and the row text watchers write edits straight into them.
     */
    private List<TrainPassengerBean> mPassengerBeanList = new ArrayList<>();
    /**
     * Scratch list that is refilled on each submit with the child ticket types found. It is used
     * only to detect an order made up entirely of child tickets.
     */
    private List<Integer> mTicketTypeList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_price_detail: {// 价格明细
                if (KeyboardUtil.isShowSoftInput(mActivity))
                    KeyboardUtil.hideSoftInput(mActivity);

                // A new popup is built on every tap with the stored seat price, the fixed 1.5 and
                // the current passenger count, so it reflects the selection at tap time.
                mPricePopup = new PlaneTicketPricePopup(mActivity, mSeatTicketPrice, "1.5", mPassengerBeanList.size(), 1);
                if (!mPricePopup.isShowing()) {
                    // The mask dims the page behind the popup. The dismiss listener below hides
                    // the mask again and turns the arrow back up.
                    mViewMask.setVisibility(View.VISIBLE);
                    KeyboardUtil.hideSoftInput(mActivity);
                    mPricePopup.showAsDropDown(mLlTrainTicketWaitPay);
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
            }
            case R.id.tv_agreement: {// 用户协议
                if (StringUtils.isNotFastClick()) {
                    PrivacyAndRegisterActivity.start(mActivity, "6");
                }
                break;
            }
            case R.id.tv_child_explain: {// 儿童说明
                if (StringUtils.isNotFastClick()) {
                    ChildTicketPopup childTicketPopup = new ChildTicketPopup(mActivity);
                    childTicketPopup.showPopupWindow();
                }
                break;
            }
            case R.id.tv_explain: {// 说明
                if (StringUtils.isNotFastClick()) {
                    PrivacyAndRegisterActivity.start(mActivity, "7");
                }
                break;
            }
            case R.id.tv_go_pay: {// 提交订单
                // A total of 0.00 means no seat is selected yet. The seat adapter writes a nonzero
                // total whenever it picks a bookable seat.
                if (mTvWaitMonkey.getText().toString().trim().equals("0.00")) {
                    ToastUtil.showToast(mActivity, "请选择座位");
                    return;
                }

                mTicketTypeList.clear();
                // Each passenger gets the chosen seat class before validation. The loop stops at
                // the first passenger missing a name, credential number or phone.
                for (int j = 0; j < mPassengerBeanList.size(); j++) {
                    TrainPassengerBean passengerBean = mPassengerBeanList.get(j);
                    passengerBean.setSeats_type(mSeatName);

                    String id_card = passengerBean.getId_card();
                    String name = passengerBean.getName();
                    String phone = passengerBean.getPhone();
                    int ticket_type = passengerBean.getTicket_type();
                    // Child tickets, type 2, are collected so the check after the loop can reject
                    // an order made only of children.
                    if (ticket_type == 2) {
                        mTicketTypeList.add(ticket_type);
                    }
                    if (TextUtils.isEmpty(id_card) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast(mActivity, "请完善乘客信息");
                        return;
                    }
                }

                // For example, two passengers who are both type 2 give a count of 2, equal to the
                // list size, so the order is refused. One adult plus one child gives 1 against 2
                // and passes.
                if (mTicketTypeList.size() > 0 && mTicketTypeList.size() == mPassengerBeanList.size()) {
                    ToastUtil.showToast(mActivity, "不能仅购买儿童票");
                    return;
                }

                String contactName = mEtContactName.getText().toString().trim();
                String contactPhone = mEtContactPhone.getText().toString().trim();
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtil.showToast(mActivity, "请填写联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastUtil.showToast(mActivity, "请填写联系人号码");
                    return;
                }

                if (!mCbAgreement.isChecked()) {
                    ToastUtil.showToast(mActivity, "请勾选并同意协议");
                    return;
                }

                // This bean gathers the order fields, but only its passenger list is read back
                // below. The presenter receives the other values as separate arguments.
                TrainTicketFillOutInfoBean ticketFillOutInfoBean = new TrainTicketFillOutInfoBean();
                ticketFillOutInfoBean.setToken(mToken);
                ticketFillOutInfoBean.setFrom(mDataBean.getCurrentStartStationName());
                ticketFillOutInfoBean.setTo(mDataBean.getCurrentEndStationName());
                ticketFillOutInfoBean.setPassagers(mPassengerBeanList);
                ticketFillOutInfoBean.setContactName(contactName);
                ticketFillOutInfoBean.setContactTel(contactPhone);
                ticketFillOutInfoBean.setItemid("5500201");

                if (mPresenter != null) {
                    // The loading dialog opened here is hidden again in the reservation success or
                    // failure callback.
                    showLoading("预定中...");
                    // The arguments, in order: token, departure and arrival stations, the travel
                    // date formatted from mTime, train number, departure time, contact name and
                    // phone, the same fixed item id set on the bean, an empty string, run time and
                    // the passenger list.
                    mPresenter.trainTicketReservation(
                            mToken, mDataBean.getCurrentStartStationName(), mDataBean.getCurrentEndStationName(),
                            DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd"), mDataBean.getTrainNumber()
                            , mDataBean.getStartTime(), contactName, contactPhone, "5500201"
                            , "", mDataBean.getRunTime(), ticketFillOutInfoBean.getPassagers());
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * 选座位适配器
     */
    class TrainTicketFillOutSeatAdapter extends RecyclerView.Adapter<TrainTicketFillOutSeatAdapter
            .TrainTicketFillOutSeatViewHolder> {
        /**
         * Seat classes in display order, shared with the activity's train bean.
         */
        private List<TrainTicketChoiceBean.DataBean.TrainSeatsBean> mTrainSeatsBeanList;
        /**
         * Index of the highlighted seat class, or -1 until a bookable class is chosen. Every bind
         * and every click decides the highlight from this value.
         */
        private int mCurrentPosition = -1;
        private boolean mDefaultChoice = true;

        TrainTicketFillOutSeatAdapter(List<TrainTicketChoiceBean.DataBean.TrainSeatsBean> trainSeatsBeanList) {
            mTrainSeatsBeanList = trainSeatsBeanList;
        }

        @NonNull
        @Override
        public TrainTicketFillOutSeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_train_ticket_fill_out_seat, parent, false);
            return new TrainTicketFillOutSeatViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TrainTicketFillOutSeatViewHolder holder, int position) {
            holder.mTvSeatName.setText(mTrainSeatsBeanList.get(position).getSeatName());

            String remainderTicket = mTrainSeatsBeanList.get(position).getRemainderTrainTickets();
            // If nothing is selected yet and this class has tickets left, this bind selects it,
            // records its seat name and writes the total. For example, a price of 100 with one
            // passenger gives 100 + 1.5 = 101.5 as the total.
            if (mCurrentPosition == -1 && Integer.valueOf(mTrainSeatsBeanList.get(position).getRemainderTrainTickets()) > 0) {
                mCurrentPosition = position;
                mSeatName = mTrainSeatsBeanList.get(position).getSeatName();
                mSeatTicketPrice = StringUtils.getDecimalsMonkey2(new BigDecimal(mTrainSeatsBeanList.get(position).getSeatPrice()).add(new BigDecimal("1.5")).toString());
                // At this point the stored price is the per-passenger price multiplied by the
                // passenger count, so it equals the total shown.
                mSeatTicketPrice = new BigDecimal(mSeatTicketPrice).multiply(new BigDecimal("" + mPassengerBeanList.size())).toString();
                mTvWaitMonkey.setText(mSeatTicketPrice);
            }

            // The selected row uses the primary colour. Other rows are grey when sold out and dark
            // when bookable. Every branch sets all three colours because recycled rows keep the
            // colours of their previous bind.
            if (mCurrentPosition == position) {
                holder.mLlItem.setSelected(true);
                holder.mTvSeatNumber.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                holder.mTvSeatName.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                holder.mTvPrice.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.mLlItem.setSelected(false);
                if (Integer.valueOf(remainderTicket) <= 0) {// 无票
                    holder.mTvSeatNumber.setTextColor(mActivity.getResources().getColor(R.color.text_999999));
                    holder.mTvSeatName.setTextColor(mActivity.getResources().getColor(R.color.text_999999));
                    holder.mTvPrice.setTextColor(mActivity.getResources().getColor(R.color.text_999999));
                } else {// 可选
                    holder.mTvSeatNumber.setTextColor(mActivity.getResources().getColor(R.color.text_333333));
                    holder.mTvSeatName.setTextColor(mActivity.getResources().getColor(R.color.text_333333));
                    holder.mTvPrice.setTextColor(mActivity.getResources().getColor(R.color.text_333333));
                }
            }

            if (mDefaultChoice && Integer.valueOf(remainderTicket) > 0 && mCurrentPosition == position) {
                mDefaultChoice = false;
                // 选择第一个有票的位置
                holder.mLlItem.setSelected(true);
                holder.mTvSeatNumber.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                holder.mTvSeatName.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                holder.mTvPrice.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            }

            // A count of exactly 0 shows the sold-out label. Any other count is shown as a number
            // of tickets.
            if (Integer.valueOf(remainderTicket) == 0) {
                holder.mTvSeatNumber.setText("无票");
            } else {
                holder.mTvSeatNumber.setText(remainderTicket + "张");
            }

            holder.mTvPrice.setText("¥" + StringUtils.getDecimalsMonkey2(mTrainSeatsBeanList.get(position).getSeatPrice()));

            // The layout params are rebuilt on every bind, with the dp margins converted to pixels
            // for the current screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = StringUtils.dip2px(mActivity, 5);
            params.leftMargin = StringUtils.dip2px(mActivity, 8);
            params.rightMargin = StringUtils.dip2px(mActivity, 7);
            params.topMargin = StringUtils.dip2px(mActivity, 5);
            holder.mLlItem.setLayoutParams(params);

            holder.mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a class with no tickets left are ignored, so a sold-out class can
                    // never become the selection.
                    if (Integer.valueOf(mTrainSeatsBeanList.get(position).getRemainderTrainTickets()) <= 0)
                        return;

                    // Both the old row and the new row are redrawn so the highlight moves. The
                    // total then becomes the new price plus 1.5, times the passenger count. For
                    // example, 60 with two passengers gives (60 + 1.5) × 2 = 123.
                    if (mCurrentPosition != position) {
                        notifyItemChanged(mCurrentPosition);
                        mCurrentPosition = position;
                        notifyItemChanged(mCurrentPosition);

                        mSeatName = mTrainSeatsBeanList.get(position).getSeatName();
                        mSeatTicketPrice = StringUtils.getDecimalsMonkey2(new BigDecimal(mTrainSeatsBeanList.get(position).getSeatPrice()).add(new BigDecimal("1.5")).toString());
                        mTvWaitMonkey.setText(new BigDecimal(mSeatTicketPrice).multiply(new BigDecimal(mPassengerBeanList.size() + "")).toString());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTrainSeatsBeanList == null ? 0 : mTrainSeatsBeanList.size();
        }

        class TrainTicketFillOutSeatViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_item)
            LinearLayout mLlItem;
            @BindView(R.id.tv_seat_number)
            TextView mTvSeatNumber;
            @BindView(R.id.tv_seat_name)
            TextView mTvSeatName;
            @BindView(R.id.tv_price)
            TextView mTvPrice;

            TrainTicketFillOutSeatViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 填写乘客信息适配器
     */
    class TrainTicketOrderFillOutInfoAdapter extends RecyclerView.Adapter<TrainTicketOrderFillOutInfoAdapter
            .TrainTicketOrderFillOutInfoViewHolder> {
        /**
         * Adults with a name, other than the row being edited. The list is rebuilt each time a
         * passenger type is chosen and feeds both the single-adult copy and the adult picker
         * popup.
         */
        List<TrainPassengerBean> adultNumberBeanList = new ArrayList<>();

        class TrainTicketOrderFillOutInfoViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_passenger_type)
            TextView mTvPassengerType;
            @BindView(R.id.et_passenger_name)
            EditText mEtPassengerName;
            @BindView(R.id.tv_passenger_credential_type)
            TextView mTvPassengerCredentialType;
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

            TrainTicketOrderFillOutInfoViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @NonNull
        @Override
        public TrainTicketOrderFillOutInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_train_passenger_info, parent, false);
            return new TrainTicketOrderFillOutInfoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TrainTicketOrderFillOutInfoViewHolder holder, int position) {
            // Rows are recycled, so the watchers left from a previous bind are removed before the
            // fields are filled. Otherwise the new text, and later edits, would also be written
            // into the passenger the row showed before.
            detachWatcher(holder.mEtPassengerName);
            detachWatcher(holder.mEtPassengerCredentialNumber);
            detachWatcher(holder.mEtPassengerNumber);
            // Filling the fields here does not change the passenger, because the watchers were
            // just detached. New watchers are attached only after every field has its text.
            holder.mTvPassengerType.setText(mPassengerBeanList.get(position).getPassengerType());
            holder.mEtPassengerName.setText(mPassengerBeanList.get(position).getName());
            holder.mTvPassengerCredentialType.setText(mPassengerBeanList.get(position).getPassengerCredentialType());
            holder.mEtPassengerCredentialNumber.setText(mPassengerBeanList.get(position).getId_card());
            holder.mEtPassengerNumber.setText(mPassengerBeanList.get(position).getPhone());

            // Only the last row shows the add control, and only while there are fewer than five
            // passengers; a lone passenger has no delete. For example, with three passengers rows
            // 0 and 1 show delete only and row 2 shows both. With five, no row shows add.
            if (mPassengerBeanList.size() - 1 == position && mPassengerBeanList.size() - 1 < 4) {
                if (mPassengerBeanList.size() - 1 == 0) {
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

            // Each watcher writes the trimmed text into the passenger at the bound position. It is
            // stored as the view's tag so detachWatcher can find and remove it at the next bind.
            TextWatcher mEtQueryTextWatcher = new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mPassengerBeanList.get(position).setName(s.toString().trim());
                }
            };
            holder.mEtPassengerName.addTextChangedListener(mEtQueryTextWatcher);
            holder.mEtPassengerName.setTag(mEtQueryTextWatcher);

            TextWatcher mEtQueryTextWatcher1 = new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mPassengerBeanList.get(position).setId_card(s.toString().trim());
                }
            };
            holder.mEtPassengerCredentialNumber.addTextChangedListener(mEtQueryTextWatcher1);
            holder.mEtPassengerCredentialNumber.setTag(mEtQueryTextWatcher1);

            TextWatcher mEtQueryTextWatcher2 = new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mPassengerBeanList.get(position).setPhone(s.toString().trim());
                }
            };
            holder.mEtPassengerNumber.addTextChangedListener(mEtQueryTextWatcher2);
            holder.mEtPassengerNumber.setTag(mEtQueryTextWatcher2);

            holder.mTvPassengerDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adult tickets, type 1, are counted so the last adult cannot be deleted.
                    // Deleting a child row, or one of several adults, is always allowed.
                    int adultTicketNumber = 0;
                    for (int i = 0; i < mPassengerBeanList.size(); i++) {
                        if (mPassengerBeanList.get(i).getTicket_type() == 1) {
                            adultTicketNumber++;
                        }
                    }

                    if (adultTicketNumber <= 1 && mPassengerBeanList.get(position).getTicket_type() == 1) {
                        showToast("必须保留一个成人票");
                        return;
                    }

                    // After the removal the whole list is rebound, so every row gets listeners for
                    // its new position. The total is then recomputed from the stored price and the
                    // smaller count.
                    mPassengerBeanList.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                    // The stored price stays null until a seat is selected. In that case the total
                    // label is left unchanged.
                    if (mSeatTicketPrice != null) {
                        mTvWaitMonkey.setText(new BigDecimal(mSeatTicketPrice).multiply(new BigDecimal("" +
                                mPassengerBeanList.size())).toString());
                    }
                }
            });

            holder.mTvPassengerAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Caps the list at five passengers: with five, size - 1 is 4 and the add is
                    // refused.
                    if (mPassengerBeanList.size() - 1 >= 4) {
                        ToastUtil.showToast(mActivity, "最多只能添加五名乘客哦");
                        return;
                    }

                    // A new passenger starts as an adult with the default credential type. Name,
                    // credential number and phone are empty strings rather than null.
                    TrainPassengerBean passengerBean = new TrainPassengerBean();
                    passengerBean.setPassengerType(getString(R.string.train_order_passenger_type_1));
                    passengerBean.setTicket_type(1);
                    passengerBean.setPassengerCredentialType(getString(R.string.train_order_passenger_credential_type_1));
                    passengerBean.setId_type(1);
                    passengerBean.setName("");
                    passengerBean.setId_card("");
                    passengerBean.setPhone("");
                    mPassengerBeanList.add(passengerBean);

                    // Only the new row is inserted, so this row's controls are switched by hand:
                    // it is no longer the last row, so it loses add and keeps delete.
                    notifyItemInserted(mPassengerBeanList.size() - 1);
                    holder.mLlDelete.setVisibility(View.VISIBLE);
                    holder.mTvPassengerAdd.setVisibility(View.GONE);

                    if (mSeatTicketPrice != null) {
                        mTvWaitMonkey.setText(new BigDecimal(mSeatTicketPrice).multiply(new BigDecimal("" + mPassengerBeanList.size())).toString());
                    }
                }
            });

            holder.mTvPassengerType.setOnClickListener(new View.OnClickListener() {// 乘客类型
                @Override
                public void onClick(View v) {
                    if (KeyboardUtil.isShowSoftInput(mActivity))
                        KeyboardUtil.hideSoftInput(mActivity);

                    // The same popup class is opened with 1 here and with 2 for the credential
                    // type below. Each choice it reports carries a type and a display name.
                    PassengerTypePopup passengerTypePopup = new PassengerTypePopup(mActivity, 1);
                    passengerTypePopup.setListener(new PassengerTypePopup.onListener() {
                        @Override
                        public void onClick(PassengerInfoBean passengerInfoBean) {
                            // A child ticket cannot be chosen while the list holds only one
                            // passenger.
                            if (mPassengerBeanList.size() == 1 && passengerInfoBean.getType() == 2) {
                                showToast("请先输入成人票信息，再添加儿童票");
                                return;
                            }

                            // 儿童不能单独购票（儿童依赖成人），所以一定要有成人选项可以选择
                            adultNumberBeanList.clear();
                            int currentSelector = -1;
                            // One pass over the list builds the adult candidates (type 1, another
                            // row, non-empty name). It also notes whether an adult row is being
                            // set to adult again.
                            for (int i = 0; i < mPassengerBeanList.size(); i++) {
                                if (mPassengerBeanList.get(i).getTicket_type() == 1 && i != position &&
                                        !TextUtils.isEmpty(mPassengerBeanList.get(i).getName())) {// 成人票
                                    adultNumberBeanList.add(mPassengerBeanList.get(i));
                                }

                                if (passengerInfoBean.getType() == 1 &&
                                        mPassengerBeanList.get(i).getTicket_type() == 1 && i == position) {// 选择成人票
                                    currentSelector = i;
                                }
                            }

                            // Choosing adult for a row that is already adult only closes the
                            // popup.
                            if (currentSelector >= 0) {
                                passengerTypePopup.dismiss();
                                return;
                            }

                            // Without another named adult the choice stops here. This applies both
                            // to making a child and to switching a child row back to adult.
                            if (adultNumberBeanList.size() <= 0) {// 没有可关联的成人乘客
                                showToast("请先完善成人票信息");
                                passengerTypePopup.dismiss();
                                return;
                            }

                            if (passengerInfoBean.getType() == 2) {// 选择儿童票
                                // With one named adult, the child row copies that adult's
                                // credential type, id type, name, credential number and phone from
                                // the type-1 rows and shows them. With several, the adult picker
                                // popup decides whose details are copied.
                                if (adultNumberBeanList.size() == 1) {
                                    for (int i = 0; i < mPassengerBeanList.size(); i++) {
                                        if (mPassengerBeanList.get(i).getTicket_type() == 1) {// 成人票
                                            mPassengerBeanList.get(position).setPassengerType(passengerInfoBean.getName());
                                            mPassengerBeanList.get(position).setTicket_type(passengerInfoBean.getType());
                                            mPassengerBeanList.get(position).setPassengerCredentialType(mPassengerBeanList.get(i).getPassengerCredentialType());
                                            mPassengerBeanList.get(position).setId_type(mPassengerBeanList.get(i).getId_type());
                                            mPassengerBeanList.get(position).setName(mPassengerBeanList.get(i).getName());
                                            mPassengerBeanList.get(position).setId_card(mPassengerBeanList.get(i).getId_card());
                                            mPassengerBeanList.get(position).setPhone(mPassengerBeanList.get(i).getPhone());
                                            // These setText calls fire the row's watchers, which
                                            // write the same values back into this passenger, so
                                            // the model and the views stay equal.
                                            holder.mTvPassengerType.setText(mPassengerBeanList.get(position).getPassengerType());
                                            holder.mEtPassengerName.setText(mPassengerBeanList.get(position).getName());
                                            holder.mTvPassengerCredentialType.setText(mPassengerBeanList.get(position)
                                                    .getPassengerCredentialType());
                                            holder.mEtPassengerCredentialNumber.setText(mPassengerBeanList.get(position)
                                                    .getId_card());
                                            holder.mEtPassengerNumber.setText(mPassengerBeanList.get(position).getPhone());

                                            passengerTypePopup.dismiss();
                                        }
                                    }
                                } else {
                                    passengerTypePopup.dismiss();
                                    AdultPassengerPopup adultPassengerPopup = new AdultPassengerPopup(mActivity, adultNumberBeanList);
                                    adultPassengerPopup.setListener(new AdultPassengerPopup.onListener() {
                                        @Override
                                        public void onClick(TrainPassengerBean data) {
                                            mPassengerBeanList.get(position).setPassengerType(passengerInfoBean.getName());
                                            mPassengerBeanList.get(position).setTicket_type(passengerInfoBean.getType());
                                            mPassengerBeanList.get(position).setPassengerCredentialType(data.getPassengerCredentialType());
                                            mPassengerBeanList.get(position).setId_type(data.getId_type());
                                            mPassengerBeanList.get(position).setName(data.getName());
                                            mPassengerBeanList.get(position).setId_card(data.getId_card());
                                            mPassengerBeanList.get(position).setPhone(data.getPhone());
                                            holder.mTvPassengerType.setText(passengerInfoBean.getName());
                                            holder.mEtPassengerName.setText(data.getName());
                                            holder.mTvPassengerCredentialType.setText(data.getPassengerCredentialType());
                                            holder.mEtPassengerCredentialNumber.setText(data.getId_card());
                                            holder.mEtPassengerNumber.setText(data.getPhone());
                                            adultPassengerPopup.dismiss();
                                        }
                                    });
                                    adultPassengerPopup.showPopupWindow();
                                }
                            } else {
                                // Switching a child row back to adult sets the copied name,
                                // credential number and phone to null and restores the default
                                // credential type.
                                mPassengerBeanList.get(position).setPassengerType(passengerInfoBean.getName());
                                mPassengerBeanList.get(position).setTicket_type(passengerInfoBean.getType());
                                mPassengerBeanList.get(position).setPassengerCredentialType(getString(R.string
                                        .train_order_passenger_credential_type_1));
                                mPassengerBeanList.get(position).setId_type(1);
                                mPassengerBeanList.get(position).setName(null);
                                mPassengerBeanList.get(position).setId_card(null);
                                mPassengerBeanList.get(position).setPhone(null);
                                holder.mTvPassengerType.setText(passengerInfoBean.getName());
                                holder.mEtPassengerName.setText(null);
                                holder.mTvPassengerCredentialType.setText(getString(R.string
                                        .train_order_passenger_credential_type_1));
                                holder.mEtPassengerCredentialNumber.setText(null);
                                holder.mEtPassengerNumber.setText(null);

                                passengerTypePopup.dismiss();
                            }
                        }
                    });
                    passengerTypePopup.showPopupWindow();
                }
            });

            holder.mTvPassengerCredentialType.setOnClickListener(new View.OnClickListener() {// 证件类型
                @Override
                public void onClick(View v) {
                    if (KeyboardUtil.isShowSoftInput(mActivity))
                        KeyboardUtil.hideSoftInput(mActivity);

                    PassengerTypePopup passengerTypePopup = new PassengerTypePopup(mActivity, 2);
                    passengerTypePopup.setListener(new PassengerTypePopup.onListener() {
                        @Override
                        public void onClick(PassengerInfoBean passengerInfoBean) {
                            // The chosen credential's type becomes the passenger's id type and its
                            // name becomes the shown label. The credential number already entered
                            // is kept.
                            mPassengerBeanList.get(position).setId_type(passengerInfoBean.getType());
                            mPassengerBeanList.get(position).setPassengerCredentialType(passengerInfoBean.getName());
                            holder.mTvPassengerCredentialType.setText(passengerInfoBean.getName());

                            passengerTypePopup.dismiss();
                        }
                    });
                    passengerTypePopup.showPopupWindow();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPassengerBeanList == null ? 0 : mPassengerBeanList.size();
        }

        /**
         * Removes the watcher stored in the view's tag. A view without a watcher tag, as on its
         * first bind, is left alone.
         */
        private void detachWatcher(EditText editText) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
        }
    }

    @Override
    public void onDestroyActivity() {
        // Setting the presenter to null stops the polling chain, because the timer task checks it
        // before asking for the order detail again.
        mPresenter = null;
        mPassengerBeanList.clear();
    }

    @Override
    public void trainTicketReservationSuccess(TrainTicketReservationBean bean) {
        // 订单Id获取订单详情
        hideLoading();
        // The order detail is requested by the trade number from the response. The waiting popup
        // below is shown whether or not the response carried data.
        if (mPresenter != null && bean != null && bean.getData() != null) {
            mPresenter.trainTicketOrderDetail(mToken, bean.getData().getTradeNo());
        }

        List<String> mPassenger = new ArrayList<>();
        for (int i = 0; i < mPassengerBeanList.size(); i++) {
            mPassenger.add(mPassengerBeanList.get(i).getName());
        }

        if (KeyboardUtil.isShowSoftInput(mActivity))
            KeyboardUtil.hideSoftInput(mActivity);

        // The popup shows the route, the date text, the train number with its departure time, and
        // the passenger names. Outside taps do not close it, and onKeyDown swallows keys while it
        // is showing.
        mTicketReservationPopup = new TrainTicketReservationPopup(mActivity, mDataBean
                .getCurrentStartStationName() + " - " + mDataBean.getCurrentEndStationName(), mCalenderDay, mDataBean
                .getTrainNumber() + "  " + mDataBean.getStartTime() + "发车", mPassenger);
        mTicketReservationPopup.setOutSideDismiss(false);
        mTicketReservationPopup.showPopupWindow();
    }

    @Override
    public void trainTicketReservationFail(String error) {
        hideLoading();
        // A login error ends the session instead of showing the message as a toast.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean bean, final String orderNo) {
        // The close listener is set again on every detail response. Closing the popup opens the
        // order's detail screen and finishes this one.
        if (mTicketReservationPopup != null) {
            mTicketReservationPopup.setListener(new TrainTicketReservationPopup.onListener() {
                @Override
                public void onClickClose() {
                    if (mTicketReservationPopup != null) {
                        mTicketReservationPopup.dismiss();
                    }

                    TicketOrderDetailActivity.start(mActivity, 1, orderNo, true);
                    finish();
                }
            });
        }

        // State "2" is pending payment. The passengers, train, departure and the order's total
        // sale price go to the confirm-order screen, and this screen closes.
        if (bean.getState().equals("2")) {// 待支付
            if (mTicketReservationPopup != null) {
                mTicketReservationPopup.dismiss();
            }
            TicketConfirmOrderInfoBean ticketConfirmOrderInfoBean = new TicketConfirmOrderInfoBean();
            List<TicketConfirmOrderInfoBean.Passenger> passengers = new ArrayList<>();
            for (int i = 0; i < mPassengerBeanList.size(); i++) {
                TicketConfirmOrderInfoBean.Passenger passenger = new TicketConfirmOrderInfoBean.Passenger();
                passenger.setPassengerType(mPassengerBeanList.get(i).getPassengerType());
                passenger.setPassengerName(mPassengerBeanList.get(i).getName());
                passenger.setPassengerIdCard(mPassengerBeanList.get(i).getId_card());
                passengers.add(passenger);
            }
            ticketConfirmOrderInfoBean.setPassengers(passengers);
            ticketConfirmOrderInfoBean.setTrainNumber(mDataBean.getTrainNumber() + " | " + mDataBean
                    .getCurrentStartStationName() + "至" + mDataBean.getCurrentEndStationName());
            ticketConfirmOrderInfoBean.setTrainDepartTime(DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd")
                    + " " + mDataBean.getStartTime());
            // The amount to pay comes from the order detail, not from the total computed on this
            // screen.
            ticketConfirmOrderInfoBean.setPayMonkey(bean.getTotalSalePrice());
            ticketConfirmOrderInfoBean.setOrderNo(orderNo);
            ticketConfirmOrderInfoBean.setGoodName("火车票");

            TicketConfirmOrderActivity.start(mActivity, ticketConfirmOrderInfoBean, 1);

            finish();
        } else if (bean.getState().equals("9")) {// 取消状态
            // State "9" is cancelled. The toast and finish happen only when the waiting popup
            // exists.
            if (mTicketReservationPopup != null) {
                mTicketReservationPopup.dismiss();
                ToastUtil.showToast(mActivity, "当前订单已取消，请重新下单");
                finish();
            }
        } else {
            // 5-10s 后再次查询
            long currentTime = 5 + new Random().nextInt(6);
            // Any other state is polled again. nextInt(6) returns 0 to 5, so the delay is 5 to 10
            // seconds; for example, a draw of 3 waits 8 seconds.
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.trainTicketOrderDetail(mToken, orderNo);
                    }
                }
            };

            // A new Timer is created for each poll, and its task runs on that timer's own
            // background thread, not on the UI thread.
            Timer timer = new Timer();
            timer.schedule(timerTask, currentTime * 1000);
        }
    }

    @Override
    public void trainTicketOrderDetailFail(String error) {
        // Every detail failure closes the waiting popup. This also ends polling, because only the
        // success path schedules another request.
        hideLoading();

        if (mTicketReservationPopup != null) {
            mTicketReservationPopup.dismiss();
        }

        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    /**
     * Empty TextWatcher base class, so the row watchers only need to override onTextChanged.
     */
    class MyTextWatcher implements TextWatcher {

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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the reservation popup is showing, every key, including back, is consumed. The user
        // cannot leave by key until the popup is dismissed.
        if (mTicketReservationPopup != null && mTicketReservationPopup.isShowing())
            return true;//不执行父类点击事件
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }
}
