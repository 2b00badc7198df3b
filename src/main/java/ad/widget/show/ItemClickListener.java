/*
 * Routes a click on a bound row to one of three handlers, chosen by which constructor filled a
 * holder field. The live holder is checked first, then the thumbnail holder, and the trending
 * holder is the fallback. Each handler either asks its adapter's ad manager for an interstitial,
 * passing a result callback and a 1500 ms loading-dialog timer built from this listener, or skips
 * the ad, bumps the locally stored interstitial counter and opens the target screen at once. The
 * callbacks read this listener's holders and position back, so those final fields stay fixed for
 * its lifetime.
 */
package ad.widget.show;

import kotlin.Pair;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.LiveActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;

/**
 * Click handler for a wallpaper row, bound to the position it had when bound. Each of the three
 * list adapters makes it with its own row holder: a live wallpaper row (LiveAdapter) opens
 * LiveActivity; a thumbnail (WallpaperAdapter, with its ad placement name) and a trending row
 * (WallpaperListAdapter2) open the detail pager. Either may go through an interstitial first.
 */
public class ItemClickListener extends InterstitialHelper {

    /**
     * Set only by the live-row constructor; the other constructors leave it null, and onClicked
     * relies on that to pick the handler.
     */
    public final LiveAdapter.LiveItemHolder holder;
    public final WallpaperAdapter.ItemViewHolder itemViewHolder;
    /**
     * Ad placement name passed to showAd for thumbnail clicks; null for the other two kinds.
     */
    public final String eventName;
    public final WallpaperListAdapter2.ItemViewHolder viewHolder;
    /**
     * Adapter index captured at bind time; handlers check it against the current list size before
     * reading an item.
     */
    public final int position;

    public ItemClickListener(LiveAdapter.LiveItemHolder holder, int position) {
        this.holder = holder;
        this.itemViewHolder = null;
        this.eventName = null;
        this.viewHolder = null;
        this.position = position;
    }

    public ItemClickListener(WallpaperAdapter.ItemViewHolder itemViewHolder, String eventName, int position) {
        this.holder = null;
        this.itemViewHolder = itemViewHolder;
        this.eventName = eventName;
        this.viewHolder = null;
        this.position = position;
    }

