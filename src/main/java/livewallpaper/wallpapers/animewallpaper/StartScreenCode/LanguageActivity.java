/*
 * Runs the startup language picker: it builds a list of languages from a fixed catalog filtered
 * and ordered by a stored config, records the user's pick via the adapter callback, stores it and
 * applies a locale, then leaves either straight away or after an interstitial. It goes to a
 * configured next screen when onboarding is enabled, or to MainActivity otherwise. Alongside that
 * it loads a bottom native ad that can reload when a language is tapped, preloads an exit-dialog
 * ad, and shows that exit dialog on back press during onboarding. Shared state is
 * selectedLanguageCode, nextActivityName from the launching intent, and the canLoadNativeAd reload
 * gate.
 */
package livewallpaper.wallpapers.animewallpaper.StartScreenCode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoadListener;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.AdShowListener2;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.CountdownTimer;
import kotlin.Pair;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;
import ad.widget.show.LanguageAdapter;
import ad.widget.show.LoadingDialog;
import ad.widget.show.OnLanguageSelectedListener;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.Language;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityLanguageBinding;

public class LanguageActivity extends AppCompatActivity implements OnLanguageSelectedListener {
    /**
     * Shown while the interstitial countdown runs; showLoadingDialog recreates it if it is null.
     */
    public Dialog loadingDialog = null;

