/*
 * Executes CrazyRequest objects. startRequest optionally shows a loading dialog and queues a Task.
 * The Task either serves a fresh cached body or fetches over HttpURLConnection, then posts a
 * CrazyResult wrapped in a SessionResponse to the listener on the main thread. The worker threads
 * share the cache map, which keeps only 200 replies of requests that have caching on. afterRequest
 * is the dialog's counterpart and has to be called from the response handling to close it.
 */
package crazy_wrapper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lansanex.yiboapp.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.request.CrazyRequest;
import crazy_wrapper.Crazy.response.SessionResponse;

/**
 * Runs requests over HttpURLConnection on a worker pool, higher priority first, and calls each
 * request's listener on the main thread.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Four fixed threads. Once all are busy, queued Tasks wait in a PriorityBlockingQueue ordered
     * by Task.compareTo, so priority only reorders work that has to wait.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<>());
    /**
     * Incremented once per startRequest so that priority ties are broken in arrival order.
     */
    private final AtomicLong sequence = new AtomicLong();
    /** URL to {time in ms, body} of the bodies kept for requests with a cache period. */
    private final Map<String, Object[]> cache = new ConcurrentHashMap<>();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void startRequest(Context context, CrazyRequest request) {
        // The dialog appears only for LOADING on a live Activity. An application context or a
        // finishing activity gets no dialog, and the request still runs.
        if (request.loadMethod == CrazyRequest.LOAD_METHOD.LOADING.ordinal()
                && context instanceof Activity && !((Activity) context).isFinishing()) {
            request.loadingDialog = ProgressDialog.show(context, null, request.placeholderText);
        }
        // The error text is read here, on the calling thread, and carried by the Task for use on
        // failures.
        executor.execute(new Task(request, context.getString(R.string.network_error), sequence.incrementAndGet()));
    }

    /**
     * Closes the loading dialog of the request that gave this response.
     */
    public void afterRequest(SessionResponse<?> response) {
        // Clearing the field makes a second call a no-op. Nothing in this class calls this method,
        // so the dialog stays up until the response's handler does.
        if (response != null && response.request != null && response.request.loadingDialog != null) {
            response.request.loadingDialog.dismiss();
            response.request.loadingDialog = null;
        }
    }

    private class Task implements Runnable, Comparable<Task> {
        private final CrazyRequest request;
        private final String networkError;
        private final long order;

        Task(CrazyRequest request, String networkError, long order) {
            this.request = request;
            this.networkError = networkError;
            this.order = order;
        }

        @Override
        public int compareTo(Task o) {
            // Higher priority sorts first: priority 2 against 0 gives 0 - 2 = -2. Equal priorities
            // fall back to the sequence number, oldest first.
            return request.priority != o.request.priority ? o.request.priority - request.priority : Long.compare(order, o.order);
        }

        @Override
        public void run() {
            // Caching needs both shouldCache and a positive period. The key is the full URL
            // including its query, and headers are not part of it.
            boolean useCache = request.shouldCache && request.cachePeroid > 0;
            Object[] cached = useCache ? cache.get(request.url) : null;
            // An age at most equal to the period is a hit. Stored at 1000 ms with a period of
            // 60000, a read at 61000 hits and one at 61001 refetches. A stale entry is not
            // removed, only replaced by the next stored 200 reply.
            if (cached != null && System.currentTimeMillis() - (Long) cached[0] <= request.cachePeroid) {
                CrazyResult result = new CrazyResult();
                result.crazySuccess = true;
                result.statusCode = "200";
                result.result = convert((String) cached[1]);
                deliver(result);
                // The refresh only updates the cache and its result is not delivered, so the
                // listener is called once.
                if (request.refreshAfterCacheHit) {
                    fetch(true);
                }
                return;
            }
            // On a miss, the fetch stores its body only when caching is on.
            deliver(fetch(useCache));
        }

        private CrazyResult fetch(boolean store) {
            CrazyResult result = new CrazyResult();
            HttpURLConnection connection = null;
            try {
                String url = request.url;
                String form = null;
                if (request.execMethod == CrazyRequest.ExecuteMethod.FORM.ordinal()) {
                    int q = url.indexOf('?');
                    form = q < 0 ? "" : url.substring(q + 1);
                    url = q < 0 ? url : url.substring(0, q);
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (request.headers != null) {
                    // The request is raw here, so entries come out as Objects and are cast. A null
                    // key or value becomes the text "null".
                    for (Object entry : request.headers.entrySet()) {
                        Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                        connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    }
                }
                if (form != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                // Codes of 400 and up carry their body on the error stream, which can be null and
                // then reads as empty.
                String body = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
                result.statusCode = String.valueOf(code);
                // A non-2xx reply with a body still counts as success: 503 with JSON gives
                // crazySuccess true and statusCode "503". A 500 with an empty body fails with
                // originExceptionMsg "HTTP 500".
                result.crazySuccess = code / 100 == 2 || !body.isEmpty();
                if (result.crazySuccess) {
                    result.result = convert(body);
                    // Only a 200 is cached, so a successful 4xx or 5xx body never replaces the
                    // stored one.
                    if (store && code == 200) {
                        cache.put(request.url, new Object[]{System.currentTimeMillis(), body});
                    }
                } else {
                    result.error = networkError;
                    result.originExceptionMsg = "HTTP " + code;
                }
            } catch (IOException | RuntimeException e) {
                // Connection failures, a malformed or null URL and an exception thrown by the
                // converter all end here with statusCode "-1".
                result.crazySuccess = false;
                result.error = networkError;
                result.statusCode = "-1";
                result.originExceptionMsg = e.toString();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }

        /**
         * The raw body passes through when no ConvertFactory is set.
         */
        private Object convert(String body) {
            return request.convertFactory == null ? body : request.convertFactory.convert(body);
        }

        private void deliver(CrazyResult result) {
            SessionResponse response = new SessionResponse();
            response.result = result;
            response.url = request.url;
            response.request = request;
            // Without a listener the result is dropped.
            if (request.listener != null) {
                mainHandler.post(() -> request.listener.onResponse(response));
            }
        }
    }

    /**
     * Drains the stream in 8 KB chunks and decodes it as UTF-8. try-with-resources closes the
     * stream, and a null stream gives an empty string.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
