/*
 * Popup summarising a train ticket order: station, date, train number and passenger names, shown
 * with a loading image. All content is set once in the constructor. The passenger list is kept by
 * reference and shown one name per row. The close icon does not dismiss the popup itself; it only
 * notifies the listener.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.bumptech.glide.Glide;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TrainTicketReservationPopup extends BasePopupWindow {

    /**
     * 火车票下单
     */
    @BindView(R.id.tv_station)
    TextView mTvStation;
    @BindView(R.id.tv_calendar)
    TextView mTvCalendar;
    @BindView(R.id.tv_train_number)
    TextView mTvTrainNumber;
    @BindView(R.id.rv_passenger)
    RecyclerView mRvPassenger;
    @BindView(R.id.iv_train_loading)
    ImageView mIvTrainLoading;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private onListener mListener;
    private Context mContext;
    final private List<String> mPassengerList;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public TrainTicketReservationPopup(Context context, String trainStation, String trainCalendar, String trainNumber, List<String> passengerList) {
        super(context);
        mContext = context;
        // Binding must come before the views are filled below.
        ButterKnife.bind(this, getContentView());
        Glide.with(context).load(R.drawable.ic_train_loading).into(mIvTrainLoading);
        mTvStation.setText(trainStation);
        mTvCalendar.setText(trainCalendar);
        mTvTrainNumber.setText(trainNumber);
        // Assigned before the adapter is attached, because the adapter reads it for both the row
        // count and the row text; a null list shows no rows.
        mPassengerList = passengerList;
        mRvPassenger.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPassenger.setAdapter(new MyAdapter());
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickClose();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_train_ticket_reservation);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popup_train_ticket_passenger_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Each row shows the passenger string at its position.
            holder.mTvName.setText(mPassengerList.get(position));
        }

        @Override
        public int getItemCount() {
            return mPassengerList == null ? 0 : mPassengerList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView mTvName;

            public MyViewHolder(View itemView) {
                super(itemView);
                mTvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    public interface onListener {
        /**
         * Called when the close icon is tapped; closing the popup is left to the implementer.
         */
        void onClickClose();
    }
}
