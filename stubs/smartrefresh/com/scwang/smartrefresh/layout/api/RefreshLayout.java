package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1's RefreshLayout (not served here): the layout handed to
 * the refresh and load-more listeners.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMore(int delayed);
}
