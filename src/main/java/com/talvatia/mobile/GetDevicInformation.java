/*
 * Returns two device identifiers as strings, each "" when it can't be read. The first is the
 * hardware address of the first network interface that has a non-empty one, written as
 * colon-separated upper-case hex pairs. The second is the Android id from the secure settings.
 */
package com.talvatia.mobile;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's identity for the payment page: its network card's MAC and its Android id.
 */
public class GetDevicInformation {

    public static String getDevMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder text = new StringBuilder();
                for (byte b : mac) {
                    // For example, the bytes 0x02, 0x00 and 0xAB give "02:00:AB"; the colon goes
                    // before every pair except the first.
                    text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
                }
                return text.toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String getDevSn(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id is returned as "".
        return id == null ? "" : id;
    }
}
