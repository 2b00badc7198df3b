/*
 * A countdown that shows the adapter's shared loading dialog when it starts and dismisses it when
 * the delay ends. Each step first finds an Activity, using the item view's context if it is one
 * and the adapter's stored activity otherwise. It touches the dialog only while that activity is
 * neither finishing nor destroyed.
 */
package ad.widget.show;

import android.app.Activity;
import android.content.Context;

public class DelayedDialogTask extends CountdownTimer {

    public final ItemClickListener clickListener;

    public DelayedDialogTask(ItemClickListener clickListener, long delayMs) {
        super(delayMs);
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish() {
        // The item view's context is used only when it is an Activity.
        Context context = clickListener.itemViewHolder.itemView.getContext();
        // A context that is not an Activity gives null here, which triggers the fallback below.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = WallpaperAdapter.getActivity(clickListener.itemViewHolder.adapter);
        }
        // Dismissing a dialog whose activity is going away can fail, so the activity's state is
        // checked first.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (clickListener.itemViewHolder.adapter.loadingDialog != null && clickListener.itemViewHolder.adapter.loadingDialog.isShowing()) {
                clickListener.itemViewHolder.adapter.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        Context context = clickListener.itemViewHolder.itemView.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = WallpaperAdapter.getActivity(clickListener.itemViewHolder.adapter);
        }
        // An existing dialog is reused; otherwise the branch below creates one.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && clickListener.itemViewHolder.adapter.loadingDialog != null) {
            clickListener.itemViewHolder.adapter.loadingDialog.show();
        } else if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The new dialog is stored on the adapter so that onFinish can find and dismiss it.
            clickListener.itemViewHolder.adapter.loadingDialog = new LoadingDialog(activity);
            clickListener.itemViewHolder.adapter.loadingDialog.show();
        }
    }
}
