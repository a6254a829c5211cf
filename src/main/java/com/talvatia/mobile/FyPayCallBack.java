package com.talvatia.mobile;

import android.os.Bundle;

/**
 * The host app's callback of a card payment: its outcome ("0000" paid, "0001" given up) and the
 * order number the payment page reports back.
 */
public interface FyPayCallBack {

    /**
     * rspCode takes the codes named above.
     */
    void onPayComplete(String rspCode, String rspDesc, Bundle extra);

    void onPayBackMessage(String orderId);
}
