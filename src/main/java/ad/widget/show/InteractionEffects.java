/*
 * Picks the ripple animation spec for an interaction. Entering a hover, focus, press or drag
 * interaction uses the enter spec. Exiting uses the exit spec, except for presses, which get the
 * press-exit spec. Any other interaction type yields null from both methods, and a null argument
 * fails the Kotlin not-null check.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public final class InteractionEffects {
    public static final InteractionEffects INSTANCE = new InteractionEffects();

    public final RippleEffect forInteraction(Interaction interaction) {
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        if (interaction instanceof HoverInteraction) {
            return RippleEffects.enterSpec();
        }
        if (interaction instanceof FocusInteraction) {
            return RippleEffects.enterSpec();
        }
        if (interaction instanceof PressInteraction) {
            return RippleEffects.enterSpec();
        }
        return !(interaction instanceof DragInteraction) ? null : RippleEffects.enterSpec();
    }

    public final RippleEffect forExitInteraction(Interaction interaction) {
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        if (interaction instanceof HoverInteraction) {
            return RippleEffects.exitSpec();
        }
        if (interaction instanceof FocusInteraction) {
            return RippleEffects.exitSpec();
        }
        if (interaction instanceof PressInteraction) {
            return RippleEffects.pressExitSpec();
        }
        return !(interaction instanceof DragInteraction) ? null : RippleEffects.exitSpec();
    }
}
