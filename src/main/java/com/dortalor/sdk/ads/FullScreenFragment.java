package com.dortalor.sdk.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.window.OnBackInvokedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.media3.common.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.media3.common.Player;

import com.dortalor.android.sdk.ads.R;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hosts a VAST video ad full screen. It reads the ad from the activity intent's "full_screen_ads"
 * binder, plays the media, fires tracking URLs and handles close, skip and back.
 */
public final class FullScreenFragment extends Fragment {
    public final Lazy viewBinding = LazyKt.lazy(new ActivityViewBinder(this));
    public VastAd vastDocument;
    /**
     * Starts true and showCloseButton sets it false. finishAd acts only once it is false, so back
     * presses do nothing until the close button has been shown.
     */
    public boolean canDismiss = true;

    /**
     * In the close handlers, true reports a close event and false reports a skip event.
     * OPEN-format ads in onCloseClicked always report close.
     */
    public boolean allowClose;
    /**
     * Guards the countdown timeout so the close button is scheduled only once, even though the
     * countdown keeps being re-run.
     */
    public final AtomicBoolean timeoutHandled = new AtomicBoolean(false);

    /**
     * Atomic compareAndSet makes each volume click flip the mute state exactly once.
     */
    public final AtomicBoolean isMuted = new AtomicBoolean(false);
    public boolean isPaused;
    public boolean wasPaused;
    public final ProgressTimerTask progressTask = new ProgressTimerTask(this);
    public CachedAd adData;
    /**
     * When set, onCloseClicked fires no close or skip tracking, and finishAd fires the Error URLs
     * instead.
     */
    public boolean hasError;

    public final VideoPlayerListener playerListener = new VideoPlayerListener(this);
    public int playbackState;

    public boolean isFinished;
    public HashMap trackingEvents;
    public float savedVolume; // Âm lượng ban đầu, khôi phục khi bỏ mute
    public static final int NO_VALUE = 0;
    /**
     * Stays null when the VAST duration is missing or not three integer parts. Then
     * updateSkipCountdown shows no countdown.
     */
    public Integer skipOffsetMillis; // Thời gian countdown đếm đến khi bỏ qua
    /**
     * Media cache to store video content locally for reuse.
     */
    public Cache mediaCache;
    public Timer progressTimer;

    public static final ActivityVastCustomBinding getBinding(FullScreenFragment fragment) {
        return (ActivityVastCustomBinding) fragment.viewBinding.getValue();
    }

    public static final ProgressTimerTask getProgressTask(FullScreenFragment fragment) {
        return fragment.progressTask;
    }

    public static final CachedAd getAdData(FullScreenFragment fragment) {
        return fragment.adData;
    }

    public static final int getPlaybackState(FullScreenFragment fragment) {
        return fragment.playbackState;
    }

    public static final void setPlaybackState(FullScreenFragment fragment, int playbackState) {
        fragment.playbackState = playbackState;
    }

    public static final void requestClose(FullScreenFragment fragment) {
        fragment.scheduleClose();
    }

    public static final void reportError(FullScreenFragment fragment) {
        fragment.processErrorEvent();
    }

    public static final void markError(FullScreenFragment fragment) {
        fragment.hasError = true;
    }

    public static final void trackEvent(FullScreenFragment fragment, TrackingEvent event) {
        fragment.processEvent(event);
    }

    // The names VideoPlayerListener and QuartileTask call these steps by.
    public static final void processErrorEventFor(FullScreenFragment fragment) {
        reportError(fragment);
    }

    public static final void closeOnMainThread(FullScreenFragment fragment) {
        requestClose(fragment);
    }

    public static final void dispatchEvent(FullScreenFragment fragment, TrackingEvent event) {
        trackEvent(fragment, event);
    }

    public static final void setSkipEscExpression(FullScreenFragment fragment) {
        updateSkipCountdown(fragment);
    }

    public static final void fireTrackingUrls(List urlList) {
        fireUrls(urlList);
    }

