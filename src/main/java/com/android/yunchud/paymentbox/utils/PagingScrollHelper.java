/*
 * Attaches a PagerSnapHelper to a RecyclerView so that flings settle on one page. When scrolling
 * stops, it asks the snap helper for the snapped view and reports that view's adapter position to
 * the listener.
 */
package com.android.yunchud.paymentbox.utils;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontal list stop page by page and reports the page it stopped on.
 */
public class PagingScrollHelper {

    /** Told the index of the page shown. */
    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private onPageChangeListener mListener;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();

    /**
     * The listener field is read at each idle event, so it can be set before or after this call.
     */
    public void setUpRecycleView(final RecyclerView recyclerView) {
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
                    android.view.View page = mSnapHelper.findSnapView(view.getLayoutManager());
                    if (page != null) {
                        // The position can be RecyclerView.NO_POSITION (-1) if the view is no
                        // longer bound to an adapter item.
                        mListener.onPageChange(view.getChildAdapterPosition(page));
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mListener = listener;
    }
}
