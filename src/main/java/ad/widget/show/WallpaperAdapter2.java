/*
 * Shows a list of wallpaper entries in a RecyclerView, where entries whose id is "-1" become
 * native ad rows and all others become image rows. Tapping an image row logs an analytics event
 * and then takes one of two paths. Either it shows an interstitial ad and opens
 * ThreeDDownloadActivity with the tapped entry once the ad is dismissed or fails, or it raises a
 * stored click counter and opens that screen at once. One loading dialog field is shared by all
 * rows: bind may replace it, and the ad countdown shows and dismisses it.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.Serializable;
import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ThreeDDownloadActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemProgressBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvListItemBinding;

public class WallpaperAdapter2 extends RecyclerView.Adapter {

    /**
     * Holds one image row; the placeholder drawable is set once at creation, and the remote image
     * is loaded on each bind.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        public ItemRvListItemBinding binding;

        /**
         * Created on each bind and fixed to the position bound then; each path that opens the
         * detail screen first checks that this position is still below the list size.
         */
        class ItemClickListener extends InterstitialHelper {
            private final ItemHolder itemHolder;
            private final int position;


            public ItemClickListener(ItemHolder holder, int adapterPosition) {
                this.itemHolder = holder;
                this.position = adapterPosition;
            }

            @Override
            public void onClicked(View v) {

                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair("action_type", "click"),
                        new Pair("action_name", "MainScr_3DItem_Click"));

                // The interstitial branch leaves navigation to AdShowCallback; the itemView
                // context must be an Activity, since it is cast without a check.
                if (WallpaperUtils.shouldShowInterstitial()) {

                    AdDisplayHelper adManager = WallpaperAdapter2.this.adManager;
                    Activity activity = (Activity) itemHolder.itemView.getContext();

                    // The ad call is handed a 1500 ms countdown whose start shows the loading
                    // dialog and whose finish dismisses it.
                    adManager.showInterstitial(activity,
                            "mainscr_3dtab_click",
                            new AdShowCallback(this),
                            new DialogDelayTask(this, 1500));


                } else {
                    // Without an ad, each tap raises the stored counter by one; only a dismissed
                    // ad sets it back to 0.
                    int counter1 = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                    counter1 = counter1 + 1;
                    // Increment the ad counter and save it
                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, counter1);


                    if (items != null) {
                        if (position < items.size()) {
                            Intent intent = new Intent(itemHolder.itemView.getContext(), ThreeDDownloadActivity.class);
                            // The entry travels as a Serializable extra under Item3dWall, so Datum
                            // must be Serializable or the cast throws.
                            intent.putExtra("Item3dWall", (Serializable) items.get(position));
                            itemHolder.itemView.getContext().startActivity(intent);
                        }
                    }

                }
            }

            /**
             * Brackets the interstitial with the shared loading dialog; both callbacks take the
             * row's context first and the adapter's activity second, and act only while that
             * activity is neither finishing nor destroyed.
             */
            private class DialogDelayTask extends CountdownTimer {
                private final ItemClickListener clickListener;

                public DialogDelayTask(ItemClickListener clickListener, long delayMillis) {
                    super(delayMillis);
                    this.clickListener = clickListener;
                }


                @Override
                public void onFinish() {
                    // Try to use itemView's context first, then fall back to WallpaperAdapter2.this
                    Activity activity = (Activity) clickListener.itemHolder.itemView.getContext();
                    if (activity == null) {
                        activity = getActivity(WallpaperAdapter2.this);
                    }

                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onStart() {

                    // Try to use itemView's context first, then fall back to WallpaperAdapter2.this
                    Activity activity = (Activity) clickListener.itemHolder.itemView.getContext();
                    if (activity == null) {
                        activity = getActivity(WallpaperAdapter2.this);
                    }

                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // An existing dialog, possibly built by bind on another row's context, is
                        // reused and shown; a new one is made only while the field is still null.
                        if (loadingDialog != null) {
                            loadingDialog.show();
                            return;
                        }
                    }

                    // If loadingDialog is null, create a new one only if we have a valid Activity
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        loadingDialog = new LoadingDialog(activity);
                        loadingDialog.show();
                    }
                }
            }

            /**
             * Receives the interstitial outcome; dismissal and failure both reset
             * InterstitialHelper and open the detail screen, but dismissal sets the counter to 0
             * while failure adds one to it.
             */
            private class AdShowCallback implements AdShowListener {
                private final ItemClickListener clickListener;

                public AdShowCallback(ItemClickListener clickListener) {
                    this.clickListener = clickListener;
                }

                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsDismiss() {
                    InterstitialHelper.reset();
                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                    if (items != null && position < items.size()) {
                        Intent intent = new Intent(clickListener.itemHolder.itemView.getContext(), ThreeDDownloadActivity.class);
                        intent.putExtra("Item3dWall", (Serializable) items.get(clickListener.position));
                        clickListener.itemHolder.itemView.getContext().startActivity(intent);
                    }
                }

                @Override
                public void onAdsShowTimeout() {

                }

                @Override
                public void onAdsShowFail(IKAdError error) {

                    InterstitialHelper.reset();
                    int counter1 = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                    counter1 = counter1 + 1;
                    // Increment the ad counter and save it
                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, counter1);
                    if (items != null && position < items.size()) {
                        Intent intent = new Intent(clickListener.itemHolder.itemView.getContext(), ThreeDDownloadActivity.class);
                        intent.putExtra("Item3dWall", (Serializable) items.get(clickListener.position));
                        clickListener.itemHolder.itemView.getContext().startActivity(intent);
                    }
                }

            }


        }

        public ItemHolder(ItemRvListItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.image.setVisibility(View.VISIBLE);
            binding.image.setImageDrawable(binding.getRoot().getContext().getResources().getDrawable(R.drawable.item_placeholder));

        }

        public void bind(int position) {
            // content_type must be non-null; "private" shows the thumbnail view and any other
            // value hides it, so a recycled row never keeps the previous state.
            if (items.get(position).getContent_type().equals("private")) {
                binding.thumbnail.setVisibility(View.VISIBLE);
            } else {
                binding.thumbnail.setVisibility(View.GONE);
            }

            // The image named by getStickerphotos_name is loaded into the badge view, which is
            // also the tap target set below.
            Glide.with(itemView.getContext()).load(items.get(position).getStickerphotos_name()).into(binding.badge);


            // Each bind replaces the adapter-wide dialog, unless it is showing, with one built on
            // this row's context, so the most recently bound row's dialog wins.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new LoadingDialog(itemView.getContext());
            }


            // A new listener replaces the previous one on each bind, so a tap carries the position
            // of this bind.
            binding.badge.setOnClickListener(new ItemClickListener(this, position));
        }
    }

    /**
     * Holds a progress indicator row, created for any view type that is neither ITEM nor AD.
     */
    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public CircularProgressIndicator progressBar;

        public ProgressHolder(@NonNull ItemProgressBinding itemView) {
            super(itemView.getRoot());
            progressBar = itemView.progressIndicator;
        }
    }

    /**
     * Assigned from the constructor argument, so the adapter and the caller share one list and
     * updateItems changes the caller's list too.
     */
    public ArrayList<Datum> items = new ArrayList<>();

    /**
     * Fallback for the countdown task when the row context cannot be used, and the context for the
     * purchase flag lookup in onBindViewHolder.
     */
    @Nullable
    public Activity activity;

    /**
     * One dialog for the whole adapter; bind replaces it unless it is showing, and the countdown
     * task creates it if it is still null.
     */
    public Dialog loadingDialog = null;

    public WallpaperAdapter2(Activity context, ArrayList<Datum> items) {
        this.activity = context;
        this.items = items;
        adManager = new AdDisplayHelper();
    }

    /**
     * With clear, the contents are replaced and the view refreshed even for an empty batch;
     * passing the adapter's own list then empties it, since clear runs before addAll. Without
     * clear, an empty batch is ignored and any other is appended, e.g. 20 items plus 10 gives 30,
     * followed by a full refresh.
     */
    public void updateItems(ArrayList<Datum> newItems, boolean clear) {

        if (clear) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        } else {
            if (!(newItems.size() == 0)) {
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
        int type;

        // An id of "-1" marks an ad slot; the id must be non-null, or equals throws.
        if (items.get(position).getStickerphotos_id().equals("-1")) {
            type = ViewTypes.AD;
        } else {
            type = ViewTypes.ITEM;
        }

        return type;
    }

    /**
     * One ad helper per adapter, created in the constructor and shared by every row's click
     * listener.
     */
    public AdDisplayHelper adManager;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder.getItemViewType() == ViewTypes.AD) {
            final AdViewHolder adHolder = (AdViewHolder) holder;

            // An ad row is bound only when a native ad key is stored and the boolean stored under
            // purchasedKey is true; otherwise it keeps whatever its view already shows.
            if (!SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.nativeAdKey).equals("") && SharedPreferenceManager.getBoolean(activity, SharedPreferenceManager.purchasedKey)) {
                // The third argument tells bindAd whether this entry already carries a native ad
                // object.
                if (items.get(position).getNativeAd() == null) {
                    adHolder.bindAd(items, position, false, SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.nativeAdKey));
                } else {
                    adHolder.bindAd(items, position, true, SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.nativeAdKey));
                }
            }


        } else if (holder instanceof ItemHolder) {
            ItemHolder font_holder = (ItemHolder) holder;
            font_holder.bind(position);
        }

    }

    /**
     * Static accessor for the adapter's activity, used by the countdown task as its fallback.
     */
    public static Activity getActivity(WallpaperAdapter2 adapter) {
        return adapter.activity;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemBinding and adBinding keep only the most recently inflated binding, overwritten each
        // time a new holder is created.
        if (viewType == ViewTypes.ITEM) {
            itemBinding = ItemRvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new ItemHolder(itemBinding);
        } else {
            if (viewType == ViewTypes.AD) {
                adBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdViewHolder(adBinding);

            } else {
                ItemProgressBinding progressBinding = ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProgressHolder(progressBinding);
            }

        }
    }

    public ItemRvListItemBinding itemBinding;

    public AdsviewNativeRvBinding adBinding;

}
