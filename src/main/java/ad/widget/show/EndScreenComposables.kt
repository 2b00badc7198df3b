/*
 * Draws the dimmed end screen shown over a fullscreen ad and the draggable close button on it,
 * using Jetpack Compose. renderEndScreen fades its content in 100 ms after first composition and
 * picks spacing, icon size and title size for landscape, portrait or neither. It then places
 * either a claim later button or the close button. renderCloseButton keeps its visibility and
 * position in remembered state: a PlaybackProgressListener built with 4000L is started or paused
 * as showClose changes, and its onFinish reveals the icon at an offset that dragging updates and
 * an orientation change resets.
 */
package ad.widget.show

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.tormera.sdk.R

import kotlinx.coroutines.delay

/**
 * The icon appears only after the listener's onFinish runs, which needs showClose to have been
 * true so the listener starts. Nothing here sets showCloseIcon back to false, so once shown the
 * icon stays while this composable remains in the composition, even if showClose later turns
 * false.
 */
@Composable
internal fun BoxScope.renderCloseButton(
    fullscreenUIManager: FullscreenUIManager,
    showClose: Boolean,
    onClick: () -> Unit,
) {
    val isLandscapeMode = isLandscape()
    val configuration = LocalConfiguration.current
    // Remembers the orientation from the previous composition. Writing it back right after the
    // comparison means orientationChanged is true for only the one recomposition that sees the new
    // orientation.
    var currentOrientation by remember {
        mutableStateOf(configuration.orientation)
    }

    val orientationChanged = currentOrientation != configuration.orientation
    currentOrientation = configuration.orientation

    // Both axes use 30 in landscape and 20 otherwise, and the same x and y go into the Rect's
    // left/top and right/bottom.
    val xOffset = if (isLandscapeMode) 30 else 20
    val yOffset = if (isLandscapeMode) 30 else 20

    // Remembered, so a dragged position survives recompositions; its first value comes from the
    // orientation at first composition.
    var finalOffset by remember {
        mutableStateOf(Rect(xOffset, yOffset, xOffset, yOffset))
    }

    // The button goes back to its default position whenever the orientation changes
    if (orientationChanged) {
        finalOffset = Rect(xOffset, yOffset, xOffset, yOffset)
    }

    var showCloseIcon by remember {
        mutableStateOf(false)
    }

    // Created once and kept across recompositions. onFinish writes showCloseIcon, which recomposes
    // this function and draws the icon.
    var progressListener by remember {
        mutableStateOf(PlaybackProgressListener(4000L, onFinish = { showCloseIcon = true }))
    }

    // Keyed on showClose, so the effect reruns only when the flag flips: true starts the listener
    // and false pauses it. If showClose is false on first composition, pause is called before any
    // start.
    LaunchedEffect(showClose) {
        if (showClose) {
            progressListener.start()
        } else {
            progressListener.pause()
        }
    }

    if (showCloseIcon) {
        val iconModifier = Modifier
            .align(Alignment.TopStart)
            .rectOffset(finalOffset)

        // The visible flag is fixed at true with a 500 ms fade. The drag callback stores the new
        // offset in finalOffset, and rectOffset applies it to the icon on the next recomposition.
        FadeAnimation(
            true,
            tweenDuration = 500,
            iconModifier.dragBehavior(
                finalOffset,
                fullscreenUIManager,
            ) { updatedOffset ->
                finalOffset = updatedOffset
            },
        ) {
            Image(
                modifier = Modifier.testTag("closeButton"),
                imageResId = R.drawable.d,
                onClick = onClick,
            )
        }
    }
}

/**
 * showContent only enables the get button. showAppIcon is passed to the close button as its
 * showClose, so it drives the close timer. Whether the app icon is drawn depends only on
 * content.icon being non-null.
 */
