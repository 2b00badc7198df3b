/*
 * Sends one HTTP request on the IO dispatcher and returns the response text, turning any status
 * outside 2xx into an IOException. Callers build a Request, and withQuery adds query parameters to
 * a URL beforehand. One OkHttp client is built on the first call and reused by every later call of
 * this instance, with the same timeout for connecting and for reading.
 */
package ad.widget.show

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The Tormera SDK's HTTP calls, made through OkHttp (the served library the project already uses):
 * a request with a JSON body is POSTed, one without is a GET.
 */
class HttpClient(private val timeoutMillis: Int = 15_000) {

    class Request(
        val url: String,
        val headers: Map<String, String>,
        val body: String?,
    )

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    /** Returns the answer's text; an answer outside 2xx throws. */
    suspend fun execute(request: Request): String = withContext(Dispatchers.IO) {
        val builder = okhttp3.Request.Builder().url(request.url)
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        if (request.body != null) {
            // The body's media type follows the caller's Content-Type header, looked up by this
            // exact key; without that header the body is sent as JSON.
            val type = (request.headers["Content-Type"] ?: "application/json").toMediaType()
            builder.post(request.body.toRequestBody(type))
        }
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            // A response with no body reads as an empty string, and use closes the response on
            // every path, including the throw.
            response.body?.string().orEmpty()
        }
    }

    companion object {
        internal val gson = Gson()

        internal fun withQuery(url: String, query: Map<String, String>): String {
            if (query.isEmpty()) return url
            val builder = url.toHttpUrl().newBuilder()
            query.forEach { (k, v) -> builder.addQueryParameter(k, v) }
            return builder.build().toString()
        }
    }
}
