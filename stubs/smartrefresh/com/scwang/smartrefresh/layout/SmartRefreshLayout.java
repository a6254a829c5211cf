/*
 * Unlike the library's layout, which drags the header and content along with the finger, this stub
 * moves nothing while dragging; the header only appears, with no animation, once a pull is
 * released.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;

/**
 * Stand-in for SmartRefreshLayout 1.1 (not served here): hosts one content view under a
 * ClassicsHeader. Pulling down while the content is at its top refreshes, pulling up while it is
 * at its end loads more; each state lasts until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final ClassicsHeader mHeader;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        mHeader = new ClassicsHeader(context);
        mHeader.setVisibility(GONE);
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader getRefreshHeader() {
        return mHeader;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(event.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                release(event.getY() - mDownY);
                return true;
            default:
                return true;
        }
    }

    /** Whether a drag of dy pixels is a pull the content itself can't take. */
    private boolean pulled(float dy) {
        View content = content();
        if (Math.abs(dy) < mTouchSlop || mRefreshing || mLoading) {
            return false;
        }
        return dy > 0 ? content == null || !content.canScrollVertically(-1)
                : content == null || !content.canScrollVertically(1);
    }

    private void release(float dy) {
        if (!pulled(dy)) {
            return;
        }
        if (dy > 0 && mRefreshListener != null) {
            mRefreshing = true;
            mHeader.setVisibility(VISIBLE);
            mRefreshListener.onRefresh(this);
        } else if (dy < 0 && mLoadMoreListener != null) {
            mLoading = true;
            // No footer is shown while loading here, unlike the library's layout.
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        if (success) {
            mHeader.setLastUpdateTime(new Date());
        }
        mHeader.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
        return this;
    }
}
