package com.talvatia.mobile.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Lower-case hex MD5 of a file's contents; null for a folder or a file that can't be read.
 */
public class MD5Util {

    public static String getFileMD5(File file) {
        // Null for null, a folder or a missing file.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // Chunks feed the digest one by one, so the file is never held whole in memory.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return EncryptUtils.hex(digest.digest());
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
