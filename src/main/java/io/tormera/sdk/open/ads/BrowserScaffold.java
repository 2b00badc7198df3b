/*
 * Hosts BrowserContent inside a full-size Scaffold with a black background; the activity is the
 * only value it holds, and it passes it on to the content.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.Color;
import ad.widget.show.ComposableLambdaKt;
import ad.widget.show.Composer;
import ad.widget.show.Lambda;
import ad.widget.show.Modifier;
import ad.widget.show.ScaffoldKt;
import ad.widget.show.SizeModifiers;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.Unit;

public final class BrowserScaffold extends Lambda implements SuspendFunction2 {
    public final BrowserActivity browserActivity;

    public BrowserScaffold(BrowserActivity browserActivity) {
        super(2);
        this.browserActivity = browserActivity;
    }

    @Override // SuspendFunction2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Same skip rule as the other scaffolds: the masked flags must equal 2 and the composer
        // must allow skipping.
        if ((((Number) num).intValue() & 11) != 2 || !composer2.getSkipping()) {
            ScaffoldKt.Scaffold(SizeModifiers.fillMaxSize(Modifier.Companion, 0.0f, 1, null), null, Color.Companion.getBlack(), 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer2, -819893451, true, new BrowserContent(this.browserActivity)), composer2, 1572870, 58);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
