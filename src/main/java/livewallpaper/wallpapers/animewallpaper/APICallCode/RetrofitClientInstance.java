package livewallpaper.wallpapers.animewallpaper.APICallCode;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class RetrofitClientInstance {
    /**
     * Names the wallpaper API server. The shipped base address is a hidden constant that stays
     * hidden; this setting points the app at a server of ours instead.
     */
    public static final String API_URL_PROPERTY = "wallpaper.api.url";
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8089/";

    /**
     * Answers reach the app's callbacks on the main thread, as Retrofit does on Android (it tells
     * Android by the VM's name, which a JVM host doesn't give).
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private static Retrofit retrofit;
    /** The base the cached client was built with; a changed setting builds a new one. */
    private static String retrofitBaseUrl;

    public RetrofitClientInstance() {
    }

    /** The API base from the {@value #API_URL_PROPERTY} setting, else the loopback default. */
    public static String baseUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    /**
     * Builds the client once and caches it in a static field. Later calls reuse it while the base
     * setting is unchanged; use the overload below for a different base.
     */
    public static synchronized GetDataService getRetrofitInstance() {
        String base = baseUrl();
        if (retrofit == null || !base.equals(retrofitBaseUrl)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Timeouts are in seconds: 60 to connect, 60 to read and 180 to write.
            retrofit = new Retrofit.Builder().baseUrl(base).client(builder.connectTimeout(60L, timeUnit).readTimeout(60L, timeUnit).writeTimeout(180L, timeUnit).build()).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(MAIN_THREAD).build();
            retrofitBaseUrl = base;
        }
        return (GetDataService) retrofit.create(GetDataService.class);
    }

    /**
     * Builds a brand new client on every call and never stores it, so repeated calls repeat the
     * full setup.
     */
    public static GetDataService getRetrofitInstance(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return (GetDataService) new Retrofit.Builder().baseUrl(baseUrl).client(builder.connectTimeout(60L, timeUnit).readTimeout(60L, timeUnit).writeTimeout(180L, timeUnit).build()).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(MAIN_THREAD).build().create(GetDataService.class);
    }
}
