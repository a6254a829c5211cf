/*
 * Mutable holder for a single fragment key string, set by the constructor and readable or
 * replaceable afterwards through the getter and setter.
 */
package com.android.yunchud.paymentbox.event;

public class MainBean {
    private String fragmentKey;

    public String getFragmentKey() {
        return fragmentKey;
    }

    public void setFragmentKey(String fragmentKey) {
        this.fragmentKey = fragmentKey;
    }

    public MainBean(String fragmentKey) {
        this.fragmentKey = fragmentKey;
    }
}
