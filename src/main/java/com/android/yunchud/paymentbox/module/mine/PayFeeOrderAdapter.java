/*
 * Binds a list of fee-payment orders into RecyclerView rows, one row per ListBean, and reports row
 * taps through OnListener. The constructor or refresh supplies the list. onCreateViewHolder
 * inflates the item layout, and MyViewHolder looks up its seven views once. onBindViewHolder then
 * maps each order's numeric source to an icon and label and its status to a status label, and
 * copies user name, pay time and price into text. getItemCount treats a null list as empty, so the
 * adapter can be built before data arrives.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.PayFeeOrderListBean;

import java.util.List;

public class PayFeeOrderAdapter extends RecyclerView.Adapter<PayFeeOrderAdapter.MyViewHolder> {
    private Activity mActivity;
    /**
     * Held by reference; refresh swaps in a new list, and a null list shows no rows because
     * getItemCount returns 0 for it.
     */
    private List<PayFeeOrderListBean.ListBean> mListBeans;

    /**
     * May be called at any time: the click handler reads mListener when the click happens, so rows
     * bound before a listener is set still report once it is set.
     */
    public void setListener(OnListener listener) {
        this.mListener = listener;
    }

    private OnListener mListener;

    /**
     * The activity serves both as the inflater's context and as the source of string resources in
     * onBindViewHolder.
     */
    public PayFeeOrderAdapter(Activity activity, List<PayFeeOrderListBean.ListBean> listBean) {
        this.mActivity = activity;
        this.mListBeans = listBean;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params in the item XML are resolved against it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_pay_fee_order, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Codes 1 to 18 each choose their own icon and label; 1 to 5 use fixed text, while 6 to 18
        // read string resources through the activity. Any other code, for example 0 or 19, falls
        // to the last branch.
        int source = mListBeans.get(i).getSource();
        if (source == 1) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_water);
            myViewHolder.mTvType.setText("水费充值");
        } else if (source == 2) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_electric);
            myViewHolder.mTvType.setText("电费充值");
        } else if (source == 3) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_fuel_gas);
            myViewHolder.mTvType.setText("燃气费充值");
        } else if (source == 4) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_telephone);
            myViewHolder.mTvType.setText("话费充值");
        } else if (source == 5) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_gas_card);
            myViewHolder.mTvType.setText("油卡充值");
        } else if (source == 6) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_souhu);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_souHu));
        } else if (source == 7) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_kugou_music);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_kuGou_music));
        } else if (source == 8) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_wangyi_music);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_wangYi_music));
        } else if (source == 9) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_qq_music);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_qq_music));
        } else if (source == 10) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_blog);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_blog));
        } else if (source == 11) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_broadband);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_broadband));
        } else if (source == 12) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_phone_flow);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_phone_flow));
        } else if (source == 13) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_iqiyi);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_IQiY));
        } else if (source == 14) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_mangguo);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_mangGuo_tv));
        } else if (source == 15) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_youku);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_youKu));
        } else if (source == 16) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_qmonkey);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_QMonkey));
        } else if (source == 17) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_tencent);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_tencent));
        } else if (source == 18) {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_traffic_fine);
            myViewHolder.mTvType.setText(mActivity.getResources().getString(R.string.pay_fee_order_traffic_fine));
        } else {
            myViewHolder.mIvIcon.setImageResource(R.mipmap.ic_pay_fee_water);
            myViewHolder.mTvType.setText("未知");
        }

        // Status 0 to 3 map to their own labels. Every other value, including negative ones, gets
        // the last label, so an unexpected status never leaves the field blank.
        int status = mListBeans.get(i).getStatus();
        if (status == 0) {
            myViewHolder.mTvStatusDesc.setText("未支付");
        } else if (status == 1) {
            myViewHolder.mTvStatusDesc.setText("已支付");
        } else if (status == 2) {
            myViewHolder.mTvStatusDesc.setText("已完成");
        } else if (status == 3) {
            myViewHolder.mTvStatusDesc.setText("已取消");
        } else {
            myViewHolder.mTvStatusDesc.setText("已过期");
        }

        // The price appears twice: with a unit suffix in the amount field and with a currency
        // prefix in the total. For example, a price of 30 yields "30元" and "¥ 30".
        myViewHolder.mTvPayNumber.setText(mListBeans.get(i).getUser_name());
        myViewHolder.mTvBuyTime.setText(mListBeans.get(i).getPay_time());
        myViewHolder.mTvPayMonkey.setText(mListBeans.get(i).getPrice() + "元");
        myViewHolder.mTvTotal.setText("¥ " + mListBeans.get(i).getPrice());

        // A new listener is attached on every bind, replacing the one a recycled row carried. It
        // reports the index i used in this bind, which is the row's position when it was last
        // bound.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickView(i);
                }
            }
        });
    }

    public void refresh(List<PayFeeOrderListBean.ListBean> beanList) {
        this.mListBeans = beanList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListBeans == null ? 0 : mListBeans.size();
    }

    /**
     * Looks up the row's views once at creation so each bind only sets values. Every id must exist
     * in item_pay_fee_order, or findViewById leaves that field null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvType;
        private TextView mTvStatusDesc;
        private ImageView mIvIcon;
        private TextView mTvPayNumber;
        private TextView mTvPayMonkey;
        private TextView mTvBuyTime;
        private TextView mTvTotal;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvStatusDesc = itemView.findViewById(R.id.tv_status_desc);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvPayNumber = itemView.findViewById(R.id.tv_pay_number);
            mTvPayMonkey = itemView.findViewById(R.id.tv_pay_monkey);
            mTvBuyTime = itemView.findViewById(R.id.tv_buy_time);
            mTvTotal = itemView.findViewById(R.id.tv_total);
        }
    }


    /**
     * Package-private, so only classes in this package can implement it. It receives the tapped
     * row's index, which callers can use to index the same list given to the adapter.
     */
    interface OnListener {
        void onClickView(int position);
    }
}
