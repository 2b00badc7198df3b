/*
 * A Dialog that can't be closed by the back key or an outside touch, so only the code that showed
 * it can dismiss it. Its content is inflated in onCreate, on first show, and the window fills the
 * screen over a transparent background.
 */
package ad.widget.show;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import livewallpaper.wallpapers.animewallpaper.databinding.DialogPrepairLoadingAdsBinding;

/**
 * The "loading ad" overlay the screens show around an interstitial or a download: a full-width,
 * non-cancelable dialog with a spinner; the callers show and dismiss it.
 */
public class LoadingDialog extends Dialog {
    public DialogPrepairLoadingAdsBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        // The title feature must be removed before any content is set, so this runs in the
        // constructor rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPrepairLoadingAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
