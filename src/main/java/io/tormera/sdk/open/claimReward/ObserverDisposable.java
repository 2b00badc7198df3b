/*
 * Undo handle for LifecycleObserverEffect. dispose removes the stored observer from the stored
 * owner's lifecycle, the same pair that observeLifecycle added.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.DisposableHandle;
import ad.widget.show.LifecycleOwnerHost;

public final class ObserverDisposable implements DisposableHandle {

    public final LifecycleOwnerHost owner;

    public final androidx.lifecycle.LifecycleEventObserver observer;

    public ObserverDisposable(LifecycleOwnerHost owner, androidx.lifecycle.LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
