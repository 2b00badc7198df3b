/*
 * A bottom sheet opened from CategoryItemViewPagerActivity that offers home, lock, both, share and
 * editor actions for one wallpaper. The wallpaper's URL, category and reward flag come from the
 * Bundle given to the constructor. onCreate inflates the layout and logs a screen event. Only when
 * that Bundle is non-null does it read the values and attach one click listener per option. Each
 * listener logs analytics and then takes one of three routes: act at once when rewardAdShown is
 * true, go through adHelper's interstitial when WallpaperUtils.shouldShowInterstitial() returns
 * true, or act directly otherwise. Every listener ends by closing the sheet through dismissSelf,
 * and several routes change a shared integer stored under
 * SharedPreferenceManager.localInterstitialAdCounterKey.
 */
package ad.widget.show;

import kotlin.Pair;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CongratulationActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.DialogSetwallViewpagerBinding;

/**
 * All state lives in public fields set by the constructor and onCreate. The listeners read
 * wallpaperUrl, category and rewardAdShown at click time, so changing those fields after onCreate
 * changes what a later tap does.
 */
public class SetWallpaperDialog3 extends BottomSheetDialog {
    /**
     * Null until onCreate inflates DialogSetwallViewpagerBinding, so any code that reads it before
     * the dialog is first created gets null.
     */
    public DialogSetwallViewpagerBinding binding;
    /**
     * Read from the Bundle key "WallPaperUrl". Bundle.getString gives null when the key is
     * missing, and that null is what the download tasks and shareWallpaper then receive.
     */
    public String wallpaperUrl;
    public String wallpaperName;
    /**
     * Sent as the value of the "category_used" event by the home, lock, both and share options;
     * the editor option does not log it.
     */
    public String category;
    /**
     * The host activity. It is the context for downloads, wallpaper setting, Toasts and Intents,
     * and it owns the loading indicator, the loading dialog, shareWallpaper and openEditor. Its
     * isFinishing state decides whether the sheet dismisses itself.
     */
    public CategoryItemViewPagerActivity activity;
    /**
     * Read from the key "isIsrewardadshow", and false when that key is absent. When true, every
     * option skips both the interstitial and the counter update and acts at once.
     */
    public boolean rewardAdShown = false;
    /**
     * May be null. In that case onCreate attaches no click listeners at all, so tapping an option
     * does nothing.
     */
    public Bundle arguments;
    /**
     * Used by every option for the interstitial step, always with the same placement string.
     */
    public AdDisplayHelper adHelper;

    /**
     * Stores the activity and the Bundle reference without reading the Bundle. Its values are read
     * later in onCreate, so any changes made to the same Bundle before the dialog is created are
     * seen.
     */
    public SetWallpaperDialog3(CategoryItemViewPagerActivity activity, Bundle arguments) {
        super(activity);
        this.activity = activity;
        this.arguments = arguments;
        // Gives the helper this dialog's own Lifecycle rather than the activity's.
        adHelper = new AdDisplayHelper(getLifecycle());
    }

    /**
     * Static entry point that each click listener calls with SetWallpaperDialog3.this from inside
     * its anonymous class. It only forwards to dismissIfActivityAlive.
     */
    public static void dismissSelf(SetWallpaperDialog3 dialog) {
        dialog.dismissIfActivityAlive();
    }

    /**
     * Calls dismiss() only while the activity is not finishing. Once the activity is finishing,
     * the sheet is left to go away with it.
     */
    private void dismissIfActivityAlive() {
        if (!activity.isFinishing()) {
            dismiss();
        }
    }

