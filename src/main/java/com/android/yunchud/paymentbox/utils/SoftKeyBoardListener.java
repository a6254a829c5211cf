/*
 * Watches global layout of an activity's decor view and compares the visible window height with
 * the last height recorded. A drop of more than 200 pixels is reported as the keyboard showing and
 * a rise of more than 200 as it hiding, each with the difference as the height.
 */
package com.android.yunchud.paymentbox.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the visible height of the window.
 */
public class SoftKeyBoardListener {

    /** Told the keyboard's height when it shows or hides. */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View mRootView;
    private int mVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    public SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mRootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline; zero means no baseline yet.
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }
                // Smaller changes are ignored and leave the baseline as it is; with no listener
                // set, the baseline is not updated either. Example: a drop from 1800 to 1000 calls
                // keyBoardShow(800).
                if (mListener != null && mVisibleHeight - visibleHeight > 200) {
                    mListener.keyBoardShow(mVisibleHeight - visibleHeight);
                    mVisibleHeight = visibleHeight;
                } else if (mListener != null && visibleHeight - mVisibleHeight > 200) {
                    mListener.keyBoardHide(visibleHeight - mVisibleHeight);
                    mVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        mListener = listener;
    }
}
