/*
 * Lists the trains between two stations for one day. The user can step the day, pick a date from a
 * calendar, sort by departure time or run time, and narrow the list to trains whose number
 * contains G or D, or to chosen train types and departure-time windows. A row can also be expanded
 * to show its stops, or tapped to start an order. The first list arrives in the intent, and later
 * days and stop lists come from the presenter through the trainTicketChoiceSuccess and
 * trainTicketWayStationSuccess callbacks. mDataBeanList holds the whole result and the bullet and
 * filter lists hold subsets of it; the selected state of the four condition views decides which
 * list departSort and costTimeSort sort in place and hand to the list adapter.
 */
package com.android.yunchud.paymentbox.module.pay.ticket.train;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.module.login.LoginActivity;
import com.android.yunchud.paymentbox.module.main.MainActivity;
import com.android.yunchud.paymentbox.module.pay.contract.TrainTicketChoiceContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TrainTicketChoicePresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.CalendarChoiceActivity;
import com.android.yunchud.paymentbox.network.bean.TicketFilterTimeBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketWayStationBean;
import com.android.yunchud.paymentbox.utils.AppManager;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.TrainTicketFilterPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class TrainTicketChoiceActivity extends BaseActivity implements TrainTicketChoiceContract.View, View.OnClickListener{

    /**
     * Request code passed to CalendarChoiceActivity and checked in onActivityResult to recognise
     * the chosen date coming back.
     */
    private static final int KEY_DATE_REQUEST_CODE = 1;

    /**
     * Extra keys written by start and read back in initData. KEY_TIME_FORMAT carries the day as a
     * millisecond long, and KEY_TIME carries the already formatted title text.
     */
    private static final String KEY_TICKET_DATA = "TICKET_DATA";
    private static final String KEY_DEPART_PLACE = "DEPART_PLACE";
    private static final String KEY_TIME_FORMAT = "TIME_FORMAT";
    private static final String KEY_DESTINATION = "DESTINATION";
    private static final String KEY_TIME = "TIME";

    @BindView(R.id.toolbar_depart_place_title)
    TextView mToolbarDepartPlaceTitle;
    @BindView(R.id.toolbar_destination_title)
    TextView mToolbarDestinationTitle;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.ll_depart)
    LinearLayout mLlDepart;
    @BindView(R.id.ll_cost_time)
    LinearLayout mLlCostTime;
    @BindView(R.id.ll_condition)
    LinearLayout mLlCondition;
    @BindView(R.id.rv_station)
    RecyclerView mRvStation;

    @BindView(R.id.tv_before_day)
    TextView mTvBeforeDay;
    @BindView(R.id.tv_calendar_choice)
    TextView mTvCalendarChoice;
    @BindView(R.id.tv_after_day)
    TextView mTvAfterDay;
    @BindView(R.id.tv_depart)
    TextView mTvDepart;
    @BindView(R.id.tv_cost_time)
    TextView mTvCostTime;
    @BindView(R.id.tv_bullet_train)
    TextView mTvBulletTrain;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;

    @BindView(R.id.iv_depart)
    ImageView mIvDepart;
    @BindView(R.id.iv_cost_time)
    ImageView mIvCostTime;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private TrainTicketChoicePresenter mPresenter;
    private TrainTicketChoiceAdapter mTrainTicketChoiceAdapter;
    private TrainTicketStationAdapter mTrainTicketStationAdapter;
    /**
     * Full result for the shown day, in the order last sorted. It is null when the intent carried
     * no data, and each trainTicketChoiceSuccess replaces it.
     */
    private List<TrainTicketChoiceBean.DataBean> mDataBeanList;
    /**
     * Stops of the train last requested. Every station adapter reads this one field, whatever row
     * it belongs to.
     */
    private List<TrainTicketWayStationBean.DataBean> mTrainTicketWayStationBeanList;
    /**
     * Trains whose number contains G or D, filled when the bullet option is selected. It is
     * cleared when that option is deselected, when a filter is applied and when a new day loads.
     */
    private List<TrainTicketChoiceBean.DataBean> mDataBeanGulletTrainList = new ArrayList<>();
    /**
     * Intermediate list of trains that match the chosen types, before the time windows are
     * applied.
     */
    private List<TrainTicketChoiceBean.DataBean> mDataBeanFilterTypeTrainList = new ArrayList<>();
    /**
     * Final filter result that the adapter shows while the filter option is selected.
     */
    private List<TrainTicketChoiceBean.DataBean> mDataBeanFilterTrainList = new ArrayList<>();
    /**
     * Alias of whichever list was last sorted, not a copy, so sorting through it reorders that
     * list itself.
     */
    private List<TrainTicketChoiceBean.DataBean> mConditionDataBeanList = new ArrayList<>();
    private String mDepartPlace;
    private String mDestination;
    /**
     * Millisecond time of the shown day. It drives day stepping, the calendar's start offset, the
     * stop query and the order screen.
     */
    private long mCalenderTime;

    /*
        排序类型
        1表示时间，从晚到早降序排列
        2表示时间，从早到晚升序排列
     */
    private int mDepartSort = 2;
    /**
     * Uses the same coding as mDepartSort: the stored value names the current order (2 ascending,
     * 1 descending), and a header click passes it so the sort flips. Passing the opposite value
     * re-applies the current order; for example, with 2 stored, costTimeSort(1) sorts ascending
     * and stores 2 again.
     */
    private int mCostTimeSort = 2;

    /**
     * Train-type choices from the filter popup, keyed by integer. They are handed back to the
     * popup to preselect options, and the popup result replaces them.
     */
    private HashMap<Integer, String> mFilterTypeMap = new HashMap<>();
    /**
     * Departure-time windows chosen in the filter popup, each with a start and end time in HH:mm.
     */
    private List<TicketFilterTimeBean> mTimeBeanList = new ArrayList<>();

    /**
     * Opens this screen. data must be Parcelable because initData reads it with
     * getParcelableExtra, and dataCalendar is the day in milliseconds.
     */
    public static void start(Activity from, TrainTicketChoiceBean data, String departPlace, String destination,
                             long dataCalendar, String time) {
        Intent mIntent = new Intent(from, TrainTicketChoiceActivity.class);
        mIntent.putExtra(KEY_TICKET_DATA, data);
        mIntent.putExtra(KEY_DEPART_PLACE, departPlace);
        mIntent.putExtra(KEY_TIME_FORMAT, dataCalendar);
        mIntent.putExtra(KEY_DESTINATION, destination);
        mIntent.putExtra(KEY_TIME, time);
        from.startActivity(mIntent);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
    }

    @Override
    public void initPresenter() {
        mPresenter = new TrainTicketChoicePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras, mDataBeanList stays null and the adapter receives null, which
        // getItemCount treats as an empty list.
        if (getIntent().getExtras() != null) {
            TrainTicketChoiceBean data = getIntent().getParcelableExtra(KEY_TICKET_DATA);
            mDepartPlace = getIntent().getExtras().getString(KEY_DEPART_PLACE);
            mDestination = getIntent().getExtras().getString(KEY_DESTINATION);
            mCalenderTime = getIntent().getExtras().getLong(KEY_TIME_FORMAT);
            String time = getIntent().getExtras().getString(KEY_TIME);

            if (data != null) {
                mDataBeanList = data.getData();
            }
            // An empty or missing result shows the empty panel and hides both the list and the
            // condition bar.
            if (mDataBeanList != null && mDataBeanList.size() > 0) {
                mLlEmpty.setVisibility(View.GONE);
                mRvStation.setVisibility(View.VISIBLE);
                mLlCondition.setVisibility(View.VISIBLE);
            } else {
                mLlEmpty.setVisibility(View.VISIBLE);
                mRvStation.setVisibility(View.GONE);
                mLlCondition.setVisibility(View.GONE);
            }

            mToolbarDepartPlaceTitle.setText(mDepartPlace);
            mToolbarDestinationTitle.setText(mDestination);
            mTvCalendarChoice.setText(time);
        }

        // The departure header starts selected with an up arrow, matching mDepartSort = 2,
        // although the list keeps the order it arrived in.
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
        mTvDepart.setSelected(true);

        mTvCalendarChoice.setOnClickListener(this);
        mTvBeforeDay.setOnClickListener(this);
        mTvAfterDay.setOnClickListener(this);
        mLlDepart.setOnClickListener(this);
        mLlCostTime.setOnClickListener(this);
        mTvBulletTrain.setOnClickListener(this);
        mTvFilter.setOnClickListener(this);

        mRvStation.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter keeps the same list reference as mDataBeanList, so sorting that list in
        // place changes what it shows after a refresh.
        mTrainTicketChoiceAdapter = new TrainTicketChoiceAdapter(mDataBeanList);
        mRvStation.setAdapter(mTrainTicketChoiceAdapter);
        mTrainTicketChoiceAdapter.notifyDataSetChanged();

        // Show the condition bar when scrolling stops, hide it while dragging
        mRvStation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // mPresenter is nulled in onDestroyActivity, so scroll events after that do
                // nothing.
                if (mPresenter == null) {
                    return;
                }
                // Animations are debounced to one per 400 ms for each state. For example, idle
                // events at 1000 and 1300 ms animate only the first. The timestamp is updated even
                // when the animation is skipped, so a run of events less than 400 ms apart keeps
                // suppressing it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIdleNowTime = System.currentTimeMillis();
                    if (mIdleNowTime - mIdleBeforeTime > 400) {
                        mPresenter.bottomAnimation(mLlCondition, true);
                    }
                    mIdleBeforeTime = mIdleNowTime;
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mDraggingNowTime = System.currentTimeMillis();
                    if (mDraggingNowTime - mDraggingBeforeTime > 400) {
                        mPresenter.bottomAnimation(mLlCondition, false);
                    }
                    mDraggingBeforeTime = mDraggingNowTime;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * These start at 0, so the first idle and the first drag always pass the 400 ms check against
     * the current clock.
     */
    private long mIdleBeforeTime;
    private long mIdleNowTime;
    private long mDraggingBeforeTime;
    private long mDraggingNowTime;

    @Override
    public int setContentLayout() {
        return R.layout.activity_train_ticket_choice;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_calendar_choice:
                // The day offset between the shown day and now becomes the calendar's initial
                // position. The chosen date returns through onActivityResult.
                int position = DateUtil.getOffectDay(mCalenderTime, new Date().getTime());
                CalendarChoiceActivity.start(mActivity, KEY_DATE_REQUEST_CODE, position, 1);
                break;
            case R.id.tv_before_day:
                String dateBeforeString = DateUtil.dateBeforeConvert(new Date(mCalenderTime), "yyyy-MM-dd");
                long dateBeforeTime = DateUtil.dateBeforeConvertString(new Date(mCalenderTime));
                // Both days are turned into yyyyMMdd numbers, so numeric order equals day order,
                // even across month and year ends.
                long dateBefore = Long.valueOf(DateUtil.getStringByFormat2(dateBeforeTime, "yyyyMMdd"));
                long nowDay = Long.valueOf(DateUtil.getStringByFormat(new Date(), "yyyyMMdd"));
                // Stepping before today is refused with a toast, and the title, mCalenderTime and
                // the list stay unchanged.
                if (nowDay > dateBefore) {
                    ToastUtil.showToast(mActivity, "木有前一天啦！");
                    return;
                }
                String monthDateTitle = DateUtil.getStringByFormat2(dateBeforeTime, "MM月dd日 ");
                String weekTitle = DateUtil.getWeekNumber(DateUtil.getStringByFormat2(dateBeforeTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                String dateTitle = monthDateTitle + weekTitle;

                // The today suffix is added only when the previous day is the current date.
                if (nowDay == dateBefore) {
                    mTvCalendarChoice.setText(dateTitle + " (今天)");
                } else {
                    mTvCalendarChoice.setText(dateTitle);
                }
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    // mCalenderTime changes only when a request is sent. The new list then arrives
                    // in trainTicketChoiceSuccess, which resets all sorting and filtering.
                    mCalenderTime = dateBeforeTime;
                    mPresenter.trainTicketChoice(mDepartPlace, mDestination, dateBeforeString);
                }
                break;
            case R.id.tv_after_day:
                // There is no upper bound check here; the next day is always requested and its
                // title carries no today suffix.
                String dateAfterString = DateUtil.dateAfterConvert(new Date(mCalenderTime), "yyyy-MM-dd");
                long dateAfterTime = DateUtil.dateAfterConvertString(new Date(mCalenderTime));
                String monthDateAfterTitle = DateUtil.getStringByFormat2(dateAfterTime, "MM月dd日 ");
                String weekTitleAfter = DateUtil.getWeekNumber(DateUtil.getStringByFormat2(dateAfterTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                String dateAfterTitle = monthDateAfterTitle + weekTitleAfter;
                mTvCalendarChoice.setText(dateAfterTitle);
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mCalenderTime = dateAfterTime;
                    mPresenter.trainTicketChoice(mDepartPlace, mDestination, dateAfterString);
                }

                break;
            case R.id.ll_depart:
                // Passing the stored direction flips the order on each click, as described at
                // mCostTimeSort.
                departSort(mDepartSort);
                break;
            case R.id.ll_cost_time:
                costTimeSort(mCostTimeSort);
                break;
            case R.id.tv_bullet_train:
                // Selecting the bullet option turns the filter off and drops its choices, then
                // collects every train whose number contains G or D anywhere in it.
                if (!mTvBulletTrain.isSelected()) {
                    mTvBulletTrain.setSelected(true);
                    mTvFilter.setSelected(false);
                    mDataBeanFilterTrainList.clear();
                    mFilterTypeMap.clear();
                    mTimeBeanList.clear();
                    for (int i = 0; i < mDataBeanList.size(); i++) {
                        String trainNumber = mDataBeanList.get(i).getTrainNumber();
                        if (trainNumber.contains("G") || trainNumber.contains("D")) {
                            mDataBeanGulletTrainList.add(mDataBeanList.get(i));
                        }
                    }
                    // After initData exactly one of the two sort headers is selected, so one of
                    // these branches runs. It re-sorts with the current direction (the opposite
                    // argument), and departSort or costTimeSort picks the bullet list and
                    // refreshes the adapter.
                    if (mTvDepart.isSelected()) {
                        departSort(mDepartSort == 1 ? 2 : 1);
                    }
                    if (mTvCostTime.isSelected()) {
                        costTimeSort(mCostTimeSort == 1 ? 2 : 1);
                    }
                } else {
                    // With both options off, the re-sort below falls back to the full list.
                    mTvBulletTrain.setSelected(false);
                    mDataBeanGulletTrainList.clear();
                    if (mTvDepart.isSelected()) {
                        departSort(mDepartSort == 1 ? 2 : 1);
                    }
                    if (mTvCostTime.isSelected()) {
                        costTimeSort(mCostTimeSort == 1 ? 2 : 1);
                    }
                }
                break;
            case R.id.tv_filter:
                // The popup receives the current choices so that it can show them preselected.
                TrainTicketFilterPopup trainTicketFilterPopup = new TrainTicketFilterPopup(mActivity, mFilterTypeMap, mTimeBeanList);
                trainTicketFilterPopup.setOnListener(new TrainTicketFilterPopup.onListener() {
                    @Override
                    public void onClick(HashMap<Integer, String> typeMap, List<TicketFilterTimeBean> timeBeanList) {
                        // The popup's choices replace the stored ones, even when both are empty.
                        mFilterTypeMap = typeMap;
                        mTimeBeanList = timeBeanList;
                        trainTicketFilterPopup.dismiss();
                        // Any chosen type or time window switches to filter mode and turns the
                        // bullet option off, so the two subsets are never shown at once.
                        if (typeMap.size() > 0 || timeBeanList.size() > 0) {
                            mTvBulletTrain.setSelected(false);
                            mTvFilter.setSelected(true);
                            mDataBeanGulletTrainList.clear();
                            mDataBeanFilterTrainList.clear();

                            // For each train, each selected type is tested, and the train is added
                            // once for every type it matches. A type matches when the number
                            // contains it; "其他" matches numbers that do not start with G, C, D, Z,
                            // K or T. For example, type "G" matches "G123", and "其他" matches "Y5".
                            if (typeMap.size() > 0) {
                                mDataBeanFilterTypeTrainList.clear();
                                for (int i = 0; i < mDataBeanList.size(); i++) {
                                    String trainNumber = mDataBeanList.get(i).getTrainNumber();
                                    Set<Integer> filterTypeIntegerSet = typeMap.keySet();
                                    for (Integer trainTypeInteger : filterTypeIntegerSet) {
                                        String trainType = typeMap.get(trainTypeInteger);
                                        if (trainType != null) {
                                            if (trainNumber.contains(trainType) || (trainType.equals("其他") && !trainNumber.matches("[GCDZKT].*"))) {
                                                mDataBeanFilterTypeTrainList.add(mDataBeanList.get(i));
                                            }
                                        }
                                    }
                                }
                                // Each type-matched train is then added once for every time window
                                // for which DateUtil.isCalculateHourValid accepts its HH:mm start
                                // time.
                                if (mTimeBeanList.size() > 0) {
                                    for (int i = 0; i < mDataBeanFilterTypeTrainList.size(); i++) {
                                        String startTime = mDataBeanFilterTypeTrainList.get(i).getStartTime();
                                        for (int j = 0; j < mTimeBeanList.size(); j++) {
                                            boolean is = DateUtil.isCalculateHourValid(startTime, mTimeBeanList.get(j).getStartTime(), mTimeBeanList.get(j).getEndTime(), "HH:mm");
                                            if (is) {
                                                mDataBeanFilterTrainList.add(mDataBeanFilterTypeTrainList.get(i));
                                            }
                                        }
                                    }
                                } else {
                                    // With no time windows, the type matches are the result as
                                    // they stand.
                                    mDataBeanFilterTrainList.addAll(mDataBeanFilterTypeTrainList);
                                }
                            } else {
                                // With no types chosen, the time windows are applied to the full
                                // list instead.
                                if (mTimeBeanList.size() > 0) {
                                    for (int i = 0; i < mDataBeanList.size(); i++) {
                                        String startTime = mDataBeanList.get(i).getStartTime();
                                        for (int j = 0; j < mTimeBeanList.size(); j++) {
                                            boolean is = DateUtil.isCalculateHourValid(startTime, mTimeBeanList.get(j).getStartTime(), mTimeBeanList.get(j).getEndTime(), "HH:mm");
                                            if (is) {
                                                mDataBeanFilterTrainList.add(mDataBeanList.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                            // A non-empty result is shown in the order it was collected. An empty
                            // one turns the filter off; since bullet was already turned off, the
                            // re-sort below shows the full list in the current order.
                            if (mDataBeanFilterTrainList.size() > 0) {
                                mTvFilter.setSelected(true);
                                mTrainTicketChoiceAdapter.refresh(mDataBeanFilterTrainList);
                            } else {
                                ToastUtil.showToast(mActivity, "未找到符合条件的筛选");
                                mTvFilter.setSelected(false);
                                if (mTvCostTime.isSelected()) {
                                    costTimeSort(mCostTimeSort == 1 ? 2 : 1);
                                } else {
                                    departSort(mDepartSort == 1 ? 2 : 1);
                                }
                            }
                        } else {
                            // A popup closed with no choices leaves filter mode and shows the
                            // bullet subset or the full list, whichever applies.
                            if (mTrainTicketChoiceAdapter != null) {
                                if (mTvBulletTrain.isSelected()) {
                                    mTrainTicketChoiceAdapter.refresh(mDataBeanGulletTrainList);
                                } else {
                                    mTrainTicketChoiceAdapter.refresh(mDataBeanList);
                                }
                            }
                            mTvFilter.setSelected(false);
                        }
                    }
                });
                trainTicketFilterPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Handles the date chosen in the calendar. date_time arrives as a string of milliseconds, and
     * date_day and date_week supply the title parts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KEY_DATE_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                String monthDateAfterTitle;
                // Long.valueOf throws NumberFormatException if date_time is not a decimal number.
                mCalenderTime = Long.valueOf(data.getStringExtra("date_time"));
                String formatTime = DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd");
                String nowDay = DateUtil.getStringByFormat(new Date(), "yyyy-MM-dd");
                monthDateAfterTitle = data.getStringExtra("date_day") + " ";
                // Days are compared as yyyy-MM-dd strings to decide whether to add the today
                // suffix.
                if (formatTime.equals(nowDay)) {
                    monthDateAfterTitle = monthDateAfterTitle + data.getStringExtra("date_week") + " (今天)";
                } else {
                    monthDateAfterTitle = monthDateAfterTitle + data.getStringExtra("date_week");
                }
                mTvCalendarChoice.setText(monthDateAfterTitle);
                // Unlike the day-step buttons, mCalenderTime is updated here even when no request
                // is sent.
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));
                    mPresenter.trainTicketChoice(mDepartPlace, mDestination, DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd"));
                }
            }
        }
    }

    /**
     * Highlights the departure header, resets the run-time arrow, sorts the active list by start
     * time in the direction depart selects, and refreshes the adapter.
     */
    @Override
    public void departSort(int depart) {
        mTvCostTime.setSelected(false);
        mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvDepart.setSelected(true);
        // Filter only selects the filter list, bullet only selects the G/D list, and anything else
        // selects the full list. The click handlers never leave both options selected.
        if (mTvFilter.isSelected() && !mTvBulletTrain.isSelected()) {
            mConditionDataBeanList = mDataBeanFilterTrainList;
        } else if (!mTvFilter.isSelected() && mTvBulletTrain.isSelected()) {
            mConditionDataBeanList = mDataBeanGulletTrainList;
        } else {
            mConditionDataBeanList = mDataBeanList;
        }
        // depart 1 gives ascending order and stores 2 with an up arrow; depart 2 gives descending
        // order and stores 1 with a down arrow. For example, the first header click after load
        // passes the initial 2 and sorts latest first.
        if (depart == 1) {
            mDepartSort = 2;
            mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
            Collections.sort(mConditionDataBeanList, new Comparator<TrainTicketChoiceBean.DataBean>() {
                @Override
                public int compare(TrainTicketChoiceBean.DataBean o1, TrainTicketChoiceBean.DataBean o2) {
                    // Start times are parsed as HH:mm through DateUtil.timeToString, and the long
                    // difference is narrowed to int for the comparator.
                    return (int) (DateUtil.timeToString(o1.getStartTime(), "HH:mm") - DateUtil.timeToString(o2.getStartTime(), "HH:mm"));
                }
            });
        } else if (depart == 2) {
            mDepartSort = 1;
            mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_down));
            Collections.sort(mConditionDataBeanList, new Comparator<TrainTicketChoiceBean.DataBean>() {
                @Override
                public int compare(TrainTicketChoiceBean.DataBean o1, TrainTicketChoiceBean.DataBean o2) {
                    return (int) (DateUtil.timeToString(o2.getStartTime(), "HH:mm") - DateUtil.timeToString(o1.getStartTime(), "HH:mm"));
                }
            });
        }
        if (mTrainTicketChoiceAdapter != null) {
            mTrainTicketChoiceAdapter.refresh(mConditionDataBeanList);
        }
    }

    /**
     * Mirrors departSort, but sorts by run time and highlights the run-time header instead.
     */
    @Override
    public void costTimeSort(int cost) {
        mTvDepart.setSelected(false);
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvCostTime.setSelected(true);
        // The list is chosen by the same rule as in departSort.
        if (mTvFilter.isSelected() && !mTvBulletTrain.isSelected()) {
            mConditionDataBeanList = mDataBeanFilterTrainList;
        } else if (!mTvFilter.isSelected() && mTvBulletTrain.isSelected()) {
            mConditionDataBeanList = mDataBeanGulletTrainList;
        } else {
            mConditionDataBeanList = mDataBeanList;
        }
        if (cost == 1) {
            mCostTimeSort = 2;
            mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
            Collections.sort(mConditionDataBeanList, new Comparator<TrainTicketChoiceBean.DataBean>() {
                @Override
                public int compare(TrainTicketChoiceBean.DataBean o1, TrainTicketChoiceBean.DataBean o2) {
                    // Every run time string must parse as an integer, or Integer.valueOf throws
                    // during the sort.
                    return Integer.valueOf(o1.getRunTime()) - Integer.valueOf(o2.getRunTime());
                }
            });
        } else if (cost == 2) {
            mCostTimeSort = 1;
            mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_down));
            Collections.sort(mConditionDataBeanList, new Comparator<TrainTicketChoiceBean.DataBean>() {
                @Override
                public int compare(TrainTicketChoiceBean.DataBean o1, TrainTicketChoiceBean.DataBean o2) {
                    return Integer.valueOf(o2.getRunTime()) - Integer.valueOf(o1.getRunTime());
                }
            });
        }
        if (mTrainTicketChoiceAdapter != null) {
            mTrainTicketChoiceAdapter.refresh(mConditionDataBeanList);
        }
    }

    /**
     * A new day resets the view to its defaults: departure header selected with an up arrow, both
     * directions 2, and bullet and filter off. mFilterTypeMap and mTimeBeanList are kept and
     * offered again the next time the popup opens.
     */
    @Override
    public void trainTicketChoiceSuccess(TrainTicketChoiceBean bean) {
        hideLoading();
        mTvDepart.setSelected(true);
        mIvDepart.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_up));
        mTvCostTime.setSelected(false);
        mIvCostTime.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_ticket_arrow_choice_default));
        mTvBulletTrain.setSelected(false);
        mDataBeanGulletTrainList.clear();
        mTvFilter.setSelected(false);
        mDepartSort = 2;
        mCostTimeSort = 2;

        // The new list is shown in the order received. When it is empty the adapter is not
        // refreshed, and its rows stay hidden behind the empty panel.
        mDataBeanList = bean.getData();
        if (mDataBeanList != null && mDataBeanList.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
            mRvStation.setVisibility(View.VISIBLE);
            mLlCondition.setVisibility(View.VISIBLE);
            if (mTrainTicketChoiceAdapter != null) {
                mTrainTicketChoiceAdapter.refresh(mDataBeanList);
            }
        } else {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvStation.setVisibility(View.GONE);
            mLlCondition.setVisibility(View.GONE);
        }
    }

    @Override
    public void trainTicketChoiceFail(String msg) {
        hideLoading();
        ToastUtil.showToast(mActivity, msg);
    }

    @Override
    public void trainTicketWayStationSuccess(TrainTicketWayStationBean bean) {
        hideLoading();
        if (bean != null) {
            // Only the adapter remembered for the expanded row is told to redraw. Other station
            // adapters pick up the new data whenever they are next bound.
            mTrainTicketWayStationBeanList = bean.getData();
            if (mTrainTicketStationAdapter != null) {
                mTrainTicketStationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void trainTicketWayStationFail(String msg) {
        hideLoading();
        ToastUtil.showToast(mActivity, msg);
    }

    @Override
    public void onDestroyActivity() {
        // Nulling the presenter makes the scroll listener, the day buttons, the date result and
        // the detail toggle skip their requests.
        mPresenter = null;
        mDataBeanGulletTrainList.clear();
        mDataBeanFilterTypeTrainList.clear();
        mDataBeanFilterTrainList.clear();
    }

    /**
     * Shows one card per train. Each card holds a nested seat grid and a collapsible stop list,
     * and at most one row is expanded at a time.
     */
    class TrainTicketChoiceAdapter extends RecyclerView.Adapter<TrainTicketChoiceAdapter.TrainTicketChoiceHolder> {

        /**
         * Shared reference to one of the activity's lists, replaced wholesale by refresh.
         */
        private List<TrainTicketChoiceBean.DataBean> mDataBeans;
        /**
         * Index of the expanded row, or -1 when none is expanded. It is not reset by refresh, so
         * it then refers to the same index in the new list.
         */
        private int mShowDetailPosition = -1;
        /**
         * Number of seat types with "0" remaining for the tapped row. It is recomputed from zero
         * on every tap.
         */
        private int mHaveSeatTypeNumber = 0;

        TrainTicketChoiceAdapter(List<TrainTicketChoiceBean.DataBean> dataBeanList) {
            mDataBeans = dataBeanList;
        }

        @NonNull
        @Override
        public TrainTicketChoiceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TrainTicketChoiceHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_train_ticket_choice, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TrainTicketChoiceHolder trainTicketChoiceHolder, final int position) {
            trainTicketChoiceHolder.mTvDepartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            trainTicketChoiceHolder.mTvDestinationTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            trainTicketChoiceHolder.mTvDepartTime.setText(mDataBeans.get(position).getStartTime());
            trainTicketChoiceHolder.mTvDepartPlace.setText(mDataBeans.get(position).getCurrentStartStationName());
            trainTicketChoiceHolder.mTvDestinationTime.setText(mDataBeans.get(position).getEndTime());
            trainTicketChoiceHolder.mTvDestination.setText(mDataBeans.get(position).getCurrentEndStationName());
            // The run time string is parsed as a long and formatted by DateUtil with the pattern
            // HH时mm分.
            trainTicketChoiceHolder.mTvCostTime.setText(DateUtil.getStringByFormatHour(Long.valueOf(mDataBeans.get(position).getRunTime()), "HH时mm分"));
            trainTicketChoiceHolder.mTvTrainNumber.setText(mDataBeans.get(position).getTrainNumber());
            List<TrainTicketChoiceBean.DataBean.TrainSeatsBean> trainSeatsBeanList = mDataBeans.get(position).getTrainSeats();
            // The price shown is the lowest seat price. For example, seats priced "553.5", "933"
            // and "1748" show 553.5, printed as a Float.
            if (trainSeatsBeanList.size() > 0) {
                Float unitPrice = Float.valueOf(trainSeatsBeanList.get(0).getSeatPrice());
                for (int i = 0; i < trainSeatsBeanList.size(); i++) {
                    if (i > 0) {
                        Float seatAllPrice = Float.valueOf(trainSeatsBeanList.get(i).getSeatPrice());
                        if (unitPrice > seatAllPrice) {
                            unitPrice = seatAllPrice;
                        }
                    }
                }
                trainTicketChoiceHolder.mTvPrice.setText(unitPrice + "");
                // More than 4 seat types gives 3 columns; otherwise there is one column per seat
                // type, for example 2 columns for 2 seats. Since this is inside the non-empty
                // branch, the span is at least 1.
                if (trainSeatsBeanList.size() > 4) {
                    trainTicketChoiceHolder.mRvSeat.setLayoutManager(new GridLayoutManager(mActivity, 3));
                } else {
                    trainTicketChoiceHolder.mRvSeat.setLayoutManager(new GridLayoutManager(mActivity, trainSeatsBeanList.size()));
                }
                if (mShowDetailPosition == position) {
                    trainTicketChoiceHolder.mLlStationDetail.setVisibility(View.VISIBLE);
                } else {
                    trainTicketChoiceHolder.mLlStationDetail.setVisibility(View.GONE);
                }
                String day = mDataBeans.get(position).getDay();
                // The day string must parse as an integer. Zero or less shows nothing, and 1 shows
                // "+1".
                if (Integer.valueOf(day) <= 0) {
                    trainTicketChoiceHolder.mTvDayNumber.setText("");
                } else {
                    trainTicketChoiceHolder.mTvDayNumber.setText("+" + day);
                }
                trainTicketChoiceHolder.mRvSeat.setAdapter(new TrainTicketSeatAdapter(trainSeatsBeanList));
                // The seat grid is frozen, which stops it from scrolling on its own inside the
                // card.
                trainTicketChoiceHolder.mRvSeat.setLayoutFrozen(true);
            }
            // The last row gets a 55 dp bottom margin and all other rows get 0; every row gets 10
            // dp on the other sides. The params are rebuilt on every bind because a recycled
            // holder can move between the last and other positions.
            if (mDataBeans.size() > 0 && mDataBeans.size() - 1 == position) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = StringUtils.dip2px(mActivity, 55);
                params.leftMargin = StringUtils.dip2px(mActivity, 10);
                params.rightMargin = StringUtils.dip2px(mActivity, 10);
                params.topMargin = StringUtils.dip2px(mActivity, 10);
                trainTicketChoiceHolder.mLlItem.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = StringUtils.dip2px(mActivity, 0);
                params.leftMargin = StringUtils.dip2px(mActivity, 10);
                params.rightMargin = StringUtils.dip2px(mActivity, 10);
                params.topMargin = StringUtils.dip2px(mActivity, 10);
                trainTicketChoiceHolder.mLlItem.setLayoutParams(params);
            }
            trainTicketChoiceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an expanded row collapses it. Any other tap starts an order, but
                    // only for a logged-in user and only when at least one seat type still has
                    // tickets.
                    if (mShowDetailPosition == position && trainTicketChoiceHolder.mLlStationDetail.getVisibility() == View.VISIBLE) {
                        trainTicketChoiceHolder.mLlStationDetail.setVisibility(View.GONE);
                        mShowDetailPosition = -1;
                    } else {
                        String token = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");
                        // With no saved login token, MainActivity is finished and the login screen
                        // opens instead of the order.
                        if (TextUtils.isEmpty(token)) {
                            AppManager.getInstance().finishActivity(MainActivity.class);
                            LoginActivity.start(getActivity());
                            return;
                        }
                        List<TrainTicketChoiceBean.DataBean.TrainSeatsBean> trainTypeList = mDataBeans.get(position).getTrainSeats();
                        mHaveSeatTypeNumber = 0;
                        for (int i = 0; i < trainTypeList.size(); i++) {
                            // A seat type counts as sold out only when its remaining-ticket string
                            // equals "0" exactly.
                            if (trainTypeList.get(i).getRemainderTrainTickets().equals("0")) {
                                mHaveSeatTypeNumber = mHaveSeatTypeNumber + 1;
                            }
                        }
                        if (mHaveSeatTypeNumber == trainTypeList.size()) {
                            showToast("当前车次无座位");
                        } else {
                            // The order screen receives the train, the current day title text and
                            // the day in milliseconds.
                            TrainTicketOrderFillOutActivity.start(mActivity, mDataBeans.get(position), mTvCalendarChoice.getText().toString(), mCalenderTime);
                        }
                    }
                }
            });
            trainTicketChoiceHolder.mIvShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding a different row redraws the previously expanded index (now
                    // collapsed) and the new one, then requests the new train's stops for the
                    // shown day. Those stops arrive in trainTicketWayStationSuccess.
                    if (mShowDetailPosition != position) {
                        notifyItemChanged(mShowDetailPosition);
                        mShowDetailPosition = position;
                        notifyItemChanged(mShowDetailPosition);
                        if (mPresenter != null) {
                            String trainNumber = mDataBeans.get(position).getTrainNumber();
                            mPresenter.trainTicketWayStation(trainNumber, DateUtil.getStringByFormat2(mCalenderTime, "yyyy-MM-dd"));
                        }
                    } else {
                        // Tapping the arrow of the expanded row redraws it collapsed and clears
                        // the expanded index.
                        notifyItemChanged(mShowDetailPosition);
                        mShowDetailPosition = -1;
                    }
                }
            });

            // A new station adapter is created on every bind, and the activity field keeps the
            // one of the expanded row. Every expanded list reads the shared station data.
            TrainTicketStationAdapter stationAdapter = new TrainTicketStationAdapter();
            trainTicketChoiceHolder.mRvStation.setLayoutManager(new LinearLayoutManager(mActivity));
            trainTicketChoiceHolder.mRvStation.setAdapter(stationAdapter);
            if (mShowDetailPosition == position) {
                mTrainTicketStationAdapter = stationAdapter;
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which covers a screen opened without data.
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        /**
         * The list is swapped by reference, not copied, and the whole list is redrawn.
         */
        public void refresh(List<TrainTicketChoiceBean.DataBean> trainDataBeans) {
            this.mDataBeans = trainDataBeans;
            notifyDataSetChanged();
        }

        class TrainTicketChoiceHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_item)
            LinearLayout mLlItem;
            @BindView(R.id.tv_depart_time)
            TextView mTvDepartTime;
            @BindView(R.id.tv_depart_place)
            TextView mTvDepartPlace;
            @BindView(R.id.tv_cost_time)
            TextView mTvCostTime;
            @BindView(R.id.tv_train_number)
            TextView mTvTrainNumber;
            @BindView(R.id.tv_destination_time)
            TextView mTvDestinationTime;
            @BindView(R.id.tv_destination)
            TextView mTvDestination;
            @BindView(R.id.tv_day_number)
            TextView mTvDayNumber;
            @BindView(R.id.iv_show_detail)
            ImageView mIvShowDetail;
            @BindView(R.id.tv_price)
            TextView mTvPrice;
            @BindView(R.id.rv_seat)
            RecyclerView mRvSeat;
            @BindView(R.id.ll_station_title)
            LinearLayout mLlStationTitle;
            @BindView(R.id.rv_station)
            RecyclerView mRvStation;
            @BindView(R.id.ll_station_detail)
            LinearLayout mLlStationDetail;

            TrainTicketChoiceHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the @BindView fields through the matching binding class, which finds each
                // view by id inside itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one cell per seat type, with its name and the number of tickets left.
     */
    class TrainTicketSeatAdapter extends RecyclerView.Adapter<TrainTicketSeatAdapter.TrainTicketSeatViewHolder> {

        private List<TrainTicketChoiceBean.DataBean.TrainSeatsBean> mTrainSeatsBeanList;

        TrainTicketSeatAdapter(List<TrainTicketChoiceBean.DataBean.TrainSeatsBean> trainSeatsBeanList) {
            this.mTrainSeatsBeanList = trainSeatsBeanList;
        }

        @NonNull
        @Override
        public TrainTicketSeatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TrainTicketSeatViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_train_ticket_seat, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TrainTicketSeatViewHolder trainTicketSeatViewHolder, int i) {
            trainTicketSeatViewHolder.mTvSeatName.setText(mTrainSeatsBeanList.get(i).getSeatName());
            String trainNumber = mTrainSeatsBeanList.get(i).getRemainderTrainTickets();
            // The remaining count must parse as an integer. Zero shows 无票 in grey; any other count
            // shows the number followed by 张 in the primary colour.
            if (Integer.valueOf(trainNumber) == 0) {
                trainTicketSeatViewHolder.mTvSeatNumber.setText("无票");
                trainTicketSeatViewHolder.mTvSeatNumber.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
            } else {
                trainTicketSeatViewHolder.mTvSeatNumber.setText(trainNumber + "张");
                trainTicketSeatViewHolder.mTvSeatNumber.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            }
        }

        @Override
        public int getItemCount() {
            return mTrainSeatsBeanList == null ? 0 : mTrainSeatsBeanList.size();
        }

        class TrainTicketSeatViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_seat_name)
            TextView mTvSeatName;
            @BindView(R.id.tv_seat_number)
            TextView mTvSeatNumber;

            TrainTicketSeatViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists the stops of the expanded train, reading the activity's shared
     * mTrainTicketWayStationBeanList.
     */
    class TrainTicketStationAdapter extends RecyclerView.Adapter<TrainTicketStationAdapter.TrainTicketStationViewHolder> {

        @NonNull
        @Override
        public TrainTicketStationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new TrainTicketStationViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_train_station, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TrainTicketStationViewHolder trainTicketStationViewHolder, int i) {
            // The first and last stops are highlighted; for example, with 5 stops, positions 0 and
            // 4 use the primary colour and the rest are grey. Both branches set every colour,
            // because holders are recycled.
            if (i == 0 || i == mTrainTicketWayStationBeanList.size() - 1) {
                trainTicketStationViewHolder.mTvNumber.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                trainTicketStationViewHolder.mTvStationDepart.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                trainTicketStationViewHolder.mTvArriveTime.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                trainTicketStationViewHolder.mTvDepartTime.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                trainTicketStationViewHolder.mTvStayTime.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            } else {
                trainTicketStationViewHolder.mTvNumber.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
                trainTicketStationViewHolder.mTvStationDepart.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
                trainTicketStationViewHolder.mTvArriveTime.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
                trainTicketStationViewHolder.mTvDepartTime.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
                trainTicketStationViewHolder.mTvStayTime.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
            }
            // Stop numbers are shown from 1, not from the 0-based position.
            trainTicketStationViewHolder.mTvNumber.setText(i + 1 + "");
            trainTicketStationViewHolder.mTvStationDepart.setText(mTrainTicketWayStationBeanList.get(i).getStation());
            trainTicketStationViewHolder.mTvArriveTime.setText(mTrainTicketWayStationBeanList.get(i).getArrivalTime());
            trainTicketStationViewHolder.mTvDepartTime.setText(mTrainTicketWayStationBeanList.get(i).getDepartureTime());
            // The stay span must parse as a long. Zero or less shows "----", and any other value
            // shows the span followed by 分钟.
            if (Long.valueOf(mTrainTicketWayStationBeanList.get(i).getStayTimeSpan()) <= 0) {
                trainTicketStationViewHolder.mTvStayTime.setText("----");
            } else {
                trainTicketStationViewHolder.mTvStayTime.setText(mTrainTicketWayStationBeanList.get(i).getStayTimeSpan() + "分钟");
            }
        }

        @Override
        public int getItemCount() {
            // The count is 0 until the first stop list arrives.
            return mTrainTicketWayStationBeanList == null ? 0 : mTrainTicketWayStationBeanList.size();
        }

        class TrainTicketStationViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_number)
            TextView mTvNumber;
            @BindView(R.id.tv_station_depart)
            TextView mTvStationDepart;
            @BindView(R.id.tv_arrive_time)
            TextView mTvArriveTime;
            @BindView(R.id.tv_depart_time)
            TextView mTvDepartTime;
            @BindView(R.id.tv_stay_time)
            TextView mTvStayTime;

            TrainTicketStationViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the five stop-row views through their binding class, which searches inside
                // itemView.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
