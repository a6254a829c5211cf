/*
 * Shows a drop-down popup with a year-and-month date picker and an optional 24-hour time picker,
 * and reports the chosen year-month text to a callback the caller supplies. The constructor sizes
 * the spinners from the screen width, finds the views and wires the click handlers. It then seeds
 * the pickers from the current time, caps the date at that moment and shows the popup under an
 * anchor view. Each date or time scroll rebuilds a "yyyy-MM" string in fristtime_tv, and the
 * confirm button hands that text to ISelectTimeCallBack.selectTime before dismissing. Picker
 * styling reaches private framework fields by reflection, and its failures are printed rather than
 * thrown.
 */
package com.android.yunchud.paymentbox.view.time;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements both picker listeners itself so that scrolls in either picker end up in
 * onDateChanged.
 */
public class CustomDatePickerYearMonth extends PopupWindow implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    private Activity context;
    private Button select;
    private View mMenuView;
    private TextView fristtime_tv;
    private TimePicker timePicker;
    private DatePicker datePicker;
    /**
     * Width in pixels given to each NumberPicker by resizeNumberPicker; the constructor sets it
     * before initViews runs, so the resize sees the final value.
     */
    private int numberPickerWidth;
    /**
     * initDateTime, when non-empty, is read by init as leading yyyyMMddHHmm digits to seed the
     * pickers; dateTime holds the latest picker value in "yyyyMMddHHmmss" form.
     */
    private String dateTime, initDateTime;
    private boolean isShowDate, isShowTime;
    private View click_to_dismiss;
    /**
     * Receives the confirm and next-day clicks; when it is null, confirm just dismisses the popup.
     */
    private ISelectTimeCallBack mISelectTimeCallBack;
    private View frist_view;
    private View fristtime_layout;
    private LinearLayout nextday_layout;
    private boolean isselect = true;


    public CustomDatePickerYearMonth(final Activity context, View v, boolean isShowDate, boolean isShowTime) {
        super();
        this.context = context;
        this.isShowDate = isShowDate;
        this.isShowTime = isShowTime;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_datetimepickym, null);
        Display display = context.getWindow().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        // Example: on a 1080-pixel-wide screen where dip2px returns 300 for 100 dp, showing both
        // pickers gives (1080 - 300) / 5 = 156 pixels per spinner; date only divides by 3 and time
        // only by 2.
        if (isShowDate && isShowTime) { // 同时显示则平分屏幕宽度
            numberPickerWidth = (screenWidth - DisplayUtil.dip2px(context, 100)) / 5;
        } else if (isShowDate) {
            numberPickerWidth = (screenWidth - DisplayUtil.dip2px(context, 40)) / 3;
        } else {
            numberPickerWidth = (screenWidth - DisplayUtil.dip2px(context, 30)) / 2;
        }
        // findView must run first because setListener and initViews use the views it looks up.
        findView();
        setListener();
        initViews();
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(false);
        // A transparent background is set together with setOutsideTouchable so that touches
        // outside the non-focusable popup can dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setOutsideTouchable(true);
        // The popup is shown at once, anchored below v, so callers set the callback and the limits
        // on a popup that is already visible.
        this.showAsDropDown(v);
        update();
        setOnDismissListener(new poponDismissListener());
    }

    public ISelectTimeCallBack getmISelectTimeCallBack() {
        return mISelectTimeCallBack;
    }

    public void setmISelectTimeCallBack(ISelectTimeCallBack mISelectTimeCallBack) {
        this.mISelectTimeCallBack = mISelectTimeCallBack;
    }

    private void initViews() {
        setDatePickerDividerColor(datePicker);
        // DatePicker and TimePicker are FrameLayout subclasses; the cast only lets resizePikcer
        // walk their children.
        resizePikcer((FrameLayout) datePicker);
        resizePikcer((FrameLayout) timePicker);
        // init runs before the time listener is attached, so setting the initial hour and minute
        // there does not fire onTimeChanged.
        init(datePicker, timePicker);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(this);
        datePicker.setVisibility(isShowDate ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化日期时间选择器
     */
    @SuppressWarnings("deprecation")
    public void init(DatePicker datePicker, TimePicker timePicker) {
        // The next statement hides the third spinner in the date picker's inner spinner row and
        // leaves two visible; it assumes two nested LinearLayouts and fails with a runtime
        // exception if the framework layout differs.
        Calendar calendar = Calendar.getInstance();
        ((LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        // With no preset value the current time becomes both the initial and the current value;
        // otherwise the preset string is parsed and dateTime is left as it was.
        if (initDateTime == null || "".equals(initDateTime)) {
            SimpleDateFormat sdfDate = new SimpleDateFormat(
                    "yyyyMMddHHmmss");
            initDateTime = sdfDate.format(calendar.getTime());
            dateTime = initDateTime;
        } else {
            // 如果设置过日期,那么初始化的时候要加载设置好的日期
            calendar = getCalendarByInintData(initDateTime);
        }

        // The seeded calendar becomes the maximum date, so the picker cannot scroll past the
        // initial moment.
        setmaxCalendar(calendar);

        // 初始化DatePicker,并初始化DatePicker当前的时间,然后给DatePicker设置时间监听
        datePicker.init(calendar.get(Calendar.YEAR),// 初始化显示年
                calendar.get(Calendar.MONTH),// 初始化显示月
                calendar.get(Calendar.DAY_OF_MONTH),// 初始化显示日
                this);// 设置DatePicker滚动时间改变的监听事件
        // Keeps the spinners' inner text fields from taking focus, so they cannot be typed into.
        datePicker.setDescendantFocusability(
                DatePicker.FOCUS_BLOCK_DESCENDANTS);

        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // getTime returns today's 10-character "yyyy-MM-dd"; dropping the last three characters
        // leaves the 7-character "yyyy-MM" shown before any scroll.
        fristtime_tv.setText(getTime().substring(0, getTime().length() - 3));
    }

    private void setListener() {
        select.setOnClickListener(new MyOnClickListener());
        click_to_dismiss.setOnClickListener(new MyOnClickListener());
        fristtime_layout.setOnClickListener(new MyOnClickListener());
        nextday_layout.setOnClickListener(new MyOnClickListener());
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Clicks on fristtime_layout reach the default branch and do nothing.
            switch (v.getId()) {
                case R.id.confirm_btn:
                    // Empty text shows a toast and keeps the popup open.
                    if (TextUtils.isEmpty(fristtime_tv.getText().toString())) {
                        ToastUtil.showToast(context, "请选择正确的时间");
                        return;
                    }
                    if (mISelectTimeCallBack != null) {
                        mISelectTimeCallBack.selectTime(fristtime_tv.getText().toString());
                    }
                    dismiss();
                    break;
                case R.id.view:
                    dismiss();
                    break;

                case R.id.nextday_layout:
                    // Asks the caller to handle the next-day option, then closes the popup.
                    mISelectTimeCallBack.selectnext();
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    private void findView() {
        datePicker = (DatePicker) mMenuView.findViewById(R.id.datepicker);
        timePicker = (TimePicker) mMenuView.findViewById(R.id.timepicker);
        select = (Button) mMenuView.findViewById(R.id.confirm_btn);
        click_to_dismiss = mMenuView.findViewById(R.id.view);
        fristtime_tv = (TextView) mMenuView.findViewById(R.id.fristtime_tv);
        frist_view = mMenuView.findViewById(R.id.frist_view);
        fristtime_layout = mMenuView.findViewById(R.id.fristtime_layout);
        nextday_layout = (LinearLayout) mMenuView.findViewById(R.id.nextday_layout);
    }


    /**
     * 设置日历最小时间
     *
     * @param mincalendar
     */
    public void setminCalendar(Calendar mincalendar) {
        // datePicker is null only before findView; after construction this sets the earliest
        // selectable date in milliseconds.
        if (datePicker != null)
            datePicker.setMinDate(mincalendar.getTimeInMillis());
    }

    /**
     * 设置日历最大时间
     *
     * @param maxcalendar
     */
    public void setmaxCalendar(Calendar maxcalendar) {
        // init calls this with the seeded calendar; a later call replaces that cap.
        if (datePicker != null)
            datePicker.setMaxDate(maxcalendar.getTimeInMillis());
    }

    /**
     * 右滑hour对象的item数范围,00,01,02,...23,00,01,02,...23
     *
     * @param startHour
     * @param count
     */
    public void setTimeHourLimit(int startHour, int count) {
        // Reads the private mHourSpinner field by reflection. getDeclaredField looks only at the
        // runtime class itself, so if that class lacks the field the exception is printed and the
        // limit is skipped. count is used as the maximum value, not as a number of items:
        // startHour 8 with count 20 allows hours 8 through 20.
        if (timePicker != null) {
            try {
                Class<?> timePickerClass = timePicker.getClass();
                Field hourField = timePickerClass.getDeclaredField("mHourSpinner");
                hourField.setAccessible(true);
                NumberPicker mHourSpinner = (NumberPicker) hourField.get(timePicker);
                mHourSpinner.setMinValue(startHour);
                mHourSpinner.setMaxValue(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 右滑minute对象的item数范围,00,01,02,...59,00,01,02,...59
     *
     * @param startMinute
     * @param count
     */
    public void setTimeMinuteLimit(int startMinute, int count) {
        // Same reflection as setTimeHourLimit, applied to mMinuteSpinner; startMinute 0 with count
        // 30 allows minutes 0 through 30.
        if (timePicker != null) {
            try {
                Class<?> timePickerClass = timePicker.getClass();
                Field minuteField = timePickerClass.getDeclaredField("mMinuteSpinner");
                minuteField.setAccessible(true);
                NumberPicker mMinuteSpinner = (NumberPicker) minuteField.get(timePicker);
                mMinuteSpinner.setMinValue(startMinute);
                mMinuteSpinner.setMaxValue(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour_of_day, int minute) {
        // Time scrolls reuse onDateChanged, which ignores its arguments and reads both pickers
        // directly, so these zeros are never used.
        onDateChanged(null, 0, 0, 0);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // 获得日历实例
        Calendar calendar = Calendar.getInstance();
        // Calendar.set with five fields keeps the seconds and milliseconds of the instant
        // getInstance captured, so the formatted seconds follow the clock.
        calendar.set(datePicker.getYear(),
                datePicker.getMonth(),
                datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(),
                timePicker.getCurrentMinute());

        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMddHHmmss");
        dateTime = sdfDate.format(calendar.getTime());
        // Fixed offsets slice the 14-digit string: characters 0 to 4 are the year, 4 to 6 the
        // month and 6 to 8 the day.
        String year1 = dateTime.substring(0, 4);
        String month = dateTime.substring(4, 6);
        String date = dateTime.substring(6, 8);
        String finalDate = year1 + "-" + month
                + "-" + date;
        String fristtime = year1 + "-" + month;
        Log.i("qwaszxasqw", dateTime);

        // Only the year and month reach the label, in "yyyy-MM" form, which confirm later passes
        // to selectTime.
        fristtime_tv.setText(fristtime);
    }

    /**
     * 获取默认数据
     *
     * @param date
     * @return
     */
    private Calendar getCalendarByInintData(String date) {
        // Expects at least 12 leading digits in yyyyMMddHHmm order; a shorter string throws
        // StringIndexOutOfBoundsException and a non-digit throws NumberFormatException, and
        // neither is caught.
        String year = date.substring(0, 4);
        String month = date.substring(4, 6);
        String day = date.substring(6, 8);
        String h = date.substring(8, 10);
        String m = date.substring(10, 12);
        Calendar c = Calendar.getInstance();
        // The string stores the month 1-based while Calendar months start at 0, hence the minus
        // one.
        c.set(Integer.valueOf(year.trim()),
                Integer.valueOf(month.trim()) - 1,
                Integer.valueOf(day.trim()),
                Integer.valueOf(h.trim()),
                Integer.valueOf(m.trim())
        );
        return c;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just the popup; 1f restores full
        // opacity.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    // 调整FrameLayout大小
    private void resizePikcer(FrameLayout tp) {
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }

    /*
     * 得到viewGroup里面的numberpicker组件
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        // Searches depth-first, descending into LinearLayout children only. As soon as a nested
        // LinearLayout yields any NumberPicker, that list is returned, and pickers already
        // collected at this level and later siblings are dropped. Other view types are skipped.
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /*
     * 调整numberpicker大小
     */
    private void resizeNumberPicker(NumberPicker np) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(numberPickerWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins of 10 are raw pixels, not converted from dp.
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }

    // 设置分割线的颜色值和高度
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Assumes the same nested LinearLayout structure as init and casts each child of the
        // spinner row to NumberPicker; a different framework layout throws ClassCastException.
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            // Matches fields by name among those declared directly in NumberPicker; if a name is
            // absent, that part of the styling is left unchanged.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                switch (pf.getName()) {
                    case "mSelectionDivider":
                        pf.setAccessible(true);
                        try {
                            pf.set(picker, new ColorDrawable(Color.parseColor("#999999")));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "mSelectionDividerHeight":
                        pf.setAccessible(true);
                        try {
                            // The divider height of 1 is in pixels.
                            pf.set(picker, 1);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }

            }
        }

    }

    /*
     *   比较两个日期之间的大小
     *   @param date1
     *   @param date2
     *
     * return  1 date1大于date2, 2 相等, 3 date1小于date2, 0 解析失败
     */

    public static int getTimeCompareSize(String date1, String date2) {
        // Stays 0 when either string fails to parse.
        int i = 0;
        // Only the leading yyyy-MM-dd part is parsed and parse ignores trailing text, so strings
        // with a time suffix compare by day alone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date11 = dateFormat.parse(date1);
            Date date22 = dateFormat.parse(date2);
            //如果date1大于date2, 则返回1; 相等返回2; date1小于date2，则返回3.
            if (date22.getTime() < date11.getTime()) {
                i = 1;
            } else if (date22.getTime() == date11.getTime()) {
                i = 2;
            } else if (date22.getTime() > date11.getTime()) {
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }


    private String getAfTime() {
        // Parses today's "yyyy-MM-dd" at offsets 0-4, 5-7 and 8-10; setCalendar turns the 1-based
        // month back into Calendar's 0-based month.
        Calendar afTime = setCalendar(
                Integer.parseInt(getTime().substring(0, 4)),
                Integer.parseInt(getTime().substring(5, 7)),
                Integer.parseInt(getTime().substring(8, 10))
        );
        // The result is the day before today in "yyyy-MM-dd" form, zero-padded like getTime.
        afTime = getBeforeDay(afTime);
        String year = afTime.get(Calendar.YEAR) + "";
        String month = (afTime.get(Calendar.MONTH) + 1) < 10 ?
                "0" + (afTime.get(Calendar.MONTH) + 1) :
                (afTime.get(Calendar.MONTH) + 1) + "";
        String day = (afTime.get(Calendar.DAY_OF_MONTH) < 10) ?
                "0" + afTime.get(Calendar.DAY_OF_MONTH) :
                afTime.get(Calendar.DAY_OF_MONTH) + "";
        return year + "-" + month + "-" + day;
    }

    private String getTime() {
        Calendar preTime;
        preTime = Calendar.getInstance();


        String year = preTime.get(Calendar.YEAR) + "";
        // The month is shifted from 0-based to 1-based and padded to two digits, so Calendar month
        // 8 becomes "09".
        String month = (preTime.get(Calendar.MONTH) + 1) < 10 ?
                "0" + (preTime.get(Calendar.MONTH) + 1) :
                (preTime.get(Calendar.MONTH) + 1) + "";
        String day = (preTime.get(Calendar.DAY_OF_MONTH) < 10) ?
                "0" + preTime.get(Calendar.DAY_OF_MONTH) :
                preTime.get(Calendar.DAY_OF_MONTH) + "";
        return year + "-" + month + "-" + day;
    }

    public static Calendar setCalendar(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set; the time of day stays that of the moment getInstance
        // was called.
        calendar.set(y, m - 1, d);
        return calendar;
    }

    private static Calendar getBeforeDay(Calendar calendar) {
        // Relies on Calendar's default lenient mode: day 1 minus one becomes day 0, which
        // normalizes to the last day of the previous month. The argument is changed in place and
        // returned.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        return calendar;
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full window opacity whenever the popup closes, by any path.
            backgroundAlpha(1f);
        }
    }

    public interface ISelectTimeCallBack {

        /**
         * Receives the "yyyy-MM" label text on confirm.
         */
        public void selectTime(String time);

        /**
         * Called when the next-day option is tapped, just before the popup is dismissed.
         */
        public void selectnext();

    }
}
