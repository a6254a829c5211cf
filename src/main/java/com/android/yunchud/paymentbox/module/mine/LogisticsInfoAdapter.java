/*
 * Lists a parcel's logistics steps in a RecyclerView, one row per step with its description and
 * time. The rows follow the order of the list handed in. refresh swaps in a new list and redraws
 * every row.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.LookLogisticsBean;

import java.util.List;

/**
 * The steps of a parcel's trip, newest first: what happened and when.
 */
public class LogisticsInfoAdapter extends RecyclerView.Adapter<LogisticsInfoAdapter.InfoViewHolder> {

    private final Activity mActivity;
    /**
     * Holds the caller's list itself, not a copy. Changes the caller makes to it show up only once
     * the adapter is told to redraw.
     */
    private List<LookLogisticsBean.DataBean.InfoBean> mList;

    public LogisticsInfoAdapter(Activity activity, List<LookLogisticsBean.DataBean.InfoBean> list) {
        mActivity = activity;
        mList = list;
    }

    public void refresh(List<LookLogisticsBean.DataBean.InfoBean> list) {
        // Replaces the reference and calls notifyDataSetChanged. Every visible row is rebound,
        // with no per-item animation.
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false. The row gets the parent's layout
        // params, and RecyclerView attaches it itself.
        return new InfoViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_logistics_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        holder.mTvContext.setText(mList.get(position).getContext());
        holder.mTvTime.setText(mList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvContext;
        private final TextView mTvTime;

        InfoViewHolder(View itemView) {
            super(itemView);
            mTvContext = itemView.findViewById(R.id.tv_context);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
