/*
 * Fills a RecyclerView from a list of Categoryname entries: entries whose category id is "-1"
 * become native-ad rows, and every other entry becomes a category card. An ad row is shown only at
 * the position saved under selectedIndexKey, and there it may start a native ad load guarded by
 * the adapter-wide adLoading flag. Tapping a card tracks an analytics event. It then either opens
 * the entry's stored link or, after an optional interstitial step with a loading dialog, starts a
 * category screen. Navigation and the saved interstitial counter are updated inside the
 * interstitial callbacks, so they run only after the interstitial is dismissed or fails.
 */
package ad.widget.show;

import kotlin.Pair;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryItemActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CategoryLiveItemActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Categoryname;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemNewcatBinding;

/**
 * Every element of categories is cast to Categoryname, so any other element type fails with
 * ClassCastException during binding or clicks.
 */
public class CategoryAdapter2
        extends RecyclerView.Adapter {

    /**
     * Holds the binding of the ad row created most recently. The bind code and the ad load
     * callback act on the holder they are given, not on this field.
     */
    public AdsviewNativeRvBinding adBinding;
    /**
     * The constructor stores the caller's list object itself, so setCategories and the adapter
     * read and change that same list.
     */
    public ArrayList categories;
    public final Activity activity;
    /**
     * Like adBinding, this holds only the most recently inflated card binding; each
     * CategoryViewHolder works on its own binding.
     */
    public ItemNewcatBinding categoryBinding;

    /**
     * Exactly "SearchActivity" picks the search-screen event names for scrolling and clicks; any
     * other value picks the category-tab names.
     */
    public String source;
    /**
     * One dialog is shared by all cards. Every bind replaces it with a new LoadingDialog, so the
     * countdown callbacks show and dismiss whichever dialog was created last.
     */
    public Dialog loadingDialog = null;

    /**
     * Overwritten on each click just before it is handed to adHelper.showAd.
     */
    public String clickEventName = "mainscr_searchscr_item_click";

    public AdDisplayHelper adHelper;

    public CategoryAdapter2(Activity activity,ArrayList categories, String source) {
        this.activity = activity;
        this.categories = categories;
        this.source = source;
        this.adHelper = new AdDisplayHelper();
    }

    /**
     * Clears and then refills the stored list, and redraws everything. Passing the adapter's own
     * list leaves it empty, because clear runs before addAll copies from it.
     */
    public void setCategories(ArrayList categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Ad rows are entries of the same list, so the count includes them.
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an id equal to "-1" makes an ad row. Example: ids ["5", "-1", "-10"] give ITEM, AD,
        // ITEM, so "-10" is still a card.
        if (((Categoryname) categories.get(position)).getCategory_id().equals("-1")) {
            return ViewTypes.AD;
        } else {
            return ViewTypes.ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // The event name follows the same source rule that card clicks use.
            String eventName = source.equals("SearchActivity") ? "mainscr_searchscr_scroll" : "mainscr_catetab_scroll";
            // The saved selected index arrives as a string; parseInt throws NumberFormatException
            // if it is not a plain integer.
            String pos = SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.selectedIndexKey);
            if (Integer.parseInt(pos) == position && ((Categoryname) categories.get(position)).getCategory_id().equals("-1")) {
                // Only the ad row at the saved index is shown and may load. Example: saved "3"
                // with ad rows at 3 and 7 makes row 3 visible and row 7 GONE.
                adHolder.binding.adView.setVisibility(View.VISIBLE);
                // A load begins only when the saved index string is non-empty, the flag under
                // purchasedKey reads true, and this row's ad view reports no ad showing.
                if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.selectedIndexKey).equals("")
                        && SharedPreferenceManager.getBoolean2(activity, SharedPreferenceManager.purchasedKey)
                        && !adHolder.binding.adView.isAdShowing()) {
                    // A rebind while a load is pending returns here, so repeated binds never start
                    // a second load. Because the flag is shared, another ad row also waits until
                    // the pending load ends.
                    if (adLoading) {
                        return;
                    }
                    adLoading = true;
                    // K0 is inflated without a parent and given its view slots; L0 is passed
                    // alongside it when the ad is shown.
                    int adLayoutResId = R.layout.L0;
                    IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) LayoutInflater.from(adHolder.itemView.getContext()).inflate(R.layout.K0, null, false);
                    adLayout = bindNativeAdViews(adLayout);
                    // adLayout is reassigned above, so the anonymous callback needs this
                    // effectively final copy to capture it.
                    IkmWidgetAdLayout finalAdLayout = adLayout;
                    AdLoader2.loadNativeAd(eventName, new AdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdObject nativeAd) {
                            // The flag is cleared before the null check, so a null result still
                            // lets a later bind start a new load.
                            adLoading = false;
                            if (nativeAd == null) return;
                            // The ad goes into the ad row of the holder that started the load.
                            adHolder.binding.adView.showAd(adLayoutResId, finalAdLayout, eventName, nativeAd, new AdShowListener2() {
                                @Override
                                public void onAdClick() {
                                }

                                @Override
                                public void onAdShowFail(IKAdError adError) {
                                    // A failed show also clears the flag, so a later bind can
                                    // retry.
                                    adLoading = false;
                                }

                                @Override
                                public void onAdShowed() {
                                    adLoading = false;

                                }
                            });
                        }

                        @Override
                        public void onAdLoadFail(IKAdError adError) {
                            // Load failure clears the flag as well; without this the guard above
                            // would block every later load.
                            adLoading = false;

                        }
                    });


                }
            } else if (((Categoryname) categories.get(position)).getCategory_id().equals("-1") && (Integer.parseInt(pos) != position)) {
                // Ad rows away from the saved index are collapsed rather than left holding old
                // content.
                adHolder.binding.adView.setVisibility(View.GONE);
            }
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            // Card binding reads the entry at position directly from categories.
            categoryHolder.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both bindings are inflated with attachToParent false, leaving attachment to the
        // RecyclerView; the new binding is also stored in the matching adapter field.
        if (viewType == ViewTypes.AD) {
            adBinding = AdsviewNativeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NativeAdViewHolder(adBinding);
        } else {
            categoryBinding = ItemNewcatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CategoryViewHolder(categoryBinding);
        }
    }

    /**
     * Shared by every ad row and both callback levels. It is true from the start of a load until
     * the load fails, returns, or the show ends.
     */
    public boolean adLoading = false;


    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public AdsviewNativeRvBinding binding;

        public NativeAdViewHolder(@NonNull AdsviewNativeRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ItemNewcatBinding binding;

        public CategoryViewHolder(@NonNull ItemNewcatBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, including recycled holders, so each bind resets the texts, icon and
         * click listener for the new entry.
         */
        public void bind(final int position) {
            // Replaces the adapter-wide dialog on each bind; see loadingDialog.
            loadingDialog = new LoadingDialog(itemView.getContext());
            binding.titleText.setText(((Categoryname) categories.get(position)).getCategory_name());

            // The subtitle is made visible first because a recycled holder may still have it GONE
            // from an earlier "Free VIP Wallpaper" or "AdVertisement" entry.
            binding.subtitleText.setVisibility(View.VISIBLE);
            // The subtitle depends on the name: "Video Wallpaper" gets "500+ Live Wallpaper",
            // "Free VIP Wallpaper" and "AdVertisement" get none, and every other name gets "800+
            // Wallpaper".
            if (((Categoryname) categories.get(position)).getCategory_name().equals("Video Wallpaper")) {
                binding.subtitleText.setText("500+ Live Wallpaper");
            } else if (((Categoryname) categories.get(position)).getCategory_name().equals("Free VIP Wallpaper")
                    || ((Categoryname) categories.get(position)).getCategory_name().equals("AdVertisement")) {
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setText("800+ Wallpaper");
            }

            // The card image comes from getNewcategory_icon; the link opened for "AdVertisement"
            // entries comes from the separate getCategory_icon field.
            Glide.with(itemView.getContext()).load(((Categoryname) categories.get(position)).getNewcategory_icon()).into(binding.icon);

            // position is captured when the card is bound, so if the list changes without a rebind
            // it can name a different entry. The size checks below only stop positions past the
            // end.
            binding.getRoot().setOnClickListener(new InterstitialHelper() {
                @Override
                public void onClicked(View v) {
                    InterstitialHelper.reset();
                    // A position past the end of the current list ends the click before any event
                    // is tracked.
                    if (categories != null && position >= categories.size()) return;
                    // Events differ by source: search clicks log "search_category" and other
                    // screens log "categorymainscr_click", each with the entry's name.
                    if (source.equals("SearchActivity")) {
                        clickEventName = "mainscr_searchscr_item_click";
                        MyApplication.getInstance().trackEvent(
                                "search_category",
                                new Pair("action_type", "action"),
                                new Pair("search_category", ((Categoryname) categories.get(position)).getCategory_name())
                        );
                    } else {
                        clickEventName = "mainscr_catetab_click";
                        MyApplication.getInstance().trackEvent(
                                "categorymainscr_click",
                                new Pair("action_type", "action"),
                                new Pair("categorymainscr_click", ((Categoryname) categories.get(position)).getCategory_name())
                        );
                    }

                    // Entries named "AdVertisement" skip the interstitial and open their
                    // getCategory_icon string as a URI with ACTION_VIEW, but only if some activity
                    // can handle it. Any exception is printed and the click ends.
                    if (categories != null && position < categories.size()
                            && ((Categoryname) categories.get(position)).getCategory_name().equals("AdVertisement")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(((Categoryname) categories.get(position)).getCategory_icon()));
                            if (intent.resolveActivity(itemView.getContext().getPackageManager()) != null) {
                                itemView.getContext().startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When this returns false, the interstitial step is skipped and the screen
                        // opens at once in the else branch.
                        if (WallpaperUtils.shouldShowInterstitial()) {
                            // The cast requires the card's context to be an Activity. The listener
                            // drives navigation, and the CountdownTimer's onStart shows the
                            // loading dialog while its onFinish dismisses it.
                            adHelper.showAd((Activity) itemView.getContext(), clickEventName, new AdShowListener() {
                                @Override
                                public void onAdsShowed() {
                                }

                                @Override
                                public void onAdsDismiss() {
                                    // A dismissed interstitial resets the saved counter to 0
                                    // before navigating.
                                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                    InterstitialHelper.reset();
                                    if (categories != null && position < categories.size()) {
                                        // Id "-10" opens CategoryLiveItemActivity with only the
                                        // name; every other id opens CategoryItemActivity with
                                        // both the name and the id.
                                        if (((Categoryname) categories.get(position)).getCategory_id().equals("-10")) {
                                            Intent i = new Intent(itemView.getContext(), CategoryLiveItemActivity.class);
                                            i.putExtra("CatName", ((Categoryname) categories.get(position)).getCategory_name());
                                            itemView.getContext().startActivity(i);
                                        } else {
                                            Intent i = new Intent(itemView.getContext(), CategoryItemActivity.class);
                                            i.putExtra("CatName", ((Categoryname) categories.get(position)).getCategory_name());
                                            i.putExtra("CatId", ((Categoryname) categories.get(position)).getCategory_id());
                                            itemView.getContext().startActivity(i);
                                        }
                                    }
                                }

                                @Override
                                public void onAdsShowFail(IKAdError adError) {
                                    InterstitialHelper.reset();
                                    // A failed show increments the saved counter, for example from
                                    // 2 to 3, and then navigates exactly as on dismiss, so the
                                    // click still reaches the category screen.
                                    int counter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, counter + 1);
                                    if (categories != null && position < categories.size()) {
                                        if (((Categoryname) categories.get(position)).getCategory_id().equals("-10")) {
                                            Intent i = new Intent(itemView.getContext(), CategoryLiveItemActivity.class);
                                            i.putExtra("CatName", ((Categoryname) categories.get(position)).getCategory_name());
                                            itemView.getContext().startActivity(i);
                                        } else {
                                            Intent i = new Intent(itemView.getContext(), CategoryItemActivity.class);
                                            i.putExtra("CatName", ((Categoryname) categories.get(position)).getCategory_name());
                                            i.putExtra("CatId", ((Categoryname) categories.get(position)).getCategory_id());
                                            itemView.getContext().startActivity(i);
                                        }
                                    }
                                }

                                @Override
                                public void onAdsShowTimeout() {
                                }
                            }, new CountdownTimer(1500) {
                                @Override
                                public void onFinish() {
                                    // The context cast comes first; the adapter's own activity is
                                    // used only when the cast gives null.
                                    Activity activity = (Activity) itemView.getContext();
                                    if (activity == null) {
                                        activity = CategoryAdapter2.getActivity(CategoryAdapter2.this);
                                    }
                                    // The dialog is dismissed only while the activity is alive and
                                    // the dialog is actually showing.
                                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                }

                                @Override
                                public void onStart() {
                                    // Uses the same activity lookup as onFinish; nothing is shown
                                    // for a finishing or destroyed activity.
                                    Activity activity = (Activity) itemView.getContext();
                                    if (activity == null) {
                                        activity = CategoryAdapter2.getActivity(CategoryAdapter2.this);
                                    }
                                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                        return; // Activity không còn hợp lệ
                                    }

                                    // The dialog from the latest bind is reused; a new one on this
                                    // activity is created only when the field is null.
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    } else {
                                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                            loadingDialog = new LoadingDialog(activity);
                                            loadingDialog.show();
                                        }
                                    }
                                }
                            });
                        } else {
                            // Without an interstitial, the counter is incremented and the screen
                            // opens directly. Together with the reset on dismiss, the counter
                            // therefore counts clicks since the last dismissed interstitial.
                            int counter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, counter + 1);
                            if (categories != null && position < categories.size()) {
                                if (((Categoryname) categories.get(position)).getCategory_id().equals("-10")) {
                                    Intent i = new Intent(itemView.getContext(), CategoryLiveItemActivity.class);
                                    i.putExtra("CatName", ((Categoryname) categories.get(position)).getCategory_name());
                                    itemView.getContext().startActivity(i);
                                } else {
                                    Intent i = new Intent(itemView.getContext(), CategoryItemActivity.class);
                                    i.putExtra("CatName", ((Categoryname) categories.get(position)).getCategory_name());
                                    i.putExtra("CatId", ((Categoryname) categories.get(position)).getCategory_id());
                                    itemView.getContext().startActivity(i);
                                }
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * Static accessor for the activity given to the constructor; the countdown callbacks fall back
     * to it.
     */
    public static Activity getActivity(CategoryAdapter2 categoryAdapter) {
        return categoryAdapter.activity;
    }
    /**
     * Registers the child views with ids M0, K0, L0, J0 and N0 as title, body, call-to-action,
     * icon and media, and returns the same layout instance.
     */
    public static IkmWidgetAdLayout bindNativeAdViews(IkmWidgetAdLayout adLayout) {
        adLayout.setTitleView(adLayout.findViewById(R.id.M0));
        adLayout.setBodyView(adLayout.findViewById(R.id.K0));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.L0));
        adLayout.setIconView(adLayout.findViewById(R.id.J0));
        adLayout.setMediaView(adLayout.findViewById(R.id.N0));
        return adLayout;
    }
    /**
     * Returns the binding of the most recently created ad row, which need not match any particular
     * position.
     */
    public static AdsviewNativeRvBinding getAdBinding(CategoryAdapter2 categoryAdapter) {
        return categoryAdapter.adBinding;
    }
}
