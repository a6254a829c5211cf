/*
 * Shows a single-choice list of strings in which the row at selectPosition carries a check icon at
 * its end. Tapping a row only reports its position to the SelectCallback; the adapter does not
 * change the selection itself, so the caller must call setSelectPosition to move the mark.
 */
package com.android.yunchud.paymentbox.module.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;

import java.util.List;

public class ListDropDownAdapter extends RecyclerView.Adapter<ListDropDownAdapter.MyViewHolder> {

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvChoice;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvChoice = itemView.findViewById(R.id.tv_item_value);
        }
    }

    private List<String> data;
    private Context context;
    private SelectCallback mSelectCallback;
    /**
     * -1 matches no position, so no row is marked at first.
     */
    private int selectPosition = -1;

    public ListDropDownAdapter(Context context, List<String> data, SelectCallback selectCallback) {
        this.data = data;
        this.context = context;
        this.mSelectCallback = selectCallback;
    }

    /**
     * Rebinds every row so that the old mark is cleared and the new one is drawn.
     */
    public void setSelectPosition(int selectPos) {
        this.selectPosition = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTvChoice.setText(data.get(position));
        if (selectPosition == position) {
            // The icon is set as the relative end drawable, which is on the right in a
            // left-to-right layout.
            holder.mTvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context
                    .getResources().getDrawable(R.mipmap.ic_choice), null);
        } else {
            // Bound views are reused, so the icon has to be cleared on rows that are not selected.
            holder.mTvChoice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // The tag stores the position used at bind time, and the click listener reads it from
        // there rather than holding its own copy.
        holder.mTvChoice.setTag(position);
        holder.mTvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                if (mSelectCallback != null) {
                    mSelectCallback.onSelectPos(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must not be null, because its size is read directly.
        return data.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drap_down, parent, false);
        return new MyViewHolder(view);
    }

    public interface SelectCallback {
        /**
         * Receives the position of the tapped row.
         */
        void onSelectPos(int pos);
    }
}
