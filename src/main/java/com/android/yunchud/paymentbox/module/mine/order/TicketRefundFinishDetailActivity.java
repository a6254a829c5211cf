/*
 * Shows the price breakdown of a finished ticket refund, either for a train order (type 1) or, for
 * any other type, as a flight. A caller opens the screen through start, which packs the type and
 * the list of ticket items into the intent. initData reads both values back, hides the section for
 * the other ticket type, and fills the fare, extra-fee, handling-fee and refund-total text views.
 * Amounts stay as decimal strings and are combined with StringUtils helpers, so the item getters
 * must return numeric strings.
 */
package com.android.yunchud.paymentbox.module.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.base.BaseActivity;
import com.android.yunchud.paymentbox.network.bean.TrainTicketOrderDetailBean;
import com.android.yunchud.paymentbox.utils.StringUtils;
import com.android.yunchud.paymentbox.utils.ToolBarOptions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TicketRefundFinishDetailActivity extends BaseActivity {

    /**
     * Extra keys written by start and read back by initData; both sides must use these same
     * constants.
     */
    private static final String KEY_TICKET_TYPE = "TICKET_TYPE";
    private static final String KEY_DATA_BEAN = "DATA_BEAN";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.tv_train_price_single_else)
    TextView mTvTrainPriceSingleElse;
    @BindView(R.id.tv_train_price_all_else)
    TextView mtvTrainPriceAllElse;
    @BindView(R.id.rl_train)
    RelativeLayout mRlTrain;
    @BindView(R.id.tv_procedure_price_single)
    TextView mTvProcedurePriceSingle;
    @BindView(R.id.tv_procedure_price_all)
    TextView mTvProcedurePriceAll;
    private int mTicketType;//1 火车票，其余为机票
    private List<TrainTicketOrderDetailBean.ItemBean> mItemBeans;
    /**
     * Per-ticket face prices and refund fees for child and adult tickets, kept as decimal strings;
     * the "0" defaults make a category with no tickets add nothing to the totals.
     */
    private String trainChildSingle = "0";
    private String trainAdultSingle = "0";
    private String trainChildRefundFeeSingle = "0";
    private String trainAdultRefundFeeSingle = "0";
    /**
     * Count of adult tickets, reset at the start of the train branch; every other ticket in the
     * list counts as a child.
     */
    private int trainAdultNumber = 0;


    /**
     * The list is cast to Serializable, so a list implementation that is not serializable throws
     * ClassCastException here, before the activity is started.
     */
    public static void start(Activity context, int ticketType, List<TrainTicketOrderDetailBean.ItemBean> dataBean) {
        Intent intent = new Intent(context, TicketRefundFinishDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TICKET_TYPE, ticketType);
        bundle.putSerializable(KEY_DATA_BEAN, (Serializable) dataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_ticket_refund_finish_detail;
    }

    @Override
    public void initToolBar() {
        setToolBar(R.id.toolbar, new ToolBarOptions());
        mToolbarTitle.setText(getString(R.string.ticket_order_detail_reservation_refund_detail));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras the fields keep their defaults: type 0 selects the flight branch and the
        // list stays null. Callers must therefore go through start with a non-empty list, because
        // both branches read the first item.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mTicketType = getIntent().getExtras().getInt(KEY_TICKET_TYPE);
            mItemBeans = (List<TrainTicketOrderDetailBean.ItemBean>) getIntent().getExtras().getSerializable(KEY_DATA_BEAN);
        }

        if (mTicketType == 1) {/*火车票*/

            trainAdultNumber = 0;
            // Adults are counted one by one, but each category's price and refund fee come from
            // the last matching item, so differing prices within a category are not summed.
            for (int i = 0; i < mItemBeans.size(); i++) {
                // The adult check calls equals on getTicketType, so every item needs a non-null
                // ticket type.
                if (mItemBeans.get(i).getTicketType().equals("1")) {
                    trainAdultNumber++;
                    trainAdultSingle = mItemBeans.get(i).getFacePrice();
                    trainAdultRefundFeeSingle = mItemBeans.get(i).getRefundFee();
                } else {
                    trainChildSingle = mItemBeans.get(i).getFacePrice();
                    trainChildRefundFeeSingle = mItemBeans.get(i).getRefundFee();
                }
            }

            mRlPlane.setVisibility(View.GONE);
            mRlTrain.setVisibility(View.VISIBLE);
            mTvTrainPriceSingle.setText("¥ " + mItemBeans.get(0).getFacePrice() + " x " + mItemBeans.size());

            // For example, a list of 3 items with 2 adults leaves 1 child.
            int trainChildNumber = mItemBeans.size() - trainAdultNumber;

            if (trainChildNumber > 0) {/*有成人和儿童*/
                mTvTrainPriceSingle.setText("¥ " + trainAdultSingle + "x" + trainAdultNumber + "(成人)" + "+" +
                        trainChildSingle + "x" + trainChildNumber + "(儿童)");
            } else {
                mTvTrainPriceSingle.setText("¥ " + trainAdultSingle + "x" + trainAdultNumber + "(成人)");
            }

            // Fare total is adult price times adult count plus child price times child count; 2
            // adults at 100 and 1 child at 50 give 200 + 50 = 250.
            String trainTotalPrice = StringUtils.calculateAdd(
                    StringUtils.calculateMultiplication(trainAdultSingle, String.valueOf(trainAdultNumber)),
                    StringUtils.calculateMultiplication(trainChildSingle, String.valueOf(trainChildNumber)));

            mTvTrainPriceAll.setText("¥ " + trainTotalPrice);

            if (trainChildNumber > 0) {
                mTvTrainPriceSingleElse.setText("¥ 1.5x" + trainAdultNumber + "(成人)" + "+" + "1.5x" + trainChildNumber + "(儿童)");
            } else {
                mTvTrainPriceSingleElse.setText("¥ 1.5x" + trainAdultNumber + "(成人)");
            }
            // A fixed 1.5 is charged per ticket whatever its category, so 3 tickets give 4.5.
            String trainTotalElse = StringUtils.calculateMultiplication("1.5", String.valueOf(mItemBeans.size()));
            mtvTrainPriceAllElse.setText("¥ " + trainTotalElse);

            if (trainChildNumber > 0) {
                mTvProcedurePriceSingle.setText("¥ " + StringUtils.calculateAdd(trainAdultRefundFeeSingle, "1.5") +
                        "x" + trainAdultNumber + "(成人)" + "+" + StringUtils.calculateAdd(trainChildRefundFeeSingle, "1.5")
                        + "x" + trainChildNumber + "(儿童)");
            } else {
                mTvProcedurePriceSingle.setText("¥ " + StringUtils.calculateAdd(trainAdultRefundFeeSingle, "1.5") + "x" + trainAdultNumber + "(成人)");
            }

            // Handling adds 1.5 to each refund fee before multiplying by the count; with fees of
            // 10 and 5 for the same 2 adults and 1 child this is 11.5x2 + 6.5x1 = 29.5.
            String trainTotalProcedure = StringUtils.calculateAdd(StringUtils.calculateMultiplication(StringUtils.calculateAdd(trainAdultRefundFeeSingle, "1.5"), String.valueOf(trainAdultNumber)),
                    StringUtils.calculateMultiplication(StringUtils.calculateAdd(trainChildRefundFeeSingle, "1.5"), String.valueOf(trainChildNumber)));
            mTvProcedurePriceAll.setText("¥ " + trainTotalProcedure);

            // Refund = fares + per-ticket extra − handling, so the running example shows 250 + 4.5
            // − 29.5 = 225; unlike the other amounts, no currency sign is prefixed.
            mTvAllMoney.setText(StringUtils.calculateSubtract(StringUtils.calculateAdd(trainTotalPrice, trainTotalElse), trainTotalProcedure));

        } else {/*机票*/
            mRlPlane.setVisibility(View.VISIBLE);
            mRlTrain.setVisibility(View.GONE);
            // Flight figures take only the first item's prices and multiply them by the ticket
            // count, so every passenger is shown at the first ticket's fare and fees.
            mTvPlanePriceSingle.setText("¥ " + mItemBeans.get(0).getFacePrice() + " x " + mItemBeans.size());
            // new BigDecimal(String) throws NumberFormatException when the face price is not a
            // plain number.
            mTvPlanePriceAll.setText("¥ " + new BigDecimal(mItemBeans.get(0).getFacePrice()).multiply(new BigDecimal(String.valueOf(mItemBeans.size()))).toString());
            mTvPlaneFuelPriceSingle.setText("¥ " + mItemBeans.get(0).getOtherFee() + " x " + mItemBeans.size());
            mTvPlaneFuelPriceAll.setText("¥ " + new BigDecimal(mItemBeans.get(0).getOtherFee()).multiply(new BigDecimal(String.valueOf(mItemBeans.size()))).toString());
            // Refund = (amount paid − refund fee) × tickets; for example, 480 paid, a 50 fee and 2
            // tickets give 860.
            mTvAllMoney.setText(StringUtils.calculateMultiplication(
                    StringUtils.calculateSubtract(mItemBeans.get(0).getPayCash(), mItemBeans.get(0).getRefundFee()), String.valueOf(mItemBeans.size())));
            // Per-ticket handling = sale price − amount paid + refund fee, so 500 − 480 + 50 = 70,
            // and 2 tickets show 140.
            String priceSingle = StringUtils.calculateAdd(StringUtils.calculateSubtract(mItemBeans.get(0).getSalePrice(), mItemBeans.get(0).getPayCash()), mItemBeans.get(0).getRefundFee());
            mTvProcedurePriceSingle.setText("¥ " + priceSingle + " x " + mItemBeans.size());
            mTvProcedurePriceAll.setText("¥ " + StringUtils.calculateMultiplication(priceSingle, String.valueOf(mItemBeans.size())));

        }

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroyActivity() {

    }

}
