package ad.widget.show

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
	private val interactions: MutableList<Interaction>,
	private val isActive: MutableState<Boolean>
) : FlowCollector<Interaction> {

	override suspend fun emit(value: Interaction) {
		when (value) {
			is HoverInteraction.Enter -> interactions.add(value)
			is HoverInteraction.Exit -> interactions.remove(value.enter)
		}

		// Active while any recorded press has not been removed by an Exit holding it.
		val isWhileTrue = interactions.isNotEmpty()
		isActive.value = isWhileTrue
	}
}
