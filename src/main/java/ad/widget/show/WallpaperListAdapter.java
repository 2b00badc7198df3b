/*
 * Feeds a RecyclerView with wallpaper rows and native ad slots from one shared list of Item
 * objects. getItemViewType picks the holder and onBindViewHolder fills it. A row tap runs
 * ItemClickListener, which either shows an interstitial through AdDisplayHelper while
 * DelayedDialogTask shows and hides the shared loading dialog, or counts the tap in shared
 * preferences and opens CategoryItemViewPagerActivity directly. AdCallback opens the same activity
 * after the ad closes or fails. Before each launch the whole list is handed to MyApplication, and
 * the intent carries category, filter, lastRandom, position and category name.
 */
package ad.widget.show;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemProgressBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

public class WallpaperListAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor with the caller's list object, so updateItems edits that same
     * list rather than a copy.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * filter and lastRandom are set by each updateItems call and passed on as intent extras when a
     * row opens the pager.
     */
    public String filter;
    public long lastRandom;
    public Activity activity;
    /**
     * Holds the most recently bound ad holder; each ad bind overwrites it.
     */
    public NativeAdViewHolder4 nativeAdHolder;
    /**
     * Shared loading dialog: every item bind replaces it with a new LoadingDialog, and
     * DelayedDialogTask shows and dismisses whichever instance is current.
     */
    public Dialog dialog = null;

    /**
     * Both bindings keep only the latest inflated view, as onCreateViewHolder overwrites them.
     */
    public ItemRvListItemBinding itemBinding;
    public AdsviewNativeRvBinding adBinding;

    public AdDisplayHelper adHelper;

    public String category;
    public String catName;

    public WallpaperListAdapter(Activity activity, ArrayList items, String catName, String category) {
        this.items = items;
        this.activity = activity;
        this.catName = catName;
        this.category = category;
        this.adHelper = new AdDisplayHelper();
    }

    /**
     * With reset the list contents are replaced and the view fully refreshed; otherwise a
     * non-empty batch is appended, and an empty one changes nothing but filter and lastRandom,
     * which are stored in every case.
     */
    public void updateItems(ArrayList items, boolean reset, String filter, long lastRandom) {
        this.filter = filter;
        this.lastRandom = lastRandom;
        if (reset) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            if (items.size() != 0) {
                this.items.addAll(items);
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
        // items with images id "-1" are native ad slots
        if (((Item) this.items.get(position)).getImages_id().equals("-1")) {
            return ViewTypes.TYPE_NATIVE_AD;
        } else
            return ViewTypes.TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdViewHolder4) {
            nativeAdHolder = (NativeAdViewHolder4) holder;

            String adId = SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.NATIVE_AD);
            boolean isPurched = SharedPreferenceManager.getBoolean2(activity, SharedPreferenceManager.purchasedKey);
            // The ad is bound only when a native ad id is stored and the purchasedKey flag reads
            // true; otherwise the ad holder is left as created. bindAd gets true when this item
            // already carries a native ad object.
            if (!adId.equals("") && isPurched) {
                String adKey = SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.NATIVE_AD);
                String adPosKey = "mainscr_liveregulartab_scroll";

                if (((Item) items.get(position)).getNativeAd() == null) {
                    nativeAdHolder.bindAd(items, position, false, adPosKey, adKey);
                } else {
                    nativeAdHolder.bindAd(items, position, true, adPosKey, adKey);
                }
            }


        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than item or native ad gets a progress spinner holder.
        if (viewType == ViewTypes.TYPE_ITEM) {
            itemBinding = ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemBinding);
        } else if (viewType == ViewTypes.TYPE_NATIVE_AD) {
            adBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdViewHolder4(adBinding);
        } else {
            ItemProgressBinding progressBinding = ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgressViewHolder(progressBinding);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemRvListItemBinding binding;

        public ItemViewHolder(ItemRvListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The image view is hidden once per holder, and bind never shows it again.
            binding.image.setVisibility(View.GONE);
        }

        public void bind(int position) {

            String type = ((Item) items.get(position)).getContent_type();

            // Only content type private shows the thumbnail view; the thumb image itself is loaded
            // into the badge view, which is also the tap target.
            if (type.equals("private")) {
                binding.thumbnail.setVisibility(View.VISIBLE);
            } else {
                binding.thumbnail.setVisibility(View.GONE);
            }


            com.bumptech.glide.Glide.with(itemView.getContext()).load(((Item) items.get(position)).getThumb_name()).into(binding.badge);

            // Each bind swaps the shared dialog for one tied to this row's context, so the last
            // bound row decides which dialog is used.
            dialog = new LoadingDialog(itemView.getContext());
            // The listener captures the position at bind time, which is why the click paths check
            // it against the current list size.
            binding.badge.setOnClickListener(new ItemClickListener(this, position));
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public CircularProgressIndicator progressIndicator;

        public ProgressViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
            progressIndicator = binding.progressIndicator;
        }
    }

    public class ItemClickListener extends InterstitialHelper {

        public final WallpaperListAdapter.ItemViewHolder itemHolder;
        public final int position;

        public ItemClickListener(WallpaperListAdapter.ItemViewHolder itemHolder, int position) {
            this.itemHolder = itemHolder;
            this.position = position;
        }

        @Override
        public void onClicked(View view) {
            // When an interstitial is due, navigation waits for AdCallback, and DelayedDialogTask,
            // given 1500, covers the wait with the loading dialog.
            if (WallpaperUtils.shouldShowInterstitial()) {
                Activity activity = (Activity) itemHolder.itemView.getContext();
                WallpaperListAdapter.this.adHelper.showAd(activity, "mainscr_click_item", new AdCallback(this), new DelayedDialogTask(this, 1500));
            } else {
                // Without an ad, the local interstitial counter goes up by one before the pager
                // opens, the same step taken when an ad fails.
                int c = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, c + 1);
                if (WallpaperListAdapter.this.items != null) {
                    // A stale position past the end of the list skips the launch without any
                    // message.
                    if (position < WallpaperListAdapter.this.items.size()) {
                        // The pager gets the whole list through MyApplication, while the intent
                        // carries only the index and the filter context. Keep these extras in step
                        // with the two copies in AdCallback.
                        MyApplication.getInstance().setItems(WallpaperListAdapter.this.items);

                        Intent intent = new Intent(itemHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);

                        intent.putExtra("Category", getCategory(WallpaperListAdapter.this));
                        intent.putExtra("filter", WallpaperListAdapter.this.filter);
                        intent.putExtra("lastRandom", WallpaperListAdapter.this.lastRandom);
                        intent.putExtra("Position", position);
                        intent.putExtra("CatName", getCatName(WallpaperListAdapter.this));

                        itemHolder.itemView.getContext().startActivity(intent);
                    }
                }
            }
        }
    }

    public class AdCallback implements AdShowListener {
        public final ItemClickListener clickListener;

        public AdCallback(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Showing and timing out take no action, so this callback opens nothing after a timeout.
         */
        @Override
        public void onAdsShowed() {}

        @Override
        public void onAdsDismiss() {

            // After the ad closes the helper is reset and the counter starts again at 0, then the
            // tapped item opens.
            InterstitialHelper.reset();
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
            ItemClickListener itemClickListener = clickListener;
            if (WallpaperListAdapter.this.items != null && itemClickListener.position < WallpaperListAdapter.this.items.size()) {
                MyApplication.getInstance().setItems(WallpaperListAdapter.this.items);

                final Intent CatItemPager = new Intent(itemClickListener.itemHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
                CatItemPager.putExtra("Category", getCategory(WallpaperListAdapter.this));
                CatItemPager.putExtra("filter", WallpaperListAdapter.this.filter);
                CatItemPager.putExtra("lastRandom", WallpaperListAdapter.this.lastRandom);
                CatItemPager.putExtra("Position", itemClickListener.position);
                CatItemPager.putExtra("CatName", getCatName(WallpaperListAdapter.this));
                itemClickListener.itemHolder.itemView.getContext().startActivity(CatItemPager);
            }

        }

        @Override
        public void onAdsShowTimeout() {}

        @Override
        public void onAdsShowFail(IKAdError adError) {
            // A failed ad also resets the helper but raises the counter by one instead of clearing
            // it, then opens the item anyway.
            InterstitialHelper.reset();
            int c = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, c + 1);
            ItemClickListener itemClickListener = clickListener;

            if (WallpaperListAdapter.this.items != null && itemClickListener.position < WallpaperListAdapter.this.items.size()) {
                MyApplication.getInstance().setItems(WallpaperListAdapter.this.items);

                final Intent CatItemPager = new Intent(itemClickListener.itemHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
                CatItemPager.putExtra("Category", getCategory(WallpaperListAdapter.this));
                CatItemPager.putExtra("filter", WallpaperListAdapter.this.filter);
                CatItemPager.putExtra("lastRandom", WallpaperListAdapter.this.lastRandom);
                CatItemPager.putExtra("Position", itemClickListener.position);
                CatItemPager.putExtra("CatName", getCatName(WallpaperListAdapter.this));
                itemClickListener.itemHolder.itemView.getContext().startActivity(CatItemPager);
            }

        }
    }

    /**
     * Drives the loading dialog around the interstitial: onStart shows it and onFinish dismisses
     * it, each only while the activity is neither finishing nor destroyed.
     */
    public class DelayedDialogTask extends CountdownTimer {
        public final ItemClickListener clickListener;

        public DelayedDialogTask(ItemClickListener clickListener, long rs) {
            super(rs);
            this.clickListener = clickListener;
        }

        @Override
        public void onStart() {

            // The row's context is cast to Activity, and the adapter's activity is used only if
            // that yields null.
            Activity baseActivity = (Activity) clickListener.itemHolder.itemView.getContext();
            if (baseActivity == null) {
                baseActivity = getActivity(WallpaperListAdapter.this);
            }

            if (baseActivity != null && !baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                if (WallpaperListAdapter.this.dialog != null) {
                    WallpaperListAdapter.this.dialog.show();

                    return;
                }
            }
            // Past this check the activity is alive and no dialog exists yet, so one is created
            // for it.
            if (baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
                return;
            }

            WallpaperListAdapter.this.dialog = new LoadingDialog(baseActivity);
            WallpaperListAdapter.this.dialog.show();
        }

        @Override
        public void onFinish() {
            Activity baseActivity = (Activity) clickListener.itemHolder.itemView.getContext();
            if (baseActivity == null) {
                baseActivity = getActivity(WallpaperListAdapter.this);
            }

            if (baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
                return;
            }


            // Dismiss is skipped when the dialog is absent or already hidden.
            if (WallpaperListAdapter.this.dialog != null && WallpaperListAdapter.this.dialog.isShowing()) {
                WallpaperListAdapter.this.dialog.dismiss();
            }
        }
    }

    /**
     * Static accessors read the adapter's fields for the inner listener classes.
     */
    public static String getCategory(WallpaperListAdapter obj) {
        return obj.category;
    }

    public static String getCatName(WallpaperListAdapter obj) {
        return obj.catName;
    }

    public static Activity getActivity(WallpaperListAdapter obj) {
        return obj.activity;
    }
}
