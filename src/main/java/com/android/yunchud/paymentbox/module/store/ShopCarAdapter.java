/*
 * Shows shopping-cart rows (image, name, price, count) in a RecyclerView and lets at most one
 * valid row be selected at a time, tracked by mCurrentPosition. Plus/minus clicks do not change
 * the data themselves; they report the requested count through onListener.onItemChange, and
 * updateItem writes a new count into the bean and rebinds that row. Selection is reported through
 * onChoiceItem, from binding when a row becomes selected and from the click when it is cleared.
 * refresh and deleteItem keep mCurrentPosition consistent with the list so the stored index never
 * points at the wrong row.
 */
package com.android.yunchud.paymentbox.module.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.CarItemBean;
import com.android.yunchud.paymentbox.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.MyViewHolder> {

    private Context mContext;
    private List<CarItemBean> mBeanList;
    private onListener mListener;
    /**
     * Index of the single selected row, or -1 for none; binding compares each position against it
     * and the choice click moves it.
     */
    private int mCurrentPosition = -1;

    public ShopCarAdapter(Context context, List<CarItemBean> list) {
        mContext = context;
        mBeanList = list;
    }

    public void setListener(onListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_car, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // 加载图片
        Picasso.with(mContext)
                .load(mBeanList.get(position).getOriginal_img())
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error_icon)
                .into(holder.mIvIcon);

        // 商品名称
        holder.mTvGoodName.setText(mBeanList.get(position).getGoods_name());

        // 商品价格
        holder.mTvPrice.setText(mBeanList.get(position).getGoods_price());

        // 购买数量
        holder.mTvNumber.setText(mBeanList.get(position).getGoods_num());

        // The count is read back from the text just set, so goods_num must be an integer string or
        // Integer.valueOf throws NumberFormatException. Disabling minus at 1 or less keeps the
        // button from asking for a count below 1.
        if (Integer.valueOf(holder.mTvNumber.getText().toString()) <= 1) {
            holder.mTvSubtract.setSelected(false);
            holder.mTvSubtract.setEnabled(false);
        } else {
            holder.mTvSubtract.setSelected(true);
            holder.mTvSubtract.setEnabled(true);
        }

        // 失效状态
        if (mBeanList.get(position).getStatus() == 0) {
            // 判断是不是第一个失效
            if (mBeanList.get(position).isLoseEfficacyFirst()) {
                holder.mTvLoseEfficacy.setVisibility(View.VISIBLE);
                holder.mTvChoice.setVisibility(View.GONE);
            } else {
                holder.mTvLoseEfficacy.setVisibility(View.VISIBLE);
                holder.mTvChoice.setVisibility(View.GONE);
            }
        } else {
            holder.mTvLoseEfficacy.setVisibility(View.GONE);
            holder.mTvChoice.setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so the choice mark is cleared first and only the check against
        // mCurrentPosition below sets it again.
        holder.mTvChoice.setSelected(false);

        holder.mTvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 marks an invalid item; the click only shows a toast and reports
                // nothing.
                if (mBeanList.get(position).getStatus() == 0) {
                    ToastUtil.showToast(mContext, "商品已失效");
                    return;
                }

                if (mListener != null) {
                    // The requested count comes from the shown text, e.g. showing 3 gives 2; the
                    // row keeps showing 3 until updateItem stores the new value.
                    int number = Integer.valueOf(holder.mTvNumber.getText().toString()) - 1;
                    mListener.onItemChange(position, mBeanList.get(position).getId(), number);
                }
            }
        });

        holder.mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeanList.get(position).getStatus() == 0) {
                    ToastUtil.showToast(mContext, "商品已失效");
                    return;
                }

                if (mListener != null) {
                    int number = Integer.valueOf(holder.mTvNumber.getText().toString()) + 1;
                    mListener.onItemChange(position, mBeanList.get(position).getId(), number);
                }
            }
        });

        // The selection callback fires while binding, so every rebind of the selected row, such as
        // after updateItem changes its count, reports it again with the current count and true.
        if (mCurrentPosition == position) {
            holder.mTvChoice.setSelected(true);
            if (mListener != null) {
                mListener.onChoiceItem(mBeanList.get(position), position, Integer.valueOf(holder.mTvNumber.getText().toString()), true);
            }
        } else {
            holder.mTvChoice.setSelected(false);
        }

        holder.mTvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting rebinds the old row to clear its mark and the new row so its bind
                // marks it and reports it. Deselecting reports false here directly, because
                // binding only ever reports selections.
                if (!holder.mTvChoice.isSelected()) {
                    notifyItemChanged(mCurrentPosition);
                    mCurrentPosition = position;
                    notifyItemChanged(mCurrentPosition);
                } else {
                    notifyItemChanged(mCurrentPosition);
                    mCurrentPosition = -1;

                    if (mListener != null) {
                        mListener.onChoiceItem(mBeanList.get(position), position, Integer.valueOf(holder.mTvNumber.getText().toString()), false);
                    }
                }
            }
        });
    }

    /**
     * Old indexes mean nothing in a new list, so the selection is cleared before the swap.
     */
    public void refresh(List<CarItemBean> list) {
        mCurrentPosition = -1;
        mBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * The count is stored in the bean as a string, e.g. 4 becomes "4", and the row is rebound to
     * show it.
     */
    public void updateItem(int position, int number) {
        mBeanList.get(position).setGoods_num("" + number);
        notifyItemChanged(position);
    }

    public void deleteItem(int position) {

        // Keeps the selection on the same item after removal: with row 5 selected, deleting row 2
        // moves it to 4; deleting row 5 clears it.
        if (mCurrentPosition > position) {
            mCurrentPosition--;
        } else if (position == mCurrentPosition) {
            mCurrentPosition = -1;
        }

        // 判断是否是失效商品
        if (mBeanList.get(position).getStatus() == 0) {
            // 判断后面是不是有商品
            if (mBeanList.size() - 1 > position) {
                // 判断是不是第一条失效记录
                if (mBeanList.get(position).isLoseEfficacyFirst()) {
                    // 后面的商品标记为第一条失效记录
                    mBeanList.get(position + 1).setLoseEfficacyFirst(true);
                } else {
                    // 刷新列表  显示失效标志
                    for (int i = 0; i < mBeanList.size(); i++) {
                        if (mBeanList.get(i).isLoseEfficacyFirst()) {
                            notifyItemChanged(i);
                        }
                    }
                }
            }
        }

        mBeanList.remove(position);
        notifyItemRemoved(position);
        // Click listeners capture their bind-time position, so rows from the removed index onward
        // are rebound to pick up their shifted positions.
        notifyItemRangeChanged(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets their content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvLoseEfficacy;
        private TextView mTvChoice;
        private ImageView mIvIcon;
        private TextView mTvGoodName;
        private TextView mTvPrice;
        private TextView mTvSubtract;
        private TextView mTvNumber;
        private TextView mTvAdd;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTvLoseEfficacy = (TextView) itemView.findViewById(R.id.tv_lose_efficacy);
            mTvChoice = (TextView) itemView.findViewById(R.id.tv_choice);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mTvGoodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTvSubtract = (TextView) itemView.findViewById(R.id.tv_subtract);
            mTvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            mTvAdd = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }

    /**
     * onItemChange receives the row index, the bean id and the requested count; onChoiceItem
     * receives the bean, index, shown count and whether it is now selected.
     */
    public interface onListener {
        void onItemChange(int position, String cartId, int number);

        void onChoiceItem(CarItemBean bean, int position, int number, boolean isChoice);
    }
}
