package com.talvatia.mobile.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES encryption of the page's data with the 8-character key given, as Base64 text.
 */
public class DESUtils {

    public static String encryptDES(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are the DES key, so they must come to eight bytes; ECB takes no
        // IV.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
        return Base64.encode(cipher.doFinal(data.getBytes("UTF-8")));
    }
}
