/*
 * Lets OkHttp manage ALPN on BouncyCastle JSSE sockets: it writes the offered protocol names into
 * the socket's parameters and reads back the negotiated one. The factory has LazySocketAdapter
 * build an adapter only for BCSSLSocket instances, and only when the BouncyCastle platform is
 * supported.
 */
package ad.widget.show

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform.Companion as BcPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class BcSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val socket = sslSocket as BCSSLSocket
        // An empty protocol string is returned as null, meaning no protocol was negotiated.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val parameters = socket.parameters
            parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()

            // The changed parameters take effect only once they are set back onto the socket.
            socket.parameters = parameters
        }
    }

    override fun isSupported(): Boolean
        = BcPlatform.isSupported

    companion object {
        val factory = object : LazySocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BcPlatform.isSupported && sslSocket is BCSSLSocket

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
        }
    }
}
