/*
 * Predicate over map entries that keeps only the entries whose value is non-null.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryHasValueFilter extends Lambda implements Function1 {
	public static final EntryHasValueFilter INSTANCE = new EntryHasValueFilter();

	public EntryHasValueFilter() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		Map.Entry it = (Map.Entry) value;
		// A null entry throws here rather than being treated as having no value.
		Intrinsics.checkNotNullParameter(it, "it");
		// The boolean is autoboxed, because Function1 returns Object.
		return it.getValue() != null;
	}
}
