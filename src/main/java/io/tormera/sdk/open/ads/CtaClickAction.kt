/*
 * Handles a CTA tap. When the ad is not prepared and not visible, the tap flips the end card,
 * cancels loadJob and restarts loading. When it is prepared, the behaviour gets an end-screen or
 * video CTA chosen by display mode, and then the state is shown briefly.
 */
package io.tormera.sdk.open.ads

import androidx.compose.runtime.MutableState
import ad.widget.show.DisplayMode
import ad.widget.show.FullscreenCta

internal class CtaClickAction(
	private val activity: AdActivity,
	private val visibleState: MutableState<Boolean>
):   () -> Unit {
	override fun invoke() {
		val p = activity.viewModel
		val b = OnErrorDismissBackup(activity, visibleState)

		when {
			// without a prepared CTA a tap toggles the end card
			!p.isPrepared -> when {
				!p.isVisible.value -> p.apply{
					isEndCardShown.value = !isEndCardShown.value
					loadJob?.cancel()
					restartLoading()
				}
				else -> {}
			}
			else ->
				p.behaviour.onCtaClick(
					activity,
					if (p.appInstallMeta.value.type == DisplayMode.FULLSCREEN) FullscreenCta.FULLSCREEN_CTA_ENDSCREEN
					else FullscreenCta.FULLSCREEN_CTA_VIDEO
				).also{b()}
		}
	}
}
