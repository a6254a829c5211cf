package com.talvatia.mobile.util;

import java.security.SecureRandom;

/**
 * Random ASCII keys of the kinds of characters asked for.
 */
public class KeyUtilRandom {

    /** The characters a key may have. */
    public enum TYPE {
        NUMBER("0123456789"),
        /**
         * 70 characters: 26 lower-case, 26 upper-case, 10 digits and 8 signs.
         */
        LETTER_CAPITAL_NUMBER_SIGN("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!@#$%^&*");

        final String chars;

        TYPE(String chars) {
            this.chars = chars;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getRandom(int length, TYPE type) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn evenly from the set. A length of 0 or less gives an empty
            // string.
            key.append(type.chars.charAt(RANDOM.nextInt(type.chars.length())));
        }
        return key.toString();
    }
}
