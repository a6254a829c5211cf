package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for flowlayout's TagFlowLayout: shows the adapter's tags in wrapping rows; a tap
 * chooses that tag (a second tap on the chosen one clears it) and is reported to the listener.
 */
public class TagFlowLayout extends FlowLayout {

    /** Told the tag tapped. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener mListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        adapter.attach(this);
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one tag can be chosen at a time here. The library's TagFlowLayout
                    // allows any number by default, limited only by its max_select attribute.
                    boolean chosen = !v.isSelected();
                    showSelection(chosen ? Collections.singleton(position) : Collections.<Integer>emptySet());
                    if (mListener != null) {
                        mListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
        showSelection(adapter.getPreCheckedList());
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    void showSelection(Set<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(positions.contains(i));
        }
    }
}
