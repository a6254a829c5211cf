package com.talvatia.mobile.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * The component's dialogs. A context that is no activity (the host may pass its application)
 * can't show one, so the message is shown as a toast there.
 */
public class DialogUtils {

    public static void showDialog(Context context, String msg) {
        if (!(context instanceof Activity)) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            return;
        }
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

    /**
     * Unlike the form above, these two have no toast fallback, so the context must be able to show
     * a dialog.
     */
    public static void showDialog(Context context, String msg, String title, DialogInterface.OnClickListener ok) {
        // Cancel only closes the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setPositiveButton("确定", ok)
                .setNegativeButton("取消", null).show();
    }

    public static void showDialogOneBtn(Context context, String msg, String title, boolean cancelable,
                                        DialogInterface.OnClickListener ok) {
        // With cancelable false, neither back nor a tap outside closes it, so the positive button
        // is the only way out.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton("确定", ok).show();
    }
}
