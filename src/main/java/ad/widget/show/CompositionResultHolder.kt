/*
 * Holds the single outcome of an animation composition load, both as Compose state and as a
 * deferred, so UI reads recompose while coroutines can await it. complete and fail are
 * synchronized and do nothing once a value or an error is set, so the first outcome stays final.
 */
package ad.widget.show

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

class CompositionResultHolder : CompositionResult {
	private val completion = CompletableDeferred<AnimationComposition>()

	@Synchronized
	fun complete(composition: AnimationComposition){
		if (isDone) return
		setComposition(composition)
		completion.complete(composition)
	}

	@Synchronized
	fun fail(error: Throwable){
		if (isDone) return
		setError(error)
		completion.completeExceptionally(error)
	}

	/**
	 * setError and setComposition write the state directly, skipping both the done check and the
	 * deferred.
	 */
	fun setError(e: Throwable) {
		_error.value = e
	}

	fun setComposition(composition: AnimationComposition) {
		_composition.value = composition
	}

	private val _composition = mutableStateOf<AnimationComposition?>(null)
	override val value get() = _composition.value //retrieve the composition

	private val _error = mutableStateOf<Throwable?>(null)
	val error get() = _error.value

	private val idle = derivedStateOf { value == null && error == null }

	private val _isDone = derivedStateOf { value != null || error != null }
	val isDone get() = _isDone.value

	private val _hasFailed = derivedStateOf { error != null }

	private val _hasValue = derivedStateOf { value != null }
	val hasValue get() = _hasValue.value
}
