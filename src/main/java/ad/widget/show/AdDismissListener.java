/*
 * Handles the outcome of an interstitial shown before a live wallpaper row opens. Whether the ad
 * is dismissed or fails to show, it clears InterstitialHelper's state and then opens LiveActivity
 * with the clicked row's item. Only the handling of the stored counter differs between the two
 * outcomes, and the show and timeout callbacks do nothing.
 */
package ad.widget.show;

import android.content.Intent;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.Serializable;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.LiveActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;

public class AdDismissListener implements AdShowListener {
    /**
     * The live-row listener whose holder and position pick the item to open; both handlers
     * dereference its holder, so it must be the live-row kind.
     */
    public final ItemClickListener clickListener;

    public AdDismissListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdsShowed() {
    }

    @Override
    public void onAdsDismiss() {
        InterstitialHelper.reset();
        // A dismissed ad resets the local interstitial counter to zero, whereas a failed show
        // increments it below.
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
        // Guards against a list that shrank since the row was bound: with 3 items and position 3,
        // nothing opens.
        if (clickListener.holder.adapter.items != null && clickListener.position < clickListener.holder.adapter.items.size()) {
            Intent intent = new Intent(clickListener.holder.itemView.getContext(), LiveActivity.class);
            intent.putExtra("ItemLiveWall", (Serializable) clickListener.holder.adapter.items.get(clickListener.position));
            clickListener.holder.itemView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAdsShowFail(IKAdError ikAdError) {
        InterstitialHelper.reset();
        // Read, add one and save back, so a stored 2 becomes 3.
        int localInterstitialAdCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
        localInterstitialAdCounter++;
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, localInterstitialAdCounter);
        if (clickListener.holder.adapter.items != null && clickListener.position < clickListener.holder.adapter.items.size()) {
            Intent intent = new Intent(clickListener.holder.itemView.getContext(), LiveActivity.class);
            intent.putExtra("ItemLiveWall", (Serializable) clickListener.holder.adapter.items.get(clickListener.position));
            clickListener.holder.itemView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAdsShowTimeout() {
    }
}
