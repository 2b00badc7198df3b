/*
 * Exposes, as Compose state, whether hover interactions from this source are active, collecting
 * them in an effect keyed on the source.
 */
package ad.widget.show

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.rememberIsActive(): State<Boolean> {
	val isPressed = remember { mutableStateOf(false) }

	LaunchedEffect(this) {
		// Each effect run gets a fresh list, so a new source starts with no recorded enters.
		val interactions = mutableListOf<Interaction>()
		this@rememberIsActive.interactions.collect(InteractionCollector(interactions, isPressed))
	}

	return isPressed
}
