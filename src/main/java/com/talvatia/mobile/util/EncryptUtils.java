/*
 * Produces the gateway's digests and ciphertexts. md5Encrypt goes through MD5UtilString, which
 * calls back into md5 and hex here, so text and file digests (MD5Util also uses hex) share one
 * lower-case hex form. rsaEncrypt returns Base64 ciphertext under the gateway's key.
 */
package com.talvatia.mobile.util;

import com.talvatia.mobile.http.HttpConfig;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The gateway's digests and encryption: hex MD5 of a text, and RSA with the gateway's public key
 * as Base64.
 */
public class EncryptUtils {

    public static String md5Encrypt(String text) {
        return MD5UtilString.MD5Encode(text);
    }

    public static String rsaEncrypt(String text) throws Exception {
        // The key text is parsed from Base64 X.509 form on every call; nothing is cached.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.decode(HttpConfig.RSA_PUBLIC_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding takes 11 bytes of the key's size, so longer UTF-8 text makes doFinal
        // throw.
        return Base64.encode(cipher.doFinal(text.getBytes("UTF-8")));
    }

    static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Masking turns -1 into 255, printed "ff"; %02x pads 10 to "0a", giving two characters
            // per byte.
            text.append(String.format("%02x", b & 0xff));
        }
        return text.toString();
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            // Wraps the checked exception so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }
}
