/*
 * Ties the page's ad view to the fragment's lifecycle and sends both the title tap and ad failure
 * to one next() path that calls the listener. The ad is destroyed together with the view. The
 * listener is a plain field, so it must be set again if the system recreates the fragment.
 */
package ad.widget.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeFullBinding;

/**
 * The full-screen native ad page the intro inserts between its slides (when onboarding_full_native
 * is "1"). It shows the "onboardingscr_full_native" ad; tapping the page's title moves on, and a
 * failed ad moves on by itself, so the intro never stops on an empty page.
 */
public class NextPageFragment extends Fragment {

    /**
     * Called to advance the intro pager past this page.
     */
    public interface OnNextListener {
        void onNext();
    }

    public AdsviewNativeFullBinding binding;
    public OnNextListener onNextListener;

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    public void next() {
        // Without a listener, a tap or a failed ad does nothing and the pager stays on this page.
        if (onNextListener != null) {
            onNextListener.onNext();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AdsviewNativeFullBinding.inflate(inflater, container, false);
        binding.titleView.setOnClickListener(v -> next());
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("onboardingscr_full_native", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError ikAdError) {
                next();
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view that was never created; the ad is destroyed here because
        // the binding belongs to the view, not to the fragment.
        if (binding != null && binding.adView != null) binding.adView.destroyAd();
    }
}
