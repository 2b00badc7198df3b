/*
 * Checks the network before each HTTP request. If the network monitor reports no active network,
 * the request fails at once with an exception; otherwise it continues down the chain.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import io.tormera.sdk.e6;

public final class NetworkInterceptor implements HttpInterceptor {

    public final NetworkMonitor networkMonitor;

    public NetworkInterceptor(NetworkMonitor networkMonitor) {
        Intrinsics.checkNotNullParameter(networkMonitor, "networkMonitor");
        this.networkMonitor = networkMonitor;
    }

    @Override
    public Response intercept(HttpInterceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // The check happens before proceed, so no call is attempted while offline.
            if (this.networkMonitor.getActiveNetwork() == null) {
                throw new e6.a("No internet connection");
            } else {
                return chain.proceed(request);
            }
        } catch (Throwable throwable) {
            // Any throwable, including ones raised by later interceptors in proceed, is rethrown
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, since the interface method declares none
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast a no-op at runtime, so the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}
