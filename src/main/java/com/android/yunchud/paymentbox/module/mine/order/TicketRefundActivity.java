/*
 * Shows a train or plane order's trip summary and lets the user pick which passengers' tickets to
 * refund, then passes the chosen ones to the refund detail screen. start packs the order and
 * ticket type into the intent, and initData reads them back. initData keeps only items whose state
 * is "1" in mOrderDetailBeanItem and fills the header views. The nested adapter renders that list
 * and toggles each item's choicePosition on tap; adult and child tickets that share an id card
 * number are linked. onClick gathers the items with a non-negative choicePosition, asks for
 * confirmation and passes their comma-joined order numbers on.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.RemindPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description {@TicketRefundActivity 车票退款}
 */
public class TicketRefundActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_order_type_info)
    TextView mTvOrderTypeInfo;
    @BindView(R.id.tv_info_desc)
    TextView mTvInfoDesc;
    @BindView(R.id.tv_depart_time)
    TextView mTvDepartTime;
    @BindView(R.id.tv_depart_place)
    TextView mTvDepartPlace;
    @BindView(R.id.tv_calendar)
    TextView mTvCalendar;
    @BindView(R.id.tv_day_number)
    TextView mTvDayNumber;
    @BindView(R.id.tv_destination_time)
    TextView mTvDestinationTime;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.rv_passenger)
    RecyclerView mRvPassenger;
    @BindView(R.id.tv_confirm_refund)
    TextView mTvConfirmRefund;

    /**
     * Bundle keys shared by start and initData; the writer and the reader must use the same
     * strings.
     */
    private static final String KEY_ORDER_DETAIL = "ORDER_DETAIL";
    private static final String KEY_TICKET_TYPE = "TICKET_TYPE";

    private TrainTicketOrderDetailBean mOrderDetailBean;
    /**
     * Passengers that can be refunded, filtered from the order in initData. The adapter reads and
     * changes this list directly, so its order defines the adapter positions.
     */
    private List<TrainTicketOrderDetailBean.ItemBean> mOrderDetailBeanItem = new ArrayList<>();
    /**
     * Rebuilt on each confirm tap from items whose choicePosition is zero or more; it becomes the
     * order's item list handed to the next screen.
     */
    private List<TrainTicketOrderDetailBean.ItemBean> mOrderDetailBeanChoiceItem = new ArrayList<>();
    private TicketRefundAdapter mRefundAdapter;
    /**
     * 1 means train; any other value gets the plane layout, both here and in the adapter.
     */
    private int mTicketType;
    private String mToken;

    /**
     * @param ticketType 1 表示火车票，否则为飞机票
     */
    public static void start(Activity activity, int ticketType, TrainTicketOrderDetailBean orderDetailBean) {
        // The order travels as a Serializable, so it must be serializable; initData reads it back
        // with getSerializable under the same key.
        Intent intent = new Intent(activity, TicketRefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ORDER_DETAIL, orderDetailBean);
        bundle.putInt(KEY_TICKET_TYPE, ticketType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_refund;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initToolBar() {
        mToolbarTitle.setText(getString(R.string.ticket_order_detail_refund));
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras both fields keep their defaults: type 0, which gives the plane layout,
        // and a null order.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mTicketType = getIntent().getExtras().getInt(KEY_TICKET_TYPE);
            mOrderDetailBean = (TrainTicketOrderDetailBean) getIntent().getExtras().getSerializable(KEY_ORDER_DETAIL);
        }

        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        //只展示 state 为 "1" 的乘客信息，并重置选中状态
        if (mOrderDetailBean != null) {
            // A choicePosition of -1 marks an item as unselected, so any selection already stored
            // on the shared item objects is dropped.
            mOrderDetailBeanItem.clear();
            for (int i = 0; i < mOrderDetailBean.getItem().size(); i++) {
                if (mOrderDetailBean.getItem().get(i).getState().equals("1")) {
                    mOrderDetailBean.getItem().get(i).setChoicePosition(-1);
                    mOrderDetailBeanItem.add(mOrderDetailBean.getItem().get(i));
                }
            }
        }

        //类型 1:火车票 其他:飞机票
        if (mTicketType == 1) {
            mTvCalendar.setVisibility(View.VISIBLE);
            // runTime is a numeric string; it is parsed to a Long before being formatted.
            mTvCalendar.setText(DateUtil.getStringByFormatHour(Long.valueOf(mOrderDetailBean.getRunTime()), "HH时mm分"));
            mTvOrderTypeInfo.setText(getString(R.string.ticket_order_detail_train));
            // day is a numeric string. For example, "1" gives 1 > 0 and shows "+1", while null,
            // "0" or a negative value hides the view.
            if (mOrderDetailBean.getDay() != null && Integer.valueOf(mOrderDetailBean.getDay()) > 0) {
                mTvDayNumber.setVisibility(View.VISIBLE);
                mTvDayNumber.setText("+" + mOrderDetailBean.getDay());
            } else {
                mTvDayNumber.setVisibility(View.GONE);
            }
            mTvCalendar.setVisibility(View.VISIBLE);
        } else {
            mTvOrderTypeInfo.setText(getString(R.string.ticket_order_detail_plane));
            // INVISIBLE rather than GONE keeps the space these views take, so the rest of the row
            // keeps its position for plane orders.
            mTvCalendar.setVisibility(View.INVISIBLE);
            mTvDayNumber.setVisibility(View.INVISIBLE);
        }
        //出发年份和当前年份相同时只显示月日,否则显示年月日
        if (DateUtil.getStringByFormat(new Date(), "yyyy")
                .equals(DateUtil.getStringByFormat(Long.valueOf(mOrderDetailBean.getStartTime()), "yyyy"))) {
            mTvInfoDesc.setText(
                    DateUtil.getStringByFormat(Long.valueOf(mOrderDetailBean.getStartTime()), "MM-dd")
                            + " " + mOrderDetailBean.getStartStation()
                            + "-" + mOrderDetailBean.getRecevieStation()
                            + " " + mOrderDetailBean.getTrainNo());
        } else {
            mTvInfoDesc.setText(
                    DateUtil.getStringByFormat(Long.valueOf(mOrderDetailBean.getStartTime()), "yyyy-MM-dd")
                            + " " + mOrderDetailBean.getStartStation()
                            + "-" + mOrderDetailBean.getRecevieStation()
                            + " " + mOrderDetailBean.getTrainNo());
        }
        // Start and receive times are numeric strings parsed to Long before being formatted as
        // HH:mm.
        mTvDepartTime.setText(DateUtil.getStringByFormat(Long.valueOf(mOrderDetailBean.getStartTime()), "HH:mm"));
        mTvDepartPlace.setText(mOrderDetailBean.getStartStation());
        mTvDestinationTime.setText(DateUtil.getStringByFormat(Long.valueOf(mOrderDetailBean.getRecevieTime()), "HH:mm"));
        mTvDestination.setText(mOrderDetailBean.getRecevieStation());

        // The adapter reads this activity's lists and fields directly, so it is created only after
        // mOrderDetailBeanItem has been filled.
        mRvPassenger.setLayoutManager(new LinearLayoutManager(mActivity));
        mRefundAdapter = new TicketRefundAdapter();
        mRvPassenger.setAdapter(mRefundAdapter);

        mTvConfirmRefund.setOnClickListener(this);
    }

    @Override
    public void onDestroyActivity() {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {

            case R.id.tv_confirm_refund:
                // Selection is stored on the items themselves, so the chosen list is rebuilt from
                // scratch on each tap; clearing it first prevents duplicates after an earlier tap
                // that was cancelled.
                mOrderDetailBeanChoiceItem.clear();
                for (int i = 0; i < mOrderDetailBeanItem.size(); i++) {
                    if (mOrderDetailBeanItem.get(i).getChoicePosition() >= 0) {
                        mOrderDetailBeanChoiceItem.add(mOrderDetailBeanItem.get(i));
                    }
                }

                // With nothing selected, the method stops here with a toast and shows no popup.
                if (mOrderDetailBeanChoiceItem.size() <= 0) {
                    ToastUtil.showToast(mActivity, "请选择退款乘客");
                    return;
                }

                StringBuilder builder = new StringBuilder();
                //拼接要退款的订单号，以逗号分隔
                for (int i = 0; i < mOrderDetailBeanChoiceItem.size(); i++) {
                    builder.append(mOrderDetailBeanChoiceItem.get(i).getOrderNo());
                    // For three selected items with order numbers A, B and C the result is
                    // "A,B,C"; no comma follows the last one.
                    if (i < mOrderDetailBeanChoiceItem.size() - 1) {
                        builder.append(",");
                    }
                }

                mOrderDetailBean.setItem(null);
                // From here on the order carries only the chosen items. This replacement happens
                // before the user confirms, and the same bean is handed to the next screen.
                mOrderDetailBean.setItem(mOrderDetailBeanChoiceItem);

                RemindPopup remindPopup = new RemindPopup(mActivity, "您确定要退票吗？", "确定", "取消");
                remindPopup.setListener(new RemindPopup.onListener() {
                    @Override
                    public void onNext1() {
                        // Confirming passes on the type, the joined order numbers and the reduced
                        // order, then finishes this screen so that going back skips it.
                        remindPopup.dismiss();
                        TicketRefundDetailActivity.start(mActivity, mTicketType, builder.toString(), mOrderDetailBean);
                        finish();
                    }

                    @Override
                    public void onNext2() {
                        // Cancelling only closes the popup and leaves the item selection
                        // unchanged.
                        remindPopup.dismiss();
                    }
                });
                remindPopup.showPopupWindow();

                break;
            default:
                break;
        }
    }


    /**
     * @description {@TicketRefundAdapter 退票乘客列表Adapter}
     */
    class TicketRefundAdapter extends RecyclerView.Adapter<TicketRefundAdapter.TicketRefundViewHolder> {

        @NonNull
        @Override
        public TicketRefundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            // Every row inflates the same item layout, and the position argument plays no part in
            // creating the holder.
            return new TicketRefundViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ticket_refund, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TicketRefundViewHolder holder, final int position) {
            holder.mTvName.setText(mOrderDetailBeanItem.get(position).getPassengerName());
            if (mTicketType == 1) {
                // Seat text is shown only for train orders.
                holder.mTvSeat.setVisibility(View.VISIBLE);
                holder.mTvSeat.setText(mOrderDetailBeanItem.get(position).getSeatInfo());
            } else {
                holder.mTvSeat.setVisibility(View.GONE);
            }

            // Id card types "2", "3" and "4" each get their own label; any other value, including
            // "1", gets the type-1 label.
            String identityType = mOrderDetailBeanItem.get(position).getIdcardType();
            if (identityType.equals("2")) {
                holder.mTvIdentityName.setText(getString(R.string.train_order_passenger_credential_type_2));
            } else if (identityType.equals("3")) {
                holder.mTvIdentityName.setText(getString(R.string.train_order_passenger_credential_type_3));
            } else if (identityType.equals("4")) {
                holder.mTvIdentityName.setText(getString(R.string.train_order_passenger_credential_type_4));
            } else {
                holder.mTvIdentityName.setText(getString(R.string.train_order_passenger_credential_type_1));
            }


            // The checkbox only mirrors choicePosition. It is set on every bind because holders
            // are recycled between rows.
            if (mOrderDetailBeanItem.get(position).getChoicePosition() >= 0) {
                holder.mCbChoice.setChecked(true);
            } else {
                holder.mCbChoice.setChecked(false);
            }
            String ticketType = mOrderDetailBeanItem.get(position).getTicketType();
            // "1" is labelled as an adult ticket and any other value as a child ticket.
            holder.mTvTicketType.setText(ticketType.equals("1") ? "成人票" : "儿童票");
            holder.mTvIdentityNumber.setText(StringUtils.getPartIdCardNumber(mOrderDetailBeanItem.get(position).getIdcardNo()));

            // The tap handler works out the new selection from the stored choicePosition, not from
            // the checkbox state.
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ticketType = mOrderDetailBeanItem.get(position).getTicketType();
                    String idCard = mOrderDetailBeanItem.get(position).getIdcardNo();
                    // Selecting an adult ticket ("1") selects every item with the same id card
                    // number, giving each its own index; any other type selects only itself.
                    // Example: an adult at index 0 and a child at index 2 share card X, so tapping
                    // the adult sets their choicePosition to 0 and 2.
                    if (mOrderDetailBeanItem.get(position).getChoicePosition() < 0) {
                        if (ticketType.equals("1")) {
                            for (int i = 0; i < mOrderDetailBeanItem.size(); i++) {
                                if (idCard.equals(mOrderDetailBeanItem.get(i).getIdcardNo())) {
                                    mOrderDetailBeanItem.get(i).setChoicePosition(i);
                                }
                            }
                        } else {
                            mOrderDetailBeanItem.get(position).setChoicePosition(position);
                        }
                        // Rebinds all rows, because linked items elsewhere in the list may have
                        // changed too.
                        notifyDataSetChanged();
                    } else {
                        // Deselecting a child ticket ("2") is refused while a selected adult
                        // ticket shares its card number; otherwise only the child is cleared. Any
                        // other type clears every item with that card number, so in the example
                        // above tapping the adult clears both rows.
                        if (ticketType.equals("2")) {
                            for (int i = 0; i < mOrderDetailBeanItem.size(); i++) {
                                if (idCard.equals(mOrderDetailBeanItem.get(i).getIdcardNo())
                                        && mOrderDetailBeanItem.get(i).getTicketType().equals("1")
                                        && mOrderDetailBeanItem.get(i).getChoicePosition() >= 0) {
                                    showToast("退款儿童票必须包含成人票");
                                    return;
                                }
                            }
                            mOrderDetailBeanItem.get(position).setChoicePosition(-1);
                        } else {
                            for (int i = 0; i < mOrderDetailBeanItem.size(); i++) {
                                if (idCard.equals(mOrderDetailBeanItem.get(i).getIdcardNo())) {
                                    mOrderDetailBeanItem.get(i).setChoicePosition(-1);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The null check makes an absent list count as zero rows.
            return null == mOrderDetailBeanItem ? 0 : mOrderDetailBeanItem.size();
        }

        /**
         * Holds one row's views; ButterKnife fills the annotated fields from itemView in the
         * constructor.
         */
        class TicketRefundViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll)
            LinearLayout mLinearLayout;
            @BindView(R.id.cb_choice)
            CheckBox mCbChoice;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_ticket_type)
            TextView mTvTicketType;
            @BindView(R.id.tv_identity_name)
            TextView mTvIdentityName;
            @BindView(R.id.tv_identity_number)
            TextView mTvIdentityNumber;
            @BindView(R.id.tv_seat)
            TextView mTvSeat;

            TicketRefundViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
