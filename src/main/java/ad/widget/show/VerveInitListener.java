/*
 * Wraps a VerveAdapter reference in a HyBid initialisation listener, which the SDK calls with a
 * success flag when initialisation ends.
 */
package ad.widget.show;

import com.fyber.fairbid.sdk.mediation.adapter.verve.VerveAdapter;

import net.pubnative.lite.sdk.HyBid;

public final class VerveInitListener implements HyBid.InitialisationListener {

    public final VerveAdapter adapter;

    public VerveInitListener(VerveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInitialisationFinished(boolean success) {

    }
}
