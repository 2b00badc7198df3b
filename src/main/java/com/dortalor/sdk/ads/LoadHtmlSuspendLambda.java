package com.dortalor.sdk.ads;

import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadHtmlSuspendLambda extends ga7 implements pu2 {
    public final String $this_loadHtml;
    public final AdView2 $webView;
    
    public LoadHtmlSuspendLambda(AdView2 webView, String html, Continuation continuation) {
        super(2, continuation);
        this.$webView = webView;
        this.$this_loadHtml = html;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadHtmlSuspendLambda(this.$webView, this.$this_loadHtml, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadHtmlSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(ms7.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        qp3.e();
        ba6.b(result);
        this.$webView.loadDataWithBaseURL("", AdView2.wrapHtml(this.$this_loadHtml), "text/html", "UTF-8", "");
        return ms7.a;
    }
}
