/*
 * Lets the user edit the edge-lighting live wallpaper's settings with seek bars, two switches and
 * a colour grid, then opens the system live-wallpaper screen to apply them. Every control reads
 * and writes a *_temp copy of its preference. loadTempSettings seeds those copies from the
 * committed keys when the screen opens, and applyTempSettings copies them back only after the
 * system screen returns and onActivityResult decides EdgeLightService was set. Before opening that
 * screen, the set button may show an interstitial ad, moves a shared local interstitial counter,
 * and switches the app-resume ad off. A native ad and a loading dialog follow the activity's
 * lifecycle.
 */
package livewallpaper.wallpapers.animewallpaper;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.AdShowListener2;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.CountdownTimer;
import ad.widget.show.EdgeColorPresets;
import kotlin.Pair;
import ad.widget.show.ImageHelper;
import ad.widget.show.LoadingDialog;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CropActivity;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.EdgeLightService;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.EdgeColorPackage;

/**
 * selectedColorIndex and preferenceManager are shared by the inner adapter and every listener
 * below, and preferenceManager must be assigned by loadTempSettings before any of them runs.
 */
public class Edge_MainActivity extends AppCompatActivity {
    
    /**
     * ColorAdapter class for RecyclerView to display color packages.
     */
    public class ColorAdapter extends RecyclerView.Adapter {
        public Context context;
        public boolean enabled = false;
        /**
         * The list passed in is stored by reference, not copied. Each adapter position indexes
         * straight into it, both for drawing and for the saved colour index.
         */
        public ArrayList<EdgeColorPackage> colors;
        
        /**
         * ViewHolder for color items in the RecyclerView
         */
        public class ColorViewHolder extends RecyclerView.ViewHolder {
            public ImageView colorView;
            
            public ColorViewHolder(View itemView) {
                super(itemView);
                // The swatch view is looked up once per holder, so rebinding a recycled holder
                // needs no view search.
                colorView = itemView.findViewById(R.id.t2);
            }
        }
        
        /**
         * Constructor for ColorAdapter
         */
        public ColorAdapter(Context context, ArrayList<EdgeColorPackage> colors) {
            this.context = context;
            this.colors = colors;
        }
        
        /**
         * Creates ViewHolder for items
         */
        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself. Passing the
            // container still lets the item's layout params resolve against it.
            return new ColorViewHolder(
                    LayoutInflater.from(container.getContext())
                            .inflate(R.layout.b0, container, false));
        }
        
        /**
         * Binds data to the ViewHolder
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ColorViewHolder
            // instances.
            bind((ColorViewHolder) holder, position);
        }
        
        /**
         * Gets the total count of items
         */
        @Override
        public int getItemCount() {
            // There is one cell per preset package, and an empty list gives an empty grid.
            return colors.size();
        }
        
        /**
         * Binds data to the ViewHolder with gradient drawable
         */
        public void bind(ColorViewHolder holder, final int position) {
            // Attaches the package itself to the item view, so code that holds only the view can
            // recover which preset it shows.
            holder.itemView.setTag(colors.get(position));
            
            // The package's colour array is painted as a vertical gradient, with its first colour
            // at the top.
            GradientDrawable gradientDrawable =
                    new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            colors.get(position).colorList);
            
            // GradientDrawable caps the radius at half the shorter side, so any swatch up to 280
            // px on that side is drawn with fully round ends.
            gradientDrawable.setCornerRadius(140f);
            holder.colorView.setImageDrawable(gradientDrawable);
            
            // Both branches are needed because holders are recycled. Without resetting the
            // background to colour 0 (fully transparent), a reused view would keep the highlight
            // from the cell it showed before.
            if (selectedColorIndex == position) {
                holder.colorView.setBackground(
                        getResources().getDrawable(R.drawable.R));
            } else {
                holder.colorView.setBackgroundColor(0);
            }
            
