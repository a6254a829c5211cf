/*
 * Draws a drawable as the divider between RecyclerView items in vertical or horizontal linear
 * lists. getItemOffsets reserves space after each item equal to the drawable's intrinsic height
 * for vertical lists or intrinsic width for horizontal ones. onDraw paints the drawable into that
 * gap on each pass by walking the children currently attached. The orientation is fixed and
 * checked at construction.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    private int mOrientation;

    /**
     * Only the four-argument constructor sets this; the three-argument one leaves it false.
     */
    private boolean withHeader;

    // 自定义分割线
    public DividerItemDecoration(Context context, int orientation, boolean withHeader, int drawableId) {
        // 获取默认主题的属性
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        this.withHeader = withHeader;
        a.recycle();
        setOrientation(orientation);
    }

    // 自定义分割线
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        setOrientation(orientation);
    }

    // 设置列表的方向
    private void setOrientation(int orientation) {
        // Anything other than LinearLayoutManager.VERTICAL or HORIZONTAL throws here, so a bad
        // orientation fails at construction rather than at draw time.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    // 绘制纵向 item 分割线
    private void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the list's inner width, between its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of the last child, so five visible children get four dividers, each
        // placed just below a child's bottom margin.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            int left1 = (i == 0 && withHeader) ? left : left + dip2px(parent.getContext(), 0);
            mDivider.setBounds(left1, top, right, bottom);
            mDivider.draw(c);
        }
    }

    // 绘制横向 item 分割线
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts at the child's right edge plus its right margin; unlike the
            // vertical case, every child including the last gets one.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // Reserves the divider's height below every item, including the last.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    public static int dip2px(Context ctx, float dpValue) {
        // Converts dp to pixels using the screen density and rounds to nearest: at density 3.0, 10
        // dp gives 30.5, truncated to 30, and 10.3 dp gives 31.4, truncated to 31.
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
