/*
 * Renders one tab per parcel in a horizontal list and tracks which tab is selected. Only the
 * selected tab shows its underline view. Tapping another tab moves the selection, rebinds the old
 * and new rows, and reports the new position to the listener, which LookLogisticsActivity uses to
 * show that parcel's details.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.LookLogisticsBean;

import java.util.List;

public class ParcelAdapter extends RecyclerView.Adapter<ParcelAdapter.MyViewHolder> {
    /**
     * Selected position. It starts at 0, so the first parcel is selected, matching the activity's
     * default details.
     */
    private int mCurrentIndex = 0;

    private Activity mActivity;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<LookLogisticsBean.DataBean> mBeanList;


    public ParcelAdapter(Activity mActivity, List<LookLogisticsBean.DataBean> mBeanList) {
        this.mActivity = mActivity;
        this.mBeanList = mBeanList;
    }
    /**
     * Optional; without it, taps still move the selection but report nothing.
     */
    private onListener mListener;

    public void setListener(onListener mListener) {
        this.mListener = mListener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_parcel, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The label is a fixed prefix plus a one-based number: position 0 shows 1 and position 2
        // shows 3.
        holder.mTvName.setText("包裹" + (position + 1));

        if (mCurrentIndex == position) {
            holder.mLine.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the line's space, so a tab's height does not change
            // when the selection moves.
            holder.mLine.setVisibility(View.INVISIBLE);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected tab does nothing. Example: with tab 0 selected, tapping tab
                // 2 rebinds rows 0 and 2, sets mCurrentIndex to 2 and passes 2 to the listener.
                if (mCurrentIndex != position) {
                    notifyItemChanged(mCurrentIndex);
                    mCurrentIndex = position;
                    notifyItemChanged(mCurrentIndex);
                    if (mListener != null) {
                        mListener.onClick(position);
                    }

                }
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void refresh(List<LookLogisticsBean.DataBean> mBeanList) {
        this.mBeanList = mBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvName;
        private final View mLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mLine = itemView.findViewById(R.id.line);
        }
    }

    public interface onListener {
        void onClick(int position);
    }
}
