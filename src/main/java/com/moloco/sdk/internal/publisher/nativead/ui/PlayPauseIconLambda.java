/*
 * Draws the play/pause control button, picking the active or inactive playback drawable from the
 * boolean it receives and wiring the captured onClick. PlaybackControlContent creates it with its
 * own dirty flags so onClick's change bits carry over.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.at0;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.on0;
import ad.widget.show.qu2;
import ad.widget.show.ws0;
import ad.widget.show.xh5;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ControlButton;

import kotlin.jvm.functions.Function0;

public final class PlayPauseIconLambda extends mw3 implements qu2 {
    public final Function0 $onClick;
    public final int $$dirty;

    /**
     * $$dirty is PlaybackControlContent's i2; only its onClick slot (bits 7-9) is read.
     */
    public PlayPauseIconLambda(Function0 function0, int i) {
        super(3);
        this.$onClick = function0;
        this.$$dirty = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderPlayPauseIcon(((Boolean) obj).booleanValue(), (ws0) obj2, ((Number) obj3).intValue());
        return ms7.a;
    }

    public final void renderPlayPauseIcon(boolean z, ws0 renderPlayPauseIcon, int i) {
        int i2;
        // The boolean's slot (bits 1-3) is filled from renderPlayPauseIcon.n(z) only when the
        // caller left it zero. The 91/18 test then needs bits 1 and 4 set and bits 0, 3 and 6
        // clear.
        if ((i & 14) == 0) {
            i2 = i | (renderPlayPauseIcon.n(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 91) == 18 && renderPlayPauseIcon.b()) {
            renderPlayPauseIcon.j();
            return;
        }
        if (at0.O()) {
            at0.Z(1776469658, i, -1, "com.moloco.sdk.internal.publisher.nativead.ui.ComposableSingletons$NativeVideoPlaybackControlUIKt.lambda-1.<anonymous>.<anonymous> (NativeVideoPlaybackControlUI.kt:19)");
        }
        // true selects playback_control_active, false playback_control_inactive. Shifting $$dirty
        // right by 3 moves onClick's slot to bits 4-6, controlButton's second argument. 221192
        // fixes the painter, "play/pause" and color slots, and 972 defaults arguments 2, 3, 6, 7,
        // 8 and 9.
        ControlButton.controlButton(xh5.c(z ? R.drawable.playback_control_active : R.drawable.playback_control_inactive, renderPlayPauseIcon, 0), this.$onClick, null, false, "play/pause", on0.b.g(), 0L, 0L, null, 0L, renderPlayPauseIcon, ((this.$$dirty >> 3) & 112) | 221192, 972);
        if (at0.O()) {
            at0.Y();
        }
    }
}
