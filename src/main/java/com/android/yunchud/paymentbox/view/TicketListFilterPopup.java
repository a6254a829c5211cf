/*
 * Full-screen drop-down popup that lets the user switch the ticket order list between all, train
 * and plane orders. The constructor inflates the layout, binds the three option labels and the
 * shadow view, and highlights the option whose label string equals the current title. A tap on a
 * different option reports its index and label through onListener and does not close the popup,
 * while a tap on the current option or on the shadow dismisses it. After a switch, the caller must
 * call showTitleName so that mTitleName and the highlight match the list again.
 */
package com.android.yunchud.paymentbox.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yunchud.paymentbox.R;

public class TicketListFilterPopup extends PopupWindow implements View.OnClickListener {

    /**
     * 订单类型
     */
    @BindView(R.id.tv_order_all)
    TextView mTvOrderAll;
    @BindView(R.id.tv_order_train)
    TextView mTvOrderTrain;
    @BindView(R.id.tv_order_plane)
    TextView mTvOrderPlane;
    @BindView(R.id.view_shadow)
    View mViewShadow;
    /**
     * Activity used for every string and colour lookup; all the label comparisons depend on it.
     */
    private Activity mContext;
    private onListener mListener;
    /**
     * Currently chosen label, compared by string equality with the three resource strings, so it
     * must hold exactly one of them for the highlight and click logic to line up.
     */
    private String mTitleName;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public TicketListFilterPopup(Activity context, String titleName) {
        super(context);
        mContext = context;
        mTitleName = titleName;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_ticket_list_filter, null);
        //设置PopupWindow的View
        this.setHeight(-1);
        this.setWidth(-1);
        this.setContentView(view);
        // Binding must come before the listener setup below, because it fills the view fields
        // those calls use.
        ButterKnife.bind(this, view);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent_60000000));
        this.setBackgroundDrawable(dw);
        mTvOrderAll.setOnClickListener(this);
        mTvOrderTrain.setOnClickListener(this);
        mTvOrderPlane.setOnClickListener(this);
        mViewShadow.setOnClickListener(this);
        // Applies the initial highlight for the title given to the constructor.
        showTitleName(mTitleName);
    }

    /**
     * Colours one option with the accent colour and greys the other two. A name that matches
     * neither the all-orders nor the train label falls into the last branch, so the plane label
     * and any unknown string both highlight the plane option. A null name throws
     * NullPointerException at equals.
     */
    public void showTitleName(String name) {
        mTitleName = name;
        if (name.equals(mContext.getString(R.string.ticket_list_title))) {
            mTvOrderAll.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            mTvOrderTrain.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            mTvOrderPlane.setTextColor(mContext.getResources().getColor(R.color.text_333333));
        } else if (name.equals(mContext.getString(R.string.ticket_list_train))) {
            mTvOrderAll.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            mTvOrderTrain.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            mTvOrderPlane.setTextColor(mContext.getResources().getColor(R.color.text_333333));
        } else {
            mTvOrderAll.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            mTvOrderTrain.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            mTvOrderPlane.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showAsDropDown(View parent) {
        // Below API 24 the popup keeps the MATCH_PARENT height set in the constructor.
        if (Build.VERSION.SDK_INT < 24) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom edge, so the popup
            // fills only the space under the anchor; for example, a 1920-pixel screen with the
            // anchor ending at 300 gives 1620.
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
            this.showAsDropDown(parent, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Each option first compares the stored title with its own label: tapping the current
        // option only closes the popup, and any other option reports index 0, 1 or 2 with its
        // label. Dismissing and re-highlighting after a report are left to the listener.
        switch (v.getId()) {
            case R.id.tv_order_all:
                if (mTitleName.equals(mContext.getString(R.string.ticket_list_title))) {
                    dismiss();
                } else {
                    if (mListener != null) {
                        mListener.onClick(0, mContext.getString(R.string.ticket_list_title));
                    }
                }
                break;
            case R.id.tv_order_train:
                if (mTitleName.equals(mContext.getString(R.string.ticket_list_train))) {
                    dismiss();
                } else {
                    if (mListener != null) {
                        mListener.onClick(1, mContext.getString(R.string.ticket_list_train));
                    }
                }
                break;
            case R.id.tv_order_plane:
                if (mTitleName.equals(mContext.getString(R.string.ticket_list_plane))) {
                    dismiss();
                } else {
                    if (mListener != null) {
                        mListener.onClick(2, mContext.getString(R.string.ticket_list_plane));
                    }
                }
                break;
            // A tap on the translucent area outside the options closes the popup without reporting
            // anything.
            case R.id.view_shadow:
                dismiss();
                break;
        }
    }

    /**
     * Callback for a changed choice: position is 0 for all, 1 for train and 2 for plane, and
     * titleName is the matching resource string.
     */
    public interface onListener {
        void onClick(int position, String titleName);
    }
}
