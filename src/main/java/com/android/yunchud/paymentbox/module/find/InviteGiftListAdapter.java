/*
 * Shows LowerLevelBean.ListsBean records as rows holding the mobile, the getReg_time value and the
 * getStatus_t text. The list reference passed in, or later given to refresh, is read directly on
 * every bind. The caller therefore owns it and must call refresh, or a notify method, after
 * changing it.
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
import com.android.yunchud.paymentbox.network.bean.LowerLevelBean;
import com.android.yunchud.paymentbox.utils.StringUtils;

import java.util.List;

public class InviteGiftListAdapter extends RecyclerView.Adapter<InviteGiftListAdapter.MyViewHolder> {

    private Activity mActivity;

    private List<LowerLevelBean.ListsBean> mBeanList;

    public InviteGiftListAdapter(Activity activity, List<LowerLevelBean.ListsBean> beanList) {
        mActivity = activity;
        mBeanList = beanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent for layout params but sets attachToRoot to false, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_invite_gift_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The mobile goes through StringUtils.hidePartNumber before display. Time and status are
        // shown exactly as received.
        holder.mTvTelephone.setText(StringUtils.hidePartNumber(mBeanList.get(position).getMobile()));
        holder.mTvTime.setText(mBeanList.get(position).getReg_time());
        holder.mTvStatus.setText(mBeanList.get(position).getStatus_t());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Replaces the list reference and redraws every row. Passing null clears the display.
     */
    public void refresh(List<LowerLevelBean.ListsBean> beanList) {
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTelephone;
        private TextView mTvTime;
        private TextView mTvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTelephone = itemView.findViewById(R.id.tv_telephone);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
