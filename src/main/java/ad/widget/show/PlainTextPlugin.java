/*
 * Exposes one shared PluginKey built from the HttpPlainText plugin name string.
 */
package ad.widget.show;

public abstract class PlainTextPlugin {

    public static final PluginKey pluginKey = PluginKeys.of("io.ktor.client.plugins.HttpPlainText");

    public static final PluginKey getPluginKey() {
        return pluginKey;
    }
}
