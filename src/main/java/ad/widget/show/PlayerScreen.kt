/*
 * Composables for a full-screen ad player. PlayerScreen hosts a SurfaceView whose surface callback
 * is tied to a player created once from the controller's adPlayer. It forwards lifecycle changes
 * to the controller and releases the player when it leaves composition. ProgressBar draws the
 * controller's progress. ControlsOverlay fades AdLayout in and out, which places the skip button
 * above a mute and info row. The overlay reads controller state, writes it back on clicks, and
 * restarts or cancels the controller's hide-controls job.
 */
package ad.widget.show

import android.graphics.Rect
import android.view.SurfaceView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import io.tormera.sdk.R

@Composable
fun PlayerScreen(
    modifier: Modifier,
    viewModel: AdPlaybackController,
    lifecycle: Lifecycle.Event,
) {
    val context = LocalContext.current
    // Remembered, so one player serves every recomposition; it uses the context from the first
    // composition and is released only in the DisposableEffect below.
    val player = remember { with(viewModel) { adPlayer.createPlayer(context, viewModel) } }

    // Starts at ON_RESUME, so a first lifecycle value of ON_RESUME triggers no resume call; only a
    // change of event is forwarded.
    var currentLifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_RESUME) }

    AndroidView(
        modifier = modifier,
        factory = {
            SurfaceView(context).apply {
                holder.addCallback(SurfaceViewSurfaceCallback(player, this))
            }
        },
        update = {
            if (!viewModel.isEndCardShown.value && !viewModel.isPrepared.value && currentLifecycleEvent != lifecycle) {
                // Recorded before dispatch, so later update passes with the same event do nothing.
                // While the end card is shown or isPrepared is true, nothing is recorded, so a
                // differing event still acts once those flags clear.
                currentLifecycleEvent = lifecycle
                // Only ON_RESUME and ON_PAUSE act, but other events are still recorded; ON_STOP
                // followed by ON_RESUME therefore calls resume.
                when (lifecycle) {
                    Lifecycle.Event.ON_RESUME -> {
                        viewModel.resume()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        viewModel.pause()
                    }

                    else -> {
                    }
                }
            }
        },
    )

    // Keyed on Unit, so this runs once and disposes only when PlayerScreen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }
}

@Composable
fun ProgressBar(modifier: Modifier = Modifier, viewModel: AdPlaybackController) {
    val progress by derivedStateOf { viewModel.progress.value }

    LinearProgressIndicator(
        progress = progress.toFloat(),
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.accent,
        backgroundColor = Color.Transparent
    )
}

@Composable
fun ControlsOverlay(viewModel: AdPlaybackController, fullscreenUIManager: FullscreenUIManager) {
    // AdLayout is composed inside the fade, so its remembered hide areas live only while the
    // overlay is shown.
    FadeAnimation(viewModel.isOverlayVisible.value) {
        AdLayout(viewModel, fullscreenUIManager)
    }
}

@Composable
fun AdLayout(viewModel: AdPlaybackController, fullscreenUIManager: FullscreenUIManager) {
    val isTablet = isTabletDevice()
    val configuration = LocalConfiguration.current

    // Compared with the current orientation and then overwritten, so orientationChanged is true
    // only in the composition right after a rotation.
    var lastOrientation by remember { mutableStateOf(configuration.orientation) }
    val orientationChanged = configuration.orientation != lastOrientation
    lastOrientation = configuration.orientation

    // A new empty Rect on each composition; it seeds both remembered areas and is the value they
    // are reset to.
    val hideArea = Rect()
    // Remembered so a measured area survives recompositions; the modifier chains below replace it
    // through onHideAreaChange.
    val skipHideArea = remember { mutableStateOf(hideArea) }
    val infoHideArea = remember { mutableStateOf(hideArea) }

    // Measured areas are stale after a rotation, so start over from an empty rect
    if (orientationChanged) {
        skipHideArea.value = hideArea
        infoHideArea.value = hideArea
    }

    // Tablets get wider insets: 30 by 40 dp, against 20 by 30 dp on phones.
    val playerOverlayPadding =
        Modifier.padding(horizontal = Dp(if (isTablet) 30f else 20f), vertical = Dp(if (isTablet) 40f else 30f))

    Column(
        modifier = Modifier.fillMaxSize().then(playerOverlayPadding),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Row {
            val skipButtonSizeModifier =
                Modifier
                    .applyHideArea(skipHideArea.value)
                    .fillHideArea(
                        hideArea = skipHideArea.value,
                        fullscreenUIManager = fullscreenUIManager,
                        onHideAreaChange = { skipHideArea.value = it }
                    )

            // Shown and hidden by isSkipVisible, independent of the mute and info row.
            FadeAnimation(viewModel.isSkipVisible.value, 500, skipButtonSizeModifier) {
                IconButtonNoOverlay(
                    modifier = Modifier
                        .alpha(0.7f)
                        .testTag("skipButton"),
                    onClick = {
                        viewModel.skip()
                    },
                    icon = R.drawable.g
                )
            }
        }

        val infoButtonSizeModifier = Modifier
            .applyHideArea(infoHideArea.value)
            .fillHideArea(
                hideArea = infoHideArea.value,
                fullscreenUIManager = fullscreenUIManager,
                onHideAreaChange = { infoHideArea.value = it }
            )

        Row(
            modifier = infoButtonSizeModifier,
            horizontalArrangement = Arrangement.spacedBy(Dp(if (isTablet) 20f else 5f), Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Flips the mute flag, pushes it to the player, then cancels and reschedules the hide
            // job so the controls stay up after the tap.
            IconButtonNoOverlay(
                modifier = Modifier
                    .alpha(0.4f)
                    .testTag("muteButton"),
                onClick = {
                    viewModel.isMuted.value = !viewModel.isMuted.value
                    viewModel.adPlayer.setMuted(viewModel.isMuted.value)
                    viewModel.hideControlsJob?.cancel()
                    viewModel.scheduleHideControls()
                },
                icon = if (viewModel.isMuted.value) R.drawable.i else R.drawable.h
            )
            // Pauses and sets isPrepared, which also stops PlayerScreen from forwarding lifecycle
            // events. It cancels the hide job and hides the overlay at once without rescheduling.
            IconButtonNoOverlay(
                modifier = Modifier
                    .alpha(0.4f)
                    .testTag("infoButton"),
                onClick = {
                    viewModel.pause()
                    viewModel.isPrepared.value = true
                    viewModel.hideControlsJob?.cancel()
                    viewModel.isOverlayVisible.value = false
                },
                icon = R.drawable.e
            )
        }
    }
}
