/*
 * Shows past gas card numbers in a plain PopupWindow dropped below an anchor view. Row taps and
 * the clear-record button are forwarded to an onItemListener. The constructor inflates
 * popup_recharge_record, sets touch and focus behaviour and calls initData. initData builds the
 * inner adapter and chains its private onListener to the outer listener, so the outer listener can
 * be set at any time before a tap. On newer platforms showAsDropDown sizes the window to the space
 * below the anchor.
 */
package com.android.yunchud.paymentbox.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.greendao.GasCardData;

import java.util.List;

public class GasCardRecordPopup extends PopupWindow {

    private Activity mActivity;
    private List<GasCardData> mDaoList;
    private final RecyclerView mRv;
    private MyAdapter mAdapter;
    private final View mView;
    private final TextView mTvClearRecord;
    private onItemListener mListener;

    public void setListener(onItemListener listener) {
        mListener = listener;
    }

    public GasCardRecordPopup(Activity activity, List<GasCardData> gasCardDatas) {
        mActivity = activity;
        // The list is held by reference, not copied, and must be non-null because the adapter
        // calls size on it directly.
        mDaoList = gasCardDatas;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.popup_recharge_record, null);
        this.setContentView(mView);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // Touches inside reach the list, and touches outside pass through without dismissing it.
        // Because the window never takes focus, focus and keyboard input stay with the window
        // underneath.
        this.setOutsideTouchable(false);
        this.setFocusable(false);

        mRv = mView.findViewById(R.id.rv);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mTvClearRecord = mView.findViewById(R.id.tv_clear_record);

        initData();
    }

    private void initData() {

        // The guard creates the adapter only once; in this class initData runs only from the
        // constructor.
        if (mAdapter == null) {
            mAdapter = new MyAdapter(mActivity, mDaoList);
        }

        mRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mRv.setAdapter(mAdapter);

        // Taps are relayed to mListener at click time, so a listener set after construction still
        // receives them; taps before setListener are dropped.
        mAdapter.setListener(new MyAdapter.onListener() {
            @Override
            public void onItemClick(GasCardData gasCardData, int position) {
                if (mListener != null) {
                    mListener.onItemClick(gasCardData, position);
                }
            }
        });

        mTvClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClearClick();
                }
            }
        });
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the popup keeps its WRAP_CONTENT height and drops directly under the anchor
        // with no offset.
        if (Build.VERSION.SDK_INT < 24) {
            this.showAsDropDown(anchor, 0, 0);
        } else {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height is the screen height minus the anchor's visible bottom edge: on a
            // 1920-pixel screen with the anchor ending at 600, the popup is 1320 pixels tall and
            // fills the rest of the screen.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            // This calls PopupWindow's three-argument overload, not this method, so there is no
            // recursion.
            this.showAsDropDown(anchor, 0, 0);
        }
    }

    static class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private onListener mListener;

        public void setListener(onListener listener) {
            mListener = listener;
        }

        interface onListener {
            void onItemClick(GasCardData gasCardData, int position);
        }

        private Activity mActivity;
        private List<GasCardData> mDaoList;

        private MyAdapter(Activity activity, List<GasCardData> gasCardDatas) {
            mActivity = activity;
            mDaoList = gasCardDatas;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_gas_card_record, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

            holder.mTvGasCardNumber.setText(mDaoList.get(position).getNumber());
            // Every row shows the same literal in the name field; only the card number varies.
            holder.mTvName.setText("zanshixianzheyang");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Passes both the record and the index that was captured when the row was
                        // bound.
                        mListener.onItemClick(mDaoList.get(position), position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDaoList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvGasCardNumber;
            private TextView mTvName;

            public MyViewHolder(View itemView) {
                super(itemView);

                mTvGasCardNumber = itemView.findViewById(R.id.tv_gas_card_number);
                mTvName = itemView.findViewById(R.id.tv_name);
            }
        }

    }

    public interface onItemListener {
        void onItemClick(GasCardData gasCardData, int position);

        void onClearClick();
    }
}
