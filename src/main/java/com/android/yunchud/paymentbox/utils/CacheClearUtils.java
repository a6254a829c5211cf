/*
 * Measures and empties the app's internal and external cache folders. The size walks both trees
 * and adds up file lengths; clearing deletes everything inside each folder but keeps the folders.
 * A missing external cache counts as zero and is skipped.
 */
package com.android.yunchud.paymentbox.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: its size as text, and clearing it.
 */
public class CacheClearUtils {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Units step at 1024: 512 bytes gives 512B, 2048 gives 2.0KB, and 3,145,728 gives 3.0MB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }

    public static void cleanAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    /**
     * Recurses into folders; listFiles returns null on an I/O error, and such a folder counts as
     * empty.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Empties a folder, keeping the folder itself. */
    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                // The child is emptied first because File.delete fails on a folder that still has
                // entries.
                child.delete();
            }
        }
    }
}
