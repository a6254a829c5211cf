package com.android.yunchud.paymentbox.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the login (token, phone, id, invite code, nick name) and the
 * places last chosen.
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "paymentbox";
    private static final String[] LOGIN_KEYS = {"login_phone", "invite_code", "login_token", "nick_name", "login_id"};
    private final SharedPreferences mPreferences;

    private SharedPreferenceUtils(Context context) {
        // The application context, so no instance holds on to an Activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtils getInstance(Context context) {
        // A new wrapper on each call. All instances read and write the same file.
        return new SharedPreferenceUtils(context);
    }

    /**
     * The stored text, or "" when there is none.
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void put(String key, Object value) {
        // Everything is stored as text: null becomes "" and 5 becomes "5". apply() writes to disk
        // in the background, but a read right after sees the new value.
        mPreferences.edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    /**
     * Forgets the login: each of its keys goes back to "".
     */
    public void clearLogin() {
        for (String key : LOGIN_KEYS) {
            // Keys are set to "" rather than removed; getString gives "" either way.
            put(key, "");
        }
    }
}
