/*
 * Turns entries of NativeAdAssets into NativeContent pieces for the templates and builds the click
 * callbacks they carry. Each mapper looks up one fixed key in the text, data or image asset map
 * and returns null when the key is absent. Otherwise it pairs the asset's value with a handler
 * from createClickHandler, except toCtaAsset, which builds its handler inline. Every handler
 * reports through the same onAssetIdClick callback, passing an asset id or null.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;
import ad.widget.show.s67;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NativeAssetFactory {
    /**
     * Returns a callback that reports this asset's id, or null when the asset has no link, so
     * assets without a link get no click handler at all.
     */
    public static final Function0 createClickHandler(final NativeAsset asset, final Function1 onAssetIdClick) {
        pp3.h(asset, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");

        final class AssetClick extends mw3 implements Function0 {
            AssetClick() {
                super(0);
            }

            public final void click() {
                onAssetIdClick.invoke(asset.getId());
            }

            @Override
            public Object invoke() {
                click();
                return ms7.a;
            }
        }
        if (asset.getLink() != null) {
            return new AssetClick();
        }
        return null;
    }

    public static final Function0 createDefaultClickHandler(final Function1 onAssetIdClick) {
        pp3.h(onAssetIdClick, "onAssetIdClick");
        // Reports a click that is not tied to a specific asset
        final class DefaultClick extends mw3 implements Function0 {
            DefaultClick() {
                super(0);
            }

            public final void click() {
                onAssetIdClick.invoke(null);
            }

            @Override
            public Object invoke() {
                click();
                return ms7.a;
            }
        }
        return new DefaultClick();
    }

    /**
     * Returns onPrivacyClick unchanged when privacy is enabled, else null; false yields null even
     * though onPrivacyClick itself must still be supplied.
     */
    public static final Function0 privacyClickIfEnabled(boolean privacyEnabled, Function0 onPrivacyClick) {
        pp3.h(onPrivacyClick, "onPrivacyClick");
        return !privacyEnabled ? null : onPrivacyClick;
    }

    public static final NativeContent.Cta toCtaAsset(NativeAdAssets assets, final Function1 onAssetIdClick) {
        pp3.h(assets, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");
        // Data key 8 is read as the CTA source; a missing entry leaves dataAsset null and the
        // method returns null instead of a Cta.
        final NativeAsset.Data dataAsset = (NativeAsset.Data) assets.getDataAssets().get(8);
        final class CtaClick extends mw3 implements Function0 {
            CtaClick() {
                super(0);
            }

            public final void click() {
                onAssetIdClick.invoke(dataAsset.getId());
            }

            @Override
            public Object invoke() {
                click();
                return ms7.a;
            }
        }
        // Unlike createClickHandler, the CTA handler is created whether or not the asset has a
        // link, so a present CTA reports its id when clicked.
        return dataAsset != null ? new NativeContent.Cta(dataAsset.getValue(), new CtaClick()) : null;
    }

    public static final NativeContent.Rating toRatingAsset(NativeAdAssets assets, Function1 onAssetIdClick) {
        pp3.h(assets, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");
        // Data key 7 is optional; without it no Rating is built.
        NativeAsset.Data dataAsset = (NativeAsset.Data) assets.getDataAssets().get(7);

        if (dataAsset == null) {
            return null;
        }

        Float rating = s67.l(dataAsset.getValue());
        // When s67.l yields null for the value, the rating falls back to 0.0f. The constant 5 is
        // passed with it, and the handler is null when the asset has no link.
        return new NativeContent.Rating(rating != null ? rating.floatValue() : 0.0f, 5, createClickHandler(dataAsset, onAssetIdClick));
    }

     public static final NativeContent.TextElement toMediaAsset(NativeAdAssets assets, Function1 onAssetIdClick) {
        pp3.h(assets, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");
        // Text key 4 supplies this TextElement, and its click handler depends on the text asset
        // having a link.
        NativeAsset.Text textAsset = (NativeAsset.Text) assets.getTextAssets().get(4);

        if (textAsset == null) {

            return null;

        }

        return new NativeContent.TextElement(textAsset.getValue(), createClickHandler(textAsset, onAssetIdClick));
    }

     public static final NativeContent.Icon toTitleAsset(NativeAdAssets assets, Function1 onAssetIdClick) {

        pp3.h(assets, "<this>");

           pp3.h(onAssetIdClick, "onAssetIdClick");

        // Image key 0 supplies this Icon; its click handler is null unless the image asset has a
        // link.
        NativeAsset.Image imageAsset = (NativeAsset.Image) assets.getImageAssets().get(0);

        if (imageAsset == null) {

            return null;

        }
        return new NativeContent.Icon(imageAsset.getValue(), createClickHandler(imageAsset, onAssetIdClick));

     }

    public static final NativeContent.TextElement toDescriptionAsset(NativeAdAssets assets, Function1 onAssetIdClick) {

        pp3.h(assets, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");

        // Data key 5 supplies this TextElement; both providers accept a null result here.
        NativeAsset.Data dataAsset = (NativeAsset.Data) assets.getDataAssets().get(5);

        if (dataAsset == null) {

            return null;
        }

        return new NativeContent.TextElement(dataAsset.getValue(), createClickHandler(dataAsset, onAssetIdClick));

    }


    public static final NativeContent.TextElement toVideoAsset(NativeAdAssets assets, Function1 onAssetIdClick) {

        pp3.h(assets, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");

        // Text key 6 supplies this TextElement, built the same way as in toMediaAsset.
        NativeAsset.Text textAsset = (NativeAsset.Text) assets.getTextAssets().get(6);

        if (textAsset == null) {

            return null;

        }

        return new NativeContent.TextElement(textAsset.getValue(), createClickHandler(textAsset, onAssetIdClick));

    }

}
