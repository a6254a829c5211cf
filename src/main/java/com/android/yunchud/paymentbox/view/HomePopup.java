/*
 * Popup that shows the picture of the first banner entry and reports taps on it through a
 * listener, with a close icon that dismisses it.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.network.bean.BannerBean;
import com.squareup.picasso.Picasso;

import razerdp.basepopup.BasePopupWindow;

public class HomePopup extends BasePopupWindow {

    private listener mListener;

    public void setListener(listener listener) {
        mListener = listener;
    }

    public HomePopup(Context context, BannerBean bannerBean) {
        super(context);

        ImageView iv = (ImageView) findViewById(R.id.iv_icon);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);

        // Assumes the banner data holds at least one entry; a failed load shows the error drawable
        // instead.
        Picasso.with(context)
                .load(bannerBean.getData().get(0).getPic())
                .error(R.drawable.ic_error_icon)
                .into(iv);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is read at tap time, so setListener may be called after construction; with
        // no listener set the tap does nothing.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_home);
    }

    public interface listener {
        void onClick();
    }
}
