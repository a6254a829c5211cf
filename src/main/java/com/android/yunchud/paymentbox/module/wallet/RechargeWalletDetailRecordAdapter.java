/*
 * Shows a list of RechargePlanBean records, one row per bean with its duration text and a wallet
 * amount after a yen sign. The list given to the constructor or to refresh is kept by reference
 * and read on every bind and count. It must be non-null, since getItemCount reads its size without
 * a check.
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
import com.android.yunchud.paymentbox.network.bean.RechargePlanBean;

import java.util.List;

public class RechargeWalletDetailRecordAdapter extends RecyclerView.Adapter<RechargeWalletDetailRecordAdapter.MyViewHolder> {


    private Context mContext;
    private List<RechargePlanBean> mBean;

    public RechargeWalletDetailRecordAdapter(Context context, List<RechargePlanBean> bean) {
        mContext = context;
        mBean = bean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_detail_record, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Row text comes straight from the bean at this position, with no formatting of the
        // duration.
        holder.mTvAccountTime.setText(mBean.get(position).getDuration());// 时间
        // The amount is concatenated after the yen sign and a space, so a wallet account of 12.5
        // shows as "¥ 12.5".
        holder.mTvWalletAccounted.setText("¥ " + mBean.get(position).getWalletAccount());// 钱

    }

    public void refresh(List<RechargePlanBean> bean) {

        mBean = bean;
        // Every row is redrawn because the whole list may have been swapped; no per-item
        // difference is computed.
        this.notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return mBean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvAccountTime;// 计息时间
        private TextView mTvWalletAccounted;// 余额
        private TextView mTvCarbonMonkeyAccounted;// 猴币

        public MyViewHolder(View itemView) {
            super(itemView);
            // Only the time and wallet views are looked up, and binding writes to just these two.
            mTvAccountTime = itemView.findViewById(R.id.tv_account_time);
            mTvWalletAccounted = itemView.findViewById(R.id.tv_wallet_accounted);

        }

    }
}
