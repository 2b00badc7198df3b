package ad.widget.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

/**
 * Handles a thumbnail click. It either goes through an interstitial or opens the detail pager
 * directly.
 */
public class ItemClickListener extends InterstitialHelper {

    public final WallpaperAdapter.ItemViewHolder itemViewHolder;
    public final String eventName;
    public final int position;

    public ItemClickListener(WallpaperAdapter.ItemViewHolder itemViewHolder, String eventName, int position) {
        this.itemViewHolder = itemViewHolder;
        this.eventName = eventName;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When an ad is due, AdDismissCallback opens the pager after the ad ends or fails. 1500 ms
        // goes to the dialog timer.
        if (WallpaperUtils.shouldShowInterstitial()) {
            itemViewHolder.adapter.adManager.showAd(
                    (Activity) itemViewHolder.itemView.getContext(),
                    eventName,
                    new AdDismissCallback(this),
                    new DelayedDialogTask(this, 1500L)
            );
        } else {
            // Each click without an ad adds one to the shared counter. AdDismissCallback sets it
            // back to 0.
            int adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter + 1);
            ArrayList<Item> items = itemViewHolder.adapter.items;
            // The position was captured at bind time. If the list has shrunk since then, the click
            // does nothing.
            if (items != null && position < items.size()) {
                MyApplication.getInstance().setItems(itemViewHolder.adapter.items);
                Intent intent = new Intent(itemViewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
                intent.putExtra("Category", itemViewHolder.adapter.items.get(position).getCategory_id());
                intent.putExtra("filter", itemViewHolder.adapter.filter);
                intent.putExtra("lastRandom", itemViewHolder.adapter.lastRandom);
                intent.putExtra("Position", position);
                if(itemViewHolder.adapter.categoryName.equals("SearchActivity")){
                    intent.putExtra("searchkeyword", itemViewHolder.adapter.searchKeyword);
                }
                intent.putExtra("CatName", itemViewHolder.adapter.categoryName);
                itemViewHolder.itemView.getContext().startActivity(intent);
            }
        }
    }
}
