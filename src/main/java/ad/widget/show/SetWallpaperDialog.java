/*
 * Bottom sheet that offers a home, lock, both, system-default and adjust action for one wallpaper.
 * Each click logs analytics events, then runs the chosen action either at once or behind an
 * interstitial ad. In onCreate the bundle's URL, name, category and reward flag are copied into
 * fields, and only then do the five buttons get click listeners. The three set options start a
 * WallpaperDownloadTask whose callback applies the saved file through WallpaperUtils and opens
 * CongratulationActivity, while the other two call the activity's shareWallpaper or openEditor. A
 * counter persisted under localInterstitialAdCounterKey is shared across clicks: it rises by one
 * whenever no interstitial is shown and returns to zero after one is dismissed.
 */
package ad.widget.show;

import kotlin.Pair;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CongratulationActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.WallpaperViewActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.DialogSetwallViewpagerBinding;

/**
 * Every download, ad and timer callback below reaches back to the host activity for progress,
 * loading, navigation and toasts, and these callbacks can fire after the sheet itself has been
 * dismissed.
 */
public class SetWallpaperDialog extends BottomSheetDialog {

    /**
     * Host activity: the Context for downloads, wallpaper changes, toasts and the
     * CongratulationActivity launch, and the owner of setProgressVisible, showLoading,
     * hideLoading, shareWallpaper and openEditor.
     */
    public WallpaperViewActivity activity;
    /**
     * Arguments read once in onCreate; when null, the fields below keep their defaults and no
     * button gets a listener, so every option does nothing.
     */
    public Bundle bundle;
    public DialogSetwallViewpagerBinding binding;
    /**
     * Filled from the bundle in onCreate; wallpaperUrl is the input to every download task and to
     * shareWallpaper, and category becomes the value of each category_used event.
     */
    public String wallpaperUrl, wallpaperName, category;
    /**
     * When true, every option runs its action straight away and skips both the interstitial and
     * the counter; when false, WallpaperUtils.shouldShowInterstitial picks between the ad path and
     * the counting path.
     */
    public boolean isRewardAdShown = false;

    /**
     * Created per dialog with this dialog's Lifecycle rather than the activity's; each showAd call
     * passes the activity, a placement string, a listener and a loading timer.
     */
    public AdDisplayHelper adHelper;

