package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng's sign-in service (not served here, and a sign-in service): WeChat can't be
 * reached on this machine, so every sign-in reports an error to its listener.
 */
public class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        // Makes a new instance on each call, whereas Umeng returns one shared instance.
        return new UMShareAPI();
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 0, new IllegalStateException("未安装微信"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
