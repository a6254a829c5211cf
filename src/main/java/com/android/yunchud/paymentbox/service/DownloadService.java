/*
 * An IntentService that fetches the file at the "url" extra into files/update.apk on its worker
 * thread, copying it in 8 KB chunks. A failed download is logged and the partial file is deleted;
 * a missing intent or extra does nothing.
 */
package com.android.yunchud.paymentbox.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version named by the "url" extra into the app's files, as update.apk.
 */
public class DownloadService extends IntentService {

    public static final String FILE_NAME = "update.apk";

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            return;
        }
        File target = new File(getFilesDir(), FILE_NAME);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Opening the output truncates any earlier update.apk, so a new download replaces it.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies until read no longer returns a positive count, which at end of stream is
                // -1.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Runs even when the copy throws, so the connection is released before the catch
                // below deletes the file.
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("DownloadService", "download failed: " + url, e);
            target.delete();
        }
    }
}
