/*
 * Holds one ConfigProvider in a final field; passing null throws at construction.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public final class ConfigHolder {

    public final ConfigProvider configProvider;

    public ConfigHolder(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }
}
