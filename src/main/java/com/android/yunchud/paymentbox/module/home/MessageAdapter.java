/*
 * Lists messages with title, time and text, and shows a dot on each message whose status is not
 * "1". The backing list can be swapped with refresh, and a null list counts as empty. A tap passes
 * the message and its status to an optional listener, with a null status sent as "0", so the
 * screen handling the tap can tell read from unread.
 */
package com.android.yunchud.paymentbox.module.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.MessageListBean;

import java.util.List;

/**
 * The message list: title, time and text of each message, a dot on the unread ones. A tap hands
 * the message and its read status ("1" read) to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    private final Context mContext;
    /**
     * Not final, because refresh swaps in a new list; it may be null, which getItemCount treats as
     * no rows.
     */
    private List<MessageListBean.ListBean> mList;
    private Listener mListener;

    public MessageAdapter(Context context, List<MessageListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void refresh(List<MessageListBean.ListBean> list) {
        // Keeps the new list by reference and rebinds every row.
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the click listener reads this row's message after the bind returns.
        final MessageListBean.ListBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvTime.setText(bean.getAdd_time());
        holder.mTvContent.setText(bean.getContent());
        // Only status "1" hides the dot; any other value, null included, shows it. Calling equals
        // on the literal keeps a null status from throwing.
        holder.mViewDot.setVisibility("1".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // A null status becomes "0", so the listener always gets a string: null gives
                    // "0", "1" gives "1", any other value passes through unchanged.
                    mListener.onClick(bean, bean.getStatus() == null ? "0" : bean.getStatus());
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
     * Told the message tapped and whether it was read already ("1").
     */
    public interface Listener {
        /**
         * type carries the message's status string, with a null status already turned into "0".
         */
        void onClick(MessageListBean.ListBean bean, String type);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvTitle;
        private final TextView mTvTime;
        private final TextView mTvContent;
        private final View mViewDot;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mViewDot = itemView.findViewById(R.id.view_dot);
        }
    }
}
