/*
 * A mutable record with a getter and a setter for each of its six fields, filled one field at a
 * time.
 */
package com.lansanex.yiboapp.modle;

import java.util.Map;

/**
 * A failed request or a failure while handling a reply, as stored by DatabaseUtils.
 */
public class RequestEventTrack {
    private String event;
    private String timestamp;
    private String url;
    /**
     * setHeaders keeps the map it is given rather than a copy, so later changes to that map show
     * up in this record.
     */
    private Map<String, String> headers;
    /**
     * The status code is held as text, so a non-numeric or null value fits as well.
     */
    private String statusCode;
    private String response;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
