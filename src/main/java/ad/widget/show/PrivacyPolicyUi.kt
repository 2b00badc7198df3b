/*
 * Draws a privacy notice as a bottom sheet that slides in, with one tappable link.
 * PrivacyPolicyDialog stacks a transparent filler area above the sheet. A tap on the filler, or a
 * downward drag on either part, starts the slide-out and calls onDismiss. PrivacyPolicyText builds
 * a string whose link word carries a "policy" annotation holding the URL. On a tap, it maps the
 * touched character offset back to that annotation and passes the URL to onLinkClick.
 */
package ad.widget.show

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.tormera.sdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PrivacyPolicyUi {

    @Composable
    fun PrivacyPolicyDialog(onLinkClick: (String) -> Unit, onDismiss: () -> Unit) {
        // Starts hidden and slides in on first composition
        val visibleState = remember {
            // Initial state false with target true makes the slide-in play from hidden on first
            // show.
            MutableTransitionState(false).apply { targetState = true }
        }

        // Each call launches a new coroutine on the main dispatcher that is not tied to this
        // composition. Setting targetState to false starts the slide-out, and onDismiss runs right
        // after in the same coroutine.
        val onBackgroundClick = {
            CoroutineScope(Dispatchers.Main).launch {
                visibleState.targetState = false
                onDismiss()
            }
        }

        Box(modifier = Modifier.background(Color.Transparent)) {
            // The weighted filler takes all the height the sheet leaves, which pins the sheet to
            // the bottom. On both draggables, each positive (downward) delta is checked alone
            // against 30 px. Deltas of 12 and then 25 never trigger a dismiss, because they are
            // not summed.
            Column(modifier = Modifier.fillMaxSize()) {
                // Tapping or dragging down the area above the box dismisses the dialog
                Box(
                    modifier = Modifier
                        .testTag("privacyPolicyOutsideArea")
                        .fillMaxWidth()
                        .weight(1f)
                        .background(Color.Transparent)
                        .noRippleClickable { onBackgroundClick() }
                        .draggable(
                            DraggableState { delta -> if (delta > 30f) onBackgroundClick() },
                            Orientation.Vertical
                        )
                ) {}

                // Shows or hides its content as visibleState's target changes.
                SlideInOutAnimation(
                    visibleState = visibleState,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Only the top corners are rounded, so the sheet sits flush with the bottom
                    // edge.
                    Box(
                        modifier = Modifier
                            .testTag("privacyPolicyBox")
                            .clip(
                                RoundedCornerShape(
                                    topStart = 20.dp,
                                    topEnd = 20.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 0.dp
                                )
                            )
                            .background(AppTheme.colors.surface)
                            .draggable(
                                DraggableState { delta -> if (delta > 30f) onBackgroundClick() },
                                Orientation.Vertical
                            )
                    ) {
                        PrivacyPolicyText(
                            Modifier.align(Alignment.Center),
                            onLinkClick = onLinkClick
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun PrivacyPolicyText(modifier: Modifier, onLinkClick: (String) -> Unit) {
        // The link word is resolved up front because it is appended inside the styled span below.
        val privacyPolicyWord = stringResource(R.string.privacy_policy_link)

        // The layout is prefix, space, link word, space, suffix, and only the link word is
        // annotated. For example, with a prefix of 10 characters, the link word starts at offset
        // 11.
        val annotatedLink = buildAnnotatedString {
            append(stringResource(R.string.privacy_policy_prefix))
            append(" ")
            // The URL is stored as annotation data and is not shown. The annotation covers
            // everything appended until pop.
            pushStringAnnotation(
                tag = "policy",
                annotation = stringResource(R.string.privacy_policy_url)
            )
            withStyle(SpanStyle(color = AppTheme.colors.primary)) {
                append(privacyPolicyWord)
            }
            // Closing the annotation here keeps the trailing space and suffix from being
            // clickable.
            pop()
            append(" ")
            append(stringResource(R.string.privacy_policy_suffix))
        }

        // Compact layouts get more padding and a larger font: 40dp with 15sp, against 20dp with
        // 13sp.
        val isCompact = isCompact()
        val paddingValue = if (isCompact) 40.dp else 20.dp
        val fontSize = if (isCompact) 15.sp else 13.sp
        ClickableText(
            modifier = modifier.padding(paddingValue),
            text = annotatedLink,
            style = TextStyle(
                color = AppTheme.colors.onSurface,
                fontSize = scaledFontSize(fontSize),
                letterSpacing = defaultLetterSpacing()
            ),
            onClick = { offset ->
                annotatedLink.getStringAnnotations(
                    tag = "policy",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()?.let {
                        // Querying with start equal to end returns only annotations that cover the
                        // tapped character. A tap outside the link word finds none, and nothing is
                        // called.
                        onLinkClick(it.item)
                    }
            }
        )
    }
}
