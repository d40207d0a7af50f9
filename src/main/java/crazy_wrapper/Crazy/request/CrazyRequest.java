package crazy_wrapper.Crazy.request;

import android.app.Dialog;

import java.util.Map;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.response.SessionResponse;

/**
 * A queued request, built by AbstractCrazyRequest.Builder. The enums are passed to the builder
 * as their ordinals.
 */
public abstract class CrazyRequest<T extends CrazyResult> {

    /**
     * RequestManager runs larger values first, and equal values in submission order.
     */
    public enum Priority {LOW, NORMAL, HIGH}

    /** FORM posts the URL's query string as an application/x-www-form-urlencoded body. */
    public enum ExecuteMethod {GET, FORM}

    public enum Protocol {HTTP}

    /** LOADING shows a loading dialog with the placeholder text until the response is handled. */
    public enum LOAD_METHOD {NONE, LOADING}

    /** Turns the raw body into the result; without one the result is the body String. */
    public interface ConvertFactory {
        Object convert(String body);
    }

    public String url;
    public Map<String, String> headers;
    public boolean refreshAfterCacheHit;
    public boolean shouldCache;
    /** Milliseconds a cached body stays valid; caching is on only when it is above 0. */
    public long cachePeroid;
    public String placeholderText;
    public int priority;
    public int execMethod;
    public int protocol;
    public int loadMethod;
    public ConvertFactory convertFactory;
    /**
     * May be null, and then no response is delivered at all.
     */
    public SessionResponse.Listener<T> listener;
    /**
     * Set by RequestManager.startRequest for LOADING and cleared by afterRequest.
     */
    public Dialog loadingDialog;
}
