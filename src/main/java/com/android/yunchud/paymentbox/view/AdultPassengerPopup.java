/*
 * Shows a bottom sheet that lists passengers by name under a fixed title. The title asks which
 * passenger should use an adult ID to buy a child ticket, and the tapped passenger is reported
 * through onListener. The constructor takes the caller's list, reveals the title bar and attaches
 * a RecyclerView to the inner adapter. The adapter reads the outer list and listener when rows are
 * bound and tapped, so the listener may be set before or after the popup is shown.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.TrainPassengerBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AdultPassengerPopup extends BasePopupWindow {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which is shared rather than
     * copied; a null argument leaves the adapter reporting zero rows.
     */
    private List<TrainPassengerBean> mDataBeanList = new ArrayList<>();

    private final TextView mTvTitle;
    private final RecyclerView mRv;
    private final LinearLayout mLlTitle;
    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public AdultPassengerPopup(Context context, List<TrainPassengerBean> dataBeanList) {
        super(context);
        mContext = context;
        mDataBeanList = dataBeanList;
        // These lookups work inside the constructor because the superclass constructor has already
        // inflated popup_ticket_passgener_type through onCreateContentView.
        mLlTitle = findViewById(R.id.ll_title);
        mTvTitle = findViewById(R.id.tv_title);
        mRv = findViewById(R.id.rv);
        mLlTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("请选择需使用成人证件购买儿童票的乘客");

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        PassengerTypeAdapter passengerTypeAdapter = new PassengerTypeAdapter();
        mRv.setAdapter(passengerTypeAdapter);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_ticket_passgener_type);
        return view;
    }

    @Override
    public void showPopupWindow() {
        // Clears any vertical translation on the animated view before each show, so the slide-in
        // always starts from its resting position.
        getDisplayAnimateView().setTranslationY(0);
        super.showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content vertically from offset 1 to 0 over 500 ms; dismissal runs the
        // reverse, from 0 to 1.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    class PassengerTypeAdapter extends RecyclerView.Adapter<PassengerTypeAdapter.PassengerTypeViewHolder> {

        @NonNull
        @Override
        public PassengerTypeAdapter.PassengerTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_item_passenger, parent, false);
            PassengerTypeViewHolder passengerTypeViewHolder = new PassengerTypeViewHolder(view);
            return passengerTypeViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull PassengerTypeAdapter.PassengerTypeViewHolder holder, final int position) {
            // Rows map one-to-one to list indexes, so row 2 shows the third passenger's name.
            holder.mTvName.setText(mDataBeanList.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setListener supplies a listener; the passenger is read
                    // again from the list at click time, using the index the row was bound with.
                    if (mListener != null) {
                        mListener.onClick(mDataBeanList.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives a count of zero, so the RecyclerView stays empty instead of
            // failing.
            return mDataBeanList == null ? 0 : mDataBeanList.size();
        }


        class PassengerTypeViewHolder extends RecyclerView.ViewHolder {

            private final TextView mTvName;

            PassengerTypeViewHolder(View itemView) {
                super(itemView);
                mTvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    public interface onListener {
        void onClick(TrainPassengerBean dataBean);
    }
}
