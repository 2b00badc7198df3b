/*
 * Supplies the SDK screens' colours through a composition local with a dark default, plus small
 * layout and animation helpers. Composables read AppTheme.colors, which resolves to the
 * TormeraColors an enclosing provider set for LocalTormeraColors, or to DefaultTormeraColors when
 * none did. isWide switches to larger sizes at 600dp and up. clickableArea and ButtonRippleTheme
 * keep the tap feedback on the button itself, and the two animation wrappers fix the enter and
 * exit transitions of AnimatedVisibility.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package ad.widget.show

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/** The two kinds of text button of the Tormera screens. */
enum class ButtonType { NEGATIVE, POSITIVE }

/** The colours of the Tormera ad and reward screens. */
@Immutable
class TormeraColors(
    val primary: Color,
    val primaryInverted: Color,
    val accent: Color,
    val surface: Color,
    val onSurface: Color,
    val backgroundDimmer: Color,
    val buttonPositive: Color,
    val onButtonPositive: Color,
    val buttonNegative: Color,
    val onButtonNegative: Color,
    val progressIndicator: Color,
)

/** The dark palette the SDK's full-screen ad and reward screens use. */
val DefaultTormeraColors = TormeraColors(
    primary = Color.White,
    primaryInverted = Color.Black,
    accent = Color(0xFFFFC107),
    surface = Color(0xFF1E1E1E),
    onSurface = Color.White,
    backgroundDimmer = Color(0x99000000),
    buttonPositive = Color(0xFF2E7D32),
    onButtonPositive = Color.White,
    buttonNegative = Color(0xFF424242),
    onButtonNegative = Color.White,
    progressIndicator = Color.White,
)

/**
 * As a static local, reads are cheap, and a newly provided palette recomposes everything under the
 * provider rather than only the readers.
 */
val LocalTormeraColors = staticCompositionLocalOf { DefaultTormeraColors }

/** The SDK's theme, read inside composables. */
object AppTheme {
    val colors: TormeraColors
        @Composable @ReadOnlyComposable get() = LocalTormeraColors.current
}

/** A screen at least 600dp wide (tablet or landscape): the screens use larger sizes. */
@Composable
@ReadOnlyComposable
fun isWide(): Boolean = LocalConfiguration.current.screenWidthDp >= 600

/** A tap area without its own ripple (the button inside shows it). */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = composed {
    // composed gives each modified element its own remembered interaction source, and indication
    // null leaves the ripple to the button inside.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** Ripples of the SDK's buttons: the content colour at the default alphas. */
object ButtonRippleTheme : RippleTheme {
    /**
     * Both values come from white on a dark theme, whatever the actual content colour is.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(Color.White, lightTheme = false)

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color.White, lightTheme = false)
}

/** Shows [content] while [visible], fading in and out over [tweenDuration] ms. */
@Composable
fun FadeAnimation(
    visible: Boolean,
    tweenDuration: Int = 300,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // One tween duration drives enter and exit, so the default of 300 gives 300 ms each way.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(tweenDuration)),
        exit = fadeOut(tween(tweenDuration)),
    ) { content() }
}

/** Slides [content] up from the bottom edge while [visibleState] is true, and back down. */
@Composable
fun SlideInOutAnimation(
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The offset lambdas return the full height, so the content starts and ends exactly its own
    // height below its place. A MutableTransitionState created false and then set true animates in
    // on the first composition.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = slideInVertically(tween(300)) { it },
        exit = slideOutVertically(tween(300)) { it },
    ) { content() }
}
