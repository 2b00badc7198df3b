/*
 * Builds the medium-image native ad view from NativeAdAssets. createNativeAdView maps the assets
 * to NativeContent pieces in order and returns null as soon as image key 1, the media text, the
 * title icon or the CTA is missing. It then wraps a NativeMediumImageAdContent in a ComposeView
 * via NativeAdComposeViewWrapper. Clicks go through onAssetClick, while the privacy click is kept
 * only when privacyEnabled is true.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import android.content.Context;
import android.view.View;

import ad.widget.show.cs0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeMediumImageAdViewProvider implements NativeAdViewProvider {
    /**
     * The class has no fields, so there is nothing to release here.
     */
    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
    public void destroy() {
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
    public View createNativeAdView(Context context, CustomUserEventBuilderService customUserEventBuilderService, NativeAdAssets assets, Function1 onAssetClick, Function1 onVastCompletionStatus, boolean privacyEnabled, ViewVisibilityTracker viewVisibilityTracker, Function0 onPrivacyClick, pu2 onError) {
        pp3.h(context, "context");
        pp3.h(customUserEventBuilderService, "customUserEventBuilderService");
        pp3.h(assets, "assets");
        pp3.h(onAssetClick, "onAssetClick");
        pp3.h(onVastCompletionStatus, "onVastCompletionStatus");
        pp3.h(viewVisibilityTracker, "viewVisibilityTracker");
        pp3.h(onPrivacyClick, "onPrivacyClick");
        pp3.h(onError, "onError");

        // Image key 1 is required here; without it no view is created, whereas
        // NativeSmallAdViewProvider never reads this asset.
        NativeContent.Icon textAssetIdAsset = NativeAssetMapper.toTextAsset(assets, onAssetClick);
        if (textAssetIdAsset == null) {
            return null;
        }

        NativeContent.TextElement mediaAsset = NativeAssetFactory.toMediaAsset(assets, onAssetClick);
        if (mediaAsset == null) {
            return null;
        }

        NativeContent.Icon titleAsset = NativeAssetFactory.toTitleAsset(assets, onAssetClick);
        if (titleAsset == null) {
            return null;
        }

        NativeContent.Cta ctaAsset = NativeAssetFactory.toCtaAsset(assets, onAssetClick);
        if (ctaAsset == null) {
            return null;
        }

        // Description and rating may be null; they are built only after the four required pieces
        // are found, so a missing required piece returns first.
        NativeContent.TextElement descriptionAsset = NativeAssetFactory.toDescriptionAsset(assets, onAssetClick);
        NativeContent.Rating ratingAsset = NativeAssetFactory.toRatingAsset(assets, onAssetClick);

        // Null when privacy is disabled, so the template gets no privacy handler; the default
        // handler reports a click with a null asset id.
        Function0 privacyClickHandler = NativeAssetFactory.privacyClickIfEnabled(privacyEnabled, onPrivacyClick);
        Function0 defaultClickHandler = NativeAssetFactory.createDefaultClickHandler(onAssetClick);

        // The key -459374721 matches the at0.Z call in NativeMediumImageAdContent. The argument
        // order must follow that constructor, where textAsset comes first and descriptionAsset
        // third.
        return NativeAdComposeViewWrapper.createComposeView(
            context,
            cs0.c(-459374721, true, new NativeMediumImageAdContent(
                textAssetIdAsset,
                mediaAsset,
                descriptionAsset,
                titleAsset,
                ratingAsset,
                ctaAsset,
                privacyClickHandler,
                defaultClickHandler)));
    }
}
