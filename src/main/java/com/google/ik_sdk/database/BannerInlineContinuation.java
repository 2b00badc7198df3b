/*
 * Saved state for a suspended ConfigRepository.getBannerInlineDto call; resuming records the value
 * received and re-enters that method with this same object.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BannerInlineContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final ConfigRepository owner;

    public BannerInlineContinuation(ConfigRepository $owner, Continuation $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001 before
        // getBannerInlineDto reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBannerInlineDto(this);
    }
}
