package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share's platforms (not served here): the ones the app signs in and shares
 * with.
 */
public enum SHARE_MEDIA {
    WEIXIN("wxsession"),
    WEIXIN_CIRCLE("wxtimeline");

    private final String mName;

    SHARE_MEDIA(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
