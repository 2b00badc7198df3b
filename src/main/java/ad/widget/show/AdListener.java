/*
 * Callbacks, each given the Ad concerned, for load, show and close, video or browser requests, and
 * load, show or expiry failures.
 */
package ad.widget.show;

public interface AdListener {
    void onLoaded(Ad ad);

    void onShown(Ad ad);

    void onClose(Ad ad);

    void onPlayVideo(Ad ad, String videoUrl);

    void onOpenBrowser(Ad ad, String url, OpenBrowserReason reason);

    void onLoadFailed(Ad ad, AdError error);

    void onShowFailed(Ad ad, AdError error);

    void onExpired(Ad ad, AdError error);
}
