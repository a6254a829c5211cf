/*
 * Binds a list of goods into RecyclerView rows and forwards row taps to a listener set through
 * setListener. Each row shows a picture, the name, the current and market price, the sales count
 * and an optional remark. refresh swaps the whole list and redraws every row. The adapter keeps
 * the caller's list reference rather than a copy, so changes the caller makes to that list show up
 * on the next bind.
 */
package com.android.yunchud.paymentbox.module.store;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.GoodListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The goods of a category in a grid: picture, name, price, the old price and how many sold. A
 * tap hands the goods to the listener.
 */
public class CategoryGoodAdapter extends RecyclerView.Adapter<CategoryGoodAdapter.GoodViewHolder> {

    private final Activity mActivity;
    private List<GoodListBean> mList;
    /**
     * Optional; taps are ignored until a listener is set.
     */
    private onListener mListener;

    public CategoryGoodAdapter(Activity activity, List<GoodListBean> list) {
        mActivity = activity;
        mList = list;
    }

    public void setListener(onListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the reference and redraws all rows. Null is accepted and shows an empty grid,
     * because getItemCount treats null as zero.
     */
    public void refresh(List<GoodListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_category_good, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodViewHolder holder, final int position) {
        final GoodListBean bean = mList.get(position);
        holder.mTvName.setText(bean.getGoods_name());
        // Prices are shown as the raw values after a yuan sign, with no formatting; a price of
        // 12.5 shows as ¥12.5.
        holder.mTvPrice.setText("¥" + bean.getShop_price());
        holder.mTvOldPrice.setText("¥" + bean.getMarket_price());
        holder.mTvSaleNumber.setText(bean.getVirtual_sales_sum() + "人已付款");
        // Visibility is set on every bind, so a row recycled from goods that had a remark doesn't
        // keep showing it when the new goods have none.
        holder.mTvRemark.setVisibility(TextUtils.isEmpty(bean.getGoods_remark()) ? View.GONE : View.VISIBLE);
        holder.mTvRemark.setText(bean.getGoods_remark());
        // The placeholder image is shown both while loading and when the image fails to load.
        Picasso.with(mActivity).load(bean.getOriginal_img()).placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).into(holder.mIvGood);
        // A new listener is set on each bind, so the bean and position it captures match the goods
        // the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickView(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Told the goods tapped.
     */
    public interface onListener {
        void onClickView(GoodListBean bean, int position);
    }

    /**
     * Holds the six views of a row, looked up once per inflated item view.
     */
    class GoodViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvGood;
        private final TextView mTvName;
        private final TextView mTvPrice;
        private final TextView mTvOldPrice;
        private final TextView mTvSaleNumber;
        private final TextView mTvRemark;

        GoodViewHolder(View itemView) {
            super(itemView);
            mIvGood = itemView.findViewById(R.id.iv_good);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvOldPrice = itemView.findViewById(R.id.tv_old_price);
            mTvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
