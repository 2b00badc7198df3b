/*
 * Shows an in-app browser screen. onCreate derives a context from the launching intent, copies the
 * b flag of ctx.e.d() into isLoading and subscribes to later changes. It then installs back-press
 * handling, passes the activity to windowInsets and sets content built around BrowserContent.
 * ComposeBrowser emits a message box when its isLoading argument is false, a toolbar row with back
 * and close buttons, and, when the argument is true, a WebView made by WebViewFactory and loaded
 * by UrlLoader. The webView field is shared by the factory, both back paths and onDestroy, which
 * destroys the view and invokes the stored dispose callback.
 */
package io.tormera.sdk.open.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import ad.widget.show.av9;
import ad.widget.show.c98;
import ad.widget.show.cs0;
import ad.widget.show.cz0;
import ad.widget.show.du0;
import ad.widget.show.dx3;
import ad.widget.show.er;
import ad.widget.show.ez6;
import ad.widget.show.fy1;
import ad.widget.show.gc;
import ad.widget.show.h67;
import ad.widget.show.i80;
import ad.widget.show.ij6;
import ad.widget.show.iy;
import ad.widget.show.kh5;
import ad.widget.show.l0a;
import ad.widget.show.lr0;
import ad.widget.show.ls0;
import ad.widget.show.ms7;
import ad.widget.show.mt7;
import ad.widget.show.mw3;
import ad.widget.show.no;
import ad.widget.show.ns0;
import ad.widget.show.nx9;
import ad.widget.show.o35;
import ad.widget.show.od5;
import ad.widget.show.on0;
import ad.widget.show.or9;
import ad.widget.show.pd5;
import ad.widget.show.po0;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.px3;
import ad.widget.show.qu2;
import ad.widget.show.qv4;
import ad.widget.show.rd5;
import ad.widget.show.re7;
import ad.widget.show.rh4;
import ad.widget.show.ro0;
import ad.widget.show.tf7;
import ad.widget.show.tw5;
import ad.widget.show.u69;
import ad.widget.show.uh;
import ad.widget.show.uu6;
import ad.widget.show.v32;
import ad.widget.show.vy8;
import ad.widget.show.ws0;
import ad.widget.show.x39;
import ad.widget.show.xb;
import ad.widget.show.xf6;
import ad.widget.show.xi4;
import ad.widget.show.xp1;
import ad.widget.show.xs8;
import ad.widget.show.yv9;
import ad.widget.show.z3a;
import ad.widget.show.zb9;
import ad.widget.show.zf6;
import ad.widget.show.zi9;

