/*
 * Holds the single playback-control content lambda, built once by cs0.c around
 * PlaybackControlContent.INSTANCE under key 1019496058, which PlaybackControlContent also passes
 * to at0.Z.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.cs0;
import ad.widget.show.su2;

public final class NativeVideoPlaybackControlSingletons {

    public static final NativeVideoPlaybackControlSingletons INSTANCE = new NativeVideoPlaybackControlSingletons();

    public static su2 playbackControlLambda = cs0.c(1019496058, false, PlaybackControlContent.INSTANCE);

    public final su2 getPlaybackControlLambda() {
        return playbackControlLambda;
    }
}
