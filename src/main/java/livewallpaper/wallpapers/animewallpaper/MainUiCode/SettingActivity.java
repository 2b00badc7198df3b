/*
 * Edits the wallpaper render settings with a spinner, two seek bars and a switch, saving every
 * change the moment it happens, with no save button. setupControls first seeds each control from
 * the shared BootStarter.settings object and only then attaches its listener, so seeding writes
 * nothing. Each control maps its position to the stored value with a fixed offset. Only the
 * parallax control also updates BootStarter.settings directly; the others only write preferences.
 * onCreate must inflate the binding before setupControls runs.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdShowListener2;
import ad.widget.show.BootStarter;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySettingBinding;

/**
 * Render settings of the 3D / parallax wallpapers (drawer "settings", and the 3D screen with
 * "ISFrom3D"). Each control writes the preference SettingsObject reads while drawing: animation
 * type ("AnimationType", 1..3), animation strength ("AnimStrength", level 1..5), parallax strength
 * ("ParallaxStrenght") and battery saving ("FrameCost" 32 ms instead of 16 ms). From the 3D screen
 * a set button returns there to apply the wallpaper.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * The array order matters: spinner index 0..2 maps to stored type 1..3 through the +1 and -1
     * below.
     */
    public static final String[] ANIMATION_TYPES = new String[]{"Tilt", "Move", "Tilt and move"};

    public ActivitySettingBinding binding;
    public boolean isFrom3D = false;

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            SettingActivity.this.finish();
        }
    };

    public void setupControls() {
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ANIMATION_TYPES);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(typeAdapter);
        // Converts the stored type to a spinner index. For example, a stored 3 selects index 2,
        // "Tilt and move".
        binding.spinner.setSelection(BootStarter.settings.getAnimationType() - 1);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores position + 1, so picking "Move" at index 1 saves 2. Only the preference
                // is written; BootStarter.settings is left unchanged here.
                SharedPreferenceManager.saveInt(SettingActivity.this, "AnimationType", position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Strength levels 1..5 on a 0..4 bar.
        binding.seekBar1.setMax(4);
        // The bar starts at strength - 1, so a stored 3 sits at position 2. Math.max clamps a
        // stored value below 1 to position 0.
        binding.seekBar1.setProgress(Math.max(0, BootStarter.settings.getAnimStrength() - 1));
        // The label shows the stored strength as read, not the bar position.
        binding.textView3.setText(String.valueOf(BootStarter.settings.getAnimStrength()));
        binding.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser flag is ignored, so any progress change saves. For example,
                // position 4 saves and shows strength 5.
                SharedPreferenceManager.saveInt(SettingActivity.this, "AnimStrength", progress + 1);
                binding.textView3.setText(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Parallax strength 10..200 on a 0..190 bar.
        binding.seekBar2.setMax(190);
        // Offset by 10, so a stored 60 sits at position 50. Values below 10 clamp to position 0.
        binding.seekBar2.setProgress(Math.max(0, BootStarter.settings.getParallaxStrenght() - 10));
        binding.tvSize.setText(String.valueOf(BootStarter.settings.getParallaxStrenght()));
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Written both to preferences and to BootStarter.settings, so both agree without a
                // reload. For example, position 190 stores 200.
                SharedPreferenceManager.saveInt(SettingActivity.this, "ParallaxStrenght", progress + 10);
                BootStarter.settings.setParallaxStrenght(progress + 10);
                binding.tvSize.setText(String.valueOf(progress + 10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The switch is on whenever the current frame cost is above 16, so the stored 32 reads as
        // on. It is set before the listener is attached.
        binding.switch1.setChecked(BootStarter.settings.getFrameCost() > 16L);
        // On saves 32 and off saves 16.
        binding.switch1.setOnCheckedChangeListener((buttonView, isChecked) ->
                SharedPreferenceManager.saveInt(SettingActivity.this, "FrameCost", isChecked ? 32 : 16));
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        // The banner is hidden on a show failure and made visible when an ad shows.
        binding.adView.loadAd("settingscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError ikAdError) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            // Passing the same value as both flags and mask changes only those bits. This runs
            // only when the stored screenshot preference is true.
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "SettingScr_View"));
        // Defaults to false, so the set button stays hidden unless the caller asks for it.
        isFrom3D = getIntent().getBooleanExtra("ISFrom3D", false);
        binding.imageView.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        // The set button and its caption are both shown only in the "ISFrom3D" mode.
        binding.textsetwallpaper.setVisibility(isFrom3D ? View.VISIBLE : View.GONE);
        binding.tvSet.setVisibility(isFrom3D ? View.VISIBLE : View.GONE);
        // Finishes without logging an event, unlike the back path. Control returns to the calling
        // screen.
        binding.tvSet.setOnClickListener(v -> finish());
        // Must run after the binding is inflated, because it reads and wires the views.
        setupControls();
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
