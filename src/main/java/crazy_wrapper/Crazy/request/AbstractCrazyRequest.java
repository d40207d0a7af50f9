/*
 * Supplies the builder that assembles a CrazyRequest field by field. The builder wraps a single
 * anonymous subclass instance created along with it. Each setter writes straight into one public
 * field and returns the builder, and create hands out that same object.
 */
package crazy_wrapper.Crazy.request;

import java.util.Map;

import crazy_wrapper.Crazy.CrazyResult;
import crazy_wrapper.Crazy.response.SessionResponse;

public abstract class AbstractCrazyRequest<T extends CrazyResult> extends CrazyRequest<T> {

    public static class Builder {
        /**
         * An empty anonymous body is enough because the class declares no abstract methods. Raw
         * types mean the result and listener types go unchecked.
         */
        private final AbstractCrazyRequest request = new AbstractCrazyRequest() {
        };

        public Builder url(String url) {
            request.url = url;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            request.headers = headers;
            return this;
        }

        public Builder refreshAfterCacheHit(boolean refresh) {
            request.refreshAfterCacheHit = refresh;
            return this;
        }

        public Builder shouldCache(boolean shouldCache) {
            request.shouldCache = shouldCache;
            return this;
        }

        public Builder cachePeroid(long cachePeroid) {
            request.cachePeroid = cachePeroid;
            return this;
        }

        public Builder placeholderText(String text) {
            request.placeholderText = text;
            return this;
        }

        public Builder priority(int priority) {
            request.priority = priority;
            return this;
        }

        public Builder execMethod(int execMethod) {
            request.execMethod = execMethod;
            return this;
        }

        public Builder protocol(int protocol) {
            request.protocol = protocol;
            return this;
        }

        public Builder convertFactory(ConvertFactory factory) {
            request.convertFactory = factory;
            return this;
        }

        public Builder listener(SessionResponse.Listener listener) {
            request.listener = listener;
            return this;
        }

        public Builder loadMethod(int loadMethod) {
            request.loadMethod = loadMethod;
            return this;
        }

        /**
         * Returns the same instance on every call, so setter calls made later still change a
         * request already created. Unset fields keep Java defaults: priority 0 (LOW), execMethod 0
         * (GET), loadMethod 0 (NONE) and cachePeroid 0, which means no caching.
         */
        public CrazyRequest create() {
            return request;
        }
    }
}
