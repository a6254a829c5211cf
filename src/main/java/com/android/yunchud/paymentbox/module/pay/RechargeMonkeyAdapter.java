/*
 * Shows a list of face-value entries as selectable rows and reports the tapped entry to an
 * optional listener. Each row is bound in one of two modes chosen by the type passed to the
 * constructor: a bare price, or a title with a labelled sale price. One row at a time is marked
 * selected through mCurrentPosition. A tap updates that index, redraws every row, and then calls
 * the listener.
 */
package com.android.yunchud.paymentbox.module.pay;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.FaceValueBean;
import com.android.yunchud.paymentbox.utils.StringUtils;

import java.util.List;

public class RechargeMonkeyAdapter extends RecyclerView.Adapter<RechargeMonkeyAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<FaceValueBean.ListBean> mListBeans;
    /**
     * Fixed for the adapter's lifetime. It only decides which of the two row layouts
     * onBindViewHolder shows.
     */
    private int mType;

    public RechargeMonkeyAdapter(Activity activity, List<FaceValueBean.ListBean> listBeans, int mType) {
        this.mActivity = activity;
        this.mListBeans = listBeans;
        this.mType = mType;
    }

    /**
     * Starts at 0, so the first row shows as selected before any tap without the listener being
     * called.
     */
    private int mCurrentPosition = 0;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent but without attaching, so RecyclerView can add the row itself.
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.item_recharge_monkey, viewGroup, false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Type 0 shows only the price; other types show the title with the sale price
        if (mType == 0) {
            // Visibility is set in both branches because holders are recycled, and a row could
            // otherwise keep a state set for another item.
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(StringUtils.getDecimalsMonkey(mListBeans.get(position).getValue()));
            holder.mLl2.setVisibility(View.GONE);
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            // A value is formatted by StringUtils.getDecimalsMonkey and wrapped as "售价：" +
            // formatted + "元".
            holder.mTvPrice2.setText("售价：" + StringUtils.getDecimalsMonkey(mListBeans.get(position).getValue()) + "元");
            holder.mTvTitle.setText(mListBeans.get(position).getTitle());
            holder.mLl2.setVisibility(View.VISIBLE);
        }

        // Selection is applied through the selected state of mLl, so its background can react to
        // it.
        if (mCurrentPosition == position) {
            holder.mLl.setSelected(true);
        } else {
            holder.mLl.setSelected(false);
        }

        holder.mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentPosition = position;
                // A full refresh is used so that the row previously selected is rebound and loses
                // its selected state.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onClick(mListBeans.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mListBeans == null ? 0 : mListBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.ll)
        LinearLayout mLl;
        @BindView(R.id.ll2)
        LinearLayout mLl2;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price2)
        TextView mTvPrice2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the generated holder binding, searching under
            // itemView.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * The listener is optional. With none set, taps still move the selection.
     */
    public void setListener(onClickListener listener) {

        this.mListener = listener;

    }

    private onClickListener mListener;

    public interface onClickListener {

        /**
         * Receives the tapped entry together with its adapter position.
         */
        void onClick(FaceValueBean.ListBean bean, int position);

    }
}
