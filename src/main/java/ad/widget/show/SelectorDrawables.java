/*
 * Builds a state list drawable that shows one drawable while pressed and enabled, and another
 * otherwise.
 */
package ad.widget.show;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public abstract class SelectorDrawables {

  public static StateListDrawable createPressedStateDrawable(Drawable drawable, Drawable drawable2) {
    final StateListDrawable stateListDrawable = new StateListDrawable();

    int androidAttrStatePressed = android.R.attr.state_pressed;
    int androidAttrStateEnabled = android.R.attr.state_enabled;

    // States are matched in the order they were added, so the pressed entry must come first; the
    // empty state set after it matches anything and acts as the fallback.
    stateListDrawable.addState(new int[]{androidAttrStatePressed, androidAttrStateEnabled}, drawable2);
    stateListDrawable.addState(new int[]{}, drawable);

    return stateListDrawable;
  }
}
