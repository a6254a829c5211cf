/*
 * Holds a static list of activities that screens add themselves to. removeActivity drops every
 * entry of a given class, and exitAppaction finishes every listed activity and empties the list.
 */
package com.talvatia.mobile.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The component's open screens, so a payment's end closes them all.
 */
public class FyActivityManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void removeActivity(Class<?> cls) {
        // The loop runs over a copy, so removing from the list while looping can't throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            // Only an exact class match is removed; subclasses stay in the list.
            if (activity.getClass().equals(cls)) {
                ACTIVITIES.remove(activity);
            }
        }
    }

    public static void exitAppaction() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }
}
