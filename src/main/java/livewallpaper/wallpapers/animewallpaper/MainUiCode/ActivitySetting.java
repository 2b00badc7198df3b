/*
 * Edits four edge-lighting preferences through SharedPreferenceManager and writes each change as
 * soon as the user makes it. There is no save button. The two spinners share bindShape, which maps
 * the label the user picks to a stored corner radius and finds the matching label again on the
 * next visit. The two toggles read and write their boolean keys directly. A bottom banner ad
 * follows the same load and destroy cycle as the other screens.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySettingnewBinding;

/**
 * Shape settings of the edge lighting: the corner shapes at the top and bottom of the screen
 * ("radiustop", "radiusbottom") and the notch and background-image switches ("enablenotch",
 * "enableimage"), the same preferences Edge_MainActivity edits and the edge-light wallpaper draws.
 */
public class ActivitySetting extends AppCompatActivity {

    /**
     * Parallel to SHAPE_RADIUS: the label at index i stands for the radius at the same index, so
     * both arrays must keep the same length and order.
     */
    public static final String[] SHAPES = new String[]{"Square", "Small round", "Round", "Large round"};
    /**
     * The radius, not the spinner index, is what gets stored; for example, picking "Round" (index
     * 2) stores 60.
     */
    public static final int[] SHAPE_RADIUS = new int[]{0, 30, 60, 90};

    public ActivitySettingnewBinding binding;
    public SharedPreferenceManager preferenceManager;

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            ActivitySetting.this.finish();
        }
    };

    /**
     * The stored radius is searched in SHAPE_RADIUS to restore the selection. If it is not in the
     * table, say 45, no index matches and the spinner stays at position 0. A Spinner normally
     * reports its current selection once after layout, so that case then writes 0 back to the key.
     */
    public void bindShape(Spinner spinner, String key) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, SHAPES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        int current = preferenceManager.getIntValue(key);
        for (int i = 0; i < SHAPE_RADIUS.length; i++) {
            if (SHAPE_RADIUS[i] == current) {
                spinner.setSelection(i);
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes SHAPE_RADIUS directly, which holds because the adapter was
                // built from SHAPES, an array of the same length.
                preferenceManager.setInt(key, SHAPE_RADIUS[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("settingnewscr_bottom", new AdShowListener2() {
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
        binding = ActivitySettingnewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // This must run before bindShape and the toggle setup, since all of them read and write
        // through preferenceManager.
        preferenceManager = SharedPreferenceManager.getInstance(this);
        binding.ivBack.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        bindShape(binding.spinnerHshape, "radiustop");
        bindShape(binding.spinnerVshape, "radiusbottom");
        // The checked state is restored before the listener is attached, so restoring it does not
        // trigger a write; each later flip is stored at once.
        binding.toggleButton1.setChecked(preferenceManager.getBooleanValue("enablenotch"));
        binding.toggleButton1.setOnCheckedChangeListener((b, checked) -> preferenceManager.setBoolean("enablenotch", checked));
        binding.toggleButton2.setChecked(preferenceManager.getBooleanValue("enableimage"));
        binding.toggleButton2.setOnCheckedChangeListener((b, checked) -> preferenceManager.setBoolean("enableimage", checked));
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
