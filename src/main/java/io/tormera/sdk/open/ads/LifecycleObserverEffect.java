/*
 * A disposable-effect body that ties a lifecycle owner to a holder. invoke builds an observer that
 * writes each event into eventState, passes it to the owner's lifecycle, and returns a
 * LifecycleObserverHandle holding that same observer. onStateChanged is the static step the
 * observer calls, and the Object overload only casts and forwards.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.jw1;
import ad.widget.show.kw1;
import ad.widget.show.mw3;
import ad.widget.show.o35;
import ad.widget.show.pp3;
import ad.widget.show.vz3;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect extends mw3 implements Function1 {
    public final vz3 lifecycleOwner;
    public final o35 eventState;

    public LifecycleObserverEffect(vz3 lifecycleOwner, o35 eventState) {
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.eventState = eventState;
    }

    public static final void onStateChanged(o35 lifecycleState, vz3 source, androidx.lifecycle.g.a event) {
        pp3.h(lifecycleState, "$lifecycle$delegate");
        pp3.h(source, "$noName_0");
        pp3.h(event, "event");
        lifecycleState.setValue(event);
    }

    public final jw1 invoke(kw1 scope) {
        pp3.h(scope, "$this$DisposableEffect");
        o35 state = this.eventState;
        // Forwards every lifecycle event into the state
        androidx.lifecycle.j observer = (source, event) -> onStateChanged(state, source, event);
        this.lifecycleOwner.getLifecycle().a(observer);
        vz3 owner = this.lifecycleOwner;
        // The handle receives the exact observer instance that was passed to the lifecycle, so
        // dispose hands back that identical object.
        return new LifecycleObserverHandle(owner, observer);
    }

    @Override
    public Object invoke(Object argument) {
        return invoke((kw1) argument);
    }
}
