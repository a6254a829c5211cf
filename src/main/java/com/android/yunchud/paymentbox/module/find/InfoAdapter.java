/*
 * Lists articles with picture, title and date, and passes the tapped article's jump url and
 * position to an optional listener. Unlike the farm adapter, the backing list can be swapped with
 * refresh, and a null list counts as empty. Pictures load through Picasso with one placeholder for
 * both loading and error.
 */
package com.android.yunchud.paymentbox.module.find;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.ArticleListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The articles of the discovery feed: picture, title and date. A tap hands the article's url to
 * the listener.
 */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {

    private final Context mContext;
    /**
     * Not final, because refresh swaps in a new list; it may be null, which getItemCount treats as
     * no rows.
     */
    private List<ArticleListBean.ListsBean> mList;
    private Listener mListener;

    public InfoAdapter(Context context, List<ArticleListBean.ListsBean> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void refresh(List<ArticleListBean.ListsBean> list) {
        // Keeps the new list by reference; notifyDataSetChanged rebinds every row, since no
        // per-item change is worked out.
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {
        // Final so the click listener can read this row's bean after the bind returns.
        final ArticleListBean.ListsBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvTime.setText(bean.getAdd_time());
        Picasso.with(mContext).load(bean.getThumb()).placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).into(holder.mIvThumb);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The url comes from the bean captured at bind time, so a tap reports the
                    // article the row is showing.
                    mListener.onClick(bean.getJump_url(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Told the url of the article tapped.
     */
    public interface Listener {
        void onClick(String url, int position);
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvThumb;
        private final TextView mTvTitle;
        private final TextView mTvTime;

        InfoViewHolder(View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
