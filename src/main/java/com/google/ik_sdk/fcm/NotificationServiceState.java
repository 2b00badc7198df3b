/*
 * Continuation frame for IkmCoreFMService.showNotification. serviceRef is fixed at construction,
 * and invokeSuspend re-enters showNotification with this object as its continuation.
 */
package com.google.ik_sdk.fcm;

import android.graphics.Bitmap;
import android.os.Bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class NotificationServiceState extends ContinuationImpl {
    public IkmCoreFMService fmService;
    public Map data;
    public Bitmap bitmap;
    public Bundle bundle;
    public Ref.ObjectRef fetchState;
    public int labelIndex;
    public Object result;
    public final IkmCoreFMService serviceRef;
    public boolean loading;

    public NotificationServiceState(IkmCoreFMService service, Continuation continuation) {
        super(continuation);
        this.serviceRef = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is stored in result and the top bit of labelIndex is set before
        // re-entry, so showNotification receives both through this object rather than through its
        // null arguments.
        this.labelIndex |= Integer.MIN_VALUE;
        return IkmCoreFMService.showNotification(this.serviceRef, (Map) null, (Bitmap) null, (Bundle) null, this);
    }
}
