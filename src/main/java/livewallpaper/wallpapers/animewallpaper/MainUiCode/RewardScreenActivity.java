/*
 * Offers a rewarded ad as one step of the start flow and always ends by opening MainActivity and
 * finishing. Every exit, whether back, the footer, the close icon, or the ad being dismissed,
 * failing or timing out, goes through openMain. The opened flag lets only the first of these
 * navigate. isRewarded records a reward reported by the ad so the dismiss callback can log it. The
 * RewardAdManager is created in onCreate and destroyed in onDestroy.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdsCallback;
import kotlin.Pair;
import ad.widget.show.RewardAdManager;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityRewardScreenBinding;

/**
 * Step of the start flow placed by IAP_Reward_Screen_Order (after the intro or the subscription
 * screen): the card plays the "rewardscr_clickbutton" rewarded ad that the splash preloaded; when
 * the ad closes, fails or the user skips, the flow ends at MainActivity.
 */
public class RewardScreenActivity extends AppCompatActivity {

    public ActivityRewardScreenBinding binding;
    /**
     * Created in onCreate and destroyed in onDestroy, so it lives exactly as long as this
     * activity.
     */
    public RewardAdManager rewardAdManager;
    /**
     * Set by onAdsRewarded, so the dismiss callback knows the reward was earned.
     */
    public boolean isRewarded = false;
    /**
     * Guards against a second navigation from a late ad callback.
     */
    public boolean opened = false;

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            openMain();
        }
    };

    /**
     * Several callbacks can fire close together, for example a timeout and then a dismiss; the
     * flag makes only the first start MainActivity and later calls return at once.
     */
    public void openMain() {
        if (opened) return;
        opened = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void showRewardAd() {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "RewardScr_Click_Button"));
        // A failed or timed-out show still sends the user on to MainActivity, so this step never
        // blocks the flow.
        rewardAdManager.showRewardedAd(this, "rewardscr_clickbutton", new AdsCallback() {
            @Override
            public void onAdsShowed() {
            }

            @Override
            public void onAdsDismiss() {
                // The reward event is logged only if onAdsRewarded already set the flag; a dismiss
                // without a reward just navigates.
                if (isRewarded) {
                    MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "reward"), new Pair<>("action_name", "RewardScr_Rewarded"));
                }
                openMain();
            }

            @Override
            public void onAdsRewarded() {
                isRewarded = true;
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                openMain();
            }

            @Override
            public void onAdsShowTimeout() {
                openMain();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "RewardScr_View"));
        rewardAdManager = new RewardAdManager();
        binding.cardView.setOnClickListener(v -> showRewardAd());
        // The footer and the close icon skip the ad and go straight to MainActivity through the
        // same guarded path.
        binding.footerText.setOnClickListener(v -> openMain());
        binding.imageView.setOnClickListener(v -> openMain());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardAdManager != null) rewardAdManager.destroy();
    }
}
