package io.tormera.sdk.open.ads

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Sets the state back to false after a short delay. */
internal open class HideAfterDelay(
    private val visible: MutableState<Boolean>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state stays true for 1.5 seconds before being reset.
        delay(1500L)
        visible.value = false
    }
}
