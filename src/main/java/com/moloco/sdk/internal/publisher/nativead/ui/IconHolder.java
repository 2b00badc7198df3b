/*
 * Exposes one shared su2 value, read once from NativeVideoPlaybackControlSingletons when the class
 * loads.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.su2;

public abstract class IconHolder {
    public static final su2 icon = NativeVideoPlaybackControlSingletons.INSTANCE.getLambda1();

    public static final su2 getIcon() {
        return icon;
    }
}
