/*
 * Handles page events and link taps for the SDK's ad WebView and reports them back to the owning
 * AdView2. A page start calls resetState and a page finish calls handleLoaded, so each navigation
 * clears state before marking the view loaded. Taps are sorted three ways. Non-web schemes go to
 * an Android VIEW intent. Links to the current page's host load in place. Links to any other host
 * open in a custom tab, with the ad listener told of the click.
 */
package com.dortalor.sdk.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;

import java.net.URL;

public final class AdWebViewClient extends WebViewClient {
    public final AdView2 adView;

    public AdWebViewClient(AdView2 adView) {
        this.adView = adView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AdLogger.logDebug("onPageFinished");
        // This runs for every page that finishes, including same-host links followed inside the
        // view, so handleLoaded can run more than once for one ad.
        adView.handleLoaded();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AdLogger.logDebug("onPageStarted " + url);
        // This runs as each new page begins, so state left by an earlier page is cleared before
        // handleLoaded can fire again.
        adView.resetState();
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    // Non-web schemes go to the system; links to another host open in a custom tab
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                String host = uri.getHost();
                // A URI with no host skips every branch and falls through to return false, so the
                // WebView handles it itself.
                if (host != null) {
                    // Any scheme that does not begin with the lowercase text http takes this
                    // branch, for example a custom app scheme that has a host part.
                    if (!StringsKt.startsWith(request.getUrl().getScheme(), "http", false) &&
                            !StringsKt.startsWith(request.getUrl().getScheme(), "https", false)) {
                        Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                        try {
                            // The click is reported only after startActivity succeeds. If no app
                            // can handle the intent, the exception is logged, and returning true
                            // still stops the WebView from loading the URL.
                            adView.getContext().startActivity(intent);
                            DortaLorAdListener listener = adView.getAdListener();
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        } catch (ActivityNotFoundException exception) {
                            Log.d("TAG", "Failed to load URL with scheme: " + request.getUrl().getScheme());
                        }
                        return true;
                    } else {
                        String refererHost;
                        try {
                            // The host of the page now shown is compared with the tapped link's
                            // host. If the page URL is null or cannot be parsed, the catch sets a
                            // fallback instead.
                            refererHost = new URL(view != null ? view.getUrl() : null).getHost();
                            Intrinsics.checkNotNull(refererHost);
                        } catch (Exception e) {
                            refererHost = "";
                        }
                        // When the hosts match, returning false lets the WebView follow the link
                        // itself, and no click is reported.
                        if (Intrinsics.areEqual(refererHost, host)) {
                            return false;
                        } else {
                            Object ret2;
                            try {
                                Result.Companion companion = Result.Companion;
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
                                // A launch error is caught into a Result and dropped, and the
                                // click below is reported whether or not the tab opened.
                                customTabsIntent.launchUrl(adView.getContext(), request.getUrl());
                                ret2 = Unit.INSTANCE;
                            } catch (Throwable throwable) {
                                Result.Companion companion = Result.Companion;
                                ret2 = ResultKt.createFailure(throwable);
                            }

                            DortaLorAdListener listener = adView.getAdListener();
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
