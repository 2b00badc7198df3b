/*
 * Feeds a RecyclerView with wallpaper items, where an item whose image id is "-1" is a slot for a
 * native ad and every other item is a wallpaper tile. Holders are chosen by view type: ad slots
 * are bound through NativeAdViewHolder4 and tiles through ItemViewHolder, which attaches an
 * ItemClickListener to each tile. The adapter also keeps state that the tap path reads back,
 * namely the filter, lastRandom, the item list and the loading dialog, which LoadingDialogTimer
 * and AdEventCallback use when they open the pager.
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
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemProgressBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

public class WallpaperListAdapter2 extends RecyclerView.Adapter {
    /**
     * Created once per adapter, in the constructor.
     */
    public AdDisplayHelper adManager;
    public String filter;
    public long lastRandom;
    /**
     * Replaced by the list passed to the constructor, which updateItems then changes in place, so
     * the caller's list changes too.
     */
    public ArrayList items = new ArrayList();
    public Activity activity;
    /**
     * Shared by all tiles: each bind replaces it, and LoadingDialogTimer shows it or creates it.
     */
    public Dialog loadingDialog = null;
    /**
     * These hold the binding most recently inflated for each view type; earlier holders keep their
     * own bindings.
     */
    public ItemRvListItemBinding itemBinding;
    public AdsviewNativeRvBinding nativeAdBinding;

    public WallpaperListAdapter2(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        adManager = new AdDisplayHelper();
    }

    public static Activity getActivity(WallpaperListAdapter2 adapter) {
        return adapter.activity;
    }

    /**
     * When flag is true the list is replaced; when it is false, newItems are appended. filter and
     * lastRandom are stored in either case.
     */
    public void updateItems(ArrayList newItems, boolean flag, String filter, long lastRandom) {
        this.filter = filter;
        this.lastRandom = lastRandom;
        if (flag){
            this.items.clear();
            this.items.addAll(newItems);
            notifyDataSetChanged();
        }else {
            // Example: appending zero items leaves both the list and the view untouched.
            if (newItems.size()!=0) {
                this.items.addAll(newItems);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = (Item) items.get(position);
        // Any item with images_id "-1" is an ad slot; getImages_id must not return null here.
        if (item.getImages_id().equals("-1"))
            return ViewTypes.AD;
        else
            return ViewTypes.ITEM;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdViewHolder4) {
            NativeAdViewHolder4 nativeAdHolder = (NativeAdViewHolder4) holder;
            // An ad is bound only when the trending key holds a non-empty string and the purchased
            // flag is set; otherwise the ad holder is left unbound.
            if (!SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.trendingKey).equals("")
                    && SharedPreferenceManager.getBoolean2(activity, SharedPreferenceManager.purchasedKey)) {
                // The flag tells bindAd whether this item already carries a native ad.
                if (((Item) items.get(position)).getNativeAd()==null)
                    nativeAdHolder.bindAd(items, position,false,"mainscr_trendingtab_scroll",  SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.trendingKey));
                else
                    nativeAdHolder.bindAd(items, position,true,"mainscr_trendingtab_scroll",  SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.trendingKey));
            }
        }else if (holder instanceof  ItemViewHolder){
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ITEM or AD gets a progress-spinner holder, although getItemViewType
        // here returns only those two.
        if (viewType == ViewTypes.ITEM) {
            itemBinding = ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemBinding);
        } else if (viewType == ViewTypes.AD) {
            nativeAdBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdViewHolder4(nativeAdBinding);
        } else {
            ItemProgressBinding binding = ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgressViewHolder(binding);
        }
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public CircularProgressIndicator progressIndicator;
        public ProgressViewHolder(@NonNull ItemProgressBinding binding) {
            super(binding.getRoot());
            progressIndicator = binding.progressIndicator;
        }
    }

    // inner class
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemRvListItemBinding  binding;
        // The adapter that owns this holder, used by the click handlers
        public final WallpaperListAdapter2 adapter = WallpaperListAdapter2.this;
        public ItemViewHolder(@NonNull ItemRvListItemBinding  binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }
        public void bind(int position) {
            // Content type "private" shows the thumbnail view; any other type hides it.
            if (((Item)items.get(position)).getContent_type().equals("private"))
                binding.thumbnail.setVisibility(View.VISIBLE);
            else
                binding.thumbnail.setVisibility(View.GONE);
            // Each bind replaces the adapter's shared dialog with a new one built on this item's
            // context.
            loadingDialog = new LoadingDialog(itemView.getContext());
            Glide.with(itemView.getContext())
                    .load(((Item) items.get(position)).getThumb_name())
                    .into(binding.badge);
            // The listener captures the position at bind time, and AdEventCallback later checks
            // that position against the list size.
            binding.badge.setOnClickListener(new ItemClickListener(this, position));
        }
    }
}
