/*
 * Shows saved utility-payment records as a list with one text row each, and reports a tapped row
 * to an optional listener. The adapter keeps the activity for inflating rows and a record list
 * that refresh replaces as a whole. Each bind writes the row label and attaches a new click
 * handler. When a row is tapped, that handler reads the record again and passes its city, unit id,
 * name and number to the listener.
 */
package com.android.yunchud.paymentbox.module.pay.life;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.ElectricWaterFuelRecordBean;

import java.util.List;

public class PayElectricWaterFuelGasRecordAdapter extends RecyclerView.Adapter<PayElectricWaterFuelGasRecordAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<ElectricWaterFuelRecordBean> mRecordBean;
    /**
     * Stays null until setListener is called, so taps before then are ignored.
     */
    private onListener mListener;

    public void setListener(onListener listener) {
        this.mListener = listener;
    }

    public PayElectricWaterFuelGasRecordAdapter(Activity activity, List<ElectricWaterFuelRecordBean> recordBean) {
        this.mActivity = activity;
        this.mRecordBean = recordBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_electric_water_fuel_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The label is the number followed by the name in full-width parentheses. For example,
        // number "8801" and name "Home" produce "8801（Home）".
        holder.mTvName.setText(mRecordBean.get(position).getNumber() + "（" + mRecordBean.get(position).getName() + "）");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // These values are read when the row is tapped, from the list held at that
                    // moment, using the position captured when the row was bound.
                    mListener.onClickView(mRecordBean.get(position).getCity(),
                            mRecordBean.get(position).getUnitId(),
                            mRecordBean.get(position).getName(),
                            mRecordBean.get(position).getNumber());
                }
            }
        });
    }

    /**
     * Replaces the list reference instead of copying into the old list, then asks the RecyclerView
     * to rebind every visible row.
     */
    public void refresh(List<ElectricWaterFuelRecordBean> recordBean) {
        this.mRecordBean = recordBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any records are
        // loaded.
        return mRecordBean == null ? 0 : mRecordBean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, and each later bind reuses it.
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    interface onListener {
        void onClickView(String city, String unitId, String name, String number);
    }
}
