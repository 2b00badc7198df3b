package ad.widget.show

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads [request] with [options] through [loader];
 * an exception thrown by the load is swallowed.
 */
fun pageLoadBlock(
    loader: ExtractorImpl,
    request: PageKey,
    options: LoadOptions
): suspend CoroutineScope.() -> Unit = {
    try {
        // Only Exception is caught; an Error thrown by the load still propagates.
        loader.load(request, options)
    } catch (e: Exception) {
        loader.logger
    }
}
