/*
 * Supplies a deferred log message pairing a screen name with an ad format; as a Function0, the
 * string is only built when invoke runs.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

import kotlin.jvm.functions.Function0;

public final class AdFormatLog extends Lambda implements Function0 {

    public final String $screenName;
    public final IKAdFormat $adFormat;

    public AdFormatLog(IKAdFormat iKAdFormat, String str) {
        super(0);
        this.$screenName = str;
        this.$adFormat = iKAdFormat;
    }

    @Override
    public final String invoke() {
        // The format enters through its string form, so screen "home" yields "screenName=home
        // adsType=" followed by that text.
        return "screenName=" + this.$screenName + " adsType=" + this.$adFormat;
    }
}
