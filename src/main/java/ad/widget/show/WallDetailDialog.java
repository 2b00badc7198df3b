/*
 * Shows six text fields of one wallpaper in a dialog, reading each from the fragment arguments
 * that newInstance stores.
 */
package ad.widget.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import livewallpaper.wallpapers.animewallpaper.databinding.DialogWallDetailBinding;

/**
 * The wallpaper's details from the viewer's info button: downloads, category, date added, tags,
 * licence and source link, as the viewer puts them in the arguments.
 */
public class WallDetailDialog extends DialogFragment {

    public static WallDetailDialog newInstance(Bundle args) {
        WallDetailDialog dialog = new WallDetailDialog();
        // The values are kept in the arguments rather than in fields, so they survive the fragment
        // being recreated.
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        DialogWallDetailBinding binding = DialogWallDetailBinding.inflate(inflater, container, false);
        // A missing bundle or key shows an empty text rather than failing. The key names must
        // match what the caller puts in.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.textView.setText(args.getString("Download", ""));
        binding.textView2.setText(args.getString("Cat", ""));
        binding.textView3.setText(args.getString("Created", ""));
        binding.textView4.setText(args.getString("tagText", ""));
        binding.textView5.setText(args.getString("License", ""));
        binding.textView6.setText(args.getString("SourceLink", ""));
        return binding.getRoot();
    }
}
