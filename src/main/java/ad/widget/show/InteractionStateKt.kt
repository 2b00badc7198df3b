package ad.widget.show

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionFeed.rememberIsActive(): State<Boolean> {
	val isPressed = remember { mutableStateOf(false) }

	// A new feed instance restarts collection with an empty list, while isPressed keeps its value.
	LaunchedEffect(this) {
		val interactions = mutableListOf<Interaction>()
		events.collect(InteractionCollector(interactions, isPressed))
	}

	return isPressed
}
