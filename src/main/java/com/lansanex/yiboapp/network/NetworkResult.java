package com.lansanex.yiboapp.network;

import com.google.gson.annotations.Expose;

/**
 * The server's reply envelope. Gson reads only the @Expose fields; content (an object, array or
 * string in the reply) is set by HttpUtil as JSON text.
 */
public class NetworkResult {
    @Expose
    private boolean success;
    @Expose
    private String msg = "";
    @Expose
    private int code;
    @Expose
    private String accessToken = "";
    @Expose
    private String proxy_rebate_mode = "";
    private String content;
    private String url;

    public NetworkResult() {
    }

    /**
     * A failed result that carries only a message.
     */
    public NetworkResult(String msg) {
        // success stays false and code stays 0, so callers treat this result as a failure.
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * The server's message, or the fallback when it is empty.
     */
    public String getMsg(String fallback) {
        // msg is non-null here, because getMsg() was non-empty.
        return getMsg().isEmpty() ? fallback : msg;
    }

    public int getCode() {
        return code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getProxy_rebate_mode() {
        // A JSON null from the server turns into "" here. accessToken gets no such guard.
        return proxy_rebate_mode == null ? "" : proxy_rebate_mode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
