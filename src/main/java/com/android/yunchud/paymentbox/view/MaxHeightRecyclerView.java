/*
 * RecyclerView that caps its own height at a size read from the MaxHeightRecyclerView layout
 * attribute, while shorter content still shrinks to fit.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.android.yunchud.paymentbox.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * No attributes are read here, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The attribute at index 0 is read as a dimension; when it is absent the current value 0
        // is kept, which disables the cap.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int actualHeightSpec = heightSpec;
        if (mMaxHeight > 0) {
            // Replaces the parent's height spec with AT_MOST the cap. With a 300 px cap, 500 px of
            // content measures 300 and scrolls, while 200 px of content measures 200.
            actualHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, actualHeightSpec);
    }
}
