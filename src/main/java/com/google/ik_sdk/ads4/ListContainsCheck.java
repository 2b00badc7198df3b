package com.google.ik_sdk.ads4;

import ad.widget.show.ResultHandler;
import ad.widget.show.BooleanBoxer;
import ad.widget.show.Collections2;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.SuspendLambda;
import ad.widget.show.StringUtil;
import ad.widget.show.ResultWrapper;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body taking a scope and a continuation (arity 2) that answers whether targetValue
 * appears in a comma-separated list.
 */
public final class ListContainsCheck extends SuspendLambda implements SuspendFunction2 {

    public final String targetValue;

    /**
     * The arity of 2 matches the (scope, continuation) pair that invoke passes to create.
     */
    public ListContainsCheck(String str, Continuation continuation) {
        super(2, continuation);
        this.targetValue = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same targetValue.
        return new ListContainsCheck(this.targetValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ListContainsCheck) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(obj);
        boolean blank = StringUtil.isBlank("");
        Object result;
        if (blank) {
            return BooleanBoxer.box(false);
        }
        String str = this.targetValue;
        // Empty items are dropped before the lookup. Any exception is turned into a failure result
        // instead of escaping.
        try {
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            result = ResultWrapper.wrap(BooleanBoxer.box(Collections2.toList(Collections2.filter(StringUtil.split(StringUtil.trim("").toString(), new String[]{","}, false, 0, 6, null), StringNotEmptyPredicate.INSTANCE)).contains(str)));
        } catch (Throwable th) {
            ResultWrapper.Companion companion = ResultWrapper.COMPANION;
            result = ResultWrapper.wrap(ResultHandler.createFailure(th));
        }
        // A failed lookup counts as "not contained", so callers get false and never an exception.
        if (ResultWrapper.isFailure(result)) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        return BooleanBoxer.box(bool != null ? bool.booleanValue() : false);
    }
}
