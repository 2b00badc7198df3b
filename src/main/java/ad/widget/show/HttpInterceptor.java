package ad.widget.show;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts a call and returns its response.
 */
public interface HttpInterceptor {
    /**
     * Returns the response produced for the chain's call.
     */
    Response intercept(Chain chain);

    /**
     * The intercepted call, its request and the way to proceed with a request.
     */
    public interface Chain {
        Request request();

        Call call();

        /**
         * Any request may be passed, not only the one from request().
         */
        Response proceed(Request request);
    }
}
