package com.google.ik_sdk.loader2;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.cn0;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Sorts a list in place with ListAdComparator and wraps the outcome so a comparator exception is
 * captured in the returned result instead of propagating.
 */
public final class AdListSorter extends mw3 implements Function1 {
    public static final AdListSorter INSTANCE = new AdListSorter();

    public AdListSorter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        pp3.h(list, "it");
        Object result;
        try {
            aa6.a resultCompanion = aa6.b;
            // Lists of zero or one element are already ordered, so sorting is skipped.
            if (list.size() > 1) {
                cn0.z(list, new ListAdComparator());
            }
            result = aa6.b(ms7.a);
        } catch (Throwable throwable) {
            aa6.a resultCompanion = aa6.b;
            result = aa6.b(ba6.a(throwable));
        }
        return aa6.a(result);
    }
}
