/*
 * One-shot hook on an IkmWidgetMediaView that applies an adjustViewBounds setting to the first
 * child added to it. After that first addition, whether the child is an ImageView or not, it
 * removes itself from the media view, so later children are left as they are.
 */
package com.google.ik_sdk.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class MediaViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final boolean $adjustViewBounds;
    public final IkmWidgetMediaView $mediaView;

    public MediaViewHierarchyListener(IkmWidgetMediaView ikmWidgetMediaView, boolean adjustViewBounds) {
        this.$mediaView = ikmWidgetMediaView;
        this.$adjustViewBounds = adjustViewBounds;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        ImageView imageView;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        if (child instanceof ImageView) {
            imageView = (ImageView) child;
            boolean adjustViewBounds = this.$adjustViewBounds;
            try {
                // Errors from setAdjustViewBounds are wrapped and dropped, so the listener still
                // unregisters below.
                imageView.setAdjustViewBounds(adjustViewBounds);
                Object unusedResult = Unit.INSTANCE;
            } catch (Throwable ex) {
                Object unusedResult = ResultKt.createFailure(ex);
            }
        }
        // Clears the listener on the captured media view, not on the parent argument.
        this.$mediaView.setOnHierarchyChangeListener(null);
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Removals need no handling; the checks only require both arguments to be non-null.
        Intrinsics.checkNotNullParameter(child, "child");
    }
}
