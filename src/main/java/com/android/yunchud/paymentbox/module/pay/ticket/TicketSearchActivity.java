/*
 * Lets the user pick a departure city, a destination and a travel date, then searches train or
 * plane tickets depending on the type extra. initData restores the last searched cities from
 * SharedPreferenceUtils, or defaults when none are saved, and sets the date to today. onClick
 * opens city and calendar pickers whose results return through onActivityResult. The search button
 * saves the current cities and calls TicketSearchPresenter, which answers through the success and
 * fail callbacks that open the result screen or handle the error. The swap icon exchanges the
 * plane city codes at once and runs an overlay animation whose end exchanges the visible names.
 */
package com.android.yunchud.paymentbox.module.pay.ticket;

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
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.base.Constant;
import com.android.yunchud.paymentbox.module.pay.contract.TicketSearchContract;
import com.android.yunchud.paymentbox.module.pay.presenter.TicketSearchPresenter;
import com.android.yunchud.paymentbox.module.pay.ticket.plane.PlaneTicketChoiceActivity;
import com.android.yunchud.paymentbox.module.pay.ticket.train.TrainTicketChoiceActivity;
import com.android.yunchud.paymentbox.network.bean.PlaneTicketChoiceBean;
import com.android.yunchud.paymentbox.network.bean.TrainTicketChoiceBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.SharedPreferenceUtils;
import com.android.yunchud.paymentbox.utils.StatusBarUtil;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.util.Date;

/**
 * 票搜索界面
 */
public class TicketSearchActivity extends BaseActivity  implements TicketSearchContract.View,View.OnClickListener{

    /**
     * Intent extra holding the ticket type: 1 selects the train branch everywhere, and any other
     * value, including a missing extra that leaves mType at 0, takes the plane branch.
     */
    private static final String KEY_TYPE = "TYPE";
    /**
     * Request codes that onActivityResult uses to tell calendar results from city picker results.
     */
    private static final int KEY_DATE_REQUEST_CODE = 1;
    private static final int KEY_CITY_REQUEST_CODE = 2;
    /**
     * City codes sent only by plane searches. They are set in initData, by city picker results and
     * by the swap icon. Train searches send the displayed names instead.
     */
    private String mDepartPlaceCityCode;
    private String mDestinationCityCode;


