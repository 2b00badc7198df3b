package ad.widget.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;

/**
 * Handles a click on a wallpaper row. It logs the click, then either shows an interstitial or
 * increments the local ad counter and opens the viewer directly.
 */
public class ItemClickListener extends InterstitialHelper {
    public final WallpaperListAdapter2.ItemViewHolder viewHolder;
    public final int position;

    public ItemClickListener(WallpaperListAdapter2.ItemViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }


    @Override
    public void onViewClicked(View view) {
        MyApplication.getInstance().trackEvent("action_inapp", new EventParam("action_type", "click"), new EventParam("action_name", "MainScr_RegularItem_Click"));
        if (WallpaperUtils.shouldShowInterstitial()) {
            // Navigation for this path happens in AdEventCallback. The loading dialog runs for
            // 1500 ms.
            viewHolder.adapter.adManager.showAd((Activity) viewHolder.itemView.getContext(), "mainscr_trendingtab_click", new AdEventCallback(this), new LoadingDialogTimer(this, 1500));
        } else {
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey) + 1);
            // Skips navigation if the list has shrunk below the position captured at bind time.
            if (viewHolder.adapter.items != null && position < viewHolder.adapter.items.size()) {
                MyApplication.getInstance().setItems(viewHolder.adapter.items);
                Intent intent = new Intent(viewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
                intent.putExtra("filter",viewHolder.adapter.filter);
                intent.putExtra("lastRandom",viewHolder.adapter.lastRandom );
                intent.putExtra("Position", position);
                intent.putExtra("CatName", "Home");
                viewHolder.itemView.getContext().startActivity(intent);
            }
        }
    }
}
