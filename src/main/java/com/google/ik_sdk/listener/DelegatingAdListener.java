/*
 * Holds a public, mutable AdEventListener target that starts null; subclasses forward events to it
 * and implement onShowFailed with the network's own untyped error object.
 */
package com.google.ik_sdk.listener;

/**
 * A network's show callback that passes events on to the loaded ad's listener, set once the ad
 * is shown.
 */
public abstract class DelegatingAdListener {
    public AdEventListener listener;

    public final AdEventListener getListener() {
        return this.listener;
    }

    public final void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public abstract void onShowFailed(String adNetwork, Object error);
}
