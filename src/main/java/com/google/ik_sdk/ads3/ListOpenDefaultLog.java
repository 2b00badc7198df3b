/*
 * Lazy log message reporting whether the list held in a shared Ref.ObjectRef is non-empty. The
 * list is read when invoked, not when constructed.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ListOpenDefaultLog extends Lambda implements Function0 {
    public final Ref.ObjectRef defaultDtos;

    public ListOpenDefaultLog(Ref.ObjectRef jobHolder) {
        super(0);
        this.defaultDtos = jobHolder;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder("listOpenDefaultDto ");
        // The holder's element must be a non-null Collection at invoke time. True is passed when
        // it has at least one entry.
        sb.append(CoroutineLauncher.stringify(Boolean.valueOf(!((Collection) defaultDtos.element).isEmpty())));
        return sb.toString();
    }
}
