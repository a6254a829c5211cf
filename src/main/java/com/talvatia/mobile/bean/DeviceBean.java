package com.talvatia.mobile.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device the payment is made on, handed to the payment page as JSON.
 */
public class DeviceBean {
    /**
     * Empty until set, so the JSON has all four keys; setting null removes that key from the JSON.
     */
    private String devMac = "";
    private String devModel = "";
    private String devSn = "";
    private String sysVersion = "";

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    /** The JSON the page reads; quotes and line breaks are escaped, so it fits in a JS string. */
    @Override
    public String toString() {
        try {
            // Only single quotes get a backslash here; JSONObject already escapes double quotes
            // and line breaks.
            return new JSONObject().put("devMac", devMac).put("devModel", devModel).put("devSn", devSn)
                    .put("sysVersion", sysVersion).toString().replace("'", "\\'");
        } catch (JSONException e) {
            // put throws only for a null name, which none of these are.
            return "{}";
        }
    }
}
