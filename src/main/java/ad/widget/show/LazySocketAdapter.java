/*
 * Implements a SocketAdapter that defers building the real adapter until it sees a socket the
 * factory matches. It then caches that adapter and forwards protocol selection and TLS
 * configuration to it. The cached delegate is the only shared state, and selectDelegate fills it
 * under the instance lock.
 */
package ad.widget.show;
import okhttp3.internal.platform.android.SocketAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import javax.net.ssl.SSLSocket;

/*
 * Wraps a [SocketAdapter] factory and lazily creates a delegate socket adapter for a given socket
 */
public final class LazySocketAdapter implements SocketAdapter {
    /**
     * Null until the first matching socket arrives. Once set, it is reused for every later socket
     * without checking the factory again.
     */
    public SocketAdapter delegate;

    public final Factory factory;

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        // Only asks the factory; it never creates or caches a delegate.
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        SocketAdapter socketAdapter = selectDelegate(sslSocket);
        // Null when no delegate exists, for example when the factory never matched any socket.
        return socketAdapter != null ? socketAdapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter socketAdapter = selectDelegate(sslSocket);
        // If no delegate is available, TLS extensions are left unconfigured and no error is
        // raised.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public boolean isSupported() {
        // Reports support unconditionally; whether a socket is handled is decided per socket by
        // the factory.
        return true;
    }

    /**
     * Runs under the instance lock, so concurrent callers cannot both create a delegate. If
     * createAdapter returns null, the next matching call tries again.
     */
    public final synchronized SocketAdapter selectDelegate(SSLSocket socket) {
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.createAdapter(socket);
        }
        return delegate;
    }

    // Creates socket adapters for the sockets it matches
    public interface Factory {
        boolean matchesSocket(SSLSocket sslSocket);
        SocketAdapter createAdapter(SSLSocket sslSocket);
    }

    public LazySocketAdapter(Factory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.factory = socketAdapterFactory;
    }

    // The served SocketAdapter also declares these two; a lazy adapter keeps the interface defaults.
    @Override
    public boolean matchesSocketFactory(javax.net.ssl.SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }

    @Override
    public javax.net.ssl.X509TrustManager trustManager(javax.net.ssl.SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }
}
