/*
 * Describes the newest app version: its version text, a lowest_version value and a download URL.
 * Versions are Strings, so comparing them as text orders "1.10" before "1.9"; parse them before
 * comparing.
 */
package com.android.yunchud.paymentbox.network.bean;

/**
 * 最新版本
 */
public class VersionUpdateBean {
    private String version;
    private String lowest_version;
    private String download_url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLowest_version() {
        return lowest_version;
    }

    public void setLowest_version(String lowest_version) {
        this.lowest_version = lowest_version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

}
