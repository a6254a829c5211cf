/*
 * Shows the same price breakdown as PlaneTicketPricePopup on a BasePopupWindow, so the library
 * builds the window from popup_plane_ticket_price. The four TextViews are looked up by id after
 * super(activity) and filled once. The plane branch passes price and passenger count to
 * calculateMultiplication. Other types first pass price and elsePrice to calculateSubtract. There
 * is no anchor-based positioning override here, so placement is left to the base class.
 */
package com.android.yunchud.paymentbox.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class PlaneTicketPricePopup2 extends BasePopupWindow {

    TextView mTvPriceName;
    TextView mTvPrice;
    TextView mTvPriceElse;
    TextView mTvPriceFuel;

    private String mPrice;
    private String mElsePrice;
    private int mPassengerNumber;
    private Activity mContext;

    public PlaneTicketPricePopup2(Activity activity, String price, String elsePrice, int passengerNumber, int ticketType) {
        super(activity);
        this.mContext = activity;
        this.mPrice = price;
        this.mElsePrice = elsePrice;
        this.mPassengerNumber = passengerNumber;

        // The lookups come right after super(activity) because the content view from
        // onCreateContentView is the one searched, and the setText calls below need these fields.
        mTvPriceName = (TextView) findViewById(R.id.tv_price_name);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvPriceElse = (TextView) findViewById(R.id.tv_price_else);
        mTvPriceFuel = (TextView) findViewById(R.id.tv_price_fuel);

        //2机票，其他为火车票
        if (ticketType == 2) {
            mTvPriceName.setText(mContext.getString(R.string.plane_order_price));
            mTvPriceElse.setText(mContext.getString(R.string.plane_order_price_fuel));
            mTvPrice.setText(StringUtils.calculateMultiplication(mPrice, String.valueOf(mPassengerNumber)));
        } else {
            mTvPriceName.setText(mContext.getString(R.string.train_order_price));
            mTvPriceElse.setText(mContext.getString(R.string.train_order_enjoy_reservation));
            mTvPrice.setText(StringUtils.calculateMultiplication(StringUtils.calculateSubtract(mPrice, mElsePrice), String.valueOf(mPassengerNumber)));
        }

        mTvPriceFuel.setText(StringUtils.calculateMultiplication(mElsePrice, String.valueOf(mPassengerNumber)));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_plane_ticket_price);
    }
}
