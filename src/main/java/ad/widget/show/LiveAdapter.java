/*
 * Feeds a RecyclerView of live wallpaper entries mixed with native ad slots, plus a progress
 * holder for any other view type. Each entry's view type comes from its video id: "-1" marks an ad
 * slot, and anything else is a wallpaper row. Wallpaper rows load a preview through Glide and
 * attach an ItemClickListener, while ad rows hand the list, position, placement and stored ad
 * config to the ad holder. The adapter also holds state that the click path shares: the activity,
 * the loading dialog and the ad display helper.
 */
package ad.widget.show;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemProgressBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

public class LiveAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to Datum wherever they are read. The constructor replaces
     * this empty list with the caller's own list, so updateItems changes the caller's list too.
     */
    public ArrayList items = new ArrayList<>();
    public Activity activity;
    /**
     * Picks placement names: main-screen ones when true, category ones when false.
     */
    public boolean fromMainScreen;
    public ItemRvListItemBinding itemBinding;
    public AdsviewNativeRvBinding adBinding;
    /**
     * Loading dialog read and shown by DelayedAction; each row bind replaces it.
     */
    public Dialog dialog = null;
    public AdDisplayHelper adManager;
    /**
     * The ad holder bound most recently; each ad row bind overwrites it.
     */
    public LiveVideoHolder videoHolder;

    public LiveAdapter(Activity activity, ArrayList items, boolean mainScreen) {
        this.items = items;
        this.activity = activity;
        this.fromMainScreen = mainScreen;
        adManager = new AdDisplayHelper();
    }

    /**
     * Static accessor that DelayedAction uses when a row view yields no activity context.
     */
    public static Activity getActivity(LiveAdapter adapter) {
        return adapter.activity;
    }

    /**
     * With replaceExisting true the list is cleared and refilled, so an empty update empties it;
     * with false, items are appended and an empty update skips the refresh. Example: 10 items plus
     * 5 new ones gives 15 when appending and 5 when replacing.
     */
    public void updateItems(ArrayList updatedItems, boolean replaceExisting) {
        if (replaceExisting) {
            // Clears all existing items in the list
            items.clear();
            // Adds all items from updated list to items in this list
            items.addAll(updatedItems);
            // Notifies the adapter that the data set has changed
            notifyDataSetChanged();
        } else if (updatedItems.size() != 0) {
            // Adds all items from updated list to items in this list
            items.addAll(updatedItems);
            // Notifies the adapter that the data set has changed
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item needs a non-null video id, or equals throws; ad slots use "-1".
        if (((Datum) items.get(position)).getLivevideo_id().equals("-1")) {
            return ViewTypes.AD;
        } else {
            return ViewTypes.ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveVideoHolder) {
            videoHolder = (LiveVideoHolder) holder;
            // Ad rows are filled only when a non-empty ad config is stored and the flag stored
            // under purchasedKey is true; otherwise the slot is left unbound.
            if (!SharedPreferenceManager.readString(MyApplication.getInstance(), SharedPreferenceManager.AD_CONFIG).equals("") && SharedPreferenceManager.getBoolean2(activity,
                    SharedPreferenceManager.purchasedKey)) {
                if (fromMainScreen) {
                    // The boolean passed to bindAd is true when the item already carries a native
                    // ad object; the config string is read again for the call.
                    if (((Datum) items.get(position)).getNativeAd() == null) {
                        videoHolder.bindAd(items, position, false, "mainscr_livetab_scroll", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_CONFIG));
                    } else {
                        videoHolder.bindAd(items, position, true, "mainscr_livetab_scroll", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_CONFIG));
                    }
                } else {
                    if (((Datum) items.get(position)).getNativeAd() == null) {
                        videoHolder.bindAd(items, position, false, "categoryscr_scroll", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_CONFIG));
                    } else {
                        videoHolder.bindAd(items, position, true, "categoryscr_scroll", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_CONFIG));
                    }
                }

            }
        } else if (holder instanceof LiveItemHolder) {
            LiveItemHolder itemHolder = (LiveItemHolder) holder;
            itemHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemBinding and adBinding keep only the binding inflated most recently; each holder
        // keeps its own binding reference.
        if (viewType == ViewTypes.ITEM) {
            itemBinding = ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveItemHolder(itemBinding);
        } else if (viewType == ViewTypes.AD) {
            adBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveVideoHolder(adBinding);
        } else {
            return new ProgressHolder(ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
    public class LiveItemHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached by the click and ad callbacks
        public final LiveAdapter adapter = LiveAdapter.this;
        public ItemRvListItemBinding binding;

        public LiveItemHolder(ItemRvListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.image.setVisibility(View.VISIBLE);
        }

        public void bind(final int position) {
            // Private content shows the thumbnail overlay and any other type hides it; both
            // branches are needed because a recycled holder keeps its previous visibility.
            if (((Datum) items.get(position)).getContent_type().equals("private")) {
                binding.thumbnail.setVisibility(View.VISIBLE);
            } else {
                binding.thumbnail.setVisibility(View.GONE);
            }
            binding.image.setVisibility(View.VISIBLE);
            // Loads the item's video reference into the badge view through Glide.
            Glide.with(itemView.getContext()).load(((Datum) items.get(position)).getVideo()).into(binding.badge);
            dialog = new LoadingDialog(itemView.getContext());
            // A new listener on each bind captures the current position, so a recycled holder
            // opens its new item rather than the old one.
            binding.badge.setOnClickListener(new ItemClickListener(LiveItemHolder.this, position));
        }
    }

    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public CircularProgressIndicator progressIndicator;

        public ProgressHolder(ItemProgressBinding view) {
            super(view.getRoot());
            progressIndicator = view.progressIndicator;
        }
    }
}
