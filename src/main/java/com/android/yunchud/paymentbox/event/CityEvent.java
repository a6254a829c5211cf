package com.android.yunchud.paymentbox.event;

/**
 * Posted when a city is chosen; carries its name.
 */
public class CityEvent {
    private String city;

    /**
     * The name is stored as given and null is not rejected.
     */
    public CityEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
