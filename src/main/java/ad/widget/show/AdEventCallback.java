/*
 * Reacts to the end of an interstitial ad shown for a wallpaper tap. Whether the ad is closed or
 * fails to show, it calls InterstitialHelper.reset(), updates the stored interstitial counter, and
 * opens the full-screen wallpaper pager at the tapped position. A dismiss resets the counter to 0,
 * while a failure adds one to it. The item list, filter and lastRandom all come from the adapter
 * behind the tap listener.
 */
package ad.widget.show;

import android.content.Intent;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemViewPagerActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;

// Sự kiện khi Ad được đóng hoặc hiển thị thất bại
public class AdEventCallback implements AdShowListener {
    /**
     * Supplies the tapped position and, through its view holder, the adapter and the context used
     * to start the pager.
     */
    public final ItemClickListener clickListener;

    public AdEventCallback(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdsDismiss() {
        InterstitialHelper.reset();
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
        // The pager opens only if the list exists and the position is still inside it, so a
        // position past the end of a changed list opens nothing.
        if (clickListener.viewHolder.adapter.items != null && clickListener.position < clickListener.viewHolder.adapter.items.size()) {
            MyApplication.getInstance().setItems(clickListener.viewHolder.adapter.items);
            Intent intent = new Intent(clickListener.viewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
            intent.putExtra("filter",clickListener.viewHolder.adapter.filter);
            intent.putExtra("lastRandom",clickListener.viewHolder.adapter.lastRandom );
            intent.putExtra("Position", clickListener.position);
            intent.putExtra("CatName", "Home");
            clickListener.viewHolder.itemView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAdsShowFail(IKAdError adError) {
        InterstitialHelper.reset();
        // Example: a stored count of 2 becomes 3 here, whereas a dismiss always writes 0.
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey) + 1);
        if (clickListener.viewHolder.adapter.items != null && clickListener.position < clickListener.viewHolder.adapter.items.size()) {
            MyApplication.getInstance().setItems(clickListener.viewHolder.adapter.items);
            Intent intent = new Intent(clickListener.viewHolder.itemView.getContext(), CategoryItemViewPagerActivity.class);
            intent.putExtra("filter",clickListener.viewHolder.adapter.filter);
            intent.putExtra("lastRandom",clickListener.viewHolder.adapter.lastRandom );
            intent.putExtra("Position", clickListener.position);
            intent.putExtra("CatName", "Home");
            clickListener.viewHolder.itemView.getContext().startActivity(intent);
        }
    }

    @Override
    public void onAdsShowed() {

    }

    @Override
    public void onAdsShowTimeout() {

    }

}
