/*
 * Wraps an existing ClientRequest so that it reports a different ClientCall. getCall returns the
 * call given to the constructor, while headers, attributes, coroutine context, method and URL are
 * read from the wrapped origin on each access.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public final class DelegatingRequest implements ClientRequest {
    public final ClientCall call;

    public final ClientRequest origin;

    @Override
    public RequestHeaders getHeaders() {
        return this.origin.getHeaders();
    }

    @Override
    public ClientCall getCall() {
        return this.call;
    }

    @Override
    public AttributeMap getAttributes() {
        return this.origin.getAttributes();
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return this.origin.getCoroutineContext();
    }

    @Override
    public RequestMethod getMethod() {
        return this.origin.getMethod();
    }

    @Override
    public RequestUrl getUrl() {
        return this.origin.getUrl();
    }

    /**
     * Kotlin Intrinsics checks reject null for both arguments, so neither field is ever null.
     */
    public DelegatingRequest(ClientCall call, ClientRequest origin) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.call = call;
        this.origin = origin;
    }
}
