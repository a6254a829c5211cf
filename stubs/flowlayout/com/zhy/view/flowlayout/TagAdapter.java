package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for flowlayout's TagAdapter: the tags' data, their views and the ones preselected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    private final Set<Integer> mCheckedPositions = new HashSet<>();
    private TagFlowLayout mLayout;

    /**
     * The library's adapter also has notifyDataChanged, which rebuilds the tags after the list
     * changes. This stub has no such method.
     */
    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these positions as chosen. */
    public void setSelectedList(int... positions) {
        mCheckedPositions.clear();
        for (int position : positions) {
            mCheckedPositions.add(position);
        }
        if (mLayout != null) {
            mLayout.showSelection(mCheckedPositions);
        }
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPositions;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }
}
