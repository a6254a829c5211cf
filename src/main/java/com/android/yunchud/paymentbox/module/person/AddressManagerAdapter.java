/*
 * Shows each address as a row with the consignee, the phone number after
 * StringUtils.hidePartNumber, region plus street, a default checkbox and edit and delete buttons,
 * and forwards taps to the Listener the activity sets. The list may be null, which counts as zero
 * rows. refresh swaps the list and redraws every row. Which checkbox is checked follows the
 * server's is_default flag until the user taps a checkbox; from then on only mCurrentIndex
 * decides.
 */
package com.android.yunchud.paymentbox.module.person;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.AddressListBean;
import com.android.yunchud.paymentbox.utils.StringUtils;

import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<AddressListBean.ListBean> mListBeans;
    /**
     * Position of the last tapped checkbox, or -1 while none has been tapped.
     */
    private int mCurrentIndex = -1;
    private Listener mListener;

    protected AddressManagerAdapter(Activity activity, List<AddressListBean.ListBean> listBeans) {
        mActivity = activity;
        mListBeans = listBeans;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_address_manager, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTvName.setText(mListBeans.get(position).getConsignee());
        holder.mTvPhoneNumber.setText(StringUtils.hidePartNumber(mListBeans.get(position).getMobile()));
        holder.mTvAddress.setText(mListBeans.get(position).getProvince_s() + " " + mListBeans.get(position).getAddress());
        // Example: with three rows and row 2 having is_default == 1, only row 2 is checked at
        // first. After row 0's checkbox is tapped, mCurrentIndex is 0 and only row 0 is checked,
        // whatever is_default says.
        if (mListBeans.get(position).getIs_default() == 1 && mCurrentIndex == -1) {
            holder.mCbChoice.setChecked(true);
        } else {
            if (mCurrentIndex != -1 && mCurrentIndex == position) {
                holder.mCbChoice.setChecked(true);
            } else {
                holder.mCbChoice.setChecked(false);
            }
        }
        // Each click handler keeps the position from this bind and reads mListBeans when clicked,
        // so it sees the list current at that moment.
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEditView(mListBeans.get(position), position);
                }
            }
        });
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteView(mListBeans.get(position).getAddress_id(), position);
                }
            }
        });
        holder.mCbChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is set and every row redrawn before the listener is told, so the check
                // mark moves at once without waiting for the server.
                mCurrentIndex = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onDefault(mListBeans.get(position).getAddress_id(), position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(mListBeans.get(position));
                }
            }
        });
    }

    /**
     * Keeps the given list reference itself. A full notifyDataSetChanged is used because any row
     * may have changed or shifted.
     */
    public void refresh(List<AddressListBean.ListBean> list) {
        mListBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListBeans == null ? 0 : mListBeans.size();
    }

    /**
     * Row callbacks: edit and item click pass the bean, delete and default pass its address_id.
     * Edit, delete and default also pass the row position.
     */
    protected interface Listener {
        void onEditView(AddressListBean.ListBean bean, int position);

        void onDeleteView(int addressId, int position);

        void onDefault(int addressId, int position);

        void onItemClick(AddressListBean.ListBean bean);
    }

    /**
     * Looks up the row's views once per inflated view, so binding a recycled row does not search
     * the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvPhoneNumber;
        private TextView mTvAddress;
        private CheckBox mCbChoice;
        private TextView mTvEdit;
        private TextView mTvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPhoneNumber = itemView.findViewById(R.id.tv_phone_number);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mCbChoice = itemView.findViewById(R.id.cb_choice);
            mTvEdit = itemView.findViewById(R.id.tv_edit);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
