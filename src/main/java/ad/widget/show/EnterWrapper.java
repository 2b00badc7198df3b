/*
 * Stores one non-null PressInteraction, set once in the constructor and readable through the field
 * or getEnter(); passing null throws.
 */
package ad.widget.show;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.jvm.internal.Intrinsics;
/**
 * Wraps the enter interaction of a press.
 */
public final class EnterWrapper implements Interaction {

    public final PressInteraction enter;


    public EnterWrapper(PressInteraction enter) {
        Intrinsics.checkNotNullParameter(enter, "enter");
        this.enter = enter;
    }

    public final PressInteraction getEnter() {
        return enter;
    }
}
