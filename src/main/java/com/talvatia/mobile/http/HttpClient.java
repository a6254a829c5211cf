/*
 * Each call starts a new thread that URL-encodes the parameters into a form body, posts it, then
 * reads and parses the reply. It then posts exactly one callback to the main looper.
 * requestSuccess gets HTTP 200 with the text and its parsed data. requestFailed gets any other
 * status with empty text and empty data. executeFailed gets any exception, including a parse
 * error, with status 0 and the exception's message.
 */
package com.talvatia.mobile.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts a form to the gateway (HttpConfig's address plus the path) off the main thread, reads
 * the XML reply into an XmlNodeData (element name to text) and reports on the main thread.
 */
public class HttpClient {

    /**
     * Bound to the main looper, so the callbacks run on the UI thread whatever thread made the
     * call.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getXMLWithPostUrl(final String path, final Map<String, String> params, final HttpInterface callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse response;
                int kind;
                try {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // Only values are encoded; keys go in as given, and a null value is sent
                        // empty. The pairs follow the map's iteration order. For example, {a=1 2,
                        // b=x} gives "a=1+2&b=x".
                        form.append(form.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                                .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(HttpConfig.getInstance().getBaseUrl() + path).openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.toString().getBytes("UTF-8"));
                    }
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        response = new HttpResponse(status, "", new XmlNodeData());
                        kind = 1;
                    } else {
                        String text = read(connection.getInputStream());
                        response = new HttpResponse(status, text, parse(text));
                        kind = 0;
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null". Status 0 marks a
                    // call that has no HTTP status.
                    response = new HttpResponse(0, String.valueOf(e.getMessage()), new XmlNodeData());
                    kind = 2;
                }
                // response and kind are assigned on more than one path, so they are not
                // effectively final. The inner Runnable can only capture final copies.
                final HttpResponse result = response;
                final int outcome = kind;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (outcome == 0) {
                            callback.requestSuccess(result);
                        } else if (outcome == 1) {
                            callback.requestFailed(result);
                        } else {
                            callback.executeFailed(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8 whatever charset the reply declares.
        return out.toString("UTF-8");
    }

    /** Each leaf element's text under its name; nested elements become XmlNodeData. */
    static XmlNodeData parse(String text) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(text));
        XmlNodeData root = new XmlNodeData();
        // The top of the stack is the node that finished leaf values go into; root stays at the
        // bottom.
        java.util.ArrayDeque<XmlNodeData> stack = new java.util.ArrayDeque<>();
        stack.push(root);
        String name = null;
        StringBuilder value = new StringBuilder();
        int depth = 0;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                depth++;
                // A start tag that arrives while the element named in name is still open shows
                // that element has children. Below the document element (depth > 2), it becomes a
                // new child node. Children of the document element go straight into root. For
                // example, <r><a>1</a><b><c>2</c></b></r> gives root {a="1", b={c="2"}}.
                if (name != null && depth > 2) {
                    XmlNodeData child = new XmlNodeData();
                    stack.peek().put(name, child);
                    stack.push(child);
                }
                name = parser.getName();
                // Whitespace gathered between tags is discarded here, so only an element's own
                // text is kept.
                value.setLength(0);
            } else if (event == XmlPullParser.TEXT) {
                value.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                // The end tag of the element still named in name is a leaf, so its trimmed text is
                // stored.
                if (name != null && parser.getName().equals(name)) {
                    stack.peek().put(name, value.toString().trim());
                } else if (stack.size() > 1 && depth > 1) {
                    stack.pop();
                }
                name = null;
                depth--;
            }
        }
        return root;
    }
}
