package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class BuilderKt {

    /**
     * Builds a configuration by running the block on a new builder.
     *
     * @param block builder configuration code block.
     * @return built configuration object.
     */
    public static final Config buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ConfigBuilder b = new ConfigBuilder(0, 1, null);
        // The block configures the fresh builder in place; build runs only after it returns.
        block.invoke(b);
        return b.build();
    }


}
