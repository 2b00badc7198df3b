package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Builds the PathLengthMeasure that AnimatedTrimPath creates lazily.
 */
public final class PathMeasureFactory extends Lambda implements Function0<PathLengthMeasure> {
    public static final PathMeasureFactory INSTANCE = new PathMeasureFactory();

    public PathMeasureFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final PathLengthMeasure invoke() {
        return PathLengthMeasures.create();
    }
}
