/*
 * Declares a factory that builds a MediaSourceProvider from an Android Context.
 */
package ad.widget.show;

import android.content.Context;

public interface ProviderFactory {
    MediaSourceProvider createProvider(Context context);
}
