/*
 * Holds the owner and observer that LifecycleObserverEffect created. dispose passes that observer
 * to d on the owner's lifecycle, pairing the earlier a call.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.jw1;
import ad.widget.show.vz3;

public final class LifecycleObserverHandle implements jw1 {
    public final vz3 owner;
    public final androidx.lifecycle.j observer;

    public LifecycleObserverHandle(vz3 owner, androidx.lifecycle.j observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().d(observer);
    }
}
