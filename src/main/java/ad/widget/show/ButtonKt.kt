/*
 * Builds the app's Compose buttons: a countdown icon button whose ring fills before it can be
 * pressed, a plain icon button, and text buttons that share one base. Sizes and font sizes switch
 * on isWide(), and colours come from AppTheme through the two ButtonType mappers. The countdown
 * runs a LaunchedEffect that animates an Animatable to 1 and copies each frame into a state
 * through ProgressAnimationListener. It unlocks the button once that state reaches 1. typedButton,
 * badgeButton and highlightedButton only fix parameters of baseButton, which draws the optional
 * icon, the label and a pulsing halo.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package ad.widget.show

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Maps each ButtonType to its theme background; textColor below uses the same cases, so a type's
 * background and label colours stay paired.
 */
@Composable
fun containerColor(type: ButtonType): Color = when (type) {
    ButtonType.NEGATIVE -> AppTheme.colors.buttonNegative
    ButtonType.POSITIVE -> AppTheme.colors.buttonPositive
}

@Composable
fun textColor(type: ButtonType): Color = when (type) {
    ButtonType.NEGATIVE -> AppTheme.colors.onButtonNegative
    ButtonType.POSITIVE -> AppTheme.colors.onButtonPositive
}

@Composable
fun loadingButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    durationMillis: Int,
    delayMillis: Int = 0,
    isRunning: Boolean = true,
    onClick: () -> Unit
) {
    // Becomes true once progress reaches 1, and nothing here sets it back, so a finished button
    // stays unlocked even if isRunning later turns false.
    var isFinished by remember { mutableStateOf(false) }
    val startTime = remember { mutableStateOf(0L) }
    // Milliseconds already run before the last pause; they are subtracted from durationMillis when
    // the countdown resumes.
    var elapsed by remember { mutableStateOf(0) }
    // Mirrors the animation's value frame by frame; it outlives each Animatable and seeds the next
    // one.
    val progress = remember { mutableStateOf(0f) }

    // A new Animatable is made each time isRunning changes and starts from the saved progress, so
    // resuming continues where the ring stopped instead of from 0.
    val progressAnimatable = remember(isRunning) {
        Animatable(progress.value)
    }

    // Restarts whenever isRunning flips. For example, with durationMillis 5000, a pause after 2000
    // ms adds 2000 to elapsed, and on resume the tween lasts 3000 ms from the saved progress. Once
    // elapsed reaches durationMillis the duration is clamped to 0 rather than going negative.
    LaunchedEffect(isRunning) {
        if (isRunning) {
            // Marks when this run began, so a later pause can measure how long it lasted.
            startTime.value = Date().time
            progressAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    if (durationMillis > elapsed) durationMillis - elapsed else 0,
                    delayMillis,
                    LinearEasing
                ),
                block = ProgressAnimationListener(progress)
            )
        } else {
            // Paused: keep the time the countdown has already run
            if (startTime.value != 0L) elapsed += (Date().time - startTime.value).toInt()
        }
    }

    // The button unlocks once the countdown has completed
    if (progress.value >= 1f) {
        isFinished = true
    }

    // Shared with the IconButton, so presses emitted from the outer click area show its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()

    // Wide layout gives a 60 dp button, a 4 dp ring and a 5 dp inset; otherwise these are 38, 2
    // and 3 dp.
    val wide = isWide()

    val buttonSize = if (wide) 60.dp else 38.dp
    val strokeWidth = if (wide) 4.dp else 2.dp
    val iconPadding = if (wide) 5.dp else 3.dp

    Box(
        modifier = modifier
            .size(buttonSize)
            .clickableArea {
                // The lambda given to clickableArea does nothing until isFinished. After that it
                // emits a press and a release to drive the ripple, then runs onClick.
                coroutineScope.launch {
                    if (isFinished) {
                        val press = PressInteraction.Press(Offset.Zero)
                        interactionSource.emit(press)
                        interactionSource.emit(PressInteraction.Release(press))
                        onClick()
                    }
                }
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(iconPadding)
        ) {
            // ButtonRippleTheme is supplied through LocalRippleTheme for this IconButton's ripple.
            CompositionLocalProvider(LocalRippleTheme provides ButtonRippleTheme) {
                // Disabled and drawn at 30% opacity until the countdown finishes, so its own
                // onClick can fire only afterwards.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .clip(RoundedCornerShape(100))
                        .alpha(if (isFinished) 1f else 0.3f),
                    enabled = isFinished,
                    interactionSource = interactionSource
                ) {
                    Icon(painter = painterResource(iconRes), contentDescription = null)
                }
            }
        }
        // The ring is handed to FadeAnimation with a flag that stays true until isFinished.
        FadeAnimation(!isFinished) {
            val progressColor = AppTheme.colors.progressIndicator
            // The arc size is the button size minus one inset, converted to pixels: 55 dp when
            // wide, 35 dp when narrow.
            val diameterPx = with(LocalDensity.current) { (buttonSize - iconPadding).toPx() }
            val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
            Canvas(
                modifier = Modifier
                    .padding(iconPadding)
                    .fillMaxSize()
            ) {
                // Starts at -90 degrees, the top, and sweeps clockwise in proportion to progress;
                // at 0.25 it covers 90 degrees. Reading progressAnimatable.value here redraws the
                // arc on each animation frame.
                drawArc(
                    color = progressColor,
                    startAngle = -90f,
                    sweepAngle = 360f * progressAnimatable.value,
                    useCenter = false,
                    size = Size(diameterPx, diameterPx),
                    style = Stroke(width = strokeWidthPx)
                )
            }
        }
    }
}

