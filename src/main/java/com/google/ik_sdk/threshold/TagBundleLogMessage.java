/*
 * Lazily builds "tag: bundle" from the stored tag and the Bundle's string form. The string is
 * computed only when invoked.
 */
package com.google.ik_sdk.threshold;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TagBundleLogMessage extends Lambda implements Function0 {

    public final String tag;
    public final Bundle extras;

    public TagBundleLogMessage(String tag, Bundle bundle) {
        super(0);
        this.tag = tag;
        this.extras = bundle;
    }

    @Override
    public final String invoke() {
        return this.tag + ": " + this.extras;
    }
}
