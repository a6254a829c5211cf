/*
 * Shows a price breakdown in a plain PopupWindow placed just above an anchor view. The constructor
 * inflates the layout, measures its natural size once, binds four TextViews, and fills them
 * according to ticket type. showAsDropDown then uses the stored size to centre the popup
 * horizontally on the anchor and sit it directly above. Outside taps dismiss it, and it takes
 * focus while shown.
 */
package com.android.yunchud.paymentbox.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.utils.StringUtils;

/**
 * 机票价格
 */
public class PlaneTicketPricePopup extends PopupWindow {

    @BindView(R.id.tv_price_name)
    TextView mTvPriceName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_else)
    TextView mTvPriceElse;
    @BindView(R.id.tv_price_fuel)
    TextView mTvPriceFuel;

    private int popupWidth;
    private int popupHeight;
    private String mPrice;
    private String mElsePrice;
    /**
     * Used as the multiplier for both displayed amounts.
     */
    private int mPassengerNumber;
    private Activity mContext;

    public PlaneTicketPricePopup(Activity activity, String price, String elsePrice, int passengerNumber, int ticketType) {
        super(activity);
        this.mContext = activity;
        this.mPrice = price;
        this.mElsePrice = elsePrice;
        this.mPassengerNumber = passengerNumber;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_plane_ticket_price, null);

        // 设置PopupWindow的View
        this.setContentView(contentView);
        // 设置PopupWindow以外部分的事件
        this.setOutsideTouchable(true);
        // 设置PopupWindow可获取焦点
        this.setFocusable(true);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 获取PopupWindow的高和宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The size is measured with no constraints, so it is the content's natural size. It is
        // read here once and later used only for positioning in showAsDropDown.
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();

        // Bound only after inflation. The text setters below depend on these fields being
        // non-null.
        ButterKnife.bind(this, contentView);
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.bg_white)));

        //2机票，其他为火车票
        if (ticketType == 2) {
            mTvPriceName.setText(mContext.getString(R.string.plane_order_price));
            mTvPriceElse.setText(mContext.getString(R.string.plane_order_price_fuel));
            // For the plane branch, the main amount is calculateMultiplication of the price and
            // the passenger count.
            mTvPrice.setText(StringUtils.calculateMultiplication(mPrice, String.valueOf(mPassengerNumber)));
        } else {
            mTvPriceName.setText(mContext.getString(R.string.train_order_price));
            mTvPriceElse.setText(mContext.getString(R.string.train_order_enjoy_reservation));
            // For the train branch, elsePrice is first passed with the price to calculateSubtract,
            // and that result is multiplied by the passenger count.
            mTvPrice.setText(StringUtils.calculateMultiplication(StringUtils.calculateSubtract(mPrice, mElsePrice), String.valueOf(mPassengerNumber)));
        }

        // In both branches, this row comes from elsePrice and the passenger count. Only its
        // caption differs by ticket type.
        mTvPriceFuel.setText(StringUtils.calculateMultiplication(mElsePrice, String.valueOf(mPassengerNumber)));
    }

    @Override
    public void showAsDropDown(View anchor) {

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Window coordinates place the popup above the anchor instead of below it. For example,
        // with an anchor at x=100 and width 200, and a popup 120 wide and 80 tall, x = 100+100−60
        // = 140 and y = anchorTop−80.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + anchor.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
    }
}
