/*
 * Renders InviteDetailBean.DataBean.DatasBean entries as rows showing their getDate and getInfo
 * strings. The list is fixed at construction and there is no refresh method. New data needs either
 * a new adapter, or changes to the same list followed by an outside call to a notify method.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.InviteDetailBean;

import java.util.List;

public class InviteItemAdapter extends RecyclerView.Adapter<InviteItemAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<InviteDetailBean.DataBean.DatasBean> mData;

    public InviteItemAdapter(Activity activity, List<InviteDetailBean.DataBean.DatasBean> data) {
        mActivity = activity;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_invite_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both strings are read straight from the entry at this position, with no formatting
        // applied.
        holder.mTvTime.setText(mData.get(position).getDate());
        holder.mTvDesc.setText(mData.get(position).getInfo());
    }

    @Override
    public int getItemCount() {
        // Null data shows zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTime;
        private TextView mTvDesc;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
