/*
 * Feeds a RecyclerView of recommended goods. Each row shows a GoodBean's name, its image loaded
 * through Picasso, the current price, a struck-through old price, the sales count and an optional
 * corner label taken from the goods remark. The list is held by reference: the constructor sets it
 * and refresh swaps it and redraws every row. Row taps go to a listener registered through
 * setListener, along with the position the row had when it was bound; while no listener is set,
 * taps do nothing.
 */
package com.android.yunchud.paymentbox.module.home;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.GoodBean;
import com.android.yunchud.paymentbox.view.CornerLabelView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodRecommendAdapter extends RecyclerView.Adapter<GoodRecommendAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied; it may be null, and getItemCount then reports zero rows.
     */
    private List<GoodBean> mBean;
    private Context mContext;

    public interface onListener {
        public void onClickView(GoodBean bean, int position);
    }

    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private onListener mListener;

    public void setListener(onListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public GoodRecommendAdapter(Context context, List<GoodBean> bean) {
        this.mContext = context;
        this.mBean = bean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the returned row view to its
        // parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final int position = i;
        holder.mTvName.setText(mBean.get(position).getGoods_name());
        // Shows ic_loading while the image downloads and ic_error_icon if loading fails.
        Picasso.with(mContext).load(mBean.get(position).getOriginal_img())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(holder.mIvIcon);
        holder.mTvNewPrice.setText(mBean.get(position).getShop_price());
        holder.mTvOldPrice.getPaint().setFlags(Paint .STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);   //加中间下划线
        holder.mTvOldPrice.setText(mBean.get(position).getMarket_price());
        holder.mTvSaleNumber.setText(mBean.get(position).getVirtual_sales_sum());
        // TextUtils.isEmpty treats null and an empty remark alike, so either one hides the label.
        // Both branches set visibility because a recycled holder may still carry the label state
        // of an earlier row.
        if (TextUtils.isEmpty(mBean.get(position).getGoods_remark())){
            holder.mCornerLabelView.setVisibility(View.GONE);
        }else {
            holder.mCornerLabelView.setVisibility(View.VISIBLE);
            holder.mCornerLabelView.setText1(mBean.get(position).getGoods_remark());
        }
        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so a tap reports the item and position from the latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickView(mBean.get(position), position);
                }

            }
        });
    }

    /**
     * Swaps the list reference and redraws all rows through notifyDataSetChanged, so there are no
     * per-item change animations.
     */
    public void refresh(List<GoodBean> bean) {
        this.mBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBean == null ? 0 : mBean.size();
    }

    /**
     * Looks up the row's child views once, when the holder is created, so each bind only sets
     * their contents.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvIcon;
        private TextView mTvName, mTvNewPrice, mTvOldPrice, mTvSaleNumber;
        public CornerLabelView mCornerLabelView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvNewPrice = itemView.findViewById(R.id.tv_new_price);
            mTvOldPrice = itemView.findViewById(R.id.tv_old_price);
            mTvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
            mCornerLabelView = itemView.findViewById(R.id.label);
        }
    }

}
