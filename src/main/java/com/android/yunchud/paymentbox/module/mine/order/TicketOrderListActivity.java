/*
 * Shows the user's ticket orders as a paged, filterable list and lets them cancel or pay an order
 * still awaiting payment. Tab taps set mStatus and the title popup sets mType; every filter change
 * resets mPage to 1 and asks the presenter for that page, while load-more increments mPage
 * instead. The presenter's list callbacks either replace mBeanList or append to it, and the inner
 * adapter renders it, starting a 30-minute countdown on unpaid rows. A successful cancel marks the
 * remembered row as state "6". The pay button fetches the order detail, turns it into a
 * confirm-order bean and opens the payment screen. Row timers are cancelled when a list result
 * arrives and in onStop.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.mine.contract.TicketOrderListContract;
import com.android.yunchud.paymentbox.module.mine.presenter.TicketOrderListPresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TicketConfirmOrderInfoBean;
import com.android.yunchud.paymentbox.network.bean.TicketOrderListBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.DynamicTimeFormat;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.TicketListFilterPopup;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class TicketOrderListActivity extends BaseActivity implements TicketOrderListContract.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.iv_title_arrow)
    ImageView mIvTitleArrow;
    @BindView(R.id.ll_order_all)
    LinearLayout mLlOrderAll;
    @BindView(R.id.line_order_all)
    View mLineOrderAll;
    @BindView(R.id.ll_order_reservation)
    LinearLayout mLlOrderReservation;
    @BindView(R.id.line_order_reservation)
    View mLineOrderReservation;
    @BindView(R.id.ll_order_wait_pay)
    LinearLayout mLlOrderWaitPay;
    @BindView(R.id.line_order_wait_pay)
    View mLineOrderWaitPay;
    @BindView(R.id.ll_order_cancel)
    LinearLayout mLlOrderCancel;
    @BindView(R.id.line_order_cancel)
    View mLineOrderCancel;
    @BindView(R.id.ll_order_finished)
    LinearLayout mLlOrderFinished;
    @BindView(R.id.line_order_finished)
    View mLineOrderFinished;
    @BindView(R.id.rv_order_list)
    RecyclerView mRvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;

    private StateView mStateView;
    private ClassicsHeader mClassicsHeader;
    private Drawable mDrawableProgress;

    private TicketOrderListPresenter mPresenter;

    /**
     * Status filter codes sent to the presenter as mStatus. Each tab in onClick sets one of them
     * and makes only its own underline visible.
     */
    private static final int STATUS_ALL = 0;
    private static final int STATUS_RESERVATION_PAY = 1;//预约待支付
    private static final int STATUS_WAIT_PAY = 2;//待支付
    private static final int STATUS_CANCEL = 3;//已取消
    private static final int STATUS_FINISHED = 4;//已完成

    /**
     * The current filters and page. Every list request passes mToken, mStatus, mType and mPage, in
     * that order.
     */
    private int mStatus = STATUS_ALL;
    private String mToken;
    /**
     * 1-based page number. It is reset to 1 by refresh, onStart and any filter change, incremented
     * by load-more, and stepped back when a later page fails.
     */
    private int mPage = 1;
    private int mType = TYPE_ALL;
    /**
     * Becomes false when a page returns fewer than 10 rows, and is set back to true when page 1
     * arrives.
     */
    private boolean mLoadMore = true;//是否能加载更多

    /**
     * The backing list shared by the adapter and the presenter callbacks. A page-1 result replaces
     * its contents and later pages append to it.
     */
    private List<TicketOrderListBean.DataBean> mBeanList = new ArrayList<>();
    private TicketOrderListAdapter mAdapter;

    /**
     * Ticket-type filter codes chosen in the title popup and sent as mType.
     */
    private static final int TYPE_ALL = 0;
    private static final int TYPE_TRAIN = 1;
    private static final int TYPE_PLANE = 2;

    /**
     * Created on the first title tap and reused afterwards.
     */
    private TicketListFilterPopup mFilterPopup;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TicketOrderListActivity.class));
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
        mToolbarTitle.setText(getString(R.string.ticket_list_title));
    }

    @Override
    public void initPresenter() {
        mPresenter = new TicketOrderListPresenter(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read once here and reused by every request this screen makes.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        mLlTitle.setOnClickListener(this);
        mLlOrderAll.setOnClickListener(this);
        mLlOrderReservation.setOnClickListener(this);
        mLlOrderWaitPay.setOnClickListener(this);
        mLlOrderCancel.setOnClickListener(this);
        mLlOrderFinished.setOnClickListener(this);

        // The empty layout is shown through this StateView when page 1 comes back with no rows.
        mStateView = StateView.inject(mFlEmpty);
        mStateView.setEmptyResource(R.layout.order_view_empty);

        mClassicsHeader = (ClassicsHeader) mRefreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis()));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS)).getDrawable();
        // When the header's progress image is a LayerDrawable, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the success callback clears the list
                // before adding rows.
                mPage = 1;
                mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once mLoadMore is false, no request is sent; the footer closes after 300 ms and
                // a toast says everything has been loaded.
                if (mLoadMore) {
                    mPage++;
                    mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                } else {
                    mRefreshLayout.finishLoadMore(300);
                    showToast(getString(R.string.refresh_loading_all));
                }
            }
        });

        mRvOrderList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new TicketOrderListAdapter();
        mRvOrderList.setAdapter(mAdapter);
    }

    /**
     * Reloads on every onStart with the current filters. mPage is reset to 1, so returning to this
     * screen replaces the list instead of appending to it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Skipped when mPresenter is null; onDestroyActivity sets it to null.
        if (mPresenter != null) {
            mPage = 1;
            showLoading(getString(R.string.loading));
            mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title:
                // The first tap creates the popup with the current title; later taps only pass the
                // title to the existing popup.
                if (mFilterPopup == null) {
                    mFilterPopup = new TicketListFilterPopup(mActivity, mToolbarTitle.getText().toString());
                } else {
                    mFilterPopup.showTitleName(mToolbarTitle.getText().toString());
                }

                // The listener is set again on each tap, replacing the previous one. Choosing a
                // type closes the popup, shows the chosen title and reloads page 1 without the
                // loading dialog.
                mFilterPopup.setListener(new TicketListFilterPopup.onListener() {
                    @Override
                    public void onClick(int type, String title) {
                        if (mFilterPopup != null) {
                            mFilterPopup.dismiss();
                        }
                        mToolbarTitle.setText(title);
                        mType = type;
                        mPage = 1;
                        if (mPresenter != null) {
                            mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                        }
                    }
                });
                // The arrow turns up only when the popup actually opens, and the dismiss listener
                // turns it back down.
                if (!mFilterPopup.isShowing()) {
                    mFilterPopup.showAsDropDown(mToolbar);
                    mIvTitleArrow.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_order_arrow_up));
                }
                mFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvTitleArrow.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_order_arrow_down));
                    }
                });
                break;
            case R.id.ll_order_all:
                // Tapping the active tab does nothing. The visible underline marks which tab is
                // active, so, for example, a second tap on the "all" tab returns at once with no
                // request.
                if (mLineOrderAll.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLineOrderAll.setVisibility(View.VISIBLE);
                mLineOrderReservation.setVisibility(View.INVISIBLE);
                mLineOrderWaitPay.setVisibility(View.INVISIBLE);
                mLineOrderCancel.setVisibility(View.INVISIBLE);
                mLineOrderFinished.setVisibility(View.INVISIBLE);
                // Switching tabs always starts again at page 1, so the result replaces the rows of
                // the previous status.
                mStatus = STATUS_ALL;
                mPage = 1;
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                }
                break;
            case R.id.ll_order_reservation:
                if (mLineOrderReservation.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLineOrderAll.setVisibility(View.INVISIBLE);
                mLineOrderReservation.setVisibility(View.VISIBLE);
                mLineOrderWaitPay.setVisibility(View.INVISIBLE);
                mLineOrderCancel.setVisibility(View.INVISIBLE);
                mLineOrderFinished.setVisibility(View.INVISIBLE);
                mStatus = STATUS_RESERVATION_PAY;
                mPage = 1;
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                }
                break;
            case R.id.ll_order_wait_pay:
                if (mLineOrderWaitPay.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLineOrderAll.setVisibility(View.INVISIBLE);
                mLineOrderWaitPay.setVisibility(View.VISIBLE);
                mLineOrderReservation.setVisibility(View.INVISIBLE);
                mLineOrderCancel.setVisibility(View.INVISIBLE);
                mLineOrderFinished.setVisibility(View.INVISIBLE);
                mStatus = STATUS_WAIT_PAY;
                mPage = 1;
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                }
                break;
            case R.id.ll_order_cancel:
                if (mLineOrderCancel.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLineOrderAll.setVisibility(View.INVISIBLE);
                mLineOrderWaitPay.setVisibility(View.INVISIBLE);
                mLineOrderReservation.setVisibility(View.INVISIBLE);
                mLineOrderCancel.setVisibility(View.VISIBLE);
                mLineOrderFinished.setVisibility(View.INVISIBLE);
                mStatus = STATUS_CANCEL;
                mPage = 1;
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                }
                break;
            case R.id.ll_order_finished:
                if (mLineOrderFinished.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLineOrderAll.setVisibility(View.INVISIBLE);
                mLineOrderWaitPay.setVisibility(View.INVISIBLE);
                mLineOrderReservation.setVisibility(View.INVISIBLE);
                mLineOrderCancel.setVisibility(View.INVISIBLE);
                mLineOrderFinished.setVisibility(View.VISIBLE);
                mStatus = STATUS_FINISHED;
                mPage = 1;
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.ticketOrderList(mToken, mStatus, mType, mPage);
                }
                break;
        }
    }

    @Override
    public void ticketOrderListSuccess(TicketOrderListBean bean) {
        hideLoading();
        // Returns early, before any view is touched, when mFlEmpty is no longer set.
        if (mFlEmpty == null) {
            return;
        }
        if (mRefreshLayout != null) {
            // Both the footer and the header are closed, since this result may answer either a
            // refresh or a load-more.
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // Page 1 replaces the list: the old rows are cleared and load-more is enabled again before
        // the new rows are added.
        if (mPage == 1) {
            mBeanList.clear();
            mLoadMore = true;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (mAdapter != null) {
            // Every row timer is cancelled before the list changes. Rebinding below starts fresh
            // timers for the rows still awaiting payment.
            mAdapter.cancelAllTimers();
        }

        if (bean.getData() != null) {
            // Rows are shown when this page has data, or when it is a later page even if it is
            // empty, so an empty page 3 keeps the earlier rows on screen. Only an empty page 1
            // switches to the empty view. When getData() is null, the list stays as it is.
            if (mAdapter != null && (bean.getData().size() > 0 || mPage > 1)) {
                mBeanList.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
                mRefreshLayout.setVisibility(View.VISIBLE);
                mFlEmpty.setVisibility(View.GONE);
                // Fewer than 10 rows means the last page has been reached; for example, 7 rows on
                // page 2 stops any further load-more requests.
                if (bean.getData().size() < 10) {
                    mLoadMore = false;
                }
            } else {
                mStateView.showEmpty();
                mRefreshLayout.setVisibility(View.GONE);
                mFlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void ticketOrderListFail(String msg) {
        hideLoading();
        // Stepping back means the next load-more asks for the same page again; page 1 stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.finishRefresh(true);
        }
        // A LOGIN_ERROR message logs the user out instead of showing a toast. The cancel and
        // detail failure handlers below do the same.
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    /**
     * Renders mBeanList and keeps one countdown timer per row view.
     */
    class TicketOrderListAdapter extends RecyclerView.Adapter<TicketOrderListAdapter.TicketOrderListHolder> {
        /**
         * The row index recorded when the user confirms a cancel; notifyOrderCancel uses it once
         * the presenter reports success. It stays -1 until the first confirmation.
         */
        private int mOrderCancelPosition = -1;
        /**
         * Timers are keyed by the hash code of each holder's countdown TextView, so a recycled
         * holder finds the timer it started earlier.
         */
        private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

        @NonNull
        @Override
        public TicketOrderListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TicketOrderListHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_ticket_order_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TicketOrderListHolder holder, int position) {
            final TicketOrderListBean.DataBean dataBean = mBeanList.get(position);

            // Ticket type "1" is drawn as a train order; any other value is drawn as a plane
            // order.
            if (dataBean.getTicket_type().equals("1")) {
                holder.mIvIcon.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_ticket_order_list_train));
                holder.mTvTicketType.setText(mActivity.getString(R.string.ticket_list_train));
            } else {
                holder.mIvIcon.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_ticket_order_list_plane));
                holder.mTvTicketType.setText(mActivity.getString(R.string.ticket_list_plane));
            }

            String orderState = dataBean.getState();
            String stateName = dataBean.getStateName();

            // The timer left from this holder's previous binding is cancelled, so that two timers
            // never write into the same views.
            CountDownTimer countDownTimer = countDownCounters.get(holder.mTvCountdown.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            long curTimeMillis = System.currentTimeMillis();
            // created_time is parsed as seconds and scaled to milliseconds, to compare with
            // currentTimeMillis.
            long createdTime = (Long.valueOf(dataBean.getCreated_time())) * 1000;

            if (orderState != null) {
                // A row in state "2" keeps its pay and cancel actions for 30 minutes after
                // creation. For example, an order created 12 minutes ago gives sub = 720000, so
                // the timer runs for 1800000 - 720000 = 1080000 ms and ticks once a second. When
                // it ends, the actions hide and the status shows cancelled. An order created 31
                // minutes ago gets no timer and is shown as cancelled.
                if (orderState.equals("2")) { //待支付
                    long sub = curTimeMillis - createdTime;
                    if (sub < 1000 * 60 * 30) { //30min后关闭订单
                        holder.mLlContinue.setVisibility(View.VISIBLE);
                        countDownTimer = new CountDownTimer(1000 * 60 * 30 - sub, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                holder.mTvCountdown.setText(StringUtils.ms2HMS(millisUntilFinished) + "");
                            }

                            @Override
                            public void onFinish() {
                                holder.mLlContinue.setVisibility(View.GONE);
                                holder.mTvStatus.setText("已取消");
                            }
                        }.start();
                    } else {
                        holder.mLlContinue.setVisibility(View.GONE);
                        stateName = "已取消";
                    }
                    // A bill state of "1" shows the finished label and hides the actions, even
                    // inside the 30-minute window.
                    if (dataBean.getBillState().equals("1")) {
                        stateName = "已完成";
                        holder.mLlContinue.setVisibility(View.GONE);
                    }
                } else if (orderState.equals("6")) { //已取消
                    // State "6" is always shown as cancelled, whatever the server's stateName
                    // says.
                    stateName = "已取消";
                    holder.mLlContinue.setVisibility(View.GONE);
                } else {
                    holder.mLlContinue.setVisibility(View.GONE);
                }

            }
            // The value is stored even when null, so this view's entry always holds the timer from
            // this binding or none.
            countDownCounters.put(holder.mTvCountdown.hashCode(), countDownTimer);

            holder.mTvStatus.setText(stateName);
            holder.mTvName.setText(dataBean.getTrain_no());

            holder.mTvDepartPlace.setText(dataBean.getStart_station());
            // Departure and arrival times are parsed with Long.valueOf and formatted by DateUtil
            // as hours and minutes.
            holder.mTvDepartTime.setText(DateUtil.getStringByFormat(Long.valueOf(dataBean.getStart_time()), "HH:mm"));
            holder.mTvDestination.setText(dataBean.getReceive_station());
            holder.mTvDestinationTime.setText(DateUtil.getStringByFormat(Long.valueOf(dataBean.getReceive_tim()), "HH:mm"));

            holder.mTvOrderMonkey.setText(dataBean.getOrder_amount());

            // The start time is formatted as a full date-time string and passed to
            // DateUtil.getWeekNumber with the same pattern. Its result is then appended to the
            // month-day label.
            String week = DateUtil.getWeekNumber(DateUtil.getStringByFormat(Long.valueOf(dataBean.getStart_time()),
                    "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            holder.mTvCalendar.setText(DateUtil.getStringByFormat(Long.valueOf(dataBean.getStart_time()), "MM-dd " + week));

            // Cancel first asks for confirmation. On confirm, the row index is recorded and the
            // train or plane cancel request is chosen by ticket type; the answer arrives in
            // trainTicketOrderCancelSuccess or planeTicketOrderCancelSuccess.
            holder.mTvOrderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPresenter != null) {
                        new MaterialDialog.Builder(mActivity)
                                .canceledOnTouchOutside(false)
                                .title(getString(R.string.remind))
                                .content("确定取消当前订单？")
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
                                        mOrderCancelPosition = position;
                                        showLoading("取消中...");
                                        if (dataBean.getTicket_type().equals("1")) {
                                            mPresenter.trainTicketOrderCancel(mToken, dataBean.getOrder_no());
                                        } else {
                                            mPresenter.planeTicketOrderCancel(mToken, dataBean.getOrder_no());
                                        }

                                    }
                                })
                                .show();
                    }
                }
            });

            // Pay requests the order detail through the train detail call for both ticket types;
            // trainTicketOrderDetailSuccess then builds the payment screen's data.
            holder.mTvOrderGoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPresenter != null) {
                        showLoading(getString(R.string.loading));
                        mPresenter.trainTicketOrderDetail(mToken, dataBean.getOrder_no());
                    }
                }
            });

            // Tapping the row opens the detail screen, with the ticket type parsed to an int.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TicketOrderDetailActivity.start(mActivity, Integer.valueOf(dataBean.getTicket_type()), dataBean.getOrder_no(), false);
                }
            });
        }

        //关闭时间计时器
        private void cancelAllTimers() {
            // Each stored timer is cancelled, but the entries stay in the map; rebinding a row
            // overwrites its entry.
            if (countDownCounters == null) {
                return;
            }
            for (int i = 0, length = countDownCounters.size(); i < length; i++) {
                CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }

        private void notifyOrderCancel() {
            // Only local data changes: the recorded row becomes state "6" and is rebound as
            // cancelled without hiding it, and no reload is requested.
            mBeanList.get(mOrderCancelPosition).setState("6");
            notifyItemChanged(mOrderCancelPosition);
        }

        @Override
        public int getItemCount() {
            // When mBeanList is null, the count is 0.
            return mBeanList == null ? 0 : mBeanList.size();
        }

        class TicketOrderListHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_icon)
            ImageView mIvIcon;
            @BindView(R.id.tv_ticket_type)
            TextView mTvTicketType;
            @BindView(R.id.tv_status)
            TextView mTvStatus;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_depart_place)
            TextView mTvDepartPlace;
            @BindView(R.id.tv_depart_time)
            TextView mTvDepartTime;
            @BindView(R.id.tv_calendar)
            TextView mTvCalendar;
            @BindView(R.id.tv_destination)
            TextView mTvDestination;
            @BindView(R.id.tv_destination_time)
            TextView mTvDestinationTime;
            @BindView(R.id.tv_order_monkey)
            TextView mTvOrderMonkey;
            @BindView(R.id.tv_countdown)
            TextView mTvCountdown;
            @BindView(R.id.tv_order_cancel)
            TextView mTvOrderCancel;
            @BindView(R.id.tv_order_go_pay)
            TextView mTvOrderGoPay;
            @BindView(R.id.ll_continue)
            LinearLayout mLlContinue;

            /**
             * ButterKnife.bind fills the annotated fields through the generated binding class for
             * this holder.
             */
            TicketOrderListHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void trainTicketOrderCancelSuccess(TrainTicketOrderCancelBean bean) {
        hideLoading();
        // A train cancel counts as successful only when the result is "1". The plane handler below
        // needs only non-null data.
        if (mAdapter != null && bean.getData() != null && bean.getData().getResult().equals("1")) {
            mAdapter.notifyOrderCancel();
        } else {
            showToast("取消异常");
        }
    }

    @Override
    public void trainTicketOrderCancelFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void trainTicketOrderDetailSuccess(TrainTicketOrderDetailBean bean,String orderNo) {
        hideLoading();
        // Converts the order detail into the payment screen's bean. Passengers with ticket type
        // "1" are labelled adult tickets; all others are labelled child tickets.
        TicketConfirmOrderInfoBean ticketConfirmOrderInfoBean = new TicketConfirmOrderInfoBean();
        List<TicketConfirmOrderInfoBean.Passenger> passengerList = new ArrayList<>();
        for (int i = 0; i < bean.getItem().size(); i++) {
            TicketConfirmOrderInfoBean.Passenger passenger = new TicketConfirmOrderInfoBean.Passenger();
            if (bean.getItem().get(i).getTicketType().equals("1")) {
                passenger.setPassengerType("成人票");
            } else {
                passenger.setPassengerType("儿童票");
            }
            passenger.setPassengerName(bean.getItem().get(i).getPassengerName());
            passenger.setPassengerIdCard(bean.getItem().get(i).getIdcardNo());
            passengerList.add(passenger);
        }

        ticketConfirmOrderInfoBean.setPassengers(passengerList);
        // The train number line joins the train number, the start station and the arrival station
        // into one label.
        ticketConfirmOrderInfoBean.setTrainNumber(bean.getTrainNo() + " | " + bean.getStartStation()
                + "至" + bean.getRecevieStation());
        ticketConfirmOrderInfoBean.setTrainDepartTime(DateUtil.getStringByFormat(Long.valueOf(bean.getStartTime()), "yyyy-MM-dd HH:mm"));
        ticketConfirmOrderInfoBean.setPayMonkey(bean.getTotalSalePrice());
        ticketConfirmOrderInfoBean.setOrderNo(orderNo);

        // Order type "1" opens payment in mode 1. Any other type copies the number line and
        // departure time into the plane fields and opens in mode 2.
        if (bean.getOrderType().equals("1")) {
            ticketConfirmOrderInfoBean.setGoodName("火车票");
            TicketConfirmOrderActivity.start(mActivity, ticketConfirmOrderInfoBean, 1);
        } else {
            ticketConfirmOrderInfoBean.setGoodName("飞机票");
            ticketConfirmOrderInfoBean.setPlaneFlight(ticketConfirmOrderInfoBean.getTrainNumber());
            ticketConfirmOrderInfoBean.setPlaneDepartTime(ticketConfirmOrderInfoBean.getTrainDepartTime());
            TicketConfirmOrderActivity.start(mActivity, ticketConfirmOrderInfoBean, 2);
        }
    }

    @Override
    public void trainTicketOrderDetailFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void planeTicketOrderCancelSuccess(PlaneTicketOrderCancelBean bean) {
        hideLoading();
        if (mAdapter != null && bean.getData() != null) {
            mAdapter.notifyOrderCancel();
        } else {
            showToast("取消异常");
        }
    }

    @Override
    public void planeTicketOrderCancelFail(String msg) {
        hideLoading();
        if (msg.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void onStop() {
        // Timers stop while the screen is hidden. onStart then reloads page 1, and rebinding
        // restarts the timers that are still needed.
        super.onStop();
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onDestroyActivity() {
        // With mPresenter null, the null checks above skip any further requests.
        mPresenter = null;
    }
}
