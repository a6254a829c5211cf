package com.android.yunchud.paymentbox.network.http;

import android.util.Log;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The callback of one request. Subclasses override onNext and onError and may call these through
 * super, which only log.
 */
public abstract class AppResponse<T> extends ResourceSubscriber<T> {

    private static final String TAG = "AppResponse";

    @Override
    public void onNext(T t) {
        Log.d(TAG, "onNext: " + t);
    }

    /**
     * onError is terminal. Without an override the failure is only logged, and the caller's code
     * never sees it.
     */
    @Override
    public void onError(Throwable e) {
        Log.w(TAG, "onError", e);
    }

    @Override
    public void onComplete() {
    }
}
