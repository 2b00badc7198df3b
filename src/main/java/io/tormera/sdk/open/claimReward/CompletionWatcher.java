/*
 * Coroutine body that checks once whether source currently holds a Granted reward state and, if
 * so, sets completion to TRUE. It does not wait for later changes: it sees only the value at the
 * moment it runs, and it never sets completion back to false.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.ClaimRewardViewModel;
import ad.widget.show.ComposeState;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.MutableState;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class CompletionWatcher extends SuspendLambda implements SuspendFunction2 {

    public final ComposeState source;
    public final MutableState completion;

    public CompletionWatcher(ComposeState source, MutableState completion, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.completion = completion;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CompletionWatcher(this.source, this.completion, continuation);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The scope argument is unused. Each call runs a fresh instance's body with UnitValue as
        // its result.
        return new CompletionWatcher(this.source, this.completion, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result of this call is discarded, and the body never suspends.
        CoroutineIntrinsics.coroutineSuspended();
        ResultHandler.throwOnFailure(result);
        if (this.source.getValue() instanceof ClaimRewardViewModel.RewardState.Granted) {
            // Mark completion once the reward has been granted.
            this.completion.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }

}
