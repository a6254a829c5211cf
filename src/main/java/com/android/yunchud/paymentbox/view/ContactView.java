/*
 * Runs a two-step contact dialog. contact shows a new ContactPopup and lets the user pick phone or
 * QQ on the first panel. It then switches to a second panel whose labels come from string
 * resources. The confirm button's text records which choice was made. Pressing it hands the number
 * shown on that panel, passed through StringUtils.phoneNumber, to the listener given to contact.
 * Each call builds and shows a fresh popup.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;
import com.android.yunchud.paymentbox.utils.StringUtils;

public class ContactView {

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The click handlers below use this listener parameter, which shadows the field set by
     * setListener.
     */
    public void contact(Context context, Listener listener) {
        ContactPopup contactPopup = new ContactPopup(context);
        contactPopup.showPopupWindow();

        LinearLayout ll_service = contactPopup.findViewById(R.id.ll_service);
        LinearLayout ll_service_phone = contactPopup.findViewById(R.id.ll_service_call);
        LinearLayout ll_service_qq = contactPopup.findViewById(R.id.ll_service_qq);
        LinearLayout ll_service_2 = contactPopup.findViewById(R.id.ll_service2);
        final TextView tv_service_type = contactPopup.findViewById(R.id.tv_service_type);
        final TextView tv_number_type = contactPopup.findViewById(R.id.tv_number_type);
        TextView tv_cancel = contactPopup.findViewById(R.id.tv_cancel);
        final TextView tv_start = contactPopup.findViewById(R.id.tv_start);

        ll_service_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the choice panel and fills the detail panel for a phone call; the QQ
                // handler below does the same with its own strings.
                ll_service.setVisibility(View.GONE);
                ll_service_2.setVisibility(View.VISIBLE);
                tv_service_type.setText(context.getString(R.string.mine_service));
                tv_number_type.setText(context.getString(R.string.mine_telephone));
                tv_start.setText(context.getString(R.string.mine_service_call));
            }
        });

        ll_service_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_service.setVisibility(View.GONE);
                ll_service_2.setVisibility(View.VISIBLE);
                tv_service_type.setText(context.getString(R.string.mine_service_qq));
                tv_number_type.setText(context.getString(R.string.mine_qq));
                tv_start.setText(context.getString(R.string.mine_service_contract));
            }
        });

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read back from the button text, so mine_service_contract must differ
                // from mine_service_call; any other text, including phone mode, falls through to
                // callPhone.
                if (TextUtils.equals(tv_start.getText().toString().trim(), context.getString(R.string.mine_service_contract))) {
                    if (listener != null) {
                        listener.contactQQNumber(StringUtils.phoneNumber(tv_number_type.getText().toString().trim()));
                    }
                } else {
                    if (listener != null) {
                        listener.callPhone(StringUtils.phoneNumber(tv_number_type.getText().toString().trim()));
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only the popup created by this call of contact.
                contactPopup.dismiss();
            }
        });
    }

    public interface Listener {
        void contactQQNumber(String QQNumber);

        void callPhone(String phone);
    }
}
