/*
 * A RecyclerView adapter that mixes wallpaper items with native ad slots; an item whose image id
 * is "-1" is an ad slot. Item holders show a thumbnail and attach a click listener; ad holders are
 * bound only when a settings string is stored and the purchased flag is true. The adapter also
 * holds state that click, ad and timer callbacks read later: filter, random seed, search keyword,
 * activity and the shared loading dialog. The update methods either replace the list or append to
 * it, then refresh every row.
 */
package ad.widget.show;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemProgressBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the update methods change that same
     * list in place.
     */
    public ArrayList<Item> items = new ArrayList<>();
    public String filter;
    public ItemRvListItemBinding itemBinding;
    public AdsviewNativeRvBinding adBinding;
    public String categoryName;
    public Activity activity;
    /**
     * Passed to the pager as the "lastRandom" extra.
     */
    public long lastRandom;
    public String searchKeyword = "";
    /**
     * Shared with DelayedDialogTask, which shows and dismisses it; each item bind replaces it.
     */
    public Dialog loadingDialog = null;
    public AdDisplayHelper adManager;

    public WallpaperAdapter(Activity activity, ArrayList<Item> items, String categoryName) {
        this.activity = activity;
        this.items = items;
        this.categoryName = categoryName;
        this.adManager = new AdDisplayHelper();
    }

    public static Activity getActivity(WallpaperAdapter adapter) {
        // Lets DelayedDialogTask reach the stored activity when an item view's context is not an
        // Activity.
        return adapter.activity;
    }

    public void updateItems(ArrayList<Item> itemList, boolean shouldReplaceList, String filter, long lastRandom) {
        this.filter = filter;
        this.lastRandom = lastRandom;
        // Replacing clears the list even when itemList is empty; appending skips an empty list so
        // that no refresh is triggered.
        if (shouldReplaceList) {
            items.clear();
            items.addAll(itemList);
            notifyDataSetChanged();
        } else if (itemList.size() != 0) {
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    public void updateItemsWithKeyword(ArrayList<Item> itemList, boolean shouldReplaceList, String filter, long lastRandom, String searchKeyword) {
        this.filter = filter;
        // The keyword is kept so that opening an item from search can pass it on.
        this.searchKeyword = searchKeyword;
        this.lastRandom = lastRandom;
        if (shouldReplaceList) {
            items.clear();
            items.addAll(itemList);
            notifyDataSetChanged();
        } else if (itemList.size() != 0) {
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The "-1" image id marks an ad slot; a null id would throw here.
        if (items.get(position).getImages_id().equals("-1")) {
            return ViewTypes.AD;
        }
        return ViewTypes.ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        } else if (holder instanceof NativeAdViewHolder4) {
            NativeAdViewHolder4 adHolder = (NativeAdViewHolder4) holder;
            // Ads are bound only when a settings string is stored.
            if(!SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.SETTINGS_KEY).equals("")){
                // When the purchased flag is false, the holder is left as inflated, with no ad
                // bound.
                if(SharedPreferenceManager.getBoolean2(activity, SharedPreferenceManager.purchasedKey)== false){

                }else{
                    String eventName = "categoryscr_scroll";
                    if (categoryName.equals("SearchActivity")) {
                        eventName = "after_searchscr_scroll";
                    }

                    // The boolean tells bindAd whether the item already holds a loaded native ad.
                    if (items.get(position).getNativeAd()==null)
                        adHolder.bindAd(items,position,false,eventName,SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.SETTINGS_KEY));
                    else adHolder.bindAd(items,position,true,eventName,
                            SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.SETTINGS_KEY));
                }

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM or AD gets a progress spinner holder.
        if (viewType == ViewTypes.ITEM) {
            // The field keeps only the most recently inflated binding.
            itemBinding = ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemBinding);
        } else if (viewType == ViewTypes.AD) {
            adBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdViewHolder4(adBinding);
        } else {
            return new ProgressViewHolder(ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, reached by the click and ad callbacks
        public final WallpaperAdapter adapter = WallpaperAdapter.this;
        public ItemRvListItemBinding binding;

        public ItemViewHolder(ItemRvListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Only "private" content shows the thumbnail view.
            if (items.get(position).getContent_type().equals("private")) {
                binding.thumbnail.setVisibility(View.VISIBLE);
            } else {
                binding.thumbnail.setVisibility(View.GONE);
            }

            String eventName = "categoryscr_click_item";
            if (categoryName.equals("SearchActivity")) {
                eventName = "after_searchscr_click_item";
            }

            // Each bind creates a fresh dialog and overwrites the adapter's shared one.
            loadingDialog = new LoadingDialog(itemView.getContext());

            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(items.get(position).getThumb_name())
                    .into(binding.badge);

            // The listener keeps the position from bind time, and the dismiss callback
            // range-checks it later.
            binding.badge.setOnClickListener(new ItemClickListener(ItemViewHolder.this, eventName, position));
        }
    }

    /**
     * Holds only the spinner from the progress row layout.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public CircularProgressIndicator progressIndicator;
        public ProgressViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
            progressIndicator = binding.progressIndicator;
        }
    }
}
