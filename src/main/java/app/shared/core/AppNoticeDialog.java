/*
 * Builds one of three blocking notices from a type code given at construction, and fills the
 * title, message and single button from that code. onCreate reads the message from
 * SharedPreferenceManager, so the text is whatever the preferences hold when the dialog is shown,
 * not when it was built. The maintenance button ends the whole task. The other two buttons pass a
 * link to open, which starts a view intent and drops the case where no app can handle it.
 */
package app.shared.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.databinding.AppinmaintanenceBinding;

/**
 * The splash's blocking notices, picked by type: 0 the app is under maintenance (the button closes
 * the app), 1 the app has moved (the button opens App_User_Move_Link), 2 an update is required (the
 * button opens the app's store page). The message of each comes from the MainAdSettings values the
 * splash stored. The dialog cannot be dismissed, so the start flow stops here.
 */
public class AppNoticeDialog extends Dialog {
    public static final int TYPE_MAINTENANCE = 0;
    public static final int TYPE_USER_MOVE = 1;
    /**
     * Any type other than 0 or 1 reaches the update branch in onCreate, so this value only acts as
     * a label.
     */
    public static final int TYPE_UPDATE = 2;

    public final Activity activity;
    public final int type;
    public AppinmaintanenceBinding binding;

    public AppNoticeDialog(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView; requesting it after the
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AppinmaintanenceBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        if (getWindow() != null) {
            // A transparent window background lets the layout draw its own shape instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Both cancel paths are shut, so neither back nor a tap outside skips the notice; nothing
        // in this class dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if (type == TYPE_MAINTENANCE) {
            binding.titleText.setText("Under maintenance");
            binding.messageText.setText(SharedPreferenceManager.getStringOrEmpty(activity, SharedPreferenceManager.appMaintenanceMessageKey));
            binding.buttonText.setText("Close");
            // finishAffinity finishes this activity and every activity below it in the same task.
            binding.buttonText.setOnClickListener(v -> activity.finishAffinity());
        } else if (type == TYPE_USER_MOVE) {
            binding.titleText.setText("We have moved");
            binding.messageText.setText(SharedPreferenceManager.getStringOrEmpty(activity, SharedPreferenceManager.appUserMoveMessageKey));
            binding.buttonText.setText("Open");
            // The link is read at click time, not when the dialog was built.
            binding.buttonText.setOnClickListener(v -> open(SharedPreferenceManager.getStringOrEmpty(activity, SharedPreferenceManager.appUserMoveLinkKey)));
        } else {
            binding.titleText.setText("Update available");
            binding.messageText.setText(SharedPreferenceManager.getStringOrEmpty(activity, SharedPreferenceManager.appUpdateMessageKey));
            binding.buttonText.setText("Update");
            binding.buttonText.setOnClickListener(v -> open("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        }
        // The footer is hidden for every type.
        binding.footerText.setVisibility(View.GONE);
    }

    public void open(String link) {
        // A null or empty link returns without starting anything, and the dialog stays up.
        if (link == null || link.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
