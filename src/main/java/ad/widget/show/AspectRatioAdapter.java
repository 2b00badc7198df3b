/*
 * Shows a list of ratioModel items as selectable tiles and records the chosen ratio in shared
 * preferences. onCreateViewHolder inflates a binding for each holder, and bind fills it with the
 * item's name and a Glide-loaded image, then picks a selected or unselected background from
 * selectedPosition. A click redraws the old and new selected rows, updates selectedPosition and,
 * for the first two tiles only, stores a key under "aspectratio".
 */
package ad.widget.show;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.ratioModel;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemAspectRatioBinding;

public class AspectRatioAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned on every onCreateViewHolder, so it ends up holding the binding of the last holder
     * created; each holder keeps its own in its field.
     */
    public ItemAspectRatioBinding binding;
    /**
     * Raw list in which every element must be a ratioModel, since bind casts each one and any
     * other type throws ClassCastException.
     */
    public ArrayList ratios;
    public final Context context;
    /**
     * Starts at 0 so the first tile is highlighted before any click; only a click changes it.
     */
    public int selectedPosition = 0;

    public AspectRatioAdapter(Context context, ArrayList ratios) {
        this.context = context;
        this.ratios = ratios;
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AspectRatioViewHolder) {
            AspectRatioViewHolder aspectRatioViewHolder = (AspectRatioViewHolder) holder;
            aspectRatioViewHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ItemAspectRatioBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AspectRatioViewHolder(binding);
    }

    public class AspectRatioViewHolder extends RecyclerView.ViewHolder {
        public ItemAspectRatioBinding binding;

        public AspectRatioViewHolder(ItemAspectRatioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.textView.setText(((ratioModel) ratios.get(position)).getName());
            // With no selection yet (-1), the first item is shown as selected
            if (position != selectedPosition && (selectedPosition != -1 || position != 0)) {
                // Example: with selectedPosition 2, position 0 lands here as unselected, while
                // position 2 fails the first test and takes the selected branch.
                binding.containerLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_ratio_unselected));
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.ratio_text));
            } else {
                binding.containerLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_ratio_selected));
                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.ratio_text));
            }
            com.bumptech.glide.Glide.with(context).load(((ratioModel) ratios.get(position)).getDrawable()).into(binding.imageView);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both rows are notified before selectedPosition changes, and their rebinds
                    // read the new value, so the old row turns unselected and the clicked row
                    // selected.
                    notifyItemChanged(selectedPosition, false);
                    notifyItemChanged(position, false);
                    selectedPosition = position;

                    // A click on any tile past the second changes the highlight but leaves the
                    // stored "aspectratio" value as it was.
                    if (position == 0) {
                        SharedPreferenceManager.putString(itemView.getContext(), "aspectratio", "ratio_9_16");
                    } else if (position == 1) {
                        SharedPreferenceManager.putString(itemView.getContext(), "aspectratio", "ratio_1");
                    }
                }
            });
        }
    }
}