    @BindView(R.id.toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_depart_place)
    TextView mTvDepartPlace;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_time_week)
    TextView mTvTimeWeek;
    @BindView(R.id.tv_time_day)
    TextView mTvTimeDay;
    @BindView(R.id.ll_time_choice)
    LinearLayout mLlTimeChoice;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    private TicketSearchPresenter mPresenter;

    /**
     * Ticket type read once in initData; it picks the title, the preference keys, the presenter
     * call and the pickers' mode.
     */
    private int mType;
    /**
     * Chosen travel date in epoch milliseconds. It starts at the current time, is replaced by the
     * calendar result, and is formatted as yyyy-MM-dd for the search request.
     */
    private long mTime;
    /**
     * Window manager that hosts the floating label copies during the swap animation.
     */
    private WindowManager mWindowManager;
    /**
     * Overlay image views added by createCopyView and removed, then nulled, when their animation
     * ends.
     */
    private ImageView copyViewLeft;
    private ImageView copyViewRight;
    /**
     * Window coordinates of the two labels, captured just before the swap animation; index 0 is
     * the x that each animation offsets from.
     */
    private int[] mLeftLocation;
    private int[] mRightLocation;
    /**
     * Label snapshots held only while the overlays are built, then cleared.
     */
    private Bitmap mLeftCacheBitmap;
    private Bitmap mRightCacheBitmap;
    /**
     * Login token read from preferences and sent only with plane searches.
     */
    private String mToken;


    /**
     * type 1：train  2：plane
     *
     * @param activity
     * @param type
     */
    public static void start(Activity activity, int type) {
        // The type extra must be 1 for train; other values open the plane variant.
        Intent intent = new Intent(activity, TicketSearchActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_search;
    }

    @Override
    public void initToolBar() {
        // Transparent toolbar background, together with the translucent status bar, so the layout
        // shows behind both.
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        toolBarOptions.backgroundColor = R.color.transparent_00000000;
        setToolBar(R.id.toolbar, toolBarOptions);
        //状态栏透明
        StatusBarUtil.setTranslucent(mActivity, 0);

        mTvDepartPlace.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvDestination.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvTimeDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTvSearch.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void initPresenter() {
        // The presenter gets this view so results come back through the callbacks below.
        mPresenter = new TicketSearchPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mType stays 0 when no extras are present, which falls into the plane branches.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getInt(KEY_TYPE);
        }

        if (mType == 1) {
            mTvToolbarTitle.setText(getString(R.string.ticket_train_title));
        } else {
            mTvToolbarTitle.setText(getString(R.string.ticket_plane_title));
        }

        mWindowManager = getWindowManager();

        mTvDepartPlace.setOnClickListener(this);
        mIvChange.setOnClickListener(this);
        mTvDestination.setOnClickListener(this);
        mLlTimeChoice.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);

        // The token is read once here, so a later login change is not seen until the screen is
        // recreated.
        mToken = SharedPreferenceUtils.getInstance(mActivity).getString("login_token");

        // Train and plane keep separate saved cities, and only plane also saves city codes.
        String trainTicketDepartPlace = SharedPreferenceUtils.getInstance(mActivity).getString("train_ticket_depart_place");
        String trainTicketDestination = SharedPreferenceUtils.getInstance(mActivity).getString("train_ticket_destination");

        String planeTicketDepartPlace = SharedPreferenceUtils.getInstance(mActivity).getString("place_ticket_depart_place");
        String planeTicketDepartPlaceCode = SharedPreferenceUtils.getInstance(mActivity).getString("place_ticket_depart_place_code");
        String planeTicketDestination = SharedPreferenceUtils.getInstance(mActivity).getString("place_ticket_destination");
        String planeTicketDestinationCode = SharedPreferenceUtils.getInstance(mActivity).getString("place_ticket_destination_code");

        // Train needs only names; each empty saved name falls back to its own default
        // independently.
        if (mType == 1) {
            if (TextUtils.isEmpty(trainTicketDepartPlace)) {
                mTvDepartPlace.setText("上海");
            } else {
                mTvDepartPlace.setText(trainTicketDepartPlace);
            }

            if (TextUtils.isEmpty(trainTicketDestination)) {
                mTvDestination.setText("北京");
            } else {
                mTvDestination.setText(trainTicketDestination);
            }

        } else {

            // Plane sets name and code together: a saved name brings its saved code, and the
            // default name brings its default code.
            if (TextUtils.isEmpty(planeTicketDepartPlace)) {
                mTvDepartPlace.setText("上海");
                mDepartPlaceCityCode = "SHA";
            } else {
                mDepartPlaceCityCode = planeTicketDepartPlaceCode;
                mTvDepartPlace.setText(planeTicketDepartPlace);
            }

            if (TextUtils.isEmpty(planeTicketDestination)) {
                mTvDestination.setText("北京");
                mDestinationCityCode = "PEK";
            } else {
                mTvDestination.setText(planeTicketDestination);
                mDestinationCityCode = planeTicketDestinationCode;
            }


        }

        // The date label starts at today, and the week label is tagged with the today suffix.
        mTime = new Date().getTime();
        mTvTimeDay.setText(DateUtil.getStringByFormat2(mTime, "MM月dd日"));
        // The weekday is found by formatting mTime as a full date-time string and letting DateUtil
        // parse it back with the same pattern.
        String week = DateUtil.getWeekNumber(DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

        mTvTimeWeek.setText(week + "(今天)");
    }

    @Override
    public void onDestroyActivity() {
        mPresenter = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_change:
                // The codes are swapped here right away, but the label texts are exchanged only
                // when leftAnim ends, about 400 ms later.
                if (StringUtils.isNotFastClick()) {
                    textAnim();
                    String mDepartPlaceCityCodeTemporary = mDepartPlaceCityCode;
                    mDepartPlaceCityCode = mDestinationCityCode;
                    mDestinationCityCode = mDepartPlaceCityCodeTemporary;
                }
                break;
            case R.id.ll_time_choice:
                // The calendar receives 0 when no positive date is set, otherwise the value
                // DateUtil.getOffectDay derives from the chosen and current times.
                if (mTime <= 0) {
                    CalendarChoiceActivity.start(mActivity, KEY_DATE_REQUEST_CODE, 0L, mType);
                } else {
                    long currentTime = new Date().getTime();
                    CalendarChoiceActivity.start(mActivity, KEY_DATE_REQUEST_CODE, DateUtil.getOffectDay(mTime, currentTime), mType);
                }
                break;
            case R.id.tv_depart_place:
                if (StringUtils.isNotFastClick()) {
                    // The boolean tells the picker which side is being chosen; it comes back as
                    // the destination extra that onActivityResult uses to route the result.
                    TicketCityActivity.start(mActivity, KEY_CITY_REQUEST_CODE, false, mType);
                }
                break;
            case R.id.tv_destination:
                if (StringUtils.isNotFastClick()) {
                    TicketCityActivity.start(mActivity, KEY_CITY_REQUEST_CODE, true, mType);
                }
                break;
            case R.id.tv_search:

                // Names are compared after trimming, so identical cities are refused with a toast
                // before any request or save.
                String mDepartPlace = mTvDepartPlace.getText().toString().trim();
                String mDestination = mTvDestination.getText().toString().trim();
                if (TextUtils.equals(mDepartPlace, mDestination)) {
                    ToastUtil.showToast(mActivity,"出发地不能和目的地一致");
                    return;
                }

                // Cities are saved before the request, so the next visit restores them whether or
                // not the search succeeds.
                if (mPresenter != null) {
                    showLoading(getString(R.string.loading));

                    // Train queries by city names; plane queries by token and city codes. Both
                    // send the date as yyyy-MM-dd.
                    if (mType == 1) {
                        SharedPreferenceUtils.getInstance(mActivity).put("train_ticket_depart_place", mDepartPlace);
                        SharedPreferenceUtils.getInstance(mActivity).put("train_ticket_destination", mDestination);
                        mPresenter.trainTicketChoice(mDepartPlace, mDestination, DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd"));
                    } else {
                        SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_depart_place",mDepartPlace);
                        SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_depart_place_code", mDepartPlaceCityCode);
                        SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_destination", mDestination);
                        SharedPreferenceUtils.getInstance(mActivity).put("place_ticket_destination_code", mDestinationCityCode);
                        mPresenter.planeTicketChoice(mToken, mDepartPlaceCityCode, mDestinationCityCode, DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd"));
                    }
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // date_time is a millisecond string parsed into mTime, while date_day and date_week are
        // shown as given. The today suffix is added only when the chosen yyyy-MM-dd equals
        // today's.
        if (requestCode == KEY_DATE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data.getExtras() != null) {
                String mDateTime = data.getStringExtra("date_time");
                mTime = Long.valueOf(mDateTime);

                String time_month = DateUtil.getStringByFormat2(mTime, "yyyy-MM-dd");
                String time_today = DateUtil.getStringByFormat(new Date(), "yyyy-MM-dd");
                String dateDay = data.getStringExtra("date_day");
                String dateWeek = data.getStringExtra("date_week");
                mTvTimeDay.setText(dateDay);


                String mDateWeek;
                if (time_month.equals(time_today)) {
                    mDateWeek = dateWeek + "(今天)";
                } else {
                    mDateWeek = dateWeek;
                }
                mTvTimeWeek.setText(mDateWeek);

            }
        }

        // The destination flag picks which label and code to update. The code is stored even for
        // train, where it goes unused.
        if (requestCode == KEY_CITY_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data.getExtras() != null) {
                String cityName = data.getExtras().getString("city_name");
                boolean isDestination = data.getExtras().getBoolean("destination");
                String cityCode = data.getExtras().getString("city_code");
                if (isDestination) {
                    mTvDestination.setText(cityName);
                    mDestinationCityCode = cityCode;
                } else {
                    mTvDepartPlace.setText(cityName);
                    mDepartPlaceCityCode = cityCode;
                }
            }
        }
    }

    @Override
    public void trainTicketChoiceSuccess(TrainTicketChoiceBean body) {
        // Loading is hidden first. The train list then gets the names, mTime and a label made of
        // the day text, a space and the week text.
        hideLoading();
        if (mTvTimeDay != null && mTvTimeWeek != null) {
            TrainTicketChoiceActivity.start(mActivity, body, mTvDepartPlace.getText().toString(), mTvDestination.getText().toString(), mTime, mTvTimeDay.getText().toString() + " " + mTvTimeWeek.getText().toString());
        }
    }

    @Override
    public void trainTicketChoiceFail(String code) {
        hideLoading();
        // A login error ends the session through exitLogin; any other code is shown as toast text.
        if (code.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(code);
        }

    }

    @Override
    public void planeTicketChoiceSuccess(PlaneTicketChoiceBean body) {
        hideLoading();
        // Same hand-off as the train case, opening the plane result list.
        PlaneTicketChoiceActivity.start(mActivity, body, mTvDepartPlace.getText().toString(), mTvDestination.getText().toString(), mTime, mTvTimeDay.getText().toString() + " " + mTvTimeWeek.getText().toString());
    }

    @Override
    public void planeTicketChoiceFail(String code) {
        hideLoading();
        // A login error ends the session; other codes are shown as toast text.
        if (code.equals(Constant.LOGIN_ERROR)) {
            exitLogin();
        } else {
            showToast(code);
        }

    }

    /**
     * 文案动画
     * 将文案复制到WindowManger上，并控制复制后的CopyView进行位移动画
     */
    private void textAnim() {
        // Slide distances come from the container and label edges. For example, with mLl from 0 to
        // 1080, the departure label's right edge at 300 and the destination label's left edge at
        // 780, the left copy moves 780 px right and the right copy 780 px left.
        int leftRightMargin = mTvDepartPlace.getRight();
        int rightLeftMargin = mTvDestination.getLeft();
        int endX = mLl.getRight();
        int startX = mLl.getLeft();

        //创建复制TextView并获取屏幕绝对位置
        createCopyView();

        //将原位置TextView设为不可见
        mTvDepartPlace.setVisibility(View.INVISIBLE);
        // The real labels stay hidden while the copies move. Each animation's end listener shows
        // its own label again.
        mTvDestination.setVisibility(View.INVISIBLE);

        //实现平移动画，终点位置为中心终点左右位置
        leftAnim(  0, endX - leftRightMargin, mLeftLocation[0]);
        rightAnim( 0, startX + rightLeftMargin, mRightLocation[0]);
    }

    /**
     * 创建复制View,并且初始化View位置
     */
    private void createCopyView() {
        // Records each label's window position, then snapshots it from its drawing cache before
        // destroying the cache.
        mLeftLocation = new int[2];
        mRightLocation = new int[2];
        mTvDepartPlace.getLocationInWindow(mLeftLocation);
        mTvDestination.getLocationInWindow(mRightLocation);
        mTvDepartPlace.setDrawingCacheEnabled(true);
        mLeftCacheBitmap = Bitmap.createBitmap(mTvDepartPlace.getDrawingCache());
        mTvDepartPlace.destroyDrawingCache();
        mTvDestination.setDrawingCacheEnabled(true);
        mRightCacheBitmap = Bitmap.createBitmap(mTvDestination.getDrawingCache());
        mTvDestination.destroyDrawingCache();
        // Overlays start exactly where the real labels sit, so the switch to the copies is not
        // visible.
        copyViewLeft = createCopyView(mLeftLocation[0], mLeftLocation[1], mLeftCacheBitmap);
        copyViewRight = createCopyView(mRightLocation[0], mRightLocation[1], mRightCacheBitmap);
        mLeftCacheBitmap = null;
        mRightCacheBitmap = null;

    }

    /**
     * 左边文字位移动画
     * @param xScIn
     * @param xScTo
     * @param defX
     */
    private void leftAnim(int xScIn, int xScTo, final int defX) {
        // Animates an offset from xScIn to xScTo over 400 ms; each frame moves the left overlay to
        // defX plus the offset.
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(xScIn, xScTo);

        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curX = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                params.x = defX + curX;
                mWindowManager.updateViewLayout(copyViewLeft, params);
            }
        });
        mValueAnimator.setDuration(400);
        mValueAnimator.start();

        // The end listener is added after start(); it still fires when the animation finishes. It
        // swaps the two label texts, shows the departure label and removes its overlay.
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                String textLeft = mTvDepartPlace.getText().toString();
                String textRight = mTvDestination.getText().toString();
                mTvDepartPlace.setText(textRight);
                mTvDestination.setText(textLeft);
                mTvDepartPlace.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;
            }
        });

    }

    /**
     * 右边文字位移动画
     * @param xScIn
     * @param xScTo
     * @param defX
     */
    private void rightAnim(int xScIn, int xScTo, final int defX) {
        // Mirror of leftAnim: each frame sets the overlay x to defX minus the offset, so it moves
        // left.
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(xScIn, xScTo);

        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curX = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                params.x = defX - curX;
                mWindowManager.updateViewLayout(copyViewRight, params);
            }
        });
        mValueAnimator.setDuration(400);
        mValueAnimator.start();

        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This end only reveals the destination label; the text swap is done by leftAnim's
                // end, which runs for the same duration.
                mTvDestination.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });

    }

    /**
     * Adds a floating image at the given window coordinates, anchored top-left. The y value is
     * reduced by the status bar height.
     */
    private ImageView createCopyView(int x, int y, Bitmap mBitmap) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        //偏移坐标起始位置，X、Y
        params.x = x;
        params.y = y - getStatusHeight(this);
        params.alpha = 1.0f;
        //窗口坐标大小，长和宽
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touchable, so input keeps going to the activity while the overlay
        // moves.
        params.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        ImageView mCopyView = new ImageView(this);
        mCopyView.setImageBitmap(mBitmap);
        //把复制的View添加到WindowManger上面
        mWindowManager.addView(mCopyView, params);

        return mCopyView;
    }

    //获取手机的状态栏高度
    private int getStatusHeight(Context activity) {
        // Uses the top of the visible display frame as the status bar height. If that is 0, it
        // reads the height through reflection, and it returns 0 if that also fails.
        int statusHeight = 0;
        Rect localRect = new Rect();
        ((Activity) activity).getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        if (0 == statusHeight) {
            Class<?> localClass;
            try {
                localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                int statusBarHeightId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

}