@Composable
internal fun renderEndScreen(
    fullscreenUIManager: FullscreenUIManager,
    content: EndScreenData,
    showContent: Boolean,
    showAppIcon: Boolean,
    showClaimLater: Boolean,
    onClose: () -> Unit,
    onClaimLaterClick: () -> Unit,
    onGetClick: () -> Unit,
) {
    // Covers the whole screen with backgroundDimmer at 75% alpha, behind all end screen content.
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.backgroundDimmer.copy(alpha = 0.75f))) {
        // The two checks are separate. When both are false, the code uses a third set of values:
        // 40 dp spacing, a 110 dp icon and a 26 sp title.
        val isLandscapeMode = isLandscape()
        val isPortrait = isPortrait()

        // Starts false, so the first frame shows no content. The effect is keyed on Unit and runs
        // once, setting it true after 100 ms so the 600 ms fade plays.
        var showContentH by remember {
            mutableStateOf(false)
        }
        // Fade the content in shortly after the screen appears
        LaunchedEffect(Unit) {
            delay(100)
            showContentH = true
        }

        FadeAnimation(showContentH, tweenDuration = 600) {
            Box {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) lets this column take the height left after the portrait claim
                    // later button below it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(if (isLandscapeMode) 40.dp else 30.dp),
                        verticalArrangement = Arrangement.spacedBy(
                            if (isLandscapeMode) {
                                60.dp
                            } else {
                                if (isPortrait) {
                                    16.dp
                                } else {
                                    40.dp
                                }
                            },
                            Alignment.CenterVertically,
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (content.icon != null) {
                            // For example, in portrait the icon is 100 dp square with 6 dp rounded
                            // corners.
                            val iconSize = if (isLandscapeMode) {
                                180f
                            } else {
                                if (isPortrait) {
                                    100f
                                } else {
                                    110f
                                }
                            }

                            Image(
                                bitmap = content.icon,
                                contentDescription = "End Screen App Icon",
                                modifier = Modifier
                                    .size(iconSize.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                            )
                        }

                        // The font size goes through scaledSp: 45, 25 or 26 sp for landscape,
                        // portrait or neither. Line height is 50 sp in landscape and 32 sp
                        // otherwise.
                        Text(
                            text = content.title,
                            color = AppTheme.colors.primaryInverted,
                            fontSize = scaledSp(
                                if (isLandscapeMode) {
                                    45.sp
                                } else {
                                    if (isPortrait) {
                                        25.sp
                                    } else {
                                        26.sp
                                    }
                                },
                            ),
                            fontWeight = FontWeight.Bold,
                            letterSpacing = titleLetterSpacing(),
                            textAlign = TextAlign.Center,
                            lineHeight = scaledSp(if (isLandscapeMode) 50.sp else 32.sp),
                        )

                        // Disabled until showContent is true. It uses ButtonSize.MEDIUM only when
                        // showClaimLater is true and passes null otherwise.
                        Button(
                            modifier = Modifier.testTag("getButton"),
                            text = stringResource(R.string.o),
                            onClick = onGetClick,
                            buttonType = ButtonType.PRIMARY,
                            isEnabled = showContent,
                            buttonSize = if (showClaimLater) ButtonSize.MEDIUM else null,
                        )
                    }

                    // Only in portrait does the claim later button sit inside the column, below
                    // the weighted section, at a fixed 340 dp width with 20 dp padding on the
                    // sides and bottom.
                    if (!content.isClaimed && content.canClaimLater && !isLandscapeMode && isPortrait) {
                        ClaimLaterButton(
                            modifier = Modifier
                                .testTag("claimLaterLandscapeButton")
                                .align(Alignment.CenterHorizontally)
                                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                                .width(340.dp),
                            onClick = onClaimLaterClick,
                            text = stringResource(R.string.b),
                            buttonType = ButtonType.PRIMARY,
                            buttonSize = content.claimLaterButtonSize,
                            isOutlined = true,
                        )
                    }
                }

                // The end screen shows either a claim later button or the close button. The close
                // button appears only when the content is already claimed or cannot be claimed
                // later. showClaimLater plays no part in this choice.
                if (!content.isClaimed && content.canClaimLater) {
                    // In this layout the claim later button is placed inside the column above
                    if (isLandscapeMode || !isPortrait) {
                        // Outside portrait the button is aligned to the box's bottom centre with
                        // 30 dp padding. It is 390 dp wide in landscape and fills the width
                        // otherwise.
                        val claimLaterModifier = Modifier
                            .testTag("claimLaterPortraitButton")
                            .align(Alignment.BottomCenter)
                            .padding(30.dp)

                        ClaimLaterButton(
                            modifier = if (isLandscapeMode) {
                                claimLaterModifier.width(390.dp)
                            } else {
                                claimLaterModifier.fillMaxWidth()
                            },
                            onClick = onClaimLaterClick,
                            text = stringResource(R.string.b),
                            buttonType = ButtonType.PRIMARY,
                            buttonSize = content.claimLaterButtonSize,
                            isOutlined = true,
                        )
                    }
                } else {
                    renderCloseButton(
                        fullscreenUIManager,
                        showAppIcon,
                        onClose,
                    )
                }

                // The Spacer is offset 100 dp down in portrait and 50 dp up otherwise, calling
                // isPortrait() again rather than reusing the earlier value.
                Spacer(Modifier.offset(y = (if (isPortrait()) 100 else -50).dp))
            }
        }
    }
}
