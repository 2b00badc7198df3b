// Stand-in for the Google Mobile Ads SDK (not served here): the AdMob banner view (see BaseAdView for its behaviour).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
