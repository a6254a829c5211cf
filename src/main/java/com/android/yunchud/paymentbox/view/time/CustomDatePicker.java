/*
 * A pop-up for picking a date range (optionally with time columns) that shows itself as a
 * drop-down under an anchor view as soon as it is built. The constructor inflates the layout,
 * sizes the spinner columns, binds views and click handlers, and fills the pickers, in that order.
 * The end date starts as today and the start date as yesterday. Tapping the start or end row flips
 * the isselect flag, which decides which text view later picker changes are written to. Confirm
 * checks the order of the two dates and passes both yyyy-MM-dd strings to ISelectTimeCallBack,
 * while the next-day row calls selectnext instead.
 */
package com.android.yunchud.paymentbox.view.time;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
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
 * 日期范围选择弹出框
 *
 */
public class CustomDatePicker extends PopupWindow implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * Held as an Activity, not a plain Context, because the constructor reads its window width and
     * backgroundAlpha rewrites its window attributes.
     */
    private Activity context;

    private DatePicker datePicker;

    private TimePicker timePicker;

    private Button select;

    /**
     * Expected as yyyyMMddHHmmss. When it is non-empty, init seeds the pickers from it; otherwise
     * init fills it with the current time. The constructor calls init before any caller can set
     * it, so the current-time branch is taken at construction.
     */
    private String initDateTime;

    /**
     * Latest picker value in yyyyMMddHHmmss form, rewritten by onDateChanged on every spin.
     */
    private String dateTime;

    private boolean isShowDate;

    private boolean isShowTime;

    /**
     * Pixel width that resizeNumberPicker gives each NumberPicker column; set in the constructor
     * before initViews reads it.
     */
    private int numberPickerWidth;

    private TextView fristtime_tv;

    private TextView endtime_tv;

    private View frist_view;

    private View end_view;

    /**
     * True while the start row is active: onDateChanged writes picks into fristtime_tv when true
     * and into endtime_tv when false. It starts true, so the start date is edited first.
     */
    private boolean isselect = true;

    private View fristtime_layout;

    private View endtime_layout;

    private LinearLayout nextday_layout;

    private View click_to_dismiss;

    /**
     * Root of the inflated layout; every lookup in findView searches under it, and it becomes the
     * popup content.
     */
    private View mMenuView;

    /**
     * Receives the confirmed range and next-day taps; the confirm path skips the call when it is
     * null.
     */
    private ISelectTimeCallBack mISelectTimeCallBack;

    public ISelectTimeCallBack getmISelectTimeCallBack() {
        return mISelectTimeCallBack;
    }

    public void setmISelectTimeCallBack(ISelectTimeCallBack mISelectTimeCallBack) {
        this.mISelectTimeCallBack = mISelectTimeCallBack;
    }

    /**
     * The popup is shown before the constructor returns, so the callback and any min/max limits
     * are applied afterwards, while it is already visible.
     */
    public CustomDatePicker(Activity context, View v , boolean isShowDate,boolean isShowTime) {

        this.context = context;

        this.isShowDate = isShowDate;

        this.isShowTime = isShowTime;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_datetimepick, null);

        // Column width is the window width minus a dp margin, divided by the number of visible
        // spinner columns.
        int width = context.getWindow().getWindowManager().getDefaultDisplay().getWidth();

        if (isShowDate && isShowTime){

            // Five columns (three date spinners plus hour and minute). Example: with a width of
            // 1080 px and dip2px returning 300, (1080-300)/5 = 156 px per column.
            numberPickerWidth = (width - DisplayUtil.dip2px(context, 100)) / 5;

        }else if (isShowDate){

            // Date only: three columns. The else branch covers time only, or neither flag set, and
            // uses two columns.
            numberPickerWidth = (width - DisplayUtil.dip2px(context, 40)) / 3;

        }else{

            numberPickerWidth = (width - DisplayUtil.dip2px(context, 30)) / 2;
        }

        // findView must run first, since setListener and initViews dereference the views it fills
        // in.
        findView( );

        setListener( );

        initViews( );

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置菜单的宽度

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高
        this.setFocusable(false);
        // A fully transparent background drawable, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Touches outside the popup dismiss it, which fires poponDismissListener.
        this.setOutsideTouchable(true);
        this.showAsDropDown(v);
        this.update();
        this.setOnDismissListener(new poponDismissListener());
    }
    class poponDismissListener implements OnDismissListener{

        @Override
        public void onDismiss() {

            // Resets the activity window to full opacity however the popup is closed.
            backgroundAlpha(1.0f);
        }

    }

    /** 初始化 */
    private void initViews(){

        // Recolours the dividers before resizing; both steps rely on the spinner-style child
        // structure of the pickers.
        setDatePickerDividerColor( datePicker );

        resizePikcer( datePicker );

        resizePikcer( timePicker );

        // The time listener is attached only after init, so the initial setCurrentHour/Minute
        // calls do not reach onTimeChanged.
        init( datePicker, timePicker );

        timePicker.setIs24HourView(true);

        timePicker.setOnTimeChangedListener(this);

        datePicker.setVisibility( isShowDate ? View.VISIBLE : View.GONE );

        timePicker.setVisibility( isShowTime ? View.VISIBLE : View.GONE );
    }

    /** 初始化日期和时间 */
    public void init( DatePicker datePicker, TimePicker timePicker ){

        // Base moment: the current time, unless initDateTime supplies one.
        Calendar calendar = Calendar.getInstance();

        if( initDateTime != null && !"".equals(initDateTime) ){

            calendar = getCalendarByInintData(initDateTime);

        }else{

            initDateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());

            dateTime = initDateTime;
        }

        // The seeded moment becomes the maximum date, so at construction the date picker cannot
        // scroll past now.
        setmaxCalendar( calendar );

        // Registers this object as the OnDateChangedListener, so date spins reach onDateChanged.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), this);

        // Keeps the spinners' inner fields from taking focus, so values change only by scrolling.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        timePicker.setCurrentHour(calendar.get( Calendar.HOUR_OF_DAY ));

        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        // The end date starts as today in zero-padded yyyy-MM-dd form.
        endtime_tv.setText( getTime() );


        String nowdata_years =  endtime_tv.getText().toString();

        Calendar calendar_now = setCalendar(Integer.parseInt(nowdata_years.substring(0,4)),Integer.parseInt(nowdata_years.substring(5,7)),Integer.parseInt(nowdata_years.substring(8,10)));
        getBeforeDay( calendar_now );
        String syearnow =""+calendar_now.get(Calendar.YEAR);
        String smonthnow ;
        int monthnow = calendar_now.get(Calendar.MONTH)+1;

        if(monthnow<10){
            smonthnow = "0"+monthnow;
        }else {
            smonthnow = monthnow + "";
        }
        String sdaynow;
        int daynow = calendar_now.get(Calendar.DAY_OF_MONTH);
        if(daynow<10){
            sdaynow = "0"+daynow;
        }else {
            sdaynow = daynow+"";
        }
        String sTime;
        sTime = syearnow+"-"+smonthnow+"-"+sdaynow;
        // The start date starts as yesterday, which is the latest day onDateChanged accepts.
        fristtime_tv.setText( getAfTime() );


    }

    private void setListener() {
        // All five views share one handler class, which branches on the clicked view's id.
        select.setOnClickListener(new MyOnClickListener());
        click_to_dismiss.setOnClickListener(new MyOnClickListener());
        fristtime_layout.setOnClickListener(new MyOnClickListener());
        endtime_layout.setOnClickListener(new MyOnClickListener());
        nextday_layout.setOnClickListener(new MyOnClickListener());
    }

    /**
     * OnClickListener
     *
     */
    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId( )){
                case R.id.confirm_btn:
                    // A result of 1 means start is after end. Equal dates (2) pass, and so does a
                    // parse failure (0).
                    if(getTimeCompareSize(fristtime_tv.getText().toString(),endtime_tv.getText().toString())==1){
                        ToastUtil.showToast(context, "开始日期不能大于结束日期");
                        return;
                    }
                    if(!TextUtils.isEmpty(fristtime_tv.getText().toString()) && !TextUtils.isEmpty(endtime_tv.getText().toString())){
                        if(mISelectTimeCallBack!=null){
                            // Order is [start, end], both yyyy-MM-dd; the popup closes only after
                            // a successful hand-off.
                            mISelectTimeCallBack.selectTime(new String[]{fristtime_tv.getText().toString(),endtime_tv.getText().toString()});
                        }
                        dismiss();
                    }else {
                        ToastUtil.showToast(context, "请选择正确的时间");
                        return;
                    }
                    break;
                // The R.id.view area acts as a tap-to-close region.
                case R.id.view:
                    dismiss();
                    break;
                case R.id.fristtime_layout:
                    // Highlights the start row and dims the end row in text and underline colours.
                    fristtime_tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    endtime_tv.setTextColor(context.getResources().getColor(R.color.text_333333));
                    frist_view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    end_view.setBackgroundColor(context.getResources().getColor(R.color.text_333333));
                    // Later picker changes now go into the start date.
                    isselect = true;
                    break;
                case R.id.endtime_layout:
                    fristtime_tv.setTextColor(context.getResources().getColor(R.color.text_333333));
                    endtime_tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    frist_view.setBackgroundColor(context.getResources().getColor(R.color.text_333333));
                    end_view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    // Later picker changes now go into the end date.
                    isselect = false;
                    break;
                case R.id.nextday_layout:
                    // Expects setmISelectTimeCallBack to have been called, and closes the popup
                    // after notifying.
                    mISelectTimeCallBack.selectnext();
                    dismiss();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 获得开始选择时间触发的回调
     */
    public interface ISelectTimeCallBack {

        /**
         * 获得选择时间触发的回调
         */
        void selectTime(String[] time);
        /**
         * 下一天按钮触发的回调
         */
        void selectnext();
    }
    /**
     * 绑定方法
     *
     */
    private void findView( ){

        // The casts assume these ids map to these widget types in dialog_datetimepick.
        datePicker = (DatePicker)mMenuView.findViewById(R.id.datepicker);

        timePicker = (TimePicker) mMenuView.findViewById(R.id.timepicker);

        select = (Button) mMenuView.findViewById(R.id.confirm_btn);

        click_to_dismiss = mMenuView.findViewById( R.id.view );
        fristtime_tv = (TextView)mMenuView.findViewById(R.id.fristtime_tv);
        endtime_tv = (TextView)mMenuView.findViewById(R.id.endtime_tv);
        frist_view = mMenuView.findViewById(R.id.frist_view);
        end_view = mMenuView.findViewById(R.id.end_view);
        fristtime_layout = mMenuView.findViewById(R.id.fristtime_layout);
        endtime_layout = mMenuView.findViewById(R.id.endtime_layout);
        nextday_layout = (LinearLayout)mMenuView.findViewById(R.id.nextday_layout);
    }


    /** 设置最小日期，long格式 */
    public void setminCalendar( Calendar calendar ){
        // A null guard only; findView runs in the constructor, so the picker exists once
        // construction finishes.
        if( datePicker!=null )
            datePicker.setMinDate( calendar.getTimeInMillis() );
    }

    /** 设置最大日期，long格式 */
    public void setmaxCalendar( Calendar calendar ){
        if( datePicker!=null )
            datePicker.setMaxDate( calendar.getTimeInMillis() );
    }

    /** 设置日期选择的时间范围，时 */
    public void setTimeHourLimit( int start, int end ){

        if( timePicker!=null ){

            try{
                // getDeclaredField looks only at the runtime class. If the field is absent, the
                // exception is caught and printed, and the hour range is left unchanged.
                Field field = timePicker.getClass().getDeclaredField("mHourSpinner");

                field.setAccessible(true);

                NumberPicker mHourSpinner = (NumberPicker) field.get(timePicker);

                mHourSpinner.setMinValue( start );

                mHourSpinner.setMaxValue( end );

            }catch ( Exception e ){
                e.printStackTrace();
            }
        }
    }

    /** 设置日期选择的时间范围，分 */
    public void setTimeMinuteLimit( int start, int end ){

        if( timePicker!=null ){

            try{

                // Same reflective approach as the hour limit; any failure leaves the minute range
                // untouched.
                Field field = timePicker.getClass().getDeclaredField("mMinuteSpinner");

                field.setAccessible(true);

                NumberPicker mMinuteSpinner = (NumberPicker) field.get(timePicker);

                mMinuteSpinner.setMinValue( start );

                mMinuteSpinner.setMaxValue( end );

            }catch ( Exception e ){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTimeChanged( TimePicker view, int hourOfDay, int minute ) {
        // Dummy arguments are fine because onDateChanged ignores its parameters and reads both
        // pickers directly.
        onDateChanged( null, 0, 0, 0 );
    }

    @Override
    public void  onDateChanged( DatePicker view, int year, int monthOfYear, int dayOfMonth ) {

        Calendar calendar = Calendar.getInstance();

        // Seconds and milliseconds keep the values from getInstance, since only year through
        // minute are set.
        calendar.set( datePicker.getYear() ,datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(),timePicker.getCurrentMinute() );

        dateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());
        // Cuts yyyy, MM and dd from positions 0-4, 4-6 and 6-8 of the 14-digit string and joins
        // them with dashes.
        String aa = dateTime.substring(0, 4)+"-"+dateTime.substring(4, 6)+"-"+dateTime.substring(6, 8);
        Log.i("qwaszxasqw", dateTime);
        // Compares against yesterday, so any day from today onward returns 1 and is refused,
        // leaving both texts unchanged. Example: if today is the 10th, picking the 10th is
        // compared with the 9th and rejected.
        if(getTimeCompareSize(aa,getAfTime())==1){
            Log.i("wwwwwwwwwww", aa);
            ToastUtil.showToast(context, "所选时间不能超过当前日期");
            return;
        }
        // Routes the accepted date to whichever row was last tapped.
        if(isselect){
            fristtime_tv.setText(aa);
        }else {
            endtime_tv.setText(aa);
        }
    }

    /** 获得日期对象 */
    private Calendar getCalendarByInintData( String initDateTime ){

        // Needs at least 12 digits in yyyyMMddHHmm order. A shorter string throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException; seconds come
        // from the current time.
        Calendar calendar = Calendar.getInstance();

        String yearStr = initDateTime.substring( 0, 4 );

        String monthStr = initDateTime.substring( 4, 6 );

        String dayStr = initDateTime.substring( 6, 8 );

        String  hourStr = initDateTime.substring( 8, 10 );

        String  minuteStr = initDateTime.substring( 10, 12 );

        // Calendar months are 0-based, so "09" becomes 8; hour and minute are taken as written.
        calendar.set( Integer.valueOf( yearStr.trim() ), Integer.valueOf( monthStr.trim() ) - 1,
                Integer.valueOf( dayStr.trim() ),  Integer.valueOf( hourStr.trim() ), Integer.valueOf( minuteStr.trim() ) );

        return calendar;
    }

    public void backgroundAlpha(float bgAlpha){
        // The alpha applies to the whole activity window; 1.0 is opaque.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    private void resizePikcer(FrameLayout tp) {
        // Only the pickers that findNumberPicker returns are resized.
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }

    /**
     * 得到viewGroup里面的numberpicker组件
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        // Direct NumberPicker children are collected. The first nested LinearLayout that yields
        // any pickers ends the search and its list is returned, so pickers in later siblings are
        // not included; other ViewGroup types are not searched.
        List<NumberPicker> npList = new ArrayList<>();
        View child;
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

    private void resizeNumberPicker(NumberPicker np) {
        // Margins are 10 px per side (setMargins takes pixels), added to numberPickerWidth.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(numberPickerWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }

    /**
     * 通过反射设置datePicker中各NumberPicker的分割线颜色和高度
     */
    private void setDatePickerDividerColor(DatePicker datePicker){
        // Assumes the DatePicker's first child is a LinearLayout whose first child holds only
        // NumberPicker columns; any other structure fails these casts.
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            // Matches NumberPicker's private fields by name; on a platform that lacks these names,
            // no case matches and nothing changes.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                switch (pf.getName()) {
                    case "mSelectionDivider":
                        pf.setAccessible(true);
                        try {
                            // Replaces the selection divider with a flat #999999 drawable.
                            pf.set(picker, new ColorDrawable(Color.parseColor("#999999")));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "mSelectionDividerHeight":
                        pf.setAccessible(true);
                        try {
                            // Divider height is set to 1 pixel.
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

    /**
     * 比较两个时间大小
     */
    public static int getTimeCompareSize(String DATE1, String DATE2) {
        // Only a leading yyyy-MM-dd is read; a string that does not start that way throws
        // ParseException, which is caught.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Stays 0 when either string fails to parse.
        int type = 0;
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // 1 means DATE1 is later, 2 means equal, 3 means DATE1 is earlier.
            if (dt2.getTime() < dt1.getTime()) {
                // dt1在dt2后
                type = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                // dt1等于dt2
                type = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                // dt1在dt2前
                type = 3;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return type;
    }

    private String getAfTime(){
        // Parses today's yyyy-MM-dd at positions 0-4, 5-7 and 8-10 back into a Calendar, then
        // steps it back one day.
        Calendar calendar_after = setCalendar(Integer.parseInt(getTime().substring(0,4)),Integer.parseInt(getTime().substring(5,7)),Integer.parseInt(getTime().substring(8,10)));
        // getBeforeDay changes the calendar in place, so its return value is not needed.
        getBeforeDay( calendar_after );
        String sTime;
        String syearafter =""+calendar_after.get(Calendar.YEAR);
        String smonthafter ;
        int monthafter = calendar_after.get(Calendar.MONTH)+1;

        // Zero-pads to two digits: month 3 becomes "03". The day is padded the same way below.
        if(monthafter<10){
            smonthafter = "0"+monthafter;
        }else {
            smonthafter = monthafter + "";
        }
        String sdayafter;
        int dayafter = calendar_after.get(Calendar.DAY_OF_MONTH);
        if(dayafter<10){
            sdayafter = "0"+dayafter;
        }else {
            sdayafter = dayafter+"";
        }
        sTime = syearafter+"-"+smonthafter+"-"+sdayafter;
        return sTime;
    }
    private String getTime(){
        // Today's date, formatted as zero-padded yyyy-MM-dd from the default Calendar.
        Calendar calendar_now = Calendar.getInstance();
        String syearnow =""+calendar_now.get(Calendar.YEAR);
        String smonthnow ;
        int monthnow = calendar_now.get(Calendar.MONTH)+1;

        if(monthnow<10){
            smonthnow = "0"+monthnow;
        }else {
            smonthnow = monthnow + "";
        }
        String sdaynow;
        int daynow = calendar_now.get(Calendar.DAY_OF_MONTH);
        if(daynow<10){
            sdaynow = "0"+daynow;
        }else {
            sdaynow = daynow+"";
        }
        String sTime;
        sTime = syearnow+"-"+smonthnow+"-"+sdaynow;
        return sTime;
    }
    public static Calendar setCalendar(int year ,int month,int day){
        Calendar calendar = Calendar.getInstance();
        // Converts the 1-based month to Calendar's 0-based month; the time of day stays at the
        // current time.
        calendar.set(year, month - 1, day);
        return calendar;
    }
    /**
     *获得指定日期的前一天
     */
    private static Calendar getBeforeDay(Calendar c){
        // A lenient Calendar rolls day 0 back: the 1st becomes the last day of the previous month,
        // and January 1 becomes December 31 of the prior year.
        c.set(Calendar.DATE,c.get(Calendar.DATE)-1);
        return c;
    }
}
