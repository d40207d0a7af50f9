package crazy_wrapper.Crazy.response;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.request.CrazyRequest;

/**
 * What a request hands its listener: the result and the request's URL.
 */
public class SessionResponse<T extends CrazyResult> {
    public T result;
    public String url;
    /**
     * The request itself, so that afterRequest can reach its loading dialog.
     */
    public CrazyRequest<T> request;

    public interface Listener<T extends CrazyResult> {
        void onResponse(SessionResponse<T> response);
    }
}
