/*
 * Shows a permission screen with a switch that asks for the app's required permissions through
 * Dexter, a native ad at the bottom, and a link that moves on to the next screen. The next screen
 * is picked by looking up the NextactivityKey extra in SharedPreferenceManager, and the key is
 * passed on in the same extra, so screens form a chain. If the lookup is empty, MainActivity
 * opens. onCreate sets up the ad, the app language, the edge-to-edge status bar and the click
 * handlers. onDestroy releases the ad view.
 */
package livewallpaper.wallpapers.animewallpaper.StartScreenCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdLoadListener;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener2;
import androidx.activity.OnBackPressedCallback;
import kotlin.Pair;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityPermissionBinding;

public class PermissionActivity extends AppCompatActivity {
    /**
     * View binding for activity_permission. It is created in onCreate, so every handler and ad
     * callback that touches it runs after that point.
     */
    public ActivityPermissionBinding binding;
    /**
     * Key into SharedPreferenceManager naming this screen's place in the chain. onCreate reads it
     * from the intent, and it stays null when the intent has no extras.
     */
    public String nextActivityKey;

    /**
     * Enabled from the start, so the system back button always logs a click event and closes this
     * screen instead of running the default back handling.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            finish();
        }
    };
    /**
     * The click has already toggled the switch, so its checked state is forced to match the real
     * permission state. When all permissions are granted, the next screen opens only if the
     * permissionNextKey flag is set. Otherwise the switch is turned back off and the permission
     * request starts.
     */
    private void onPermissionSwitchClick(View view) {
        if (arePermissionsGranted(this)) {
            binding.switchBtn.setChecked(true);
            if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.permissionNextKey)) {
                openNextScreen();
            }
        } else {
            binding.switchBtn.setChecked(false);
            askPermissions();
        }
    }

    /**
     * Called by Dexter's error listener. The error object is ignored and only a generic toast is
     * shown.
     */
    public final void showPermissionError(DexterError error)
    {
        Toast.makeText(this, R.string.permission_is_not_granted_please_grant_permission, Toast.LENGTH_SHORT).show();
    }
    /**
     * Hooks the title, body, media, call-to-action and icon children, found by id, into the ad
     * layout's slots, and returns the same layout object so the call can be chained.
     */
    private static IkmWidgetAdLayout bindAdViews(IkmWidgetAdLayout layout) {
        layout.setTitleView((TextView) layout.findViewById(R.id.adv_ad_title));
        layout.setBodyView((TextView) layout.findViewById(R.id.adv_ad_body));
        layout.setMediaView((IkmWidgetMediaView) layout.findViewById(R.id.native_ad_media));
        layout.setCallToActionView((TextView) layout.findViewById(R.id.adv_ad_cta));
        layout.setIconView((ImageView) layout.findViewById(R.id.adv_ad_icon));
        return layout;
    }
    private void askPermissions()
    {

        // The required permissions come from MyApplication.getRequiredPermissions(), the same
        // array that arePermissionsGranted() checks. onSameThread() delivers the callbacks on the
        // calling thread.
        Dexter.withContext(this)
                .withPermissions(MyApplication.getRequiredPermissions())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Turns the switch on as soon as Dexter reports, whatever the report
                        // holds, and moves on only when the permissionNextKey flag is set.
                        binding.switchBtn.setChecked(true);

                        if (SharedPreferenceManager.getBoolean2( PermissionActivity.this, SharedPreferenceManager.permissionNextKey)) {
                            goNext(PermissionActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> listPermission, PermissionToken token) {
                        // Skips any rationale UI and lets the system permission dialog continue
                        // straight away.
                        token.continuePermissionRequest();

                    }

                })
                .withErrorListener(error -> showPermissionError(error))
                .onSameThread()
                .check();

    }

    /**
     * The value "1" means no language choice and leaves the locale alone. Any other code becomes
     * the JVM default locale and is written into this activity's resource configuration, so
     * resources loaded after this use it.
     */
    public static void setAppLanguage(Activity activity, String languageCode) {
        if (!languageCode.equals("1")) {
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
    public void preloadAd(){
        // Nothing is preloaded until the chain key is known. A null or empty key returns at once.
        if (nextActivityKey == null || nextActivityKey.equals("")) {
            return;
        }

        String keyBottom = SharedPreferenceManager.getBottomScreenKey(this, nextActivityKey);
        // An empty bottom-screen key means no ad is set up for the next screen. Both load
        // callbacks are empty, so the result is only cached by AdLoader2.
        if (!keyBottom.equals("")) {
            AdLoader2.preload(keyBottom, new AdLoadListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdLoadFail(IKAdError error) {

                }
            });
        }

    }
    private void loadBannerAd() {
        // Ties the ad view to this activity's lifecycle before loading.
        binding.adView.attachLifecycle(getLifecycle());
        // Inflated with no parent, so the cast below depends on the root element of ns_ad_layout
        // being an IkmWidgetAdLayout.
        View ikmAdLayoutView = LayoutInflater.from(this).inflate(R.layout.ns_ad_layout, null, false);
        int mainLayout = R.layout.main_ad_layout;
        IkmWidgetAdLayout ikmAdLayout = bindAdViews((IkmWidgetAdLayout) ikmAdLayoutView);
        // Loads the native ad for the "permissionscr_bottom" placement. The view is shown only on
        // a successful show and hidden with GONE on failure, so a failed ad takes no space.
        binding.adView.loadNativeAd(mainLayout, ikmAdLayout, "permissionscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Static route to openNextScreen() for the anonymous listeners.
     */
    public static void goNext(PermissionActivity permissionActivity) {
        permissionActivity.openNextScreen();
    }
    /**
     * Checks every required permission and returns false if any one is missing. An empty array
     * returns true. For example, with one of two permissions granted, the flag goes false on the
     * missing one and stays false.
     */
    public static Boolean arePermissionsGranted(Context context) {
        Boolean isPermissionsGranted = true;
        for (int i = 0; i < MyApplication.getRequiredPermissions().length; i++) {
            if (context.checkSelfPermission(MyApplication.getRequiredPermissions()[i]) != PackageManager.PERMISSION_GRANTED) {
                isPermissionsGranted = false;
            }
        }

        return isPermissionsGranted;
    }

    /**
     * Both the target class name and the key it receives are looked up from nextActivityKey. If
     * either is empty, MainActivity opens and this screen finishes.
     */
    private void openNextScreen() {
        String activityName = SharedPreferenceManager.getNextActivityName(this, nextActivityKey);
        String activityNextKey = SharedPreferenceManager.getNextKeyName(this, nextActivityKey);

        if (activityName.equals("") || activityNextKey.equals("")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            try {
                // Loads the target by its full class name. If the class can't be found or started,
                // the exception is only printed and the user stays here. In this branch finish()
                // is not called, so this screen stays on the back stack.
                Class<?> distClass = Class.forName(activityName);
                Intent intent = new Intent(this, distClass);
                intent.putExtra("NextactivityKey", activityNextKey);
                startActivity(intent);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is started.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        loadBannerAd();
        preloadAd();
        WallpaperUtils.incrementCounter();
        // A remote language other than "1" takes priority. When it is "1", the locally saved
        // "language" value is used, and setAppLanguage also ignores that value if it is "1".
        if (!SharedPreferenceManager.getString2(this, "RemoteLanguage").equals("1")) {
            setAppLanguage(this, SharedPreferenceManager.getString2(this, "RemoteLanguage"));
        } else {
            setAppLanguage(this, SharedPreferenceManager.getString2(this, "language"));
        }

        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "PermissionScr_View"));
        // Draw the layout behind the status bar and make the status bar transparent
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Clears the translucent-status flag so the transparent status-bar color on the next line
        // takes effect over the full-screen layout.
        WallpaperUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (getIntent().getExtras() != null) {
            nextActivityKey = getIntent().getStringExtra("NextactivityKey");
        }


        // The status text moves on without checking permissions.
        binding.txtStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext(PermissionActivity.this);
            }
        });

        binding.switchBtn.setOnClickListener(view -> onPermissionSwitchClick(view));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad when the screen is destroyed. The null check guards a binding
        // whose adView was not set.
        IKWidgetAdViewCore ikmWidgetAdView = binding.adView;
        if (ikmWidgetAdView != null) {
            ikmWidgetAdView.destroyAd();
        }
    }
}
