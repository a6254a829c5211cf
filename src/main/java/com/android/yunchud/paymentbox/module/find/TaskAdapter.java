/*
 * Shows TaskAwardListBean.DataBean tasks as rows with an icon, name, description, reward amount,
 * optional time and a status button. The button's colors and label come from the status string. A
 * tap hands the row position to the OnListener that TaskActivity registers, and the adapter
 * decides nothing about claiming or navigation. The list is read by reference on each bind and
 * replaced through refresh.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.TaskAwardListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<TaskAwardListBean.DataBean> mTaskList;
    /**
     * Optional. Taps on the status button are ignored while it is null.
     */
    private OnListener mListener;

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    public TaskAdapter(Activity activity, List<TaskAwardListBean.DataBean> taskList) {
        mActivity = activity;
        mTaskList = taskList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_task, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.mTvTitle.setText(mTaskList.get(position).getName());
        // An empty or null thumb URL uses the local icon directly. A URL that fails to load falls
        // back to the same icon through Picasso's error image.
        if (!TextUtils.isEmpty(mTaskList.get(position).getThumb())) {
            Picasso.with(mActivity)
                    .load(mTaskList.get(position).getThumb())
                    .error(R.mipmap.ic_find_task_7)
                    .into(holder.mIvIcon);
        } else {
            holder.mIvIcon.setImageResource(R.mipmap.ic_find_task_7);
        }
        holder.mTvDesc.setText(mTaskList.get(position).getInfo());
        // getSummoney must be numeric. It is parsed as a double and truncated, so "12.9" shows as
        // "12元奖励" (12 yuan reward).
        holder.mTvMonkeyAward.setText(Double.valueOf(mTaskList.get(position).getSummoney()).intValue() + "元奖励");

        String time = mTaskList.get(position).getAdd_time();

        // The text is also emptied when hidden, so a recycled row holds no time from an earlier
        // task.
        if (TextUtils.isEmpty(time)) {
            holder.mTvTime.setVisibility(View.GONE);
            holder.mTvTime.setText("");
        } else {
            holder.mTvTime.setVisibility(View.VISIBLE);
            holder.mTvTime.setText(time);
        }

        String status = mTaskList.get(position).getStatus();
        // "0" shows "去完成" (go complete) in the primary color on shape_red_r25_border. "1" shows
        // "领奖励" (claim reward) in white on shape_red_r25, and "2" shows "已领取" (claimed) in white
        // on gray. Any other value is also labelled claimed, with text_666666 text.
        if ("0".equals(status)) {
            holder.mTvAward.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.mTvAward.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_red_r25_border));
            holder.mTvAward.setText("去完成");
        } else if ("1".equals(status)) {
            holder.mTvAward.setTextColor(mActivity.getResources().getColor(R.color.text_white));
            holder.mTvAward.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_red_r25));
            holder.mTvAward.setText("领奖励");
        } else if ("2".equals(status)) {
            holder.mTvAward.setTextColor(mActivity.getResources().getColor(R.color.text_white));
            holder.mTvAward.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_gray_r25));
            holder.mTvAward.setText("已领取");
        } else {
            holder.mTvAward.setTextColor(mActivity.getResources().getColor(R.color.text_666666));
            holder.mTvAward.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_gray_r25));
            holder.mTvAward.setText("已领取");
        }

        // The position is captured at bind time. It stays correct because refresh redraws every
        // row, but notifying only single items would leave captured positions out of date.
        holder.mTvAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });
    }

    public void refresh(List<TaskAwardListBean.DataBean> taskList) {
        mTaskList = taskList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, which covers TaskActivity creating the adapter before data
        // arrives.
        return mTaskList == null ? 0 : mTaskList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvIcon;
        private TextView mTvTitle;
        private TextView mTvTime;
        private TextView mTvMonkeyAward;
        private TextView mTvDesc;
        private TextView mTvAward;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvMonkeyAward = itemView.findViewById(R.id.tv_monkey_award);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mTvAward = itemView.findViewById(R.id.tv_award);
        }
    }

    /**
     * Package-private callback through which a status-button tap reports the row index to the
     * activity.
     */
    interface OnListener {
        void onClick(int position);
    }
}
