package com.umeng.socialize;

/**
 * Stand-in for Umeng's share settings.
 */
public class UMShareConfig {

    private boolean mNeedAuthOnGetUserInfo;

    /**
     * Only stored and never read, so unlike Umeng's setting it has no effect.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
        return this;
    }
}
