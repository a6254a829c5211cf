/*
 * Binds transaction rows to item_transaction_detail views for a RecyclerView: a tag for type codes
 * 25 and 26, the description, the amount in a color chosen by StringUtils.isMoneyPay, and the
 * change time. It reads the list it was given, which the activity keeps editing, and refresh swaps
 * in a list and redraws all rows.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.TransactionDetailBean;
import com.android.yunchud.paymentbox.utils.StringUtils;

import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter<TransactionDetailAdapter.MyViewHolder> {
    private Activity mActivity;
    /**
     * List reference shared with the caller; changes made through it appear after a notify.
     */
    private List<TransactionDetailBean.ListBean> mListBeans;

    public TransactionDetailAdapter(Activity activity, List<TransactionDetailBean.ListBean> listBeans) {
        mActivity = activity;
        mListBeans = listBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.item_transaction_detail, parent, false);
        return new MyViewHolder(rootView);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Code 25 shows the immediate-arrival tag and 26 the instalment tag; other codes set empty
        // text so a recycled holder drops an old tag.
        if (mListBeans.get(position).getType() == 25) {
            holder.mTvType.setText("(立即到账)");
        } else if (mListBeans.get(position).getType() == 26) {
            holder.mTvType.setText("(分期到账)");
        } else {
            holder.mTvType.setText("");
        }

        holder.mTvName.setText(mListBeans.get(position).getDesc());

        String affect_money = mListBeans.get(position).getAffect_money();

        // When isMoneyPay accepts the amount, it is shown unchanged in the dark text color;
        // otherwise it gets a "+" prefix and the primary color.
        if (StringUtils.isMoneyPay(affect_money)) {
            holder.mTvMonkey.setTextColor(mActivity.getResources().getColor(R.color.text_333333));
            holder.mTvMonkey.setText(affect_money);

        } else {
            holder.mTvMonkey.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            holder.mTvMonkey.setText("+" + affect_money);
        }

        holder.mTvTime.setText(mListBeans.get(position).getChange_time());
    }

    /**
     * Replaces the list reference and redraws every row, with no per-item change tracking.
     */
    public void refresh(List<TransactionDetailBean.ListBean> listBeans) {
        mListBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mListBeans == null ? 0 : mListBeans.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvTime;
        private TextView mTvMonkey;

        /**
         * Finds the four text views once per holder so binding a row needs no lookups.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvMonkey = itemView.findViewById(R.id.tv_monkey);
        }
    }
}
