/*
 * Loads an HTML string into an AdView2 as a coroutine block, after AdView2.wrapHtml has wrapped
 * it. The block never suspends, so the load runs on whatever dispatcher launches it, and Android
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

public final class LoadHtmlSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $this_loadHtml;
    public final AdView2 $webView;
    
    public LoadHtmlSuspendLambda(AdView2 webView, String html, Continuation continuation) {
        super(2, continuation);
        this.$webView = webView;
        this.$this_loadHtml = html;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped, since the block needs only the view and the HTML it
        // already holds.
        return new LoadHtmlSuspendLambda(this.$webView, this.$this_loadHtml, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadHtmlSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The wrapped markup is handed over as text/html encoded in UTF-8. The empty base URL and
        // history URL arguments are passed as they stand.
        this.$webView.loadDataWithBaseURL("", AdView2.wrapHtml(this.$this_loadHtml), "text/html", "UTF-8", "");
        return Unit.INSTANCE;
    }
}
