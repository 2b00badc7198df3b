package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public abstract class HttpRequestUtils {
    /**
     * Only delegates; all rules live in prepareRequestBody.
     */
    public static final Request prepareRequest(Request request) {
        return prepareRequestBody(request);
    }

    // Only GET and POST requests that carry a body are rebuilt; others pass through unchanged.
    public static final Request prepareRequestBody(Request request) {
        RequestBody body = request.body();
        // A rebuilt request keeps the same body and gets a null tag.
        return (body == null || !(Intrinsics.areEqual(request.method(), "GET") || Intrinsics.areEqual(request.method(), "POST"))) ? request : request.newBuilder().headers().body(body).tag(null).build();
    }
}
