/*
 * Shows a vertical list of product images. Each row inflates an ImageView, and Picasso loads the
 * image address taken from the ImgBean at that position, showing a loading drawable until the
 * image arrives and an error drawable if the load fails. The list reference can be replaced
 * through refresh, which then redraws every row.
 */
package com.android.yunchud.paymentbox.module.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.GoodInfoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageDetailAdapter extends RecyclerView.Adapter<ImageDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<GoodInfoBean.ImgBean> mImagesBeans;

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
        }
    }

    public ImageDetailAdapter(Context context, List<GoodInfoBean.ImgBean> list) {
        mContext = context;
        mImagesBeans = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_detail, parent,
                false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Picasso.with(mContext)
                .load(mImagesBeans.get(position).getImg())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(holder.mIvIcon);
    }

    /**
     * Keeps the given list by reference and rebinds every row; there is no diff, so all visible
     * images load again.
     */
    public void refresh(List<GoodInfoBean.ImgBean> imagesBeans) {
        this.mImagesBeans = imagesBeans;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with one.
        return mImagesBeans == null ? 0 : mImagesBeans.size();
    }
}
