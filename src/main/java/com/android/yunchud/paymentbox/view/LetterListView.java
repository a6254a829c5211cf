/*
 * Splits the view's height into equal rows, one per entry, and draws each entry centred across the
 * width of its row. A touch maps its y position to a row and reports that row's entry only when it
 * differs from the row last reported. A drag across rows therefore reports each new row once.
 * mChoose holds the last reported row and returns to -1 when the finger lifts or the gesture is
 * cancelled, so touching the same row again reports it again.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside a city list: the given entries in a column; touching or dragging over
 * one reports it.
 */
public class LetterListView extends View {

    /** Told the entry under the finger. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] mItemList = {};
    /**
     * -1 means nothing has been reported in the current gesture.
     */
    private int mChoose = -1;
    private OnTouchingLetterChangedListener mListener;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#2E7D32"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The array must not be null, because onDraw and onTouchEvent read its length. An empty array
     * draws nothing and ignores touches.
     */
    public void setmItemList(String[] itemList) {
        mItemList = itemList;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemList.length == 0) {
            return;
        }
        float rowHeight = getHeight() / (float) mItemList.length;
        for (int i = 0; i < mItemList.length; i++) {
            // Each baseline sits 0.7 of the way down its row. With a height of 260 and 26 entries,
            // the rows are 10 tall and entry 0's baseline is at y = 7.
            canvas.drawText(mItemList[i], getWidth() / 2f, rowHeight * (i + 0.7f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItemList.length == 0 || getHeight() == 0) {
            return false;
        }
        // With a height of 260 and 26 entries, y = 135 gives 135 / 260 * 26 = 13.5, which becomes
        // row 13. The clamp keeps a drag above or below the view on the first or last row.
        int index = (int) (event.getY() / getHeight() * mItemList.length);
        index = Math.max(0, Math.min(mItemList.length - 1, index));
        // Lifting the finger reports nothing; it only clears mChoose.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            return true;
        }
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(mItemList[index]);
            }
        }
        return true;
    }
}
