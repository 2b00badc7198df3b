/*
 * Builds DataSource instances. Two factories wrap a ByteSource with the application context
 * obtained from the given context, with or without options. The others build a stream source from
 * a scope handle, a dispatcher, an optional URL and an optional Closeable.
 */
package ad.widget.show;

import android.content.Context;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DataSourceFactory {

    @NotNull
    public static final DataSource create(@NotNull ByteSource byteSource, @NotNull Context context) {
        return new ContextDataSource(byteSource, AppContextProvider.getAppContext(context), null);
    }

    @NotNull
    public static final DataSource createWithOptions(@NotNull ByteSource byteSource, @NotNull Context context, @NotNull DataSource.DataSourceOptions options) {
        return new ContextDataSource(byteSource, AppContextProvider.getAppContext(context), options);
    }

    @NotNull
    public static final DataSource createInternal(@NotNull ScopeHandle scopeHandle,
                                                  @NotNull Dispatcher dispatcher,
                                                  @Nullable String url,
                                                  @Nullable Closeable closeable) {
        return new StreamDataSource(scopeHandle, dispatcher, url, closeable, null);
    }

    /**
     * Each set bit in mask swaps one argument for its default before delegating: 2 gives
     * Dispatcher.DEFAULT, 4 a null url, 8 a null closeable. With mask 6 the dispatcher and url are
     * replaced and the closeable is kept; bit 1 and the last argument are not read.
     */
    public static DataSource createWithDefaults(ScopeHandle scopeHandle, Dispatcher dispatcher, String url, Closeable closeable, int mask, Object unused) {
        if ((mask & 2) != 0) {
            dispatcher = Dispatcher.DEFAULT;
        }
        if ((mask & 4) != 0) {
            url = null;
        }
        if ((mask & 8) != 0) {
            closeable = null;
        }
        return createInternal(scopeHandle, dispatcher, url, closeable);
    }
}
