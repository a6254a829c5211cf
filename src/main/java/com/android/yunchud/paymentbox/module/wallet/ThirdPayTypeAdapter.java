/*
 * Lists third-party payment channels as rows with a name and a checkbox, and ticks only the row at
 * mSelectPosition. A tap on a row or on its checkbox doesn't move the tick itself. It passes the
 * position to the host activity when that activity implements SelectThirdPayType, and the tick
 * moves only when setSelectPositon is called. getSelectPosition returns the chosen index.
 */
package com.android.yunchud.paymentbox.module.wallet;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.ThirdBankPayListBean;

import java.util.ArrayList;

/**
 * The third-party payment channels of the checkout, one ticked at most. A tap tells the screen,
 * which ticks it through setSelectPositon (-1 ticks none).
 */
public class ThirdPayTypeAdapter extends RecyclerView.Adapter<ThirdPayTypeAdapter.PayTypeViewHolder> {

    /** Told the position of the channel tapped. */
    public interface SelectThirdPayType {
        void onSelectType(int pos);
    }

    private final Activity mActivity;
    private final ArrayList<ThirdBankPayListBean.DataBean> mList;
    /**
     * Starts at -1, which matches no row index, so no row is ticked until a channel is chosen.
     */
    private int mSelectPosition = -1;

    public ThirdPayTypeAdapter(Activity activity, ArrayList<ThirdBankPayListBean.DataBean> list) {
        mActivity = activity;
        mList = list;
    }

    /**
     * Any value outside the list, such as -1, unticks every row. All rows are redrawn, so the
     * previous tick is cleared along with the new one drawn.
     */
    public void setSelectPositon(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    @NonNull
    @Override
    public PayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayTypeViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_third_pay_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayTypeViewHolder holder, final int position) {
        holder.mTvName.setText(mList.get(position).getPay_name());
        holder.mCbChoice.setChecked(position == mSelectPosition);
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an activity that implements the interface hears about taps; with any other
                // activity, taps do nothing.
                if (mActivity instanceof SelectThirdPayType) {
                    ((SelectThirdPayType) mActivity).onSelectType(position);
                }
            }
        };
        holder.itemView.setOnClickListener(select);
        // The checkbox gets the same listener, so tapping the box reports the same position as
        // tapping the row.
        holder.mCbChoice.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PayTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvName;
        private final CheckBox mCbChoice;

        PayTypeViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mCbChoice = itemView.findViewById(R.id.cb_choice);
        }
    }
}
