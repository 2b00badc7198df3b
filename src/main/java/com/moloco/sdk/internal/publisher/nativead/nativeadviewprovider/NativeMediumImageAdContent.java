/*
 * Composable lambda of three arguments (modifier, composer, changed flags) that renders the
 * medium-image template. It holds the eight pieces prepared by NativeMediumImageAdViewProvider. On
 * each render it packs them into a MainImageTemplate and hands that, with the modifier, to
 * NativeMediumImageKt.NativeMediumImage.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import ad.widget.show.at0;
import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.qu2;
import ad.widget.show.qv4;
import ad.widget.show.ws0;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.MainImageTemplate;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContent;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImageKt;

import kotlin.jvm.functions.Function0;

public final class NativeMediumImageAdContent extends mw3 implements qu2 {
    public final NativeContent.Icon textAsset;
    public final NativeContent.TextElement mediaAsset;
    public final NativeContent.TextElement descriptionAsset;
    public final NativeContent.Icon titleAsset;
    public final NativeContent.Rating ratingAsset;
    public final NativeContent.Cta ctaAsset;
    public final Function0 privacyClick;
    public final Function0 defaultClick;

    /**
     * As the provider passes them, descriptionAsset, ratingAsset and privacyClick may be null; the
     * other fields are non-null there.
     */
    public NativeMediumImageAdContent(NativeContent.Icon textAsset, NativeContent.TextElement mediaAsset, NativeContent.TextElement descriptionAsset, NativeContent.Icon titleAsset, NativeContent.Rating ratingAsset, NativeContent.Cta ctaAsset, Function0 privacyClick, Function0 defaultClick) {
        super(3);
        this.textAsset = textAsset;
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
        // When the modifier bits (mask 14) are unset, they are filled from composer.m(modifier): 4
        // if it returns true, else 2. For example, changed 0 becomes 2.
        if ((i & 14) == 0) {
            i |= composer.m(modifier) ? 4 : 2;
        }
        // Early return needs the flags masked by 91 to equal 18, as with changed 18. With changed
        // 0 turned into 2 above, 2 & 91 is 2, so rendering proceeds.
        if ((i & 91) == 18 && composer.b()) {
            composer.j();
            return;
        }
        if (at0.O()) {
            at0.Z(-459374721, i, -1, "com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeMediumImageAdViewProvider.createNativeAdView.<anonymous> (NativeMediumImageAdViewProvider.kt:37)");
        }

        MainImageTemplate mainImageTemplate = new MainImageTemplate(
                this.textAsset,
                this.mediaAsset,
                this.descriptionAsset,
                this.titleAsset,
                this.ratingAsset,
                this.ctaAsset,
                this.privacyClick,
                this.defaultClick);
        // Only the modifier bits, i & 14, are passed on to the template call.
        NativeMediumImageKt.NativeMediumImage(modifier, mainImageTemplate, composer, i & 14, 0);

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
