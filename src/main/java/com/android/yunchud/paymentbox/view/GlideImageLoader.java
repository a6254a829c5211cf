/*
 * Loads each banner image with Glide through the application context, so requests follow the app's
 * lifecycle rather than an activity's. A GlideRoundTransform built with 0 is applied before
 * display.
 */
package com.android.yunchud.paymentbox.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * @Desc Banner 轮播中的图片展示
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(0));
        Glide.with(context.getApplicationContext()).load(path).apply(requestOptions).into(imageView);
    }
}
