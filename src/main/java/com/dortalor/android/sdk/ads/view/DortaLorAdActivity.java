/*
 * Shows one cached full-screen ad in its own activity, taking the CachedAd from an AdBinder stored
 * in the launch intent's extras under "full_screen_ads". onCreate reads that ad once to fix
 * orientation, inflates the interstitial layout into an InterstitialBinding, then reads the ad
 * again and takes one of three paths. With no ad it shows only a close button; a VIDEO ad is
 * handed to a FullScreenFragment; any other ad has its AdView2 placed in the web container, with
 * impression tracking, back handling, a close handler and a countdown. The static helpers are the
 * click and back targets: they report onAdDismissed through the ad's callback before finishing,
 * and two of them act only while canDismiss is false.
 */
package com.dortalor.android.sdk.ads.view;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.ads.R;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;
import com.dortalor.android.sdk.ads.model.DortaLorAdType;
import com.dortalor.sdk.ads.AdActivityListener;
import com.dortalor.sdk.ads.AdBinder;
import com.dortalor.sdk.ads.AdLogger;
import com.dortalor.sdk.ads.AdScopeHolder;
import com.dortalor.sdk.ads.AdView2;
import com.dortalor.sdk.ads.BackPressCallback;
import com.dortalor.sdk.ads.CachedAd;
import com.dortalor.sdk.ads.CountdownTimer;
import com.dortalor.sdk.ads.FullScreenFragment;
import com.dortalor.sdk.ads.InterstitialBinding;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class DortaLorAdActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate, after every required child view has been found. The rest of
     * onCreate reaches the views through it.
     */
    public InterstitialBinding binding;

    /**
     * The field the static handlers read. onCreate fills it only after setContentView, from the
     * second read of the binder. It stays null when the extras or the binder are missing.
     */
    public CachedAd adData;

    /**
     * Starts true, and in that state onBackInvoked and onCloseClicked do nothing. The no-ad path
     * in onCreate sets it to false.
     */
    public boolean canDismiss = true;
    /**
     * Serves both as the transparent background colour (0) of the ad view and as the default
     * priority 0 passed with the API 33 back callback.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Close target on the no-ad path. Unlike onCloseClicked it ignores canDismiss, reports
     * onAdDismissed when an ad and callback exist, and always finishes.
     */
    public static final void dismissAd(DortaLorAdActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CachedAd cachedAd = activity.adData;
        if (cachedAd != null) {
            DortaLorAdFullScreenCallback ikCallback = cachedAd.fullScreenCallback;
            if (ikCallback != null) {
                ikCallback.onAdDismissed();
            }
        }
        activity.finish();
    }

    /**
     * Back-gesture target on API 33 and above. While canDismiss is true the gesture is consumed
     * and the activity stays open.
     */
    public static final void onBackInvoked(DortaLorAdActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.canDismiss) {
            CachedAd cachedAd = activity.adData;
            if (cachedAd != null) {
                DortaLorAdFullScreenCallback ikCallback = cachedAd.fullScreenCallback;
                if (ikCallback != null) {
                    ikCallback.onAdDismissed();
                }
            }
            activity.finish();
        }
    }

    /**
     * Applies the same rule as onBackInvoked to the close button of a non-video ad: dismissal is
     * reported and the activity finished only once canDismiss is false.
     */
    public static final void onCloseClicked(DortaLorAdActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.canDismiss) {
            CachedAd cachedAd = activity.adData;
            if (cachedAd != null) {
                DortaLorAdFullScreenCallback ikCallback = cachedAd.fullScreenCallback;
                if (ikCallback != null) {
                    ikCallback.onAdDismissed();
                }
            }
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdView2 adView;
        super.onCreate(savedInstanceState);
        // Requested before setContentView further down, since Android only accepts window features
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setStatusBarColor(Color.BLACK);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        InterstitialBinding currentBinding = null;

        // First read of the ad, used only to choose orientation before the layout is inflated. Any
        // throw in here is wrapped and dropped, so the screen still opens.
        try {
            Result.Companion companion = Result.Companion;
            Object wrap;
            try {
                Bundle extras = getIntent().getExtras();
                // checkNotNull throws when the extras or the binder are absent. The catch turns
                // that into a Result failure, which becomes a null ad just below.
                Intrinsics.checkNotNull(extras);
                AdBinder adBinder = (AdBinder) extras.getBinder("full_screen_ads");
                Intrinsics.checkNotNull(adBinder);
                wrap = adBinder.data;
            } catch (Throwable e) {
                Result.Companion companion1 = Result.Companion;
                wrap = ResultKt.createFailure(e);
            }
            Object obj = wrap;
            if (obj instanceof Result.Failure) {
                obj = null;
            }
            // A local that shadows the field and only picks orientation here. The field itself is
            // assigned at the second read.
            CachedAd adData = (CachedAd) obj;
            // adType is compared as a string with VIDEO's current value, so a null ad or any other
            // type takes the portrait branch.
            if (Intrinsics.areEqual(adData != null ? adData.adType : null, DortaLorAdType.VIDEO.getValue())) {
                Configuration configuration = getResources().getConfiguration();
                // Video keeps the current axis: landscape (configuration orientation 2) locks to
                // sensor landscape (6), and anything else locks to sensor portrait (7).
                setRequestedOrientation(configuration.orientation == 2 ? 6 : 7);
            } else {
                Object wrap2;
                try {
                    // Non-video and unreadable ads are locked to sensor portrait. A throw from the
                    // request is caught and discarded.
                    setRequestedOrientation(7);
                    wrap2 = Unit.INSTANCE;
                } catch (Throwable e) {
                    Result.Companion companion3 = Result.Companion;
                    wrap2 = ResultKt.createFailure(e);
                }
            }
        } catch (Throwable e2) {
            Result.Companion companion4 = Result.Companion;
            ResultKt.createFailure(e2);
        }
        // Each required child is looked up in turn, and missingId always holds the id being
        // sought. A null at any step therefore falls through to the throw at the end, which names
        // that view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_dortalor_interstitial, null, false);
        int missingId = R.id.interIKAd_Close;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (closeImage != null) {
            missingId = R.id.interIKAd_closeContainer;
            ConstraintLayout closeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (closeLayout != null) {
                missingId = R.id.interIKAd_timeAdText;
                TextView timeAdText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (timeAdText != null) {
                    // The inflated root is itself the ConstraintLayout, so it becomes both the
                    // binding's root and the content view.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    missingId = R.id.mainFrameLayoutContainer;
                    FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, missingId);
                    if (frameContainer != null) {
                        missingId = R.id.webViewContainer;
                        LinearLayout webContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                        if (webContainer != null) {
                            InterstitialBinding interstitialBinding = new InterstitialBinding(rootLayout, closeImage,
                                    closeLayout, timeAdText, frameContainer, webContainer);
                            Intrinsics.checkNotNullExpressionValue(interstitialBinding, "inflate(...)");
                            binding = interstitialBinding;
                            setContentView(rootLayout);
                            Object wrap6;
                            // Second read of the same binder, with the same failure-to-null
                            // handling; this time the result is stored in the field the handlers
                            // use.
                            try {
                                Bundle extras = getIntent().getExtras();
                                Intrinsics.checkNotNull(extras);
                                AdBinder adBinder = (AdBinder) extras.getBinder("full_screen_ads");
                                Intrinsics.checkNotNull(adBinder);
                                wrap6 = adBinder.data;
                            } catch (Throwable e3) {
                                Result.Companion companion7 = Result.Companion;
                                wrap6 = ResultKt.createFailure(e3);
                            }
                            Object obj2 = wrap6;
                            if (obj2 instanceof Result.Failure) {
                                obj2 = null;
                            }
                            adData = (CachedAd) obj2;
                            CachedAd cachedAd = adData;
                            // No ad: only the close button is shown and canDismiss is cleared. The
                            // method returns before onAdShowed, and dismissAd then finds no
                            // callback, so the click just finishes the activity.
                            if (cachedAd == null) {
                                AdLogger.log("dortalorAd: null");
                                canDismiss = false;
                                InterstitialBinding interstitialBinding2 = binding;
                                if (interstitialBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    interstitialBinding2 = null;
                                }
                                View closeContainer = interstitialBinding2.closeContainer;
                                Intrinsics.checkNotNullExpressionValue(closeContainer, "interIKAdCloseContainer");
                                Intrinsics.checkNotNullParameter(closeContainer, "<this>");
                                closeContainer.setVisibility(View.VISIBLE);
                                InterstitialBinding interstitialBinding3 = binding;
                                if (interstitialBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    currentBinding = interstitialBinding3;
                                }
                                currentBinding.closeContainer.setOnClickListener(v -> dismissAd(this, v));
                                return;
                            }
                            // Video: the web container is hidden and a FullScreenFragment fills
                            // the frame. This path sets up no back callback, close listener or
                            // countdown here.
                            if (Intrinsics.areEqual(cachedAd.adType, DortaLorAdType.VIDEO.getValue())) {
                                InterstitialBinding interstitialBinding4 = binding;
                                if (interstitialBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    interstitialBinding4 = null;
                                }
                                LinearLayout webViewContainer = interstitialBinding4.webViewContainer;
                                Intrinsics.checkNotNullExpressionValue(webViewContainer, "webViewContainer");
                                Intrinsics.checkNotNullParameter(webViewContainer, "<this>");
                                webViewContainer.setVisibility(View.GONE);
                                InterstitialBinding interstitialBinding5 = binding;
                                if (interstitialBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    currentBinding = interstitialBinding5;
                                }
                                FrameLayout frameLayout = currentBinding.mainFrameLayoutContainer;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "mainFrameLayoutContainer");
                                Intrinsics.checkNotNullParameter(frameLayout, "<this>");
                                frameLayout.setVisibility(View.VISIBLE);
                                // replace removes whatever fragment the frame already holds before
                                // adding the new one, tagged with the fragment's class name.
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.mainFrameLayoutContainer, new FullScreenFragment(),
                                                FullScreenFragment.class.getName())
                                        .commit();
                            } else {
                                // The web ad view comes from the field. A null ad or a missing
                                // view both lead to the AD_VIEW_INVALID branch below.
                                CachedAd cachedAd2 = adData;
                                if (cachedAd2 != null) {
                                    adView = cachedAd2.webAdView;
                                } else {
                                    adView = null;
                                }
                                AdView2 adView2 = adView;
                                // A non-video ad without an AdView2 reports AD_VIEW_INVALID and
                                // closes, without back handling, countdown or onAdShowed.
                                if (adView2 == null) {
                                    if (cachedAd2 != null) {
                                        DortaLorAdFullScreenCallback ikCallback2 = cachedAd2.fullScreenCallback;
                                        if (ikCallback2 != null) {
                                            DortaLorAdError.Companion companion6 = DortaLorAdError.Companion;
                                            ikCallback2.onAdFailedToShow(DortaLorAdError.AD_VIEW_INVALID);
                                        }
                                    }
                                    finish();
                                    return;
                                } else {
                                    // Full width (-1, MATCH_PARENT), content height (-2,
                                    // WRAP_CONTENT), centred by gravity 17 (Gravity.CENTER).
                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                                    params.gravity = 17;
                                    adView2.setBackgroundColor(DEFAULT_VALUE);
                                    InterstitialBinding interstitialBinding6 = binding;
                                    if (interstitialBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        interstitialBinding6 = null;
                                    }
                                    LinearLayout htmlWebViewContainer2 = interstitialBinding6.webViewContainer;
                                    Intrinsics.checkNotNullExpressionValue(htmlWebViewContainer2, "webViewContainer");
                                    Intrinsics.checkNotNullParameter(htmlWebViewContainer2, "<this>");
                                    // The web container is shown and the fragment frame hidden,
                                    // the reverse of the video path.
                                    htmlWebViewContainer2.setVisibility(View.VISIBLE);
                                    InterstitialBinding interstitialBinding7 = binding;
                                    if (interstitialBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        interstitialBinding7 = null;
                                    }
                                    FrameLayout frameLayout2 = interstitialBinding7.mainFrameLayoutContainer;
                                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "mainFrameLayoutContainer");
                                    Intrinsics.checkNotNullParameter(frameLayout2, "<this>");
                                    frameLayout2.setVisibility(View.GONE);
                                    adView2.setAdListener(new AdActivityListener(this));
                                    InterstitialBinding interstitialBinding8 = binding;
                                    if (interstitialBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        interstitialBinding8 = null;
                                    }
                                    // The ad view is added only after its listener is set, so
                                    // events from the attached view go to AdActivityListener.
                                    interstitialBinding8.webViewContainer.addView(adView2, params);
                                    CachedAd cachedAd3 = adData;
                                    // Impressions are sent for every network except "GAM", and
                                    // only when the ad has an impressionId. The format
                                    // "interstitial" is upper-cased with Locale.ROOT, so the
                                    // device locale cannot change the letters, giving
                                    // "INTERSTITIAL".
                                    if (!Intrinsics.areEqual(cachedAd3 != null ? cachedAd3.networkName : null, "GAM")) {
                                        CachedAd cachedAd32 = adData;
                                        if (cachedAd32 != null) {
                                            String adUnitId = cachedAd32.impressionId;
                                            if (adUnitId != null) {
                                                CoroutineScope coroutineScope = AdScopeHolder.scope;
                                                String value = DortaLorAdFormat.INTERSTITIAL.getValue();
                                                String uppercase = value.toUpperCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                AdScopeHolder.trackImpression(adUnitId, uppercase);
                                            }
                                        }
                                    }
                                }
                                // API 33 and newer take back gestures through
                                // OnBackInvokedDispatcher. Older versions use the AndroidX
                                // dispatcher with this activity as lifecycle owner, so the
                                // callback goes away when the activity is destroyed.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    getOnBackInvokedDispatcher().registerOnBackInvokedCallback(DEFAULT_VALUE,
                                            () -> onBackInvoked(this));
                                } else {
                                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
                                }
                                InterstitialBinding interstitialBinding9 = binding;
                                if (interstitialBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    interstitialBinding9 = null;
                                }
                                // Clicks on the close container go through the canDismiss check in
                                // onCloseClicked.
                                interstitialBinding9.closeContainer.setOnClickListener(v -> onCloseClicked(this, v));
                                InterstitialBinding interstitialBinding10 = binding;
                                if (interstitialBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    currentBinding = interstitialBinding10;
                                }
                                View closeContainer2 = currentBinding.closeContainer;
                                Intrinsics.checkNotNullExpressionValue(closeContainer2, "interIKAdCloseContainer");
                                Intrinsics.checkNotNullParameter(closeContainer2, "<this>");
                                closeContainer2.setVisibility(View.VISIBLE);
                                // The countdown starts only after the close container is visible
                                // and its listener is set.
                                new CountdownTimer(this).start();
                            }
                            // Reached by VIDEO ads and by non-video ads with an AdView2.
                            // onAdShowed fires once per creation.
                            CachedAd cachedAd4 = adData;
                            if (cachedAd4 != null) {
                                DortaLorAdFullScreenCallback ikCallback3 = cachedAd4.fullScreenCallback;
                                if (ikCallback3 != null) {
                                    ikCallback3.onAdShowed();
                                }
                            }
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns missingId into its
        // full resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
