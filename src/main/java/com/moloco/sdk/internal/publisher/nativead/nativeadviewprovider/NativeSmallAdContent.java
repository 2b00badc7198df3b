/*
 * Composable lambda of three arguments (modifier, composer, changed flags) that renders the small
 * template. On each render it packs its seven stored pieces into a NativeContent and passes it,
 * with the modifier, to NativeSmall.NativeSmallContent. Flag handling matches
 * NativeMediumImageAdContent, but there is no image key 1 icon.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import ad.widget.show.at0;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.qu2;
import ad.widget.show.qv4;
import ad.widget.show.ws0;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContent;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeSmall;

import kotlin.jvm.functions.Function0;

public final class NativeSmallAdContent extends mw3 implements qu2 {
    public final NativeContent.TextElement mediaAsset;
    public final NativeContent.TextElement descriptionAsset;
    public final NativeContent.Icon titleAsset;
    public final NativeContent.Rating ratingAsset;
    public final NativeContent.Cta ctaAsset;
    public final Function0 privacyClick;
    public final Function0 defaultClick;

    /**
     * As NativeSmallAdViewProvider passes them, descriptionAsset, ratingAsset and privacyClick may
     * be null; the rest are non-null.
     */
    public NativeSmallAdContent(NativeContent.TextElement mediaAsset, NativeContent.TextElement descriptionAsset, NativeContent.Icon titleAsset, NativeContent.Rating ratingAsset, NativeContent.Cta ctaAsset, Function0 privacyClick, Function0 defaultClick) {
        super(3);
        this.mediaAsset = mediaAsset;
        this.descriptionAsset = descriptionAsset;
        this.titleAsset = titleAsset;
        this.ratingAsset = ratingAsset;
        this.ctaAsset = ctaAsset;
        this.privacyClick = privacyClick;
        this.defaultClick = defaultClick;
    }

    public final void renderContent(qv4 modifier, ws0 composer, int i) {
        pp3.h(modifier, "it");
        // Missing modifier bits are set to 4 or 2 from composer.m(modifier), so changed 0 becomes
        // 2 and cannot meet the skip test below.
        if ((i & 14) == 0) {
            i |= composer.m(modifier) ? 4 : 2;
        }
        if ((i & 91) == 18 && composer.b()) {
            composer.j();
            return;
        }
        if (at0.O()) {
            at0.Z(-1179933729, i, -1, "com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeSmallAdViewProvider.createNativeAdView.<anonymous> (NativeSmallAdViewProvider.kt:34)");
        }
        // The NativeContent arguments follow the fields' order, and only i & 14 is forwarded.
        NativeSmall.NativeSmallContent(modifier, new NativeContent(this.mediaAsset, this.descriptionAsset, this.titleAsset, this.ratingAsset, this.ctaAsset, this.privacyClick, this.defaultClick), composer, i & 14, 0);
        if (at0.O()) {
            at0.Y();
        }
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        renderContent((qv4) modifier, (ws0) composer, ((Number) changed).intValue());
        return ms7.a;
    }
}