    public SetWallpaperDialog(WallpaperViewActivity activity, Bundle bundle) {
        super(activity);
        this.activity = activity;
        this.bundle = bundle;
        adHelper = new AdDisplayHelper(getLifecycle());
    }
    /**
     * Dismisses only while the host activity is not finishing; if the activity is finishing, the
     * call leaves the dialog as it is.
     */
    public final void dismissIfActive() {
        if (!activity.isFinishing()) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here rather than in the constructor, so binding stays null until
        // onCreate runs, and every listener set below relies on it.
        binding = DialogSetwallViewpagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Logged on each creation before the bundle check, so the view event is sent even when a
        // null bundle leaves the buttons without listeners.
        MyApplication.getInstance().trackEvent("screen_active",
                new Pair("action_type", "layout"),
                new Pair("action_name", "SetWallpaperDlg_View")
        );

        if (bundle != null) {
            wallpaperUrl = bundle.getString("WallPaperUrl");
            wallpaperName = bundle.getString("wallpaper_name");
            // Bundle.getBoolean returns false for a missing key, so a bundle without this flag
            // sends every option through the ad or counter path.
            isRewardAdShown = bundle.getBoolean("isIsrewardadshow");
            category = bundle.getString("category");

            // =====================================
            // SET HOME
            // =====================================
            binding.optionHome.setOnClickListener(view -> {

                // Each set click sends three events in this order: the button-specific click, the
                // category (whose value is null if the bundle lacked it), and a fixed
                // RegularWallpaper type.
                MyApplication.getInstance().trackEvent(
                        "action_inapp",
                        new Pair("action_type", "click"),
                        new Pair("action_name", "SetWallpaperDlg_Homebt_Click")
                );

                // Track category + type
                MyApplication.getInstance().trackEvent(
                        "category_used",
                        new Pair("action_type", "action"),
                        new Pair("category", category)
                );
                MyApplication.getInstance().trackEvent(
                        "typewallpaper_used",
                        new Pair("action_type", "action"),
                        new Pair("typewallpaper", "RegularWallpaper")
                );

                // REWARDED ADS
                if (isRewardAdShown) {
                    // The spinner is shown before the task starts and hidden in both callbacks, so
                    // it clears whether the download succeeds or fails.
                    activity.setProgressVisible(true);
                    // Every task this dialog starts passes false as the second argument; the
                    // String the callback receives is the saved file path, used for the wallpaper
                    // call and the imgpath extra.
                    new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                        @Override
                        public void onSuccess(String s) {
                            activity.setProgressVisible(false);
                            // The wallpaper is applied before CongratulationActivity starts, and
                            // the same path s goes to that screen as imgpath with type Wallpaper.
                            new WallpaperUtils().setHomeWallpaper(activity, s);

                            Intent i = new Intent(activity, CongratulationActivity.class);
                            i.putExtra("imgpath", s);
                            i.putExtra("type", "Wallpaper");
                            activity.startActivity(i);
                            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String s) {
                            // A failure only hides the spinner and shows a toast; the sheet is
                            // already gone by then, so the user has to reopen it to try again.
                            activity.setProgressVisible(false);
                            Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                        }

                    }).execute(wallpaperUrl);

                } else {

                    // Only this branch can show an interstitial; the else branch adds one to the
                    // persisted counter and runs the action with no ad.
                    if(WallpaperUtils.shouldShowInterstitial()){
                        // Every option uses the same placement string; the listener runs the
                        // action once the ad is dismissed or fails to show, and the timer drives
                        // the activity's loading overlay while the ad is awaited.
                        adHelper.showAd(activity,"fullviewregularscr_click_set",new AdShowListener(){
                            @Override
                            public void onAdsDismiss() {
                                // A dismissed ad counts as seen, so the persisted counter is set
                                // back to zero before the download starts; for example, a stored 3
                                // becomes 0.
                                int currentCount = 0;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                activity.setProgressVisible(true);
                                new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String s) {
                                        activity.setProgressVisible(false);
                                        new WallpaperUtils().setHomeWallpaper(activity, s);

                                        Intent i = new Intent(activity, CongratulationActivity.class);
                                        i.putExtra("imgpath", s);
                                        i.putExtra("type", "Wallpaper");
                                        activity.startActivity(i);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        activity.setProgressVisible(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }

                                }).execute(wallpaperUrl);
                            }

                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                activity.setProgressVisible(true);
                                // A failed show counts like a skipped one: the stored value is
                                // read, incremented and written back (2 becomes 3), and the
                                // download still runs so the user gets the wallpaper.
                                int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                currentCount++;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                // Same success and failure handling as the rewarded path; the only
                                // difference is the counter update made just before.
                                new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String s) {
                                        activity.setProgressVisible(false);
                                        new WallpaperUtils().setHomeWallpaper(activity, s);

                                        Intent i = new Intent(activity, CongratulationActivity.class);
                                        i.putExtra("imgpath", s);
                                        i.putExtra("type", "Wallpaper");
                                        activity.startActivity(i);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        activity.setProgressVisible(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }

                                }).execute(wallpaperUrl);
                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                // showLoading here pairs with hideLoading in onFinish, so the
                                // overlay is removed when the timer built with 1500 finishes.
                                activity.showLoading();
                            }

                            @Override
                            public void onFinish() {
                                activity.hideLoading();
                            }
                        });
                    } else {
                        // No ad is due, so the count goes up by one before the download, for
                        // example from 0 to 1; it keeps climbing across clicks until a dismissed
                        // interstitial resets it.
                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        currentCount++;
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                        activity.setProgressVisible(true);
                        new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                            @Override
                            public void onSuccess(String s) {
                                activity.setProgressVisible(false);
                                new WallpaperUtils().setHomeWallpaper(activity, s);

                                Intent i = new Intent(activity, CongratulationActivity.class);
                                i.putExtra("imgpath", s);
                                i.putExtra("type", "Wallpaper");
                                activity.startActivity(i);
                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String s) {
                                activity.setProgressVisible(false);
                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                            }

                        }).execute(wallpaperUrl);
                    }

                }

                // Called as soon as the task or ad request has been started, without waiting for
                // it, so the sheet closes while that work continues; the callbacks use only the
                // activity and this object's fields, never its views.
                dismissAfterAction(SetWallpaperDialog.this);
            });

            // =====================================
            // SET LOCK
            // =====================================
            binding.optionLock.setOnClickListener(view -> {

                // Same event sequence as the home button; only the action_name value differs.
                MyApplication.getInstance().trackEvent(
                        "action_inapp",
                        new Pair("action_type", "click"),
                        new Pair("action_name", "SetWallpaperDlg_Lockbt_Click")
                );

                // Track category + type
                MyApplication.getInstance().trackEvent(
                        "category_used",
                        new Pair("action_type", "action"),
                        new Pair("category", category)
                );
                MyApplication.getInstance().trackEvent(
                        "typewallpaper_used",
                        new Pair("action_type", "action"),
                        new Pair("typewallpaper", "RegularWallpaper")
                );

                // REWARDED ADS
                if (isRewardAdShown) {
                    // Same flow as the home option, except that the downloaded file is applied
                    // with setLockWallpaper.
                    activity.setProgressVisible(true);
                    new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                        @Override
                        public void onSuccess(String s) {
                            activity.setProgressVisible(false);
                            new WallpaperUtils().setLockWallpaper(activity, s);

                            Intent i = new Intent(activity, CongratulationActivity.class);
                            i.putExtra("imgpath", s);
                            i.putExtra("type", "Wallpaper");
                            activity.startActivity(i);
                            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String s) {
                            activity.setProgressVisible(false);
                            Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                        }

                    }).execute(wallpaperUrl);

                } else {

                    // Same counter rules as the home option: reset to zero when the ad is
                    // dismissed, incremented when the ad fails to show or when no ad is due.
                    if(WallpaperUtils.shouldShowInterstitial()){
                        adHelper.showAd(activity,"fullviewregularscr_click_set",new AdShowListener(){
                            @Override
                            public void onAdsDismiss() {
                                // The reset happens before the download, so a later failed
                                // download still leaves the counter at zero.
                                int currentCount = 0;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                activity.setProgressVisible(true);
                                new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String s) {
                                        activity.setProgressVisible(false);
                                        new WallpaperUtils().setLockWallpaper(activity, s);

                                        Intent i = new Intent(activity, CongratulationActivity.class);
                                        i.putExtra("imgpath", s);
                                        i.putExtra("type", "Wallpaper");
                                        activity.startActivity(i);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        activity.setProgressVisible(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }

                                }).execute(wallpaperUrl);
                            }

                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                activity.setProgressVisible(true);
                                // Read, increment and write, as in the home option; a stored 0
                                // becomes 1 here.
                                int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                currentCount++;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String s) {
                                        activity.setProgressVisible(false);
                                        new WallpaperUtils().setLockWallpaper(activity, s);

                                        Intent i = new Intent(activity, CongratulationActivity.class);
                                        i.putExtra("imgpath", s);
                                        i.putExtra("type", "Wallpaper");
                                        activity.startActivity(i);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        activity.setProgressVisible(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }

                                }).execute(wallpaperUrl);
                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                activity.showLoading();
                            }

                            @Override
                            public void onFinish() {
                                activity.hideLoading();
                            }
                        });
                    } else {
                        // Counted even though no ad ran, so the next call to
                        // shouldShowInterstitial sees the raised value.
                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        currentCount++;
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                        activity.setProgressVisible(true);
                        new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                            @Override
                            public void onSuccess(String s) {
                                activity.setProgressVisible(false);
                                new WallpaperUtils().setLockWallpaper(activity, s);

                                Intent i = new Intent(activity, CongratulationActivity.class);
                                i.putExtra("imgpath", s);
                                i.putExtra("type", "Wallpaper");
                                activity.startActivity(i);
                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String s) {
                                activity.setProgressVisible(false);
                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                            }

                        }).execute(wallpaperUrl);
                    }

                }

                // Dismissed right away, as with the home option; the lock change finishes in the
                // background callback.
                dismissAfterAction(SetWallpaperDialog.this);
            });

            // =====================================
            // SET BOTH
            // =====================================
            binding.optionBoth.setOnClickListener(view -> {

                // Same event sequence as the home and lock buttons, with its own action_name.
                MyApplication.getInstance().trackEvent(
                        "action_inapp",
                        new Pair("action_type", "click"),
                        new Pair("action_name", "SetWallpaperDlg_Bothbt_Click")
                );

                // Track category + type
                MyApplication.getInstance().trackEvent(
                        "category_used",
                        new Pair("action_type", "action"),
                        new Pair("category", category)
                );
                MyApplication.getInstance().trackEvent(
                        "typewallpaper_used",
                        new Pair("action_type", "action"),
                        new Pair("typewallpaper", "RegularWallpaper")
                );

                // REWARDED ADS
                if (isRewardAdShown) {
                    // Spinner handling and task arguments match the other set options; only the
                    // WallpaperUtils call in onSuccess differs.
                    activity.setProgressVisible(true);
                    new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                        @Override
                        public void onSuccess(String s) {
                            activity.setProgressVisible(false);
                            // The only difference from the home and lock flows is this call to
                            // setBothWallpaper with the saved path.
                            new WallpaperUtils().setBothWallpaper(activity, s);

                            Intent i = new Intent(activity, CongratulationActivity.class);
                            i.putExtra("imgpath", s);
                            i.putExtra("type", "Wallpaper");
                            activity.startActivity(i);
                            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(String s) {
                            activity.setProgressVisible(false);
                            Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                        }

                    }).execute(wallpaperUrl);

                } else {

                    // The ad gate, placement string and timer match the home and lock options
                    // exactly.
                    if(WallpaperUtils.shouldShowInterstitial()){
                        adHelper.showAd(activity,"fullviewregularscr_click_set",new AdShowListener(){
                            @Override
                            public void onAdsDismiss() {
                                // Zeroed before the download, matching the other dismiss handlers.
                                int currentCount = 0;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                activity.setProgressVisible(true);
                                new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String s) {
                                        activity.setProgressVisible(false);
                                        new WallpaperUtils().setBothWallpaper(activity, s);

                                        Intent i = new Intent(activity, CongratulationActivity.class);
                                        i.putExtra("imgpath", s);
                                        i.putExtra("type", "Wallpaper");
                                        activity.startActivity(i);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        activity.setProgressVisible(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }

                                }).execute(wallpaperUrl);
                            }

                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                activity.setProgressVisible(true);
                                // Incremented before the download starts, as in the other failure
                                // handlers.
                                int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                currentCount++;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String s) {
                                        activity.setProgressVisible(false);
                                        new WallpaperUtils().setBothWallpaper(activity, s);

                                        Intent i = new Intent(activity, CongratulationActivity.class);
                                        i.putExtra("imgpath", s);
                                        i.putExtra("type", "Wallpaper");
                                        activity.startActivity(i);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String s) {
                                        activity.setProgressVisible(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }

                                }).execute(wallpaperUrl);
                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                activity.showLoading();
                            }

                            @Override
                            public void onFinish() {
                                activity.hideLoading();
                            }
                        });
                    } else {
                        // Skipped opportunity counted (for example 4 becomes 5), then the download
                        // runs with no ad.
                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        currentCount++;
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                        activity.setProgressVisible(true);
                        new WallpaperDownloadTask(activity, false, new WallpaperSaveCallback() {

                            @Override
                            public void onSuccess(String s) {
                                activity.setProgressVisible(false);
                                new WallpaperUtils().setBothWallpaper(activity, s);

                                Intent i = new Intent(activity, CongratulationActivity.class);
                                i.putExtra("imgpath", s);
                                i.putExtra("type", "Wallpaper");
                                activity.startActivity(i);
                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String s) {
                                activity.setProgressVisible(false);
                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                            }

                        }).execute(wallpaperUrl);
                    }


                }

                // Dismissed immediately; the wallpaper is set later from the task callback.
                dismissAfterAction(SetWallpaperDialog.this);
            });

            // =====================================
            // SYSTEM DEFAULT
            // =====================================
            binding.optionLive.setOnClickListener(view -> {

                // This option downloads nothing itself: it hands the raw URL to
                // activity.shareWallpaper, so no spinner is toggled and CongratulationActivity is
                // not opened from here.
                MyApplication.getInstance().trackEvent(
                        "action_inapp",
                        new Pair("action_type", "click"),
                        new Pair("action_name", "SetWallpaperDlg_SystemDefault_Click")
                );

                // Track category + type
                MyApplication.getInstance().trackEvent(
                        "category_used",
                        new Pair("action_type", "action"),
                        new Pair("category", category)
                );
                MyApplication.getInstance().trackEvent(
                        "typewallpaper_used",
                        new Pair("action_type", "action"),
                        new Pair("typewallpaper", "RegularWallpaper")
                );

                // REWARDED ADS
                if (isRewardAdShown) {
                    // With the reward flag set, the URL goes straight to the activity with no ad
                    // and no counter change.
                    activity.shareWallpaper(wallpaperUrl);

                } else {

                    // Same gate as the set options, so one counter covers all five buttons.
                    if(WallpaperUtils.shouldShowInterstitial()){
                        adHelper.showAd(activity,"fullviewregularscr_click_set",new AdShowListener(){
                            @Override
                            public void onAdsDismiss() {
                                // Reset before the share call, matching the set options' dismiss
                                // handlers.
                                int currentCount = 0;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                activity.shareWallpaper(wallpaperUrl);

                            }

                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // Here the action comes before the counter update, the reverse of
                                // the set options, but both steps run in every case.
                                activity.shareWallpaper(wallpaperUrl);
                                int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                currentCount++;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);

                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                activity.showLoading();
                            }

                            @Override
                            public void onFinish() {
                                activity.hideLoading();
                            }
                        });
                    } else {
                        // Counted as a skipped opportunity before the URL is handed over.
                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        currentCount++;
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                        activity.shareWallpaper(wallpaperUrl);

                    }
                }

                // Dismissed right after the share call or ad request, whichever this click took.
                dismissAfterAction(SetWallpaperDialog.this);
            });

            // ADJUST
            binding.pagerClose.setOnClickListener(view -> {

                // Only the click event is logged; unlike the other four options, no category or
                // type events are sent.
                MyApplication.getInstance().trackEvent(
                        "action_inapp",
                        new Pair("action_type", "click"),
                        new Pair("action_name", "SetWallpaperDlg_Adjust_Click")
                );

                // With the reward flag set, the editor opens at once without touching the counter.
                if (isRewardAdShown) {
                    activity.openEditor();

                } else {

                    // Same gate, placement string and loading timer as the other options.
                    if(WallpaperUtils.shouldShowInterstitial()){
                        adHelper.showAd(activity,"fullviewregularscr_click_set",new AdShowListener(){
                            @Override
                            public void onAdsDismiss() {
                                // A dismissed ad resets the shared counter to zero, then the
                                // editor opens.
                                int currentCount = 0;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                                activity.openEditor();

                            }

                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // The editor opens first, then the counter is incremented, as in
                                // the share option's failure handler.
                                activity.openEditor();
                                int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                currentCount++;
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);

                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                activity.showLoading();
                            }

                            @Override
                            public void onFinish() {
                                activity.hideLoading();
                            }
                        });
                    } else {
                        // One more skipped opportunity is recorded (for example 1 becomes 2)
                        // before the editor opens.
                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        currentCount++;
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey,currentCount);
                        activity.openEditor();

                    }

                }

                // Dismissed after openEditor is called or the ad is requested, as for every other
                // option.
                dismissAfterAction(SetWallpaperDialog.this);
            });
        }
    }

    /**
     * Forwards to dismissIfActive, so the finishing-activity check covers every dismissal from the
     * listeners; passing null would throw a NullPointerException.
     */
    public static void dismissAfterAction(SetWallpaperDialog dialog) {
        dialog.dismissIfActive();
    }
}
