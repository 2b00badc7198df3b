/*
 * Copies each animation frame's value into a Float state, so composables can read progress as it
 * changes.
 */
package ad.widget.show

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

class ProgressAnimationListener(
    private val progressState: MutableState<Float>
) : (Animatable<Float, *>) -> Unit {
    override fun invoke(animatable: Animatable<Float, *>) {
        progressState.value = animatable.value
    }
}
