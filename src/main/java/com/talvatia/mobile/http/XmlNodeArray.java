package com.talvatia.mobile.http;

import java.util.ArrayList;

/**
 * Repeated elements of a gateway reply, in order.
 */
public final class XmlNodeArray extends ArrayList<XmlNodeData> {
    /**
     * ArrayList is Serializable, so the id is fixed here.
     */
    private static final long serialVersionUID = 1L;
}
