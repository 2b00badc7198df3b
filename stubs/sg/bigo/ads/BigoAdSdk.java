// Stand-in for the Bigo Ads SDK (not served here): initialization completes at once (on the main looper); no ads are ever served.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public final class BigoAdSdk {
    private BigoAdSdk() {
    }

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        if (listener != null) {
            // Context and config are ignored here, though the SDK initializes with them.
            new Handler(Looper.getMainLooper()).post(listener::onInitialized);
        }
    }

    public interface InitListener {
        void onInitialized();
    }
}
