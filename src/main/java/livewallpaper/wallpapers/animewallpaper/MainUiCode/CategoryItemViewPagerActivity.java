/*
 * Shows a horizontally swiping pager of wallpapers held in a static list shared with the
 * application object, and fetches more pages from one of three server endpoints, chosen by the
 * category name, when the user reaches the end. onCreate reads the intent extras, builds the pager
 * and then wires the buttons, and each button acts on the item at the pager's current index.
 * Saving and unlocking can pass through interstitial or rewarded ads: an interstitial counter is
 * kept in shared preferences, and a rewardGranted flag carries the reward result from one ad
 * callback to the next. Downloads and shares go through WallpaperDownloadTask, and favourites are
 * toggled in a local repository.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.request.target.CustomTarget;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import ad.widget.show.CountdownTimer;
import kotlin.Pair;
import ad.widget.show.LoadingDialog;
import ad.widget.show.PageSpacingDecoration;
import ad.widget.show.RewardAdManager;
import ad.widget.show.RewardAdShowListener;
import ad.widget.show.SingleClickListener;
import com.bumptech.glide.request.transition.Transition;
import ad.widget.show.ViewTypes;
import ad.widget.show.WallDetailDialog;
import ad.widget.show.SetWallpaperDialog3;
import ad.widget.show.WallpaperDownloadTask;
import ad.widget.show.WallpaperPagerAdapter;
import ad.widget.show.WallpaperSaveCallback;
import ad.widget.show.WallpaperUtils;
import ad.widget.show.WidgetAdListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatMainModel.RespoCatMain;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatWallListModel.RespoCatWallList;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.RespoWallSearch;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityCatItemViewpagernBinding;

/**
 * Many handlers read wallpaperItems at binding.viewPager.getCurrentItem(). The guards that return
 * when that index is at or past the list size keep an empty or shorter list from throwing
 * IndexOutOfBoundsException, since items arrive asynchronously from the loaders.
 */
