/*
 * Shows farms as cards in a RecyclerView, one card per entry of the list handed to the
 * constructor, and reports a tap as that card's adapter position to an optional listener. The list
 * is kept by reference, so its owner changes it in place and then notifies the adapter, as
 * FarmListActivity does. Each picture loads through Picasso, with the same placeholder shown while
 * loading and on a failed load.
 */
package com.android.yunchud.paymentbox.module.farm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.FarmListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The farms as cards: picture, name and place. A tap reports the card's position.
 */
public class FarmHomeAdapter extends RecyclerView.Adapter<FarmHomeAdapter.FarmViewHolder> {

    private final Context mContext;
    /**
     * The caller's own list; rows added to or removed from it show only after the caller calls a
     * notify method.
     */
    private final List<FarmListBean.DataBean> mFarms;
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private Listener mListener;

    public FarmHomeAdapter(Context context, List<FarmListBean.DataBean> farms) {
        mContext = context;
        mFarms = farms;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public FarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the item itself.
        return new FarmViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_farm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FarmViewHolder holder, final int position) {
        FarmListBean.DataBean farm = mFarms.get(position);
        holder.mTvName.setText(farm.getName());
        holder.mTvAddress.setText(farm.getAddress());
        Picasso.with(mContext).load(farm.getThumb()).placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).into(holder.mIvThumb);
        // A new click listener is set on each bind and replaces the one from the row's earlier
        // binding, so a recycled card reports the position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the position, not a farm id, so the listener has to look the farm up
                    // in the same list it gave the adapter.
                    mListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFarms.size();
    }

    /**
     * Told the position of the farm tapped.
     */
    public interface Listener {
        /**
         * Receives the adapter position from onBindViewHolder, whatever the parameter is called.
         */
        void onClick(int id);
    }

    class FarmViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvThumb;
        private final TextView mTvName;
        private final TextView mTvAddress;

        FarmViewHolder(View itemView) {
            super(itemView);
            mIvThumb = itemView.findViewById(R.id.iv_thumb);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