            // The listener captures the position at bind time. This stays correct because every
            // tap calls notifyDataSetChanged, which rebinds all cells with fresh positions.
            holder.colorView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Setting the outer field and then rebinding every cell moves the
                            // highlight. For example, tapping position 3 while 1 is selected
                            // clears cell 1 and highlights cell 3 on the next bind pass.
                            getOuterActivity().selectedColorIndex = position;
                            ColorAdapter.this.notifyDataSetChanged();
                            
                            // Only the temp key is written, so the wallpaper keeps its committed
                            // selected_color until applyTempSettings runs after a successful set.
                            preferenceManager.setInt("selected_color_temp", selectedColorIndex);
                        }
                    });
        }
        
        // Reference to the outer activity for callback
        final Edge_MainActivity getOuterActivity() { return Edge_MainActivity.this; }
    }
    
    /**
     * Ad view component
     */
    public IkmWidgetAdView adView;
    /**
     * Index into EdgeColorPresets.presets of the highlighted swatch. It is restored from
     * selected_color_temp in onCreate and compared with each position in bind.
     */
    public int selectedColorIndex = 0;
    
    /**
     * Color adapter for RecyclerView
     */
    public ColorAdapter colorAdapter;
    
    /**
     * Manager for SharedPreferences
     */
    public SharedPreferenceManager preferenceManager;
    
    /**
     * Button to set live wallpaper
     */
    public TextView wallpaperButton;
    
    /**
     * Loading dialog component
     */
    public Dialog loadingDialog = null;
    
    /**
     * Currently active wallpaper info
     */
    public WallpaperInfo currentWallpaperInfo;
    
    /**
     * Button to pick an image
     */
    public TextView pickImageButton;
    
    /**
     * Grid layout manager for color selection
     */
    public GridLayoutManager layoutManager;
    
    /**
     * Layout for notch settings
     */
    public LinearLayout notchSettingsLayout;
    
    /**
     * Layout for image settings
     */
    public LinearLayout imageSettingsLayout;
    
    /**
     * RecyclerView for color selection
     */
    public RecyclerView recyclerView;
    
    /**
     * Helper class for displaying ads
     */
    public AdDisplayHelper adDisplayHelper;
    
    /**
     * Back press callback handler
     */
    public OnBackPressedCallback backPressCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Logs the system back press as an analytics event before leaving.
                    MyApplication.getInstance()
                            .trackEvent(
                                    "action_inapp",
                                    new Pair<>("action_type", "click"),
                                    new Pair<>("action_name", "Sytem_BackButton_Click"));
                    // Turns the app-resume ad back on, since the set-wallpaper path may have
                    // switched it off before opening the system screen.
                    AdLoader2.setResumeAdEnabled(true);
                    // Finishing leaves the _temp keys as they are, but loadTempSettings overwrites
                    // them the next time this screen opens.
                    Edge_MainActivity.this.finish();
                }
            };
    
    /**
     * Sets up the native ad widget and loads the ad into it
     */
    public final void addAdView() {
        // Inflated without a parent. It is handed to loadNativeAd below rather than added to the
        // view hierarchy here.
        IkmWidgetAdLayout adLayout =
                (IkmWidgetAdLayout)
                        LayoutInflater.from(this).inflate(R.layout.G0, null, false);
        
        // This layout ID goes to loadNativeAd as its first argument, together with the prepared
        // adLayout.
        int layoutResId = R.layout.H0;
        // Each child of the ad layout is registered by role (title, body, call-to-action, icon) so
        // the ad's assets have target views. These IDs must exist in layout G0.
        adLayout.setTitleView(adLayout.findViewById(R.id.M0));
        adLayout.setBodyView(adLayout.findViewById(R.id.K0));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.L0));
        adLayout.setIconView(adLayout.findViewById(R.id.J0));
        
        // Binds the ad view to this activity's lifecycle before the request starts.
        adView.attachLifecycle(getLifecycle());
        
        // The listener only toggles visibility: it hides the ad view when showing fails and shows
        // it once the ad appears.
        adView.loadNativeAd(
                layoutResId,
                adLayout,
                "edgelightscr_middle",
                new AdShowListener2() {
                    @Override
                    public void onAdClick() {}
                    
                    @Override
                    public void onAdShowFail(IKAdError error) {
                        adView.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onAdShowed() {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
    }
    
    /**
     * Shows the loading dialog, creating it if needed
     */
    public void showLoadingDialog() {
        // Showing a dialog on a finishing or destroyed activity's window fails with a
        // BadTokenException, so nothing is shown then.
        if (!this.isFinishing() && !this.isDestroyed()) {
            // Reuses the dialog built in onCreate; a new one is made only when the field is null.
            if (loadingDialog != null) {
                loadingDialog.show();
            } else {
                loadingDialog = new LoadingDialog(Edge_MainActivity.this);
                loadingDialog.show();
            }
        }
    }
    
    /**
     * Handles activity result for image selection and wallpaper setting
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Request 200 is the system live-wallpaper screen opened by the set button. Request 1 is
        // the image picker.
        if (requestCode == 200) {
            // -1 is Activity.RESULT_OK, and on that result the edits are committed at once.
            if (resultCode == -1) {
	         	// Mirrors the switch-off done before the system screen opened, under the same
	         	// appOpenWallpaperSetKey condition, so resume ads come back only where they were
	         	// turned off.
	         	if (!SharedPreferenceManager.getBoolean2(Edge_MainActivity.this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
					AdLoader2.setResumeAdEnabled(true);
				}
                applyTempSettings();
            } else if (resultCode == 0) {
                // 0 is Activity.RESULT_CANCELED. The edits are committed only if the checks below
                // show EdgeLightService became the wallpaper.
                if (!SharedPreferenceManager.getBoolean2(Edge_MainActivity.this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
					AdLoader2.setResumeAdEnabled(true);
				}
                
                // From API 33 the code only asks whether EdgeLightService is running. Settings are
                // committed only while it is running; when it is not, the edits are not copied
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (isServiceRunning(EdgeLightService.class)) {
                        applyTempSettings();
                    }
                } else {
                    // Below API 33, the check compares the wallpaper component recorded in
                    // onCreate with the current one.
                    try {
                        WallpaperInfo newWallpaperInfo =
                                WallpaperManager.getInstance(this)
                                        .getWallpaperInfo();
                        // getWallpaperInfo returns null when the current wallpaper is not a live
                        // one, so nothing is committed in that case.
                        if (newWallpaperInfo != null) {
                            // Commits only when a live wallpaper was recorded at start, its class
                            // differs from the current one, and the current one is
                            // EdgeLightService. For example, another live wallpaper changing to
                            // EdgeLightService commits. With no live wallpaper at start,
                            // currentWallpaperInfo is null and nothing is committed here.
                            if (currentWallpaperInfo != null
                                    && !currentWallpaperInfo
                                    .getComponent()
                                    .getClassName()
                                    .equals(newWallpaperInfo.getComponent().getClassName())) {
                                if (newWallpaperInfo
                                        .getComponent()
                                        .getClassName()
                                        .equals(
                                                EdgeLightService.class.getCanonicalName())) {
                                    applyTempSettings();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == -1) {
            // CropActivity is started without extras, so the picked image's URI reaches it through
            // this static field, which must be set before startActivity.
            CropActivity.imageUri = data.getData();
            startActivity(new Intent(this, CropActivity.class));
        }
    }
    
    /**
     * Called when the activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run before anything else touches preferenceManager, because it assigns that field.
        // It also resets every _temp key to the committed value, so edits from an earlier visit
        // that was never applied are dropped.
        loadTempSettings();
        setContentView(R.layout.a0);
        
        // The callback is registered against this activity's lifecycle, so the dispatcher drops it
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        
        // Built here so that showLoadingDialog normally reuses this instance.
        loadingDialog = new LoadingDialog(Edge_MainActivity.this);
        adDisplayHelper = new AdDisplayHelper(getLifecycle());
        
        // Must be found before addAdView, which dereferences this field.
        adView = findViewById(R.id.n);
        addAdView();
        
        if (!SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), 
                SharedPreferenceManager.purchasedKey)) {
            adView.setVisibility(View.GONE);
        }
        
        WallpaperUtils.makeFullscreen(this);
        
        wallpaperButton = findViewById(R.id.b0);
        notchSettingsLayout = findViewById(R.id.D3);
        imageSettingsLayout = findViewById(R.id.z3);
        pickImageButton = findViewById(R.id.p0);
        recyclerView = findViewById(R.id.k5);
        // The grid's own size does not depend on its contents, so adapter changes need not trigger
        // a full relayout of the RecyclerView.
        recyclerView.setHasFixedSize(true);
        
        // Set up grid layout for color selection
        layoutManager = new GridLayoutManager(this, 5);
        // With five columns, preset i sits in row i / 5 and column i % 5. For example, index 7 is
        // row 1, column 2.
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares EdgeColorPresets.presets with the rest of the app. Positions here are
        // stored as selected_color, so reordering that list changes which colour saved indices
        // mean.
        colorAdapter = new Edge_MainActivity.ColorAdapter(this, EdgeColorPresets.presets);
        // Cells are bound on the later layout pass, so the selectedColorIndex restored just below
        // is already set when the first cells are drawn.
        recyclerView.setAdapter(colorAdapter);
        
        // Restored from the temp copy that loadTempSettings just seeded; a negative value falls
        // back to the first preset.
        selectedColorIndex = preferenceManager.getIntValue("selected_color_temp");
        if (selectedColorIndex < 0) {
            selectedColorIndex = 0;
        }
        
        // Each call pairs a seek bar with its committed key and its temp key. The same key pairs
        // are copied in loadTempSettings and applyTempSettings, so a new setting must be added in
        // all three places to survive a set.
        bindSeekBar(R.id.o5, "cyclespeed", "cyclespeed_temp");
        bindSeekBar(R.id.r5, "bordersize", "bordersize_temp");
        bindSeekBar(R.id.s5, "bordersizelockscreen", "bordersizelockscreen_temp");
        bindSeekBar(R.id.p5, "radiusbottom", "radiusbottom_temp");
        bindSeekBar(R.id.q5, "radiustop", "radiustop_temp");
        
        bindSeekBar(R.id.D5, "notchwidth", "notchwidth_temp");
        bindSeekBar(R.id.A5, "notchheight", "notchheight_temp");
        bindSeekBar(R.id.C5, "notchradiustop", "notchradiustop_temp");
        bindSeekBar(R.id.B5, "notchradiusbottom", "notchradiusbottom_temp");
        bindSeekBar(R.id.z5, "notchfullnessbottom", "notchfullnessbottom_temp");
        bindSeekBar(R.id.v5, "imagevisibilitylocked", "imagevisibilitylocked_temp");
        bindSeekBar(R.id.w5, "imagevisibilityunlocked", "imagevisibilityunlocked_temp");
        bindSeekBar(R.id.t5, "imagedesaturationlocked", "imagedesaturationlocked_temp");
        bindSeekBar(R.id.u5, "imagedesaturationunlocked", "imagedesaturationunlocked_temp");
        
        SwitchCompat notchSwitch = findViewById(R.id.o6);
        // The saved state is set before the listener is attached, so restoring it does not write
        // back to preferences or run the listener.
        notchSwitch.setChecked(preferenceManager.getBooleanValue("enablenotch_temp"));
        if (notchSwitch.isChecked()) {
            notchSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            notchSettingsLayout.setVisibility(View.GONE);
        }
        
        notchSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only the temp flag changes here; enablenotch itself is updated in
                        // applyTempSettings.
                        preferenceManager.setBoolean("enablenotch_temp", isChecked);
                        if (isChecked) {
                            notchSettingsLayout.setVisibility(View.VISIBLE);
                        } else {
                            notchSettingsLayout.setVisibility(View.GONE);
                        }
                    }
                });
        
        SwitchCompat imageSwitch = findViewById(R.id.m6);
        // Restored before the listener is attached, so opening the screen never launches the image
        // picker.
        imageSwitch.setChecked(preferenceManager.getBooleanValue("enableimage_temp"));
        if (imageSwitch.isChecked()) {
            imageSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            imageSettingsLayout.setVisibility(View.GONE);
        }
        
        imageSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            imageSettingsLayout.setVisibility(View.VISIBLE);
                        } else {
                            imageSettingsLayout.setVisibility(View.GONE);
                        }
                        
                        // Turning the image on with no saved image opens the picker (request 1)
                        // instead of storing the flag. enableimage_temp is written only on the
                        // else path, which covers every switch-off and any switch-on once an image
                        // exists.
                        if (isChecked && !new ImageHelper().hasSavedImage(Edge_MainActivity.this)) {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction("android.intent.action.GET_CONTENT");
                            startActivityForResult(
                                    Intent.createChooser(intent, "Select image"), 1);
                            Toast.makeText(
                                            Edge_MainActivity.this,
                                            "Please select an image first.",
                                            Toast.LENGTH_LONG)
                                    .show();
                        } else {
                            preferenceManager.setBoolean("enableimage_temp", isChecked);
                        }
                    }
                });
        
        // Every path ends in the same launch of the system live-wallpaper screen for
        // EdgeLightService, or in a toast when live wallpapers are unsupported. The paths differ
        // only in the ad shown and in how the local interstitial counter moves.
        wallpaperButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When an interstitial is due, the launch waits for its outcome. A failed
                        // show counts the counter up, a dismissed ad resets it to 0, and a timeout
                        // launches nothing.
                        if (WallpaperUtils.shouldShowInterstitial()) {
                            adDisplayHelper.showInterstitialAd(
                                    Edge_MainActivity.this,
                                    "edgelightscr_click_set",
                                    new AdShowListener() {
                                        @Override
                                        public void onAdsShowed() {}
                                        
                                        @Override
                                        public void onAdsShowFail(IKAdError error) {
                                            // Counts a missed interstitial; for example, a stored
                                            // 2 becomes 3.
                                            int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, currentCount + 1);
                                            
                                            if (MyApplication.getInstance().shouldShowLiveWallpaper()) {
                                                if (!SharedPreferenceManager.getBoolean2(Edge_MainActivity.this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
													// Resume ads are switched off before leaving for the
													// system screen unless appOpenWallpaperSetKey is
													// set. onActivityResult switches them back on under
													// the same condition.
													AdLoader2.setResumeAdEnabled(false);
												}
                                                
                                                try {
                                                    // This action and extra are the WallpaperManager
                                                    // change-live-wallpaper action and its component
                                                    // extra. They open the system preview for
                                                    // EdgeLightService, and the outcome returns as
                                                    // request 200.
                                                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(Edge_MainActivity.this, EdgeLightService.class));
                                                    startActivityForResult(intent, 200);
                                                } catch (Exception e) {
                                                    // A failure to start the screen, for example when no
                                                    // activity handles the action, is only logged.
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(Edge_MainActivity.this, "Device does not support live wallpaper", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        
                                        @Override
                                        public void onAdsShowTimeout() {}
                                        
                                        @Override
                                        public void onAdsDismiss() {
                                            // A dismissed interstitial resets the counter to 0
                                            // before the same launch runs.
                                            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                            
                                            if (MyApplication.getInstance().shouldShowLiveWallpaper()) {
                                                if (!SharedPreferenceManager.getBoolean2(Edge_MainActivity.this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
													AdLoader2.setResumeAdEnabled(false);
												}
                                                
                                                try {
                                                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(Edge_MainActivity.this, EdgeLightService.class));
                                                    startActivityForResult(intent, 200);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Toast.makeText(Edge_MainActivity.this, "Device does not support live wallpaper", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    },
                                    new CountdownTimer(1500L) {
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
                            // No interstitial is due, so the counter counts up and the system
                            // screen opens at once.
                            int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, currentCount + 1);
                            
                            if (MyApplication.getInstance().shouldShowLiveWallpaper()) {
                                if (!SharedPreferenceManager.getBoolean2(Edge_MainActivity.this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
									AdLoader2.setResumeAdEnabled(false);
								}
                                
                                try {
                                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(Edge_MainActivity.this, EdgeLightService.class));
                                    startActivityForResult(intent, 200);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(Edge_MainActivity.this, "Device does not support live wallpaper", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
        
        pickImageButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction("android.intent.action.GET_CONTENT");
                        startActivityForResult(
                                Intent.createChooser(intent, "Select image"), 1);
                    }
                });
        
        try {
            // Snapshot of the live wallpaper at open time. Only the pre-API-33 cancel branch reads
            // it; it is never refreshed, and onResume leaves it as is. If the call throws, the
            // field stays null.
            currentWallpaperInfo =
                    WallpaperManager.getInstance(this).getWallpaperInfo();
        } catch (Exception e) {
        }
        
        getWindow().setFlags(512, 512);
    }
    
    /**
     * Called when activity is being destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad and the interstitial helper; the null checks guard fields that
        // may not have been assigned.
        if (adView != null) {
            adView.destroyAd();
        }
        if (adDisplayHelper != null) {
            adDisplayHelper.destroy();
        }
    }
    
    /**
     * Called when activity resumes
     */
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /**
     * Sets up a seekbar with listeners
     */
    public final void bindSeekBar(int seekBarId, final String key, final String tempKey) {
        // Each bar starts from its temp value, which SeekBar clamps to 0..max; for example, a
        // stored 150 on a bar with max 100 shows 100. The listener is attached afterwards, so the
        // clamped value is not written back until the bar moves.
        SeekBar seekBar = findViewById(seekBarId);
        seekBar.setProgress(preferenceManager.getIntValue(tempKey));
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(
                            SeekBar seekBar, int progress, boolean fromUser) {
                        // Every change is saved, including changes not made by the user, since
                        // fromUser is not checked. The committed key is left for
                        // applyTempSettings.
                        preferenceManager.setInt(tempKey, progress);
                    }
                    
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {}
                    
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });
    }
    
    /**
     * Dismisses the loading dialog if it is showing
     */
    public void hideLoadingDialog() {
        // isShowing keeps a never-shown or already dismissed dialog from being dismissed again,
        // and the activity checks avoid touching a dead window.
        if (!this.isFinishing()
                && !this.isDestroyed()
                && loadingDialog != null
                && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    
    /**
     * Checks if a specific service is running
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        // Since API 26, getRunningServices returns only this app's own services, which still
        // covers EdgeLightService. Integer.MAX_VALUE puts no cap on the list.
        try {
            ActivityManager manager =
                    (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service :
                    manager.getRunningServices(Integer.MAX_VALUE)) {
                // Matched by fully qualified class name. Any exception, such as a missing system
                // service, reads as not running.
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Copies temporary settings to actual used settings
     */
    public void applyTempSettings() {
        // Copies 15 integer settings and two flags from their _temp keys to the committed keys,
        // the exact reverse of loadTempSettings. Within this class it is called only from
        // onActivityResult, after a set is judged to have happened.
        preferenceManager.setInt(
                "cyclespeed", preferenceManager.getIntValue("cyclespeed_temp"));
        preferenceManager.setInt(
                "bordersize", preferenceManager.getIntValue("bordersize_temp"));
        preferenceManager.setInt(
                "bordersizelockscreen",
                preferenceManager.getIntValue("bordersizelockscreen_temp"));
        preferenceManager.setInt(
                "radiusbottom", preferenceManager.getIntValue("radiusbottom_temp"));
        preferenceManager.setInt("radiustop", preferenceManager.getIntValue("radiustop_temp"));
        // The colour index is committed together with the other settings, so the wallpaper changes
        // swatch only on a successful set.
        preferenceManager.setInt(
                "selected_color", preferenceManager.getIntValue("selected_color_temp"));
        
        preferenceManager.setInt("notchwidth", preferenceManager.getIntValue("notchwidth_temp"));
        preferenceManager.setInt(
                "notchheight", preferenceManager.getIntValue("notchheight_temp"));
        preferenceManager.setInt(
                "notchradiustop", preferenceManager.getIntValue("notchradiustop_temp"));
        preferenceManager.setInt(
                "notchradiusbottom",
                preferenceManager.getIntValue("notchradiusbottom_temp"));
        preferenceManager.setInt(
                "notchfullnessbottom",
                preferenceManager.getIntValue("notchfullnessbottom_temp"));
        preferenceManager.setInt(
                "imagevisibilitylocked",
                preferenceManager.getIntValue("imagevisibilitylocked_temp"));
        preferenceManager.setInt(
                "imagevisibilityunlocked",
                preferenceManager.getIntValue("imagevisibilityunlocked_temp"));
        preferenceManager.setInt(
                "imagedesaturationlocked",
                preferenceManager.getIntValue("imagedesaturationlocked_temp"));
        preferenceManager.setInt(
                "imagedesaturationunlocked",
                preferenceManager.getIntValue("imagedesaturationunlocked_temp"));
        
        preferenceManager.setBoolean(
                "enablenotch", preferenceManager.getBooleanValue("enablenotch_temp"));
        boolean enableImage = preferenceManager.getBooleanValue("enableimage_temp");
        preferenceManager.setBoolean("enableimage", enableImage);
        
        // hasnewimage is set to true only when the image is enabled, and it is never cleared here.
        if (enableImage) {
            preferenceManager.setBoolean("hasnewimage", enableImage);
        }
    }
    
    /**
     * Loads actual settings into temporary settings
     */
    public void loadTempSettings() {
        // Obtains the manager through getInstance; every later member of this class uses this
        // field.
        preferenceManager = SharedPreferenceManager.getInstance(this);
        
        // Every committed key overwrites its _temp copy, so the controls open on the wallpaper's
        // current settings.
        preferenceManager.setInt(
                "cyclespeed_temp", preferenceManager.getIntValue("cyclespeed"));
        preferenceManager.setInt(
                "bordersize_temp", preferenceManager.getIntValue("bordersize"));
        preferenceManager.setInt(
                "bordersizelockscreen_temp",
                preferenceManager.getIntValue("bordersizelockscreen"));
        preferenceManager.setInt(
                "radiusbottom_temp", preferenceManager.getIntValue("radiusbottom"));
        preferenceManager.setInt("radiustop_temp", preferenceManager.getIntValue("radiustop"));
        preferenceManager.setInt(
                "selected_color_temp", preferenceManager.getIntValue("selected_color"));
        
        preferenceManager.setInt("notchwidth_temp", preferenceManager.getIntValue("notchwidth"));
        preferenceManager.setInt(
                "notchheight_temp", preferenceManager.getIntValue("notchheight"));
        preferenceManager.setInt(
                "notchradiustop_temp", preferenceManager.getIntValue("notchradiustop"));
        preferenceManager.setInt(
                "notchradiusbottom_temp",
                preferenceManager.getIntValue("notchradiusbottom"));
        preferenceManager.setInt(
                "notchfullnessbottom_temp",
                preferenceManager.getIntValue("notchfullnessbottom"));
        preferenceManager.setInt(
                "imagevisibilitylocked_temp",
                preferenceManager.getIntValue("imagevisibilitylocked"));
        preferenceManager.setInt(
                "imagevisibilityunlocked_temp",
                preferenceManager.getIntValue("imagevisibilityunlocked"));
        preferenceManager.setInt(
                "imagedesaturationlocked_temp",
                preferenceManager.getIntValue("imagedesaturationlocked"));
        preferenceManager.setInt(
                "imagedesaturationunlocked_temp",
                preferenceManager.getIntValue("imagedesaturationunlocked"));
        
        // The two flags are copied the same way, and the switches in onCreate read these temp
        // flags.
        preferenceManager.setBoolean(
                "enablenotch_temp", preferenceManager.getBooleanValue("enablenotch"));
        preferenceManager.setBoolean(
                "enableimage_temp", preferenceManager.getBooleanValue("enableimage"));
    }
}
