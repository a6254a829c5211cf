/*
 * Draws a right triangle over the top-left half of the view, from the top-left corner to the
 * top-right and bottom-left corners, filled red, and lays the label's text across it in white at
 * 45 degrees. The text size is 11 scaled pixels, and the label is drawn again each time the text
 * changes.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A triangular label in a corner of a picture, with a short text such as "新品" along its edge.
 */
public class CornerLabelView extends View {

    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText1 = "";

    public CornerLabelView(Context context) {
        this(context, null);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFill.setColor(Color.parseColor("#E53935"));
        mText.setColor(Color.WHITE);
        mText.setTextAlign(Paint.Align.CENTER);
        // Scaling by scaledDensity makes the size follow the user's font-size setting as well as
        // the screen density.
        mText.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText1(String text) {
        // Null is stored as "", so onDraw never hands drawText a null string.
        mText1 = text == null ? "" : text;
        invalidate();
    }

    public String getText1() {
        return mText1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The path is a field reused on every draw, so it must be reset first; without the reset
        // each draw would add another triangle to it.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(0, h);
        mPath.close();
        canvas.drawPath(mPath, mFill);
        canvas.save();
        // With w = h = 80, the pivot is (40, 40) and the text point (40, 20) turns up and to the
        // left to about (25.9, 25.9), inside the triangle. The save and restore keep the rotation
        // from reaching later drawing.
        canvas.rotate(-45, w / 2f, h / 2f);
        canvas.drawText(mText1, w / 2f, h / 4f, mText);
        canvas.restore();
    }
}
