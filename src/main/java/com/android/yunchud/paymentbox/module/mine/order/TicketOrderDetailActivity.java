/*
 * Shows the detail of one train or plane ticket order and drives its follow-up actions. Each
 * onStart asks the presenter for the order detail, and trainTicketOrderDetailSuccess fills the
 * screen and stores the order in mDetailBean and mInfoBean, which the passenger adapter and the
 * click handlers read. Order state "0" schedules another detail request after 5 to 10 seconds, and
 * state "2" starts a 30 minute payment countdown. When the countdown ends it reloads through
 * onStart. Pay, cancel and refund clicks open other screens or send cancel requests, and a
 * successful cancel reloads the detail.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.mine.contract.TicketOrderDetailContract;
import com.android.yunchud.paymentbox.module.mine.presenter.TicketOrderDetailPresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketConfirmOrderActivity;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TicketConfirmOrderInfoBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderCancelBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @ClassName TicketOrderDetailActivity
 * @Description 类描述 - 订单详情
 */
public class TicketOrderDetailActivity extends BaseActivity implements TicketOrderDetailContract.View, View
        .OnClickListener
{
	@BindView(R.id.toolbar) Toolbar mToolbar;
	@BindView(R.id.toolbar_title) TextView mToolbarTitle;
	@BindView(R.id.iv_icon_loading) ImageView mIvIconLoading;
	@BindView(R.id.tv_reservation_desc) TextView mTvReservationDesc;
	@BindView(R.id.tv_countdown) TextView mTvCountdown;
	@BindView(R.id.nest_scroll_view) NestedScrollView mNestScrollView;
	@BindView(R.id.tv_info_desc) TextView mTvInfoDesc;
	@BindView(R.id.tv_refund) TextView mTvRefund;
	@BindView(R.id.tv_depart_time) TextView mTvDepartTime;
	@BindView(R.id.tv_depart_place) TextView mTvDepartPlace;
	@BindView(R.id.tv_calendar) TextView mTvCalendar;
	@BindView(R.id.tv_day_number) TextView mTvDayNumber;
	@BindView(R.id.tv_destination_time) TextView mTvDestinationTime;
	@BindView(R.id.tv_destination) TextView mTvDestination;
	@BindView(R.id.tv_order_type_info) TextView mTvOrderTypeInfo;
	@BindView(R.id.tv_travel_info_name) TextView mTvTravelInfoName;
	@BindView(R.id.rl_plane_list) RelativeLayout mRlPlaneList;
	@BindView(R.id.rv_train_passenger) RecyclerView mRvTrainPassenger;
	@BindView(R.id.tv_passenger) TextView mTvPassenger;
	@BindView(R.id.tv_contact_name) TextView mTvContactName;
	@BindView(R.id.tv_contact_number) TextView mTvContactNumber;
	@BindView(R.id.rv_plane_passenger_info) RecyclerView mRvPlanePassengerInfo;
	@BindView(R.id.rl_contact) RelativeLayout mRlContact;
	@BindView(R.id.iv_refund_detail) ImageView mIvRefundDetail;
	@BindView(R.id.rl_refund) RelativeLayout mRlRefund;
	@BindView(R.id.ll_order_status) LinearLayout mLlOrderStatus;
	@BindView(R.id.tv_order_money) TextView mTvOrderMoney;
	@BindView(R.id.tv_order_cancel) TextView mTvOrderCancel;
	@BindView(R.id.tv_order_pay) TextView mTvOrderPay;
	@BindView(R.id.tv_confirm) TextView mTvConfirm;
	@BindView(R.id.ll_bottom) LinearLayout mLlBottom;
	@BindView(R.id.tv_order_status_name) TextView mTvOrderStatusName;

	private TicketOrderDetailPresenter mPresenter;
	private String mOrderNo;
	/**
	 * Ticket kind from the launching intent: 1 is treated as train, any other value as plane in
	 * every branch below.
	 */
	private int mTicketType;
	private String mToken;
	private TimeCount mTimeCount;
	/**
	 * Passenger items of the latest detail response; the adapter reads them, so they must be set
	 * before an adapter is attached.
	 */
	private List<TrainTicketOrderDetailBean.ItemBean> mInfoBean;
	private TrainTicketOrderDetailBean mDetailBean;

	private static final String KEY_ORDER_NO = "ORDER_NO";
	private static final String KEY_TICKET_TYPE = "TICKET_TYPE";
	private static final String KEY_BACK_MAIN = "BACK_MAIN";
	private String mStatus;
	private String mOrderStatusName;
	/**
	 * Set when an unpaid order in state "2" is older than 30 minutes; the adapter then labels
	 * every passenger as cancelled.
	 */
	private boolean mIsTimeout = false;
	/**
	 * When true, leaving through the toolbar or the back key opens MainActivity before finishing.
	 */
	private boolean mIsBackMain;
	/**
	 * Count of passenger items in state "11", recounted from zero on every detail load.
	 */
	private int mRefundMonkeyNumber = -1;

	/**
	 * Entry point; the three values travel as intent extras and are read back in initData.
	 */
	public static void start(Activity activity, int ticketType, String orderNo, boolean isBackMain)
	{
		Intent intent = new Intent(activity, TicketOrderDetailActivity.class);
		intent.putExtra(KEY_ORDER_NO, orderNo);
		intent.putExtra(KEY_TICKET_TYPE, ticketType);
		intent.putExtra(KEY_BACK_MAIN, isBackMain);
		activity.startActivity(intent);
	}

	@Override
	public int setContentLayout()
	{
		return R.layout.activity_ticket_order_detail;
	}

	@Override
	public void initToolBar()
	{
		setToolBar(R.id.toolbar, new ToolBarOptions());
		mToolbarTitle.setText(getString(R.string.ticket_order_detail_title));
		mToolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (mIsBackMain)
				{
					MainActivity.start(mActivity);
				}
				finish();
			}
		});

	}

	@Override
	public void initPresenter()
	{
		mPresenter = new TicketOrderDetailPresenter(this);
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		// Without extras mOrderNo stays null, and onStart then never requests the detail.
		if (getIntent() != null && getIntent().getExtras() != null)
		{
			mOrderNo = getIntent().getExtras().getString(KEY_ORDER_NO);
			mTicketType = getIntent().getExtras().getInt(KEY_TICKET_TYPE);
			mIsBackMain = getIntent().getExtras().getBoolean(KEY_BACK_MAIN);
		}
		// The stored login token is sent with every presenter request from this screen.
		mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
		// Content and bottom bar stay hidden until the first detail response makes them visible.
		mNestScrollView.setVisibility(View.GONE);
		mLlBottom.setVisibility(View.GONE);
		mIvRefundDetail.setOnClickListener(this);
		mTvOrderMoney.setOnClickListener(this);
		mTvOrderCancel.setOnClickListener(this);
		mTvOrderPay.setOnClickListener(this);
		mTvRefund.setOnClickListener(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				if (mIsBackMain)
				{
					MainActivity.start(mActivity);
				}
				finish();
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Reloading on every start refreshes the order after returning from the pay or refund
		// screens. It is also the reload path used when the countdown ends.
		if (mOrderNo != null && mPresenter != null)
		{
			showLoading(getString(R.string.loading));
			mPresenter.trainTicketOrderDetail(mToken, mOrderNo);
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.tv_refund:
				// Debounces rapid repeated taps so the refund screen is not opened twice.
				if (StringUtils.isNotFastClick())
				{
					TicketRefundActivity.start(mActivity, mTicketType, mDetailBean);
				}
				break;

			case R.id.tv_order_pay:
				// Builds the payment summary from the loaded order. Ticket type "1" becomes the
				// adult label, and any other value becomes the child label.
				TicketConfirmOrderInfoBean bean = new TicketConfirmOrderInfoBean();
				List<TicketConfirmOrderInfoBean.Passenger> mList = new ArrayList<>();
				for (int i = 0; i < mDetailBean.getItem().size(); i++)
				{
					TicketConfirmOrderInfoBean.Passenger passenger = new TicketConfirmOrderInfoBean.Passenger();
					if (mDetailBean.getItem().get(i).getTicketType().equals("1"))
					{
						passenger.setPassengerType("成人票");
					}
					else
					{
						passenger.setPassengerType("儿童票");
					}
					passenger.setPassengerName(mDetailBean.getItem().get(i).getPassengerName());
					passenger.setPassengerIdCard(mDetailBean.getItem().get(i).getIdcardNo());
					mList.add(passenger);
				}
				bean.setPassengers(mList);
				// For example, train "G1" from "A" to "B" gives "G1 | A至B".
				bean.setTrainNumber(mDetailBean.getTrainNo() + " | " + mDetailBean.getStartStation() + "至" + mDetailBean.getRecevieStation());
				// The start time is a string of epoch milliseconds and is parsed with
				// Long.valueOf.
				bean.setTrainDepartTime(DateUtil.getStringByFormat(Long.valueOf(mDetailBean.getStartTime()), "yyyy-MM-dd HH:mm"));
				bean.setPayMonkey(mDetailBean.getTotalSalePrice());
				bean.setOrderNo(mOrderNo);
				// Mode 1 opens payment as train. Mode 2 opens it as plane and copies the same
				// route and time into the plane fields.
				if (mTicketType == 1)
				{
					bean.setGoodName("火车票");
					TicketConfirmOrderActivity.start(mActivity, bean, 1);
				}
				else
				{
					bean.setGoodName("飞机票");
					bean.setPlaneFlight(bean.getTrainNumber());
					bean.setPlaneDepartTime(bean.getTrainDepartTime());
					TicketConfirmOrderActivity.start(mActivity, bean, 2);
				}
				break;

			case R.id.tv_order_cancel:
				if (StringUtils.isNotFastClick() && mPresenter != null)
				{
					// The confirm button shows a loading state and sends the cancel request for
					// the current ticket kind. The loading is hidden by the failure callback or by
					// the detail reload that follows success.
					new MaterialDialog.Builder(mActivity).canceledOnTouchOutside(false).title(getString(R.string.remind)).content("确定取消当前订单？").negativeText(getString(R.string.cancel)).onNegative(new MaterialDialog.SingleButtonCallback()
					{
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
						{
							dialog.dismiss();
						}
					}).positiveText(getString(R.string.confirm)).onPositive(new MaterialDialog.SingleButtonCallback()
					{
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
						{
							dialog.dismiss();
							showLoading(getString(R.string.canceling));
							if (mTicketType == 1)
							{
								mPresenter.trainTicketOrderCancel(mToken, mOrderNo);
							}
							else
							{
								mPresenter.planeTicketOrderCancel(mToken, mOrderNo);
							}
						}
					}).show();
				}
				break;
			case R.id.iv_refund_detail:
			case R.id.tv_order_money:
				// Both the icon and the amount open the refund-finished detail, but only while the
				// icon is visible, which means every passenger item is in state "11".
				if (mIvRefundDetail.getVisibility() == View.VISIBLE)
				{
					if (StringUtils.isNotFastClick())
					{
						TicketRefundFinishDetailActivity.start(mActivity, mTicketType, mInfoBean);
					}
				}
				break;
		}
	}

	@Override
	public void trainTicketOrderCancelSuccess(TrainTicketOrderCancelBean bean)
	{
		// Success does not hide the loading here; the detail request it sends refreshes the screen
		// and hides it.
		if (mOrderNo != null)
		{
			mPresenter.trainTicketOrderDetail(mToken, mOrderNo);
		}
	}

	@Override
	public void trainTicketOrderCancelFail(String errorMsg)
	{
		hideLoading();
		// A login error logs the user out instead of showing the message.
		if (errorMsg.equals(Constant.LOGIN_ERROR))
		{
			exitLogin();
		}
		else
		{
			showToast(errorMsg);
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void trainTicketOrderDetailSuccess(final TrainTicketOrderDetailBean bean)
	{
		// A null response returns early, before hideLoading, so the loading indicator stays up.
		if (bean == null) return;
		mDetailBean = bean;
		mInfoBean = bean.getItem();
		hideLoading();
		if (mNestScrollView != null)
		{
			mNestScrollView.setVisibility(View.VISIBLE);
			mLlBottom.setVisibility(View.VISIBLE);
		}
		mStatus = bean.getState();
		mOrderStatusName = bean.getStateName();
		// State "0" polls. nextInt(6) yields 0 to 5, so delay is 5 to 10 s, for example 3 + 5 = 8
		// s, which is 8000 ms. Every response still in state "0" schedules one more request on a
		// new Timer, so polling continues until the state changes.
		if (mStatus.equals("0"))
		{
			//出票状态 0：5~10秒后再次请求接口
			mIvIconLoading.setVisibility(View.VISIBLE);
			Glide.with(mActivity).load(R.drawable.ic_ticket_order_detail_loading).into(mIvIconLoading);
			mTvReservationDesc.setVisibility(View.VISIBLE);
			mTvReservationDesc.setText(getString(R.string.ticket_order_detail_reservation_running));
			mTvCountdown.setVisibility(View.GONE);
			int delay = new Random().nextInt(6) + 5;
			long execetDelayMillis = delay * 1000;
			TimerTask task = new TimerTask()
			{
				@Override
				public void run()
				{
					// Runs on the Timer thread. Once onDestroyActivity nulls mPresenter, the
					// pending request is skipped and the polling chain ends.
					if (mPresenter != null)
					{
						mPresenter.trainTicketOrderDetail(mToken, mOrderNo);
					}
				}
			};
			Timer timer = new Timer();
			timer.schedule(task, execetDelayMillis);
			mLlBottom.setVisibility(View.GONE);
		}
		else if (mStatus.equals("1"))
		{
			//出票状态 1：不做轮询
			mIvIconLoading.setVisibility(View.GONE);
			mTvReservationDesc.setVisibility(View.GONE);
			mTvCountdown.setVisibility(View.GONE);
			mLlBottom.setVisibility(View.GONE);
		}
		else if (mStatus.equals("2"))
		{
			//出票状态 2：下单30分钟内显示倒计时，不做轮询
			mIvIconLoading.setVisibility(View.GONE);
			mTvReservationDesc.setVisibility(View.GONE);
			// Order age is now minus the creation time parsed from "yyyy-MM-dd HH:mm:ss". 1800000
			// ms is 30 minutes. For example, an order 10 minutes old has cTime 600000, so the
			// countdown runs for 1200000 ms.
			long timeToString = DateUtil.timeToString(bean.getCtime(), "yyyy-MM-dd HH:mm:ss");
			long cTime;
			cTime = System.currentTimeMillis() - timeToString;
			if (cTime > 1800000)
			{
				mTvCountdown.setVisibility(View.GONE);
				mLlBottom.setVisibility(View.GONE);
				mOrderStatusName = "已取消";
				mIsTimeout = true;
			}
			else
			{
				mTvCountdown.setVisibility(View.VISIBLE);
				mLlBottom.setVisibility(View.VISIBLE);
				// Cancelling the previous timer keeps repeated reloads from running several
				// countdowns on the same view.
				if (mTimeCount != null)
				{
					mTimeCount.cancel();
				}
				mTimeCount = new TimeCount(1800000 - cTime, 1000);
				mTimeCount.start();
			}
			// A bill state of "1" overrides the timeout result: the order is shown as completed,
			// and the countdown and bottom bar are hidden.
			if (bean.getBillState().equals("1"))
			{
				mIsTimeout = false;
				mOrderStatusName = "已完成";
				mTvCountdown.setVisibility(View.GONE);
				mLlBottom.setVisibility(View.GONE);
			}
		}
		else if (mStatus.equals("9"))
		{
			//出票状态 9：不做轮询
			mIvIconLoading.setVisibility(View.GONE);
			mTvReservationDesc.setVisibility(View.GONE);
			mTvCountdown.setVisibility(View.GONE);
			mLlBottom.setVisibility(View.GONE);
		}

		//右边状态
		mTvOrderStatusName.setText(mOrderStatusName);
		//底部价钱
		mTvOrderMoney.setText(bean.getTotalPayCash());

		//出发日期、出发地、目的地和车次
		if (DateUtil.getStringByFormat(new Date(), "yyyy").equals(DateUtil.getStringByFormat(Long.valueOf(bean.getStartTime()), "yyyy")))
		{
			mTvInfoDesc.setText(DateUtil.getStringByFormat(Long.valueOf(bean.getStartTime()), "MM-dd") + " " + bean.getStartStation() + "-" + bean.getRecevieStation() + " " + bean.getTrainNo());
		}
		else
		{
			mTvInfoDesc.setText(DateUtil.getStringByFormat(Long.valueOf(bean.getStartTime()), "yyyy-MM-dd") + " " + bean.getStartStation() + "-" + bean.getRecevieStation() + " " + bean.getTrainNo());
		}
		String departTime = DateUtil.getStringByFormat(Long.valueOf(bean.getStartTime()), "HH:mm");
		String destinationTime = DateUtil.getStringByFormat(Long.valueOf(bean.getRecevieTime()), "HH:mm");
		mTvDepartTime.setText(departTime);
		mTvDepartPlace.setText(bean.getStartStation());
		mTvDestinationTime.setText(destinationTime);
		mTvDestination.setText(bean.getRecevieStation());

		if (mTicketType == 1)
		{
			//行程时长及跨天数
			mTvCalendar.setVisibility(View.VISIBLE);
			// Travel duration is arrival millis minus departure millis, formatted as hours and
			// minutes.
			mTvCalendar.setText(DateUtil.getStringByFormatHour(Long.valueOf(bean.getRecevieTime()) - Long.valueOf(bean.getStartTime()), "HH时mm分"));
			// A positive day count shows as a "+N" badge; null or zero hides it.
			if (bean.getDay() != null && Integer.valueOf(bean.getDay()) > 0)
			{
				mTvDayNumber.setVisibility(View.VISIBLE);
				mTvDayNumber.setText("+" + bean.getDay());
			}
			else
			{
				mTvDayNumber.setVisibility(View.GONE);
			}
			//主列表
			mTvOrderTypeInfo.setText(getString(R.string.ticket_order_detail_train));
			//中间部分
			mTvTravelInfoName.setText(getString(R.string.ticket_order_detail_passenger_info));
			//火车票
			mRlPlaneList.setVisibility(View.GONE);
			mRvTrainPassenger.setVisibility(View.VISIBLE);
			mRlContact.setVisibility(View.GONE);
			//火车票乘客信息
			mRvTrainPassenger.setLayoutManager(new LinearLayoutManager(mActivity));
			// Each load attaches a fresh adapter over the new mInfoBean. The plane branch uses the
			// same adapter class in its own list.
			mRvTrainPassenger.setAdapter(new TicketOrderDetailAdapter());
		}
		else
		{
			//飞机票
			mTvCalendar.setVisibility(View.INVISIBLE);
			mTvDayNumber.setVisibility(View.INVISIBLE);
			//主列表
			mTvOrderTypeInfo.setText(getString(R.string.ticket_order_detail_plane));
			//中间部分
			mTvTravelInfoName.setText(getString(R.string.ticket_order_detail_travel_info));
			//飞机票
			mRlPlaneList.setVisibility(View.VISIBLE);
			mRvTrainPassenger.setVisibility(View.GONE);
			mRlContact.setVisibility(View.VISIBLE);
			mTvContactName.setText(bean.getContactName());
			mTvContactNumber.setText(StringUtils.getPartPhoneNumber(bean.getContactTel()));
			mRvPlanePassengerInfo.setLayoutManager(new LinearLayoutManager(mActivity));
			mRvPlanePassengerInfo.setAdapter(new TicketOrderDetailAdapter());
		}
		// Each item in state "1" shows the refund row, and each item in state "11" is counted.
		List<TrainTicketOrderDetailBean.ItemBean> itemBeanList = bean.getItem();
		mRefundMonkeyNumber = 0;
		// The refund row shows while any ticket can still be refunded.
		mRlRefund.setVisibility(View.GONE);
		for (int i = 0; i < itemBeanList.size(); i++)
		{
			String ticketStatus = itemBeanList.get(i).getState();
			if (ticketStatus.equals("1"))
			{
				mRlRefund.setVisibility(View.VISIBLE);
			}
			if (ticketStatus.equals("11"))
			{
				mRefundMonkeyNumber++;
			}
		}
		// The icon shows only when every item is in state "11". For example, 2 refunded out of 3
		// hides it. An empty list gives 0 == 0 and shows it.
		if (mRefundMonkeyNumber == itemBeanList.size())
		{
			mIvRefundDetail.setVisibility(View.VISIBLE);
		}
		else
		{
			mIvRefundDetail.setVisibility(View.GONE);
		}
	}

	@Override
	public void trainTicketOrderDetailFail(String errorMsg)
	{
		hideLoading();
		if (errorMsg.equals(Constant.LOGIN_ERROR))
		{
			exitLogin();
		}
		else
		{
			showToast(errorMsg);
		}
	}

	@Override
	public void planeTicketOrderCancelSuccess(PlaneTicketOrderCancelBean bean)
	{
		if (mOrderNo != null)
		{
			mPresenter.trainTicketOrderDetail(mToken, mOrderNo);
		}
	}

	@Override
	public void planeTicketOrderCancelFail(String errorMsg)
	{
		hideLoading();
		if (errorMsg.equals(Constant.LOGIN_ERROR))
		{
			exitLogin();
		}
		else
		{
			showToast(errorMsg);
		}
	}

	@Override
	public void onDestroyActivity()
	{
		// Nulling the presenter ends the polling chain. Cancelling the countdown stops further
		// onTick and onFinish calls, including the reload that onFinish triggers.
		mPresenter = null;
		if (mTimeCount != null)
		{
			mTimeCount.cancel();
		}
	}

	/**
	 * Lists the passengers in mInfoBean with one row layout for both ticket kinds; only the seat
	 * line differs.
	 */
	class TicketOrderDetailAdapter extends RecyclerView.Adapter<TicketOrderDetailAdapter.TicketOrderDetailViewHolder>
	{

		@NonNull
		@Override
		public TicketOrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			return new TicketOrderDetailViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_ticket_order_detail_passenger_info, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull TicketOrderDetailViewHolder holder, int position)
		{
			//乘客姓名
			holder.mTvName.setText(mInfoBean.get(position).getPassengerName());
			// Seat information exists only for train tickets, so plane rows hide it.
			if (mTicketType == 1)
			{
				//火车票
				//显示座位信息
				holder.mTvSeat.setVisibility(View.VISIBLE);
				holder.mTvSeat.setText(mInfoBean.get(position).getSeatInfo());
			}
			else
			{
				//飞机票
				holder.mTvSeat.setVisibility(View.GONE);
			}
			// Credential codes "2", "3" and "4" map to their own labels; any other code, such as
			// "1", uses the type 1 label.
			String idCardType = mInfoBean.get(position).getIdcardType();
			//证件类型
			if (idCardType.equals("2"))
			{
				holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_2));
			}
			else if (idCardType.equals("3"))
			{
				holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_3));
			}
			else if (idCardType.equals("4"))
			{
				holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_4));
			}
			else
			{
				holder.mTvIdentity.setText(getString(R.string.train_order_passenger_credential_type_1));
			}
			// Only part of the ID number is displayed.
			holder.mTvIdNumber.setText(StringUtils.getPartIdCardNumber(mInfoBean.get(position).getIdcardNo()));
			//票的状态
			String strStatus = mInfoBean.get(position).getState();
			String strStatusName = mInfoBean.get(position).getStateName();
			// When the unpaid order has timed out, every ticket shows as cancelled whatever its
			// own state name says.
			if (mIsTimeout)
			{
				strStatusName = "已取消";
			}
			holder.mTvStatus.setText(strStatusName);
			//票的类型
			String ticketType = mInfoBean.get(position).getTicketType();
			if (ticketType.equals("1"))
			{
				holder.mTvTicketType.setText("成人票");
			}
			else
			{
				holder.mTvTicketType.setText("儿童票");
			}

		}

		@Override
		public int getItemCount()
		{
			// Returns no rows before the first detail response sets mInfoBean.
			return mInfoBean == null ? 0 : mInfoBean.size();
		}

		class TicketOrderDetailViewHolder extends RecyclerView.ViewHolder
		{

			@BindView(R.id.tv_name) TextView mTvName;
			@BindView(R.id.tv_identity) TextView mTvIdentity;
			@BindView(R.id.tv_id_number) TextView mTvIdNumber;
			@BindView(R.id.tv_seat) TextView mTvSeat;
			@BindView(R.id.tv_ticket_type) TextView mTvTicketType;
			@BindView(R.id.tv_status) TextView mTvStatus;

			TicketOrderDetailViewHolder(View view)
			{
				super(view);
				// Fills the @BindView fields through the generated ViewBinding class for this
				// holder.
				ButterKnife.bind(this, view);
			}
		}
	}

	/**
	 * Counts down the remaining payment time, updating the countdown text once per interval; here
	 * the interval is 1000 ms.
	 */
	class TimeCount extends CountDownTimer
	{

		public TimeCount(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			if (mTvCountdown != null)
			{
				mTvCountdown.setText("倒计时  " + StringUtils.ms2HMS(millisUntilFinished));
			}
		}

		@Override
		public void onFinish()
		{
			if (mTvCountdown != null)
			{
				mTvCountdown.setVisibility(View.GONE);
			}
			// At zero the detail is requested again through onStart, so the state the server holds
			// after expiry is shown.
			onStart();
		}
	}
}
