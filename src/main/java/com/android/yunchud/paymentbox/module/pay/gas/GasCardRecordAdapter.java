/*
 * Lists saved gas card records in the history popup, showing each row's number and name, and
 * reports taps to the listener set by the activity. The rows come from the list passed to the
 * constructor or the one last given to refresh, which swaps the reference and redraws every row.
 */
package com.android.yunchud.paymentbox.module.pay.gas;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.greendao.GasCardData;

import java.util.List;

public class GasCardRecordAdapter extends RecyclerView.Adapter<GasCardRecordAdapter.MyViewHolder> {

    private List<GasCardData> mDaoList;
    private Activity mActivity;

    public GasCardRecordAdapter(Activity mActivity, List<GasCardData> mDaoList) {
        this.mActivity = mActivity;
        this.mDaoList = mDaoList;
    }

    public void setListener(onListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_gas_card_record, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTvGasCardNumber.setText(mDaoList.get(position).getNumber());
        holder.mTvName.setText(mDaoList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(mDaoList.get(position), position);
                }
            }
        });
    }

    public void refresh(List<GasCardData> dataList) {
        mDaoList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is the current list's size, so it changes only through refresh or through
        // changes to the shared list.
        return mDaoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvGasCardNumber;
        private TextView mTvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGasCardNumber = (TextView) itemView.findViewById(R.id.tv_gas_card_number);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    private onListener mListener;

    /**
     * Package-private callback; the activity implements it to fill the number field and close the
     * popup.
     */
    interface onListener {
        void onItemClick(GasCardData data, int position);
    }
}
