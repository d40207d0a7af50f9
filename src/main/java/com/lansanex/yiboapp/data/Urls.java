package com.lansanex.yiboapp.data;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Urls {

    /**
     * The site's root, without a trailing slash (paths start with "/"). It is a setting, read from
     * the system property yibo.base_url; tests and the start point it at the stand-in server.
     */
    public static String BASE_URL = System.getProperty("yibo.base_url", "");

    /**
     * Headers of every request: the stored session goes as the SESSION cookie.
     */
    public static Map<String, String> getHeader(Context context) {
        // A new map on each call, so a caller may add its own headers.
        Map<String, String> headers = new HashMap<>();
        // The header is sent whether or not the user is signed in, with the stored token as it is.
        headers.put("Cookie", "SESSION=" + YiboPreference.instance(context).getToken());
        return headers;
    }
}
