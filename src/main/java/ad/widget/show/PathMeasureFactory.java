/*
 * A Kotlin Function0 singleton whose invoke returns a new Android-backed Compose PathMeasure on
 * each call, so it can be passed wherever a no-argument factory is expected.
 */
package ad.widget.show;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.PathMeasure;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Builds the PathMeasure that AnimatedTrimPath creates lazily.
 */
public final class PathMeasureFactory extends Lambda<PathMeasure> implements Function0<PathMeasure> {
    public static final PathMeasureFactory INSTANCE = new PathMeasureFactory();

    public PathMeasureFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final PathMeasure invoke() {
        return AndroidPathMeasure_androidKt.PathMeasure();
    }
}
