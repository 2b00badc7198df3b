/*
 * Shows the activity's loading dialog when the countdown starts and hides it when it finishes;
 * onConfirmSetWallpaper passes 1500 ms.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import ad.widget.show.CountdownTimer;

public class LoadingDelayTimer extends CountdownTimer {
    private  final LiveSavedActivity activity;

    public LoadingDelayTimer(LiveSavedActivity activity,long millisInFuture){
   super(millisInFuture);
   this.activity=activity;
}
    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
