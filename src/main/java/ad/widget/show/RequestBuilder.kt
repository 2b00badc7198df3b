/*
 * Holds the parts of a request until build turns them into an HttpClient.Request; the secondary
 * constructor only reorders its arguments into the primary's url, body, headers, query order.
 */
package ad.widget.show

/** Builds an [HttpClient.Request]: the body goes as JSON, the query parameters onto the URL. */
class RequestBuilder<T>(
    private val url: String,
    private val jsonBody: T? = null,
    private val headers: Map<String, String> = emptyMap(),
    private val queryParams: Map<String, String> = emptyMap(),
) {
    /** The same request named as the analytics upload names it. */
    constructor(url: String, query: Map<String, String>, header: Map<String, String>, body: T?) :
        this(url, body, header, query)

    /**
     * A null body stays null instead of being serialised, so the request then has no JSON text.
     */
    fun build(): HttpClient.Request = HttpClient.Request(
        HttpClient.withQuery(url, queryParams),
        headers,
        jsonBody?.let { HttpClient.gson.toJson(it) },
    )
}
