/*
 * Feeds a RecyclerView with a list of strings for a choice popup and marks the row whose text
 * equals the current choice with a selected label and a visible check icon. A row click passes the
 * row's string and position to the listener given through setListener; until one is set, clicks do
 * nothing. The list reference and the chosen name are set only in the constructor.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;

import java.util.List;

public class PayFeePopupAdapter extends RecyclerView.Adapter<PayFeePopupAdapter.MyViewHolder> {

    private List<String> mStrings;
    private Activity mActivity;
    private String mChoiceName;
    private OnListener mListener;

    public PayFeePopupAdapter(Activity activity, List<String> strings, String choiceName) {
        this.mActivity = activity;
        this.mStrings = strings;
        this.mChoiceName = choiceName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_pay_fee_popup, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTvName.setText(mStrings.get(position));
        // Compares by string equality, so every row equal to mChoiceName is marked; the else
        // branch resets rows a recycled holder had marked. INVISIBLE hides the icon but keeps its
        // space.
        if (mChoiceName.equals(mStrings.get(position))) {
            holder.mTvName.setSelected(true);
            holder.mIvChoice.setVisibility(View.VISIBLE);
        } else {
            holder.mTvName.setSelected(false);
            holder.mIvChoice.setVisibility(View.INVISIBLE);
        }
        // Every bind sets a new listener that captures this bind's position and reads the string
        // only when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickView(mStrings.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return mStrings == null ? 0 : mStrings.size();
    }

    // 创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private ImageView mIvChoice;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvChoice = itemView.findViewById(R.id.iv_choice);
        }
    }

    interface OnListener {
        void onClickView(String s, int position);
    }

    public void setListener(OnListener listener){
        this.mListener = listener;
    }
}
