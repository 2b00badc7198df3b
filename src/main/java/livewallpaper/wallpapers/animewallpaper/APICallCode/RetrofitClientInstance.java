package livewallpaper.wallpapers.animewallpaper.APICallCode;

import ad.widget.show.ca6;
import ad.widget.show.cw0;
import ad.widget.show.g33;
import ad.widget.show.hd5;

import java.util.concurrent.TimeUnit;

public class RetrofitClientInstance {
    private static ca6 retrofit;

    public RetrofitClientInstance() {
    }

    /**
     * Builds the client once and caches it in a static field. Later calls reuse it even if another
     * base was wanted; use the overload below for a different base.
     */
    public static GetDataService getRetrofitInstance() {
        if (retrofit == null) {
            hd5.a builder = new hd5.a();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Timeouts are in seconds: 60, 60 and 180, applied through the builder's e, S and Q.
            retrofit = new ca6.b().c(cw0.a).f(builder.e(60L, timeUnit).S(60L, timeUnit).Q(180L, timeUnit).b()).a(g33.f()).d();
        }
        return (GetDataService) retrofit.b(GetDataService.class);
    }

    /**
     * Builds a brand new client on every call and never stores it, so repeated calls repeat the
     * full setup.
     */
    public static GetDataService getRetrofitInstance(String baseUrl) {
        hd5.a builder = new hd5.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return (GetDataService) new ca6.b().c(baseUrl).f(builder.e(60L, timeUnit).S(60L, timeUnit).Q(180L, timeUnit).b()).a(g33.f()).d().b(GetDataService.class);
    }
}
