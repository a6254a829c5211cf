/*
 * Lists the user's set-meal plans in a RecyclerView. Each row shows the current sort number, the
 * months still to come and a detail area that can be expanded. Expansion state lives in
 * mPositionList, keyed by adapter position. A tap on the look-all label adds or removes the row's
 * position and rebinds every row with notifyDataSetChanged, and onBindViewHolder reads that list
 * to choose the visibility and the label text.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.MyViewHolder> {


    private Context mContext;

    private List<UserSetMealBean.DataBean> mBean;
    //把愿意显示的position放入集合
    private List<Integer> mPositionList = new ArrayList<>();

    public WalletAdapter(Context context, List<UserSetMealBean.DataBean> bean) {
        mContext = context;
        mBean = bean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 绑定布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.mTvBackMonth.setText(mBean.get(position).getNow_sort());
        // The remaining count is duration minus now_sort, both parsed as integers: duration "12"
        // and now_sort "5" give "7". Either string that is not a decimal integer throws
        // NumberFormatException.
        holder.mTvNotBackMonth.setText(Integer.valueOf(mBean.get(position).getDuration()) - Integer.valueOf(mBean.get(position).getNow_sort()) + "");
        holder.mTvWalletSetMeal.setText("到账计划");
        if (mPositionList.contains(position)) {
            holder.mRlShowDetail.setVisibility(View.VISIBLE);
            holder.mTvLookAll.setText(mContext.getString(R.string.pack_up));
        } else {
            holder.mRlShowDetail.setVisibility(View.GONE);
            holder.mTvLookAll.setText(mContext.getString(R.string.look_all));
        }
        holder.mTvLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current label decides the direction. look_all means the row is collapsed, so
                // its position is added, and any other label removes it. The position captured
                // here stays correct because every toggle rebinds all rows.
                if (TextUtils.equals(holder.mTvLookAll.getText(), mContext.getString(R.string.look_all))) {
                    mPositionList.add(position);
                    notifyDataSetChanged();
                } else {
                    for (int i = 0; i < mPositionList.size(); i++) {
                        if (position == mPositionList.get(i)) {
                            // remove(int) removes by index, not by value, so i is the slot whose
                            // stored position matched.
                            mPositionList.remove(i);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Swaps in the caller's list reference without copying it and rebinds every row.
     */
    public void refresh(List<UserSetMealBean.DataBean> bean) {
        mBean = bean;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mBean == null ? 0 : mBean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvBackMonth;
        private TextView mTvNotBackMonth;
        private RecyclerView mRvName;
        private TextView mTvLookAll;
        private RelativeLayout mRlShowDetail;
        private TextView mTvWalletSetMeal;

        public MyViewHolder(View view) {
            super(view);

            mTvBackMonth = view.findViewById(R.id.tv_back_month);
            mTvNotBackMonth = view.findViewById(R.id.tv_not_back_month);
            mRlShowDetail = view.findViewById(R.id.rl_show_detail);
            mRvName = view.findViewById(R.id.rv_time);
            mTvLookAll = view.findViewById(R.id.tv_look_all);
            mTvWalletSetMeal = view.findViewById(R.id.tv_wallet_set_meal);

        }
    }
}
