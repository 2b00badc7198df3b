/*
 * Shows the activity's loading dialog while the 1.5 s countdown for the preview interstitial runs,
 * and dismisses it when the countdown finishes.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import ad.widget.show.CountdownTimer;

public class PreviewAdTimer extends CountdownTimer {
    public final PreviewClickListener clickListener;

    public PreviewAdTimer(PreviewClickListener clickListener, long millisInFuture) {
        super(millisInFuture);
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {
        clickListener.downloadTask.activity.showLoadingDialog();
    }

    @Override
    public void onFinish() {
        clickListener.downloadTask.activity.dismissLoadingDialog();
    }
}
