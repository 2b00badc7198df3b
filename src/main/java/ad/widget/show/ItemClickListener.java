package ad.widget.show;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.Serializable;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.LiveActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;

/**
 * Click handler for a wallpaper row, bound to the position it had when bound.
 */
public class ItemClickListener extends InterstitialHelper {

    public final LiveAdapter.LiveItemHolder holder;
    public final int position;

    public ItemClickListener(LiveAdapter.LiveItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClicked(View v) {
        // This event is logged on both screens. The category screen adds a second event below.
        MyApplication.getInstance().trackEvent("action_inapp", new EventParam("action_type", "click"), new EventParam("action_name", "MainScr_LiveTab_Item_Click"));
        String placement;
        if (holder.adapter.fromMainScreen) {
            placement = "mainscr_livetab_click";
        } else {
            MyApplication.getInstance().trackEvent("action_inapp", new EventParam("action_type", "click"), new EventParam("action_name", "CategoryScr_Wallpaper_Click"));
            placement = "categoryscr_click_item";
        }
        // Items named "AdVertisement" skip the interstitial and open their download value as a
        // URI. The resolveActivity check keeps startActivity from running when no app handles the
        // intent. Other failures are caught and printed.
        if (holder.adapter.items != null && position < holder.adapter.items.size() && ((Datum) holder.adapter.items.get(position)).getName().equals("AdVertisement")) {
            InterstitialHelper.reset();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(((Datum) holder.adapter.items.get(position)).getDownload()));
                if (intent.resolveActivity(holder.itemView.getContext().getPackageManager()) != null) {
                    holder.itemView.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (WallpaperUtils.shouldShowInterstitial()) {
                // The row context must be an Activity. DelayedAction runs the loading dialog for
                // 1500 ms around the ad, and AdDismissListener opens the wallpaper afterwards.
                holder.adapter.adManager.showInterstitial((Activity) holder.itemView.getContext(), placement, new AdDismissListener(this),
                        new DelayedAction(this, 1500));
            } else {
                InterstitialHelper.reset();
                // No-ad path: the counter rises by one per click, e.g. 2 becomes 3, and the
                // wallpaper opens at once.
                int localInterstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(),
                        SharedPreferenceManager.localInterstitialAdCounterKey);
                localInterstitialAdCounter++;
                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, localInterstitialAdCounter);
                if (holder.adapter.items != null && position < holder.adapter.items.size()) {
                    Intent intent = new Intent(holder.itemView.getContext(), LiveActivity.class);
                    intent.putExtra("ItemLiveWall", (Serializable) holder.adapter.items.get(position));
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        }
    }
}
