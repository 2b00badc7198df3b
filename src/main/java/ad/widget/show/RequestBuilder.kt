package ad.widget.show

/** Builds an [HttpClient.Request]: the body goes as JSON, the query parameters onto the URL. */
class RequestBuilder<T>(
    private val url: String,
    private val jsonBody: T? = null,
    private val headers: Map<String, String> = emptyMap(),
    private val queryParams: Map<String, String> = emptyMap(),
) {
    fun build(): HttpClient.Request = HttpClient.Request(
        HttpClient.withQuery(url, queryParams),
        headers,
        jsonBody?.let { HttpClient.gson.toJson(it) },
    )
}
