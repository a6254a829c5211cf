/*
 * Shows a small reminder bubble, sized to its content, just above an anchor view. The constructor
 * inflates and measures the content once. showAsDropDown uses that natural width and height to
 * centre the bubble on the anchor and sit it directly above. The popup is neither focusable nor
 * outside-touchable, and it has a transparent background, so only the layout's own drawing is
 * visible.
 */
package com.android.yunchud.paymentbox.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;

/**
 * QMonkey提醒
 */
public class QMonkeyRemindPopup extends PopupWindow {

    private int popupWidth;
    private int popupHeight;
    private Activity mContext;

    public QMonkeyRemindPopup(Activity activity) {
        super(activity);
        this.mContext = activity;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_q_monkey_remind, null);

        // 设置PopupWindow的View
        this.setContentView(contentView);
        // 设置PopupWindow以外部分的事件
        this.setOutsideTouchable(false);
        // 设置PopupWindow不获取焦点
        this.setFocusable(false);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 获取PopupWindow的高和宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The measured natural size is kept for the offsets in showAsDropDown.
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();

        ButterKnife.bind(this, contentView);
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
    }

    @Override
    public void showAsDropDown(View anchor) {

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centres the bubble on the anchor horizontally and places its bottom edge at the anchor's
        // top, in window coordinates.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + anchor.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
    }
}
