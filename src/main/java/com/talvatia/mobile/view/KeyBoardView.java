/*
 * Shows a focusable popup number pad at the bottom of the given view's window: a 3-column grid of
 * keys under a line that shows typed digits only as dots. The digits live in mTyped, a field of
 * this object, so pads built by later initKeyboard calls on it keep appending to the same text.
 * The confirm key closes the popup, then hands the pad type's name and the digits to the callback
 * from setOnResultCallback, which must be set before that tap for anything to be delivered.
 */
package com.talvatia.mobile.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The component's own number pad over the bottom of the screen, so typed digits never go
 * through the system keyboard. "OK" hands what was typed to the callback.
 */
public class KeyBoardView {

    /** How the typed text is handed back. */
    public enum KEYBOARD_TYPE {
        PLAINTEXT
    }

    /** Told the pad's type and the text typed. */
    public interface onResultCallback {
        /**
         * type is the KEYBOARD_TYPE's name, such as "PLAINTEXT"; result holds the digits
         * themselves, not the dots.
         */
        void onResult(String type, String result);
    }

    private final Context mContext;
    private onResultCallback mCallback;
    private final StringBuilder mTyped = new StringBuilder();

    public KeyBoardView(Context context) {
        mContext = context;
    }

    public void setOnResultCallback(onResultCallback callback) {
        mCallback = callback;
    }

    /**
     * decor only anchors the popup, and showAtLocation needs its window to exist, so call this
     * once the screen is showing.
     */
    public void initKeyboard(View decor, final KEYBOARD_TYPE type) {
        LinearLayout pad = new LinearLayout(mContext);
        pad.setOrientation(LinearLayout.VERTICAL);
        pad.setBackgroundColor(Color.LTGRAY);
        final TextView shown = new TextView(mContext);
        shown.setGravity(Gravity.CENTER);
        pad.addView(shown);
        GridLayout keys = new GridLayout(mContext);
        keys.setColumnCount(3);
        pad.addView(keys);
        // The final true makes the popup focusable, so it takes input from the page below while
        // open.
        final PopupWindow window = new PopupWindow(pad, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Twelve labels fill four rows of three: digits, then delete, 0 and confirm, as on a phone
        // pad.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "删除", "0", "确定"};
        for (final String label : labels) {
            Button key = new Button(mContext);
            key.setText(label);
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Labels double as each key's action, so changing one here means changing
                    // these checks to match.
                    if ("删除".equals(label)) {
                        if (mTyped.length() > 0) {
                            // Delete on empty text does nothing, which keeps deleteCharAt from
                            // getting -1.
                            mTyped.deleteCharAt(mTyped.length() - 1);
                        }
                    } else if ("确定".equals(label)) {
                        window.dismiss();
                        if (mCallback != null) {
                            mCallback.onResult(type.name(), mTyped.toString());
                        }
                        // Returns before the dot redraw, as the popup is already gone.
                        return;
                    } else {
                        mTyped.append(label);
                    }
                    // Redraws one dot per digit after each edit: typing 4, 2, then delete leaves
                    // one dot.
                    char[] dots = new char[mTyped.length()];
                    java.util.Arrays.fill(dots, '●');
                    shown.setText(new String(dots));
                }
            });
            keys.addView(key);
        }
        window.showAtLocation(decor, Gravity.BOTTOM, 0, 0);
    }
}
