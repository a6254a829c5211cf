/*
 * Shows set-meal plans as selectable rows keyed by duration rather than position, with 24 selected
 * by default. Binding the selected row calls the listener with its duration, its interest as an
 * integer and its id. So the listener fires on every rebind of that row, not only on taps. A tap
 * on another duration stores it and redraws all rows, which triggers that callback. refresh
 * replaces the list and the selected duration together.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.SetMealListBean;
import com.android.yunchud.paymentbox.utils.StringUtils;

import java.util.List;

public class SetMealActivityAdapter extends RecyclerView.Adapter<SetMealActivityAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<SetMealListBean.DataBean> mBean;
    /**
     * Selection matches by duration, so if two plans share a duration, both are drawn selected and
     * both report to the listener.
     */
    private int mCurrentDuration = 24;// 当前选中的期限，默认 24
    private listener mListener;

    public void setListener(listener listener) {
        mListener = listener;
    }

    public SetMealActivityAdapter(Activity activity, List<SetMealListBean.DataBean> bean) {
        mActivity = activity;
        mBean = bean;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_set_meal, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // 设置数据--套餐 + 返利率+推荐
        holder.mTvMonthSetMeal.setText(mBean.get(position).getName());
        // Interest is shown unformatted between 返 and %, so 5 gives 返5%.
        holder.mTvBackRate.setText("返" + mBean.get(position).getInterest() + "%");// 循环展示 返利率

        // The recommendation badge depends only on duration 24, not on the selection. The else
        // branch clears it so a recycled row does not keep it.
        if (mBean.get(position).getDuration() == 24) { // 期限为 24 的显示推荐
            holder.mTvPercent.setVisibility(View.VISIBLE);
            holder.mTvPercent.setText("推荐");

        } else {
            holder.mTvPercent.setVisibility(View.GONE);
            holder.mTvPercent.setText("");
        }

        // 设置 是否选择中
        if (mCurrentDuration == mBean.get(position).getDuration()) {

            holder.mRlItem.setSelected(true);
            if (mListener != null) {
                // Interest is formatted by StringUtils.integerFormat and parsed with
                // Integer.valueOf, so formatted text that is not an integer throws
                // NumberFormatException here. Because this runs during binding, the listener also
                // fires when the selected row scrolls back into view.
                mListener.onClickView(mBean.get(position).getDuration(), Integer.valueOf(StringUtils.integerFormat(mBean.get(position).getInterest())), mBean.get(position).getId());
            }

        } else {

            holder.mRlItem.setSelected(false);
        }

        // 设置监听--设置点击状态
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the already selected duration returns early, skipping the redraw and the
                // repeated callback.
                if (mCurrentDuration == mBean.get(position).getDuration()) return;

                mCurrentDuration = mBean.get(position).getDuration();

                // The full redraw unselects the old row and, through binding, reports the new
                // selection to the listener.
                notifyDataSetChanged();
            }
        });
    }

    public void refresh(List<SetMealListBean.DataBean> bean, int duration) { //刷新数据

        mBean = bean;
        // The given duration replaces the current one. If no plan has it, no row is selected and
        // the listener is not called.
        mCurrentDuration = duration;
        this.notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return mBean == null ? 0 : mBean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRlItem;
        private final TextView mTvMonthSetMeal;
        private final TextView mTvBackRate;
        private final TextView mTvPercent;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRlItem = itemView.findViewById(R.id.rl_item);
            mTvMonthSetMeal = itemView.findViewById(R.id.tv_month_set_meal);// 套餐
            mTvBackRate = itemView.findViewById(R.id.tv_back_rate);//返利
            mTvPercent = itemView.findViewById(R.id.tv_percent);// 推荐

        }

    }

    /**
     * Receives the selected plan's duration, its interest as an integer and its id.
     */
    interface listener {

        void onClickView(int duration, int interest, String interestId);
    }
}
