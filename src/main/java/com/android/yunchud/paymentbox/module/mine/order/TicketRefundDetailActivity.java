/*
 * Shows one train or plane ticket order for refund and sends the refund request when the user
 * confirms. start packs the order bean, the passenger order number and a ticket type into the
 * Intent. initData unpacks them, picks the train or plane layout, formats trip times and stations,
 * and attaches an inner adapter for the passengers. Confirm shows a loading dialog and calls the
 * presenter's train or plane refund. The presenter answers through the contract callbacks, which
 * hide the dialog and then close the screen, log out or show the error.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.TicketRefundDetailContract;
import com.android.yunchud.paymentbox.module.mine.presenter.TicketRefundDetailPresenter;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderRefundBean;
import com.android.yunchud.paymentbox.network.bean.RefundTrainTicketBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.Date;
import java.util.List;

public class TicketRefundDetailActivity extends BaseActivity implements TicketRefundDetailContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_info_desc)
    TextView mTvInfoDesc;
    @BindView(R.id.tv_depart_time)
    TextView mTvDepartTime;
    @BindView(R.id.tv_depart_place)
    TextView mTvDepartPlace;
    @BindView(R.id.iv_label)
    ImageView mIvLabel;
    @BindView(R.id.tv_calendar)
    TextView mTvCalendar;
    @BindView(R.id.tv_day_number)
    TextView mTvDayNumber;
    @BindView(R.id.tv_destination_time)
    TextView mTvDestinationTime;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_passenger)
    TextView mTvPassenger;
    @BindView(R.id.rv_passenger_info)
    RecyclerView mRvPassengerInfo;
    @BindView(R.id.ll_plane_refund_ticket)
    LinearLayout mLlPlaneRefundTicket;
    @BindView(R.id.ll_train_refund_ticket)
    LinearLayout mLlTrainRefundTicket;
    @BindView(R.id.tv_confirm_refund)
    TextView mTvConfirmRefund;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Extras keys shared by start and initData. If one side changes without the other, the field
     * keeps its default.
     */
    private static final String KEY_ORDER_DETAIL = "order_detail";
    private static final String KEY_PASSENGER_ORDER_NO = "passenger_order_no";
    private static final String KEY_TICKET_TYPE = "ticket_type";

    /**
     * The order being refunded. It supplies the header times and stations and, through getItem,
     * every row of the passenger list.
     */
    private TrainTicketOrderDetailBean mDetailBean;
    private TicketRefundDetailPresenter mPresenter;
    private String mToken;
    private String mPassengerOrderNo;
    /**
     * A value of 1 selects the train layout and train refund call. Any other value selects plane,
     * including the 0 left when the extra is absent.
     */
    private int mTicketType;

    /**
     * The three values travel as Intent extras under the KEY_ constants and are read back in
     * initData.
     */
    public static void start(Activity activity, int ticketType, String passengerOrderNo, TrainTicketOrderDetailBean detailBean) {
        Intent intent = new Intent(activity, TicketRefundDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ORDER_DETAIL, detailBean);
        bundle.putString(KEY_PASSENGER_ORDER_NO, passengerOrderNo);
        bundle.putInt(KEY_TICKET_TYPE, ticketType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        mToolbarTitle.setText(getString(R.string.ticket_order_detail_reservation_refund_detail));
        setToolBar(R.id.toolbar, toolBarOptions);
    }

    @Override
    public void initPresenter() {
        mPresenter = new TicketRefundDetailPresenter(TicketRefundDetailActivity.this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras, the fields keep their defaults: mDetailBean stays null and mTicketType
        // stays 0, the plane value.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mDetailBean = (TrainTicketOrderDetailBean) getIntent().getExtras().getSerializable(KEY_ORDER_DETAIL);
            mPassengerOrderNo = getIntent().getExtras().getString(KEY_PASSENGER_ORDER_NO);
            mTicketType = getIntent().getExtras().getInt(KEY_TICKET_TYPE);
        }
        // Token sent with both refund requests. It is read once here, so a token stored later
        // while this screen is open is not used.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        // Only one of the two refund blocks is visible at a time, and the passenger heading uses
        // the matching string.
        if (mTicketType == 1) {
            mLlTrainRefundTicket.setVisibility(View.VISIBLE);
            mLlPlaneRefundTicket.setVisibility(View.GONE);
            mTvPassenger.setText(getString(R.string.ticket_order_detail_passenger2));
        } else {
            mLlTrainRefundTicket.setVisibility(View.GONE);
            mLlPlaneRefundTicket.setVisibility(View.VISIBLE);
            mTvPassenger.setText(getString(R.string.ticket_order_detail_passenger));
        }
        //火车票
        if (mTicketType == 1) {
            mTvCalendar.setVisibility(View.VISIBLE);
            // getRunTime is parsed as a long and formatted with an hour-minute pattern that
            // carries Chinese unit markers.
            mTvCalendar.setText(DateUtil.getStringByFormatHour(Long.valueOf(mDetailBean.getRunTime()), "HH时mm分"));
            // A positive day count marks arrival on a later day; a value of "1" shows "+1". A
            // null, zero or negative value hides the label.
            if (mDetailBean.getDay() != null && Integer.valueOf(mDetailBean.getDay()) > 0) {
                mTvDayNumber.setVisibility(View.VISIBLE);
                mTvDayNumber.setText("+" + mDetailBean.getDay());
            } else {
                mTvDayNumber.setVisibility(View.GONE);
            }
        } else {
            //机票
            mTvCalendar.setVisibility(View.INVISIBLE);
            // Plane tickets use INVISIBLE rather than GONE for both labels, so the labels still
            // take up their space in the row.
            mTvDayNumber.setVisibility(View.INVISIBLE);
        }
        //年份不同才显示跨年
        Date date = new Date();
        // Compares the current year with the departure year as four-digit strings. A departure in
        // this year shows as MM-dd and any other year as yyyy-MM-dd. Either form is followed by
        // the start station, the destination station and the train number.
        if (DateUtil.getStringByFormat(date, "yyyy").equals(DateUtil.getStringByFormat(Long.valueOf(mDetailBean.getStartTime()), "yyyy"))) {
            mTvInfoDesc.setText(DateUtil.getStringByFormat(Long.valueOf(mDetailBean.getStartTime()), "MM-dd") + " " + mDetailBean.getStartStation() + "-" + mDetailBean.getRecevieStation() + " " + mDetailBean.getTrainNo());
        } else {
            mTvInfoDesc.setText(DateUtil.getStringByFormat(Long.valueOf(mDetailBean.getStartTime()), "yyyy-MM-dd") + " " + mDetailBean.getStartStation() + "-" + mDetailBean.getRecevieStation() + " " + mDetailBean.getTrainNo());
        }
        mTvDepartTime.setText(DateUtil.getStringByFormat(Long.valueOf(mDetailBean.getStartTime()), "HH:mm"));
        mTvDepartPlace.setText(mDetailBean.getStartStation());
        // For train tickets, the +N day label above is the only sign that this arrival time falls
        // on a later day.
        mTvDestinationTime.setText(DateUtil.getStringByFormat(Long.valueOf(mDetailBean.getRecevieTime()), "HH:mm"));
        mTvDestination.setText(mDetailBean.getRecevieStation());

        mRvPassengerInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        // Attached last, after mDetailBean and mTicketType are set, because the adapter reads both
        // on every bind.
        mRvPassengerInfo.setAdapter(new TicketRefundDetailAdapter());
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_refund_detail;
    }


    @OnClick({R.id.tv_confirm_refund, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_refund:
                // mPresenter is null after onDestroyActivity, so a click that arrives then does
                // nothing and shows no loading dialog.
                if (mPresenter != null) {
                    // The dialog stays up until one of the four result callbacks hides it.
                    showLoading("退款中...");
                    //火车
                    if (mTicketType == 1) {
                        mPresenter.orderRefundTrainTicket(mToken, mPassengerOrderNo);
                    } else {
                        //飞机
                        mPresenter.orderRefundPlaneTicket(mToken, mPassengerOrderNo);
                    }
                }

                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    /**
     * Both success callbacks ignore the response bean and simply close the screen.
     */
    @Override
    public void orderRefundTrainTicketSuccess(RefundTrainTicketBean trainTicketBean) {
        hideLoading();
        finish();
    }

    @Override
    public void orderRefundTrainTicketFail(String error) {
        hideLoading();
        // An error equal to Constant.LOGIN_ERROR leads to exitLogin. Any other message is shown as
        // a toast and the screen stays open, so the user can confirm again.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void orderRefundPlaneTicketSuccess(PlaneTicketOrderRefundBean planeTicketOrderRefundBean) {
        hideLoading();
        finish();
    }

    @Override
    public void orderRefundPlaneTicketFail(String error) {
        hideLoading();
        // Same handling as the train failure path.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    @Override
    public void onDestroyActivity() {
        // Dropping the presenter makes onViewClicked skip any later refund request.
        mPresenter = null;
    }

    /**
     * A non-static inner adapter: it reads mActivity, mDetailBean and mTicketType from the
     * enclosing activity instead of holding its own list. A change to mDetailBean therefore shows
     * only once rows are rebound.
     */
    class TicketRefundDetailAdapter extends RecyclerView.Adapter<TicketRefundDetailAdapter.TicketRefundDetailViewHolder> {

        @NonNull
        @Override
        public TicketRefundDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TicketRefundDetailViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ticket_refund_passenger
                    , parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TicketRefundDetailViewHolder holder, int position) {
            // The list is fetched again for each row and indexed directly by position, so rows
            // follow the order's item list.
            List<TrainTicketOrderDetailBean.ItemBean> items = mDetailBean.getItem();
            holder.mTvName.setText(items.get(position).getPassengerName());
            //火车票
            if (mTicketType == 1) {
                holder.mTvSeat.setVisibility(View.VISIBLE);
                holder.mTvSeat.setText(items.get(position).getSeatInfo());
            } else {
                holder.mTvSeat.setVisibility(View.GONE);
            }
            //证件类型
            String idcardType = items.get(position).getIdcardType();
            // ID type codes "2", "3" and "4" get their own labels. Every other code, including
            // "1", falls back to the type_1 label.
            if (idcardType.equals("2")) {
                holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_2));
            } else if (idcardType.equals("3")) {
                holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_3));
            } else if (idcardType.equals("4")) {
                holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_4));
            } else {
                holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_1));
            }
            //票种: "1"为成人票, 其余为儿童票
            String ticketType = items.get(position).getTicketType();
            holder.mTvTicketType.setText(ticketType.equals("1") ? "成人票" : "儿童票");
            //证件号脱敏
            holder.mTvIdNumber.setText(StringUtils.getPartIdCardNumber(items.get(position).getIdcardNo()));

            // The price is the raw getSalePrice value after the ¥ sign, with no number formatting
            // here.
            holder.mTvMonkey.setText("¥" + items.get(position).getSalePrice());

        }

        @Override
        public int getItemCount() {
            // A null item list counts as zero rows, so onBindViewHolder never runs for it.
            return mDetailBean.getItem() == null ? 0 : mDetailBean.getItem().size();
        }

        class TicketRefundDetailViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_identity)
            TextView mTvIdentity;
            @BindView(R.id.tv_ticket_type)
            TextView mTvTicketType;
            @BindView(R.id.tv_id_number)
            TextView mTvIdNumber;
            @BindView(R.id.tv_seat)
            TextView mTvSeat;
            @BindView(R.id.tv_monkey)
            TextView mTvMonkey;

            public TicketRefundDetailViewHolder(View itemView) {
                super(itemView);
                // Fills the six TextView fields from the item layout through the matching binding
                // class. The fields are null until this call returns.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
