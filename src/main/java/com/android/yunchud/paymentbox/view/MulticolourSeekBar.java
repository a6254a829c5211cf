/*
 * Seek bar that, after its normal drawing, paints a horizontal band of coloured segments across
 * its padded width, rounded at both ends. onDraw divides the usable width into mMulticlourCount +
 * 1 equal segments and picks each segment's colour from a fixed table by index. The setters store
 * new values and request a layout pass so the band is redrawn.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class MulticolourSeekBar extends AppCompatSeekBar {
    private int mMulticlourCount = 5;//几个颜色
    private int mMulticlourWidth = 2;//颜色粗细
    private int mMulticlourColor = Color.WHITE;//颜色
    private Paint mMulticlourPaint;
    private boolean isShowTopOfThumb = false;

    public MulticolourSeekBar(Context context) {
        super(context);
        init();
    }

    public MulticolourSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MulticolourSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mMulticlourPaint = new Paint();
        mMulticlourPaint.setColor(mMulticlourColor);
        mMulticlourPaint.setAntiAlias(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSplitTrack(false);//设置左右两边的分割线透明
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also guards the division below, whose divisor count + 1 would be zero for a count of -1.
        if (getWidth() <= 0 || mMulticlourCount <= 0) {
            return;
        }
        int iH = getHeight() / 2;
        int iV = getWidth() - getPaddingLeft() - getPaddingRight();
        // Integer division: 600 px of padded width with the default count of 5 gives 6 segments of
        // 100 px each, and any remainder is left undrawn at the right.
        iV = iV / (mMulticlourCount + 1);// 总的颜色把分布等分
        int iW = getMinimumHeight() / 2;
        int leftOffset = getMinimumHeight();

        Rect thumbRect = null;
        if (getThumb() != null) {
            thumbRect = getThumb().getBounds();
        }

        // The loop is inclusive, so it draws count + 1 segments, matching the divisor above.
        for (int i = 0; i <= mMulticlourCount; i++) {
            // 当前色块的起点和终点
            int mMulticlourStart = getPaddingLeft() + i * iV;
            int mMulticlourStop = mMulticlourStart + iV;

            // Indices above 5 match no case and keep the previous colour, so with more than six
            // segments the extra ones repeat the sixth colour.
            switch(i){
                case 0:
                    mMulticlourPaint.setColor(Color.parseColor("#6c9e31"));//色值
                    break;
                case 1:
                    mMulticlourPaint.setColor(Color.parseColor("#f0f850"));
                    break;
                case 2:
                    mMulticlourPaint.setColor(Color.parseColor("#f88b4b"));
                    break;
                case 3:
                    mMulticlourPaint.setColor(Color.parseColor("#f9494a"));
                    break;
                case 4:
                    mMulticlourPaint.setColor(Color.parseColor("#d136f5"));
                    break;
                case 5:
                    mMulticlourPaint.setColor(Color.parseColor("#612612"));
                    break;
            }
            if (i == 0) {// 最左边一个区分走带有圆角
                // The band spans y 10 to 30 px. A radius-10 circle centred 10 px in from the start
                // rounds the left end, and the rectangle begins at that centre so the two overlap
                // into one shape.
                canvas.drawCircle(getPaddingLeft()+10, 20, 10, mMulticlourPaint);
                canvas.drawRect(mMulticlourStart + 10, 10, mMulticlourStop, 30, mMulticlourPaint);
            } else if(i == mMulticlourCount){
                canvas.drawRect(mMulticlourStart, 10, mMulticlourStop-10, 30, mMulticlourPaint);
                canvas.drawCircle(mMulticlourStop-10, 20, 10, mMulticlourPaint);
            }else {
                canvas.drawRect(mMulticlourStart, 10, mMulticlourStop, 30, mMulticlourPaint);
            }
        }
    }

    //设置最多显示几个刻度
    public void setRulerCount(int count){
        // Takes effect on the next draw; a count of zero or less hides the band.
        mMulticlourCount = count;
        requestLayout();
    }

    //设置刻度尺的宽度
    public void setRulerWidth(int width){
        mMulticlourWidth = width;
        requestLayout();
    }

    //设置刻度尺的颜色
    public void setRulerColor(int color){
        mMulticlourColor = color;
        if(mMulticlourPaint != null){
            mMulticlourPaint.setColor(color);
            requestLayout();
        }
    }

    /**
     * 是否显示滑块色块
     */
    public void setShowTopOfThumb(boolean showTopOfThumb) {
        isShowTopOfThumb = showTopOfThumb;
        requestLayout();
    }
}
