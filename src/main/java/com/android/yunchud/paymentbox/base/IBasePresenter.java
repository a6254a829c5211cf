package com.android.yunchud.paymentbox.base;

/**
 * Marker for the Presenter side of every contract.
 */
public interface IBasePresenter {
}
