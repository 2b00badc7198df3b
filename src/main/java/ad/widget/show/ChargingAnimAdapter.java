/*
 * Adapts a list of charging-animation entries for a RecyclerView, mixing content rows with
 * native-ad rows. An entry whose id equals "-1" is an ad placeholder and every other entry is a
 * content row. Tapping a content row logs an event and then takes one of two paths. It either
 * shows an interstitial while a timed loading dialog runs and opens the detail activity when the
 * ad is dismissed or fails, or it bumps a stored click counter and opens the activity at once. All
 * holders share the adapter's item list and its single loadingDialog field.
 */
package ad.widget.show;

import kotlin.Pair;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ShowCAnimationActivity;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemProgressBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

public class ChargingAnimAdapter extends RecyclerView.Adapter {
    /**
     * onCreateViewHolder tests this value before ViewTypes.ITEM, so the ad layout would take
     * precedence if the two values were ever equal.
     */
    public int adViewType=1;
    public Activity activity;
    public ArrayList<Datum> items = new ArrayList<>();
    /**
     * Shared by every row: each bind replaces it, and the interstitial timer shows and dismisses
     * whichever instance is stored here at that moment.
     */
    public Dialog loadingDialog=null;
    /**
     * Each of these holds only the most recently inflated binding and is overwritten on every
     * onCreateViewHolder call.
     */
    public AdsviewNativeRvBinding adBinding;
    public ItemRvListItemBinding itemBinding;
    public AdDisplayHelper adLoader=new AdDisplayHelper();

    public ChargingAnimAdapter(Activity activity, ArrayList<Datum> items) {
        this.activity = activity;
        // The caller's list is kept by reference, so updateItems clears and refills the caller's
        // own list object.
        this.items = items;
    }

