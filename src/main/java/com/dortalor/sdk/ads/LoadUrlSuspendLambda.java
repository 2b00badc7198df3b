/*
 * Loads a URL into an AdView2 as a coroutine block, then exposes the view to the page's scripts.
 * The block never suspends, so its work runs on whatever dispatcher launches it, and Android
 * WebView calls must come from the view's own thread.
 */
package com.dortalor.sdk.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUrlSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdView2 $webView;
    public final String $this_loadUrl;
    
    public LoadUrlSuspendLambda(AdView2 webView, String url, Continuation continuation) {
        super(2, continuation);
        this.$webView = webView;
        this.$this_loadUrl = url;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped, since the block needs only the view and the URL it
        // already holds.
        return new LoadUrlSuspendLambda(this.$webView, this.$this_loadUrl, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadUrlSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The URL load starts first, and then the view registers itself as a JavaScript object
        // named DortaLorAd, so page script reaches AdView2's exposed methods through that name.
        this.$webView.loadUrl(this.$this_loadUrl);
        this.$webView.addJavascriptInterface(this.$webView, "DortaLorAd");
        return Unit.INSTANCE;
    }
}
