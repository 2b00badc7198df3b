/*
 * Bridges an androidx Lifecycle to a set of LifecycleListener objects. The holder registers itself
 * as an observer on construction and forwards start, stop and destroy events to every listener it
 * holds. A newly added listener has the current state replayed to it at once.
 */
package ad.widget.show;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LifecycleListenerHolder implements LifecycleListenerRegistry, ManagedLifecycle {

  public final Set<LifecycleListener> observers =
      new HashSet();
  public final Lifecycle lifecycle;

  public LifecycleListenerHolder(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    lifecycle.addObserver(this);
  }

  @Override
  public void addListener(LifecycleListener listener) {
    observers.add(listener);

    // INITIALIZED and CREATED both fall through to onStop, so a listener added before the
    // lifecycle starts is told it is stopped. A listener already in the set is not added again,
    // but it is still sent the current state.
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      listener.onDestroy();
    } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(LifecycleListener listener) {
    observers.remove(listener);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : (List<LifecycleListener>) CollectionUtils.getSnapshot(observers)) {
      lifecycleListener.onDestroy();
    }
    // After destroy the holder unregisters itself, so no later events reach it; the listeners stay
    // in the set.
    owner.getLifecycle().removeObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : (List<LifecycleListener>) CollectionUtils.getSnapshot(observers)) {
      lifecycleListener.onStart();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : (List<LifecycleListener>) CollectionUtils.getSnapshot(observers)) {
      lifecycleListener.onStop();
    }
  }
}
