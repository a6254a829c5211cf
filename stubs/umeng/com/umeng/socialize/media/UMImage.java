package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng's shared image: an image resource.
 */
public class UMImage {

    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
