package fypay.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the card-payment gateway that com.talvatia.mobile posts to (a billing service,
 * not had here): on 127.0.0.1 at a free port, it takes card and WeChat orders and answers in the
 * XML shape the component reads, signed as the component checks. It never reports a payment
 * made: the page's own payment request is always answered "not completed".
 */
public class FyGateway {

    private final HttpServer server;
    /** Set by a test to send replies whose signature doesn't match. */
    public volatile boolean tamper;

    private FyGateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static FyGateway start() throws IOException {
        return new FyGateway();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String reply;
        if (path.equals("sdkpay/orderAction.pay")) {
            reply = cardOrder(form);
        } else if (path.equals("h5pay/sdkAction.pay")) {
            reply = weChatOrder(form);
        } else {
            reply = xml("RESPONSECODE", "9999", "RESPONSEMSG", "支付未完成");
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String cardOrder(Map<String, String> form) {
        if (form.getOrDefault("MCHNTCD", "").isEmpty() || form.getOrDefault("MCHNTORDERID", "").isEmpty()
                || !form.getOrDefault("AMT", "").matches("\\d+")) {
            return xml("RESPONSECODE", "5001", "RESPONSEMSG", "订单参数错误");
        }
        String[] fields = {"TYPE", form.get("TYPE"), "VERSION", form.get("VERSION"), "RESPONSECODE", "0000",
                "MCHNTCD", form.get("MCHNTCD"), "MCHNTORDERID", form.get("MCHNTORDERID"), "USERID", form.get("USERID"),
                "ORDERID", "FY" + form.get("MCHNTORDERID"), "CTP", "01", "CNM", "工商银行", "INSCD", "0803"};
        StringBuilder source = new StringBuilder();
        for (int i = 1; i < fields.length; i += 2) {
            source.append(fields[i] == null ? "" : fields[i].trim()).append('|');
        }
        source.append(md5(md5("02")));
        String sign = md5(source.toString());
        String[] all = new String[fields.length + 4];
        System.arraycopy(fields, 0, all, 0, fields.length);
        all[fields.length] = "SIGN";
        all[fields.length + 1] = tamper ? md5(sign) : sign;
        all[fields.length + 2] = "RESPONSEMSG";
        all[fields.length + 3] = "成功";
        return xml(all);
    }

    private String weChatOrder(Map<String, String> form) {
        if (form.getOrDefault("MCHNTORDERID", "").isEmpty()) {
            return xml("RESPONSECODE", "5001", "RESPONSEMSG", "订单参数错误");
        }
        return xml("RESPONSECODE", "0000", "RESPONSEMSG", "下单成功", "SDK_APPID", "wxappid", "SDK_PARTNERID", "1900000109",
                "SESSION_ID", "wx" + form.get("MCHNTORDERID"), "SDK_NONCESTR", Long.toHexString(System.nanoTime()),
                "SDK_TIMESTAMP", String.valueOf(System.currentTimeMillis() / 1000), "SDK_PACKAGE", "Sign=WXPay",
                "SDK_PAYSIGN", md5(form.get("MCHNTORDERID")));
    }

    private static String xml(String... pairs) {
        StringBuilder text = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ap>");
        for (int i = 0; i < pairs.length; i += 2) {
            text.append('<').append(pairs[i]).append('>').append(pairs[i + 1] == null ? "" : pairs[i + 1])
                    .append("</").append(pairs[i]).append('>');
        }
        return text.append("</ap>").toString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
