/*
 * Shows the list of flights for one route and date, and lets the user re-query, sort and filter
 * that list. Flights arrive first through the launch intent, and later through presenter callbacks
 * triggered by the previous-day and next-day buttons, the calendar screen, or a search in the
 * drop-down popup. All of these paths share mCalenderTime and the two city codes. Sorting and
 * filtering reorder or select from mDataBeanList and hand the result to the adapter by reference.
 * The nested popup edits cities and date in place, while the nested adapter renders each flight
 * row and opens the flight detail screen.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.plane;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.contract.PlaneTicketChoiceContract;
import com.android.yunchud.paymentbox.module.pay.presenter.PlaneTicketChoicePresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.CalendarChoiceActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.TicketCityActivity;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TicketFilterTimeBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StatusBarUtil;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.PlaneTicketFilterPopup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The activity implements the presenter's view contract, so planeTicketChoiceSuccess and
 * planeTicketChoiceFail are the only places where a new flight list arrives after launch.
 */
public class PlaneTicketChoiceActivity extends BaseActivity implements PlaneTicketChoiceContract.View, View.OnClickListener {

    @BindView(R.id.iv_cost_time)
    ImageView mIvCostTime;
    @BindView(R.id.iv_depart)
    ImageView mIvDepart;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.ll_choice_city)
    LinearLayout mLlChoiceCity;
    @BindView(R.id.ll_choice_city2)
    LinearLayout mLlChoiceCity2;
    @BindView(R.id.ll_condition)
    LinearLayout mLlCondition;
    @BindView(R.id.ll_cost_time)
    LinearLayout mLlCostTime;
    @BindView(R.id.ll_depart)
    LinearLayout mLlDepart;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.rv_flight)
    RecyclerView mRvFlight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_depart_place_title)
    TextView mToolbarDepartPlaceTitle;
    @BindView(R.id.toolbar_destination_title)
    TextView mToolbarDestinationTitle;
    @BindView(R.id.tv_after_day)
    TextView mTvAfterDay;
    @BindView(R.id.tv_before_day)
    TextView mTvBeforeDay;
    @BindView(R.id.tv_calendar_choice)
    TextView mTvCalendarChoice;
    @BindView(R.id.tv_cost_time)
    TextView mTvCostTime;
    @BindView(R.id.tv_depart)
    TextView mTvDepart;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_plane_ticket_price)
    TextView mTvPlaneTicketPrice;

    /**
     * Intent extra keys; start and initData must use the same key for each value.
     */
    private static final String KEY_DATA_BEAN = "DATA_BEAN";
    private static final String KEY_DEPART_PLACE = "DEPART_PLACE";
    private static final String KEY_DESTINATION = "DESTINATION";
    private static final String KEY_TIME_FORMAT = "TIME_FORMAT";
    private static final String KEY_TIME = "TIME";
    /**
     * Request codes that onActivityResult uses to tell a calendar result from a city result.
     */
    private static final int KEY_DATE_REQUEST_CODE = 1;
    private static final int KEY_CITY_REQUEST_CODE = 2;
    private PlaneTicketChoicePresenter mPresenter;
    /**
     * Full flight list from the latest response; every filter starts from this list, and the
     * unfiltered sorts reorder it in place.
     */
    private List<PlaneTicketChoiceBean.DataBean> mDataBeanList;
    /**
     * Final result of the filter popup, after the airline step and then the time step; sorting
     * uses it while mTvFilter is selected.
     */
    private List<PlaneTicketChoiceBean.DataBean> mFilterDataBeanList = new ArrayList<>();
    /**
     * Intermediate result of the airline step, kept separate so that the time step can narrow it
     * down.
     */
    private List<PlaneTicketChoiceBean.DataBean> mFilterPlaneDataBeanList = new ArrayList<>();
    /**
     * Points at whichever list was sorted last, either mDataBeanList or mFilterDataBeanList itself
     * rather than a copy.
     */
    private List<PlaneTicketChoiceBean.DataBean> mConditionDataBeanList = new ArrayList<>();
    private PlaneTicketChoiceAdapter mTicketChoiceAdapter;
    private PlaneTicketDownPopup mDownPopup;
    private String mDepartPlace, mDestination;
    /**
     * Selected travel date in milliseconds, shared by the day buttons, the calendar screen, the
     * popup labels and every request.
     */
    private long mCalenderTime;
    private String mToken;
    /**
     * Used to add and move the floating copy images that animate the city swap in the popup.
     */
    private WindowManager mWindowManager;
    //出发地代码
    private String mDepartPlaceCode;
    //目的地代码
    private String mDestinationCode;
    //出发时间排序规则
    private int mDepartSort = 2;
    //耗时排序规则
    private int mCostTimeSort = 2;
    //价格排序规则
    private int mPriceSort = 2;
    /**
     * Time of the previous idle scroll event; it throttles how often the bottom bar is animated
     * back in.
     */
    private long mIdleNowTime;
    private long mIdleBeforeTime;
    /**
     * Time of the previous drag event; it throttles how often the bottom bar is animated away.
     */
    private long mDraggingNowTime;
    private long mDraggingBeforeTime;
    //筛选的航空公司
    private List<String> mPlaneFilterType = new ArrayList<>();
    //筛选的时间
    private List<TicketFilterTimeBean> mTimeBeanList = new ArrayList<>();

    /**
     * The millisecond time is stored under KEY_TIME_FORMAT and the display label under KEY_TIME;
     * initData reads them the same way, so both sides must change together.
     */
    public static void start(Activity activity, PlaneTicketChoiceBean bean, String departPlace, String destination, long time, String dateFormat) {
        Intent intent = new Intent(activity, PlaneTicketChoiceActivity.class);
        intent.putExtra(KEY_DATA_BEAN, bean);
        intent.putExtra(KEY_DEPART_PLACE, departPlace);
        intent.putExtra(KEY_DESTINATION, destination);
        intent.putExtra(KEY_TIME_FORMAT, time);
        intent.putExtra(KEY_TIME, dateFormat);
        activity.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        ToolBarOptions options = new ToolBarOptions();
        // Default options give the normal toolbar look, which the popup code restores after it has
        // switched to the white style.
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void initPresenter() {
        mPresenter = new PlaneTicketChoicePresenter(this);
    }

    /**
     * Runs before the popup is created, and the popup constructor reads mDepartPlace, mDestination
     * and mCalenderTime, so the extras must be read first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mWindowManager = getWindowManager();
        // Without extras, the list stays null and the empty view is shown; the adapter's
        // getItemCount treats null as zero rows.
        if (getIntent() != null && getIntent().getExtras() != null) {
            PlaneTicketChoiceBean bean = (PlaneTicketChoiceBean) getIntent().getExtras().getParcelable(KEY_DATA_BEAN);
            mDepartPlace = getIntent().getExtras().getString(KEY_DEPART_PLACE);
            mDestination = getIntent().getExtras().getString(KEY_DESTINATION);
            mCalenderTime = getIntent().getExtras().getLong(KEY_TIME_FORMAT);
            String time = getIntent().getExtras().getString(KEY_TIME);
            if (bean != null) {
                mDataBeanList = bean.getData();
            }
            mToolbarDepartPlaceTitle.setText(mDepartPlace);
            mToolbarDestinationTitle.setText(mDestination);
            mTvCalendarChoice.setText(time);
        }
        //没有数据展示暂无机票
        if (mDataBeanList != null && mDataBeanList.size() > 0) {
            // The bottom sort and filter bar only makes sense with rows, so it is hidden together
            // with the list when no flights exist.
            mLlEmpty.setVisibility(View.GONE);
            mRvFlight.setVisibility(View.VISIBLE);
            //显示和隐藏底部布局
            mLlCondition.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvFlight.setVisibility(View.GONE);
            mLlCondition.setVisibility(View.GONE);
        }
        // The token and the city codes come from shared preferences rather than the intent; the
        // city result handler writes those preference keys back.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
        //出发地和目的地
        mDepartPlaceCode = SharedPreferenceUtils.getInstance(mActivity).getString("place_ticket_depart_place_code");
        mDestinationCode = SharedPreferenceUtils.getInstance(mActivity).getString("place_ticket_destination_code");
        //默认时间排序
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
        // Marks departure time as the active sort with an up arrow, while mDepartSort stays 2, so
        // the first tap on it sorts descending.
        mTvDepart.setSelected(true);
        mLlChoiceCity.setOnClickListener(this);
        mTvBeforeDay.setOnClickListener(this);
        mTvCalendarChoice.setOnClickListener(this);
        mTvAfterDay.setOnClickListener(this);
        mLlDepart.setOnClickListener(this);
        mLlCostTime.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        //点击隐藏地址下拉布局
        mLlChoiceCity2.setOnClickListener(this);
        //初始化下拉布局
        mDownPopup = new PlaneTicketDownPopup();
        // Layout manager and adapter are set here once; later data changes go through refresh, not
        // through a new adapter.
        mRvFlight.setLayoutManager(new LinearLayoutManager(mActivity));
        mTicketChoiceAdapter = new PlaneTicketChoiceAdapter(mDataBeanList);
        mRvFlight.setAdapter(mTicketChoiceAdapter);
        //滚动监听
        mRvFlight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // After onDestroyActivity has cleared mPresenter, scroll events no longer trigger
                // animations.
                super.onScrollStateChanged(recyclerView, newState);
                if (mPresenter == null) {
                    return;
                }
                // State 0 is RecyclerView's idle state and state 1 is dragging; the bar is asked
                // to animate in with true when scrolling stops and away with false when a drag
                // starts.
                if (newState == 0) { //空闲状态
                    mIdleNowTime = System.currentTimeMillis();
                    // Example: an idle event 300 ms after the previous one does nothing, but the
                    // timestamp still moves forward, so a rapid series of events stays suppressed
                    // until a 400 ms gap occurs.
                    if ((mIdleNowTime - mIdleBeforeTime) > 400) {//距上次空闲超过400毫秒，此时执行动画
                        mPresenter.bottomAnimation(mLlCondition, true);
                    }
                    mIdleBeforeTime = mIdleNowTime;
                } else if (newState == 1) {//拖动
                    // Dragging keeps its own pair of timestamps, so a drag right after an idle
                    // event still animates.
                    mDraggingNowTime = System.currentTimeMillis();
                    if ((mDraggingNowTime - mDraggingBeforeTime) > 400) {//距上次拖动超过400毫秒，此时执行动画
                        mPresenter.bottomAnimation(mLlCondition, false);
                    }
                    mDraggingBeforeTime = mDraggingNowTime;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }


    @Override
    public void onClick(View v) {
        // All the activity's clickable views from initData share this one handler, and the branch
        // is chosen by view id.
        switch (v.getId()) {
            case R.id.ll_choice_city://弹出地址下拉布局
                // While the popup is already open this tap does nothing; closing goes through
                // ll_choice_city2, which takes this view's place.
                if (!mDownPopup.isShowing()) {
                    // Swapping the two header views gives the next header tap a different id,
                    // which routes it to the close branch.
                    mLlChoiceCity2.setVisibility(View.VISIBLE);
                    mLlChoiceCity.setVisibility(View.GONE);
                    // The popup is anchored below the toolbar; its showAsDropDown override sizes
                    // it to the remaining screen height.
                    mDownPopup.showAsDropDown(mToolbar);
                    //改变状态栏布局
                    StatusBarUtil.setColorNoTranslucent(mActivity, mActivity.getResources().getColor(R.color.bg_white));
                    // The light status bar flag exists only from API 23, so older devices keep the
                    // white color without dark icons.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    //改变toolbar布局
                    ToolBarOptions options = new ToolBarOptions();
                    // The toolbar is rebuilt white with a gray back icon so that it matches the
                    // open popup; each close path rebuilds it with default options.
                    options.backgroundColor = R.color.bg_white;
                    options.navigateId = R.mipmap.ic_gray_back;
                    setToolBar(R.id.toolbar, options);
                }
                break;
            case R.id.ll_choice_city2://隐藏地址下拉布局
                // Undoes every step of the open branch in reverse, that is status bar, toolbar and
                // header views, and then dismisses the popup.
                if (mDownPopup != null && mDownPopup.isShowing()) {
                    StatusBarUtil.setColorNoTranslucent(mActivity, mActivity.getResources().getColor(R.color.colorPrimary));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    ToolBarOptions options = new ToolBarOptions();
                    setToolBar(R.id.toolbar, options);
                    mLlChoiceCity2.setVisibility(View.GONE);
                    mLlChoiceCity.setVisibility(View.VISIBLE);
                    mDownPopup.dismiss();
                }
                break;
            case R.id.ll_depart://出发时间排序
                // Passes the stored next direction; departSort then flips the field, so repeated
                // taps alternate descending and ascending.
                departSort(mDepartSort);
                break;
            case R.id.ll_cost_time://耗时排序
                costTimeSort(mCostTimeSort);
                break;
            case R.id.ll_price://价格排序
                priceSort(mPriceSort);
                break;
            case R.id.tv_after_day: {
                //全局时间改变
                String afterDay = DateUtil.dateAfterConvert(new Date(mCalenderTime), "yyyy-MM-dd");
                // The label is set at once, but mCalenderTime only advances when a request is
                // sent, so without a presenter the label and the stored date can differ.
                long time = DateUtil.dateAfterConvertString(new Date(mCalenderTime));
                // The label is built as month and day followed by the weekday, which DateUtil
                // derives from the full timestamp string.
                String dateFormat2 = DateUtil.getStringByFormat2(time, "MM月dd日 ") + DateUtil.getWeekNumber(DateUtil.getStringByFormat2(time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                mTvCalendarChoice.setText(dateFormat2);

                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    // mCalenderTime is updated before the request, so later taps step on from the
                    // new day whatever the response turns out to be.
                    mCalenderTime = time;
                    mPresenter.planeTicketChoice(mToken, mDepartPlaceCode, mDestinationCode, afterDay);
                }
                break;
            }
            case R.id.tv_before_day: {
                //全局时间改变
                String beforeDay = DateUtil.dateBeforeConvert(new Date(mCalenderTime), "yyyy-MM-dd");
                long time = DateUtil.dateBeforeConvertString(new Date(mCalenderTime));
                // Both days are turned into yyyyMMdd numbers; this fixed-width format compares in
                // calendar order, so a plain long comparison decides whether the day is in the
                // past.
                long remoteDay = Long.valueOf(DateUtil.getStringByFormat2(time, "yyyyMMdd"));
                long currentDay = Long.valueOf(DateUtil.getStringByFormat(new Date(), "yyyyMMdd"));
                // Moving before today is refused with a toast, and neither the label nor
                // mCalenderTime changes.
                if (currentDay > remoteDay) {
                    ToastUtil.showToast(mActivity, "木有前一天啦！");
                    return;
                }
                String dateFormat2 = DateUtil.getStringByFormat2(time, "MM月dd日 ") + DateUtil.getWeekNumber(DateUtil.getStringByFormat2(time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                // Reaching today appends the today marker, the same rule that onActivityResult and
                // the popup apply.
                if (currentDay == remoteDay) {
                    mTvCalendarChoice.setText(dateFormat2 + " (今天)");
                } else {
                    mTvCalendarChoice.setText(dateFormat2);
                }
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mCalenderTime = time;
                    mPresenter.planeTicketChoice(mToken, mDepartPlaceCode, mDestinationCode, beforeDay);
                }
                break;
            }
            case R.id.tv_calendar_choice://时间区间选择
                //选择日期时间区间
                CalendarChoiceActivity.start(mActivity, KEY_DATE_REQUEST_CODE, DateUtil.getOffectDay(mCalenderTime, new Date().getTime()), 2);
                break;
            case R.id.tv_filter://筛选
                //航空公司和出发时间筛选
                final PlaneTicketFilterPopup filterStartPopup = new PlaneTicketFilterPopup(mActivity, mPlaneFilterType, mTimeBeanList);
                // The popup is built from the previous selections, so reopening it shows the
                // current filter state; the callback stores the new selections before it filters.
                filterStartPopup.setOnListener(new PlaneTicketFilterPopup.onListener() {
                    @Override
                    public void onClick(List<String> typeList, List<TicketFilterTimeBean> beanList) {
                        mPlaneFilterType = typeList;
                        mTimeBeanList = beanList;
                        //清空临时数据
                        mFilterDataBeanList.clear();
                        // Both result lists are cleared first, so every filter run starts from
                        // mDataBeanList and never from the list that is currently shown.
                        mFilterPlaneDataBeanList.clear();
                        // Filtering is done in two steps: airline names first, then departure time
                        // ranges applied only to the airline matches.
                        if (typeList.size() > 0) {
                            //航空公司筛选
                            for (int i = 0; i < typeList.size(); i++) {
                                // Loops over airlines on the outside, so the result is grouped in
                                // the order in which the airlines were selected.
                                for (int j = 0; j < mDataBeanList.size(); j++) {
                                    //符合的航空公司添加到数据源
                                    if (mDataBeanList.get(j).getFlightCompanyName().equals(typeList.get(i))) {
                                        // The airline name must match exactly, because plain
                                        // String.equals is used.
                                        mFilterPlaneDataBeanList.add(mDataBeanList.get(j));
                                    }
                                }
                            }
                            //时间筛选
                            if (beanList.size() > 0) {
                                //时间段区间筛选
                                for (int k = 0; k < beanList.size(); k++) {
                                    // Each time range is checked against the departure time as
                                    // HH:mm, using that range's start and end.
                                    for (int l = 0; l < mFilterPlaneDataBeanList.size(); l++) {
                                        //判断在目标时间内时间段
                                        if (DateUtil.isCalculateHourValid(mFilterPlaneDataBeanList.get(l).getDepTime(), beanList.get(k).getStartTime(), beanList.get(k).getEndTime(), "HH:mm")) {
                                            //添加到最终的数据源
                                            mFilterDataBeanList.add(mFilterPlaneDataBeanList.get(l));
                                        }
                                    }
                                }
                            } else {//没有筛选时间
                                // If no time range is chosen, the airline matches are the final
                                // result.
                                mFilterDataBeanList.addAll(mFilterPlaneDataBeanList);
                            }
                        } else {//航空公司筛选为0
                            // If no airline is chosen, time ranges are applied directly to the
                            // full list; with neither chosen, the result stays empty.
                            if (beanList.size() > 0) {
                                //时间段区间筛选
                                for (int k = 0; k < beanList.size(); k++) {
                                    for (int l = 0; l < mDataBeanList.size(); l++) {
                                        //判断在目标时间内时间段
                                        if (DateUtil.isCalculateHourValid(mDataBeanList.get(l).getDepTime(), beanList.get(k).getStartTime(), beanList.get(k).getEndTime(), "HH:mm")) {
                                            //添加到最终的数据源
                                            mFilterDataBeanList.add(mDataBeanList.get(l));
                                        }
                                    }
                                }
                            }
                        }
                        // Only a non-empty result is shown and marks the filter as active; sorts
                        // then work on mFilterDataBeanList until a new response or an empty filter
                        // clears the mark.
                        if (mTicketChoiceAdapter != null && mFilterDataBeanList.size() > 0) {
                            mTvFilter.setSelected(true);
                            mTicketChoiceAdapter.refresh(mFilterDataBeanList);
                        } else {
                            // An empty result, including the case where every selection was
                            // cleared, switches back to the unfiltered list.
                            ToastUtil.showToast(mActivity, "未找到符合条件的筛选");
                            mTvFilter.setSelected(false);
                            // The active sort is re-run on the full list in its current direction
                            // by passing the opposite of the stored next value. Example: after an
                            // ascending call, mDepartSort is 2, so departSort(1) is called and
                            // sorts ascending again.
                            if (mTvDepart.isSelected()) {
                                departSort(mDepartSort == 1 ? 2 : 1);
                            }
                            if (mTvCostTime.isSelected()) {
                                costTimeSort(mCostTimeSort == 1 ? 2 : 1);
                            }
                            if (mTvPlaneTicketPrice.isSelected()) {
                                priceSort(mPriceSort == 1 ? 2 : 1);
                            }

                        }
                        // The popup is dismissed here, once the list has been updated.
                        filterStartPopup.dismiss();
                    }
                });
                // A new popup is created on every tap, so nothing carries over except the two
                // selection lists passed in.
                filterStartPopup.showPopupWindow();
                break;
        }
    }

    /**
     * 出发时间排序
     *
     * @param departSort
     */
    public void departSort(int departSort) {
        // Sorts whichever list is shown at the moment: the filtered one while the filter is
        // active, otherwise mDataBeanList. The chosen list is reordered in place.
        if (!mTvFilter.isSelected()) {
            mConditionDataBeanList = mDataBeanList;
        } else if (mTvFilter.isSelected()) {
            mConditionDataBeanList = mFilterDataBeanList;
        }
        // Only one sort key is highlighted at a time, so the other two keys are reset to the
        // default arrow.
        mTvCostTime.setSelected(false);
        mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvPlaneTicketPrice.setSelected(false);
        mIvPrice.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvDepart.setSelected(true);
        // Value 1 sorts ascending with an up arrow and value 2 sorts descending with a down arrow.
        // The field stores the opposite value, so the next tap reverses the order.
        if (departSort == 1) {
            mDepartSort = 2;
            mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
            Collections.sort(mConditionDataBeanList, new Comparator<PlaneTicketChoiceBean.DataBean>() {
                @Override
                public int compare(PlaneTicketChoiceBean.DataBean o1, PlaneTicketChoiceBean.DataBean o2) {
                    // Departure times are parsed from HH:mm by DateUtil.timeToString and compared
                    // by difference.
                    long departTimeString1 = DateUtil.timeToString(o1.getDepTime(), "HH:mm");
                    long departTimeString2 = DateUtil.timeToString(o2.getDepTime(), "HH:mm");
                    return (int) (departTimeString1 - departTimeString2);
                }
            });
        } else if (departSort == 2) {
            // For example, mDepartSort 2 leads here, sorts the latest departure first and stores 1
            // for the next tap.
            mDepartSort = 1;
            mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_down));
            Collections.sort(mConditionDataBeanList, new Comparator<PlaneTicketChoiceBean.DataBean>() {
                @Override
                public int compare(PlaneTicketChoiceBean.DataBean o1, PlaneTicketChoiceBean.DataBean o2) {
                    long departTimeString2 = DateUtil.timeToString(o2.getDepTime(), "HH:mm");
                    long departTimeString1 = DateUtil.timeToString(o1.getDepTime(), "HH:mm");
                    return (int) (departTimeString2 - departTimeString1);
                }
            });
        }
        // The adapter is handed the very list that was just sorted, and notifyDataSetChanged
        // redraws every row.
        if (mTicketChoiceAdapter != null) {
            mTicketChoiceAdapter.refresh(mConditionDataBeanList);
        }
    }


    /**
     * 耗时排序
     *
     * @param costTimeSort
     */
    public void costTimeSort(int costTimeSort) {
        // Same list choice, highlighting and 1/2 direction toggle as departSort, applied to flight
        // duration.
        if (!mTvFilter.isSelected()) {
            mConditionDataBeanList = mDataBeanList;
        } else {
            mConditionDataBeanList = mFilterDataBeanList;
        }
        mTvDepart.setSelected(false);
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvPlaneTicketPrice.setSelected(false);
        mIvPrice.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvCostTime.setSelected(true);
        // Value 1 sorts the shortest flight first, value 2 the longest first.
        if (costTimeSort == 1) {
            mCostTimeSort = 2;
            mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
            Collections.sort(mConditionDataBeanList, new Comparator<PlaneTicketChoiceBean.DataBean>() {
                @Override
                public int compare(PlaneTicketChoiceBean.DataBean o1, PlaneTicketChoiceBean.DataBean o2) {
                    // The duration is computed from departure and arrival as an HH:mm string and
                    // then parsed back into a number, so both flights are compared in the same
                    // unit.
                    long time1 = DateUtil.timeToString(DateUtil.calculateTime(o1.getDepTime(), o1.getArriTime(), "HH:mm", "HH:mm"), "HH:mm");
                    long time2 = DateUtil.timeToString(DateUtil.calculateTime(o2.getDepTime(), o2.getArriTime(), "HH:mm", "HH:mm"), "HH:mm");
                    return (int) (time1 - time2);
                }
            });
        } else if (costTimeSort == 2) {
            mCostTimeSort = 1;
            mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_down));
            Collections.sort(mConditionDataBeanList, new Comparator<PlaneTicketChoiceBean.DataBean>() {
                @Override
                public int compare(PlaneTicketChoiceBean.DataBean o1, PlaneTicketChoiceBean.DataBean o2) {
                    long time1 = DateUtil.timeToString(DateUtil.calculateTime(o1.getDepTime(), o1.getArriTime(), "HH:mm", "HH:mm"), "HH:mm");
                    long time2 = DateUtil.timeToString(DateUtil.calculateTime(o2.getDepTime(), o2.getArriTime(), "HH:mm", "HH:mm"), "HH:mm");
                    return (int) (time2 - time1);
                }
            });
        }
        if (mTicketChoiceAdapter != null) {
            mTicketChoiceAdapter.refresh(mConditionDataBeanList);
        }
    }

    /**
     * 价格排序
     *
     * @param priceSort
     */
    public void priceSort(int priceSort) {
        // Same list choice, highlighting and 1/2 direction toggle as departSort, applied to the
        // lowest seat price.
        if (!mTvFilter.isSelected()) {
            mConditionDataBeanList = mDataBeanList;
        } else {
            mConditionDataBeanList = mFilterDataBeanList;
        }
        mTvCostTime.setSelected(false);
        mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvDepart.setSelected(false);
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvPlaneTicketPrice.setSelected(true);
        // Value 1 sorts the cheapest first; Float.compare keeps fractional prices in the right
        // order.
        if (priceSort == 1) {
            mPriceSort = 2;
            mIvPrice.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
            Collections.sort(mConditionDataBeanList, new Comparator<PlaneTicketChoiceBean.DataBean>() {
                @Override
                public int compare(PlaneTicketChoiceBean.DataBean o1, PlaneTicketChoiceBean.DataBean o2) {
                    // The lowest seat price is read from the seats, so rows never shown sort by
                    // their real price too.
                    return Float.compare(minPriceOf(o1), minPriceOf(o2));
                }
            });
        } else if (priceSort == 2) {
            // Value 2 sorts the most expensive first, because the arguments are swapped in the
            // compare call.
            mPriceSort = 1;
            mIvPrice.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_down));
            Collections.sort(mConditionDataBeanList, new Comparator<PlaneTicketChoiceBean.DataBean>() {
                @Override
                public int compare(PlaneTicketChoiceBean.DataBean o1, PlaneTicketChoiceBean.DataBean o2) {
                    return Float.compare(minPriceOf(o2), minPriceOf(o1));
                }
            });
        }
        if (mTicketChoiceAdapter != null) {
            mTicketChoiceAdapter.refresh(mConditionDataBeanList);
        }
    }

    /**
     * Returns the lowest par price among the flight's seats. When seat data is missing or empty,
     * it falls back to the stored minimum price that onBindViewHolder saves.
     */
    private float minPriceOf(PlaneTicketChoiceBean.DataBean bean) {
        PlaneTicketChoiceBean.DataBean.AirSeatsBean seats = bean.getAirSeats();
        // The fallback covers a null seats object, a null seat list and an empty seat list alike.
        if (seats == null || seats.getAirSeat() == null || seats.getAirSeat().isEmpty()) {
            return bean.getMinPrice();
        }
        // Every par price must parse as a float, or Float.valueOf throws a NumberFormatException.
        float min = Float.valueOf(seats.getAirSeat().get(0).getParPrice());
        for (PlaneTicketChoiceBean.DataBean.AirSeatsBean.AirSeatBean seat : seats.getAirSeat()) {
            // Example: seats priced "880", "560" and "1200" give 560.
            min = Math.min(min, Float.valueOf(seat.getParPrice()));
        }
        return min;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The calendar result carries the chosen time as a string of milliseconds under
        // "date_time", plus ready-made day and weekday labels.
        if (requestCode == KEY_DATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                // mCalenderTime is replaced before anything else, so the popup labels and the
                // request below both use the new date.
                mCalenderTime = Long.valueOf(data.getStringExtra("date_time"));
                String planeDate = DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd");
                String nowDate = DateUtil.getStringByFormat(new Date(), "yyyy-MM-dd");
                String dateDay = data.getStringExtra("date_day") + " ";
                String dateWeek;
                // The today marker is added by comparing yyyy-MM-dd strings of the chosen date and
                // of the current date.
                if (planeDate.equals(nowDate)) {
                    dateWeek = dateDay + data.getStringExtra("date_week") + " (今天)";
                } else {
                    dateWeek = dateDay + data.getStringExtra("date_week");
                }
                mTvCalendarChoice.setText(dateWeek);
                //下拉状态改变时间文字
                if (mDownPopup != null && mDownPopup.isShowing()) {
                    // While the popup is open, only its date labels change and no request is sent;
                    // the popup's search button sends it later.
                    mDownPopup.getCalendarTime();
                    return;
                }
                // With the popup closed, a new date queries right away with the current city
                // codes.
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.planeTicketChoice(mToken, mDepartPlaceCode, mDestinationCode, DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd"));
                }
            }
        }
        // A city result never sends a request; it only updates the codes and labels, which the
        // popup's search uses later.
        if (requestCode == KEY_CITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                String cityName = data.getExtras().getString("city_name");
                boolean destination = data.getExtras().getBoolean("destination");
                String cityCode = data.getExtras().getString("city_code");
                // The destination flag tells which end of the route was picked. The code goes into
                // the matching field and into preferences, which initData reads on the next
                // launch.
                if (destination) {
                    mToolbarDestinationTitle.setText(cityName);
                    mDestinationCode = cityCode;
                    SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_destination", cityName);
                    SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_destination_code", cityCode);
                } else {
                    mToolbarDepartPlaceTitle.setText(cityName);
                    mDepartPlaceCode = cityCode;
                    SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_depart_place", cityName);
                    SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_depart_place_code", cityCode);
                }
                //下拉状态改变地址文字
                if (mDownPopup != null) {
                    // The popup labels are updated even when the popup is not showing, so they are
                    // current the next time it opens.
                    mDownPopup.getCity(destination, cityName);
                }
            }
        }
    }

    /**
     * Resets the screen to its first-launch state for the new data: departure sort highlighted
     * with an up arrow, all three sort fields back to 2, and the filter marked inactive.
     */
    @Override
    public void planeTicketChoiceSuccess(PlaneTicketChoiceBean bean) {
        hideLoading();
        // If the bound views are already null when the response arrives, nothing is updated.
        if (mIvDepart == null) {
            return;
        }
        //默认时间排序
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
        // The filter mark is cleared, but the stored airline and time selections remain and will
        // prefill the next filter popup.
        mTvDepart.setSelected(true);
        mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvCostTime.setSelected(false);
        mTvPlaneTicketPrice.setSelected(false);
        mIvPrice.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvFilter.setSelected(false);
        //重置排序规则
        mDepartSort = 2;
        // The three sort fields are set back to 2 so that the first tap on any sort key sorts
        // descending again.
        mCostTimeSort = 2;
        mPriceSort = 2;
        // The response list replaces mDataBeanList, and later sorts and filters work on this new
        // list.
        mDataBeanList = bean.getData();
        // With no flights, the adapter is not refreshed, and the list and bottom bar are hidden
        // behind the empty view.
        if (mDataBeanList != null && mDataBeanList.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mRvFlight.setVisibility(View.VISIBLE);
            mLlCondition.setVisibility(View.VISIBLE);
            if (mTicketChoiceAdapter != null) {
                mTicketChoiceAdapter.refresh(mDataBeanList);
            }
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvFlight.setVisibility(View.GONE);
            mLlCondition.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the list is emptied but kept visible with its bottom bar, rather than switched to
     * the empty view.
     */
    @Override
    public void planeTicketChoiceFail(String error) {
        hideLoading();
        // If the views are already null when the failure arrives, nothing is changed.
        if (mLlEmpty == null) {
            return;
        }
        mLlEmpty.setVisibility(View.GONE);
        mRvFlight.setVisibility(View.VISIBLE);
        mLlCondition.setVisibility(View.VISIBLE);
        // A null list is replaced by an empty one, so clear and refresh below always have a list
        // to work with.
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // The filtered and condition lists are emptied as well, so a later sort cannot bring back
        // rows from before the failure.
        mDataBeanList.clear();
        mConditionDataBeanList.clear();
        if (mTicketChoiceAdapter != null) {
            mTicketChoiceAdapter.refresh(mDataBeanList);
        }
        // A login error ends the session through exitLogin; any other message is shown as a toast.
        if (error.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(error);
        }
    }

    /**
     * Setting the presenter to null makes the scroll listener and every request path skip their
     * work after destroy.
     */
    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_plane_ticket_choice;
    }

    /**
     * 航班列表适配器
     */
    class PlaneTicketChoiceAdapter extends RecyclerView.Adapter<PlaneTicketChoiceAdapter.PlaneTicketChoiceHolder> {
        /**
         * Holds a reference to the caller's list, not a copy, so sorting that list in place and
         * calling refresh is enough to update the rows.
         */
        private List<PlaneTicketChoiceBean.DataBean> mDataBeans;

        /**
         * The list may be null; getItemCount then reports zero rows.
         */
        PlaneTicketChoiceAdapter(List<PlaneTicketChoiceBean.DataBean> beans) {
            mDataBeans = beans;
        }

        @NonNull
        @Override
        public PlaneTicketChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the RecyclerView as parent but not attached, so the item
            // layout keeps its own layout parameters.
            return new PlaneTicketChoiceHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_plane_ticket_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlaneTicketChoiceHolder holder, final int position) {
            //设置字体加粗
            holder.mTvDepartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Bold is set on every bind rather than once per holder.
            holder.mTvDestinationTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Rows read from mDataBeans in its current order, so a sorted or filtered list changes
            // what each position shows.
            PlaneTicketChoiceBean.DataBean dataBean = mDataBeans.get(position);
            String departTime = dataBean.getDepTime();
            String destinationTime = dataBean.getArriTime();
            holder.mTvDepartTime.setText(departTime);
            holder.mTvDepartPlace.setText(StringUtils.getPlaneStation(dataBean.getOrgCityName()));
            holder.mTvDestinationTime.setText(destinationTime);
            holder.mTvDestination.setText(StringUtils.getPlaneStation(dataBean.getDstCityName()));
            // The duration is computed from the HH:mm times and shown in the Chinese hour and
            // minute format.
            holder.mTvCostTime.setText(DateUtil.calculateTime(departTime, destinationTime, "HH:mm", "HH时mm分"));
            //之前时间大于跨天时间为+1
            if (DateUtil.hasNextDay(departTime, destinationTime, "HH:mm")) {
                // DateUtil.hasNextDay decides, from the two times, whether arrival falls on the
                // next day; otherwise the badge is hidden, so a recycled row never keeps a stale
                // "+1".
                holder.mTvDayNumber.setVisibility(View.VISIBLE);
                holder.mTvDayNumber.setText("+1");
            } else {
                holder.mTvDayNumber.setVisibility(View.GONE);
            }
            // Airline name and flight number are joined without a space, and the plane type
            // follows after one space.
            holder.mTvFlightDetail.setText(dataBean.getFlightCompanyName() + dataBean.getFlightNo() + " " + dataBean.getPlaneType());
            // The price view is only updated when the flight has a seats object.
            PlaneTicketChoiceBean.DataBean.AirSeatsBean bean = dataBean.getAirSeats();
            if (bean != null) {
                List<PlaneTicketChoiceBean.DataBean.AirSeatsBean.AirSeatBean> list = bean.getAirSeat();
                // An empty seat list hides the price view; a non-empty one shows the cheapest
                // seat.
                if (list.size() > 0) {
                    // minPriceOf scans the seats here, so the displayed value and the price sort
                    // use the same rule.
                    float min = minPriceOf(dataBean);
                    holder.mTvPrice.setVisibility(View.VISIBLE);
                    // The float is turned into text directly, so 560 is shown as "560.0".
                    holder.mTvPrice.setText(min + "");
                    // The minimum is saved on the bean, and minPriceOf falls back to it when seat
                    // data is missing.
                    mDataBeans.get(position).setMinPrice(min);
                } else {
                    holder.mTvPrice.setVisibility(View.GONE);
                }
            }
            // Margins are set on every bind because holders are reused: a holder that was last
            // before must lose its large bottom margin when it is bound to another position.
            if (mDataBeans.size() > 0) {
                // Only the final row gets a 55dp bottom margin, which leaves space below the last
                // card; all rows keep 10dp on the left, right and top.
                if ((mDataBeans.size() - 1) == position) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = StringUtils.dip2px(mActivity, 55);
                    params.leftMargin = StringUtils.dip2px(mActivity, 10);
                    params.rightMargin = StringUtils.dip2px(mActivity, 10);
                    params.topMargin = StringUtils.dip2px(mActivity, 10);
                    holder.mLlItem.setLayoutParams(params);
                } else {
                    // Every other row has no bottom margin, so the cards are separated only by
                    // their 10dp top margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = StringUtils.dip2px(mActivity, 0);
                    params.leftMargin = StringUtils.dip2px(mActivity, 10);
                    params.rightMargin = StringUtils.dip2px(mActivity, 10);
                    params.topMargin = StringUtils.dip2px(mActivity, 10);
                    holder.mLlItem.setLayoutParams(params);
                }
            }
            // A new listener is set on each bind; it opens the flight detail screen with the
            // route, the date and the bean for this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlaneTicketFlightActivity.start(mActivity, mDepartPlace, mDestination, mCalenderTime, mDataBeans.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null-safe, because initData can create the adapter before any flights exist.
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        /**
         * 更新数据
         *
         * @param dataBeans
         */
        public void refresh(List<PlaneTicketChoiceBean.DataBean> dataBeans) {
            // The list reference is swapped and every row is redrawn; there is no item-level diff.
            this.mDataBeans = dataBeans;
            notifyDataSetChanged();
        }

        /**
         * Row view holder; its fields are filled when the holder is bound to its row view.
         */
        class PlaneTicketChoiceHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_item)
            LinearLayout mLlItem;
            @BindView(R.id.tv_depart_time)
            TextView mTvDepartTime;
            @BindView(R.id.tv_depart_place)
            TextView mTvDepartPlace;
            @BindView(R.id.tv_cost_time)
            TextView mTvCostTime;
            @BindView(R.id.tv_destination_time)
            TextView mTvDestinationTime;
            @BindView(R.id.tv_destination)
            TextView mTvDestination;
            @BindView(R.id.tv_price)
            TextView mTvPrice;
            @BindView(R.id.tv_day_number)
            TextView mTvDayNumber;
            @BindView(R.id.tv_flight_detail)
            TextView mTvFlightDetail;

            PlaneTicketChoiceHolder(View itemView) {
                super(itemView);
                // Binding here means onBindViewHolder can use every field directly; all nine ids
                // must exist in item_plane_ticket_choice.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * 选择下拉布局
     */
    class PlaneTicketDownPopup extends PopupWindow implements View.OnClickListener {
        /**
         * The bound views come from popup_plane_ticket_down, not from the activity layout, even
         * though some ids are shared.
         */
        @BindView(R.id.tv_depart_place)
        TextView mTvDepartPlace;
        @BindView(R.id.iv_change)
        ImageView mIvChange;
        @BindView(R.id.tv_destination)
        TextView mTvDestination;
        @BindView(R.id.tv_time_day)
        TextView mTvTimeDay;
        @BindView(R.id.tv_time_week)
        TextView mTvTimeWeek;
        @BindView(R.id.ll_time_choice)
        LinearLayout mLlTimeChoice;
        @BindView(R.id.tv_search)
        TextView mTvSearch;
        @BindView(R.id.ll)
        LinearLayout mLl;
        @BindView(R.id.ll_choice)
        LinearLayout mLlChoice;
        @BindView(R.id.view_shadow)
        View mViewShadow;
        /**
         * Floating image copies of the two city labels; they exist only while a swap animation
         * runs.
         */
        private ImageView copyViewLeft;
        private ImageView copyViewRight;
        /**
         * Snapshots of the labels; they are cleared right after the copies are made.
         */
        private Bitmap mLeftCacheBitmap;
        private Bitmap mRightCacheBitmap;
        /**
         * Screen positions of the two labels, captured at the start of a swap and used as
         * animation start points.
         */
        private int[] mLeftLocation;
        private int[] mRightLocation;

        /**
         * Must be constructed after the route and date fields are set, because it fills its labels
         * from them once, here.
         */
        public PlaneTicketDownPopup() {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The popup content is inflated without a parent, since a PopupWindow has no parent
            // view.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_plane_ticket_down, null);
            // Fills the screen by default; on API 24 and higher, showAsDropDown replaces the
            // height with the space below the anchor.
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(view);
            // Binding has to happen before the labels are set below, because it fills the view
            // fields.
            ButterKnife.bind(this, view);
            // A translucent dark background over the rest of the screen.
            setBackgroundDrawable(new ColorDrawable(mActivity.getResources().getColor(R.color.transparent_60000000)));
            //出发时间数据设置
            mTvDepartPlace.setText(mDepartPlace);
            // Destination label, filled from mDestination at construction.
            mTvDestination.setText(mDestination);
            // The date labels follow the same today rule as the activity, comparing yyyy-MM-dd
            // strings.
            String planeDate = DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd");
            String nowDate = DateUtil.getStringByFormat(new Date(), "yyyy-MM-dd");
            mTvTimeDay.setText(DateUtil.getStringByFormat2(mCalenderTime, "MM月dd日"));
            String dateWeek = DateUtil.getWeekNumber(DateUtil.getStringByFormat(mCalenderTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            // The popup's weekday label puts the today marker directly after the weekday, without
            // a space.
            if (planeDate.equals(nowDate)) {
                mTvTimeWeek.setText(dateWeek + "(今天)");
            } else {
                mTvTimeWeek.setText(dateWeek);
            }
            // Every interactive child of the popup routes its clicks to this popup's onClick.
            mTvDepartPlace.setOnClickListener(this);
            mIvChange.setOnClickListener(this);
            mTvDestination.setOnClickListener(this);
            mLlTimeChoice.setOnClickListener(this);
            mTvSearch.setOnClickListener(this);
            mViewShadow.setOnClickListener(this);
        }

        /**
         * On API 24 and higher, a full-height drop-down would not stay below the anchor, so the
         * height is first limited to the space under it.
         */
        @Override
        public void showAsDropDown(View v) {
            if (Build.VERSION.SDK_INT < 24) {
                showAsDropDown(v, 0, 0);
            } else {
                //适配 android 7.0
                Rect visibleFrame = new Rect();
                // The anchor's bottom edge on screen marks where the popup should start.
                v.getGlobalVisibleRect(visibleFrame);
                // Example: a 1920 px tall screen with the toolbar ending at 210 gives a popup 1710
                // px high.
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
                showAsDropDown(v, 0, 0);
            }
        }

        @Override
        public void onClick(View v) {
            // Popup clicks share the activity's fields: date and city choices go through activity
            // results, and swap and search change the activity's codes directly.
            switch (v.getId()) {
                case R.id.ll_time_choice:
                    //选择日期时间区间
                    if (mCalenderTime <= 0) {
                        // A date that is not positive passes offset 0 to the calendar; otherwise
                        // the offset of the chosen day from now is sent.
                        CalendarChoiceActivity.start(mActivity, KEY_DATE_REQUEST_CODE, 0, 2);
                    } else {
                        CalendarChoiceActivity.start(mActivity, KEY_DATE_REQUEST_CODE, DateUtil.getOffectDay(mCalenderTime, new Date().getTime()), 2);
                    }
                    break;
                case R.id.tv_depart_place:
                    // StringUtils.isNotFastClick filters out rapid repeat taps, so only one city
                    // screen is opened; the false flag marks the departure side.
                    if (StringUtils.isNotFastClick()) {
                        //选择城市
                        TicketCityActivity.start(mActivity, KEY_CITY_REQUEST_CODE, false, 2);
                    }
                    break;
                case R.id.tv_destination:
                    if (StringUtils.isNotFastClick()) {
                        //选择城市
                        TicketCityActivity.start(mActivity, KEY_CITY_REQUEST_CODE, true, 2);
                    }
                    break;
                // The toolbar titles and the city codes are swapped at once, while the popup's own
                // labels swap when the animation ends.
                case R.id.iv_change://出发地和目的地互换
                    // Fast repeat taps are ignored, so a second swap cannot start while copy
                    // images from the first are still on screen.
                    if (!StringUtils.isNotFastClick()) {
                        return;
                    }
                    // The animation starts first, so the copies are made from the labels' current
                    // text before anything is swapped.
                    textAnim();
                    // The toolbar titles are swapped here as plain text.
                    String place = mToolbarDepartPlaceTitle.getText().toString();
                    String destination = mToolbarDestinationTitle.getText().toString();
                    mToolbarDepartPlaceTitle.setText(destination);
                    mToolbarDestinationTitle.setText(place);
                    //出发地和目的地
                    String cityCode = mDepartPlaceCode;
                    // Only the in-memory codes are swapped, not the preferences, so the next
                    // launch still reads the old order.
                    mDepartPlaceCode = mDestinationCode;
                    mDestinationCode = cityCode;
                    break;
                case R.id.tv_search://查询
                    // A search with the same city text on both sides is refused with a toast, and
                    // the popup stays open.
                    if (TextUtils.equals(mTvDepartPlace.getText().toString().trim(), mTvDestination.getText().toString().trim())) {
                        ToastUtil.showToast(mActivity, "出发地不能和目的地一致");
                        return;
                    }
                    //改变状态栏布局
                    StatusBarUtil.setColorNoTranslucent(mActivity, mActivity.getResources().getColor(R.color.colorPrimary));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    ToolBarOptions options = new ToolBarOptions();
                    setToolBar(R.id.toolbar, options);
                    // The same restore steps as closing from the activity header, followed by
                    // dismissing this popup.
                    mLlChoiceCity2.setVisibility(View.GONE);
                    mLlChoiceCity.setVisibility(View.VISIBLE);
                    dismiss();
                    // The search uses the current codes, which may have been swapped or changed by
                    // a city result, and the current date.
                    if (mPresenter != null) {
                        showLoading(getString(R.string.loading));
                        mPresenter.planeTicketChoice(mToken, mDepartPlaceCode, mDestinationCode, DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd"));
                    }
                    break;
                // Tapping the shadow area closes the popup without searching; any city or date
                // change stays in the fields for later.
                case R.id.view_shadow://阴影隐藏按钮
                    //改变状态栏布局
                    StatusBarUtil.setColorNoTranslucent(mActivity, mActivity.getResources().getColor(R.color.colorPrimary));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    ToolBarOptions options1 = new ToolBarOptions();
                    setToolBar(R.id.toolbar, options1);
                    mLlChoiceCity2.setVisibility(View.GONE);
                    mLlChoiceCity.setVisibility(View.VISIBLE);
                    dismiss();
                    break;
            }
        }

        /**
         * 地址文字改变
         */
        private void getCity(boolean destination, String name) {
            // Updates only the popup label for the side that was picked; the activity has already
            // stored the code.
            if (destination) {
                mTvDestination.setText(name);
            } else {
                mTvDepartPlace.setText(name);
            }
        }

        /**
         * 选择时间返回
         */
        private void getCalendarTime() {
            // Recomputes the date labels from the current mCalenderTime, so it must be called
            // after that field is updated.
            String planeDate = DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd");
            String nowDate = DateUtil.getStringByFormat(new Date(), "yyyy-MM-dd");
            String dateWeek = DateUtil.getWeekNumber(DateUtil.getStringByFormat(mCalenderTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            if (planeDate.equals(nowDate)) {
                mTvTimeWeek.setText(dateWeek + "(今天)");
            } else {
                mTvTimeWeek.setText(dateWeek);
            }
            // The day label here uses MM-dd, while the constructor uses the Chinese month and day
            // format.
            mTvTimeDay.setText(DateUtil.getStringByFormat2(mCalenderTime, "MM-dd"));
        }

        /**
         * Animates the swap: each label is replaced by a floating image copy, the copies slide
         * toward each other's side, and the real labels come back when the animations end.
         */
        private void textAnim() {
            // Edge positions from getLeft and getRight are relative to each view's parent; they
            // only set how far each copy travels.
            int leftLeft = mTvDepartPlace.getRight();
            int rightLeft = mTvDestination.getLeft();
            int rightRight = mLl.getRight();
            int leftRight = mLl.getLeft();
            // Copies must exist before the labels are hidden, because the snapshots come from the
            // visible views.
            createCopyView();
            //隐藏原始控件
            mTvDepartPlace.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the layout unchanged while the copies move over it.
            mTvDestination.setVisibility(View.INVISIBLE);
            // Example: mLl right at 1000 and the departure label's right edge at 300 move the left
            // copy 700 px to the right.
            leftAnim(rightRight - leftLeft - 0, mLeftLocation[0]);
            // The right copy moves left by mLl's left edge plus the destination label's left edge,
            // starting from its screen x position.
            rightAnim(leftRight + rightLeft - 0, mRightLocation[0]);
        }

        /**
         * 创建复制view
         */
        private void createCopyView() {
            // New arrays are created for each swap and filled with the x and y screen positions.
            mLeftLocation = new int[2];
            mRightLocation = new int[2];
            //获取控件的位置
            mTvDepartPlace.getLocationOnScreen(mLeftLocation);
            // Screen positions are needed because the copies are placed as separate windows in
            // screen coordinates.
            mTvDestination.getLocationOnScreen(mRightLocation);
            //获取控件的图片
            mTvDepartPlace.setDrawingCacheEnabled(true);
            // The drawing cache is turned on just long enough to take a bitmap of the label, then
            // destroyed.
            mLeftCacheBitmap = Bitmap.createBitmap(mTvDepartPlace.getDrawingCache());
            mTvDepartPlace.destroyDrawingCache();
            mTvDestination.setDrawingCacheEnabled(true);
            mRightCacheBitmap = Bitmap.createBitmap(mTvDestination.getDrawingCache());
            mTvDestination.destroyDrawingCache();
            //创建出两张和原始控件外表一样的图片
            copyViewLeft = createCopyView(mLeftLocation[0], mLeftLocation[1], mLeftCacheBitmap);
            // Both copies are added to the window manager immediately, over the still-visible
            // labels.
            copyViewRight = createCopyView(mRightLocation[0], mRightLocation[1], mRightCacheBitmap);
            // The bitmaps are now held by the ImageViews, so these fields are cleared.
            mLeftCacheBitmap = null;
            mRightCacheBitmap = null;
        }

        /**
         * left动画
         */
        private void leftAnim(int leftDistance, final int x) {
            // Animates from 0 to the distance over 400 ms and moves the left copy's window x on
            // each frame.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, leftDistance);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    // The layout params come from the copy view itself, so updateViewLayout moves
                    // the same window that createCopyView added.
                    WindowManager.LayoutParams copyViewLp = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                    // The left copy moves right from its starting screen x.
                    copyViewLp.x = x + progress;
                    mWindowManager.updateViewLayout(copyViewLeft, copyViewLp);
                }
            });
            valueAnimator.setDuration(400);
            valueAnimator.start();
            // The listener is attached right after start; its end callback does the real text
            // swap.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The label texts are swapped only after the motion, so the copies cover the
                    // change while it happens.
                    String place = mTvDepartPlace.getText().toString();
                    mTvDepartPlace.setText(mTvDestination.getText().toString());
                    mTvDestination.setText(place);
                    mTvDepartPlace.setVisibility(View.VISIBLE);
                    //移除
                    mWindowManager.removeView(copyViewLeft);
                    // Removing the window and setting the reference to null ends this swap's left
                    // copy.
                    copyViewLeft = null;
                }
            });
        }

        /**
         * right动画
         */
        private void rightAnim(int rightDistance, final int x) {
            // Mirrors leftAnim with the same 400 ms duration, so both copies arrive together.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, rightDistance);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    WindowManager.LayoutParams copyViewLp = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                    // The right copy moves left, by subtracting progress from its starting x.
                    copyViewLp.x = x - progress;
                    mWindowManager.updateViewLayout(copyViewRight, copyViewLp);
                }
            });
            valueAnimator.setDuration(400);
            valueAnimator.start();
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only visibility is restored here; the text was already swapped in the left
                    // animation's end callback.
                    mTvDestination.setVisibility(View.VISIBLE);
                    // Removes the overlay window; copyViewRight is then set to null for the next
                    // swap.
                    mWindowManager.removeView(copyViewRight);
                    copyViewRight = null;
                }
            });
        }

        /**
         * 创建一个和原始控件外观一样的控件
         */
        private ImageView createCopyView(int x, int y, Bitmap figure) {
            // Builds a separate window for the copy, so it can be drawn and moved freely over the
            // popup.
            WindowManager.LayoutParams copyViewLp = new WindowManager.LayoutParams();
            //设置copyView
            copyViewLp.format = PixelFormat.TRANSLUCENT;//支持透明
            copyViewLp.gravity = Gravity.TOP | Gravity.LEFT;//坐标的位置（左上方）
            // Top-left gravity makes x and y absolute offsets, so screen coordinates from
            // getLocationOnScreen can be used directly.
            copyViewLp.x = x;
            // The status bar height is subtracted from the screen y so that the copy lines up
            // vertically with the label it replaces.
            copyViewLp.y = y - getStatusHeight(mActivity);
            copyViewLp.alpha = 1.0f;
            copyViewLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            copyViewLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The copy cannot take focus or touches, so input keeps going to the popup underneath
            // during the animation.
            copyViewLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            //将原始控件的外观样式图片复制到新的控件上
            ImageView copyView = new ImageView(mActivity);
            // The label's snapshot becomes the copy's only content.
            copyView.setImageBitmap(figure);
            //将copyView加入窗口中
            mWindowManager.addView(copyView, copyViewLp);
            // The returned view is also the window handle that the animations later move and
            // remove.
            return copyView;
        }

        //获取状态栏高度
        private int getStatusHeight(Context context) {
            // First reads the status bar height as the top of the window's visible display frame.
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // frame.top can be 0, for example before the window is laid out, so 0 triggers the
            // fallback below.
            int statusHeight = frame.top;
            // The fallback reads the platform's status_bar_height dimension id by reflection and
            // resolves it to pixels.
            if (statusHeight == 0) {
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object o = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(o).toString());
                    // The reflected field value is the resource id, which is turned into a pixel
                    // size through the app's resources.
                    statusHeight = context.getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // If reflection fails, the exception is only printed and 0 is returned, so copies are
            // placed without a status bar offset.
            return statusHeight;
        }
    }

}
