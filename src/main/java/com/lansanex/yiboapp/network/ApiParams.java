package com.lansanex.yiboapp.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters in the order they were put.
 */
public class ApiParams extends LinkedHashMap<String, Object> {

    /**
     * The URL-encoded query "k1=v1&k2=v2", led by "?" when a separator is needed; "" when empty.
     */
    public String getParams(boolean needSeparator) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : entrySet()) {
                // A null value is sent as the text "null", since String.valueOf turns null into
                // "null".
                sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not expected to run.
            throw new IllegalStateException(e);
        }
        // An empty map gives "" even with needSeparator, so a URL never ends in a bare "?". With
        // one entry a=1 and b=x y the result is "?a=1&b=x+y".
        return sb.length() > 0 && needSeparator ? "?" + sb : sb.toString();
    }
}
