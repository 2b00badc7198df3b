package ad.widget.show

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The Tormera SDK's HTTP calls: a request with a JSON body is POSTed, one without is a GET. */
class HttpClient(private val timeoutMillis: Int = 15_000) {

    class Request(
        val url: String,
        val headers: Map<String, String>,
        val body: String?,
    )

    /** Returns the answer's text; an answer outside 2xx throws. */
    suspend fun execute(request: Request): String = withContext(Dispatchers.IO) {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (request.body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(request.body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code for ${request.url}")
            connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        internal val gson = Gson()

        internal fun withQuery(url: String, query: Map<String, String>): String {
            if (query.isEmpty()) return url
            val joined = query.entries.joinToString("&") { (k, v) ->
                URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8")
            }
            return url + (if (url.contains('?')) "&" else "?") + joined
        }
    }
}
