// Stand-in for the Google Mobile Ads SDK (not served here): the video controller of a placeholder native ad, which has no video.
package com.google.android.gms.ads;

public final class VideoController {
    private final boolean hasVideoContent;
    private boolean muted;
    private VideoLifecycleCallbacks callbacks;

    public VideoController(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public void mute(boolean mute) {
        // The flag is only stored here, while the SDK's controller also offers isMuted, play and
        // pause.
        this.muted = mute;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public VideoLifecycleCallbacks() {
        }

        public void onVideoEnd() {
        }
    }
}
