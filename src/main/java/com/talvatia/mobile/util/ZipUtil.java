package com.talvatia.mobile.util;

import android.content.Context;

import java.io.File;

/**
 * Where the component's local payment pages live: a folder of the app's files.
 */
public class ZipUtil {

    /** The pages' folder, ending with a separator. */
    public static String getRootPath(Context context) {
        // A folder named by AppConfig under the app's private files. The trailing separator lets
        // callers append a file name directly.
        return new File(context.getFilesDir(), AppConfig.New_WEB_FILE_NM_FILE).getAbsolutePath() + File.separator;
    }

    public static boolean isExists(String path) {
        // True for folders as well as for files.
        return new File(path).exists();
    }
}
