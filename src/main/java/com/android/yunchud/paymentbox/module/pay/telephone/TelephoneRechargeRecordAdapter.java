/*
 * Shows a list of phone recharge records, each row holding the number and name from one
 * TelephoneFlowRechargeBean, and reports a tapped row to an optional listener. The list given to
 * the constructor or to refresh is used by reference, not copied. getItemCount reads its size, so
 * the list must never be null. refresh swaps in a new list and redraws every row.
 */
package com.android.yunchud.paymentbox.module.pay.telephone;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.TelephoneFlowRechargeBean;

import java.util.List;

public class TelephoneRechargeRecordAdapter extends RecyclerView.Adapter<TelephoneRechargeRecordAdapter.MyViewHolder> {

    private List<TelephoneFlowRechargeBean> mDaoList;
    private Activity mActivity;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public TelephoneRechargeRecordAdapter(Activity activity, List<TelephoneFlowRechargeBean> list) {
        mActivity = activity;
        mDaoList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent so layout params come from it, but with attachToRoot false
        // because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_telephone_recharge_record, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTvTelephoneNumber.setText(mDaoList.get(i).getNumber());
        myViewHolder.mTvTelephoneName.setText(mDaoList.get(i).getName());
        // The position is captured at bind time, and the bean is fetched from whichever list
        // mDaoList points to when the tap happens.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(mDaoList.get(i), i);
                }
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh(List<TelephoneFlowRechargeBean> list) {
        // The caller's list is stored as is, so later edits the caller makes to it show up on the
        // next redraw.
        mDaoList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDaoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTelephoneNumber, mTvTelephoneName;

        public MyViewHolder(View view) {
            super(view);
            mTvTelephoneNumber = view.findViewById(R.id.tv_telephone_number);
            mTvTelephoneName = view.findViewById(R.id.tv_telephone_name);
        }
    }

    /**
     * Package-private callback that receives the tapped bean and its adapter position.
     */
    interface onListener {

        void onItemClick(TelephoneFlowRechargeBean bean, int position);
    }
}
