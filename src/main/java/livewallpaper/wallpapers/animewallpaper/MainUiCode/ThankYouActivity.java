/*
 * Shows the thank-you layout, logs the view, then calls finishAffinity, either on a tap or after a
 * 1.5 s delayed post. Both paths run the same Runnable object, so onDestroy can cancel the pending
 * post by identity, which keeps a late close from firing after the screen is gone.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Pair;

import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityThankYouBinding;

/**
 * Last screen on exit, opened by MainActivity after the exit interstitial. It shows the thank-you
 * layout for a moment, then closes the whole task.
 */
public class ThankYouActivity extends AppCompatActivity {

    public ActivityThankYouBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * finishAffinity finishes this activity and every activity below it in the task with the same
     * affinity.
     */
    public final Runnable closeApp = this::finishAffinity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "ThankYouScr_View"));
        // Tapping the screen closes at once; otherwise it closes after 1.5 s.
        binding.rootView.setOnClickListener(v -> closeApp.run());
        handler.postDelayed(closeApp, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed close if the screen is destroyed first, for example after a tap
        // closed it early.
        handler.removeCallbacks(closeApp);
    }
}