    public void updateItems(ArrayList<Datum> newItems,boolean isRefresh) {
        // A refresh replaces all contents, while a non-refresh call appends and skips notifying
        // when the new batch is empty, so a page with no results costs no redraw.
        if (isRefresh) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }else {
            if (newItems.size()!=0) {
                items.addAll(newItems);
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
        // The "-1" id marks an ad placeholder inserted into the data; any other id renders as a
        // normal item.
        if (items.get(position).getCharginganimation_id().equals("-1")) {
            return adViewType;
        }
        else {
            return ViewTypes.ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdViewHolder3) {
            NativeAdViewHolder3 adHolder = (NativeAdViewHolder3) holder;
            // The ad row is bound only when the stored native-ad key is non-empty and the flag
            // under purchasedKey reads true; otherwise the holder keeps whatever it last showed.
            if (!SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.NATIVE_AD_KEY).equals("")&& (SharedPreferenceManager.getBoolean2(activity,SharedPreferenceManager.purchasedKey))) {
                // The boolean passed to bindAd is true only when the entry already carries a
                // native ad object.
                if (items.get(position).getNativeAd() == null) {
                    adHolder.bindAd(items, position, false,SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.NATIVE_AD_KEY));
                }else {
                    adHolder.bindAd(items, position,true,SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.NATIVE_AD_KEY));
                }
            }
        }
        else if (holder instanceof ItemHolder) {
            ItemHolder listingHolder = (ItemHolder) holder;
            listingHolder.bind(position);
        }

    }
    @NonNull
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than adViewType or ViewTypes.ITEM falls through to a progress row,
        // although getItemViewType here returns only those two.
        if (viewType==adViewType) {
            adBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdViewHolder3(adBinding);
        } else if (viewType==ViewTypes.ITEM) {
            itemBinding = ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemHolder(itemBinding);
        } else {
            ItemProgressBinding binding = ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgressHolder(binding);
        }
    }
    public class ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public ItemRvListItemBinding binding;

        public ItemHolder(ItemRvListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {
            // Only entries with content type "private" show the thumbnail view; all others hide
            // it.
            if (items.get(position).getContent_type().equals("private")) {
                binding.thumbnail.setVisibility(View.VISIBLE);
            }else {
                binding.thumbnail.setVisibility(View.GONE);
            }
            // The entry's getVideo value is loaded by Glide into the badge image, which also acts
            // as the click target.
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(items.get(position).getVideo())
                    .into(binding.badge);
            // A fresh dialog is built on every bind and stored in the shared field, so the timer
            // acts on the dialog from the most recently bound row.
            loadingDialog = new LoadingDialog(itemView.getContext());
            // The listener captures the position at bind time, which is why each later use checks
            // it against the current list size.
            binding.badge.setOnClickListener(new ItemClickListener(this,position));

        }

        public class ItemClickListener extends InterstitialHelper {

            ItemHolder holder;
            int position;

            public ItemClickListener(ItemHolder holder, int position) {


                this.holder = holder;
                this.position = position;
            }
            @Override
            public void onClicked(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"),new Pair("action_name", "MainScr_ChargingItem_Click"));
                // One branch defers navigation to the ad callbacks; the other counts the click and
                // navigates immediately.
                if (WallpaperUtils.shouldShowInterstitial()) {
                    // The timer is given 1500 milliseconds: its onStart shows the loading dialog
                    // and its onFinish dismisses it, independent of the ad callbacks.
                    adLoader.showInterstitial((Activity)holder.itemView.getContext(), "mainscr_chargingtab_click", new AdCallback(this),new DismissTimer(this,1500));
                }
                else {
                    {
                        // Clicks that show no interstitial add one to the stored counter; a
                        // dismissed interstitial resets it to 0 and a failed one adds one.
                        int CA=SharedPreferenceManager.getInt2(MyApplication.getInstance(),SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(),SharedPreferenceManager.localInterstitialAdCounterKey,CA+1);
                    }
                    // Guards against the list having shrunk since bind, for example after a
                    // refreshing updateItems call.
                    if (items != null && position < items.size()) {
                        Intent intent = new Intent(holder.itemView.getContext(), ShowCAnimationActivity.class);
                        intent.putExtra("ItemChargingAnim", items.get(position));
                        holder.itemView.getContext().startActivity(intent);
                    }
                }

            }
            /**
             * Only dismissal and failure act; onAdsShowed and onAdsShowTimeout are empty, so a
             * timeout opens nothing.
             */
            public class AdCallback implements AdShowListener {
                private final ItemClickListener listener;

                public AdCallback(ItemClickListener listener) {
                    this.listener = listener;
                }
                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsDismiss() {
                    // Clears the helper state and zeroes the counter before navigating, so the
                    // next count starts fresh after a shown ad.
                    InterstitialHelper.reset();
                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);

                    if (items != null && listener.position < items.size()) {
                        Intent intent = new Intent(listener.holder.itemView.getContext(), ShowCAnimationActivity.class);
                        intent.putExtra("ItemChargingAnim", items.get(listener.position));
                        listener.holder.itemView.getContext().startActivity(intent);
                    }
                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    {
                        // A failed show is counted like a click without an ad, and the user still
                        // reaches the detail screen.
                        int CA=SharedPreferenceManager.getInt2(MyApplication.getInstance(),SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(),SharedPreferenceManager.localInterstitialAdCounterKey,CA+1);
                    }
                   InterstitialHelper.reset();
                    if (items != null && listener.position < items.size()) {
                        Intent intent = new Intent(listener.holder.itemView.getContext(), ShowCAnimationActivity.class);
                        intent.putExtra("ItemChargingAnim", items.get(listener.position));
                        listener.holder.itemView.getContext().startActivity(intent);
                    }

                }

                @Override
                public void onAdsShowTimeout() {

                }
            }
            /**
             * Ties the shared loading dialog to a countdown of the given length.
             */
            public class DismissTimer extends CountdownTimer {
                private final ItemClickListener listener;
                public DismissTimer(ItemClickListener listener,long millis) {
                    super(millis);
                    this.listener=listener;
                }

                @Override
                public void onFinish() {
                    // Falls back to the adapter's activity when the row's context is null.
                    Activity currentActivity = (Activity) listener.holder.itemView.getContext();
                    if (currentActivity == null) {
                        currentActivity = activity;
                    }
                    // The dialog is touched only while the activity is neither finishing nor
                    // destroyed, since showing or dismissing a window on a dead activity fails.
                    if (currentActivity!=null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                        if (loadingDialog!=null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onStart() {
                    Activity currentActivity = (Activity) listener.holder.itemView.getContext();
                    if (currentActivity == null) {
                        currentActivity = activity;
                    }
                    if (currentActivity!=null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                        // Reuses the shared dialog when one exists and otherwise creates it
                        // against the current activity.
                        if (loadingDialog!=null) {
                            loadingDialog.show();
                        }else {
                            loadingDialog=new LoadingDialog(currentActivity);
                            loadingDialog.show();

                        }
                    }

                }
            }
        }
    }

    // Progress Holder
    public static class ProgressHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        /**
         * Exposes the progress indicator from the inflated binding for callers to drive.
         */
        public CircularProgressIndicator progressIndicator;

        public ProgressHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
            this.progressIndicator = binding.progressIndicator;
        }
    }
}
