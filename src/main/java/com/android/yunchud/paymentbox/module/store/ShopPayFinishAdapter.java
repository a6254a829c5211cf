/*
 * Adapts a list of recommended goods to item_good_recommend cards, each showing a name, an image,
 * the current price, a struck-through market price and a sales count. The list is whatever the
 * constructor received, possibly null, and refresh swaps it out wholesale. Taps go to the listener
 * set with setListener; the hosting activity uses that listener to open the goods detail.
 */
package com.android.yunchud.paymentbox.module.store;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.PayFinishCommendBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopPayFinishAdapter extends RecyclerView.Adapter<ShopPayFinishAdapter.MyViewHolder> {

    private Activity mActivity;
    /**
     * May be null; getItemCount then reports zero items, so nothing is bound.
     */
    private List<PayFinishCommendBean.DataBean> mBeanList;
    private ShopPayFinishAdapter.onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }


    public ShopPayFinishAdapter(Activity activity, List<PayFinishCommendBean.DataBean> beanList) {
        mActivity = activity;
        mBeanList = beanList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout parameters but does not attach; the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_good_recommend, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        viewHolder.mTvName.setText(mBeanList.get(position).getGoods_name());
        // Picasso shows the loading drawable until the image arrives and the error drawable if
        // loading fails.
        Picasso.with(mActivity)
                .load(mBeanList.get(position).getOriginal_img()).placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(viewHolder.mIvIcon);
        viewHolder.mTvNewPrice.setText(mBeanList.get(position).getShop_price());
        // Replaces the paint flags rather than adding to them. The old price is drawn antialiased
        // with a strike-through, and any other flags on that paint are cleared.
        viewHolder.mTvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.mTvOldPrice.setText(mBeanList.get(position).getMarket_price());
        viewHolder.mTvSaleNumber.setText(mBeanList.get(position).getVirtual_sales_sum());


        // Captures the bound position. A click forwards the item at that position and does nothing
        // when no listener has been set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickView(mBeanList.get(position), position);
                }
            }
        });

    }

    /**
     * Keeps the given list reference rather than copying it, then redraws every item.
     */
    public void refresh(List<PayFinishCommendBean.DataBean> beanList) {
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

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


    public interface onListener {
        void onClickView(PayFinishCommendBean.DataBean dataBean, int position);

    }


}
