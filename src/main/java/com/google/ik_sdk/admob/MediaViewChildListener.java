/*
 * Watches a media view for its first added child. When that child is an ImageView, it sets
 * adjust-view-bounds to the captured force flag, then unregisters itself from the media view so
 * later children are left alone.
 */
package com.google.ik_sdk.admob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class MediaViewChildListener implements ViewGroup.OnHierarchyChangeListener {
    public final IkmWidgetMediaView $this_apply;
    public final boolean $force;

    public MediaViewChildListener(IkmWidgetMediaView ikmWidgetMediaView, boolean z) {
        this.$this_apply = ikmWidgetMediaView;
        this.$force = z;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
        if (view2 instanceof ImageView) {
            boolean z = this.$force;
            // Any exception from setAdjustViewBounds is caught and dropped, so the listener still
            // unregisters.
            try {
                Result.Companion companion = Result.Companion;
                ((ImageView) view2).setAdjustViewBounds(z);
                Object unit = Unit.INSTANCE;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                ResultKt.createFailure(th);
            }
        }
        // This also runs for children that are not images, so only the first child added is ever
        // handled.
        this.$this_apply.setOnHierarchyChangeListener(null);
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
    }
}