import io.tormera.sdk.R$drawable;
import io.tormera.sdk.R$string;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrowserActivity extends zi9 {
    public static final int DEFAULT_KEY;
    /**
     * Null until WebViewFactory first runs. Each factory run destroys the previous view and stores
     * the new one here, and GoBackClick, BackPressCallback and onDestroy each check it for null
     * before use.
     */
    public WebView webView;
    /**
     * Set in onCreate when LoadingStateListener is registered, and its a function is invoked in
     * onDestroy. It stays null if the onCreate block throws IllegalStateException before the
     * assignment.
     */
    public xs8.b disposeCallback;
    public final z3a windowInsets = new z3a();
    /**
     * Starts false. onCreate overwrites it from the intent context and LoadingStateListener keeps
     * updating it. BackPressCallback reads it to choose between going back, finishing and doing
     * nothing.
     */
    public o35 isLoading = ez6.g(Boolean.FALSE, null, 2, null);

    static {
        DEFAULT_KEY = 0;
    }

    /**
     * Builds the screen into the composer returned by u: a root box, an optional message box, then
     * a column with the toolbar row and a content box. The isLoading argument, not the field of
     * the same name, drives every branch here. isCompact picks the first value of each size pair,
     * e.g. text 30 instead of 20, back button 45 instead of 35, close button 40 instead of 30.
     */
    public final void ComposeBrowser(String url, boolean isLoading, ws0 parentComposer, int changed) {
        pp3.h(url, "url");
        ws0 composer = parentComposer.u(1299126899);
        boolean isCompact = zb9.h(composer);
        // One zero-sized Rect is the first value of both button-bounds holders; after that, each
        // holder gets its values only from its own setter.
        Rect rect = new Rect(0, 0, 0, 0);
        composer.G(-3687241);
        Object backBoundsSlot = composer.H();
        ws0.a composerCompanion = ws0.a_4;
        // A holder is created only when the slot read by composer.H() equals the sentinel from
        // composerCompanion.a(); otherwise the stored object is cast and reused. This lets bounds
        // written by the setter carry over to later passes, and the same read-compare-store
        // pattern guards every remembered object in this method.
        if (backBoundsSlot == composerCompanion.a()) {
            backBoundsSlot = ez6.g(rect, null, 2, null);
            composer.B(backBoundsSlot);
        }
        composer.Q();
        o35 backButtonBounds = (o35) backBoundsSlot;
        composer.G(-3687241);
        Object closeBoundsSlot = composer.H();
        if (closeBoundsSlot == composerCompanion.a()) {
            closeBoundsSlot = ez6.g(rect, null, 2, null);
            composer.B(closeBoundsSlot);
        }
        composer.Q();
        o35 closeButtonBounds = (o35) closeBoundsSlot;
        qv4.a modifierCompanion = qv4.o8;
        qv4 rootFill = uu6.k(modifierCompanion, 0.0F, 1, null);
        on0.a colorCompanion = on0.b;
        qv4 rootModifier = iy.b(rootFill, colorCompanion.g(), null, 2, null);
        composer.G(-1990474327);
        xb.a alignmentCompanion = xb.a_4;
        xi4 rootPolicy = av9.a(alignmentCompanion, false, composer, 0, 1376089394);
        xp1 rootDensity = (xp1) composer.z(du0.d());
        dx3 rootLayoutDirection = (dx3) composer.z(du0.i());
        c98 rootViewConfiguration = (c98) composer.z(du0.k());
        ns0.a nodeCompanion = ns0.g8;
        Function0 rootFactory = nodeCompanion.a();
        qu2 rootMaterializer = px3.b(rootModifier);
        // This sequence, from the composer.w() check through yv9.a, repeats for the root, message
        // box, column, row and content box. The method has five composer.h() calls and five
        // composer.e() calls, closed in nested order, so adding or removing a node means editing
        // both ends.
        if (!(composer.w() instanceof no)) {
            ls0.c();
        }
        composer.h();
        if (composer.s()) {
            composer.M(rootFactory);
        } else {
            composer.d();
        }
        composer.L();
        ws0 rootUpdater = mt7.a(composer);
        mt7.c(rootUpdater, rootPolicy, nodeCompanion.d());
        mt7.c(rootUpdater, rootDensity, nodeCompanion.b());
        mt7.c(rootUpdater, rootLayoutDirection, nodeCompanion.c());
        yv9.a(0, rootMaterializer, or9.a(nodeCompanion, rootUpdater, rootViewConfiguration, composer, composer), composer, 2058660585, -1253629305);
        i80 rootScope = i80.a;
        // With isLoading false, a box holding the text R$string.a is placed in the root. With it
        // true, the else branch only calls G and Q with its own key.
        if (!isLoading) {
            composer.G(-938242944);
            qv4 textBoxModifier = iy.b(uu6.k(modifierCompanion, 0.0F, 1, null), colorCompanion.g(), null, 2, null);
            composer.G(-1990474327);
            xi4 textBoxPolicy = av9.a(alignmentCompanion, false, composer, 0, 1376089394);
            xp1 textBoxDensity = (xp1) composer.z(du0.d());
            dx3 textBoxLayoutDirection = (dx3) composer.z(du0.i());
            c98 textBoxViewConfiguration = (c98) composer.z(du0.k());
            Function0 textBoxFactory = nodeCompanion.a();
            qu2 textBoxMaterializer = px3.b(textBoxModifier);
            if (!(composer.w() instanceof no)) {
                ls0.c();
            }
            composer.h();
            if (composer.s()) {
                composer.M(textBoxFactory);
            } else {
                composer.d();
            }
            composer.L();
            ws0 textBoxUpdater = mt7.a(composer);
            mt7.c(textBoxUpdater, textBoxPolicy, nodeCompanion.d());
            mt7.c(textBoxUpdater, textBoxDensity, nodeCompanion.b());
            mt7.c(textBoxUpdater, textBoxLayoutDirection, nodeCompanion.c());
            yv9.a(0, textBoxMaterializer, or9.a(nodeCompanion, textBoxUpdater, textBoxViewConfiguration, composer, composer), composer, 2058660585, -1253629305);
            qv4 textModifier = i80.a.b(modifierCompanion, alignmentCompanion.d());
            re7.b(h67.b(R$string.a, composer, 0), textModifier, 0L, isCompact ? tf7.e(30) : tf7.e(20), null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, composer, 0, 64, 65524);
            composer.Q();
            composer.Q();
            composer.e();
            composer.Q();
            composer.Q();
            composer.Q();
        } else {
            composer.G(-938242486);
            composer.Q();
        }
        qv4 columnModifier = uu6.k(modifierCompanion, 0.0F, 1, null);
        composer.G(-1113030915);
        er arrangement = er.a;
        xi4 columnPolicy = po0.a(arrangement.d(), alignmentCompanion.j(), composer, 0);
        composer.G(1376089394);
        xp1 columnDensity = (xp1) composer.z(du0.d());
        dx3 columnLayoutDirection = (dx3) composer.z(du0.i());
        c98 columnViewConfiguration = (c98) composer.z(du0.k());
        Function0 columnFactory = nodeCompanion.a();
        qu2 columnMaterializer = px3.b(columnModifier);
        if (!(composer.w() instanceof no)) {
            ls0.c();
        }
        composer.h();
        if (composer.s()) {
            composer.M(columnFactory);
        } else {
            composer.d();
        }
        composer.L();
        ws0 columnUpdater = mt7.a(composer);
        mt7.c(columnUpdater, columnPolicy, nodeCompanion.d());
        mt7.c(columnUpdater, columnDensity, nodeCompanion.b());
        mt7.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
        yv9.a(0, columnMaterializer, or9.a(nodeCompanion, columnUpdater, columnViewConfiguration, composer, composer), composer, 2058660585, 276693625);
        ro0 columnScope = ro0.a;
        qv4 toolbarModifier = kh5.h(uu6.m(modifierCompanion, 0.0F, 1, null), fy1.j(isCompact ? 20 : 15));
        er.e rowArrangement = arrangement.b();
        composer.G(-1989997165);
        xi4 rowPolicy = xf6.a(rowArrangement, alignmentCompanion.k(), composer, 0);
        composer.G(1376089394);
        xp1 rowDensity = (xp1) composer.z(du0.d());
        dx3 rowLayoutDirection = (dx3) composer.z(du0.i());
        c98 rowViewConfiguration = (c98) composer.z(du0.k());
        Function0 rowFactory = nodeCompanion.a();
        qu2 rowMaterializer = px3.b(toolbarModifier);
        if (!(composer.w() instanceof no)) {
            ls0.c();
        }
        composer.h();
        if (composer.s()) {
            composer.M(rowFactory);
        } else {
            composer.d();
        }
        composer.L();
        ws0 rowUpdater = mt7.a(composer);
        mt7.c(rowUpdater, rowPolicy, nodeCompanion.d());
        mt7.c(rowUpdater, rowDensity, nodeCompanion.b());
        mt7.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
        yv9.a(0, rowMaterializer, or9.a(nodeCompanion, rowUpdater, rowViewConfiguration, composer, composer), composer, 2058660585, -326682362);
        zf6 rowScope = zf6.a;
        // The back button is only visible while the loading state is set.
        qv4 backModifier = zb9.c(gc.a(modifierCompanion, isLoading ? 1.0F : 0.0F), (Rect) backButtonBounds.getValue(), composer);
        // The setter handed to zb9.d writes any Rect it is invoked with into backButtonBounds, and
        // that value is read by zb9.c above and here on the next pass.
        Rect backBounds = (Rect) backButtonBounds.getValue();
        z3a backInsets = windowInsets;
        composer.G(-3686930);
        boolean backChanged = composer.m(backButtonBounds);
        Object backBoundsSetter = composer.H();
        // The setter is rebuilt when composer.m reports backButtonBounds as changed or the slot
        // holds the sentinel, so it stays bound to the holder currently in use.
        if (backChanged || backBoundsSetter == composerCompanion.a()) {
            backBoundsSetter = new BackButtonBoundsSetter(backButtonBounds);
            composer.B(backBoundsSetter);
        }
        composer.Q();
        // Goes back in the current WebView; while webView is still null, a click does nothing.
        final class GoBackClick extends mw3 implements Function0 {
            public GoBackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                WebView view = BrowserActivity.this.webView;
                if (view != null) {
                    view.goBack();
                }
                return ms7.a;
            }
        }
        l0a.c(uu6.p(zb9.d(backModifier, backBounds, backInsets, (Function1) backBoundsSetter, composer), fy1.j(isCompact ? 45 : 35)), new GoBackClick(), R$drawable.b, composer, 0, 0);
        // Unlike the back button, the close modifier starts from modifierCompanion without the
        // gc.a step, so isLoading does not change how it is built.
        qv4 closeModifier = zb9.c(modifierCompanion, (Rect) closeButtonBounds.getValue(), composer);
        Rect closeBounds = (Rect) closeButtonBounds.getValue();
        z3a closeInsets = windowInsets;
        composer.G(-3686930);
        boolean closeChanged = composer.m(closeButtonBounds);
        Object closeBoundsSetter = composer.H();
        if (closeChanged || closeBoundsSetter == composerCompanion.a()) {
            closeBoundsSetter = new CloseButtonBoundsSetter(closeButtonBounds);
            composer.B(closeBoundsSetter);
        }
        composer.Q();
        // Finishes the activity, which leads to onDestroy releasing the WebView and invoking
        // disposeCallback.
        final class CloseClick extends mw3 implements Function0 {
            public CloseClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                BrowserActivity.this.finish();
                return ms7.a;
            }
        }
        l0a.c(uu6.p(zb9.d(closeModifier, closeBounds, closeInsets, (Function1) closeBoundsSetter, composer), fy1.j(isCompact ? 40 : 30)), new CloseClick(), R$drawable.c, composer, 0,
                0);
        composer.Q();
        composer.Q();
        composer.e();
        composer.Q();
        composer.Q();
        qv4 contentModifier = iy.b(modifierCompanion, colorCompanion.g(), null, 2, null);
        composer.G(-1990474327);
        xi4 contentPolicy = av9.a(alignmentCompanion, false, composer, 0, 1376089394);
        xp1 contentDensity = (xp1) composer.z(du0.d());
        dx3 contentLayoutDirection = (dx3) composer.z(du0.i());
        c98 contentViewConfiguration = (c98) composer.z(du0.k());
        Function0 contentFactory = nodeCompanion.a();
        qu2 contentMaterializer = px3.b(contentModifier);
        if (!(composer.w() instanceof no)) {
            ls0.c();
        }
        composer.h();
        if (composer.s()) {
            composer.M(contentFactory);
        } else {
            composer.d();
        }
        composer.L();
        ws0 contentUpdater = mt7.a(composer);
        mt7.c(contentUpdater, contentPolicy, nodeCompanion.d());
        mt7.c(contentUpdater, contentDensity, nodeCompanion.b());
        mt7.c(contentUpdater, contentLayoutDirection, nodeCompanion.c());
        yv9.a(0, contentMaterializer, or9.a(nodeCompanion, contentUpdater, contentViewConfiguration, composer, composer), composer, 2058660585, -1253629305);
        i80 contentScope = i80.a;
        // showContent starts as TRUE and is created once behind the same sentinel check. The same
        // holder is assigned to contentState in both branches below.
        composer.G(-3687241);
        Object showContentSlot = composer.H();
        if (showContentSlot == composerCompanion.a()) {
            showContentSlot = ez6.g(Boolean.TRUE, null, 2, null);
            composer.B(showContentSlot);
        }
        composer.Q();
        // showContent links three parts: WebViewFactory hands it to LoadingWebViewClient, the
        // tw5.a branch reads it, and DelayedShowCoroutine sets it to TRUE.
        o35 showContent = (o35) showContentSlot;
        o35 contentState;
        // A WebView is set up only when isLoading is true; otherwise only G and Q run with their
        // own key.
        if (isLoading) {
            composer.G(2030188539);
            qv4 webViewModifier = iy.b(modifierCompanion, colorCompanion.g(), null, 2, null);
            // Called with a Context, it destroys any WebView already in the field before building
            // a new one, so the activity holds only the latest. The new view gets a white
            // background, JavaScript enabled and a LoadingWebViewClient bound to showContent, and
            // it is stored in the field before being returned.
            final class WebViewFactory extends mw3 implements Function1 {
                public WebViewFactory() {
                    super(1);
                }

                @Override
                public Object invoke(Object argument) {
                    Context context = (Context) argument;
                    pp3.h(context, "it");
                    WebView oldWebView = BrowserActivity.this.webView;
                    if (oldWebView != null) {
                        oldWebView.destroy();
                    }
                    BrowserActivity activity = BrowserActivity.this;
                    WebView view = new WebView(context);
                    o35 state = showContent;
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.setBackgroundColor(cz0.getColor(view.getContext(), android.R.color.white));
                    view.getSettings().setJavaScriptEnabled(true);
                    view.setWebViewClient(new LoadingWebViewClient(state));
                    ms7 unit = ms7.a;
                    activity.webView = view;
                    WebView created = BrowserActivity.this.webView;
                    pp3.e(created);
                    return created;
                }
            }
            WebViewFactory factory = new WebViewFactory();
            composer.G(-3686930);
            // A new UrlLoader is stored only when composer.m reports url as changed or the slot
            // holds the sentinel. Otherwise the earlier loader, still bound to its own url, is
            // passed to uh.a.
            boolean urlChanged = composer.m(url);
            Object urlLoaderSlot = composer.H();
            if (urlChanged || urlLoaderSlot == composerCompanion.a()) {
                urlLoaderSlot = new UrlLoader(url);
                composer.B(urlLoaderSlot);
            }
            composer.Q();
            Function1 urlLoader = (Function1) urlLoaderSlot;
            contentState = showContent;
            uh.a(factory, webViewModifier, urlLoader, composer, 0, 0);
            // The tw5.a element, at fy1.j(3) when compact and fy1.j(2) otherwise, is emitted only
            // while contentState holds true.
            if ((Boolean) contentState.getValue()) {
                composer.G(2030189947);
                tw5.a(contentScope.b(modifierCompanion, alignmentCompanion.d()), rh4.a.a(composer, 8).c(), fy1.j(isCompact ? (float) 3 : 2), composer, 0, 0);
                composer.Q();
            } else {
                composer.G(2030190321);
                composer.Q();
            }
            composer.Q();
        } else {
            contentState = showContent;
            composer.G(2030190343);
            composer.Q();
        }
        Boolean effectKey = isLoading;
        Boolean rememberKey = isLoading;
        // effectChanged shifts changed right by 3 and keeps the bits of 0xe; e.g. changed 0x30
        // gives 6, and so does 0x31.
        int effectChanged = changed >> 3 & 0xe;
        composer.G(-3686552);
        // DelayedShowCoroutine is rebuilt when composer.m reports isLoading or contentState as
        // changed, or the slot holds the sentinel. v32.c then receives it keyed by isLoading.
        boolean effectInputsChanged = composer.m(rememberKey) | composer.m(contentState);
        Object effectSlot = composer.H();
        if (effectInputsChanged || effectSlot == composerCompanion.a()) {
            effectSlot = new DelayedShowCoroutine(isLoading, contentState, null);
            composer.B(effectSlot);
        }
        composer.Q();
        v32.c(effectKey, (pu2) effectSlot, composer, effectChanged);
        // This run closes the content box, the column and the root with its three e calls.
        // Together with the e after the message box and the one after the row, that makes five,
        // matching the five composer.h() calls.
        composer.Q();
        composer.Q();
        composer.e();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.e();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.e();
        composer.Q();
        composer.Q();
        // When composer.x() returns non-null, a RestartComposition is passed to its a method. It
        // calls ComposeBrowser with the new composer and changed | 1, e.g. 6 becomes 7 and 7 stays
        // 7.
        ij6 restartScope = composer.x();
        if (restartScope != null) {
            // Recomposes this browser with the same arguments.
            final class RestartComposition extends mw3 implements pu2 {
                public RestartComposition() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    ws0 nextComposer = (ws0) first;
                    ((Number) second).intValue();
                    BrowserActivity.this.ComposeBrowser(url, isLoading, nextComposer, changed | 1);
                    return ms7.a;
                }
            }
            restartScope.a(new RestartComposition());
        }
    }

    /**
     * The steps run in this order: read and subscribe to the intent context, register back
     * handling, pass the activity to windowInsets, add window flag 128, then set the content. Only
     * the first step is inside the try block.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            x39.a contextCompanion = x39.a;
            Intent intent = getIntent();
            pp3.g(intent, "intent");
            // An IllegalStateException anywhere in this block is caught. If it comes before the
            // assignments below, isLoading stays false and disposeCallback stays null, so
            // onDestroy skips the dispose call.
            vy8 ctx = contextCompanion.a(intent);
            final class LoadingStateListener extends mw3 implements Function1 {
                public LoadingStateListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object argument) {
                    u69.a state = (u69.a) argument;
                    pp3.h(state, "it");
                    BrowserActivity.this.isLoading.setValue(state.b);
                    return ms7.a;
                }
            }
            disposeCallback = ctx.e.a(new LoadingStateListener());
            // The current value is copied after the listener is registered, so the field starts
            // from ctx.e.d().b rather than false.
            isLoading.setValue(ctx.e.d().b);
        } catch (IllegalStateException e) {
            // the loading state keeps its default value
        }
        pd5 onBackPressedDispatcher = getOnBackPressedDispatcher();
        pp3.g(onBackPressedDispatcher, "onBackPressedDispatcher");
        // With no WebView, back finishes only when isLoading is false, so a press is ignored while
        // it is true. With a WebView, it goes back if the view can go back and isLoading is true,
        // and finishes in every other case; the second check then sees a non-null view and does
        // nothing.
        final class BackPressCallback extends mw3 implements Function1 {
            public BackPressCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                pp3.h((od5) argument, "$this$addCallback");
                BrowserActivity activity = BrowserActivity.this;
                WebView view = activity.webView;
                if (view == null) {
                    view = null;
                } else if (view.canGoBack() && (Boolean) activity.isLoading.getValue()) {
                    view.goBack();
                } else {
                    activity.finish();
                }
                if (view == null && !(Boolean) BrowserActivity.this.isLoading.getValue()) {
                    BrowserActivity.this.finish();
                }
                return ms7.a;
            }
        }
        rd5.b(onBackPressedDispatcher, this, false, new BackPressCallback(), 2, null);
        windowInsets.b(this);
        getWindow().addFlags(128);
        final class ScreenContent extends mw3 implements pu2 {
            public ScreenContent() {
                super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
                ws0 composer = (ws0) first;
                // The test is (second & 0xb) ^ 2, since & binds tighter than ^. For example,
                // second 2 gives 0, and if composer.b() is true only composer.j() runs; second 3
                // gives 1, so the content is built.
                if ((((Number) second).intValue() & 0xb ^ 2) == 0 && composer.b()) {
                    composer.j();
                } else {
                    nx9.a(false, false, cs0.b(composer, -819893343, true, new BrowserContent(BrowserActivity.this)), composer, 384, 3);
                }
                return ms7.a;
            }
        }
        lr0.b(this, null, cs0.c(-985531310, true, new ScreenContent()), 1, null);
    }

    /**
     * Removes the WebView's child views and destroys it, then invokes the dispose function from
     * onCreate. Each step is skipped when its field is null, e.g. when WebViewFactory never ran or
     * the onCreate block threw first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView view = webView;
        if (view != null) {
            view.removeAllViews();
            view.destroy();
        }
        xs8.b callback = disposeCallback;
        if (callback != null) {
            callback.a.invoke();
        }
    }
}
