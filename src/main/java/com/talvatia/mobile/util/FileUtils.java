/*
 * Copies an input stream into a named file of a folder, creating the folder first, and reports
 * SUCCESS or ERROR instead of throwing.
 */
package com.talvatia.mobile.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writing a stream to a file of a folder.
 */
public class FileUtils {

    /** How a write went. */
    public enum WRITE_STATUS {
        SUCCESS, ERROR
    }

    public static WRITE_STATUS writeToDirFromInput(String dirPath, String fileName, InputStream in) {
        File dir = new File(dirPath);
        // An existing folder is kept; a path that is a file, or a failed mkdirs, gives ERROR
        // before anything is opened.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return WRITE_STATUS.ERROR;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int n;
            // Only out is closed here; the caller still owns in.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return WRITE_STATUS.SUCCESS;
        } catch (IOException e) {
            return WRITE_STATUS.ERROR;
        }
    }
}
