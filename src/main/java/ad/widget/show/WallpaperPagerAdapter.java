/*
 * Backs a pager of full-screen wallpapers with its own copy of the list, filled by setWallpapers
 * and extended by addWallpapers. Each bind starts two Glide loads into two stacked views of the
 * page: the thumbnail and the full image.
 */
package ad.widget.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemCatitemViewpageradpBinding;

/**
 * Pages of the full-screen wallpaper viewer: each page shows the small thumbnail at once and the
 * full image over it when that has loaded.
 */
public class WallpaperPagerAdapter extends RecyclerView.Adapter<WallpaperPagerAdapter.PageHolder> {
    private final Context context;
    private final List<Item> wallpapers = new ArrayList<>();

    public WallpaperPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the pages. With refreshAll every page is redrawn; otherwise the new pages are
     * reported as inserted (the first page of a source fills an empty pager).
     */
    public void setWallpapers(List<Item> items, boolean refreshAll) {
        wallpapers.clear();
        wallpapers.addAll(items);
        // Without refreshAll, only an insertion of items.size() pages at 0 is reported, which
        // matches the list only when the pager was empty before.
        if (refreshAll) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(0, items.size());
        }
    }

    /** Appends the next page of the source after the pages shown. */
    public void addWallpapers(List<Item> items) {
        // With 20 pages shown and 10 added, pages 20 to 29 are reported as inserted and the shown
        // pages stay bound.
        int start = wallpapers.size();
        wallpapers.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(ItemCatitemViewpageradpBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        Item item = wallpapers.get(position);
        // Glide is bound to the adapter's context, so loads follow that context's lifecycle. Each
        // view gets its own request, so the fast thumbnail shows while the full image still loads.
        com.bumptech.glide.Glide.with(context).load(item.getThumb_name()).into(holder.binding.thumbnail);
        com.bumptech.glide.Glide.with(context).load(item.getDownload()).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        final ItemCatitemViewpageradpBinding binding;

        PageHolder(ItemCatitemViewpageradpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
