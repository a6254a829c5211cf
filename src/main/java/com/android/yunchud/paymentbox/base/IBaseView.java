package com.android.yunchud.paymentbox.base;

/**
 * Marker for the View side of every contract.
 */
public interface IBaseView {
}
