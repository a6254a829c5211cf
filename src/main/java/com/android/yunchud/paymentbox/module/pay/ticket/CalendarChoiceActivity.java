/*
 * Shows a calendar for choosing a day and returns the chosen day to the activity that opened it
 * through start(). initData reads a default day offset and a type from the intent and sets the
 * span of selectable days to 180 for type 2, otherwise 60. It then builds the cell list in three
 * parts: the current month's days before today, which are disabled; MAX_SPAN selectable days
 * starting today; and the disabled rest of the month in which that span ends. The cell for today
 * plus the offset is checked. Tapping a day returns RESULT_OK with its time in millis as a string,
 * an "MM月dd日" label and its week, then closes the screen.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.LunarUtil;
import com.android.yunchud.paymentbox.utils.SolarUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;
import com.android.yunchud.paymentbox.view.calendar.CalendarItemProperty;
import com.android.yunchud.paymentbox.view.calendar.CustomCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择日期
 */
public class CalendarChoiceActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.calendar_view)
    CustomCalendarView mCalendarView;

    /**
     * Number of selectable days counted from today. initData overwrites it from the type, so a
     * value set through setMAX_SPAN before initData runs is replaced.
     */
    private int MAX_SPAN = 60;

    private List<CalendarItemProperty> mCalendarData;
    private static final String KEY_CHOICE_DEFAULT = "CHOICE_DEFAULT";
    private static final String KEY_TYPE = "TYPE";

    /**
     * Offset in days from today of the preselected day; 0 checks today.
     */
    private long mChoiceDefault = 0;//默认选择天数
    private int mType;

    @Override
    public int setContentLayout() {
        return R.layout.activity_calendar_choice;
    }

    /**
     * The caller gets the picked date in onActivityResult under REQUEST_CODE_CALENDAR.
     */
    public static void start(Activity activity, int REQUEST_CODE_CALENDAR, long choiceDefaultDay, int type) {
        Intent intent = new Intent(activity, CalendarChoiceActivity.class);
        intent.putExtra(KEY_CHOICE_DEFAULT, choiceDefaultDay);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE_CALENDAR);
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
        mToolbarTitle.setText(R.string.ticket_calendar_title);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras the offset stays 0 and the type 0, which gives a 60-day span with today
        // checked.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mChoiceDefault = getIntent().getExtras().getLong(KEY_CHOICE_DEFAULT);
            mType = getIntent().getExtras().getInt(KEY_TYPE);
        }
        if (mType == 2) {
            MAX_SPAN = 180;
        } else {
            MAX_SPAN = 60;
        }
        // Set before the data so the listener is in place once the cells are shown.
        mCalendarView.setOnDayClickListener(new CustomCalendarView.OnDayClickListener() {
            @Override
            public void onClick(Date date) {
                Intent intent = new Intent();
                // Epoch milliseconds passed as a String, so the receiver must parse it back to a
                // long.
                intent.putExtra("date_time", String.valueOf(date.getTime()));
                intent.putExtra("date_day", DateUtil.getStringByFormat(date, "MM月dd日"));
                intent.putExtra("date_week", DateUtil.getWeekNumber(DateUtil.getStringByFormat(date, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                mActivity.setResult(RESULT_OK, intent);
                finish();
            }
        });
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls across months, e.g. 30 Jan plus an offset of 3 gives 2 Feb.
        calendar.add(Calendar.DATE, (int) mChoiceDefault);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the 1–12 month that initData(int,
        // int, int) compares against.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        initData(year, month, day);
        mCalendarView.setData(mCalendarData);
    }

    /**
     * Rebuilds mCalendarData from scratch; year, month1 (1–12) and day1 name the cell to mark as
     * checked.
     */
    private void initData(int year, int month1, int day1) {
        //添加日期控件上默认选择的一天
        mCalendarData = new ArrayList<>();
        //获取当前日期
        Calendar c = Calendar.getInstance();
        // DAY_OF_MONTH is always at least 1, so the check below always passes and c always starts
        // on the 1st.
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        //把日期设置为本月1号
        if (currentDay > 0) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        // E.g. on the 15th this adds 14 disabled cells for the 1st to the 14th and leaves c on
        // today.
        for (int i = 0; i < currentDay - 1; i++) {
            CalendarItemProperty property = new CalendarItemProperty();
            String year2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "yyyy");
            String month2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "MM");
            String day2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "dd");
            String calendarFestival = SolarUtil.getSolarHoliday(Integer.valueOf(year2), Integer.valueOf(month2), Integer.valueOf(day2));
            String[] lunar = LunarUtil.solarToLunar(Integer.valueOf(year2), Integer.valueOf(month2), Integer.valueOf(day2));
            property.date = c.getTime();
            property.isCanBeChoose = false; //都不可以点击
            // Label rule: lunar[2] wins when it is non-empty, then the solar holiday, then
            // lunar[1] as the fallback.
            if (!TextUtils.isEmpty(lunar[2])) {
                calendarFestival = lunar[2];
            } else {
                if (TextUtils.isEmpty(calendarFestival)) {
                    calendarFestival = lunar[1];
                }
            }
            property.lunar = calendarFestival;
            property.isChecked = false;
            mCalendarData.add(property);
            //日期向后推一天
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        // c starts at today here, so the selectable cells run from today to today + MAX_SPAN − 1.
        for (int i = 0; i < MAX_SPAN; i++) {
            CalendarItemProperty property = new CalendarItemProperty();
            String year2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "yyyy");
            String month2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "MM");
            String day2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "dd");
            String[] lunar = LunarUtil.solarToLunar(Integer.valueOf(year2), Integer.valueOf(month2), Integer.valueOf(day2));
            String calendarFestival = SolarUtil.getSolarHoliday(Integer.valueOf(year2), Integer.valueOf(month2), Integer.valueOf(day2));
            property.date = c.getTime();
            if (!TextUtils.isEmpty(lunar[2])) {
                calendarFestival = lunar[2];
            } else {
                if (TextUtils.isEmpty(calendarFestival)) {
                    calendarFestival = lunar[1];
                }
            }
            property.lunar = calendarFestival;
            property.isCanBeChoose = true; //都可以点击
            // Only the cell whose date matches the requested year, month and day is checked; an
            // offset at or beyond MAX_SPAN matches no cell.
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month1 && c.get(Calendar.DAY_OF_MONTH) == day1) {
                property.isChecked = true;
            } else {
                property.isChecked = false;
            }
            mCalendarData.add(property);
            //日期向后推一天
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        //计算本月还剩几天
        int lastDays = c.getActualMaximum(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) + 1;
        // c now sits on the first day after the span; e.g. on 16 Mar in a 31-day month lastDays =
        // 31 − 16 + 1 = 16, covering the 16th to the 31st, and if c is on the 1st the whole month
        // is added.
        for (int i = 0; i < lastDays; i++) {
            CalendarItemProperty property = new CalendarItemProperty();
            String year2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "yyyy");
            String month2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "MM");
            String day2 = DateUtil.getStringByFormat2(c.getTimeInMillis(), "dd");
            String calendarFestival = SolarUtil.getSolarHoliday(Integer.valueOf(year2), Integer.valueOf(month2), Integer.valueOf(day2));
            String[] lunar = LunarUtil.solarToLunar(Integer.valueOf(year2), Integer.valueOf(month2), Integer.valueOf(day2));
            property.date = c.getTime();
            if (!TextUtils.isEmpty(lunar[2])) {
                calendarFestival = lunar[2];
            } else {
                if (TextUtils.isEmpty(calendarFestival)) {
                    calendarFestival = lunar[1];
                }
            }
            property.lunar = calendarFestival;
            // Padding days after the span are shown but cannot be picked.
            property.isCanBeChoose = false;//都不可以点击
            property.isChecked = false;
            mCalendarData.add(property);

            //日期向后推一天
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Only affects a build that runs after this call and does not go through initData(Bundle),
     * which resets the value.
     */
    public void setMAX_SPAN(int MAX_SPAN) {
        this.MAX_SPAN = MAX_SPAN;
    }

    /**
     * No presenter is used; the screen has no network or model work.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Nothing to release; the cell list and listener go away with the activity.
     */
    @Override
    public void onDestroyActivity() {

    }
}
