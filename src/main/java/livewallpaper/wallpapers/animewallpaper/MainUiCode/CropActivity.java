/*
 * Lets the user crop the edge-lighting background image that the caller put in the static imageUri
 * before starting this screen. Either done control passes the current crop to
 * ImageHelper.saveImage. A true result sets the "hasnewimage" and "enableimage_temp" flags and
 * closes the screen. A false result shows a toast and keeps the screen open so the user can retry.
 * Back leaves without saving or touching either flag.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Pair;
import ad.widget.show.ImageHelper;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.EdgeActivityCropBinding;

/**
 * Crops the background picked for edge lighting. Edge_MainActivity puts the chosen image in the
 * static imageUri before starting this screen; done saves the crop through ImageHelper and marks
 * the image as new ("hasnewimage"), back leaves without saving.
 */
public class CropActivity extends AppCompatActivity {

    /**
     * Set by the caller before start; read once in onCreate.
     */
    public static Uri imageUri;

    public EdgeActivityCropBinding binding;

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            CropActivity.this.finish();
        }
    };

    public void saveCrop() {
        // getCroppedImage returns the region currently inside the crop frame, and the boolean from
        // saveImage alone decides between setting the flags and showing the toast.
        if (new ImageHelper().saveImage(this, binding.cropImageView.getCroppedImage())) {
            SharedPreferenceManager.getInstance(this).setBoolean("hasnewimage", true);
            SharedPreferenceManager.getInstance(this).setBoolean("enableimage_temp", true);
            finish();
        } else {
            Toast.makeText(this, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EdgeActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // Loaded asynchronously from the static field as it is at creation, so a later change to
        // imageUri does not affect this instance.
        binding.cropImageView.setImageUriAsync(imageUri);
        binding.imageView.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        // The icon and the text both run the same save, so either one completes the crop.
        binding.imageView2.setOnClickListener(v -> saveCrop());
        binding.textView.setOnClickListener(v -> saveCrop());
    }
}
