/*
 * Fetches a URL over HttpURLConnection and either writes the response body to a file through
 * FileUtils or reads it into a String. downFile opens the stream with getInputStreamFromUrl,
 * passes it to FileUtils.writeToDirFromInput, and closes it in its finally block. Failures come
 * back as WRITE_STATUS.ERROR instead of being thrown.
 */
package com.talvatia.mobile.http;

import com.talvatia.mobile.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class HttpDownloader {
	/**
	 * 下载URL指示的网络文件，并把它以fileName为文件名写入到dirPath文件夹中
	 * 
	 * @param urlStr
	 * @param dirPath
	 * @param fileName
	 */
	public static FileUtils.WRITE_STATUS downFile(String urlStr, String dirPath, String fileName) {
		InputStream in = null;
		try {
			in = getInputStreamFromUrl(urlStr);

			FileUtils.WRITE_STATUS stateCode = FileUtils.writeToDirFromInput(dirPath, fileName, in);
			// Any status other than ERROR is reported as SUCCESS.
			if (FileUtils.WRITE_STATUS.ERROR == stateCode) {
				return FileUtils.WRITE_STATUS.ERROR;
			}
			return FileUtils.WRITE_STATUS.SUCCESS;

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, such as a malformed URL or a timeout, becomes ERROR.
			return FileUtils.WRITE_STATUS.ERROR;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static InputStream getInputStreamFromUrl(String urlStr) throws MalformedURLException, IOException {
		URL url = new URL(urlStr);
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		// The connect timeout is 40 seconds; the read timeout of 300 seconds applies to each
		// blocking read.
		urlConn.setConnectTimeout(40 * 1000);
		urlConn.setReadTimeout(300 * 1000);
		// The caller owns the returned stream and must close it, as downFile does.
		return urlConn.getInputStream();
	}

	/**
	 * 将一个InputStream里面的数据写入到String
	 * 
	 * @param in
	 * @return
	 * @throws IOException
	 */
	public static String inputStream2String(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int n = 0;
		// Reads one byte at a time until end of stream, and leaves in open.
		while ((n = in.read()) != -1) {
			out.write(n);
		}
		// The bytes are decoded with the platform default charset.
		return out.toString();
	}

}
