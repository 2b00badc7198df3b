/*
 * Coroutine body that answers whether targetValue appears in a comma-separated list of text. The
 * text is trimmed, split on commas and filtered with StringNotEmptyPredicate, and then the
 * remaining pieces are tested for exact, case-sensitive membership. A blank list text, an
 * exception or a missing result all give false, so callers always get a boxed boolean and never an
 * error.
 */
package com.google.ik_sdk.ads4;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ListContainsCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Compared with each list piece using equals, so a different case or extra spaces inside a
     * piece do not match.
     */
    public final String targetValue;

    public ListContainsCheck(String str, Continuation continuation) {
        super(2, continuation);
        this.targetValue = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListContainsCheck(this.targetValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ListContainsCheck) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Blank list text returns false at once, before any splitting.
        boolean blank = StringsKt.isBlank((CharSequence) "");
        Object result;
        if (blank) {
            return Boxing.boxBoolean(false);
        }
        String str = this.targetValue;
        try {
            Result.Companion companion = Result.Companion;
            // trim removes whitespace only at the ends of the whole text, not around each piece;
            // for list text "a,c" and target "b", the pieces a and c do not include b, so the
            // result is false.
            result = (Boxing.boxBoolean(CollectionsKt.toList(CollectionsKt.filter(StringsKt.split(StringsKt.trim("").toString(), new String[]{","}, false, 0), StringNotEmptyPredicate.INSTANCE)).contains(str)));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // A failure is mapped to null, and null to false in the return below, so a parsing error
        // reads as not contained.
        if ((result instanceof Result.Failure)) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        return Boxing.boxBoolean(bool != null ? bool.booleanValue() : false);
    }
}
