package com.android.yunchud.paymentbox.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live screens, so that one kind of screen can be closed from anywhere.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every live screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so removing from mActivities inside the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // An exact class match: a subclass of cls is left open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }
}
