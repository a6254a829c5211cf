/*
 * Renders a list of set-meal orders in a RecyclerView, one inflated card per order bean. The
 * constructor or refresh supplies the list, onCreateViewHolder inflates a card, MyViewHolder looks
 * up its child views once, and onBindViewHolder fills them from the bean at each position. Whether
 * duration is "1" decides which amount rows and which tag text appear, and pay_status picks the
 * status string. Taps on a card go with their position to a listener given through setListener.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.UserSetMealBean;
import com.android.yunchud.paymentbox.utils.DateUtil;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.view.CornerLabelView;

import java.util.List;

public class SetMealOrderAdapter extends RecyclerView.Adapter<SetMealOrderAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing list; may be null, which getItemCount reports as zero items. refresh swaps in a new
     * reference rather than copying.
     */
    private List<UserSetMealBean.DataBean> mBeanData;

    /**
     * Can be called before or after binding, because each click reads mListener at the moment of
     * the tap.
     */
    public void setListener(onListener listener) {
        mListener = listener;
    }

    private onListener mListener;

    interface onListener {
        void itemClick(int position);
    }


    public SetMealOrderAdapter(Context context, List<UserSetMealBean.DataBean> beanData) {
        mContext = context;
        mBeanData = beanData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_set_meal_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String pay_status = mBeanData.get(position).getPay_status();
        String duration = mBeanData.get(position).getDuration();// 1:直充订单 其他:分期订单
        holder.mTvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Both branches set every view they touch, so a recycled holder from the other kind of
        // order is fully switched: duration "1" shows only the pay-amount row, and any other value
        // shows the month-count and monthly-amount rows instead.
        if (duration.equals("1")) {
            holder.mTvType.setText("直充订单");
            holder.mCaseTagClv.setText1("直充");
            holder.mLlPastDueMonth.setVisibility(View.GONE);
            holder.mLlMonthMonkey.setVisibility(View.GONE);
            holder.mLlPayMonkey.setVisibility(View.VISIBLE);
        } else {
            holder.mTvType.setText("分期订单");
            holder.mCaseTagClv.setText1("分期");
            holder.mLlPastDueMonth.setVisibility(View.VISIBLE);
            holder.mLlMonthMonkey.setVisibility(View.VISIBLE);
            holder.mLlPayMonkey.setVisibility(View.GONE);
        }
        // Only "0", "1" and "2" set the status text; for any other value the view keeps whatever
        // text it already holds.
        if (pay_status.equals("0")) {
            holder.mTvStatusDesc.setText(mContext.getString(R.string.set_meal_order_all));
        } else if (pay_status.equals("1")) {
            holder.mTvStatusDesc.setText(mContext.getString(R.string.set_meal_order_util));
        } else if (pay_status.equals("2")) {
            holder.mTvStatusDesc.setText(mContext.getString(R.string.set_meal_order_finish));
        }
        holder.mTvRedPackage.setText("红包：-¥ " + mBeanData.get(position).getCoupon_money());
        // The duration string is shown as-is with a month suffix, e.g. "12" becomes "12个月"; this
        // row is hidden for duration "1".
        holder.mTvMonth.setText(mBeanData.get(position).getDuration() + "个月");
        // Both amount views get per_capital; only one is visible, chosen by the duration branch
        // above.
        holder.mTvMonthMonkey.setText(mBeanData.get(position).getPer_capital() + "元");
        holder.mTvPayMonkey.setText(mBeanData.get(position).getPer_capital() + "元");
        holder.mTvMonthCarbonMonkey.setText(mBeanData.get(position).getPer_interest() + "元");
        // add_time must be a numeric string, or Long.valueOf throws NumberFormatException;
        // DateUtil then formats it to minute precision.
        holder.mTvBuyTime.setText(DateUtil.getStringByFormat(Long.valueOf(mBeanData.get(position).getAdd_time()), "yyyy-MM-dd HH:mm"));
        // real_pay is parsed to a double and passed through StringUtils.moneyFormat before the
        // currency sign is prefixed, while coupon_money above is shown unformatted.
        holder.mTvTotal.setText("¥" + StringUtils.moneyFormat(Double.valueOf(mBeanData.get(position).getReal_pay())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is the one from this bind; refresh rebinds every item, so
                    // positions are renewed after each data change.
                    mListener.itemClick(position);
                }
            }
        });
    }

    public void refresh(List<UserSetMealBean.DataBean> beanData) {
        // notifyDataSetChanged redraws every item, with no per-item change events.
        mBeanData = beanData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBeanData == null ? 0 : mBeanData.size();
    }

    /**
     * 内部类，定义每一个Item里有哪些控件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final CornerLabelView mCaseTagClv;
        private final TextView mTvType;
        private final TextView mTvStatusDesc;
        private final LinearLayout mLlPastDueMonth;
        private final TextView mTvMonth;
        private final LinearLayout mLlMonthMonkey;
        private final TextView mTvMonthMonkey;
        private final LinearLayout mLlPayMonkey;
        private final TextView mTvPayMonkey;
        private final TextView mTvMonthCarbonMonkey;
        private final TextView mTvBuyTime;
        private final TextView mTvTotal;
        private final TextView mTvRedPackage;

        /**
         * The lookups run once per inflated card, so each later bind of this recycled holder
         * reuses the cached references.
         */
        public MyViewHolder(View view) {
            super(view);
            mCaseTagClv = (CornerLabelView) view.findViewById(R.id.caseTag_clv);
            mTvType = (TextView) view.findViewById(R.id.tv_type);
            mTvStatusDesc = (TextView) view.findViewById(R.id.tv_status_desc);
            mLlPastDueMonth = (LinearLayout) view.findViewById(R.id.ll_past_due_month);
            mTvMonth = (TextView) view.findViewById(R.id.tv_month);
            mLlMonthMonkey = (LinearLayout) view.findViewById(R.id.ll_month_monkey);
            mTvMonthMonkey = (TextView) view.findViewById(R.id.tv_month_monkey);
            mLlPayMonkey = (LinearLayout) view.findViewById(R.id.ll_pay_monkey);
            mTvPayMonkey = (TextView) view.findViewById(R.id.tv_pay_monkey);
            mTvMonthCarbonMonkey = (TextView) view.findViewById(R.id.tv_month_carbon_monkey);
            mTvBuyTime = (TextView) view.findViewById(R.id.tv_buy_time);
            mTvTotal = (TextView) view.findViewById(R.id.tv_total);
            mTvRedPackage = (TextView) view.findViewById(R.id.tv_red_package);
        }
    }
}
