/*
 * Shows a bottom sheet of wallpaper targets and passes the chosen option to the host activity.
 * Each button logs an analytics click event, calls saveAndApply on the host with that option's
 * code and then dismisses the sheet, so the host does the actual saving. The host activity must be
 * an EditingActivity, since every handler casts to it.
 */
package ad.widget.show;

import kotlin.Pair;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.EditingActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.DialogSetwallBinding;

public class SetWallpaperDialog2 extends BottomSheetDialogFragment {
    public Activity activity;
    public DialogSetwallBinding binding;
    public String category;
    public String wallpaperName;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept for the click handlers, which cast it to EditingActivity; a different host would
        // throw ClassCastException on the first tap.
        this.activity = activity;

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DialogSetwallBinding.inflate(inflater);
        // Logged each time the view is created, before any arguments are read.
        MyApplication.getInstance().trackEvent("screen_active", new Pair("action_type", "layout"), new Pair("action_name", "SetWallpaperDlg_View"));
        // Without arguments both fields stay null; a missing key also yields null from getString.
        if (getArguments() != null) {
            this.wallpaperName = getArguments().getString("wallpaper_name");
            this.category = getArguments().getString("category");
        }
        // Option codes: 1 home, 2 lock, 3 both, 4 system default, 5 download
        this.binding.optionBoth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "SetWallpaperDlg_Bothbt_Click"));
                ((EditingActivity)SetWallpaperDialog2.this.activity).saveAndApply(3);
                SetWallpaperDialog2.this.dismiss();
            }
        });
        this.binding.optionHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "SetWallpaperDlg_Homebt_Click"));
                ((EditingActivity)SetWallpaperDialog2.this.activity).saveAndApply(1);
                SetWallpaperDialog2.this.dismiss();
            }
        });
        this.binding.optionLock.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "SetWallpaperDlg_Lockbt_Click"));
                ((EditingActivity)SetWallpaperDialog2.this.activity).saveAndApply(2);
                SetWallpaperDialog2.this.dismiss();
            }
        });
        // The live option maps to code 4 and is logged as the system default choice.
        this.binding.optionLive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "SetWallpaperDlg_SystemDefault_Click"));
                ((EditingActivity)SetWallpaperDialog2.this.activity).saveAndApply(4);
                SetWallpaperDialog2.this.dismiss();
            }
        });
        // The close button is wired like the other options: it logs a download event and requests
        // code 5 rather than only closing the sheet.
        this.binding.setwallClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "SetWallpaperDlg_Download_Click"));
                ((EditingActivity)SetWallpaperDialog2.this.activity).saveAndApply(5);
                SetWallpaperDialog2.this.dismiss();
            }
        });
        // The inflated binding root becomes the sheet's content, and the binding stays held in a
        // field for the sheet's lifetime.
        return this.binding.getRoot();
    }
}
