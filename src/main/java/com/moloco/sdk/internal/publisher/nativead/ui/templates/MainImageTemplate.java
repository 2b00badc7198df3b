/*
 * Native ad content for the main-image layout: the shared NativeContent fields plus a main image,
 * exposed through getMainImage.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import ad.widget.show.Preconditions;
import ad.widget.show.Unit;

import kotlin.jvm.functions.Function0;

public final class MainImageTemplate extends NativeContent {
    public final NativeContent.Icon mainImage;

    public final NativeContent.Icon getMainImage() {
        return this.mainImage;
    }

    public MainImageTemplate(final NativeContent.Icon mainImage, final NativeContent.TextElement title, final NativeContent.TextElement explainer, final NativeContent.Icon icon, final NativeContent.Rating rating, final NativeContent.Cta cta, final Function0<Unit> onPrimaryClick, final Function0<Unit> onSecondaryClick) {
        super(title, explainer, icon, rating, cta, onPrimaryClick, onSecondaryClick);
        // These checks run only after the superclass constructor has received the values. Only
        // mainImage, title, icon and cta are checked; explainer, rating and both click callbacks
        // pass through unchecked.
        Preconditions.checkNotNullParameter(mainImage, "mainImage");
        Preconditions.checkNotNullParameter(title, "title");
        Preconditions.checkNotNullParameter(icon, "icon");
        Preconditions.checkNotNullParameter(cta, "cta");
        this.mainImage = mainImage;
    }
}
