/*
 * Shows one row per back-plan entry, with its deadline and the amount received, for the
 * account-plan list in WalletFragment. The adapter keeps whatever list it is given and rebinds all
 * rows on refresh.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.SetMealBackPlanBean;

import java.util.List;

public class WalletDetailRecordAdapter extends RecyclerView.Adapter<WalletDetailRecordAdapter.MyViewHolder> {

    private Context mContext;

    private List<SetMealBackPlanBean.DataBean> mDetailBeans;

    public WalletDetailRecordAdapter(Context context, List<SetMealBackPlanBean.DataBean> bean) {
        this.mContext = context;
        this.mDetailBeans = bean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 绑定布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_detail_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.mTvAccountTime.setText(mDetailBeans.get(position).getDeadline());
        // The amount is prefixed with "¥ ", so receive_capital "100.00" shows as "¥ 100.00".
        holder.mTvWalletAccounted.setText("¥ " + mDetailBeans.get(position).getReceive_capital());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. This matters because WalletFragment builds this adapter
        // with a null list before any plan data exists.
        return mDetailBeans == null ? 0 : mDetailBeans.size();
    }

    /**
     * Keeps the reference itself, so later in-place changes to that list appear at the next
     * rebind.
     */
    public void refresh(List<SetMealBackPlanBean.DataBean> bean) {
        mDetailBeans = bean;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvAccountTime;
        private TextView mTvWalletAccounted;

        public MyViewHolder(View view) {
            super(view);
            mTvAccountTime = view.findViewById(R.id.tv_account_time);
            mTvWalletAccounted = view.findViewById(R.id.tv_wallet_accounted);
        }
    }
}
