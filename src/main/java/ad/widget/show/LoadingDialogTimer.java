/*
 * Shows the adapter's loading dialog when the countdown starts and dismisses it when the countdown
 * finishes. Both steps first check that the activity behind the tapped item is still alive.
 */
package ad.widget.show;

import android.app.Activity;

public class LoadingDialogTimer extends CountdownTimer {
    public final ItemClickListener clickListener;

    public LoadingDialogTimer(ItemClickListener clickListener, long millisInFuture) {
        super(millisInFuture);
        this.clickListener = clickListener;
    }

    @Override
    public void onStart() {
        // The item view's context is cast to Activity; if that is null, the adapter's stored
        // activity is used instead.
        Activity activity = (Activity) clickListener.viewHolder.itemView.getContext();
        if (activity == null) {
            activity = WallpaperListAdapter2.getActivity(clickListener.viewHolder.adapter);
        }

        // Nếu Context không an toàn -> return ngay
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // Nothing is shown on a finishing or destroyed activity, where showing a dialog can
            // fail.
            return;
        }


        // Hiển thị dialog
        if (clickListener.viewHolder.adapter.loadingDialog != null) {
            // An existing dialog is reused; otherwise a new one is created on the resolved
            // activity and kept on the adapter for onFinish.
            clickListener.viewHolder.adapter.loadingDialog.show();
            return;
        }else{
            clickListener.viewHolder.adapter.loadingDialog = new LoadingDialog(activity);
            clickListener.viewHolder.adapter.loadingDialog.show();
        }
    }
    @Override
    public void onFinish() {
        Activity activity = (Activity) clickListener.viewHolder.itemView.getContext();
        if (activity == null) {
            activity = WallpaperListAdapter2.getActivity(clickListener.viewHolder.adapter);
        }
        // Check trạng thái
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Kiểm tra dialog và dismiss an toàn
        if (clickListener.viewHolder.adapter.loadingDialog != null && clickListener.viewHolder.adapter.loadingDialog.isShowing()) {
            clickListener.viewHolder.adapter.loadingDialog.dismiss();
        }
    }
}
