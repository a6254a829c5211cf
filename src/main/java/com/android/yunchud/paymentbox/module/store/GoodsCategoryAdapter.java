/*
 * Shows goods categories as a RecyclerView list, each row an icon and a name, and reports row taps
 * through an optional Listener. Rows with an empty id get a fixed local "all categories" cover.
 * Every other row loads its image over the network with Picasso. The list reference is held as
 * given and swapped wholesale by refresh().
 */
package com.android.yunchud.paymentbox.module.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.GoodsCategoryBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, and may be null, in which case the adapter shows no rows.
     */
    private List<GoodsCategoryBean.DataBean> mDataBeans;
    private Context mContext;
    /**
     * Optional; when it is null, taps are ignored.
     */
    private Listener mListener;

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public GoodsCategoryAdapter(Context context, List<GoodsCategoryBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_category2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // TextUtils.isEmpty is true for both null and "", so a category with either id shows the
        // bundled cover instead of a network image.
        if (TextUtils.isEmpty(mDataBeans.get(position).getId())) {
            holder.mIvIcon.setImageResource(R.mipmap.ic_all_category_cover);
        } else {
            // The loading drawable shows while the image loads, and the error drawable replaces it
            // if the load fails.
            Picasso.with(mContext).load(mDataBeans.get(position).getImage())
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_error_icon)
                    .into(holder.mIvIcon);
        }
        holder.mTvName.setText(mDataBeans.get(position).getName());

        // A fresh listener is attached on every bind. It reads mListener at tap time, so a
        // listener set after binding still receives taps, and it reports the item at the position
        // captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickView(mDataBeans.get(position));
                }
            }
        });

    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void refresh(List<GoodsCategoryBean.DataBean> dataBeans) {
        mDataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    interface Listener {
        void onClickView(GoodsCategoryBean.DataBean dataBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvIcon;
        private final TextView mTvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