    public LanguageAdapter languageAdapter;
    public ActivityLanguageBinding binding;
    /**
     * The languages actually shown, in config order; these are the same Language objects held in
     * languages, not copies, and this list is handed to the adapter.
     */
    public ArrayList<Language> visibleLanguages = new ArrayList<>();
    /**
     * Empty means nothing picked yet; only onLanguageSelected sets it, and both next handlers
     * refuse to leave while it is empty.
     */
    public String selectedLanguageCode = "";
    public AdDisplayHelper ownADSManager;
    /**
     * Back never returns to the previous screen: during onboarding it opens the exit dialog,
     * otherwise it logs the event and replaces this screen with MainActivity.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
                showExitDialog(LanguageActivity.this);

            } else {

                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "Sytem_BackButton_Click")
                );
                Intent if2 = new Intent(LanguageActivity.this, MainActivity.class);
                startActivity(if2);
                finish();
            }
        }
    };

    /**
     * Guards against overlapping bottom-ad reloads: it is cleared when a reload starts and set
     * back to true only on failure, so after one successful reload later taps do not reload again.
     */
    public boolean canLoadNativeAd = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before the ad loaders below touch
        // binding.adView.
        binding =  ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        loadingDialog =new LoadingDialog(this);
        ownADSManager = new AdDisplayHelper(getLifecycle());
        loadExitAds();
        loadLanguageNativeAd();
        MyApplication.getInstance().trackEvent("screen_active",
                new Pair<>("action_type", "screen"),
                new Pair<>("action_name", "LanguageScr_View")
        );
        // These layout flags together with the transparent status bar let the content draw behind
        // the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WallpaperUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // NextactivityKey names the configured screen that follows this one; without the extra,
        // nextActivityName stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            nextActivityName = getIntent().getStringExtra("NextactivityKey");
        }
        // Next-button style from config: "0" shows the looping animation (repeat count -1 means
        // repeat forever), "1" shows the text button, and "2" shows the animation view without
        // starting it here; any other value leaves the layout defaults.
        if (SharedPreferenceManager.getString(this, SharedPreferenceManager.LANGUAGE_NEXT_BUTTON_TYPE).equals("0")){
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
            binding.lottieAnimationView.playAnimation();
            binding.lottieAnimationView.setRepeatCount(-1);

        }else if (SharedPreferenceManager.getString(this, SharedPreferenceManager.LANGUAGE_NEXT_BUTTON_TYPE).equals("1")){
            binding.textView.setVisibility(View.VISIBLE);
            binding.lottieAnimationView.setVisibility(View.GONE);

        }else if (SharedPreferenceManager.getString(this, SharedPreferenceManager.LANGUAGE_NEXT_BUTTON_TYPE).equals("2")){
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
        }
        // Runs last, after the next-button views have their visibility set.
        initLanguageScreen();
    }

    /**
     * Builds a bottom-anchored, full-width exit dialog that holds a native ad; the ad view is
     * hidden again if the ad fails to show.
     */
    public void showExitDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_dialog_exit);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.x = 0; // Offset from left edge
        params.y = 0; // Offset from bottom edge

        dialog.show();

        // The ad view follows the activity's lifecycle, not the dialog's.
        IkmWidgetAdView exitAdView = (IkmWidgetAdView) dialog.findViewById(R.id.exit_native_ad_view);
        exitAdView.attachLifecycle(getLifecycle());
        // Resource id of the layout shown while loading; it is passed together with the inflated
        // ad layout to loadNativeAd.
        int id2 = R.layout.layout_native_exit_loading;
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) LayoutInflater.from(this).inflate(R.layout.layout_native_exit, null, false);

        adLayout = bindNativeAdViews(adLayout);

        // Uses the same placement that loadExitAds preloads during onboarding.
        exitAdView.loadNativeAd(id2, adLayout, "exitdlg_native", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                exitAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShowFail(@Nullable IKAdError error) {
                exitAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {

            }
        });

        // Width fills the screen and height wraps the content; the transparent background lets the
        // custom layout's own shape show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView txtCancel = dialog.findViewById(R.id.txt_cancel);
        TextView txtViewExit = dialog.findViewById(R.id.txt_exit);

        txtViewExit.setOnClickListener(view -> exitApp(activity, dialog, view));
        txtCancel.setOnClickListener(view -> dismissDialog(dialog, view));

        // Not cancelable, so only the two text buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Registers the title, body, call-to-action, icon and media child views with the ad layout;
     * the layout must contain these ids, and the same instance is returned.
     */
    private static IkmWidgetAdLayout bindNativeAdViews(IkmWidgetAdLayout adLayout) {
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setBodyView(adLayout.findViewById(R.id.native_ad_body));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
        adLayout.setIconView(adLayout.findViewById(R.id.native_ad_icon));
        adLayout.setMediaView(adLayout.findViewById(R.id.native_ad_media));
        return adLayout;
    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so the app exits rather than going back.
     */
    public static void exitApp(Activity activity, Dialog dialog, View view) {
        activity.finish();
        activity.finishAffinity();
        dialog.dismiss();

    }

    /**
     * Closes only the dialog; the activity stays on the language screen.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Full catalog, rebuilt from scratch on every populateLanguages call.
     */
    public List<Language> languages = new ArrayList<>();

    /**
     * Reads a JSON object whose "languages" array holds codes, e.g. {"languages":["fr","en"]}
     * gives ["fr","en"]. Any exception, such as invalid JSON, a missing key or a non-string
     * element, falls back to the fixed 17-code list; that fallback is a fixed-size list from
     * Arrays.asList.
     */
    public final List<String> fetchRemoteLanguages() {
        String jsonString = SharedPreferenceManager.getString(LanguageActivity.this, SharedPreferenceManager.LANGUAGE_LIST_CONFIG);
        try {
            JsonArray languagesArray = JsonParser.parseString(jsonString).getAsJsonObject().getAsJsonArray("languages");
            List<String> languageCodes = new ArrayList<>();
            for (JsonElement locale : (Iterable<JsonElement>) languagesArray) {
                languageCodes.add(locale.getAsString());
            }
            return languageCodes;
        } catch (Exception e) {
            e.printStackTrace();
            return Arrays.asList("pt", "fr", "es", "de", "en", "hi", "ja", "ko", "id", "ru", "tr", "vi", "th", "zh", "ar", "fa", "uz");
        }
    }

    /**
     * Populates first so the adapter exists before the click listeners are wired.
     */
    public final void initLanguageScreen() {
        populateLanguages();
        setupClickListeners();
    }

    /**
     * Builds the 17-entry catalog and keeps only the entries whose codes appear in the target
     * list, in that list's order, then attaches a new adapter.
     */
    public final void populateLanguages() {
        languages.clear();
        Language englishuk = null;
        // PRESELECT_FIRST_LANGUAGE "0" leaves English unchecked and any other value checks it; the
        // loop below resets the chosen flag again on every entry it shows.
        if (SharedPreferenceManager.getString(this, SharedPreferenceManager.PRESELECT_FIRST_LANGUAGE).equals("0")) {
            englishuk = new Language("en", getString(R.string.language_english), R.drawable.flag_english, false);
        } else {
            englishuk = new Language("en", getString(R.string.language_english), R.drawable.flag_english, true);
        }
        Language indish = new Language("hi", getString(R.string.language_hindi), R.drawable.flag_hindi, false);
        Language portrugualish = new Language("pt", getString(R.string.language_portuguese), R.drawable.flag_portuguese, false);
        Language frenchenglish = new Language("fr", getString(R.string.language_french), R.drawable.flag_french, false);
        Language russianenglish = new Language("ru", getString(R.string.language_russian), R.drawable.flag_russian, false);
        Language japaneeseenglish = new Language("ja", getString(R.string.language_japanese), R.drawable.flag_japanese, false);
        Language korenuanenglish = new Language("ko", getString(R.string.language_korean), R.drawable.flag_korean, false);
        Language chinesenglish = new Language("zh", getString(R.string.language_chinese), R.drawable.flag_chinese, false);
        Language germanenglish = new Language("de", getString(R.string.language_german), R.drawable.flag_german, false);
        Language indonesianenglish = new Language("id", getString(R.string.language_indonesian), R.drawable.flag_indonesian, false);
        Language spainisenglish = new Language("es", getString(R.string.language_spanish), R.drawable.flag_spanish, false);
        Language trukishenglish = new Language("tr", getString(R.string.language_turkish), R.drawable.flag_turkish, false);
        Language vietnamishEnglish = new Language("vi", getString(R.string.language_vietnamese), R.drawable.flag_vietnamese, false);
        Language arabianian = new Language("ar", getString(R.string.language_arabic), R.drawable.flag_arabic, false);
        Language persianEnglish = new Language("fa", getString(R.string.language_persian), R.drawable.flag_persian, false);
        Language uzbekEnglish = new Language("uz", getString(R.string.language_uzbek), R.drawable.flag_uzbek, false);
        Language thailand = new Language("th", getString(R.string.language_thai), R.drawable.flag_thai, false);

        // Catalog order does not affect what is shown; display order comes from targetCodes.
        languages.add(englishuk);
        languages.add(spainisenglish);
        languages.add(frenchenglish);
        languages.add(indish);
        languages.add(portrugualish);
        languages.add(germanenglish);
        languages.add(indonesianenglish);
        languages.add(russianenglish);
        languages.add(trukishenglish);
        languages.add(vietnamishEnglish);
        languages.add(thailand);
        languages.add(japaneeseenglish);
        languages.add(korenuanenglish);
        languages.add(chinesenglish);
        languages.add(arabianian);
        languages.add(persianEnglish);
        languages.add(uzbekEnglish);






        List<String> targetCodes = null;

        // A config value of "1" means the fixed list; any other value is treated as JSON and
        // parsed by fetchRemoteLanguages.
        if (SharedPreferenceManager.getString(this, SharedPreferenceManager.LANGUAGE_LIST_CONFIG).equals("1")) {

            targetCodes = Arrays.asList("pt", "fr", "es", "de", "en", "hi", "ja", "ko", "id", "ru", "tr", "vi", "th", "zh", "ar", "fa", "uz");

        } else {
            targetCodes = fetchRemoteLanguages();
        }

        visibleLanguages.clear();

        // The outer loop keeps the configured order. Codes with no catalog match are skipped, and
        // a repeated code adds the same object twice. Example: ["fr","xx","en"] shows French then
        // English, with French checked unless preselection is "0".
        for (String code : targetCodes) {
            for (Language l : languages) {
                if (l.getCode().equals(code)) {
                    l.setCode(l.getCode());
                    l.setIdIcon(l.getIdIcon());
                    l.setName(l.getName());
                    // Only the first visible entry can be preselected; that marks it in the list
                    // but does not set selectedLanguageCode, which changes only through
                    // onLanguageSelected.
                    if (visibleLanguages.size() == 0) {
                        if (SharedPreferenceManager.getString(LanguageActivity.this, SharedPreferenceManager.PRESELECT_FIRST_LANGUAGE).equals("0")) {
                            l.setChoose(false);
                        } else {
                            l.setChoose(true);
                        }
                    } else {
                        l.setChoose(false);
                    }
                    visibleLanguages.add(l);
                    break;
                }
            }
        }
        // Each call creates a fresh adapter over visibleLanguages.
        setupAdapter();
    }

    public final void setupAdapter() {
        // This activity is passed as the selection listener, so taps in the list reach
        // onLanguageSelected.
        languageAdapter = new LanguageAdapter(this, visibleLanguages, this);
        binding.recyclerView.setAdapter(languageAdapter);
    }

    public final void setupClickListeners() {
        // Both next controls run the same flow; the animation uses onNextClicked, and the text
        // button repeats that logic inline.
        binding.lottieAnimationView.setOnClickListener(this::onNextClicked);
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing picked, a toast is shown and the screen stays.
                if (selectedLanguageCode.equals("")) {
                    Toast.makeText(LanguageActivity.this, "Please Select Language", Toast.LENGTH_SHORT).show();

                } else if (selectedLanguageCode.length() > 0) {
                    // The pick is stored under the "language" key before any locale change or
                    // navigation.
                    SharedPreferenceManager.putString(LanguageActivity.this, "language", selectedLanguageCode);
                    MyApplication.getInstance().trackEvent("language_selected",
                            new Pair<>("action_type", "Click"),
                            new Pair<>("language", selectedLanguageCode)
                    );

                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair<>("action_type", "click"),
                            new Pair<>("action_name", "LanguageScr_Next_Click")
                    );


                    // A RemoteLanguage value other than "1" is applied as the locale in place of
                    // the pick; "1" means apply the stored pick. Example: RemoteLanguage "fr" with
                    // "de" picked stores "de" but sets the locale to fr.
                    if (!SharedPreferenceManager.getString(LanguageActivity.this, "RemoteLanguage").equals("1")) {
                        setAppLocale(LanguageActivity.this, SharedPreferenceManager.getString(LanguageActivity.this, "RemoteLanguage"));
                    } else {
                        setAppLocale(LanguageActivity.this, SharedPreferenceManager.getString(LanguageActivity.this, "language"));
                    }


                    // SKIP_LANGUAGE_INTER bypasses the interstitial. Onboarding then decides the
                    // target: the configured next screen, or else MainActivity with this screen
                    // finished.
                    if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.SKIP_LANGUAGE_INTER)) {
                        if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
                            continueToNextActivity(LanguageActivity.this);
                        } else {
                            Intent if2 = new Intent(LanguageActivity.this, MainActivity.class);
                            startActivity(if2);
                            finish();
                        }

                    } else {
                        continueToNextScreen(LanguageActivity.this);
                    }

                }
            }

        });
    }

    /**
     * Handler for the animated next button; same steps and order as the text button's listener.
     */
    public final void onNextClicked(View v) {

        if (selectedLanguageCode.equals("")) {
            Toast.makeText(this, "Please Select Language", Toast.LENGTH_SHORT).show();

        } else if (selectedLanguageCode.length() > 0) {


            SharedPreferenceManager.putString(LanguageActivity.this, "language", selectedLanguageCode);

            MyApplication.getInstance().trackEvent("language_selected",
                    new Pair<>("action_type", "Click"),
                    new Pair<>("language", selectedLanguageCode)
            );

            MyApplication.getInstance().trackEvent("action_inapp",
                    new Pair<>("action_type", "click"),
                    new Pair<>("action_name", "LanguageScr_Next_Click")
            );


            if (!SharedPreferenceManager.getString(LanguageActivity.this, "RemoteLanguage").equals("1")) {
                setAppLocale(LanguageActivity.this, SharedPreferenceManager.getString(LanguageActivity.this, "RemoteLanguage"));
            } else {
                setAppLocale(LanguageActivity.this, SharedPreferenceManager.getString(LanguageActivity.this, "language"));
            }

            if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.SKIP_LANGUAGE_INTER)) {
                if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
                    continueToNextActivity(LanguageActivity.this);
                } else {
                    Intent if2 = new Intent(LanguageActivity.this, MainActivity.class);
                    startActivity(if2);
                    finish();
                }

            } else {
                continueToNextScreen(LanguageActivity.this);
            }

        }
    }

    /**
     * "1" is a no-op. Any other code becomes the JVM default locale and is written into this
     * activity's resource configuration, so strings loaded from these resources afterwards use it.
     */
    public static void setAppLocale(Activity activity, String langCode) {
        Locale locale;
        if (!langCode.equals("1")) {
            locale = new Locale(langCode);
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    @Override
    public void onLanguageSelected(String languageCode, boolean shouldshow, boolean load) {
        selectedLanguageCode = languageCode;
        if (load) {
            loadBottomNativeAd();
        }
    }

    public String nextActivityName;

    /**
     * Static accessor for the view binding of the given activity.
     */
    public static ActivityLanguageBinding getBinding(LanguageActivity languageActivity) {
        return languageActivity.binding;
    }

    /**
     * Static entry point for the interstitial path used by the next handlers.
     */
    public static void continueToNextScreen(LanguageActivity languageActivity) {
        languageActivity.showInterstitialAndContinue();


    }

    /**
     * If ads may be shown, it runs the interstitial; closing it resets INTER_FAIL_COUNT to 0,
     * while a failed show adds one, e.g. 2 becomes 3. Both outcomes then navigate. If ads may not
     * be shown, the count also goes up by one and navigation follows at once.
     */
    public final void showInterstitialAndContinue() {
        if (WallpaperUtils.canShowAds()) {

            ownADSManager.showInterstitial(this, "languagescr_next_click", new AdShowListener() {
                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsDismiss() {

                    SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.INTER_FAIL_COUNT, 0);

                    if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
                        continueToNextActivity(LanguageActivity.this);
                    } else {
                        Intent if2 = new Intent(LanguageActivity.this, MainActivity.class);
                        startActivity(if2);
                        finish();
                    }
                }

                @Override
                public void onAdsShowFail(IKAdError error) {

                    int adCount = SharedPreferenceManager.getInt(MyApplication.getInstance(), SharedPreferenceManager.INTER_FAIL_COUNT);
                    adCount++;
                    SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.INTER_FAIL_COUNT, adCount);

                    if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
                        continueToNextActivity(LanguageActivity.this);
                    } else {
                        Intent if2 = new Intent(LanguageActivity.this, MainActivity.class);
                        startActivity(if2);
                        finish();
                    }
                }

                @Override
                public void onAdsShowTimeout() {

                }
            }, new CountdownTimer(1500L) {
                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }

                @Override
                public void onStart() {
                    showLoadingDialog();
                }
            });


        } else {
            int adCount = SharedPreferenceManager.getInt(MyApplication.getInstance(), SharedPreferenceManager.INTER_FAIL_COUNT);
            adCount++;
            SharedPreferenceManager.putInt(MyApplication.getInstance(), SharedPreferenceManager.INTER_FAIL_COUNT, adCount);

            if (SharedPreferenceManager.getBoolean(LanguageActivity.this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
                // Calls openNextActivity directly; this is what continueToNextActivity does too.
                openNextActivity();
            } else {
                Intent if2 = new Intent(LanguageActivity.this, MainActivity.class);
                startActivity(if2);
                finish();
            }
        }

    }

    /**
     * Loads the bottom native ad into binding.adView with a loading layout first, and shows or
     * hides the view depending on whether the ad could be shown.
     */
    private void loadLanguageNativeAd() {

        binding.adView.attachLifecycle(getLifecycle());

        int id = R.layout.layout_native_language_loading;
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) LayoutInflater.from(this).inflate(R.layout.layout_native_language, null, false);

        adLayout = bindNativeAdViews(adLayout);

        binding.adView.loadNativeAd(id, adLayout, "languagescr2_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdShowFail(@Nullable IKAdError error) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {


                // After a click, both branches turn resume ads off; onResume turns them back on.
                if (SharedPreferenceManager.getString(LanguageActivity.this, SharedPreferenceManager.AD_CLICK_RESUME_MODE).equals("1")) {
                    AdLoader2.setResumeAdEnabled(false);
                } else {
                    AdLoader2.setResumeAdEnabled(false);
                }

            }
        });
    }

    /**
     * Reloads only when RELOAD_LANGUAGE_NATIVE is on, an ad is already showing, and no reload is
     * in progress. Example: the first tap reloads and clears the gate, a second tap does nothing,
     * and after a failure the next tap tries again.
     */
    public final void loadBottomNativeAd() {


        if (SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.RELOAD_LANGUAGE_NATIVE)) {
            if (binding.adView.isAdShowing()) {
                if (canLoadNativeAd) {
                    canLoadNativeAd = false;
                    binding.adView.reloadAd(new AdShowListener2() {
                        @Override
                        public void onAdShowed() {

                            binding.adView.setVisibility(View.VISIBLE);
                            canLoadNativeAd = false;
                        }

                        @Override
                        public void onAdShowFail(@Nullable IKAdError error) {
                            // The view is hidden only if it still reports a showing ad; the gate
                            // reopens so the next selection can retry.
                            if (binding.adView.isAdShowing()) {
                                binding.adView.setVisibility(View.GONE);
                            }
                            canLoadNativeAd = true;
                        }

                        @Override
                        public void onAdClick() {

                            // Click mode "1" keeps resume ads off after an ad click; any other
                            // value allows them.
                            if (SharedPreferenceManager.getString(LanguageActivity.this, SharedPreferenceManager.AD_CLICK_RESUME_MODE).equals("1")) {
                                AdLoader2.setResumeAdEnabled(false);
                            } else {
                                AdLoader2.setResumeAdEnabled(true);
                            }
                        }
                    });
                }
            }
        }
    }

    // Preloads the exit dialog native ad and the ad of the screen opened after this one
    public void loadExitAds() {
        // Preloading happens only during onboarding; the listeners are empty, so the point is just
        // to have the ads ready for later loads of the same placements.
        if (SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.ONBOARDING_ENABLED)) {
            AdLoader2.preloadNativeAd("exitdlg_native", new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdLoadFail(IKAdError errorMessage) {
                }
            });
        }
        if (SharedPreferenceManager.getBoolean(this, SharedPreferenceManager.ONBOARDING_ENABLED)) {

            // The next screen's ad placement is looked up only for a non-null, non-empty
            // nextActivityName, and an empty placement skips the preload.
            if (nextActivityName != null) {
                if (!nextActivityName.equals("")) {

                    String tabId = SharedPreferenceManager.getNextActivityAdPlacement(LanguageActivity.this, nextActivityName);
                    if (!tabId.equals("")) {

                        AdLoader2.preloadNativeAd(tabId, new AdLoadListener() {
                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdLoadFail(IKAdError errorMessage) {
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Static wrapper so the listeners and handlers can reach openNextActivity.
     */
    public static void continueToNextActivity(LanguageActivity languagesActivity) {
        languagesActivity.openNextActivity();

    }

    /**
     * Looks up the next screen's class name and key for nextActivityName. When both are non-empty,
     * it starts that class by reflection and passes the key on as NextactivityKey, so that screen
     * can continue the chain; this screen is not finished on that path. If the class cannot be
     * loaded, the exception is logged and nothing starts. When either value is empty, it goes to
     * MainActivity and finishes.
     */
    private void openNextActivity() {
        String activityName = SharedPreferenceManager.getNextActivityName(this, nextActivityName);
        String uniqueTypeKey = SharedPreferenceManager.getNextActivityKey(this, nextActivityName);
        if (!activityName.equals("") && !uniqueTypeKey.equals("")) {
            Class cc = null;
            try {
                cc = Class.forName(activityName);
                Intent if2 = new Intent(this, cc);
                if2.putExtra("NextactivityKey", uniqueTypeKey);
                startActivity(if2);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();

                }
            }

        } else {
            Intent if2 = new Intent(this, MainActivity.class);
            startActivity(if2);
            finish();
        }
    }

    /**
     * Returns early once the activity is finishing or destroyed, since showing a dialog on a dead
     * window can throw; otherwise it reuses the dialog or creates one.
     */
    public void showLoadingDialog() {
        if (isFinishing()||isDestroyed()){
            return;
        }
        if (loadingDialog != null ){
            loadingDialog.show();
        }
        else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }

    }

    /**
     * Dismisses the dialog only when it is showing and the activity is still alive.
     */
    public void hideLoadingDialog() {

        if (isFinishing()||isDestroyed()){
            return;
        }

        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Releases the bottom ad view and the interstitial helper when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding.adView!=null){
            binding.adView.destroyAd();
        }
        if (ownADSManager!=null){
            ownADSManager.destroy();
        }

    }

    /**
     * Turns resume ads back on each time the screen returns, which undoes any switch-off made
     * after an ad click.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdLoader2.setResumeAdEnabled(true);
    }

}
