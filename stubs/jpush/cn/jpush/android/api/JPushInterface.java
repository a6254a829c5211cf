package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service (not served here, and a service): the app names its user
 * with an alias; with no push service there is nothing to tell.
 */
public class JPushInterface {

    /**
     * Does nothing here, whereas JPush registers the alias with its servers.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