    public ItemClickListener(WallpaperListAdapter2.ItemViewHolder viewHolder, int position) {
        this.holder = null;
        this.itemViewHolder = null;
        this.eventName = null;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    /**
     * Because each constructor sets only one holder, the order of these checks picks the handler;
     * when both of the first two holders are null, the trending handler runs and needs viewHolder
     * to be set.
     */
    @Override
    public void onClicked(View view) {
        if (holder != null) {
            onLiveItemClicked(view);
        } else if (itemViewHolder != null) {
            onThumbnailClicked(view);
        } else {
            onTrendingItemClicked(view);
        }
    }

    public void onLiveItemClicked(View v) {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "MainScr_LiveTab_Item_Click"));
        String placement;
        // Main-screen rows use the live tab placement; elsewhere an extra category click event is
        // logged and the category placement is used.
        if (holder.adapter.fromMainScreen) {
            placement = "mainscr_livetab_click";
        } else {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "CategoryScr_Wallpaper_Click"));
            placement = "categoryscr_click_item";
        }
        // A row whose name is "AdVertisement" is a promotion entry: its download field is opened
        // as a URL by whatever app handles ACTION_VIEW, with no interstitial and no counter
        // change.
        if (holder.adapter.items != null && position < holder.adapter.items.size() && ((Datum) holder.adapter.items.get(position)).getName().equals("AdVertisement")) {
            InterstitialHelper.reset();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(((Datum) holder.adapter.items.get(position)).getDownload()));
                // resolveActivity returns null when no installed app can handle the URL, so the
                // start is skipped instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(holder.itemView.getContext().getPackageManager()) != null) {
                    holder.itemView.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                // Parse or start failures are only logged, so the click then has no effect.
                e.printStackTrace();
            }
        } else {
            if (WallpaperUtils.shouldShowInterstitial()) {
                // The ad result decides what happens next: AdDismissListener opens LiveActivity
                // after the ad closes or fails, and DelayedAction shows the loading dialog for
                // 1500 ms in the meantime.
                holder.adapter.adManager.showInterstitial((Activity) holder.itemView.getContext(), placement, new AdDismissListener(this),
                        new DelayedAction(this, 1500));
            } else {
                // No ad this time: clear InterstitialHelper state and increment the stored
                // counter, for example from 2 to 3.
                InterstitialHelper.reset();
                int localInterstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(),
                        SharedPreferenceManager.localInterstitialAdCounterKey);
                localInterstitialAdCounter++;
                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, localInterstitialAdCounter);
                if (holder.adapter.items != null && position < holder.adapter.items.size()) {
                    Intent intent = new Intent(holder.itemView.getContext(), LiveActivity.class);
                    // The item travels as a Serializable extra named ItemLiveWall, so the list
                    // element must implement Serializable or this cast throws.
                    intent.putExtra("ItemLiveWall", (Serializable) holder.adapter.items.get(position));
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        }
    }

    public void onThumbnailClicked(View view) {
        if (WallpaperUtils.shouldShowInterstitial()) {
            // Thumbnail clicks use the adapter's own placement name and their own callback and
            // timer types, unlike the live path.
            itemViewHolder.adapter.adManager.showAd(
                    (Activity) itemViewHolder.itemView.getContext(),
                    eventName,
                    new AdDismissCallback(this),
                    new DelayedDialogTask(this, 1500L)
            );
        } else {
            // Same read, add one and save of the stored counter as the other no-ad paths.
            int adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter + 1);
            ArrayList<Item> items = itemViewHolder.adapter.items;
            if (items != null && position < items.size()) {
                // The whole list is stored on the application object; the intent carries only the
                // category, position, filter state and names.
                MyApplication.getInstance().setItems(itemViewHolder.adapter.items);
                Intent intent = new Intent(itemViewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
                intent.putExtra("Category", itemViewHolder.adapter.items.get(position).getCategory_id());
                intent.putExtra("filter", itemViewHolder.adapter.filter);
                intent.putExtra("lastRandom", itemViewHolder.adapter.lastRandom);
                intent.putExtra("Position", position);
                // Only the search screen adds its keyword; categoryName must be non-null here, or
                // equals throws.
                if(itemViewHolder.adapter.categoryName.equals("SearchActivity")){
                    intent.putExtra("searchkeyword", itemViewHolder.adapter.searchKeyword);
                }
                intent.putExtra("CatName", itemViewHolder.adapter.categoryName);
                itemViewHolder.itemView.getContext().startActivity(intent);
            }
        }
    }

    public void onTrendingItemClicked(View view) {
        // Logged before the ad decision, so it fires whether or not an interstitial shows.
        MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "MainScr_RegularItem_Click"));
        if (WallpaperUtils.shouldShowInterstitial()) {
            viewHolder.adapter.adManager.showAd((Activity) viewHolder.itemView.getContext(), "mainscr_trendingtab_click", new AdEventCallback(this), new LoadingDialogTimer(this, 1500));
        } else {
            // Read, increment and save of the counter, done in one expression.
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey) + 1);
            if (viewHolder.adapter.items != null && position < viewHolder.adapter.items.size()) {
                MyApplication.getInstance().setItems(viewHolder.adapter.items);
                Intent intent = new Intent(viewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
                intent.putExtra("filter",viewHolder.adapter.filter);
                intent.putExtra("lastRandom",viewHolder.adapter.lastRandom );
                intent.putExtra("Position", position);
                // Trending rows always send the name Home rather than an adapter value, and send
                // no Category extra.
                intent.putExtra("CatName", "Home");
                viewHolder.itemView.getContext().startActivity(intent);
            }
        }
    }
}
