// Stand-in for the Verve HyBid SDK (not served here): only its initialisation listener type.
package net.pubnative.lite.sdk;

public final class HyBid {
    private HyBid() {
    }

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }
}
