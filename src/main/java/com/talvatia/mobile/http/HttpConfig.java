package com.talvatia.mobile.http;

/**
 * Where the payment gateway is, and whether it is the release one (which makes the payment page
 * encrypt what it sends). The gateway's address is a setting: the system property
 * "fypay.base_url" points the component at another host (the tests use this machine).
 */
public class HttpConfig {

    private static final HttpConfig INSTANCE = new HttpConfig();
    /** The release gateway's public key, which encrypts the page's DES keys. */
    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaJ1Nw4pc77yIVp5XFiQZnCRF6UHysR8HoRqYlQkkH0VLGArsNS+1knRLNzjGwkK0XveHWAmbO1jE1mfxerb5OylKhUdSUvCLcyUCYeH0MQjt5tCuvwE6T380HUkLm4Wp9VOAP/lF95Kmj8lY2N0UinDnEbJBbODenXr/euhLH/wIDAQAB";

    /**
     * False until setRelease(true), so the test gateway is the default.
     */
    private boolean mRelease;

    public static HttpConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRelease() {
        return mRelease;
    }

    public void setRelease(boolean release) {
        mRelease = release;
    }

    /** The gateway's address, ending with a slash. */
    public String getBaseUrl() {
        // The property, when set, wins over both defaults. It is read on every call, so it can
        // change while the app runs.
        return System.getProperty("fypay.base_url", mRelease ? "https://pay.fypay.example/" : "https://test.fypay.example/");
    }
}
