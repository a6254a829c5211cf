package com.android.yunchud.paymentbox.view.password;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.yunchud.paymentbox.R;

/**
 * The pay-password pad shown at the bottom of a payment screen: six digits, reported to the
 * listener as they are typed; the popup says "input" once all six are there.
 */
public class PasswordPopup extends PopupWindow {

    private static final int PASSWORD_LENGTH = 6;

    /** Told the digits so far, and whether all six are in. */
    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String pwd, boolean isInput);
    }

    private OnPopWindowClickListener mListener;

    public PasswordPopup(Activity activity) {
        // Focusable, so the password field can take the keyboard and back closes the popup.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // PopupWindow needs a background for a touch outside it to dismiss it on older Android.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        final EditText input = getContentView().findViewById(R.id.et_password);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onPopWindowClickListener(s.toString(), s.length() == PASSWORD_LENGTH);
                }
            }
        });
        getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; the listener is not told.
                dismiss();
            }
        });
    }

    public void setListener(OnPopWindowClickListener listener) {
        mListener = listener;
    }
}
