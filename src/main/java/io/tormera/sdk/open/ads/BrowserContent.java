/*
 * Renders the in-app browser inside BrowserScaffold: it reads the target URL from the activity's
 * launch intent and passes it, with the current loading flag, to BrowserActivity.ComposeBrowser.
 */
package io.tormera.sdk.open.ads;

import ad.widget.show.Composer;
import ad.widget.show.Intrinsics;
import ad.widget.show.Lambda;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.Unit;

public final class BrowserContent extends Lambda implements SuspendFunction2 {
    public final BrowserActivity browserActivity;

    public BrowserContent(BrowserActivity browserActivity) {
        super(2);
        this.browserActivity = browserActivity;
    }

    @Override // SuspendFunction2
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        if ((((Number) num).intValue() & 11) != 2 || !composer2.getSkipping()) {
            BrowserActivity browserActivity = this.browserActivity;
            // The URL is read from the intent again on every pass rather than stored, and it goes
            // through checkNotNull before use.
            String stringExtra = browserActivity.getIntent().getStringExtra("BROWSER_URL_EXTRA");
            Intrinsics.checkNotNull(stringExtra);
            browserActivity.ComposeBrowser(stringExtra, (Boolean) this.browserActivity.isLoading.getValue(), composer2, 512);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
