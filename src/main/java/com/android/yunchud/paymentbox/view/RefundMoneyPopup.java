/*
 * Shows a refund breakdown popup for a ticket order. The constructor binds the views, wires the
 * two buttons and fills every row in one pass through initData. A type of 1 shows the train rows
 * and any other value shows the plane rows. Both branches format per-item prices as "¥price x
 * count" and compute totals with BigDecimal. Confirm is passed to an optional listener, while
 * cancel closes the popup.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;

import java.math.BigDecimal;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RefundMoneyPopup extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.tv_plane_price_single)
    TextView mTvPlanePriceSingle;
    @BindView(R.id.tv_plane_price_all)
    TextView mTvPlanePriceAll;
    @BindView(R.id.tv_plane_fuel_price_single)
    TextView mTvPlaneFuelPriceSingle;
    @BindView(R.id.tv_plane_fuel_price_all)
    TextView mTvPlaneFuelPriceAll;
    @BindView(R.id.rl_plane)
    RelativeLayout mRlPlane;
    @BindView(R.id.tv_train_price_single)
    TextView mTvTrainPriceSingle;
    @BindView(R.id.tv_train_price_all)
    TextView mTvTrainPriceAll;
    @BindView(R.id.rl_train)
    RelativeLayout mRlTrain;
    @BindView(R.id.tv_procedure_price_single)
    TextView mTvProcedurePriceSingle;
    @BindView(R.id.tv_procedure_price_all)
    TextView mTvProcedurePriceAll;

    /**
     * Binding has to come first: the button listeners and initData both write to the annotated
     * fields, which stay null until ButterKnife fills them from the content view the superclass
     * created.
     */
    public RefundMoneyPopup(Context context, int type, List<TrainTicketOrderDetailBean.ItemBean> itemList) {
        super(context);
        ButterKnife.bind(this, getContentView());
        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        initData(type, itemList);
    }

    @BindView(R.id.tv_train_price_single_else)
    TextView mTvTrainPriceSingleElse;
    @BindView(R.id.tv_train_price_all_else)
    TextView mtvTrainPriceAllElse;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Every price is read from the first item and multiplied by the list size, so all items are
     * treated as costing the same. An empty list throws IndexOutOfBoundsException at the first
     * get(0).
     */
    private void initData(int type, List<TrainTicketOrderDetailBean.ItemBean> item) {
        if (type == 1) {
            mRlPlane.setVisibility(View.GONE);
            mRlTrain.setVisibility(View.VISIBLE);
            mTvTrainPriceSingle.setText("¥" + item.get(0).getFacePrice() + " x " + item.size());
            mTvTrainPriceAll.setText("¥" + new BigDecimal(item.get(0).getFacePrice()).multiply(new BigDecimal(String.valueOf(item.size()))).toString());

            // The face price is read straight into a BigDecimal, so the total keeps the exact
            // decimal digits. Example: face 10, fee 2, three items gives 30 -
            // 6 = "24".
            mTvAllMoney.setText(new BigDecimal(item.get(0).getFacePrice()).multiply(new BigDecimal(String.valueOf(item.size()))).subtract(new BigDecimal(item.get(0).getRefundFee()).multiply(new BigDecimal(item.size()))).toString());

            // The extra train row uses a fixed 1.5 per item. It is multiplied from the string
            // "1.5" so the product stays an exact decimal; for example, three items show "¥1.5 x
            // 3" and "¥4.5". This amount is not part of the total set above.
            mTvTrainPriceSingleElse.setText("¥1.5 x " + item.size());
            mtvTrainPriceAllElse.setText("¥" + new BigDecimal("1.5").multiply(new BigDecimal(String.valueOf(item.size()))).toString());

            // The refund fee row shows the same figure that was subtracted in the total, once per
            // item and once multiplied by the count.
            mTvProcedurePriceSingle.setText("¥" + item.get(0).getRefundFee() + " x " + item.size());
            mTvProcedurePriceAll.setText("¥" + new BigDecimal(item.get(0).getRefundFee()).multiply(new BigDecimal(String.valueOf(item.size()))).toString());
        } else {
            mRlPlane.setVisibility(View.VISIBLE);
            mRlTrain.setVisibility(View.GONE);
            mTvPlanePriceSingle.setText("¥" + item.get(0).getSalePrice() + " x " + item.size());
            mTvPlanePriceAll.setText("¥" + new BigDecimal(item.get(0).getSalePrice()).multiply(new BigDecimal(String.valueOf(item.size()))).toString());
            mTvPlaneFuelPriceSingle.setText("¥" + item.get(0).getOtherFee() + " x " + item.size());
            mTvPlaneFuelPriceAll.setText("¥" + new BigDecimal(item.get(0).getOtherFee()).multiply(new BigDecimal(String.valueOf(item.size()))).toString());
            // The plane total is sale price times count minus other fee times count. Each product
            // is turned into a string and parsed again, which leaves the value unchanged. Example:
            // sale 500, other fee 50 and two items give 1000 - 100 = "900", shown without the ¥
            // sign like the train total.
            mTvAllMoney.setText(new BigDecimal(new BigDecimal(item.get(0).getSalePrice()).multiply(new BigDecimal(String.valueOf(item.size()))).toString()).subtract(new BigDecimal(new BigDecimal(item.get(0).getOtherFee()).multiply(new BigDecimal(String.valueOf(item.size()))).toString())).toString());
            mTvProcedurePriceSingle.setText("¥" + item.get(0).getRefundFee() + " x " + item.size());
            mTvProcedurePriceAll.setText("¥" + new BigDecimal(item.get(0).getRefundFee()).multiply(new BigDecimal(String.valueOf(item.size()))).toString());
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_refund_money);
    }


    /**
     * Confirm does not close the popup, so the listener decides whether to dismiss; with no
     * listener set, the tap does nothing. Cancel always dismisses.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mOnListener != null) {
                    mOnListener.confirm();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * It is read only at click time, so setOnListener may set or replace it at any point before
     * the tap.
     */
    private onListener mOnListener;

    public void setOnListener(RefundMoneyPopup.onListener onListener) {
        mOnListener = onListener;
    }

    public interface onListener {
        void confirm();
    }
}
