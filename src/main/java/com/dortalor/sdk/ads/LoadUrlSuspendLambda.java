package com.dortalor.sdk.ads;

import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUrlSuspendLambda extends ga7 implements pu2 {
    public final AdView2 $webView;
    public final String $this_loadUrl;
    
    public LoadUrlSuspendLambda(AdView2 webView, String url, Continuation continuation) {
        super(2, continuation);
        this.$webView = webView;
        this.$this_loadUrl = url;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadUrlSuspendLambda(this.$webView, this.$this_loadUrl, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadUrlSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(ms7.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        qp3.e();
        ba6.b(result);
        this.$webView.loadUrl(this.$this_loadUrl);
        this.$webView.addJavascriptInterface(this.$webView, "DortaLorAd");
        return ms7.a;
    }
}
