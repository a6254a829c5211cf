package com.talvatia.mobile.http;

/**
 * A gateway reply: its HTTP status, its body, and the body read as XML.
 */
public class HttpResponse {

    /**
     * 0 when nothing came back. text and xml are empty on an error status.
     */
    private final int httpStatus;
    private final String text;
    private final XmlNodeData xml;

    public HttpResponse(int httpStatus, String text, XmlNodeData xml) {
        this.httpStatus = httpStatus;
        this.text = text;
        this.xml = xml;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getText() {
        return text;
    }

    public XmlNodeData getXml() {
        return xml;
    }
}
