package com.talvatia.mobile.util;

import java.nio.charset.StandardCharsets;

/**
 * Lower-case hex MD5 of a text's UTF-8 bytes.
 */
public class MD5UtilString {

    public static String MD5Encode(String text) {
        // A null text throws NullPointerException.
        return EncryptUtils.hex(EncryptUtils.md5(text.getBytes(StandardCharsets.UTF_8)));
    }
}
