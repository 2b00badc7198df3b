/*
 * Body of a disposable effect that subscribes to the owner's lifecycle for the claim screen. Each
 * event is written into the delegate state. For pause and resume, the event is also sent to the
 * view model's playback listener when one is set. The returned ObserverDisposable removes the same
 * observer, so each registration is paired with one removal.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.DisposableEffectScope;
import ad.widget.show.DisposableHandle;
import ad.widget.show.LambdaBase;
import ad.widget.show.LifecycleOwnerHost;
import ad.widget.show.MutableState;
import ad.widget.show.NullChecks;
import ad.widget.show.PlaybackProgressListener;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect extends LambdaBase implements Function1 {

    /**
     * The observer is added to this owner's lifecycle and later removed from it.
     */
    public final LifecycleOwnerHost owner;

    public final ClaimRewardActivity activity;

    public final MutableState delegate;

    public LifecycleObserverEffect(LifecycleOwnerHost owner, ClaimRewardActivity activity, MutableState delegate) {
        super(1);
        this.owner = owner;
        this.activity = activity;
        this.delegate = delegate;
    }

    /**
     * Static, so the observer lambda captures only the activity and the delegate. The owner
     * argument is checked but not otherwise used.
     */
    public static final void handleLifecycleEvent(ClaimRewardActivity this$0, MutableState $lifecycle$delegate,
            LifecycleOwnerHost $noName_0, androidx.lifecycle.Lifecycle.Event event) {
        // Any null argument fails here, before the state is touched.
        NullChecks.checkParameterNotNull(this$0, "this$0");
        NullChecks.checkParameterNotNull($lifecycle$delegate, "$lifecycle$delegate");
        NullChecks.checkParameterNotNull($noName_0, "$noName_0");
        NullChecks.checkParameterNotNull(event, "event");
        // Set the delegate state to the new event.
        $lifecycle$delegate.setValue(event);
        // Forward pause and resume to the playback listener.
        switch (event) {
            case ON_PAUSE: {
                int flag = ClaimRewardActivity.DEFAULT_FLAG;
                PlaybackProgressListener pausedListener = this$0.getViewModel().playbackListener;
                // With no listener set, the event is still recorded in the state and nothing else
                // happens.
                if (pausedListener == null) {
                    break;
                }
                pausedListener.pause();
                break;
            }
            case ON_RESUME: {
                int flag = ClaimRewardActivity.DEFAULT_FLAG;
                PlaybackProgressListener resumedListener = this$0.getViewModel().playbackListener;
                if (resumedListener == null) {
                    break;
                }
                resumedListener.resume();
                break;
            }
            default:
                // Ignore other events.
                break;
        }
    }

    public final DisposableHandle observeLifecycle(DisposableEffectScope $this$DisposableEffect) {
        NullChecks.checkParameterNotNull($this$DisposableEffect, "$this$DisposableEffect");
        // Register an observer that is removed again when the effect is disposed.
        ClaimRewardActivity activity = this.activity;
        MutableState delegate = this.delegate;

        // Each call creates a new observer, so calling this twice registers two observers, and
        // each is removed only by its own handle.
        androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> handleLifecycleEvent(activity, delegate, source, event);

        this.owner.getLifecycle().addObserver(observer);
        LifecycleOwnerHost owner = this.owner;
        return new ObserverDisposable(owner, observer);
    }

    @Override
    public Object invoke(Object scope) {
        // Unchecked cast: the scope argument must be a DisposableEffectScope.
        return observeLifecycle((DisposableEffectScope) scope);
    }
}
