package ad.widget.show

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapter : SocketAdapter {

    override fun supportsSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getApplicationProtocol(sslSocket: SSLSocket): String? {
        // Callers must check supportsSocket first, because other sockets fail this cast.
        val socket = sslSocket as BCSSLSocket
        // An empty protocol string means none was negotiated, so it is reported as null.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (supportsSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val parameters = socket.parameters
            parameters.applicationProtocols = TlsPlatform.protocolNames(protocols).toTypedArray()

            // Written back so the edited protocol list is applied to the socket.
            socket.parameters = parameters
        }
    }

    override val isSupported: Boolean
        get() = BcPlatform.isSupported

    companion object {
        val factory = object : LazySocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BcPlatform.isSupported && sslSocket is BCSSLSocket

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
        }
    }
}
