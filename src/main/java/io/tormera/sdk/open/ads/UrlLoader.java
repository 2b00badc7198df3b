/*
 * A one-argument callback holding a fixed url: invoked with a WebView, it calls loadUrl with that
 * url. BrowserActivity keeps one per url.
 */
package io.tormera.sdk.open.ads;

import android.webkit.WebView;

import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;

import kotlin.jvm.functions.Function1;

public final class UrlLoader extends mw3 implements Function1 {
    public final String url;

    public UrlLoader(String url) {
        super(1);
        this.url = url;
    }

    @Override
    public Object invoke(Object argument) {
        WebView view = (WebView) argument;
        pp3.h(view, "it");
        view.loadUrl(url);
        return ms7.a;
    }
}
