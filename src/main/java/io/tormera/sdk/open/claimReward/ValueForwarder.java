/*
 * Coroutine body that copies the current value of sheetState into observableState as its target
 * value, once per run. It keeps no state beyond the two references and runs no loop, so the two
 * stay in step only if the body runs again after sheetState changes.
 */
package io.tormera.sdk.open.claimReward;

import ad.widget.show.ComposeState;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ObservableState;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ValueForwarder extends SuspendLambda implements SuspendFunction2 {

    public final ObservableState observableState;

    public final ComposeState sheetState;

    public ValueForwarder(ObservableState observableState, ComposeState sheetState, Continuation continuation) {
        super(2, continuation);
        this.observableState = observableState;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance for the given continuation. The value argument is ignored.
        return new ValueForwarder(this.observableState, this.sheetState, continuation);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The scope is unused. A fresh instance runs the body right away with UnitValue as the
        // result.
        return new ValueForwarder(this.observableState, this.sheetState, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.coroutineSuspended();
        ResultHandler.throwOnFailure(result);
        // Forward the Compose state value into the observable state.
        this.observableState.setTargetValue(this.sheetState.getValue());
        return UnitValue.INSTANCE;
    }
}
