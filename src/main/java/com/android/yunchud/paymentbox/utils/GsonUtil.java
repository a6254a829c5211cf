package com.android.yunchud.paymentbox.utils;

import com.google.gson.Gson;

/**
 * JSON text of an object, for the request fields that carry a list as JSON.
 */
public class GsonUtil {

    public static String GsonString(Object object) {
        // Default Gson settings: fields that are null are left out of the JSON.
        return new Gson().toJson(object);
    }
}
