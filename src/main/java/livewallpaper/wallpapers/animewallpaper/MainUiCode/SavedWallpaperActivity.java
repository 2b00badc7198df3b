/*
 * Shows a three-column grid of the files in one download folder and opens the tapped file in
 * another screen. onCreate sets the mode from the intent, the layout, the adapter and the ad
 * banner once. onResume calls loadFiles every time the screen comes back, and loadFiles refills
 * the shared files list that SavedAdapter reads by position. isFromWallpaper must be set before
 * the first onResume, because it decides the folder, the badge on each tile and the screen that
 * openFile starts.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySavedWallBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

/**
 * The drawer's saved wallpapers. With "isfromwallpaper" true it lists the downloaded images of
 * WallpaperUtils.wallpaperDownloadDir and opens one in EditingActivity ("WallPaperFile"); with false
 * it lists the saved live videos of WallpaperUtils.liveDownloadDir and opens one in
 * LiveSavedActivity ("videourl"). Newest files come first.
 */
public class SavedWallpaperActivity extends AppCompatActivity {

    public ActivitySavedWallBinding binding;
    /**
     * Defaults to true, so the image mode is used when the intent carries no "isfromwallpaper"
     * extra.
     */
    public boolean isFromWallpaper = true;
    /**
     * loadFiles clears and refills this list but never replaces it. The adapter reads it directly,
     * so a notifyDataSetChanged after each refill keeps the grid in step.
     */
    public List<File> files = new ArrayList<>();

    /**
     * Handles both the system back gesture and the toolbar image, which calls it directly. It logs
     * the click before finishing.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            SavedWallpaperActivity.this.finish();
        }
    };

    public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.SavedHolder> {
        public class SavedHolder extends RecyclerView.ViewHolder {
            public ItemRvListItemBinding itemBinding;

            public SavedHolder(ItemRvListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public SavedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SavedHolder(ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SavedHolder holder, int position) {
            File file = files.get(position);
            // The badge marks tiles only in live (video) mode. In image mode it is hidden.
            holder.itemBinding.badge.setVisibility(isFromWallpaper ? View.GONE : View.VISIBLE);
            Glide.with(SavedWallpaperActivity.this).load(file).into(holder.itemBinding.image);
            // The listener captures this bind's file. A recycled holder gets a new listener with
            // its new file on every rebind.
            holder.itemView.setOnClickListener(v -> openFile(file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    /**
     * Only the absolute path string is passed on. Each target screen reads it under its own extra
     * name.
     */
    public void openFile(File file) {
        Intent intent;
        if (isFromWallpaper) {
            intent = new Intent(this, EditingActivity.class);
            intent.putExtra("WallPaperFile", file.getAbsolutePath());
        } else {
            intent = new Intent(this, LiveSavedActivity.class);
            intent.putExtra("videourl", file.getAbsolutePath());
        }
        startActivity(intent);
    }

    /**
     * Reads the folder again, so files saved or deleted elsewhere show up on return.
     */
    public void loadFiles() {
        files.clear();
        // The mode picks the folder. The same method serves both lists.
        File dir = new File(isFromWallpaper ? WallpaperUtils.wallpaperDownloadDir : WallpaperUtils.liveDownloadDir);
        // Keeps only regular files whose names do not start with a dot, so subfolders and hidden
        // files never appear. listFiles returns null when the folder is missing or unreadable.
        File[] found = dir.listFiles(f -> f.isFile() && !f.getName().startsWith("."));
        if (found != null) {
            files.addAll(Arrays.asList(found));
            // Compares b to a, so the order is newest first. For example, files modified at times
            // 100 and 200 are listed as 200 then 100.
            Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        // Relies on onCreate having set the adapter, which always happens before onResume.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // The footer appears whenever the list is empty, including when the folder does not exist.
        binding.footerText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        // The banner is hidden when it fails to show and made visible once an ad is shown.
        binding.adView.loadAd("savedscr_bottom", new AdShowListener2() {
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
        binding = ActivitySavedWallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            // Passing the same value as both flags and mask changes only those bits. This runs
            // only when the stored screenshot preference is true.
            getWindow().setFlags(8192, 8192);
        }
        // Read before the analytics event, the title and the first loadFiles, all of which depend
        // on the mode.
        isFromWallpaper = getIntent().getBooleanExtra("isfromwallpaper", true);
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", isFromWallpaper ? "SavedWallpaperScr_View" : "SavedLiveScr_View"));
        binding.titleText.setText(isFromWallpaper ? "Saved Wallpapers" : "Saved Live Wallpapers");
        binding.imageView.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new SavedAdapter());
        setupAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFiles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's ad when the screen is destroyed.
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
