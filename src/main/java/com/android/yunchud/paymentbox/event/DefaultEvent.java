/*
 * Empty event class with no fields or methods of its own.
 */
package com.android.yunchud.paymentbox.event;

public class DefaultEvent {
}
