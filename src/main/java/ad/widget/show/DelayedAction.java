/*
 * A countdown timer that shows a loading dialog when it starts and hides it when it finishes,
 * using the live adapter reached through the click listener's holder. ItemClickListener creates it
 * with 1500 ms and passes it to the ad manager alongside the interstitial request.
 */
package ad.widget.show;

import android.app.Activity;

public class DelayedAction extends CountdownTimer {

    public final ItemClickListener clickListener;

    /**
     * The delay, in milliseconds, goes to CountdownTimer unchanged.
     */
    public DelayedAction(ItemClickListener clickListener, long millisInFuture) {
        super(millisInFuture);
        this.clickListener = clickListener;
    }

    @Override
    public void onFinish() {
        // Dismisses the loading dialog while the activity is still alive.
        Activity context = (Activity) clickListener.holder.itemView.getContext();
        // Falls back to the adapter's stored activity when the row view yields no context.
        if (context == null) {
            context = LiveAdapter.getActivity(clickListener.holder.adapter);
        }
        // Showing or dismissing a dialog on a finishing or destroyed activity's window can fail,
        // so both states are checked first.
        if (context != null && ((!context.isFinishing()) && (!context.isDestroyed()))) {
            if (clickListener.holder.adapter.dialog != null && clickListener.holder.adapter.dialog.isShowing()) {
                clickListener.holder.adapter.dialog.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        // Shows the loading dialog, creating one if none exists yet.
        Activity context = (Activity) clickListener.holder.itemView.getContext();
        if (context == null) {
            context = LiveAdapter.getActivity(clickListener.holder.adapter);
        }
        if (context != null && ((!context.isFinishing()) && (!context.isDestroyed()))) {
            if (clickListener.holder.adapter.dialog != null) {
                clickListener.holder.adapter.dialog.show();
            } else {
                if (context != null && ((!context.isFinishing()) && (!context.isDestroyed()))) {
                    // The new dialog is stored on the adapter, so onFinish later dismisses this
                    // same instance.
                    clickListener.holder.adapter.dialog = new LoadingDialog(context);
                    clickListener.holder.adapter.dialog.show();
                }
            }
        }
    }
}
