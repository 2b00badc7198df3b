/*
 * Confirms that a wallpaper was applied. It reads the image path and a type label from the intent
 * extras and shows the image in the header and again in a one-row RecyclerView. That row carries
 * the success title, the type text and a home action. onCreate must store the extras in fields
 * before the adapter is attached, because the adapter's bind step reads them from the activity.
 * Header taps act as back, the row action clears the stack down to MainActivity, and a bottom
 * banner ad is loaded and destroyed with the activity.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityCongratulationBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemCongratulationTopBinding;

/**
 * Shown after a wallpaper was applied. Reads "imgpath" (the file just set) and "type" (what was
 * set, e.g. "Wallpaper") from the intent, shows the image with a short message, and leads back to
 * the main screen.
 */
public class CongratulationActivity extends AppCompatActivity {

    public ActivityCongratulationBinding binding;
    /**
     * Null when the caller gave no "imgpath" extra; both image loads skip in that case.
     */
    public String imgPath;
    /**
     * Null when the extra is missing, and a TextView given null shows empty text, so the subtitle
     * is then blank.
     */
    public String type;

    /**
     * Back returns to the screen that set the wallpaper.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            CongratulationActivity.this.finish();
        }
    };

    /**
     * One row: the applied image, the message and a "home" action.
     */
    public class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopHolder> {
        public class TopHolder extends RecyclerView.ViewHolder {
            public ItemCongratulationTopBinding itemBinding;

            public TopHolder(ItemCongratulationTopBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public TopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            return new TopHolder(ItemCongratulationTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TopHolder holder, int position) {
            // The same file is loaded here and into the header imageView, so the picture appears
            // twice.
            if (imgPath != null) {
                Glide.with(CongratulationActivity.this).load(new File(imgPath)).into(holder.itemBinding.photo);
            }
            holder.itemBinding.titleText.setText(R.string.wallpaper_set_success);
            holder.itemBinding.subtitleText.setText(type);
            holder.itemBinding.actionText.setOnClickListener(v -> openHome());
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and finishes everything above
     * it, including the screen that set the wallpaper; finish() ends this activity too.
     */
    public void openHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("congratulationscr_bottom", new AdShowListener2() {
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
        binding = ActivityCongratulationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "CongratulationScr_View"));

        // Stored before the adapter is set below, so the first onBindViewHolder sees them.
        imgPath = getIntent().getStringExtra("imgpath");
        type = getIntent().getStringExtra("type");

        // Hidden right away, since the only loading here is Glide's, which fills the image by
        // itself.
        binding.progressBar.setVisibility(View.GONE);
        if (imgPath != null) {
            Glide.with(this).load(new File(imgPath)).into(binding.imageView);
        }
        // Tapping the header behaves exactly like system back, including the logged event.
        binding.headerLayout.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TopAdapter());
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
