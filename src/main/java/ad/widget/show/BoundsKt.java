/*
 * Turns float rectangles into Android integer Rects and gives Compose code a per-view state
 * object. rememberViewState reads the current View and caches one AndroidViewState for it across
 * recompositions.
 */
package ad.widget.show;

import android.graphics.Rect;
import android.view.View;

public abstract class BoundsKt {
    public static final Rect asRect(RectF2 x) {
        return toRect(x);
    }

    /**
     * The AndroidViewState is rebuilt only when the consumed View has changed or nothing is stored
     * yet. Otherwise the cached instance is returned. The inner group must be ended before the
     * outer one.
     */
    public static final ViewState rememberViewState(Composer composer, int i) {
        composer.startGroup(-1031410916);
        View view = (View) composer.consume(ViewLocals.getLocalView());
        composer.startGroup(1157296644);
        boolean changed = composer.changed(view);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new AndroidViewState(view);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        AndroidViewState viewState = (AndroidViewState) remembered;
        composer.endGroup();
        return viewState;
    }

    public static final Rect toRect(RectF2 x) {
        // Each int cast truncates toward zero, so a left edge of 3.7 becomes 3 and -1.5 becomes
        // -1.
        return new Rect((int) x.getLeft(), (int) x.getTop(), (int) x.getRight(), (int) x.getBottom());
    }
}
