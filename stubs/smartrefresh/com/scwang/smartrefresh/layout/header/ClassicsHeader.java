/*
 * The text always shows the one refreshing state, never the library header's pull or release
 * states, and the progress image is a plain grey square that doesn't spin.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for SmartRefreshLayout 1.1's ClassicsHeader (not served here): a progress image and a
 * line with the state and the last update time, shown above the content while refreshing.
 */
public class ClassicsHeader extends LinearLayout {

    /** The id of the header's progress image. */
    public static final int ID_IMAGE_PROGRESS = android.R.id.progress;

    private final TextView mTitle;
    private DateFormat mTimeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date mLastUpdateTime;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        ImageView progress = new ImageView(context);
        progress.setId(ID_IMAGE_PROGRESS);
        progress.setImageDrawable(new ColorDrawable(0xFF9E9E9E));
        addView(progress, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setPadding(size / 2, size / 2, 0, size / 2);
        addView(mTitle);
        showState("正在刷新...");
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastUpdateTime = time;
        showState("正在刷新...");
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        showState("正在刷新...");
        return this;
    }

    void showState(String state) {
        mTitle.setText(mLastUpdateTime == null ? state : state + "  " + mTimeFormat.format(mLastUpdateTime));
    }
}
