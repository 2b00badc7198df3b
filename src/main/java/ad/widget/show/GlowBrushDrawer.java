/*
 * Draws a glow behind a canvas scope. It always fills a circle in the glow color. When animation
 * is on, it adds a second circle whose radius is scaled by alphaState's value and whose color is a
 * copy of the glow color derived from radiusState's value. Both states are read on every draw, so
 * changes to them show up on the next pass.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GlowBrushDrawer extends Lambda implements Function1 {

    public final ValueState alphaState;
    public final ValueState radiusState;
    public final long glowColor;
    public final boolean animated;

    public GlowBrushDrawer(long glowColor, boolean animated, ValueState alphaState, ValueState radiusState) {
        super(1);
        this.glowColor = glowColor;
        this.animated = animated;
        this.alphaState = alphaState;
        this.radiusState = radiusState;
    }

    @Override
    public Object invoke(Object o) {
        CanvasScope scope = (CanvasScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");

        // Holds half the smaller side, not the full side: for a 200 by 100 scope this gives 50.
        float minDimension = Sizes.getMinDimension(scope.getSize()) / 2.0F;
        CanvasScope.Defaults.drawCircleDefault(scope, this.glowColor, minDimension, 0L, 0.0F, null, null, 0, 124, null);
        if (this.animated) {

            float radius = ((Number) this.alphaState.getValue()).floatValue() * minDimension;
            long color = ColorUtils.copyDefault(this.glowColor, ((Number) this.radiusState.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 14, null);

            CanvasScope.Defaults.drawCircleDefault(scope, color, radius, 0L, 0.0F, null, null, 0, 124, null);
        }

        return Unit.INSTANCE;
    }
}
