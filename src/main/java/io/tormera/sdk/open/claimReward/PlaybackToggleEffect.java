/*
 * Coroutine body that, each time it runs, reads pausedState once and sends resume or pause to the
 * activity's playback listener. When the view model has no listener set, the run does nothing.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.ClaimRewardViewModel;
import ad.widget.show.ComposeState;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.PlaybackProgressListener;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackToggleEffect extends SuspendLambda implements SuspendFunction2 {

    public final ClaimRewardActivity activity;
    public final ComposeState pausedState;

    public PlaybackToggleEffect(ClaimRewardActivity this$0, ComposeState pausedState, Continuation continuation) {
        super(2, continuation);
        this.activity = this$0;
        this.pausedState = pausedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance for the given continuation. The value argument is ignored.
        return new PlaybackToggleEffect(this.activity, this.pausedState, continuation);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The scope is unused. A fresh instance runs the body immediately with UnitValue.
        return new PlaybackToggleEffect(this.activity, this.pausedState, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The return value is discarded, and the body never suspends, so it completes in one pass.
        CoroutineIntrinsics.coroutineSuspended();
        ResultHandler.throwOnFailure(result);
        ClaimRewardActivity this$0 = this.activity;
        int flag = ClaimRewardActivity.DEFAULT_FLAG;
        // The view model is fetched once and used by whichever branch runs.
        ClaimRewardViewModel viewModel = this$0.getViewModel();
        // pausedState must hold a non-null Boolean. A null would fail on unboxing.
        if ((Boolean) this.pausedState.getValue()) {
            // Resume playback while the state is true.
            PlaybackProgressListener resumedListener = viewModel.playbackListener;
            if (resumedListener != null) {
                resumedListener.resume();
            }
        } else {
            // Pause playback otherwise.
            PlaybackProgressListener pausedListener = viewModel.playbackListener;
            if (pausedListener != null) {
                pausedListener.pause();
            }
        }
        return UnitValue.INSTANCE;
    }

}
