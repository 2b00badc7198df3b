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

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ms7;
import ad.widget.show.pp3;
import ad.widget.show.s67;
import ad.widget.show.z41;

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
        adView.handleLoaded();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AdLogger.logDebug("onPageStarted " + url);
        AdView2.resetState(adView);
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
                if (host != null) {
                    if (!s67.A(request.getUrl().getScheme(), "http", false, 2, null) &&
                            !s67.A(request.getUrl().getScheme(), "https", false, 2, null)) {
                        Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
                        try {
                            adView.getContext().startActivity(intent);
                            DortaLorAdListener listener = AdView2.getAdListener(adView);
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
                            refererHost = new URL(view != null ? view.getUrl() : null).getHost();
                            pp3.e(refererHost);
                        } catch (Exception e) {
                            refererHost = "";
                        }
                        if (pp3.d(refererHost, host)) {
                            return false;
                        } else {
                            Object ret2;
                            try {
                                aa6.a companion = aa6.b;
                                z41 customTabsIntent = new z41.d().a();
                                pp3.g(customTabsIntent, "build(...)");
                                customTabsIntent.a(adView.getContext(), request.getUrl());
                                ret2 = ms7.a;
                                aa6.b(ret2);
                            } catch (Throwable throwable) {
                                aa6.a companion = aa6.b;
                                ret2 = ba6.a(throwable);
                                aa6.b(ret2);
                            }

                            DortaLorAdListener listener = AdView2.getAdListener(adView);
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
