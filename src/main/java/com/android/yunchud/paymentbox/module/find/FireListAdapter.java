/*
 * Shows a list of activities in a RecyclerView as one card per entry, with a remotely loaded
 * image, a name and a description. The owner passes the list at construction or later through
 * refresh, which swaps the reference and redraws all rows. A null list displays as empty. A tap on
 * a row is forwarded to an optional Listener with that entry's jump URL and position.
 */
package com.android.yunchud.paymentbox.module.find;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.ActivityListBean;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 活动列表适配器
 */
public class FireListAdapter extends RecyclerView.Adapter<FireListAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, convert dp to pixels for the corner radius, and as the Picasso
     * context.
     */
    private Activity mActivity;
    /**
     * Keeps the caller's list by reference, so rows read whatever that list holds at bind and
     * click time.
     */
    private List<ActivityListBean.ListsBean> mBean;

    private Listener mListener;

    /**
     * Receives the jump URL of the tapped entry and its position in the list.
     */
    protected interface Listener {
        void onClickView(String url, int i);
    }

    /**
     * Setting it to null, or leaving it unset, makes row taps do nothing, because the click
     * handler checks it at click time.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public FireListAdapter(Activity activity, List<ActivityListBean.ListsBean> bean) {
        mActivity = activity;
        mBean = bean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_fire_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Each bind resets the icon, radius, image request, texts and click handler, so a recycled row
     * keeps nothing from its previous entry.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // 设置默认图片
        holder.mIvIcon.setImageResource(R.mipmap.ic_find_fire_icon);
        // 设置圆角
        holder.mCardView.setRadius(StringUtils.dip2px(mActivity, 7.0F));
        // 加载活动图片
        Picasso.with(mActivity)
                .load(mBean.get(position).getThumb())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(holder.mIvIcon);
        // 活动名称
        holder.mTvTitle.setText(mBean.get(position).getName());
        // 活动描述
        holder.mTvDesc.setText(mBean.get(position).getContent());
        // 点击跳转活动
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks.
                if (mListener != null) {
                    // position is captured when the row is bound and looked up in the list mBean
                    // holds when the tap happens.
                    mListener.onClickView(mBean.get(position).getJump_url(), position);
                }
            }
        });
    }

    /**
     * Replaces the list reference and redraws every row. Passing null shows zero rows through
     * getItemCount.
     */
    public void refresh(List<ActivityListBean.ListsBean> mList) {
        this.mBean = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return mBean == null ? 0 : mBean.size();
    }

    /**
     * Finds the four row views once per inflated row, so each bind reuses them without another
     * lookup.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private CardView mCardView;
        private ImageView mIvIcon;
        private TextView mTvTitle;
        private TextView mTvDesc;

        public MyViewHolder(View itemView) {
            super(itemView);

            // These ids must exist in item_fire_list, and the casts assume each one has the widget
            // type shown.
            mCardView = (CardView) itemView.findViewById(R.id.card_view);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
