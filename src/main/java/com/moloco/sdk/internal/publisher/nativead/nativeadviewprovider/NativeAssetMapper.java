/*
 * Maps image key 1 of NativeAdAssets to a NativeContent.Icon and returns null when the key is
 * absent. It reuses NativeAssetFactory.createClickHandler, so the icon is clickable only when the
 * image asset has a link.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import ad.widget.show.pp3;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdAssets;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAsset;

import kotlin.jvm.functions.Function1;

public abstract class NativeAssetMapper {
    public static final NativeContent.Icon toTextAsset(NativeAdAssets assets, Function1 onAssetIdClick) {
        pp3.h(assets, "<this>");
        pp3.h(onAssetIdClick, "onAssetIdClick");
        // Key 1, not the key 0 that toTitleAsset reads, so the two icons come from different image
        // assets.
        NativeAsset.Image imageAsset = (NativeAsset.Image) assets.getImageAssets().get(1);
        if (imageAsset != null) {
            return new NativeContent.Icon(imageAsset.getValue(), NativeAssetFactory.createClickHandler(imageAsset, onAssetIdClick));
        }
        return null;
    }
}
