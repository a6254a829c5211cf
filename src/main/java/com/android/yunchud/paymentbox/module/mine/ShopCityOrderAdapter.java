/*
 * Binds mall order records to RecyclerView rows, choosing a status label, which action buttons
 * show, the first goods entry's picture, name, spec and totals, and a payment countdown for status
 * 6 orders. Each action button and the row itself pass the order's ids to an OnListener set by the
 * host, and refreshCancelItem, refreshConfirmItem and refreshDeleteItem then patch the list in
 * place by position. Countdown timers live in a SparseArray keyed by the countdown TextView's hash
 * code, so a recycled row cancels its old timer before it may start a new one, and cancelAllTimers
 * stops every stored timer.
 */
package com.android.yunchud.paymentbox.module.mine;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.ShopCityOrderListBean;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopCityOrderAdapter extends RecyclerView.Adapter<ShopCityOrderAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list object itself, not a copy, so the refresh methods below change the
     * same list the caller passed in.
     */
    private List<ShopCityOrderListBean.DataBean> mDataBeans;

    /**
     * Every callback gets ids read from the item at the holder's position at click time; the
     * position passed to orderCancel, orderDelete and confirmGood is the index that
     * refreshCancelItem, refreshDeleteItem and refreshConfirmItem expect.
     */
    interface OnListener {

        void orderCancel(String order_id,int position); //订单取消

        void orderDelete(String order_id,int position); //订单删除

        void lookLogistics(String order_id); //查看物流

        void confirmGood(String order_id,int position); //确认收货

        /**
         * Receives the first goods entry's goods id, not the order id.
         */
        void againPay(String goods_id); //再次购买

        /**
         * totalPrice is computed here as the first goods entry's final price times its quantity,
         * formatted by StringUtils.moneyFormat.
         */
        void immediatePay(String order_sn,String order_id,String totalPrice); //立即付款

        void itemOnCLick(String order_id); //订单详情

    }

    private OnListener mListener;

    /**
     * Until a listener is set, clicks do nothing, because each handler checks mListener for null
     * first.
     */
    public void setListener(OnListener listener) {
        mListener = listener;
    }

    public ShopCityOrderAdapter(Context context, List<ShopCityOrderListBean.DataBean> data) {
        this.mContext = context;
        this.mDataBeans = data;
        // The timer map is created here, before any bind, because onBindViewHolder reads it on
        // every call.
        countDownCounters = new SparseArray<>();
    }

    /**
     * Looks up all child views once per holder, so binding a recycled row does no findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvOrderNo;
        private final TextView mTvStatusDesc;
        private final ImageView mIvIcon;
        private final TextView mTvGoodName;
        private final TextView mTvSpecification;
        private final TextView mTvMonkey;
        private final TextView mTvGoodNumber;
        private final TextView mTvAllMonkey;
        private final TextView mTvCountTime;

        private final TextView mTvOrderCancel;
        /**
         * onBindViewHolder never changes this button's visibility, so it shows as the layout
         * defines it for every status.
         */
        private final TextView mTvOrderDelete;
        private final TextView mTvOrderLookLogistics;
        private final TextView mTvOrderConfirmGood;
        private final TextView mTvOrderAgainPay;
        private final TextView mTvOrderImmediatePay;



        public MyViewHolder(View view) {
            super(view);

            mTvOrderNo = view.findViewById(R.id.tv_order_no);
            mTvStatusDesc = view.findViewById(R.id.tv_status_desc);
            mIvIcon = view.findViewById(R.id.iv_icon);
            mTvGoodName = view.findViewById(R.id.tv_good_name);
            mTvSpecification = view.findViewById(R.id.tv_specification);
            mTvMonkey = view.findViewById(R.id.tv_monkey);
            mTvGoodNumber = view.findViewById(R.id.tv_good_number);
            mTvAllMonkey = view.findViewById(R.id.tv_all_monkey);
            mTvCountTime = view.findViewById(R.id.tv_count_time);
            mTvOrderCancel = view.findViewById(R.id.tv_order_cancel);
            mTvOrderDelete = view.findViewById(R.id.tv_order_delete);
            mTvOrderLookLogistics = view.findViewById(R.id.tv_order_look_logistics);
            mTvOrderConfirmGood = view.findViewById(R.id.tv_order_confirm_good);
            mTvOrderAgainPay = view.findViewById(R.id.tv_order_again_pay);
            mTvOrderImmediatePay = view.findViewById(R.id.tv_order_immediate_pay);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_city_order, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * One entry per holder, keyed by its countdown TextView's hash code; entries are overwritten
     * on rebind and never removed, and a value may be null when no timer was ever started for that
     * row.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        //为了防止倒计时混乱
        CountDownTimer timer = countDownCounters.get(holder.mTvCountTime.hashCode());
        // A recycled holder may still have a running timer from the order it showed before;
        // without cancelling it, two timers would write to the same TextView.
        if (timer != null) {
            timer.cancel();
        }
        // Cleared so a recycled row does not show the previous order's remaining time before the
        // first tick.
        holder.mTvCountTime.setText("");

        // past_time is in seconds and is scaled to milliseconds before subtracting the current
        // time; for a deadline 90 seconds from now, target is 90000 ms. Both this parse and the
        // status parse throw NumberFormatException on non-numeric strings.
        long target = Long.valueOf(mDataBeans.get(position).getPast_time())*1000- System.currentTimeMillis();
        int status = Integer.valueOf(mDataBeans.get(position).getOrder_status());

        // A countdown runs only for status 6 with time still left. When the deadline has passed,
        // no timer is started and the countdown text is left empty, although status 6 still
        // makes it visible.
        if (!(target<=0)&&status == 6) {
            // Ticks every 1000 ms until target milliseconds have passed, writing the remaining
            // time as formatted by StringUtils.ms2HMS.
            timer = new CountDownTimer(target, 1000) {

                public void onTick(long millisUntilFinished) {
                    holder.mTvCountTime.setText("倒计时  "+StringUtils.ms2HMS(millisUntilFinished));
                }

                // The GONE set here is undone on a later rebind, since the status 6 branch sets
                // the countdown VISIBLE again.
                public void onFinish() {
                    //倒计时结束后隐藏倒计时
                    holder.mTvCountTime.setVisibility(View.GONE);
                }
            }.start();
        }
        // When no new countdown starts, timer still refers to the old, already cancelled timer (or
        // null), and that is what gets stored.
        countDownCounters.put(holder.mTvCountTime.hashCode(), timer);


        holder.mTvOrderNo.setText(mDataBeans.get(position).getOrder_sn());

        // Every branch sets all five toggled buttons and the countdown explicitly because holders
        // are reused. A status outside 1, 2, 3, 6, 7, 8, 9 and 10 matches no branch and keeps the
        // previous row's label and visibilities.
        if (status == 1) {

            holder.mTvStatusDesc.setText("待发货");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.GONE);
            holder.mTvOrderConfirmGood.setVisibility(View.GONE);
            holder.mTvOrderAgainPay.setVisibility(View.GONE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);

        } else if (status == 2) {

            holder.mTvStatusDesc.setText("已收货");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            holder.mTvOrderConfirmGood.setVisibility(View.GONE);
            holder.mTvOrderAgainPay.setVisibility(View.VISIBLE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);


        } else if (status == 3) {

            holder.mTvStatusDesc.setText("已取消");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.GONE);
            holder.mTvOrderConfirmGood.setVisibility(View.GONE);
            holder.mTvOrderAgainPay.setVisibility(View.VISIBLE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);

        } else if (status == 6) {

            holder.mTvStatusDesc.setText("待付款");
            holder.mTvOrderCancel.setVisibility(View.VISIBLE);
            holder.mTvOrderLookLogistics.setVisibility(View.GONE);
            holder.mTvOrderConfirmGood.setVisibility(View.GONE);
            holder.mTvOrderAgainPay.setVisibility(View.GONE);
            holder.mTvOrderImmediatePay.setVisibility(View.VISIBLE);
            holder.mTvCountTime.setVisibility(View.VISIBLE);

        } else if (status == 7) {

            holder.mTvStatusDesc.setText("待收货");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            holder.mTvOrderConfirmGood.setVisibility(View.VISIBLE);
            holder.mTvOrderAgainPay.setVisibility(View.GONE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);

        } else if (status == 8) {

            holder.mTvStatusDesc.setText("退款中");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            holder.mTvOrderConfirmGood.setVisibility(View.VISIBLE);
            holder.mTvOrderAgainPay.setVisibility(View.GONE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);

        } else if (status == 9) {

            holder.mTvStatusDesc.setText("退款完成");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            holder.mTvOrderConfirmGood.setVisibility(View.GONE);
            holder.mTvOrderAgainPay.setVisibility(View.VISIBLE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);

        } else if (status == 10) {

            holder.mTvStatusDesc.setText("退款失败");
            holder.mTvOrderCancel.setVisibility(View.GONE);
            holder.mTvOrderLookLogistics.setVisibility(View.VISIBLE);
            holder.mTvOrderConfirmGood.setVisibility(View.GONE);
            holder.mTvOrderAgainPay.setVisibility(View.VISIBLE);
            holder.mTvOrderImmediatePay.setVisibility(View.GONE);
            holder.mTvCountTime.setVisibility(View.GONE);

        }

        // Checked after the status branches so it hides the logistics button whatever the status
        // is.
        if (mDataBeans.get(position).getIs_ka() == 1) {
            holder.mTvOrderLookLogistics.setVisibility(View.GONE);
        }

        // Only the first goods entry is shown; the goods list must hold at least one entry or
        // get(0) throws.
        ShopCityOrderListBean.DataBean.GoodsBean bean = mDataBeans.get(position).getGoods().get(0);
        // Picasso shows the placeholder while loading and the error drawable on failure, and a new
        // request into the same ImageView replaces the one from the row's earlier binding.
        Picasso.with(mContext).load(bean.getGoods_image())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(holder.mIvIcon);
        holder.mTvGoodName.setText(bean.getGoods_name());
        holder.mTvSpecification.setText(bean.getSpec_key_name());
        String price = bean.getFinal_price();
        String buyNumber = bean.getGoods_num();
        // For price "12.50" and quantity "2" this shows "¥12.50  x2".
        holder.mTvMonkey.setText("¥" + price + "  x" + buyNumber);
        holder.mTvGoodNumber.setText("共" + buyNumber + "件商品，");
        // The total is price times quantity, so 12.50 and 2 give 25.0 before moneyFormat;
        // non-numeric price or quantity strings throw here.
        holder.mTvAllMonkey.setText("合计：¥" + StringUtils.moneyFormat(Double.valueOf(price) * Integer.valueOf(buyNumber)));
        // The click handlers read the holder's current adapter position at click time, so an
        // insert or removal without a rebind still targets the item shown in this row.
        holder.mTvOrderDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder is not tied to a current item, for example while it
                // is being removed, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return;
                if (mListener != null) {
                    mListener.orderDelete(mDataBeans.get(position).getOrder_id(), position);
                }
            }
        });
        holder.mTvOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (mListener != null) {
                    mListener.orderCancel(mDataBeans.get(position).getOrder_id(),position);
                }
            }
        });

        holder.mTvOrderLookLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (mListener != null) {
                    mListener.lookLogistics(mDataBeans.get(position).getOrder_id());
                }
            }
        });

        holder.mTvOrderConfirmGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (mListener != null) {
                    mListener.confirmGood(mDataBeans.get(position).getOrder_id(),position);
                }
            }
        });


        holder.mTvOrderAgainPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (mListener != null) {
                    mListener.againPay(mDataBeans.get(position).getGoods().get(0).getGoods_id());
                }
            }
        });

        holder.mTvOrderImmediatePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // Recomputes the same total shown in the row, from the item at the current
                // position rather than from the values captured at bind time.
                ShopCityOrderListBean.DataBean.GoodsBean bean = mDataBeans.get(position).getGoods().get(0);
                String price = bean.getFinal_price();
                String buyNumber = bean.getGoods_num();
                if (mListener != null) {
                    // Appending "" turns the formatted amount into the String the callback
                    // expects.
                    mListener.immediatePay(mDataBeans.get(position).getOrder_sn(),mDataBeans.get(position).getOrder_id(),StringUtils.moneyFormat(Double.valueOf(price) * Integer.valueOf(buyNumber))+"");
                }
            }
        });

        // Taps on the action buttons are handled by their own listeners; this one gets taps on the
        // rest of the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (mListener != null) {
                    mListener.itemOnCLick(mDataBeans.get(position).getOrder_id());
                }
            }
        });
    }

    /**
     * Swaps in the new list and rebinds every visible row; running timers are not cancelled here,
     * but each rebind cancels the timer of its own holder.
     */
    public void refresh(List<ShopCityOrderListBean.DataBean> dataBeans){
        mDataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /********************************************************
     * 更新列表
     ********************************************************/
    public void refreshCancelItem(int position){
        // Status "3" makes the rebind take the cancelled branch, showing only the buy-again
        // button; the rebind also cancels the row's countdown and starts none, because the status
        // is no longer 6.
        mDataBeans.get(position).setOrder_status("3");
        notifyItemChanged(position);
    }

    /********************************************************
     * 更新列表
     ********************************************************/
    public void refreshConfirmItem(int position){
        // Status "2" makes the rebind take the received branch, with the logistics and buy-again
        // buttons shown.
        mDataBeans.get(position).setOrder_status("2");
        notifyItemChanged(position);
    }

    /********************************************************
     * 更新列表
     ********************************************************/
    public void refreshDeleteItem(int position){
        // The item is removed by object rather than by index. Rows after it shift up, and their
        // click handlers read their current positions when tapped.
        mDataBeans.remove(mDataBeans.get(position));
        // Only removal is signalled, so rows below shift up without rebinding and keep their old
        // handlers, which still read their new positions when tapped.
        notifyItemRemoved(position);
    }

    /********************************************************
     * 取消所有倒计时
     ********************************************************/
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int key ;
        // Entries stay in the map after cancelling, so a later rebind that finds one cancels it
        // again without harm; null values from rows without a timer are skipped.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            key = countDownCounters.keyAt(i);
            CountDownTimer cdt = countDownCounters.get(key);
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }
}
