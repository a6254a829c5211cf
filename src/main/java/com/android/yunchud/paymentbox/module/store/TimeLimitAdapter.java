/*
 * Shows a list of GoodBean items as RecyclerView rows inflated from item_time_limit, each with an
 * image, name, two prices and a sales count, and reports row taps to an optional Listener. The
 * list is held by reference from the constructor or refresh, and a null list yields zero rows.
 * onCreateViewHolder caches each row's child views in MyViewHolder, and onBindViewHolder fills
 * them and starts an asynchronous Picasso image load.
 */
package com.android.yunchud.paymentbox.module.store;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.GoodBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TimeLimitAdapter extends RecyclerView.Adapter<TimeLimitAdapter.MyViewHolder> {

    private Context mContext;
    private List<GoodBean> mBeanList;
    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Callback for row taps, given the tapped item's goods id and the position the row was bound
     * at.
     */
    interface Listener{
        void onClick(String goodId,int position);
    }

    public TimeLimitAdapter(Context context, List<GoodBean> list) {
        mContext = context;
        mBeanList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time_limit, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Picasso shows ic_loading until the image arrives and ic_error_icon if the load fails.
        Picasso.with(mContext).load(mBeanList.get(position).getOriginal_img()).placeholder(R.drawable.ic_loading).error(R.drawable.ic_error_icon).into(holder.mIvIcon);
        holder.mTvName.setText(mBeanList.get(position).getGoods_name());
        holder.mTvNewPrice.setText("¥ " + mBeanList.get(position).getShop_price());
        holder.mTvOldPrice.setText(mBeanList.get(position).getMarket_price());
        // Replaces the paint flags with strike-through plus anti-aliasing, so the market price
        // appears crossed out beside the shop price.
        holder.mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Wraps the sales count in fixed text, e.g. a count of 12 gives 周销12件.
        holder.mTvSaleNumber.setText("周销" + mBeanList.get(position).getVirtual_sales_sum() + "件");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClick(mBeanList.get(position).getGoods_id(),position);
                }
            }
        });
    }

    /**
     * Swaps in the new list without copying it and redraws every row; null empties the list.
     */
    public void refresh(List<GoodBean> list){
        mBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView mIvIcon;
        private TextView mTvName;
        private TextView mTvNewPrice;
        private TextView mTvOldPrice;
        private TextView mTvSaleNumber;
        public MyViewHolder(View itemView) {
            super(itemView);

            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvNewPrice = itemView.findViewById(R.id.tv_new_price);
            mTvOldPrice = itemView.findViewById(R.id.tv_old_price);
            mTvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
        }
    }
}
