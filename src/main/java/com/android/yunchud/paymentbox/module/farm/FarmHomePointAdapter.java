/*
 * Draws one small square dot per farm. The dot whose index equals mSelectPosition is coloured
 * colorPrimary and the rest text_gray. setSelectPositon moves the highlight and rebinds every dot.
 * The dots are plain Views sized in code, with no layout file.
 */
package com.android.yunchud.paymentbox.module.farm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;

import java.util.List;

/**
 * The dots under the farm carousel, one a farm; the one of the page shown is highlighted.
 */
public class FarmHomePointAdapter extends RecyclerView.Adapter<FarmHomePointAdapter.PointViewHolder> {

    private final Context mContext;
    private final List<FarmListBean.DataBean> mFarms;
    /**
     * Starts at 0, so the first dot is highlighted until setSelectPositon is called; a value
     * outside 0..size-1 highlights no dot.
     */
    private int mSelectPosition;

    public FarmHomePointAdapter(Context context, List<FarmListBean.DataBean> farms) {
        mContext = context;
        mFarms = farms;
    }

    public void setSelectPositon(int position) {
        mSelectPosition = position;
        // Rebinds every row, since both the old and the new highlighted dot change colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 8dp converted to pixels: at density 3.0 each dot is 24px square with 12px margin on each
        // side, so adjacent dots sit 24px apart.
        int size = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        View dot = new View(mContext);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(params);
        return new PointViewHolder(dot);
    }

    @Override
    public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
        holder.itemView.setBackgroundResource(position == mSelectPosition ? R.color.colorPrimary : R.color.text_gray);
    }

    @Override
    public int getItemCount() {
        return mFarms.size();
    }

    class PointViewHolder extends RecyclerView.ViewHolder {
        PointViewHolder(View itemView) {
            super(itemView);
        }
    }
}
