/*
 * Shows collecting organizations as a list of names and reports taps to an optional listener. It
 * keeps a reference to the caller's list rather than its own copy. refresh swaps in a new list and
 * redraws every row, and a null list shows no rows.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.PayOrganizationBean;

import java.util.List;

/**
 * @units
 * 	1._____编写类说明：选择缴费单位
 */

public class PayCompanyAdapter extends RecyclerView.Adapter<PayCompanyAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<PayOrganizationBean.DataBean> mBean;
    /**
     * This listener is optional; taps are ignored while it is null.
     */
    private onListener mListener;

    interface onListener {
        void onClickView(PayOrganizationBean.DataBean bean, int position);
    }

    public void setListener(onListener listener) {
        this.mListener = listener;
    }

    public PayCompanyAdapter(Activity activity, List<PayOrganizationBean.DataBean> bean) {
        this.mActivity = activity;
        this.mBean = bean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_pay_company, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // i is the position at bind time. A tap looks up the item at that index in the current
        // list, so a row and its click refer to the same entry until the next rebind.
        myViewHolder.mTvName.setText(mBean.get(i).getName());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickView(mBean.get(i), i);
                }
            }
        });
    }

    /**
     * 最新数据
     */
    public void refresh(List<PayOrganizationBean.DataBean> bean) {
        this.mBean = bean;
        // Every row is redrawn, because no item-level change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before the data arrives.
        return mBean == null ? 0 : mBean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
