/*
 * Handles the result of an interstitial ad shown after a wallpaper item is tapped. When the ad is
 * dismissed or fails to show, it resets the interstitial helper, updates a stored ad counter and
 * opens the category pager on the tapped item. Dismissal sets the counter to zero and a failure
 * adds one to it. Both paths read the adapter's list, filter and search state through the click
 * listener at callback time, so they see any change made since the tap. Show and timeout events do
 * nothing.
 */
package ad.widget.show;

import android.content.Intent;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

public class AdDismissCallback implements AdShowListener {

    /**
     * Supplies both the view holder, which leads to the adapter and its state, and the tapped
     * position.
     */
    public final ItemClickListener clickListener;

    public AdDismissCallback(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onAdsDismiss() {
        InterstitialHelper.reset();
        // A completed ad restarts the stored interstitial count from zero.
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
        ArrayList<Item> items = clickListener.itemViewHolder.adapter.items;
        // The list may have changed while the ad was on screen, so an out-of-range position or a
        // null list skips navigation instead of throwing.
        if (items != null && clickListener.position < items.size()) {
            // The pager receives the whole list through the application instance; the intent
            // carries only the category, filter, seed and position.
            MyApplication.getInstance().setItems(clickListener.itemViewHolder.adapter.items);
            Intent intent = new Intent(clickListener.itemViewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
            intent.putExtra("Category", clickListener.itemViewHolder.adapter.items.get(clickListener.position).getCategory_id());
            intent.putExtra("filter", clickListener.itemViewHolder.adapter.filter);
            intent.putExtra("lastRandom", clickListener.itemViewHolder.adapter.lastRandom);
            intent.putExtra("Position", clickListener.position);
            // The keyword is only passed for the search screen; a null categoryName would throw
            // here.
            if(clickListener.itemViewHolder.adapter.categoryName.equals("SearchActivity")){
                intent.putExtra("searchkeyword", clickListener.itemViewHolder.adapter.searchKeyword);
            }
            intent.putExtra("CatName", clickListener.itemViewHolder.adapter.categoryName);
            clickListener.itemViewHolder.itemView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAdsShowed() {
        // No action needed here
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        InterstitialHelper.reset();
        // The ad failed to show, so the stored counter is raised by one instead of cleared, for
        // example 2 becomes 3.
        int adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter + 1);
        ArrayList<Item> items = clickListener.itemViewHolder.adapter.items;
        // The same range guard and navigation as the dismiss path, so a failed ad still opens the
        // tapped item.
        if (items != null && clickListener.position < items.size()) {
            MyApplication.getInstance().setItems(clickListener.itemViewHolder.adapter.items);
            Intent intent = new Intent(clickListener.itemViewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
            intent.putExtra("Category", clickListener.itemViewHolder.adapter.items.get(clickListener.position).getCategory_id());
            intent.putExtra("filter", clickListener.itemViewHolder.adapter.filter);
            intent.putExtra("lastRandom", clickListener.itemViewHolder.adapter.lastRandom);
            intent.putExtra("Position", clickListener.position);
            if(clickListener.itemViewHolder.adapter.categoryName.equals("SearchActivity")){
                intent.putExtra("searchkeyword", clickListener.itemViewHolder.adapter.searchKeyword);
            }
            intent.putExtra("CatName", clickListener.itemViewHolder.adapter.categoryName);
            clickListener.itemViewHolder.itemView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAdsShowTimeout() {
        // No action needed here
    }
}