/**
 * Icon button with no countdown gate; a null modifier falls back to Modifier, and the size is 60
 * dp when wide or 40 dp otherwise.
 */
@Composable
fun actionButton(
    modifier: Modifier? = Modifier,
    onClick: () -> Unit,
    iconRes: Int
) {
    val interactionSource = remember { MutableInteractionSource() }
    val coroutineScope = rememberCoroutineScope()
    val buttonSize = if (isWide()) 60.dp else 40.dp

    val finalModifier = (modifier ?: Modifier)
        .size(buttonSize)

    val clickableModifier = finalModifier.clickableArea {
        // Every click emits a press and a release to the shared interaction source for the ripple,
        // then calls onClick.
        coroutineScope.launch {
            val press = PressInteraction.Press(Offset.Zero)
            interactionSource.emit(press)
            interactionSource.emit(PressInteraction.Release(press))
            onClick()
        }
    }

    Box(modifier = clickableModifier) {
        CompositionLocalProvider(LocalRippleTheme provides ButtonRippleTheme) {
            IconButton(
                onClick = onClick,
                interactionSource = interactionSource
            ) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
        }
    }
}

/**
 * Shared renderer for the text buttons; enabled defaults to false, so callers must pass true for a
 * pressable button.
 */
@Composable
fun baseButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = false,
    text: String,
    containerColor: Color,
    contentColor: Color,
    pillShape: Boolean = false,
    fontSize: TextUnit? = null,
    iconSpacing: Dp = 10.dp,
    badgeCount: Int? = null,
    showBadge: Boolean = false,
    icon: (@Composable RowScope.() -> Unit)? = null
) {
    val wide = isWide()
    // Without an explicit fontSize the label is 20 sp when wide or 17 sp when narrow.
    val textSize = fontSize ?: (if (wide) 20 else 17).sp
    // RoundedCornerShape(100) is a percentage, giving fully rounded ends; otherwise the corners
    // are 6 dp.
    val shape = if (pillShape) RoundedCornerShape(100) else RoundedCornerShape(6.dp)

    // Both values share one 900 ms tween after a 300 ms delay and repeat forever. The halo grows
    // from 0.6x to 1.8x while fading from 0.6 alpha to 0, then jumps back. They run even when
    // showBadge is false and are simply not read.
    val infiniteTransition = rememberInfiniteTransition()
    val pulseScale = infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(tween(900, 300, FastOutSlowInEasing))
    )
    val pulseAlpha = infiniteTransition.animateFloat(
        initialValue = 0.6f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(900, 300, FastOutSlowInEasing))
    )

    CompositionLocalProvider {
        val contentPadding = ButtonDefaults.ContentPadding
        val verticalPadding = contentPadding.calculateTopPadding()
        // The start padding is read with a fixed left-to-right direction.
        val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
        // A disabled button with more than one badge item drops its horizontal padding
        val compact = !enabled && badgeCount != null && badgeCount > 1

        // With enabled false and badgeCount 2, the horizontal padding is 0. With badgeCount 1 or
        // null, or with an enabled button, the default start padding is used on both sides.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = containerColor),
            contentPadding = PaddingValues(if (compact) 0.dp else horizontalPadding, verticalPadding)
        ) {
            // The icon lambda runs in the Button's RowScope and is followed by iconSpacing before
            // the label.
            if (icon != null) {
                icon()
                Spacer(modifier = Modifier.width(iconSpacing))
            }
            Box(contentAlignment = Alignment.Center) {
                // matchParentSize makes the halo the label's size, so scaling it to 1.8x spreads
                // it beyond the text in contentColor and the button's shape.
                if (showBadge) {
                    // Pulsing halo behind the label
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .scale(pulseScale.value)
                            .alpha(pulseAlpha.value)
                            .background(contentColor, shape)
                    )
                }
                Text(
                    text = text,
                    color = contentColor,
                    fontSize = textSize,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Square corners, 26 or 20 sp text, no gap after the icon and never a badge.
 */
@Composable
fun typedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = false,
    text: String,
    type: ButtonType,
    icon: (@Composable RowScope.() -> Unit)? = null
) {
    val wide = isWide()
    baseButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        text = text,
        containerColor = containerColor(type),
        contentColor = textColor(type),
        pillShape = false,
        fontSize = (if (wide) 26 else 20).sp,
        iconSpacing = 0.dp,
        badgeCount = null,
        showBadge = false,
        icon = icon
    )
}

/**
 * Takes no icon; it keeps baseButton's default font size and 10 dp spacing and passes the badge
 * count and halo flag through.
 */
@Composable
fun badgeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = false,
    text: String,
    type: ButtonType,
    badgeCount: Int? = null,
    showBadge: Boolean = false
) {
    baseButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        text = text,
        containerColor = containerColor(type),
        contentColor = textColor(type),
        pillShape = false,
        fontSize = null,
        badgeCount = badgeCount,
        showBadge = showBadge
    )
}

/**
 * Pill-shaped, with larger 35 or 22 sp text and a 2 dp gap after the icon.
 */
@Composable
fun highlightedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = false,
    text: String,
    type: ButtonType,
    icon: (@Composable RowScope.() -> Unit)? = null
) {
    val wide = isWide()
    baseButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        text = text,
        containerColor = containerColor(type),
        contentColor = textColor(type),
        pillShape = true,
        fontSize = (if (wide) 35 else 22).sp,
        iconSpacing = 2.dp,
        badgeCount = null,
        showBadge = false,
        icon = icon
    )
}
