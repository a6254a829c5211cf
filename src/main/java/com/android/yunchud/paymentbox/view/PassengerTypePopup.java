/*
 * Popup that lists passenger options in a RecyclerView and hands the tapped option to a listener.
 * The constructor fills mDataBeanList from string resources according to the type, then wires up
 * the list and shows the title bar only for type 1. Type 1 offers two ticket types; any other
 * value offers four credential types. The popup slides in and out vertically over 500 ms.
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
import com.android.yunchud.paymentbox.network.bean.PassengerInfoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PassengerTypePopup extends BasePopupWindow {

    private final TextView mTvTitle;
    private final LinearLayout mLlTitle;
    private final RecyclerView mRv;
    private Context mContext;
    private int mType;
    private List<PassengerInfoBean> mDataBeanList = new ArrayList<>();
    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public PassengerTypePopup(Context context, int type) {
        super(context);

        // Must be set before initData, which reads strings through mContext, and before the
        // adapter, which inflates rows with it.
        mContext = context;
        mType = type;

        // 根据type初始化数据
        initData(mType);

        // 标题栏控件
        mLlTitle = (LinearLayout) findViewById(R.id.ll_title);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        // 展示控件
        mRv = (RecyclerView) findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reads mDataBeanList directly, so the list is already filled when it is
        // attached here.
        mRv.setAdapter(new PassengerTypeAdapter());

        // 标题栏展示逻辑
        if (mType == 1) {
            mLlTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mContext.getString(R.string.train_order_passenger_type_title));
        } else {
            mLlTitle.setVisibility(View.GONE);
        }

    }

    /**
     *
     * @param type 1：乘客票种， 其他：乘客证件种类
     */
    private void initData(int type) {
        // Clearing first means a repeated call replaces the options rather than appending to them.
        mDataBeanList.clear();
        PassengerInfoBean info;
        if (type == 1) {
            // 乘客票种数据
            info = new PassengerInfoBean();
            info.setName(mContext.getString(R.string.train_order_passenger_type_1));
            // Type codes follow list order starting at 1, so a listener can tell options apart by
            // getType without comparing names.
            info.setType(1);
            mDataBeanList.add(info);
            info = new PassengerInfoBean();
            info.setName(mContext.getString(R.string.train_order_passenger_type_2));
            info.setType(2);
            mDataBeanList.add(info);
        } else {
            // 乘客证件种类数据
            info = new PassengerInfoBean();
            info.setName(mContext.getString(R.string.train_order_passenger_credential_type_1));
            // Credential codes run from 1 to 4 in the same order as their names.
            info.setType(1);
            mDataBeanList.add(info);
            info = new PassengerInfoBean();
            info.setName(mContext.getString(R.string.train_order_passenger_credential_type_2));
            info.setType(2);
            mDataBeanList.add(info);
            info = new PassengerInfoBean();
            info.setName(mContext.getString(R.string.train_order_passenger_credential_type_3));
            info.setType(3);
            mDataBeanList.add(info);
            info = new PassengerInfoBean();
            info.setName(mContext.getString(R.string.train_order_passenger_credential_type_4));
            info.setType(4);
            mDataBeanList.add(info);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_ticket_passgener_type);
    }

    @Override
    public void showPopupWindow() {
        // Resets the content view's vertical offset before showing, so each show starts from its
        // resting position rather than from any offset left on the view.
        getDisplayAnimateView().setTranslationY(0);
        super.showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from 1 to 0 on show and from 0 to 1 on dismiss, both over 500 ms, through
        // BasePopupWindow's helper.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    class PassengerTypeAdapter extends RecyclerView.Adapter<PassengerTypeAdapter.PassengerTypeViewHolder> {

        @NonNull
        @Override
        public PassengerTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated against the parent but not attached to it, so RecyclerView
            // attaches them itself.
            return new PassengerTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.popup_item_passenger, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PassengerTypeViewHolder holder, final int position) {
            holder.mTvName.setText(mDataBeanList.get(position).getName());
            // position is captured when the row is bound. The list is only filled in the
            // constructor, so it still points at the same option when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(mDataBeanList.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeanList == null ? 0 : mDataBeanList.size();
        }

        class PassengerTypeViewHolder extends RecyclerView.ViewHolder{

            private final TextView mTvName;

            PassengerTypeViewHolder(View view) {
                super(view);

                mTvName = (TextView) view.findViewById(R.id.tv_name);
            }

        }
    }

    public interface onListener {
        void onClick(PassengerInfoBean info);
    }
}