public class CategoryItemViewPagerActivity
extends AppCompatActivity {
    public ActivityCatItemViewpagernBinding binding;
    public AdDisplayHelper interstitialAdManager;
    public RewardAdManager adLoader;
    /**
     * Page number sent by the next load call. readIntentExtras seeds it from the stored last page
     * plus one, setupWallpapers resets it to 1 when the list starts empty, and each successful
     * response with data increments it.
     */
    public int nextPage = 1;
    /**
     * Set to true when a page request is sent, and back to false in both the response and the
     * failure callbacks of every loader.
     */
    public boolean isLoading = false;
    public Dialog watchAdsDialog;
    /**
     * Static, so it outlives this activity and is shared by every instance. readIntentExtras
     * points it at the list returned by MyApplication.getItems(), the loaders append server pages
     * to it, and the page callback and button handlers index into it by pager position.
     */
    public static ArrayList<Item> wallpaperItems = new ArrayList<>();
    public static int pageCounter = 0;
    public String categoryName;
    public String categoryId;
    /**
     * Pager index to open at, taken from the Position extra or 0. It is applied again when the
     * first page of a network load arrives.
     */
    public int startPosition;
    public Dialog downloadDialog;
    public String reportReason;
    public SetWallpaperDialog3 bottomSheetDialog;
    public WallpaperPagerAdapter pagerAdapter;
    /**
     * Repository row for the current page, or null when that item is not a favourite. It is
     * refreshed on every page selection, and its null check picks the favourite icon.
     */
    public WallpaperFavoriteData currentFavorite;
    public WallpaperFavoriteRepository favoriteRepository;
    public Bundle savedState;
    /**
     * Download url of the item most recently acted on. Save, share, edit and set actions each
     * overwrite it from the current pager item before using it.
     */
    public String downloadUrl;
    /**
     * Set by onAdsRewarded and read in onAdsDismiss of the same reward ad, so an unlock or
     * download happens only when the reward callback ran before the ad closed. It is cleared when
     * consumed.
     */
    public boolean rewardGranted = false;
    /**
     * Created in onCreate and reused by showLoadingDialog. The 1500 ms ad timers show and hide it
     * around each ad.
     */
    public Dialog loadingDialog = null;

    /**
     * Registered with the dispatcher in onCreate and also called directly by the close button. It
     * either shows an interstitial that finishes the activity once the ad is dismissed or fails,
     * or finishes at once. The counter under localInterstitialAdCounterKey is reset to 0 after a
     * shown ad and incremented otherwise; for example a stored 2 becomes 3 when no ad is shown.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true){

        @Override
        public void handleOnBackPressed() {
            // Ads are re-enabled first because selecting an item with id "-1" switches them off,
            // and leaving the screen should not keep them disabled.
            AdLoader2.setAdsEnabled(true);
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            if (WallpaperUtils.shouldShowInterstitial()) {
                interstitialAdManager.showInterstitialAd((AppCompatActivity) CategoryItemViewPagerActivity.this, "viewlistscr_click_back", new AdShowListener() {
                    @Override
                    public void onAdsShowed() {
                    }

                    @Override
                    public void onAdsDismiss() {
                        // A dismissed ad restarts the interstitial counter from zero before the
                        // activity closes.
                        SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                        CategoryItemViewPagerActivity.this.finish();
                    }

                    @Override
                    public void onAdsShowTimeout() {
                    }

                    @Override
                    public void onAdsShowFail(IKAdError error) {
                        // A failed ad counts like a skipped one: read the counter, add one, store
                        // it, then close anyway so that back never leaves the user stuck on this
                        // screen.
                        int counter = SharedPreferenceManager.getInt2((Context) MyApplication.getInstance(), (String) SharedPreferenceManager.localInterstitialAdCounterKey);
                        counter = counter + 1;
                        SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, counter);
                        CategoryItemViewPagerActivity.this.finish();
                    }
                }, new CountdownTimer(1500L){

                    // The start and finish of this 1500 ms timer show and then hide the loading
                    // dialog around the ad request.
                    @Override
                    public void onFinish() {
                        CategoryItemViewPagerActivity.this.dismissLoadingDialog();
                    }

                    @Override
                    public void onStart() {
                        CategoryItemViewPagerActivity.this.showLoadingDialog();
                    }
                });
            } else {
                // No ad is due: the pre-increment stores the new value, for example 4 after a
                // stored 3, and then the screen closes.
                int localCounter = SharedPreferenceManager.getInt2((Context) MyApplication.getInstance(), (String) SharedPreferenceManager.localInterstitialAdCounterKey);
                SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, ++localCounter);
                CategoryItemViewPagerActivity.this.finish();
            }
        }
    };

    /**
     * Bound to loadingAnimation in onCreate. It advances the WallpaperUtils counter before opening
     * the subscription screen.
     */
    private void openSubscription(View view) {
        WallpaperUtils.incrementCounter();
        Intent intent = new Intent(this, SubscriptionActivity.class);
        this.startActivity(intent);
    }

    // Shifts neighbouring pages toward the centre and shrinks them vertically by their distance.
    public static void applyPageTransform(float pageOffset, View page, float position) {
        // Example with an offset of 80 px: position 1 gives translationX -80 and scaleY 0.75,
        // position -0.5 gives translationX 40 and scaleY 0.875, and the centred page at 0 is left
        // unchanged.
        page.setTranslationX(-pageOffset * position);
        page.setScaleY(1.0f - Math.abs(position) * 0.25f);
    }

    /**
     * Must run after readIntentExtras and after favoriteRepository is set, because it fills the
     * pager from wallpaperItems at startPosition and its page callback queries the repository.
     * Clipping is turned off on the pager so that neighbouring pages drawn into the padding stay
     * visible.
     */
    private void setupViewPager() {
        this.pagerAdapter = new WallpaperPagerAdapter(this);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        this.binding.viewPager.setClipToPadding(false);
        this.binding.viewPager.setClipChildren(false);
        // setupWallpapers either hands the existing list to the adapter or starts a first-page
        // load. It runs before the transformer and the page callback are attached.
        this.setupWallpapers(wallpaperItems, this.startPosition);
        // Keeps up to six pages bound on each side of the current one, so the shrunken neighbours
        // drawn by the transformer are already laid out when they come into view.
        this.binding.viewPager.setOffscreenPageLimit(6);
        CompositePageTransformer transformer = new CompositePageTransformer();
        // The offset is two 20 dp conversions added together. It is the distance in pixels that
        // one unit of page position pulls a page toward the centre.
        float offset = (float)WallpaperUtils.dpToPx(this.getResources(), 20) + WallpaperUtils.dpToPx(this.getResources(), 20);
        transformer.addTransformer((page, position) -> CategoryItemViewPagerActivity.applyPageTransform(offset, page, position));
        this.binding.viewPager.setPageTransformer(transformer);
        // Runs on each page change. It requests more items at the end of the list, refreshes the
        // blurred background, the favourite icon and the bar visibility, and chooses between the
        // lock button and the set button.
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reaching the last page requests the next page from the source this list came from.
                if (position >= wallpaperItems.size() - 1) {
                    // Example: with 20 items, selecting index 19 requests nextPage and item 19 is
                    // still rendered below. With an empty list, index 0 sends the request and then
                    // returns at the size check. No request is sent when categoryName is null or
                    // empty.
                    if (categoryName != null && !categoryName.equals("")) {
                        if (categoryName.equals("Home")) {
                            loadEditorChoicePage(nextPage);
                        } else if (categoryName.equals("SearchActivity")) {
                            loadSearchPage(nextPage);
                        } else {
                            loadCategoryPage(nextPage);
                        }
                    }
                    // Only an index past the end reaches this return. The last real item sits at
                    // size minus one and continues to be rendered.
                    if (position >= wallpaperItems.size()) {
                        return;
                    }
                }
                // The background image is a blurred copy of the selected item's thumbnail.
                loadThumbnail(position);
                // Favourites are looked up by image id together with ViewTypes.wallCategory, the
                // same pair onFavoriteClicked stores, so an item saved from this screen is found
                // again here.
                currentFavorite = favoriteRepository.getSavedWallByid(wallpaperItems.get((int)position).getImages_id(), ViewTypes.wallCategory);
                CategoryItemViewPagerActivity.this.updateFavoriteIcon(CategoryItemViewPagerActivity.this.currentFavorite != null);
                // An item whose id is "-1" gets no bottom bar, no top bar and no set button, and
                // ads are switched off while it is shown. Any other item restores all of these,
                // re-enables ads and advances the WallpaperUtils counter.
                if (wallpaperItems.get((int)position).getImages_id().equals("-1")) {
                    CategoryItemViewPagerActivity.this.setActionsVisible(false);
                    binding.topBar.setVisibility(View.GONE);
                } else {
                    WallpaperUtils.incrementCounter();
                    CategoryItemViewPagerActivity.this.setActionsVisible(true);
                    binding.topBar.setVisibility(View.VISIBLE);
                }
                if (wallpaperItems.get((int)position).getImages_id().equals("-1")) {
                    AdLoader2.setAdsEnabled(false);
                    binding.btnEasyLay1.setVisibility(View.INVISIBLE);
                } else {
                    AdLoader2.setAdsEnabled(true);
                    binding.btnEasyLay1.setVisibility(View.VISIBLE);
                }
                // The lock button replaces the set button only when the item's content type is
                // "private", the purchasedKey flag reads true, and the item has not yet been
                // unlocked by a reward. This check reads the pager's current item rather than the
                // position argument.
                if (wallpaperItems.get(binding.viewPager.getCurrentItem()).getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(CategoryItemViewPagerActivity.this, SharedPreferenceManager.purchasedKey) && !wallpaperItems.get(binding.viewPager.getCurrentItem()).isIsrewardadshow()) {
                    binding.animStart.setVisibility(View.VISIBLE);
                    binding.headerText.setVisibility(View.GONE);
                } else {
                    binding.animStart.setVisibility(View.GONE);
                    binding.headerText.setVisibility(View.VISIBLE);
                }
            }
        });
        // 50 is the spacing value passed to PageSpacingDecoration between adjacent pages.
        this.binding.viewPager.addItemDecoration(new PageSpacingDecoration(50));
        this.binding.closeButton.setOnClickListener(this::onBackClicked);
        this.binding.bothScreenButton.setOnClickListener(this::onFavoriteClicked);
        // Opens SetWallpaperDialog3 for the current item, passing its download url, id, reward
        // flag and the category name. The reward flow triggers this listener through callOnClick,
        // so the dialog opens on its own once an item is unlocked.
        this.binding.headerText.setOnClickListener(new SingleClickListener(){

            @Override
            public void onSingleClick(View view) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_Set_Click"));
                SingleClickListener.resetClickTime();
                if (wallpaperItems == null) {
                    return;
                }
                if (binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
                    return;
                }
                downloadUrl = wallpaperItems.get(binding.viewPager.getCurrentItem()).getDownload();
                Bundle bundle = new Bundle();
                bundle.putString("WallPaperUrl", downloadUrl);
                bundle.putString("wallpaper_name", wallpaperItems.get(binding.viewPager.getCurrentItem()).getImages_id());
                bundle.putBoolean("isIsrewardadshow", wallpaperItems.get(binding.viewPager.getCurrentItem()).isIsrewardadshow());
                bundle.putString("category", categoryName);
                bottomSheetDialog = new SetWallpaperDialog3(CategoryItemViewPagerActivity.this, bundle);
                // A new dialog is built on every click, and it is shown only while the activity is
                // not finishing. -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and ColorDrawable(0)
                // makes the window background transparent.
                if (bottomSheetDialog != null && !bottomSheetDialog.isShowing() && !CategoryItemViewPagerActivity.this.isFinishing()) {
                    bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    bottomSheetDialog.getWindow().setLayout(-1, -2);
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.show();
                }
            }
        });
        // The lock button leads to the unlock choices in showWatchAdsDialog.
        this.binding.animStart.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                CategoryItemViewPagerActivity.this.showWatchAdsDialog();
            }
        });
        // cancelButton is wired to sharing, not to closing; onShareClicked disables it until the
        // share result returns.
        this.binding.cancelButton.setOnClickListener(this::onShareClicked);
    }

    /**
     * Binds the banner to the activity lifecycle before loading it under the "categoryscr_bottom"
     * placement. The view is made visible only after an ad shows and is set to GONE on failure, so
     * an empty slot takes no space.
     */
    private void setupBottomAd() {
        this.binding.adView.attachLifecycle(this.getLifecycle());
        this.binding.adView.loadAd("categoryscr_bottom", new WidgetAdListener(){

            @Override
            public void onAdShowed() {
                CategoryItemViewPagerActivity.this.binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                CategoryItemViewPagerActivity.this.binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
            }
        });
    }

    /**
     * Builds a new dialog on each call unless one is already showing. The rewardDialogKey
     * preference picks the options: "1" makes the rewarded-ad row visible, "2" the purchase row,
     * and any other value both rows plus the choose text. Everything runs inside try, so if the
     * preference string is null, equals throws and the method ends quietly with no dialog.
     */
    public final void showWatchAdsDialog() {
        try {
            Dialog dialog;
            if (this.watchAdsDialog != null && (dialog = this.watchAdsDialog).isShowing()) {
                return;
            }
            this.watchAdsDialog = new Dialog(this, R.style.d);
            this.watchAdsDialog.setContentView(R.layout.W);
            this.watchAdsDialog.setCanceledOnTouchOutside(false);
            this.watchAdsDialog.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(0));
            this.watchAdsDialog.getWindow().setLayout(-1, -2);
            RelativeLayout rewardAdsLayout = (RelativeLayout)this.watchAdsDialog.findViewById(R.id.R4);
            RelativeLayout purchaseLayout = (RelativeLayout)this.watchAdsDialog.findViewById(R.id.Q4);
            TextView chooseSubscribe = (TextView)this.watchAdsDialog.findViewById(R.id.H6);
            String rewardVal = SharedPreferenceManager.getString2(this, SharedPreferenceManager.rewardDialogKey);
            if (rewardVal.equals("1")) {
                rewardAdsLayout.setVisibility(View.VISIBLE);
            } else if (rewardVal.equals("2")) {
                purchaseLayout.setVisibility(View.VISIBLE);
            } else {
                purchaseLayout.setVisibility(View.VISIBLE);
                rewardAdsLayout.setVisibility(View.VISIBLE);
                chooseSubscribe.setVisibility(View.VISIBLE);
            }
            this.watchAdsDialog.findViewById(R.id.L).setOnClickListener(this::dismissWatchAdsDialog);
            // The purchase row is looked up again by the same id. Tapping it closes the dialog and
            // opens SubscriptionActivity.
            this.watchAdsDialog.findViewById(R.id.Q4).setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    try {
                        Dialog dialog;
                        if (CategoryItemViewPagerActivity.this.watchAdsDialog != null && (dialog = CategoryItemViewPagerActivity.this.watchAdsDialog).isShowing()) {
                            CategoryItemViewPagerActivity.this.watchAdsDialog.dismiss();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent((Context)CategoryItemViewPagerActivity.this, SubscriptionActivity.class);
                    CategoryItemViewPagerActivity.this.startActivity(intent);
                }
            });
            // Closes the dialog and then shows a rewarded ad for the current item. An earned
            // reward unlocks the item and opens the set dialog. If the ad cannot be shown, the
            // flow continues only when the purchasedKey flag is false; otherwise a toast is shown.
            rewardAdsLayout.setOnClickListener(new SingleClickListener(){

                @Override
                public void onSingleClick(View view) {
                    try {
                        Dialog dialog;
                        if (CategoryItemViewPagerActivity.this.watchAdsDialog != null && (dialog = CategoryItemViewPagerActivity.this.watchAdsDialog).isShowing()) {
                            CategoryItemViewPagerActivity.this.watchAdsDialog.dismiss();
                            SingleClickListener.resetClickTime();
                        }
                        adLoader.showRewardAd(CategoryItemViewPagerActivity.this, "watchadsdlg_clickwatchads", new RewardAdShowListener() {
                            @Override
                            public void onAdsDismiss() {
                                SingleClickListener.resetClickTime();
                                // The wallpaper is unlocked only if the reward was earned before the ad closed.
                                if (rewardGranted) {
                                    rewardGranted = false;
                                    // The unlock is written into the shared list entry, so swiping
                                    // away and back keeps the item unlocked for as long as that
                                    // list is in use.
                                    wallpaperItems.get(binding.viewPager.getCurrentItem()).setIsrewardadshow(true);
                                    // isIsrewardadshow was just set to true, so this test always
                                    // takes the else branch: the lock button is hidden and the set
                                    // button is shown.
                                    if (wallpaperItems.get(binding.viewPager.getCurrentItem()).getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(CategoryItemViewPagerActivity.this, SharedPreferenceManager.purchasedKey) && !wallpaperItems.get(binding.viewPager.getCurrentItem()).isIsrewardadshow()) {
                                        binding.animStart.setVisibility(View.VISIBLE);
                                        binding.headerText.setVisibility(View.GONE);
                                    } else {
                                        binding.animStart.setVisibility(View.GONE);
                                        binding.headerText.setVisibility(View.VISIBLE);
                                    }
                                    // Simulates a tap on the set button so that the wallpaper
                                    // dialog opens right after the unlock.
                                    binding.headerText.callOnClick();
                                } else {
                                    // The ad closed without the reward callback, so nothing is
                                    // unlocked and only a toast is shown.
                                    Toast.makeText(CategoryItemViewPagerActivity.this, R.string.M0, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsRewarded() {
                                rewardGranted = true;
                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                SingleClickListener.resetClickTime();
                                // When the ad cannot be shown and the purchasedKey flag is false,
                                // the set dialog opens as if the reward had been earned. The item
                                // itself is not marked as unlocked on this path.
                                if (!SharedPreferenceManager.getBoolean2((Context) CategoryItemViewPagerActivity.this, SharedPreferenceManager.purchasedKey)) {
                                    rewardGranted = true;
                                    binding.headerText.callOnClick();
                                } else {
                                    Toast.makeText(CategoryItemViewPagerActivity.this, R.string.A, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsShowTimeout() {
                            }

                            @Override
                            public void onAdsShowed() {
                            }
                        }, new CountdownTimer(1500L){

                            @Override
                            public void onFinish() {
                                CategoryItemViewPagerActivity.this.dismissLoadingDialog();
                            }

                            @Override
                            public void onStart() {
                                CategoryItemViewPagerActivity.this.showLoadingDialog();
                            }
                        });
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.watchAdsDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current item's download url to storage. updateWallCount reports the download
     * before the file arrives. On success the path is passed to MediaScannerConnection so gallery
     * apps can find the file, with an empty completion callback. This method does no bounds check,
     * so callers must make sure the pager index is inside the list.
     */
    public void downloadWallpaper() {
        this.downloadUrl = wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDownload();
        this.setLoadingIndicator(true);
        this.updateWallCount();
        new WallpaperDownloadTask(this, true, new WallpaperSaveCallback(){

            @Override
            public void onSuccess(String filePath) {
                CategoryItemViewPagerActivity.this.setLoadingIndicator(false);
                MediaScannerConnection.scanFile((Context)CategoryItemViewPagerActivity.this, (String[])new String[]{filePath}, null, (path, uri) -> { });
                Toast.makeText(CategoryItemViewPagerActivity.this, R.string.w1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMessage) {
                CategoryItemViewPagerActivity.this.setLoadingIndicator(false);
                Toast.makeText(CategoryItemViewPagerActivity.this, R.string.V, Toast.LENGTH_SHORT).show();
            }
        }).execute(new String[]{this.downloadUrl});
    }

    /**
     * Built the same way as showWatchAdsDialog and follows the same rewardDialogKey rules, but the
     * choose text is never shown and the texts are set for downloading. An earned reward, or a
     * failed ad while the purchasedKey flag is false, leads to downloadWallpaper.
     */
    public void showDownloadDialog() {
        try {
            Dialog dialog;
            if (this.downloadDialog != null && (dialog = this.downloadDialog).isShowing()) {
                return;
            }
            this.downloadDialog = new Dialog(this, R.style.d);
            this.downloadDialog.setContentView(R.layout.R);
            this.downloadDialog.setCanceledOnTouchOutside(false);
            this.downloadDialog.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(0));
            this.downloadDialog.getWindow().setLayout(-1, -2);
            TextView dialogTitle = (TextView)this.downloadDialog.findViewById(R.id.n7);
            TextView dialogMessage = (TextView)this.downloadDialog.findViewById(R.id.f7);
            TextView announceText = (TextView)this.downloadDialog.findViewById(R.id.j0);
            // This label is a literal string, while the title and message below come from
            // resources.
            announceText.setText("Download (Watch Ads)");
            dialogTitle.setText(R.string.z1);
            dialogMessage.setText(R.string.p);
            RelativeLayout rewardAdsLayout = (RelativeLayout)this.downloadDialog.findViewById(R.id.R4);
            RelativeLayout purchaseLayout = (RelativeLayout)this.downloadDialog.findViewById(R.id.Q4);
            ImageView closeDownloadDialogBtn = (ImageView)this.downloadDialog.findViewById(R.id.c7);
            String rewardVal = SharedPreferenceManager.getString2(this, SharedPreferenceManager.rewardDialogKey);
            if (rewardVal.equals("1")) {
                rewardAdsLayout.setVisibility(View.VISIBLE);
            } else if (rewardVal.equals("2")) {
                purchaseLayout.setVisibility(View.VISIBLE);
            } else {
                purchaseLayout.setVisibility(View.VISIBLE);
                rewardAdsLayout.setVisibility(View.VISIBLE);
            }
            closeDownloadDialogBtn.setOnClickListener(this::dismissDownloadDialog);
            this.downloadDialog.findViewById(R.id.Q4).setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    try {
                        Dialog dialog;
                        if (CategoryItemViewPagerActivity.this.downloadDialog != null && (dialog = CategoryItemViewPagerActivity.this.downloadDialog).isShowing()) {
                            CategoryItemViewPagerActivity.this.downloadDialog.dismiss();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent((Context)CategoryItemViewPagerActivity.this, SubscriptionActivity.class);
                    CategoryItemViewPagerActivity.this.startActivity(intent);
                }
            });
            rewardAdsLayout.setOnClickListener(new SingleClickListener(){

                @Override
                public void onSingleClick(View view) {
                    try {
                        Dialog dialog;
                        if (CategoryItemViewPagerActivity.this.downloadDialog != null && (dialog = CategoryItemViewPagerActivity.this.downloadDialog).isShowing()) {
                            CategoryItemViewPagerActivity.this.downloadDialog.dismiss();
                            SingleClickListener.resetClickTime();
                        }
                        adLoader.showRewardAd(CategoryItemViewPagerActivity.this, "watchadsdlg_clickwatchads", new RewardAdShowListener() {
                            @Override
                            public void onAdsDismiss() {
                                SingleClickListener.resetClickTime();
                                // Only an earned reward starts the download. The flag is cleared
                                // first so that a later dismissal cannot reuse it.
                                if (rewardGranted) {
                                    rewardGranted = false;
                                    CategoryItemViewPagerActivity.this.downloadWallpaper();
                                } else {
                                    Toast.makeText(CategoryItemViewPagerActivity.this, R.string.M0, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsRewarded() {
                                rewardGranted = true;
                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                SingleClickListener.resetClickTime();
                                if (!SharedPreferenceManager.getBoolean2((Context) CategoryItemViewPagerActivity.this, SharedPreferenceManager.purchasedKey)) {
                                    // Same fallback as the unlock dialog: a failed ad still
                                    // downloads when the purchasedKey flag is false.
                                    CategoryItemViewPagerActivity.this.downloadWallpaper();
                                } else {
                                    Toast.makeText(CategoryItemViewPagerActivity.this, R.string.A, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsShowTimeout() {
                            }

                            @Override
                            public void onAdsShowed() {
                            }
                        }, new CountdownTimer(1500L){

                            @Override
                            public void onFinish() {
                                CategoryItemViewPagerActivity.this.dismissLoadingDialog();
                            }

                            @Override
                            public void onStart() {
                                CategoryItemViewPagerActivity.this.showLoadingDialog();
                            }
                        });
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            this.downloadDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page for a category and appends it to wallpaperItems and to the adapter. Both
     * branches send page, itemsPerPage from wallpaperLimitKey, sortOn from the filter extra and a
     * seed; only the non-VIP branch adds categoryid. categoryId must not be null, because equals
     * is called on it.
     */
    public final void loadCategoryPage(final int page) {
        long startRandomValue;
        // Category "500" is the VIP list, served by its own endpoint.
        if (this.categoryId.equals("500")) {
            startRandomValue = System.currentTimeMillis();
            String sortOn = this.getIntent().hasExtra("filter") ? this.getIntent().getStringExtra("filter") : "";
            // The seed is the lastRandom extra when one is present, otherwise the current time.
            // Without the extra, each page request therefore sends a different seed.
            long lastRandomSeed = this.getIntent().hasExtra("lastRandom") ? this.getIntent().getLongExtra("lastRandom", System.currentTimeMillis()) : startRandomValue;
            this.isLoading = true;
            this.binding.adProgress.setVisibility(View.VISIBLE);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("page", String.valueOf(page));
            param.put("itemsPerPage", SharedPreferenceManager.getString2((Context) MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
            param.put("sortOn", sortOn);
            param.put("lastRandomSeed", String.valueOf(lastRandomSeed));
            GetDataService service = RetrofitClientInstance.getRetrofitInstance();
            String appKey = MyApplication.getAppKey();
            String timestamp = MyApplication.getTimestamp();
            // launchTimestamp is cleared right after the timestamp for this request is read, as in
            // every request built in this class.
            MyApplication.launchTimestamp = "";
            service.getVIPWallpaper(appKey, timestamp, param).enqueue(new Callback<RespoCatWallList>(){

                @Override
                public void onResponse(Call<RespoCatWallList> call, Response<RespoCatWallList> response) {
                    isLoading = false;
                    binding.adProgress.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // A body that passes every check is appended to the shared list and
                        // advances nextPage. For page 1 the pager is moved to startPosition and
                        // the adapter gets setWallpapers with false; later pages go through
                        // addWallpapers. A non-success status or null data changes nothing and
                        // leaves nextPage as it was, so the next swipe to the end asks for the
                        // same page again.
                        if (response.body() != null && response.body().status.equals("success") && wallpaperItems != null && response.body().data != null) {
                            wallpaperItems.addAll(response.body().data);
                            nextPage++;
                            if (page == 1) {
                                loadThumbnail(startPosition);
                                binding.viewPager.setCurrentItem(startPosition);
                                pagerAdapter.setWallpapers(response.body().data, false);
                            } else {
                                pagerAdapter.addWallpapers(response.body().data);
                            }
                        }
                    } else {
                        // An HTTP error only shows a toast. The network failure path below also
                        // logs the throwable to analytics under onFailureAPI.
                        Toast.makeText(CategoryItemViewPagerActivity.this, R.string.M, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<RespoCatWallList> call, Throwable t) {
                    isLoading = false;
                    binding.adProgress.setVisibility(View.GONE);
                    // If the throwable has no message, the string concatenation makes the toast
                    // show the text null.
                    Toast.makeText(CategoryItemViewPagerActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    try {
                        Bundle params = new Bundle();
                        params.putString("Throwable", t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Same request as the VIP branch plus the categoryid parameter, sent to the
            // per-category endpoint.
            startRandomValue = System.currentTimeMillis();
            String sortOn = this.getIntent().hasExtra("filter") ? this.getIntent().getStringExtra("filter") : "";
            long lastRandomSeed = this.getIntent().hasExtra("lastRandom") ? this.getIntent().getLongExtra("lastRandom", System.currentTimeMillis()) : startRandomValue;
            this.isLoading = true;
            this.binding.adProgress.setVisibility(View.VISIBLE);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("page", String.valueOf(page));
            param.put("itemsPerPage", SharedPreferenceManager.getString2((Context) MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
            param.put("sortOn", sortOn);
            param.put("lastRandomSeed", String.valueOf(lastRandomSeed));
            param.put("categoryid", this.categoryId);
            GetDataService service = RetrofitClientInstance.getRetrofitInstance();
            String appKey = MyApplication.getAppKey();
            String timestamp = MyApplication.getTimestamp();
            MyApplication.launchTimestamp = "";
            service.getWallpaperByCat(appKey, timestamp, param).enqueue(new Callback<RespoCatWallList>(){

                @Override
                public void onResponse(Call<RespoCatWallList> call, Response<RespoCatWallList> response) {
                    isLoading = false;
                    binding.adProgress.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().status.equals("success") && wallpaperItems != null && response.body().data != null) {
                            wallpaperItems.addAll(response.body().data);
                            nextPage++;
                            if (page == 1) {
                                loadThumbnail(startPosition);
                                binding.viewPager.setCurrentItem(startPosition);
                                pagerAdapter.setWallpapers(response.body().data, false);
                            } else {
                                pagerAdapter.addWallpapers(response.body().data);
                            }
                        }
                    } else {
                        Toast.makeText(CategoryItemViewPagerActivity.this, R.string.M, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<RespoCatWallList> call, Throwable t) {
                    isLoading = false;
                    binding.adProgress.setVisibility(View.GONE);
                    Toast.makeText(CategoryItemViewPagerActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    try {
                        Bundle params = new Bundle();
                        params.putString("Throwable", t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Used when categoryName is "Home". It follows the same paging and append rules as
     * loadCategoryPage, on the editor-choice endpoint with RespoCatMain bodies. Unlike the
     * category loader, neither HTTP errors nor network failures show a toast here; failures are
     * only logged to analytics.
     */
    public final void loadEditorChoicePage(final int page) {
        long startRandomValue = System.currentTimeMillis();
        String sortOn = this.getIntent().hasExtra("filter") ? this.getIntent().getStringExtra("filter") : "";
        long lastRandomSeed = this.getIntent().hasExtra("lastRandom") ? this.getIntent().getLongExtra("lastRandom", System.currentTimeMillis()) : startRandomValue;
        this.isLoading = true;
        this.binding.adProgress.setVisibility(View.VISIBLE);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", String.valueOf(page));
        param.put("itemsPerPage", SharedPreferenceManager.getString2((Context) MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
        param.put("sortOn", sortOn);
        param.put("lastRandomSeed", String.valueOf(lastRandomSeed));
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String appKey = MyApplication.getAppKey();
        String timestamp = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";
        service.getEditorChoice(appKey, timestamp, param).enqueue(new Callback<RespoCatMain>(){

            @Override
            public void onResponse(Call<RespoCatMain> call, Response<RespoCatMain> response) {
                isLoading = false;
                if (response.isSuccessful()) {
                    binding.adProgress.setVisibility(View.GONE);
                    if (response.body() != null && response.body().status.equals("success") && wallpaperItems != null && response.body().data != null) {
                        wallpaperItems.addAll(response.body().data);
                        nextPage++;
                        if (page == 1) {
                            loadThumbnail(startPosition);
                            binding.viewPager.setCurrentItem(startPosition);
                            pagerAdapter.setWallpapers(response.body().data, false);
                        } else {
                            pagerAdapter.addWallpapers(response.body().data);
                        }
                    }
                } else {
                    binding.adProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<RespoCatMain> call, Throwable t) {
                isLoading = false;
                binding.adProgress.setVisibility(View.GONE);
                try {
                    Bundle params = new Bundle();
                    params.putString("Throwable", t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Used when categoryName is "SearchActivity". It adds the searchkeyword extra, an empty string
     * when the extra is absent, to the same paging parameters, and it appends results by the same
     * rules as the other loaders.
     */
    public final void loadSearchPage(final int page) {
        long startRandomValue = System.currentTimeMillis();
        String sortOn = this.getIntent().hasExtra("filter") ? this.getIntent().getStringExtra("filter") : "";
        long lastRandomSeed = this.getIntent().hasExtra("lastRandom") ? this.getIntent().getLongExtra("lastRandom", System.currentTimeMillis()) : startRandomValue;
        String searchkeyword = this.getIntent().hasExtra("searchkeyword") ? this.getIntent().getStringExtra("searchkeyword") : "";
        this.isLoading = true;
        this.binding.adProgress.setVisibility(View.VISIBLE);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("page", String.valueOf(page));
        param.put("itemsPerPage", SharedPreferenceManager.getString2((Context) MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
        param.put("sortOn", sortOn);
        param.put("lastRandomSeed", String.valueOf(lastRandomSeed));
        param.put("searchkeyword", searchkeyword);
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String appKey = MyApplication.getAppKey();
        String timestamp = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";
        service.getWallBySearch(appKey, timestamp, param).enqueue(new Callback<RespoWallSearch>(){

            @Override
            public void onResponse(Call<RespoWallSearch> call, Response<RespoWallSearch> response) {
                isLoading = false;
                if (response.isSuccessful()) {
                    binding.adProgress.setVisibility(View.GONE);
                    if (response.body() != null && response.body().status.equals("success") && wallpaperItems != null && response.body().data != null) {
                        wallpaperItems.addAll(response.body().data);
                        nextPage++;
                        if (page == 1) {
                            loadThumbnail(startPosition);
                            binding.viewPager.setCurrentItem(startPosition);
                            pagerAdapter.setWallpapers(response.body().data, false);
                        } else {
                            pagerAdapter.addWallpapers(response.body().data);
                        }
                    }
                } else {
                    binding.adProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<RespoWallSearch> call, Throwable t) {
                isLoading = false;
                binding.adProgress.setVisibility(View.GONE);
                try {
                    Bundle params = new Bundle();
                    params.putString("Throwable", t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing while the activity is finishing or destroyed, when no dialog exists, or when
     * the dialog is not showing, so an ad timer finishing late does not touch the window.
     */
    public void dismissLoadingDialog() {
        Dialog dialog;
        if (!this.isFinishing() && !this.isDestroyed() && this.loadingDialog != null && (dialog = this.loadingDialog).isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Reuses the dialog created in onCreate and builds a new one only if the field is null.
     * Nothing is shown once the activity has started finishing.
     */
    public void showLoadingDialog() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (this.loadingDialog != null) {
                this.loadingDialog.show();
            } else {
                this.loadingDialog = new LoadingDialog(this);
                this.loadingDialog.show();
            }
        }
    }

    /**
     * The info button uses this so that a second WallDetailDialog is not stacked on one already
     * attached. Any exception counts as not found.
     */
    public final boolean hasFragmentWithTag(String tag) {
        try {
            FragmentManager fm = this.getSupportFragmentManager();
            if (fm == null) return false;
            return fm.findFragmentByTag(tag) != null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void dismissWatchAdsDialog(View view) {
        try {
            Dialog dialog;
            if (this.watchAdsDialog != null && (dialog = this.watchAdsDialog).isShowing()) {
                this.watchAdsDialog.dismiss();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the download dialog if it is showing; any exception from the dismiss is caught and
     * printed.
     */
    public final void dismissDownloadDialog(View view) {
        try {
            Dialog dialog;
            if (this.downloadDialog != null && (dialog = this.downloadDialog).isShowing()) {
                this.downloadDialog.dismiss();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The close button calls the back callback directly, so the ad, the counter and the finish
     * behave exactly as they do for a system back press.
     */
    public final void onBackClicked(View view) {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_BackBT_Click"));
        this.backPressedCallback.handleOnBackPressed();
    }

    /**
     * Toggles the current item in the favourites repository: a missing row is built from the item
     * and inserted, and an existing row is deleted by its stored id. The icon and a toast follow
     * each change. currentFavorite is not updated here; it is refreshed on the next page
     * selection.
     */
    public final void onFavoriteClicked(View view) {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_FavoriteBT_Click"));
        if (wallpaperItems == null) {
            return;
        }
        if (this.binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
            return;
        }
        WallpaperFavoriteData item = this.favoriteRepository.getSavedWallByid(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_id(), ViewTypes.wallCategory);
        if (item == null) {
            WallpaperFavoriteData favoriteWall = new WallpaperFavoriteData();
            favoriteWall.setWallPaperId(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_id());
            // Status "0" items keep only the last path segment of their urls.
            if (wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getStatus_url().equals("0")) {
                // Example: an images name of a/b/abc.jpg is stored as abc.jpg, and the download
                // and thumb urls are cut the same way.
                favoriteWall.setImages_name(Uri.parse((String)wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_name()).getLastPathSegment());
                favoriteWall.setDownload(Uri.parse((String)wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDownload()).getLastPathSegment());
                favoriteWall.setThumb_name(Uri.parse((String)wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getThumb_name()).getLastPathSegment());
            } else {
                favoriteWall.setImages_name(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_name());
                favoriteWall.setDownload(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDownload());
                favoriteWall.setThumb_name(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getThumb_name());
            }
            favoriteWall.setOrignal_name(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getOrignal_name());
            favoriteWall.setStatus_url(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getStatus_url());
            favoriteWall.setContent_type(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getContent_type());
            favoriteWall.setLicense(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getLicense());
            favoriteWall.setSource_link(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getSource_link());
            favoriteWall.setWallRegDate(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getReg_date());
            favoriteWall.setWallCount(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getCount());
            favoriteWall.setDescription(wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDescription());
            // The category is fixed to ViewTypes.wallCategory, the value the lookup uses, while
            // the sub-category records which list the item came from.
            favoriteWall.setWallCat(ViewTypes.wallCategory);
            favoriteWall.setWallSubCat(this.categoryName);
            this.favoriteRepository.insert(favoriteWall);
            this.updateFavoriteIcon(true);
            Toast.makeText(this, R.string.B, Toast.LENGTH_SHORT).show();
        } else {
            this.favoriteRepository.deleteFavWallById(item.getWallPaperId());
            this.updateFavoriteIcon(false);
            Toast.makeText(this, R.string.V0, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a WallpaperDownloadTask with false as its flag and hands the result to
     * ShareResultCallback. The share button is made unclickable here, and only that callback makes
     * it clickable again, on success or failure, which keeps shares from overlapping.
     */
    public final void onShareClicked(View view) {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_ShareBT_Click"));
        if (wallpaperItems == null) {
            return;
        }
        if (this.binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
            return;
        }
        this.downloadUrl = wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDownload();
        this.setLoadingIndicator(true);
        this.binding.cancelButton.setClickable(false);
        new WallpaperDownloadTask(this, false, new ShareResultCallback(this)).execute(new String[]{this.downloadUrl});
    }

    /**
     * Sends a set_wallpaper analytics event with fixed property values, then opens
     * EditingActivity. The category, item id and download url are passed under the extras
     * category, wallpaper_name and WallPaperUrl.
     */
    public void openEditor() {
        if (wallpaperItems == null) {
            return;
        }
        if (this.binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
            return;
        }
        this.downloadUrl = wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDownload();
        MyApplication.getInstance().trackEvent("wallpaper", new Pair<>("action_type", "action"), new Pair<>("action_name", "set_wallpaper"), new Pair<>("wallpaper_name", wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_id()), new Pair<>("wallpaper_type", "imagewallpaper"), new Pair<>("category", this.categoryName), new Pair<>("set_properties", "adjust"), new Pair<>("adjust", "no"), new Pair<>("status_set", "fail"));
        Intent intent = new Intent(this, EditingActivity.class).putExtra("category", this.categoryName).putExtra("wallpaper_name", wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_id()).putExtra("WallPaperUrl", this.downloadUrl);
        this.startActivity(intent);
    }

    /**
     * Loads the item's thumbnail as a bitmap through Glide with a blur of radius 30 and sampling
     * 30, and places it in downloadIcon. Positions past the list end return silently. The target
     * ignores clearing, so the last bitmap stays until a new one replaces it.
     */
    public void loadThumbnail(int position) {
        try {
            if (wallpaperItems == null) {
                return;
            }
            if (position >= wallpaperItems.size()) {
                return;
            }
            Glide.with(this).asBitmap().load(wallpaperItems.get((int)position).getThumb_name()).apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 30))).into(new CustomTarget(){

                public void showThumbnail(Bitmap resource, Transition transition) {
                    binding.downloadIcon.setImageBitmap(resource);
                }

                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    this.showThumbnail((Bitmap)resource, transition);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bottom bar's space, so the rest of the layout does not
     * shift when an item with id "-1" is shown.
     */
    public void setActionsVisible(boolean visible) {
        if (visible) {
            this.binding.bottomBar.setVisibility(View.VISIBLE);
        } else {
            this.binding.bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Downloads the current pager item and offers it through an ATTACH_DATA chooser with the image
     * mime type. The file is turned into a uri by UriUtils.file2Uri before it is attached.
     */
    public void shareWallpaper(String currentImageUrl) {
        this.downloadUrl = wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getDownload();
        this.setLoadingIndicator(true);
        new WallpaperDownloadTask(this, false, new WallpaperSaveCallback(){

            @Override
            public void onSuccess(String filePath) {
                CategoryItemViewPagerActivity.this.setLoadingIndicator(false);
                File savedFile = new File(filePath);
                Intent share = new Intent("android.intent.action.ATTACH_DATA");
                if (savedFile.exists()) {
                    Uri fileUri = UriUtils.file2Uri(savedFile);
                    share.setDataAndType(fileUri, "image/*");
                    share.putExtra("mimeType", fileUri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                    // attached uri.
                    share.addFlags(1);
                    CategoryItemViewPagerActivity.this.startActivity(Intent.createChooser(share, "Share using"));
                }
                // The success toast appears even when the file does not exist and no chooser was
                // opened.
                Toast.makeText(CategoryItemViewPagerActivity.this, R.string.w1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String errorMessage) {
                CategoryItemViewPagerActivity.this.setLoadingIndicator(false);
                Toast.makeText(CategoryItemViewPagerActivity.this, R.string.V, Toast.LENGTH_SHORT).show();
            }
        }).execute(new String[]{this.downloadUrl});
    }

    public void updateFavoriteIcon(boolean isFavorite) {
        if (isFavorite) {
            this.binding.favoriteIcon.setImageResource(R.drawable.k);
        } else {
            this.binding.favoriteIcon.setImageResource(R.drawable.y);
        }
    }

    /**
     * With a non-empty list, the adapter takes that list and the pager jumps to startPosition
     * without any network call. Otherwise nextPage is reset to 1 and the loader matching
     * categoryName is called. Nothing happens when the name is null or empty.
     */
    public final void setupWallpapers(ArrayList<Item> items, int startPosition) {
        if (items != null && items.size() > 0) {
            this.pagerAdapter.setWallpapers(items, true);
            this.binding.viewPager.setCurrentItem(startPosition);
        } else if (this.categoryName != null && !this.categoryName.equals("")) {
            if (this.categoryName.equals("Home")) {
                this.nextPage = 1;
                this.loadEditorChoicePage(this.nextPage);
            } else if (this.categoryName.equals("SearchActivity")) {
                this.nextPage = 1;
                this.loadSearchPage(this.nextPage);
            } else {
                this.nextPage = 1;
                this.loadCategoryPage(this.nextPage);
            }
        }
    }

    /**
     * Uses the same adProgress view as the page loaders, so a download that finishes can hide the
     * bar while a page request is still running.
     */
    public void setLoadingIndicator(boolean show) {
        if (show) {
            this.binding.adProgress.setVisibility(View.VISIBLE);
        } else {
            this.binding.adProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before setupViewPager. Missing CatName or Category extras leave those fields at
     * their previous values, which are null on a new instance.
     */
    public final void readIntentExtras() {
        if (this.getIntent().hasExtra("Position")) {
            this.startPosition = this.getIntent().getIntExtra("Position", 0);
        } else {
            this.startPosition = 0;
        }
        if (this.getIntent().hasExtra("CatName")) {
            this.categoryName = this.getIntent().getStringExtra("CatName");
        }
        if (this.getIntent().hasExtra("Category")) {
            this.categoryId = this.getIntent().getStringExtra("Category");
        }
        // From here on wallpaperItems refers to the application's list. When that list is
        // non-empty the pager opens on it directly.
        wallpaperItems = MyApplication.getInstance().getItems();
        // Continue after the last page stored for this source.
        if (this.categoryName != null && !this.categoryName.equals("")) {
            if (this.categoryName.equals("Home")) {
                // Example: a stored Homepage value of "3" makes nextPage 4. Category lists use the
                // key categoryName plus "page". A value that is not a decimal integer makes
                // parseInt throw NumberFormatException, and nothing here catches it.
                this.nextPage = Integer.parseInt(SharedPreferenceManager.getString2(this, "Homepage")) + 1;
            } else if (this.categoryName.equals("SearchActivity")) {
                this.nextPage = Integer.parseInt(SharedPreferenceManager.getString2(this, "Searchpage")) + 1;
            } else {
                this.nextPage = Integer.parseInt(SharedPreferenceManager.getString2(this, this.categoryName + "page")) + 1;
            }
        } else {
            this.nextPage = 1;
        }
    }

    /**
     * Reports one download of the current item. The type is editorchoice for the Home list and
     * wallpaper otherwise. Both callbacks are empty, so the result and any error are ignored.
     * Nothing is sent when there is no category name.
     */
    public void updateWallCount() {
        if (this.categoryName != null && !this.categoryName.equals("")) {
            if (wallpaperItems == null) {
                return;
            }
            if (this.binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
                return;
            }
            String imageId = wallpaperItems.get(this.binding.viewPager.getCurrentItem()).getImages_id();
            String type = this.categoryName.equals("Home") ? "editorchoice" : "wallpaper";
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("type", type);
            param.put("imageId", imageId);
            GetDataService service = RetrofitClientInstance.getRetrofitInstance();
            String appKey = MyApplication.getAppKey();
            String timestamp = MyApplication.getTimestamp();
            MyApplication.launchTimestamp = "";
            service.setWallCount(appKey, timestamp, param).enqueue(new Callback(){

                @Override
                public void onFailure(Call call, Throwable t) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                }
            });
        }
    }

    /**
     * Wires four buttons: homeScreenButton reports the item, lockScreenButton opens the editor,
     * previewButton shows the details dialog, and applyButton saves the wallpaper. Each one reads
     * the item at the pager's current index.
     */
    public void setupClickListeners() {
        this.binding.homeScreenButton.setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_Report_Click"));
                if (wallpaperItems == null) {
                    return;
                }
                if (binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
                    return;
                }
                // Choosing one of these reasons passes the array and the chosen index to
                // onReportReasonSelected.
                CharSequence[] reason = new String[]{"Sexually Explicit", "Offensive", "Bad Quality", "Copyrighted"};
                AlertDialog.Builder builder = new AlertDialog.Builder((Context)CategoryItemViewPagerActivity.this, R.style.c);
                if (wallpaperItems != null && wallpaperItems.get(binding.viewPager.getCurrentItem()) != null) {
                    builder.setTitle("Report Item ID:" + wallpaperItems.get(binding.viewPager.getCurrentItem()).getImages_id());
                    builder.setItems((CharSequence[])reason, (dialog, which) -> onReportReasonSelected((String[])reason, (DialogInterface)dialog, which));
                }
                AlertDialog dialogx = builder.create();
                Drawable back2 = ContextCompat.getDrawable((Context)CategoryItemViewPagerActivity.this, (int)R.drawable.g);
                Window dilogWindow = dialogx.getWindow();
                if (dilogWindow != null) {
                    dilogWindow.setBackgroundDrawable(back2);
                }
                dialogx.show();
            }

            // Builds a SEND intent addressed to ViewTypes.supportEmail, with the item id in the
            // subject and the chosen reason in the body, limits it to a single package and wraps
            // it in a chooser. If no activity can handle it, the exception is caught.
            public final void onReportReasonSelected(String[] reason, DialogInterface dialog, int which) {
                CategoryItemViewPagerActivity.this.reportReason = reason[which];
                try {
                    Intent i = new Intent("android.intent.action.SEND");
                    i.putExtra("android.intent.extra.EMAIL", new String[]{ViewTypes.supportEmail});
                    i.putExtra("android.intent.extra.SUBJECT", (CharSequence)("Report Item ID:" + wallpaperItems.get(binding.viewPager.getCurrentItem()).getImages_id()));
                    i.putExtra("android.intent.extra.TEXT", (CharSequence)("Please briefly explain why you found it " + CategoryItemViewPagerActivity.this.reportReason));
                    i.setType("text/html");
                    i.setPackage("com.google.android.gm");
                    CategoryItemViewPagerActivity.this.startActivity(Intent.createChooser((Intent)i, (CharSequence)"Send mail"));
                }
                catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });
        this.binding.lockScreenButton.setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_Edit_Click"));
                CategoryItemViewPagerActivity.this.openEditor();
            }
        });
        this.binding.previewButton.setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            public void onClick(View v) {
                if (wallpaperItems == null) {
                    return;
                }
                if (binding.viewPager.getCurrentItem() >= wallpaperItems.size()) {
                    return;
                }
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_InfoBT_Click"));
                // The details dialog receives the current item's count, original name,
                // registration date, description, license and source link.
                if (!hasFragmentWithTag("WallDetailDialog")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Download", wallpaperItems.get(binding.viewPager.getCurrentItem()).getCount());
                    bundle.putString("Cat", wallpaperItems.get(binding.viewPager.getCurrentItem()).getOrignal_name());
                    bundle.putString("Created", wallpaperItems.get(binding.viewPager.getCurrentItem()).getReg_date());
                    bundle.putString("tagText", wallpaperItems.get(binding.viewPager.getCurrentItem()).getDescription());
                    bundle.putString("License", wallpaperItems.get(binding.viewPager.getCurrentItem()).getLicense());
                    bundle.putString("SourceLink", wallpaperItems.get(binding.viewPager.getCurrentItem()).getSource_link());
                    WallDetailDialog wallDetailDialog = WallDetailDialog.newInstance(bundle);
                    wallDetailDialog.show(CategoryItemViewPagerActivity.this.getSupportFragmentManager(), "WallDetailDialog");
                }
            }
        });
        // Decides how saving proceeds. A file that is already present only shows a toast. When
        // both the wallpaperDownloadAdKey and purchasedKey flags are true, the download dialog
        // gates the save. Otherwise an interstitial may run first, and the download follows
        // whether that ad is dismissed or fails.
        this.binding.applyButton.setOnClickListener((View.OnClickListener)new View.OnClickListener(){

            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_SaveBT_Click"));
                if (wallpaperItems == null) {
                    return;
                }
                int position = binding.viewPager.getCurrentItem();
                if (position >= wallpaperItems.size() || position < 0) {
                    return;
                }
                Item currentItem = wallpaperItems.get(position);
                if (currentItem == null) {
                    return;
                }
                if (currentItem.getDownload() == null) {
                    return;
                }
                String imageUrl = currentItem.getDownload();
                // The expected file is wallpaperDownloadDir joined directly with the url's last
                // path segment, for example abc.jpg from a/b/abc.jpg. No separator is added here.
                File downloadedFile = new File(WallpaperUtils.wallpaperDownloadDir + Uri.parse((String)imageUrl).getLastPathSegment());
                if (downloadedFile.exists()) {
                    // (int)0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context)CategoryItemViewPagerActivity.this, (CharSequence)CategoryItemViewPagerActivity.this.getResources().getString(R.string.g0), (int)0).show();
                } else if (SharedPreferenceManager.getBoolean2((Context) CategoryItemViewPagerActivity.this, SharedPreferenceManager.wallpaperDownloadAdKey) && SharedPreferenceManager.getBoolean2((Context) CategoryItemViewPagerActivity.this, SharedPreferenceManager.purchasedKey)) {
                    CategoryItemViewPagerActivity.this.showDownloadDialog();
                } else if (WallpaperUtils.shouldShowInterstitial()) {
                    interstitialAdManager.showInterstitialAd((AppCompatActivity) CategoryItemViewPagerActivity.this, "viewlistscr_setdlg_click_button", new AdShowListener() {
                        @Override
                        public void onAdsShowed() {
                        }

                        @Override
                        public void onAdsDismiss() {
                            // Same counter rules as the back handler: the counter is reset after a
                            // shown ad and incremented when the ad fails or no ad is due.
                            SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                            downloadWallpaper();
                        }

                        @Override
                        public void onAdsShowTimeout() {
                        }

                        @Override
                        public void onAdsShowFail(IKAdError error) {
                            int localCounter = SharedPreferenceManager.getInt2((Context) MyApplication.getInstance(), (String) SharedPreferenceManager.localInterstitialAdCounterKey);
                            SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, ++localCounter);
                            downloadWallpaper();
                        }
                    }, new CountdownTimer(1500L){

                        @Override
                        public void onFinish() {
                            CategoryItemViewPagerActivity.this.dismissLoadingDialog();
                        }

                        @Override
                        public void onStart() {
                            CategoryItemViewPagerActivity.this.showLoadingDialog();
                        }
                    });
                } else {
                    int localCounter = SharedPreferenceManager.getInt2((Context) MyApplication.getInstance(), (String) SharedPreferenceManager.localInterstitialAdCounterKey);
                    SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, ++localCounter);
                    CategoryItemViewPagerActivity.this.downloadWallpaper();
                }
            }
        });
    }

    /**
     * Order matters: the binding exists before the back callback and the banner use it, the ad
     * helpers are bound to the lifecycle, and the repository is created before readIntentExtras,
     * setupViewPager and setupClickListeners run in that order, since each relies on what the
     * previous step set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.savedState = bundle;
        binding = ActivityCatItemViewpagernBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        this.loadingDialog = new LoadingDialog(this);
        this.adLoader = new RewardAdManager(this.getLifecycle());
        this.interstitialAdManager = new AdDisplayHelper(this.getLifecycle());
        this.setupBottomAd();
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "layout"), new Pair<>("action_name", "ViewListWallScr_View"));
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so the
        // content is drawn under the transparent status bar.
        this.getWindow().getDecorView().setSystemUiVisibility(1280);
        ViewTypes.setStatusBarFlags(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            // 8192 is FLAG_SECURE. It is set when the screenshotKey flag is true and blocks
            // screenshots and screen recording of this window.
            this.getWindow().setFlags(8192, 8192);
        }

        this.favoriteRepository = new WallpaperFavoriteRepository(this);
        this.binding.loadingAnimation.setOnClickListener(this::openSubscription);
        this.readIntentExtras();
        this.setupViewPager();
        this.setupClickListeners();
    }

    /**
     * Releases both ad helpers and the banner ad after super.onDestroy. Each is null-checked
     * before it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.interstitialAdManager != null) {
            this.interstitialAdManager.destroy();
        }
        if (this.adLoader != null) {
            this.adLoader.destroy();
        }
        if (binding.adView != null) {
            binding.adView.destroyAd();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
