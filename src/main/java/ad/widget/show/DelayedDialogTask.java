package ad.widget.show;

import android.app.Activity;

/**
 * Shows and hides the adapter's shared loading dialog around an interstitial, with delayMs passed
 * to the timer.
 */
public class DelayedDialogTask extends CountdownTimer {

    public final ItemClickListener clickListener;

    public DelayedDialogTask(ItemClickListener clickListener, long delayMs) {
        super(delayMs);
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish() {
        // This cast throws if the item view's context is not an Activity.
        Activity activity = (Activity) clickListener.itemViewHolder.itemView.getContext();
        if (activity == null) {
            activity = WallpaperAdapter.getActivity(clickListener.itemViewHolder.adapter);
        }
        // The dialog is touched only while the activity is neither finishing nor destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (clickListener.itemViewHolder.adapter.loadingDialog != null && clickListener.itemViewHolder.adapter.loadingDialog.isShowing()) {
                clickListener.itemViewHolder.adapter.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        Activity activity = (Activity) clickListener.itemViewHolder.itemView.getContext();
        if (activity == null) {
            activity = WallpaperAdapter.getActivity(clickListener.itemViewHolder.adapter);
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && clickListener.itemViewHolder.adapter.loadingDialog != null) {
            clickListener.itemViewHolder.adapter.loadingDialog.show();
        } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            clickListener.itemViewHolder.adapter.loadingDialog = new LoadingDialog(activity);
            clickListener.itemViewHolder.adapter.loadingDialog.show();
        }
    }
}
