/*
 * Lazily reports whether the collection currently held in a shared reference holder is non-empty.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ListOpenDefaultDtoLog extends Lambda implements Function0 {
    public final Ref.ObjectRef holder;

    public ListOpenDefaultDtoLog(final Ref.ObjectRef holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final String invoke() {
        // The holder's element is read at invoke time, so later reassignments show up; at that
        // point it must be a non-null Collection.
        return "listOpenDefaultDto " + CoroutineLauncher.format(Boolean.valueOf(!((Collection)this.holder.element).isEmpty()));
    }
}
