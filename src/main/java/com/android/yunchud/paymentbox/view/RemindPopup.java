/*
 * Reminder popup on BasePopupWindow that shows a message plus two text buttons, whose taps go to
 * an optional onListener. The first constructor sets all three texts. The second keeps the first
 * button's layout text and, when style is true, hides that button and the divider so only the
 * second button remains. Neither tap closes the popup by itself.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.yunchud.paymentbox.R;

import razerdp.basepopup.BasePopupWindow;

public class RemindPopup extends BasePopupWindow {

    /**
     * These initializers run after super(context) returns, so they rely on the superclass having
     * already created the content view from onCreateContentView. Without that view, findViewById
     * would have nothing to search.
     */
    private TextView mTvContent = findViewById(R.id.tv_content);
    private TextView mTv1 = findViewById(R.id.tv_1);
    private View mViewLine = findViewById(R.id.view_line);
    private TextView mTv2 = findViewById(R.id.tv_2);

    public RemindPopup(Context context, String content, String text1, String text2) {
        super(context);

        mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onNext1();
                }
            }
        });
        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onNext2();

                }
            }
        });
        mTvContent.setText(content);
        mTv1.setText(text1);
        mTv2.setText(text2);
    }

    /**
     * text2 labels the second button; the first button keeps whatever text the layout gives it.
     */
    public RemindPopup(Context context, String content, String text2, boolean style) {
        super(context);
        mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onNext1();
                }
            }
        });
        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onNext2();
                }
            }
        });
        mTvContent.setText(content);
        mTv2.setText(text2);
        if (style) {
            mTv1.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
    }

    /**
     * It is read at click time, so setListener may be called after construction.
     */
    private onListener mListener;

    public void setListener(onListener listener) {
        mListener = listener;
    }

    public interface onListener {
        void onNext1();

        void onNext2();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_remind);
    }
}
