/*
 * Lists goods search results in a RecyclerView. Each row shows a Picasso-loaded picture, a name, a
 * current price, a struck-through market price, a sales count and a delivery location. Taps are
 * passed to an optional listener as the goods id in string form plus the row position. The result
 * list is held by reference and replaced wholesale by refresh().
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
import com.android.yunchud.paymentbox.network.bean.GoodsListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsSearchAdapter extends RecyclerView.Adapter<GoodsSearchAdapter.MyViewHolder> {

    /**
     * May be null, which getItemCount() treats as an empty list.
     */
    private List<GoodsListBean.DataBean> mGoodListBean;

    private Context mContext;

    /**
     * Set through setListener; while it is null, row taps do nothing.
     */
    private onListener mListener;

    public void setListener(onListener listener) {

        mListener = listener;
    }

    public GoodsSearchAdapter(Context context, List<GoodsListBean.DataBean> goodListBean) {

        mContext = context;
        mGoodListBean = goodListBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The loading drawable shows during the download and the error drawable on failure, so a
        // row never keeps a stale picture from a recycled holder.
        Picasso.with(mContext).load(mGoodListBean.get(position).getOriginal_img()).
                placeholder(R.drawable.ic_loading).
                error(R.drawable.ic_error_icon).
                into(holder.mIvGoodIcon);

        holder.mTvName.setText(mGoodListBean.get(position).getGoods_name());
        // Prices are shown as the raw value after a yuan sign, for example 12.5 becomes "¥12.5".
        holder.mTvNewPrice.setText("¥" + mGoodListBean.get(position).getShop_price());
        // setFlags replaces the paint's flags outright with anti-aliasing plus strike-through.
        // Doing it on every bind keeps the market price crossed out on recycled holders.
        holder.mTvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mTvOldPrice.setText("¥" + mGoodListBean.get(position).getMarket_price());

        // The sales count is followed by a Chinese suffix meaning "people have paid", so 35 shows
        // as "35人已付款".
        holder.mTvSaleNumber.setText(mGoodListBean.get(position).getVirtual_sales_sum() + "人已付款");
        holder.mTvCity.setText(mGoodListBean.get(position).getDelivery());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    // Appending "" turns the goods id into a String for the listener, alongside
                    // the position captured at bind time.
                    mListener.itemClick(mGoodListBean.get(position).getGoods_id() + "", position);
                }

            }
        });
    }

    /**
     * Swaps in the new list and redraws all rows; a null list leaves the adapter empty.
     */
    public void refresh(List<GoodsListBean.DataBean> dataBeans) {
        mGoodListBean = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGoodListBean == null ? 0 : mGoodListBean.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGoodIcon;
        private TextView mTvName;
        private TextView mTvNewPrice;
        private TextView mTvOldPrice;
        private TextView mTvSaleNumber;
        private TextView mTvCity;

        public MyViewHolder(View itemView) {
            super(itemView);

            mIvGoodIcon = itemView.findViewById(R.id.iv_good_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvNewPrice = itemView.findViewById(R.id.tv_new_price);
            mTvOldPrice = itemView.findViewById(R.id.tv_old_price);
            mTvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
            mTvCity = itemView.findViewById(R.id.tv_city);

        }


    }


    /**
     * Callback for row taps, visible only inside this package.
     */
    interface onListener {
        void itemClick(String goodId, int position);
    }
}
