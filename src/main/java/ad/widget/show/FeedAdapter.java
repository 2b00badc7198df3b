/*
 * Feeds a RecyclerView from its own copy of a list of feed items and picks a layout for each row
 * by the item's id. Image rows load the thumbnail, or the full image when no thumbnail is set, and
 * report taps through the callback. Ad rows ask their ad view to load on every bind, then show or
 * hide it by the outcome. The two updateItems variants differ in whether they refresh the view
 * themselves.
 */
package ad.widget.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

/**
 * The AI community feed (TextToImageFragment's preview and MoreFeedActivity's grid): one cell per
 * generated image; a tap reports the item. Rows whose id is "-1" are the ad slots the screens
 * insert, which load the list's native ad.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    private static final String AD_SCREEN = "categoryscr_scroll";

    private final Context context;
    /**
     * An owned copy: the constructor and the updates copy into it, so later changes to a caller's
     * list are not seen until updateItems is called.
     */
    private final List<Datum> items = new ArrayList<>();
    private final FeedItemCallback callback;

    public FeedAdapter(Context context, List<Datum> items, FeedItemCallback callback) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
        this.callback = callback;
    }

    /** Replaces the list; the caller refreshes the view. */
    public void updateItems(List<Datum> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    /** Replaces the list (a first page) or appends to it (the next page), and refreshes. */
    public void updateItems(List<Datum> newItems, boolean replace) {
        if (replace) {
            items.clear();
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The check is written as "-1".equals, so a null id makes an image row rather than a
        // crash.
        return "-1".equals(items.get(position).getId()) ? TYPE_AD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_AD) {
            return new AdHolder(AdsviewNativeRvBinding.inflate(inflater, parent, false));
        }
        return new FeedHolder(ItemRvListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Datum item = items.get(position);
        if (holder instanceof FeedHolder) {
            FeedHolder feedHolder = (FeedHolder) holder;
            // A null or empty thumbnail falls back to the full imagePath.
            String image = item.getThumbnailUrl() != null && !item.getThumbnailUrl().isEmpty()
                    ? item.getThumbnailUrl() : item.getImagePath();
            com.bumptech.glide.Glide.with(context).load(image).into(feedHolder.binding.image);
            // The listener captures the item bound now; a null callback makes taps do nothing.
            feedHolder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(item);
                }
            });
        } else if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            // Each bind starts a new load, so a recycled ad row that scrolls back into view loads
            // again.
            adHolder.binding.adView.loadAd(AD_SCREEN, new AdShowListener2() {
                @Override
                public void onAdShowed() {
                    adHolder.binding.adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdShowFail(@NonNull IKAdError error) {
                    // A failed load sets the ad view to GONE, so it takes no space.
                    adHolder.binding.adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdClick() {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FeedHolder extends RecyclerView.ViewHolder {
        final ItemRvListItemBinding binding;

        FeedHolder(ItemRvListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final AdsviewNativeRvBinding binding;

        AdHolder(AdsviewNativeRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