    public static final void hideProgress(FullScreenFragment fragment) {
        View progressCircular = getBinding(fragment).progressCircular;

        progressCircular.setVisibility(View.GONE);
    }

    /**
     * Clears the error flag, then fires every Error URL in the document. Without a document only
     * the null-list log is written.
     */
    public final void processErrorEvent() {
        this.hasError = false;
        AdLogger.logDebug("VAST_TAG entered processErrorEvent");
        VastAd vastDocument = this.vastDocument;
        ArrayList<String> errorUrlList;
        if (vastDocument != null) {
            AdLogger.logDebug("getErrorUrl");
            errorUrlList = vastDocument.findUrls("//Error");
        } else {
            errorUrlList = null;
        }

        fireUrls(errorUrlList);
    }

    /**
     * Runs in this order: notify onAdClicked, fire the click-tracking URLs, then open the
     * click-through. A missing URL becomes an empty string.
     */
    public final void processClickThroughEvent() {
        CachedAd ad = this.adData;
        if (ad != null) {
            DortaLorAdFullScreenCallback callback = ad.getFullScreenCallback();
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        AdLogger.logDebug("VAST_TAG entered processClickThroughEvent:");

        VastAd vastAd = this.vastDocument;
        ClickThroughInfo clickThrough;
        String rawClickThroughUrl;
        if (vastAd != null && (clickThrough = vastAd.getClickThrough()) != null) {
            rawClickThroughUrl = clickThrough.getClickThroughUrl();
        } else {
            rawClickThroughUrl = null;
        }
        final String clickThroughUrl = NullSafe.orEmpty(rawClickThroughUrl);

        AdLogger.logDebug("VAST_TAG clickThrough url: " + clickThroughUrl);

        VastAd trackingAd = this.vastDocument;
        ClickThroughInfo trackingClickThrough;
        List<String> clickTrackingList;
        if (trackingAd != null && (trackingClickThrough = trackingAd.getClickThrough()) != null) {
            clickTrackingList = trackingClickThrough.getClickTrackingUrls();
        } else {
            clickTrackingList = null;
        }

        // A missing tracking list is passed as an empty list, so nothing is pinged.
        fireUrls(clickTrackingList == null ? CollectionsKt.emptyList() : clickTrackingList);

        Object result = null;
        try {
            Uri uri = Uri.parse(clickThroughUrl);
            // The check is case-sensitive. Schemes ending in neither "http" nor "https" go to a
            // plain VIEW intent, and web URLs open in a custom tab.
            if (!StringsKt.endsWith(uri.getScheme(), "http", false) && !StringsKt.endsWith(uri.getScheme(), "https", false)) {
                Intent intent = new Intent("android.intent.action.VIEW", uri);

                try {
                    this.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (ActivityNotFoundException e) {
                    // With no app able to handle the scheme, the failure is only logged and the ad
                    // stays open.
                    result = Log.e("TAG", "Failed to load URL with scheme: " + uri.getScheme());
                }
            } else {
                CustomTabsIntent intentBuilder = new CustomTabsIntent.Builder().build();
                Context context = this.getContext();
                if (context != null) {
                    // When the fragment is detached there is no context, so the URL is not opened.
                    intentBuilder.launchUrl(context, uri);
                    result = Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // Any failure while opening the URL is captured and dropped, so a bad click-through
            // never throws out of the click handler.
            ResultKt.createFailure(e);
        }
    }

    /**
     * Logs the event under the ad network name, then fires the URLs mapped to that event. An event
     * with no entry fires nothing.
     */
    public final void processEvent(final TrackingEvent event) {
        AdLogger.logInfo("VAST_TAG entered Processing Event: " + event);
        Context context = this.getContext();
        String networkName = event.name();
        CachedAd ad = this.adData;
        VastEventLogger.logVastEvent(context, networkName, ad != null ? ad.getNetworkName() : null, "show");
        HashMap events = this.trackingEvents;
        fireUrls(events != null ? (List) events.get(event) : null);
    }

    /**
     * A null list only logs. URLs are pinged in list order and duplicates are pinged again. The
     * list must hold Strings.
     */
    public static void fireUrls(final List urlList) {
        AdLogger.logDebug("VAST_TAG entered fireUrls");
        if (urlList == null) {
            AdLogger.logDebug("VAST_TAG \turl list is null");
            return;
        }
        for (String url : (List<String>) urlList) {
            AdLogger.logInfo("VAST_TAG \tfiring url:" + url);
            UrlPinger.ping(url);
        }
    }

    /**
     * Cập nhật UI bộ đếm ngược (countdown) cho việc bỏ qua quảng cáo.
     * Nếu bộ đếm còn chạy, hiển thị thời gian còn lại.
     * Nếu hết thời gian, đảm bảo xử lý việc đóng quảng cáo chỉ diễn ra một lần.
     */
    public static final void updateSkipCountdown(FullScreenFragment fragment) {
        CachedAd ad = fragment.adData;
        // OPEN-format ads never show the skip countdown.
        if (!Intrinsics.areEqual(ad != null ? ad.adFormat : null, DortaLorAdFormat.OPEN.getValue())) {
            Number offset = fragment.skipOffsetMillis;
            // Kiểm tra xem countdown có được cấu hình hay không (không null)
            if (offset != null) {
                int skipOffsetMillis = offset.intValue();
                // Lấy vị trí phát hiện tại trong video, mặc định là 0 nếu không có dữ liệu
                Player player = getBinding(fragment).videoView.getPlayer();
                int currentPosition = (int) NullSafe.longOrZero(player != null ? Long.valueOf(player.getCurrentPosition()) : null);
                // Đảm bảo container đóng quảng cáo luôn hiển thị
                final View interIKAdCloseContainer = getBinding(fragment).interIKAdCloseContainer;

                interIKAdCloseContainer.setVisibility(View.VISIBLE);
                if (currentPosition < skipOffsetMillis) {
                    // Countdown vẫn đang chạy: ẩn nút đóng (X) và hiện số đếm ngược
                    final View interIKAdTimeAdText = getBinding(fragment).interIKAdTimeAdText;

                    interIKAdTimeAdText.setVisibility(View.VISIBLE);
                    final View interIKAdClose = getBinding(fragment).interIKAdClose;

                    interIKAdClose.setVisibility(View.GONE);
                    // Tính số giây còn lại cho countdown và hiển thị
                    int remainingMs = skipOffsetMillis - currentPosition;
                    // Integer division truncates. With a 5000 ms offset at position 3200,
                    // remainingMs is 1800 and "1" is shown.
                    int secondsLeft = remainingMs / 1000;
                    getBinding(fragment).interIKAdTimeAdText.setText(String.valueOf(secondsLeft));
                    return;

                } else if (fragment.timeoutHandled.compareAndSet(false, true)) {
                    fragment.scheduleClose();
                }
            }
        }
    }

    public static final void showCloseButton(FullScreenFragment fragment) {
        // Clearing this lets finishAd (back press) close the ad from now on.
        fragment.canDismiss = false;
        // Hiển thị nút đóng (X) và ẩn số đếm ngược
        final View interIKAdCloseContainer = getBinding(fragment).interIKAdCloseContainer;

        interIKAdCloseContainer.setVisibility(View.VISIBLE);
        final View interIKAdTimeAdText = getBinding(fragment).interIKAdTimeAdText;

        interIKAdTimeAdText.setVisibility(View.GONE);
        final View interIKAdClose = getBinding(fragment).interIKAdClose;

        interIKAdClose.setVisibility(View.VISIBLE);
        // Gắn listener cho sự kiện nhấn nút đóng quảng cáo
        getBinding(fragment).interIKAdCloseContainer.setOnClickListener((view) -> onCloseClicked(fragment, view));
    }

    /**
     * Releases the player first, then fires tracking, finishes the activity and last notifies
     * onAdDismissed.
     */
    public static final void onCloseClicked(FullScreenFragment fragment, View view) {
        AdLogger.logDebug("VAST_TAG entered closeClicked()");
        fragment.cleanUpMediaPlayer();
        if (!fragment.hasError) {
            CachedAd ad = fragment.adData;
            if (Intrinsics.areEqual(ad != null ? ad.adFormat : null, DortaLorAdFormat.OPEN.getValue())) {
                fragment.processEvent(TrackingEvent.close);
            } else if (fragment.allowClose) {
                fragment.processEvent(TrackingEvent.close);
            } else {
                fragment.processEvent(TrackingEvent.skip);
            }
        }

        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        CachedAd ad = fragment.adData;
        if (ad != null) {
            DortaLorAdFullScreenCallback callback = ad.fullScreenCallback;
            if (callback != null) {
                callback.onAdDismissed();
            }
        }
    }

    /**
     * Used when no ad data arrived. It fires Error URLs only if a document exists. adData is
     * normally null on this path, so no dismissal callback runs.
     */
    public static final void onFallbackCloseClicked(FullScreenFragment fragment, View view) {
        fragment.cleanUpMediaPlayer();
        fragment.processErrorEvent();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        CachedAd ad = fragment.adData;
        if (ad != null) {
            DortaLorAdFullScreenCallback callback = ad.fullScreenCallback;
            if (callback != null) {
                callback.onAdDismissed();
            }
        }
    }

    public static final void onBackInvoked(FullScreenFragment fragment) {
        fragment.finishAd();
    }

    /**
     * Runs from the close paths and again from onDestroy, so it can run more than once. The timer
     * is nulled so it is cancelled only once.
     */
    public final void cleanUpMediaPlayer() {
        AdLogger.logDebug("VAST_TAG entered cleanUpMediaPlayer ");
        Player player = getBinding(this).videoView.getPlayer();
        // stop() is called only if the player is actually playing. release() follows in every
        // case.
        if (NullSafe.booleanOrFalse(player != null ? Boolean.valueOf(player.isPlaying()) : null)) {
            Player playingPlayer = getBinding(this).videoView.getPlayer();
            if (playingPlayer != null) {
                playingPlayer.stop();
            }
        }

        Player releasedPlayer = getBinding(this).videoView.getPlayer();
        if (releasedPlayer != null) {
            releasedPlayer.release();
        }

        Player listenedPlayer = getBinding(this).videoView.getPlayer();
        if (listenedPlayer != null) {
            listenedPlayer.removeListener(this.playerListener);
        }

        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
            this.progressTimer = null;
        }

        AdLogger.logDebug("VAST_TAG entered stopVideoProgressTimer");
    }

    /**
     * Khởi tạo và phát video VAST bằng ExoPlayer.
     * Xử lý việc tải video, ghi log sự kiện, và cấu hình player.
     */
    public final void playVideo() {
        AdLogger.logDebug("VAST_TAG playVideo -- ");
        try {
            Context context = this.getContext();
            CachedAd ad = this.adData;
            VastEventLogger.logVastEvent(context, "show", ad != null ? ad.getNetworkName() : null, "show");
            // Hiển thị thanh tiến trình trong khi video đang tải
            View progressCircular = getBinding(this).progressCircular;

            progressCircular.setVisibility(View.VISIBLE);

            // Lấy URL media từ tài liệu VAST
            VastAd vastAd = this.vastDocument;
            // A missing media URL becomes an empty string, which the player will then fail to
            // load.
            String mediaUrl = NullSafe.orEmpty(vastAd != null ? vastAd.getMediaUrl() : null);
            AdLogger.logDebug("VAST_TAG URL for media file:" + mediaUrl);

            // Lấy cache dùng chung cho media
            this.mediaCache = AdScopeHolder.getSimpleCache();

            // Tạo CacheDataSource.Factory cho ExoPlayer
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            Cache cache = this.mediaCache;
            // A null shared cache throws here, and the catch below turns that into the error and
            // close-button path.
            Intrinsics.checkNotNull(cache);
            CacheDataSource.Factory upstreamFactory = cacheFactory.setCache(cache).setUpstreamDataSourceFactory(new DefaultDataSource.Factory(requireContext()));
            CacheDataSink.Factory sinkFactory = new CacheDataSink.Factory();
            Cache writeCache = this.mediaCache;
            Intrinsics.checkNotNull(writeCache);
            // Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR: on a cache error, reads fall
            // back to the upstream source instead of failing.
            CacheDataSource.Factory cacheDataSourceFactory = upstreamFactory.setCacheWriteDataSinkFactory(sinkFactory.setCache(writeCache)).setFlags(2);

            // Khởi tạo ExoPlayer với media source được tạo từ cache
            Player exoPlayer = new ExoPlayer.Builder(requireContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory)).build();

            // Gán player cho view hiển thị video
            getBinding(this).videoView.setPlayer(exoPlayer);

            // Đăng ký listener cho player để xử lý sự kiện
            Player player = getBinding(this).videoView.getPlayer();
            if (player != null) {
                player.addListener(this.playerListener);
            }

            // Cấu hình view: không hiển thị bộ điều khiển, video tự động phát, lấy focus, xử lý click
            getBinding(this).videoView.setUseController(false);
            Player autoPlayer = getBinding(this).videoView.getPlayer();
            if (autoPlayer != null) {
                // Set before prepare() so playback starts as soon as the media is ready.
                autoPlayer.setPlayWhenReady(true);
            }
            getBinding(this).videoView.requestFocus();
            // A tap on the video triggers the click-through flow.
            getBinding(this).videoView.setOnClickListener((view) -> onVideoClicked(this, view));
            // Khởi tạo MediaItem từ URL media và gán vào player
            final MediaItem mediaItem = MediaItem.fromUri(Uri.parse(mediaUrl));

            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
        } catch (Exception e) {
            // Xử lý lỗi khi phát video: ghi log lỗi và hiển thị nút đóng
            Log.e("VAST_TAG", e.getMessage(), e);
            // Marks the error so the close paths fire Error URLs rather than close or skip.
            hasError = true;

            Context context = this.getContext();
            CachedAd ad = this.adData;
            VastEventLogger.logVastEvent(context, "video_error", ad != null ? ad.getNetworkName() : null, "show");
            this.scheduleClose();
        }
    }

    public static final void onVideoClicked(FullScreenFragment fragment, View view) {
        fragment.processClickThroughEvent();
    }

    /**
     * Back-press path. Unlike onCloseClicked it does not special-case OPEN ads, and it fires the
     * Error URLs when an error was recorded.
     */
    public final void finishAd() {
        // Chỉ đóng khi nút đóng đã được hiển thị
        if (!canDismiss) {
            cleanUpMediaPlayer();
            if (!hasError) {
                if (allowClose) {
                    processEvent(TrackingEvent.close);
                } else {
                    processEvent(TrackingEvent.skip);
                }
            } else {
                processErrorEvent();
            }

            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }

            CachedAd ad = adData;
            if (ad != null) {
                DortaLorAdFullScreenCallback callback = ad.fullScreenCallback;
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }
        }
    }

    /**
     * Posts to the UI thread so callers can run on any thread. If the fragment is detached,
     * nothing happens.
     */
    public final void scheduleClose() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showCloseButton(this));
        }
    }

    /**
     * Cấu hình chức năng điều khiển âm lượng cho video player.
     * Hiển thị nút âm lượng, lưu âm lượng ban đầu, và gán listener cho việc mute/unmute.
     */
    public final void setupVolumeControl() {
        // Hiển thị nút điều khiển âm lượng
        View volImg = getBinding(this).imvVolume;

        volImg.setVisibility(View.VISIBLE);
        // Lấy âm lượng hiện tại từ player và lưu lại
        Player player = getBinding(this).videoView.getPlayer();
        // The volume at setup is the level restored on unmute. It is 0 when there is no player
        // yet.
        this.savedVolume = (player != null) ? player.getVolume() : 0.0F;
        // Gắn listener cho sự kiện nhấn nút âm lượng
        getBinding(this).imvVolume.setOnClickListener((view) -> onVolumeClicked(this, view));
    }

    public static final void onVolumeClicked(FullScreenFragment fragment, View view) {
        // Nếu chưa mute, thì thực hiện mute và cập nhật UI, gửi sự kiện mute
        if (fragment.isMuted.compareAndSet(false, true)) {
            // Mute wins when both flags are false. The else branch only unmutes if the state is
            // still muted.
            getBinding(fragment).imvVolume.setImageResource(R.drawable.ic_volume_off);
            // Đặt âm lượng về 0 (mute)
            Player p = getBinding(fragment).videoView.getPlayer();
            if (p != null) {
                p.setVolume(0.0F);
            }
            fragment.processEvent(TrackingEvent.mute);
        } else {
            // Nếu đang mute, thì unmute và khôi phục âm lượng ban đầu, gửi sự kiện unmute
            if (fragment.isMuted.compareAndSet(true, false)) {
                getBinding(fragment).imvVolume.setImageResource(R.drawable.ic_volume_high);
                // Khôi phục âm lượng đã lưu
                Player pl = getBinding(fragment).videoView.getPlayer();
                if (pl != null) {
                    pl.setVolume(fragment.savedVolume);
                }
                fragment.processEvent(TrackingEvent.unmute);
            }
        }
    }

    /**
     * Thiết lập xử lý sự kiện back cho activity/fragment.
     * Đăng ký callback để đóng quảng cáo khi người dùng nhấn back, tùy theo phiên bản Android.
     */
    public final void setupBackHandling() {
        // Bắt đầu timer theo dõi tiến trình video
        this.progressTask.start();

        // Từ Android 13 (API 33, Tiramisu) trở lên, sử dụng API mới cho back handling
        if (Build.VERSION.SDK_INT >= 33) {
            Activity activity = this.getActivity();
            if (activity != null) {
                // Lấy dispatcher cho sự kiện back và đăng ký callback
                OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
                if (dispatcher != null) {
                    // From API 33 the callback goes to the platform dispatcher. It is never
                    // removed here.
                    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> onBackInvoked(this));
                }
            }
        } else {
            // Dưới Android 13, sử dụng OnBackPressedDispatcher cũ
            FragmentActivity fragmentActivity = this.getActivity();
            if (fragmentActivity != null) {
                // Tying the callback to the activity removes it automatically when the activity is
                // destroyed.
                fragmentActivity.getOnBackPressedDispatcher().addCallback(fragmentActivity, new BackPressCallback2(this));
            }
        }
    }

    /**
     * Tạo và trả về view cho fragment, sử dụng view binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are unused. The view comes from the lazily created binding.
        ConstraintLayout root = getBinding(this).root;

        return root;
    }

    /**
     * Dọn dẹp media player, hủy timer và task khi fragment bị hủy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup runs after super.onDestroy(), and the progress task is cancelled last.
        this.cleanUpMediaPlayer();
        this.progressTask.cancel();
    }


    /**
     * Khi fragment bị tạm dừng, nếu này là video thì cần tạm dừng video.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Tạm dừng video nếu player đang phát
        Player player = getBinding(this).videoView.getPlayer();
        if (player != null) {
            player.pause();
        }
        // Ghi nhận sự kiện pause video vào hệ thống tracking
        this.processEvent(TrackingEvent.pause);
        this.wasPaused = true;
    }


    /**
     * Khi fragment tiếp tục, nếu này là video thì cần tiếp tục phát lại video.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Tiếp tục phát video nếu player có sẵn
        Player player = getBinding(this).videoView.getPlayer();
        if (player != null) {
            player.play();
        }

        // Fires resume tracking only when a pause came before this resume.
        if (this.wasPaused) {
            this.wasPaused = false;
            processEvent(TrackingEvent.resume);
        }
    }

    /**
     * Được gọi sau khi view được tạo, thiết lập các thành phần UI, xử lý orientation, load dữ liệu, khởi tạo player, và đăng ký các listener cần thiết.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Nếu màn hình nằm ngang, điều chỉnh kích thước view video theo chiều rộng
            if (this.getResources().getConfiguration().orientation == 2) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -1);
                getBinding(this).videoView.setLayoutParams(layoutParams);
            } else {
                // Nếu màn hình dọc, điều chỉnh kích thước view video theo chiều cao
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                getBinding(this).videoView.setLayoutParams(layoutParams);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        Integer skipOffset = null;
        // Nhận dữ liệu quảng cáo từ Intent
        try {
            Activity activity = this.getActivity();
            Intent intent;
            Bundle bundle;
            if (activity != null && (intent = activity.getIntent()) != null) {
                bundle = intent.getExtras();
            } else {
                bundle = null;
            }
            // Missing extras or a missing binder throws here. The catch leaves adData null, which
            // leads to the fallback close button.
            Intrinsics.checkNotNull(bundle);
            AdBinder binder = (AdBinder) bundle.getBinder("full_screen_ads");
            Intrinsics.checkNotNull(binder);
            adData = binder.data;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        CachedAd ad = adData;
        if (ad == null) {
            // Nếu không nhận được dữ liệu quảng cáo hợp lệ, ẩn số đếm ngược và hiển thị nút đóng
            // để người dùng có thể thoát khỏi màn hình quảng cáo
            AdLogger.logDebug("VAST_TAG dortalorAd: null");

            View interIKAdCloseContainer = getBinding(this).interIKAdCloseContainer;

            interIKAdCloseContainer.setVisibility(View.VISIBLE);
            final View interIKAdTimeAdText = getBinding(this).interIKAdTimeAdText;

            interIKAdTimeAdText.setVisibility(View.GONE);
            final View interIKAdClose = getBinding(this).interIKAdClose;

            interIKAdClose.setVisibility(View.VISIBLE);
            // Gắn listener cho nút đóng để đóng activity khi người dùng nhấn vào
            getBinding(this).interIKAdCloseContainer.setOnClickListener((closeView) -> onFallbackCloseClicked(this, closeView));
            return;
        }
        // Lấy tài liệu VAST và các sự kiện tracking
        VastAd vastModel = ad.vastModel;
        this.vastDocument = vastModel;
        this.trackingEvents = (vastModel != null) ? vastModel.getTrackingEvents() : null;

        VastAd document = this.vastDocument;
        String duration = (document != null) ? document.getDurationString() : null;
        if (duration != null) {
            // Accepts only "HH:MM:SS" with integer parts. For example "00:00:30" becomes 30000 ms,
            // while "00:00:30.500" fails on the seconds and leaves the offset null.
            List<String> parts = StringsKt.split(duration, new String[]{":"}, false, 0);
            if (parts.size() == 3) {
                Integer hours = StringsKt.toIntOrNull((String) parts.get(0));
                if (hours != null) {
                    Integer minutes = StringsKt.toIntOrNull((String) parts.get(1));
                    if (minutes != null) {
                        Integer seconds = StringsKt.toIntOrNull((String) parts.get(2));
                        if (seconds != null) {
                            skipOffset = ((hours * 3600) + (minutes * 60) + seconds) * 1000;
                        }
                    }
                }
            }
        }

        this.skipOffsetMillis = skipOffset;
        // Bắt đầu phát video VAST
        this.playVideo();
        // Thiết lập xử lý sự kiện nút back
        this.setupBackHandling();
    }
}