    /**
     * The binding and content view must be set before the listeners below reach
     * binding.pagerClose to compatView5.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets BottomSheetDialog complete its own setup before the layout is installed below.
        super.onCreate(savedInstanceState);
        // Uses the dialog's inflater, so the layout picks up the dialog's theme.
        binding = DialogSetwallViewpagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Logged on every onCreate, whether or not the Bundle is present, so it counts dialog
        // creations rather than taps.
        MyApplication.getInstance().trackEvent("screen_active",
                new Pair("action_type", "layout"),
                new Pair("action_name", "SetWallpaperDlg_View")
        );
        // Every Bundle read and every listener sits inside this check. With a null Bundle the
        // fields keep their defaults (null strings, rewardAdShown false) and no option responds.
        if (arguments != null) {

            wallpaperUrl = arguments.getString("WallPaperUrl");
            wallpaperName = arguments.getString("wallpaper_name");
            rewardAdShown = arguments.getBoolean("isIsrewardadshow");
            category = arguments.getString("category");

            // Home option: each route ends with setHomeWallpaper applied to the image path
            // returned by the download task.
            binding.optionHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // These three events fire on every tap before any branching, so they are
                    // logged even if the ad, download or wallpaper change later fails. Across the
                    // options only action_name differs.
                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair("action_type", "click"),
                            new Pair("action_name", "SetWallpaperDlg_Homebt_Click"));
                    // category may be null here when the Bundle lacked that key; it is passed as
                    // is.
                    MyApplication.getInstance().trackEvent("category_used",
                            new Pair("action_type", "action"),
                            new Pair("category", category));

                    // Every option reports "RegularWallpaper" as the type, including the share
                    // option.
                    MyApplication.getInstance().trackEvent("typewallpaper_used",
                            new Pair("action_type", "action"),
                            new Pair("typewallpaper", "RegularWallpaper"));

                    // Reward route: the download starts at once, with no interstitial and no
                    // change to the stored counter.
                    if (rewardAdShown) {
                        // The indicator is switched on before the task starts, and both callbacks
                        // switch it off first, so every outcome clears it.
                        activity.setLoadingIndicator(true);
                        // The task is given wallpaperUrl through execute. It answers with an image
                        // path in onSuccess or a message in onFailure. Every route in this file
                        // passes the flag false.
                        new WallpaperDownloadTask(
                                activity,
                                false,
                                new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String imgPath) {
                                        // onSuccess runs in a fixed order: clear the indicator,
                                        // apply the wallpaper from imgPath, open
                                        // CongratulationActivity with that path and the type
                                        // "Wallpaper", then show the success Toast.
                                        activity.setLoadingIndicator(false);
                                        // A new WallpaperUtils is created for each call; only
                                        // shouldShowInterstitial is used statically.
                                        new WallpaperUtils().setHomeWallpaper(activity, imgPath);
                                        // The Intent is built on the activity, not the dialog,
                                        // because the click handler dismisses the sheet right
                                        // after starting the task.
                                        Intent intent = new Intent(activity, CongratulationActivity.class);
                                        intent.putExtra("imgpath", imgPath);
                                        intent.putExtra("type", "Wallpaper");
                                        activity.startActivity(intent);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        // errorMessage is not shown; the user sees only the
                                        // generic failure Toast.
                                        activity.setLoadingIndicator(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        ).execute(wallpaperUrl);
                    } else if (WallpaperUtils.shouldShowInterstitial()) {
                        // Interstitial route: the action is handed to adHelper, and the download
                        // starts from the listener callbacks rather than here. What happens next
                        // depends on which callback the helper fires.
                        adHelper.showAd(activity, "viewlistscr_setdlg_click_button", new AdShowListener() {
                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // When the ad fails to show, the wallpaper is still set, and the
                                // counter is first raised by one, for example from a stored 2 to
                                // 3. The error argument is not used.
                                activity.setLoadingIndicator(true);
                                int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                                // This download and its callbacks are the same as on the reward
                                // route.
                                new WallpaperDownloadTask(
                                        activity,
                                        false,
                                        new WallpaperSaveCallback() {

                                            @Override
                                            public void onSuccess(String imgPath) {
                                                activity.setLoadingIndicator(false);
                                                new WallpaperUtils().setHomeWallpaper(activity, imgPath);
                                                Intent intent = new Intent(activity, CongratulationActivity.class);
                                                intent.putExtra("imgpath", imgPath);
                                                intent.putExtra("type", "Wallpaper");
                                                activity.startActivity(intent);
                                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                activity.setLoadingIndicator(false);
                                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                ).execute(wallpaperUrl);
                            }

                            // Empty: nothing happens when the ad appears; the download waits for
                            // onAdsDismiss.
                            @Override
                            public void onAdsShowed() {
                            }

                            @Override
                            public void onAdsDismiss() {
                                // save preference
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                // The counter has just been reset to 0, so the next no-ad tap
                                // counts up from 0 again, for example to 1.
                                activity.setLoadingIndicator(true);
                                new WallpaperDownloadTask(
                                        activity,
                                        false,
                                        new WallpaperSaveCallback() {

                                            @Override
                                            public void onSuccess(String imgPath) {
                                                activity.setLoadingIndicator(false);
                                                new WallpaperUtils().setHomeWallpaper(activity, imgPath);
                                                Intent intent = new Intent(activity, CongratulationActivity.class);
                                                intent.putExtra("imgpath", imgPath);
                                                intent.putExtra("type", "Wallpaper");
                                                activity.startActivity(intent);
                                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                activity.setLoadingIndicator(false);
                                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                ).execute(wallpaperUrl);
                            }

                            // Empty here: a timeout by itself starts no download and leaves the
                            // counter unchanged.
                            @Override
                            public void onAdsShowTimeout() {
                            }
                        }, new CountdownTimer(1500L) {
                            @Override
                            public void onStart() {
                                // The activity's loading dialog is shown when the 1500L countdown
                                // starts and hidden when it finishes. This is separate from the
                                // setLoadingIndicator calls in the download callbacks.
                                activity.showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                // Called from the countdown's onFinish, not from any ad callback.
                                activity.dismissLoadingDialog();
                            }
                        });
                    } else {
                        // No-ad route: the counter is raised by one before the task runs, for
                        // example from a stored 1 to 2.
                        int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                        // show loading indicator
                        activity.setLoadingIndicator(true);
                        // The same download and callback pair as on the other two Home routes.
                        new WallpaperDownloadTask(
                                activity,
                                false,
                                new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String imgPath) {
                                        activity.setLoadingIndicator(false);
                                        new WallpaperUtils().setHomeWallpaper(activity, imgPath);
                                        Intent intent = new Intent(activity, CongratulationActivity.class);
                                        intent.putExtra("imgpath", imgPath);
                                        intent.putExtra("type", "Wallpaper");
                                        activity.startActivity(intent);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        activity.setLoadingIndicator(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        ).execute(wallpaperUrl);
                    }
                    // Runs right after the chosen route has started, on every route, so the sheet
                    // closes while the download or ad is still pending. The callbacks use the
                    // activity and this object's fields, not the dialog's views.
                    dismissSelf(SetWallpaperDialog3.this);
                }
            });
            // Lock option: the same three routes and counter rules as Home, except that
            // setLockWallpaper applies the image.
            binding.optionLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair("action_type", "click"),
                            new Pair("action_name", "SetWallpaperDlg_Lockbt_Click"));
                    MyApplication.getInstance().trackEvent("category_used",
                            new Pair("action_type", "action"),
                            new Pair("category", category));

                    MyApplication.getInstance().trackEvent("typewallpaper_used",
                            new Pair("action_type", "action"),
                            new Pair("typewallpaper", "RegularWallpaper"));

                    // Reward route for the lock screen: immediate download and no counter change.
                    if (rewardAdShown) {
                        activity.setLoadingIndicator(true);
                        new WallpaperDownloadTask(
                                activity,
                                false,
                                new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String imgPath) {
                                        activity.setLoadingIndicator(false);
                                        // This call is the only difference from the Home success
                                        // path.
                                        new WallpaperUtils().setLockWallpaper(activity, imgPath);
                                        Intent intent = new Intent(activity, CongratulationActivity.class);
                                        intent.putExtra("imgpath", imgPath);
                                        intent.putExtra("type", "Wallpaper");
                                        activity.startActivity(intent);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        activity.setLoadingIndicator(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        ).execute(wallpaperUrl);
                    } else if (WallpaperUtils.shouldShowInterstitial()) {
                        // Uses the same placement string as every other option in this dialog.
                        adHelper.showAd(activity, "viewlistscr_setdlg_click_button", new AdShowListener() {
                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // As in Home, a failed ad show raises the counter by one before
                                // the lock-screen download starts.
                                activity.setLoadingIndicator(true);
                                int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                                new WallpaperDownloadTask(
                                        activity,
                                        false,
                                        new WallpaperSaveCallback() {

                                            @Override
                                            public void onSuccess(String imgPath) {
                                                activity.setLoadingIndicator(false);
                                                new WallpaperUtils().setLockWallpaper(activity, imgPath);
                                                Intent intent = new Intent(activity, CongratulationActivity.class);
                                                intent.putExtra("imgpath", imgPath);
                                                intent.putExtra("type", "Wallpaper");
                                                activity.startActivity(intent);
                                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                activity.setLoadingIndicator(false);
                                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                ).execute(wallpaperUrl);
                            }

                            // Empty: the download waits for onAdsDismiss.
                            @Override
                            public void onAdsShowed() {
                            }

                            @Override
                            public void onAdsDismiss() {
                                // save preference
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                // The counter was just reset to 0; the lock-screen download
                                // follows.
                                activity.setLoadingIndicator(true);
                                new WallpaperDownloadTask(
                                        activity,
                                        false,
                                        new WallpaperSaveCallback() {

                                            @Override
                                            public void onSuccess(String imgPath) {
                                                activity.setLoadingIndicator(false);
                                                new WallpaperUtils().setLockWallpaper(activity, imgPath);
                                                Intent intent = new Intent(activity, CongratulationActivity.class);
                                                intent.putExtra("imgpath", imgPath);
                                                intent.putExtra("type", "Wallpaper");
                                                activity.startActivity(intent);
                                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                activity.setLoadingIndicator(false);
                                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                ).execute(wallpaperUrl);
                            }

                            // Empty, so a timeout alone sets no lock-screen wallpaper.
                            @Override
                            public void onAdsShowTimeout() {
                            }
                        }, new CountdownTimer(1500L) {
                            @Override
                            public void onStart() {
                                // The loading dialog is bracketed by the countdown, just as in the
                                // Home option.
                                activity.showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                activity.dismissLoadingDialog();
                            }
                        });
                    } else {
                        // No-ad route: the counter rises by one, for example from 4 to 5, and then
                        // the download runs.
                        int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                        // show loading indicator
                        activity.setLoadingIndicator(true);
                        new WallpaperDownloadTask(
                                activity,
                                false,
                                new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String imgPath) {
                                        activity.setLoadingIndicator(false);
                                        new WallpaperUtils().setLockWallpaper(activity, imgPath);
                                        Intent intent = new Intent(activity, CongratulationActivity.class);
                                        intent.putExtra("imgpath", imgPath);
                                        intent.putExtra("type", "Wallpaper");
                                        activity.startActivity(intent);
                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        activity.setLoadingIndicator(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        ).execute(wallpaperUrl);
                    }
                    // Closes the sheet once any lock route has started.
                    dismissSelf(SetWallpaperDialog3.this);
                }
            });
            // Both option: setBothWallpaper applies the image. Its counter updates sit in
            // different callbacks from Home and Lock, as the steps below show.
            binding.optionBoth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair("action_type", "click"),
                            new Pair("action_name", "SetWallpaperDlg_Bothbt_Click"));

                    MyApplication.getInstance().trackEvent("category_used",
                            new Pair("action_type", "action"),
                            new Pair("category", category));

                    MyApplication.getInstance().trackEvent("typewallpaper_used",
                            new Pair("action_type", "action"),
                            new Pair("typewallpaper", "RegularWallpaper"));
                    // Reward route: immediate download and no counter change.
                    if (rewardAdShown) {
                        activity.setLoadingIndicator(true);
                        new WallpaperDownloadTask(
                                activity,
                                false,
                                new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String imgPath) {
                                        activity.setLoadingIndicator(false);
                                        // Applies the same image path to both screens in a single
                                        // call.
                                        new WallpaperUtils().setBothWallpaper(activity, imgPath);

                                        Intent intent = new Intent(activity, CongratulationActivity.class);
                                        intent.putExtra("imgpath", imgPath);
                                        intent.putExtra("type", "Wallpaper");
                                        activity.startActivity(intent);

                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        activity.setLoadingIndicator(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        ).execute(wallpaperUrl);
                    } else if (WallpaperUtils.shouldShowInterstitial()) {
                        // Same placement and countdown as the other options.
                        adHelper.showAd(activity, "viewlistscr_setdlg_click_button", new AdShowListener() {
                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // On this option a failed ad show starts the download without
                                // touching the counter.
                                activity.setLoadingIndicator(true);
                                new WallpaperDownloadTask(
                                        activity,
                                        false,
                                        new WallpaperSaveCallback() {

                                            @Override
                                            public void onSuccess(String imgPath) {
                                                activity.setLoadingIndicator(false);
                                                new WallpaperUtils().setBothWallpaper(activity, imgPath);

                                                Intent intent = new Intent(activity, CongratulationActivity.class);
                                                intent.putExtra("imgpath", imgPath);
                                                intent.putExtra("type", "Wallpaper");
                                                activity.startActivity(intent);

                                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                activity.setLoadingIndicator(false);
                                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                ).execute(wallpaperUrl);
                            }

                            // Empty: nothing happens until the ad is dismissed.
                            @Override
                            public void onAdsShowed() {
                            }

                            @Override
                            public void onAdsDismiss() {
                                // save preference
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                // The counter is set to 0 before this download; if the download
                                // then fails, onFailure below raises it, for example from 0 to 1.
                                activity.setLoadingIndicator(true);
                                new WallpaperDownloadTask(
                                        activity,
                                        false,
                                        new WallpaperSaveCallback() {

                                            @Override
                                            public void onSuccess(String imgPath) {
                                                activity.setLoadingIndicator(false);
                                                new WallpaperUtils().setBothWallpaper(activity, imgPath);

                                                Intent intent = new Intent(activity, CongratulationActivity.class);
                                                intent.putExtra("imgpath", imgPath);
                                                intent.putExtra("type", "Wallpaper");
                                                activity.startActivity(intent);

                                                Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFailure(String errorMessage) {
                                                activity.setLoadingIndicator(false);
                                                // Only this failure path, after a dismissed ad,
                                                // changes the counter; a successful download leaves
                                                // it at 0.
                                                int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                                                Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                ).execute(wallpaperUrl);
                            }

                            // Empty: a timeout starts nothing here either.
                            @Override
                            public void onAdsShowTimeout() {
                            }
                        }, new CountdownTimer(1500L) {
                            @Override
                            public void onStart() {
                                // Loading dialog shown for the countdown, as with the other
                                // options.
                                activity.showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                activity.dismissLoadingDialog();
                            }
                        });
                    } else {
                        // No-ad route: the counter is raised by one before the download, the same
                        // as in Home and Lock.
                        int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                        // show loading indicator
                        activity.setLoadingIndicator(true);
                        new WallpaperDownloadTask(
                                activity,
                                false,
                                new WallpaperSaveCallback() {

                                    @Override
                                    public void onSuccess(String imgPath) {
                                        activity.setLoadingIndicator(false);
                                        new WallpaperUtils().setBothWallpaper(activity, imgPath);

                                        Intent intent = new Intent(activity, CongratulationActivity.class);
                                        intent.putExtra("imgpath", imgPath);
                                        intent.putExtra("type", "Wallpaper");
                                        activity.startActivity(intent);

                                        Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFailure(String errorMessage) {
                                        activity.setLoadingIndicator(false);
                                        Toast.makeText(activity, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        ).execute(wallpaperUrl);
                    }
                    // Closes the sheet after any route of the both option has started.
                    dismissSelf(SetWallpaperDialog3.this);
                }
            });
            // Share option: there is no download here. Every route ends in activity.shareWallpaper
            // with the raw wallpaperUrl, and the click event names it "SystemDefault".
            binding.optionLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair("action_type", "click"),
                            new Pair("action_name", "SetWallpaperDlg_SystemDefault_Click"));

                    MyApplication.getInstance().trackEvent("category_used",
                            new Pair("action_type", "action"),
                            new Pair("category", category));

                    MyApplication.getInstance().trackEvent("typewallpaper_used",
                            new Pair("action_type", "action"),
                            new Pair("typewallpaper", "RegularWallpaper"));

                    // Reward route: shares at once and leaves the counter alone.
                    if (rewardAdShown) {
                        activity.shareWallpaper(wallpaperUrl);
                    } else if (WallpaperUtils.shouldShowInterstitial()) {
                        // The share is not started here; it waits for one of the ad callbacks.
                        adHelper.showAd(activity, "viewlistscr_setdlg_click_button", new AdShowListener() {
                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // On a failed show the share call comes first and the counter
                                // update second, the reverse of the wallpaper options, which raise
                                // the counter before downloading.
                                activity.shareWallpaper(wallpaperUrl);
                                int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                            }

                            @Override
                            public void onAdsShowed() {
                            }

                            @Override
                            public void onAdsDismiss() {
                                // save preference
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                // Runs after the counter has been reset to 0.
                                activity.shareWallpaper(wallpaperUrl);
                            }

                            // Empty: on timeout nothing is shared.
                            @Override
                            public void onAdsShowTimeout() {
                            }
                        }, new CountdownTimer(1500L) {
                            @Override
                            public void onStart() {
                                // Shows the activity's loading dialog while the countdown runs.
                                activity.showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                activity.dismissLoadingDialog();
                            }
                        });
                    } else {
                        // No-ad route: the counter rises by one, for example from 0 to 1, and then
                        // the wallpaper is shared.
                        int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                        activity.shareWallpaper(wallpaperUrl);
                    }
                    // Closes the sheet after the share call or the ad request.
                    dismissSelf(SetWallpaperDialog3.this);
                }
            });
            // The pagerClose view starts the editor action. Each route ends in
            // activity.openEditor(), under the same reward, interstitial and counter rules as the
            // share option.
            binding.pagerClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the click event is logged here. Unlike the other options, this handler
                    // sends no category_used or typewallpaper_used event.
                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair("action_type", "click"),
                            new Pair("action_name", "SetWallpaperDlg_Adjust_Click")
                    );
                    if (rewardAdShown) {
                        // Reward route: the editor opens straight away.
                        activity.openEditor();
                    } else if (WallpaperUtils.shouldShowInterstitial()) {
                        // The editor opening waits for one of the ad callbacks below.
                        adHelper.showAd(activity, "viewlistscr_setdlg_click_button", new AdShowListener() {
                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                // The editor opens first, and then the counter rises by one, for
                                // example from 3 to 4.
                                activity.openEditor();
                                int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                            }

                            @Override
                            public void onAdsShowed() {
                            }

                            @Override
                            public void onAdsDismiss() {
                                // save preference
                                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                // Runs after the counter has been reset to 0.
                                activity.openEditor();
                            }

                            // Empty: on timeout the editor does not open.
                            @Override
                            public void onAdsShowTimeout() {
                            }
                        }, new CountdownTimer(1500L) {
                            @Override
                            public void onStart() {
                                // Shows the loading dialog for the countdown, matching the other
                                // options.
                                activity.showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                activity.dismissLoadingDialog();
                            }
                        });
                    } else {
                           // No-ad route: the counter rises by one, for example from 5 to 6, and
                           // then the editor opens.
                           int interstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                           SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, interstitialAdCounter + 1);
                        activity.openEditor();
                    }
                    // Closes the sheet after the editor call or ad request. The editor is started
                    // through the activity, so it does not depend on this dialog staying open.
                    dismissSelf(SetWallpaperDialog3.this);
                }
            });

        }

    }

}
