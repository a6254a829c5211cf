/*
 * Lays out a list of integer amounts as tappable cells and tracks one selected position. A tap
 * stores that position and redraws every cell so only the tapped one shows the selected state. It
 * then reports the amount and position to the optional listener. The selection starts at -1, so no
 * cell is selected before the first tap.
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

import java.util.List;

public class RechargeWalletMoneyAdapter extends RecyclerView.Adapter<RechargeWalletMoneyAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<Integer> mList;
    /**
     * Index of the chosen cell, where -1 means none; nothing resets it when the list changes.
     */
    private int mCurrentPosition = -1;
    private listener mListener;

    public void setListener(listener listener) {
        mListener = listener;
    }

    public RechargeWalletMoneyAdapter(Activity activity, List<Integer> list) {
        mActivity = activity;
        mList = list;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_monkey, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Appending an empty string turns the Integer into its decimal text, so 50 becomes "50".
        holder.mTvMonkey.setText(mList.get(position) + "");

        if (mCurrentPosition == position) {
            holder.mTvMonkey.setSelected(true);
        } else {
            holder.mTvMonkey.setSelected(false);
        }

        // The click handler captures the position at bind time. Because each tap calls
        // notifyDataSetChanged, every cell is rebound and its captured position renewed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCurrentPosition = position;

                notifyDataSetChanged();

                // The listener is optional; without one a tap still moves the selection.
                if (mListener != null) {

                    mListener.onClickView(mList.get(position), position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvMonkey;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvMonkey = itemView.findViewById(R.id.tv_monkey);

        }

    }


    /**
     * Callback receiving the tapped amount and its index in the list.
     */
    interface listener {

        void onClickView(int option, int position);
    }
}
