/*
 * Builds request URLs from a base URL (or a caller-given full path), a path and ApiParams, wraps
 * them in a CrazyRequest with headers, cache, priority and loading options, and queues them on the
 * RequestManager singleton. The many get, getGlobal and postForm overloads only fill in defaults
 * and funnel into the two startRequest variants. Each request carries a MyListener that stops the
 * host screen's progress, routes to the maintenance screen, parses the body into a NetworkResult
 * and hands it to the HttpCallBack. Along the way it records failed responses and parsing
 * exceptions as RequestEventTrack rows in the local database.
 */
package com.lansanex.yiboapp.network;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.RequestEventTrack;
import com.lansanex.yiboapp.ui.MintainceActivity;
import com.lansanex.yiboapp.utils.PhoneInfo;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.Utils.Utils;
import crazy_wrapper.Crazy.request.AbstractCrazyRequest;
import crazy_wrapper.Crazy.request.CrazyRequest;
import crazy_wrapper.Crazy.response.SessionResponse;
import crazy_wrapper.RequestManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class HttpUtil {
    /**
     * Passes null as the baseUrl, so this resolves to the String-baseUrl overload, which falls
     * back to Urls.BASE_URL with caching off.
     */
    public static CrazyRequest get(Context context, String path, ApiParams params, boolean refresh, HttpCallBack hcb) {
        return get(context, path, params, refresh, context.getString(R.string.loading), null, hcb);
    }

    /**
     * Caching is switched on only when cachePeroid is positive. For example, 0 gives shouldCache
     * false and -5 also disables it.
     */
    public static CrazyRequest get(Context context, String path, ApiParams params, boolean refresh, long cachePeroid, HttpCallBack hcb) {
        return startRequest(context, path, params, context.getString(R.string.loading), false, cachePeroid > 0, cachePeroid, CrazyRequest.Priority.HIGH.ordinal(), CrazyRequest.ExecuteMethod.GET.ordinal(), CrazyRequest.Protocol.HTTP.ordinal(), refresh, hcb, null);
    }

    /**
     * forceRefash selects the LOADING load method in startRequest; otherwise NONE is used.
     */
    public static CrazyRequest get(Context context, String path, ApiParams params, boolean refresh, String hint, long cachePeroid, boolean forceRefash, HttpCallBack hcb) {
        return startRequest(context, path, params, hint, forceRefash, cachePeroid > 0, cachePeroid, CrazyRequest.Priority.HIGH.ordinal(), CrazyRequest.ExecuteMethod.GET.ordinal(), CrazyRequest.Protocol.HTTP.ordinal(), refresh, hcb, null);
    }

    /**
     * Passes global true, so path must already be a complete URL; no base URL is prepended.
     */
    public static CrazyRequest getGlobal(Context context, String path, ApiParams params, boolean refresh, String hint, long cachePeroid, boolean forceRefash, HttpCallBack hcb) {
        return startRequest(context, path, params, hint, forceRefash, cachePeroid > 0, cachePeroid, CrazyRequest.Priority.HIGH.ordinal(), CrazyRequest.ExecuteMethod.GET.ordinal(), CrazyRequest.Protocol.HTTP.ordinal(), refresh, hcb, null, true);
    }

    public static CrazyRequest getGlobal(Context context, String path, ApiParams params, boolean refresh, String hint, long cachePeroid, HttpCallBack hcb) {
        return getGlobal(context, path, params, refresh, hint, cachePeroid, false, hcb);
    }

    public static CrazyRequest get(Context context, String path, ApiParams params, boolean refresh, String hint, long cachePeroid, HttpCallBack hcb) {
        return get(context, path, params, refresh, hint, cachePeroid, false, hcb);
    }

    /**
     * Caching is off with a zero period; a null or empty baseUrl still falls back to
     * Urls.BASE_URL.
     */
    public static CrazyRequest get(Context context, String path, ApiParams params, boolean refresh, String hint, String baseUrl, HttpCallBack hcb) {
        return startRequest(context, path, params, hint, false, false, 0, CrazyRequest.Priority.HIGH.ordinal(), CrazyRequest.ExecuteMethod.GET.ordinal(), CrazyRequest.Protocol.HTTP.ordinal(), refresh, hcb, baseUrl);
    }

    public static CrazyRequest get(Context context, String path, ApiParams params, boolean refresh, String hint, HttpCallBack hcb) {
        return startRequest(context, path, params, hint, false, false, 0, CrazyRequest.Priority.HIGH.ordinal(), CrazyRequest.ExecuteMethod.GET.ordinal(), CrazyRequest.Protocol.HTTP.ordinal(), refresh, hcb, null);
    }

    public static CrazyRequest postForm(Context context, String path, ApiParams params, boolean refresh, HttpCallBack hcb) {
        return postForm(context, path, params, refresh, context.getString(R.string.loading), hcb);
    }

    public static CrazyRequest postForm(Context context, String path, ApiParams params, boolean refresh, String hint, HttpCallBack hcb) {
        // Identical to the GET path except that the FORM execute method is used.
        return startRequest(context, path, params, hint, false, false, 0, CrazyRequest.Priority.HIGH.ordinal(), CrazyRequest.ExecuteMethod.FORM.ordinal(), CrazyRequest.Protocol.HTTP.ordinal(), refresh, hcb, null);
    }

    public static CrazyRequest startRequest(Context context, String path, ApiParams params, String hint, boolean forceRefash, boolean shouldCache, long cachePeroid, int priority, int execMethod, int protocl, boolean refresh, HttpCallBack hcb, String baseUrl) {
        return startRequest(context, path, params, hint, forceRefash, shouldCache, cachePeroid, priority, execMethod, protocl, refresh, hcb, baseUrl, false);
    }

    /**
     * Core builder: it checks connectivity, composes the URL, attaches headers from
     * Urls.getHeader, and queues the request; the enum ordinals passed in are forwarded unchanged
     * to the builder.
     */
    public static CrazyRequest startRequest(Context context, String path, ApiParams params, String hint, boolean forceRefash, boolean shouldCache, long cachePeroid, int priority, int execMethod, int protocl, boolean refresh, HttpCallBack hcb, String baseUrl, boolean global) {
        // 没有网络且有回调时，直接回调网络不可用
        if (!Utils.isNetworkAvailable(context) && hcb != null) {
            hcb.receive(new NetworkResult(context.getString(R.string.network_invalid)));
            return null;
        }
        if (params == null)
            params = new ApiParams();

        String url = "";

        // path + params 是最终URL
        if (global) {
            // The boolean given to getParams is false when path already ends with "&" or "?", and
            // true otherwise.
            url = path + params.getParams(!path.endsWith("&") && !path.endsWith("?"));
        } else {
            // A null or empty baseUrl is replaced by Urls.BASE_URL.
            baseUrl = !Utils.isEmptyString(baseUrl) ? baseUrl : Urls.BASE_URL;
            url = baseUrl + "" + path + params.getParams(!path.endsWith("&") && !path.endsWith("?"));
        }
        if (url.endsWith("?"))  // 去掉URL末尾的?
            url = url.substring(0, url.length() - 1);
        Map<String, String> headers = Urls.getHeader(context);
        // A fresh random identifier for each request, handed only to the listener.
        String eventUid = UUID.randomUUID().toString();

        // convertFactory is null and the listener is typed for CrazyResult<String>, so the
        // response reaches MyListener as a raw string body.
        CrazyRequest request = new AbstractCrazyRequest.Builder().url(url).headers(headers).
                refreshAfterCacheHit(refresh).shouldCache(shouldCache).cachePeroid(cachePeroid).placeholderText(hint).priority(priority).execMethod(execMethod).protocol(protocl).
                convertFactory(null).listener(new MyListener(context, hcb, eventUid)).
                loadMethod(forceRefash ? CrazyRequest.LOAD_METHOD.LOADING.ordinal() : CrazyRequest.LOAD_METHOD.NONE.ordinal()).
                create();
        RequestManager.getInstance().startRequest(context, request);
        // The queued request is returned so the caller can keep a handle on it.
        return request;
    }

    /**
     * Same flow as the other startRequest, but the caller supplies the headers instead of
     * Urls.getHeader, and the listener is built without an event id.
     */
    public static CrazyRequest startRequest(
            Context context, String path, ApiParams params, String hint, boolean forceRefash,
            boolean shouldCache, long cachePeroid, int priority, int execMethod,
            int protocl, boolean refresh, HttpCallBack hcb, String baseUrl, boolean global, Map<String, String> headers) {
        // 没有网络且有回调时，直接回调网络不可用
        if (!Utils.isNetworkAvailable(context) && hcb != null) {
            hcb.receive(new NetworkResult(context.getString(R.string.network_invalid)));
            return null;
        }
        if (params == null)
            params = new ApiParams();

        String url = "";

        // path + params 是最终URL
        if (global) {
            url = path + params.getParams(!path.endsWith("&") && !path.endsWith("?"));
        } else {
            baseUrl = !Utils.isEmptyString(baseUrl) ? baseUrl : Urls.BASE_URL;
            url = baseUrl + "" + path + params.getParams(!path.endsWith("&") && !path.endsWith("?"));
        }
        if (url.endsWith("?"))  // 去掉URL末尾的?
            url = url.substring(0, url.length() - 1);

        CrazyRequest request = new AbstractCrazyRequest.Builder().url(url).headers(headers).
                refreshAfterCacheHit(refresh).shouldCache(shouldCache).cachePeroid(cachePeroid).placeholderText(hint).priority(priority).execMethod(execMethod).protocol(protocl).
                convertFactory(null).listener(new MyListener(context, hcb)).
                loadMethod(forceRefash ? CrazyRequest.LOAD_METHOD.LOADING.ordinal() : CrazyRequest.LOAD_METHOD.NONE.ordinal()).
                create();
        RequestManager.getInstance().startRequest(context, request);
        return request;
    }

    private static class MyListener implements SessionResponse.Listener<CrazyResult<String>> {
        private Context ctx;
        private HttpCallBack callBack;
        /**
         * Set only by the three-argument constructor; null when the two-argument one is used.
         */
        private String eventUid;

        public MyListener(Context ctx, HttpCallBack callBack) {
            this.callBack = callBack;
            this.ctx = ctx;
        }

        public MyListener(Context ctx, HttpCallBack callBack, String eventUid) {
            this.callBack = callBack;
            this.ctx = ctx;
            this.eventUid = eventUid;
        }

        /**
         * Runs when the request finishes; the finally block below runs on every path, including
         * the early returns for maintenance and finishing screens.
         */
        public void onResponse(SessionResponse<CrazyResult<String>> response) {
            try {
                // Reported to the manager first, before any early return, so its bookkeeping
                // happens even when the callback is skipped.
                RequestManager.getInstance().afterRequest(response);
                // The progress indicator is stopped for both success and failure, checking
                // BaseDataActivity before BaseActivity.
                if (ctx instanceof BaseDataActivity) {
                    ((BaseDataActivity) ctx).stopProgress();
                } else if (ctx instanceof BaseActivity) {
                    ((BaseActivity) ctx).stopProgress();
                }
                // For an Activity context that is finishing or has no response, nothing more is
                // delivered and the callback is never invoked.
                if (ctx instanceof Activity && (((Activity) ctx).isFinishing() || (response == null))) {
                    return;
                }
                CrazyResult<String> result = response.result;
                if (null != result && result.crazySuccess) {
                    String statusCode;
                    // 如果处于维护中，则跳转到维护页面
                    statusCode = UsualMethod.isMaintenancing(result.result);
                    if (!Utils.isEmptyString(statusCode)) {
                        MintainceActivity.createIntent(ctx, statusCode);
                        return;
                    }
                    // Only fields annotated with @Expose in NetworkResult are filled from the JSON
                    // body.
                    NetworkResult nr = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(result.result, NetworkResult.class);
                    nr.setUrl(response.url);

                    // A failed result with code 0 whose message contains "登录" starts the re-login
                    // flow; processing continues, so the callback still receives this result.
                    if (!TextUtils.isEmpty(result.result) && nr.getMsg().contains("登录") && !nr.isSuccess() && nr.getCode() == 0) {
                        UsualMethod.loginWhenSessionInvalid(ctx);
                    }

                    // The body is parsed again to pull out "content" as a string; a body without
                    // that key is passed whole, and a non-JSON body throws into the catch block,
                    // yielding result_error.
                    JSONObject jsonObject = new JSONObject(result.result);
                    String resultContent = jsonObject.has("content") ? jsonObject.getString("content") : result.result;
                    nr.setContent(resultContent);
                    if (callBack != null) callBack.receive(nr);
                } else {
                    // 配置接口出错时不弹Toast
                    if (ctx instanceof Activity && null != result && !com.lansanex.yiboapp.utils.Utils.isEmptyString(result.error) && !response.url.contains("/native/config.do")) {
                        ToastUtil.showToast(ctx, result.error);
                    }
                    // No result or an empty error text falls back to the generic network error
                    // string, so the callback always gets a non-empty message.
                    NetworkResult res = new NetworkResult(null == result || com.lansanex.yiboapp.utils.Utils.isEmptyString(result.error) ? ctx.getString(R.string.network_error) : result.error);
                    if (callBack != null) callBack.receive(res);
                }
            } catch (Exception e) {
                // Any exception above, including JSON parsing errors, ends here; the callback gets
                // the generic result_error message.
                e.printStackTrace();
                NetworkResult res = new NetworkResult(ctx.getString(R.string.result_error));
                StringBuffer sb = new StringBuffer();
                // Device details come first in the report, one "key=value" line each, in HashMap
                // order.
                Map<String, String> infoMap = getDeviceInfo(ctx);
                for (Map.Entry<String, String> infoMapEntry : infoMap.entrySet()) {
                    String key = infoMapEntry.getKey();
                    String value = infoMapEntry.getValue();
                    sb.append(key + "=" + value + "\n");
                }
                // The exception's stack trace is written, then each cause in the chain is printed
                // again.
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                e.printStackTrace(printWriter);
                Throwable cause = e.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                printWriter.close();
                sb.append(writer.toString());
                // This record has no request context: url and status code are empty strings and
                // headers an empty map.
                RequestEventTrack requestEventTrack = new RequestEventTrack();
                requestEventTrack.setEvent("HttpUtil Throw Exception");
                requestEventTrack.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault()).format(System.currentTimeMillis()));
                requestEventTrack.setUrl("");
                requestEventTrack.setHeaders(new HashMap<>());
                requestEventTrack.setStatusCode("");
                requestEventTrack.setResponse(sb.toString());
                // The database write runs on the IO scheduler so it stays off the calling thread.
                Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    DatabaseUtils.getInstance(ctx).saveEventTrack(requestEventTrack);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

                // The raw body is attached as content when present, so callers can still inspect
                // what failed to parse.
                if (null != response && null != response.result) {
                    res.setContent(response.result.result);
                }
                if (callBack != null) callBack.receive(res);
            } finally {
                // A failure row is written when the result carries an exception message or a
                // status code other than "200". For example, status "500" with no exception
                // message stores the response body, while an exception message is stored in
                // preference to the body.
                if (null != response && null != response.result) {
                    Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                        if (!TextUtils.isEmpty(response.result.originExceptionMsg)
                                || (null != response.result.statusCode && !response.result.statusCode.equals("200"))) {
                            RequestEventTrack requestEventTrack = new RequestEventTrack();
                            requestEventTrack.setEvent("API Response Fail");
                            requestEventTrack.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault()).format(System.currentTimeMillis()));
                            requestEventTrack.setUrl(response.url);
                            // Headers are rebuilt from Urls.getHeader at this point rather than
                            // taken from the request, which matters for requests that used
                            // caller-supplied headers.
                            requestEventTrack.setHeaders(Urls.getHeader(ctx));
                            requestEventTrack.setStatusCode(response.result.statusCode);
                            requestEventTrack.setResponse(TextUtils.isEmpty(response.result.originExceptionMsg) ? response.result.result : response.result.originExceptionMsg);
                            DatabaseUtils.getInstance(ctx).saveEventTrack(requestEventTrack);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            }
        }

        /**
         * 获取设备信息
         */
        public Map<String, String> getDeviceInfo(Context ctx) {
            // Collects app version, user name, Android release and every Build field into a flat
            // map for the exception report.
            Map<String, String> infoMap = new HashMap<>();
            YiboPreference preference = YiboPreference.instance(ctx);
            try {
                PackageManager packageManager = ctx.getPackageManager();
                // If the package lookup fails, the error is logged and the version keys are simply
                // left out.
                PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    // A null versionName is stored as the literal string "null".
                    String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                    String versionCode = packageInfo.versionCode + "";
                    infoMap.put("VERSION_NAME", versionName);
                    infoMap.put("VERSION_CODE", versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("HttpUtil", "an error occured when collect package info", e);
            }
            // The user name is added only when the preference returns a non-null value.
            if (null != preference.getUsername()) {
                infoMap.put("USER_NAME", preference.getUsername());
            }
            infoMap.put("ANDROID_VERSION", PhoneInfo.getReleaseVersion());
            // Reflection reads every static field declared on Build by its own name; any field
            // whose read or toString throws, for example a null value, is logged and skipped
            // without stopping the loop.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    infoMap.put(field.getName(), field.get(null).toString());
                } catch (Exception e) {
                    Log.e("HttpUtil", "an error occured when collect crash info", e);
                }
            }
            return infoMap;
        }
    }
}
