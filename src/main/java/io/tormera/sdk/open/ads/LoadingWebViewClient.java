/*
 * Web view client that clears a shared loading flag once a page has finished loading.
 */
package io.tormera.sdk.open.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.widget.show.ObservableState;

public final class LoadingWebViewClient extends WebViewClient {
    public final ObservableState loadingState;

    public LoadingWebViewClient(ObservableState observableState) {
        this.loadingState = observableState;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after the base handler; this class only ever writes false and never marks loading
        // as started.
        this.loadingState.setValue(Boolean.FALSE);
    }
}
