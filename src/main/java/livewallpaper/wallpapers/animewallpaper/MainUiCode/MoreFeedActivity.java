/*
 * Shows a two-column grid of feed items fetched page by page through Retrofit, with ad-slot marker
 * items mixed in at a configured interval, a sort menu, and a preview dialog for each item.
 * loadFeed requests page 1 with a fresh random seed. It then calls setupListeners, whose scroll
 * listener calls loadNextPage near the end of the list, reusing that seed and advancing page.
 * Sorting and pull-to-refresh clear items, reset page, hasMore and loadingMore, and start again
 * from loadFeed. itemsSinceAd carries the ad spacing across pages, so each page continues the
 * marker pattern of the previous one. Applying an item from the dialog stores its prompt, style
 * and aspect ratio in preferences, then finishes with RESULT_OK.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ad.widget.show.WallpaperUtils;
import retrofit2.Call;
import ad.widget.show.FeedItemCallback;
import ad.widget.show.AdShowListener2;
import ad.widget.show.PreferenceHelper;
import ad.widget.show.FeedAdapter;
import androidx.activity.OnBackPressedCallback;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Pair;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.GetFeed;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityCatItemBinding;

public class MoreFeedActivity extends AppCompatActivity {
    public ActivityCatItemBinding binding;


    /**
     * Backing list handed to the adapter; loadFeed only sends a request while this list is empty,
     * so it must be cleared before any reload.
     */
    public ArrayList<Datum> items = new ArrayList<>();
    public FeedAdapter adapter;
    /**
     * Set to false when a next-page response comes back without status "success", which stops the
     * scroll listener from asking for more until a refresh or sort change sets it back to true.
     */
    public boolean hasMore = true;
    /**
     * Kept as a field so the scroll listener can read the last visible position and item count
     * from it.
     */
    public GridLayoutManager layoutManager;


    /**
     * Guards showWallpaperDialog so a second tap cannot open a second dialog; the dialog's dismiss
     * listener clears it.
     */
    public Boolean dialogShowing = false;
    public PopupWindow sortPopup;

    /**
     * Sent as sortOn with every request; the starting value "Random" matches the header text set
     * in setupContent.
     */
    public String sortOrder = "Random";
    /**
     * Taken from the clock when page 1 is requested and sent unchanged with each later page, so
     * all pages of one listing share the same seed.
     */
    public long randomSeed;
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The header back button calls this method too, so both ways of leaving log the same
            // event before finishing.
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));

            finish();
        }
    };

    /**
     * Number of the last page requested; loadNextPage increments it before sending and steps it
     * back on failure or a null body.
     */
    public int page = 1;


    public Boolean loadingMore = false;
    /**
     * Counts feed items added since the last ad marker; reset by insertAdsIntoFirstPage and
     * carried on by insertAdsIntoNextPage, so markers stay evenly spaced across page boundaries.
     */
    public int itemsSinceAd = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCatItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays
        // while the preference is on.
        if (SharedPreferenceManager.getBoolean(MoreFeedActivity.this, SharedPreferenceManager.KEY_SECURE_SCREEN)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        //setup ads
        setupAds();

        // setup content views
        setupContent();

        //setup error button click listener
        binding.actionButton.setOnClickListener(v1 -> {
            // loadFeed only sends a request when items is empty, so this retry works after a
            // failed first load.
            binding.emptyLayout.setVisibility(View.GONE);
            loadFeed();
        });

    }

    private void setupAds() {
        // Attaching the lifecycle lets the ad view follow the activity's lifecycle; onDestroy
        // additionally calls destroyAd.
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("categoryscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShowFail(@NonNull IKAdError ikAdError) {
                // The banner stays hidden unless an ad is shown, so a failed load leaves no empty
                // space at the bottom.
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupContent() {

        // set up header
        binding.titleText.setText("Inspirations");
        binding.countText.setText("Sort by: Random");

        //set up layout
        layoutManager = new GridLayoutManager(this, 2);
        // The span lookup is installed only when an interval is configured and ads are enabled.
        // Otherwise, every cell is one column wide and no markers are inserted.
        if (!SharedPreferenceManager.getStringOrEmpty(MoreFeedActivity.this, SharedPreferenceManager.AD_INTERVAL).equals("") && SharedPreferenceManager.getBoolean(MyApplication.getInstance(), SharedPreferenceManager.KEY_ADS_ENABLED)) {
            // every (interval + 1)-th cell is an ad slot spanning the full row
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The interval string must parse as an integer here; it is read again on each
                    // call. With interval 3, positions 3, 7, 11 give (position + 1) % 4 == 0 and
                    // take both columns, matching where insertAdsIntoFirstPage puts markers. With
                    // 0, every cell takes both columns.
                    if ((position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_INTERVAL)) + 1) == 0) {
                        return 2;
                    }
                    return 1;

                }
            });
        }
        binding.recyclerView.setLayoutManager(layoutManager);


        //add adapter
        adapter = new FeedAdapter(MoreFeedActivity.this, items, new FeedItemCallback() {
            @Override
            public void onItemClick(Datum item) {
                showWallpaperDialog(MoreFeedActivity.this, item);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // close click listener
        binding.backButton.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());

        // load feed
        loadFeed();

        // Sort type click listener
        binding.headerLayout.setOnClickListener(v2 -> showSortPopup());
    }

    private void showSortPopup() {
        if (binding==null || binding.getRoot()==null || getLayoutInflater()==null){
            return;
        }
        View popupView = getLayoutInflater().inflate(R.layout.popup_sort, binding.getRoot(), false);
        // The VIP option is hidden, so only Random, Most Downloaded, New Added and Most Liked can
        // be picked.
        popupView.findViewById(R.id.sort_vip).setVisibility(View.GONE);
        popupView.findViewById(R.id.sort_random).setOnClickListener(view -> {
            // apply sort type
            applySortType("Random");
            binding.countText.setText(getString(R.string.sort_by_random));
            dismissSortPopup();
        });

        popupView.findViewById(R.id.sort_most_downloaded).setOnClickListener(view -> {
            applySortType("MostDownloaded");
            binding.countText.setText(R.string.sort_by_most_downloaded);

            dismissSortPopup();
        });

        popupView.findViewById(R.id.sort_new_added).setOnClickListener(view -> {
            applySortType("NewAdded");
            binding.countText.setText(R.string.sort_by_new_added);
            dismissSortPopup();
        });

        popupView.findViewById(R.id.sort_most_liked).setOnClickListener(view -> {
            applySortType("MostLiked");
            binding.countText.setText(R.string.sort_by_most_liked);
            dismissSortPopup();
        });

        popupView.findViewById(R.id.sort_vip).setOnClickListener(view -> {
            applySortType("VIP");
            binding.countText.setText(R.string.sort_by_vip);
            dismissSortPopup();
        });

        // A new popup is built on each header tap; sortPopup keeps the latest one so
        // dismissSortPopup can close it.
        sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setContentView(popupView);
        LinearLayout anchor = binding.headerLayout;
        // The popup is only shown when the header view is present, dropping down directly below
        // it.
        if (anchor != null) {
            sortPopup.showAsDropDown(anchor, 0, 0);
        }
    }

    private void dismissSortPopup() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * Returns a new list; src is not changed. Example with interval 3 and items A to G: the
     * counter reaches 4 at D, so a marker goes before D and the counter resets to 1. The same
     * happens at G, giving A B C M D E F M G. An empty src gives an empty list with the counter at
     * 0.
     */
    public ArrayList insertAdsIntoFirstPage(ArrayList src) {

        ArrayList<Datum> finalWallpapers = new ArrayList<>();
        finalWallpapers.clear();
        // Without an interval or with ads turned off, the items are copied through unchanged and
        // itemsSinceAd is left as it was.
        if (SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.AD_INTERVAL).equals("") || !SharedPreferenceManager.getBoolean(MyApplication.getInstance(), SharedPreferenceManager.KEY_ADS_ENABLED)) {

            finalWallpapers.addAll(src);
            return finalWallpapers;
        }
        // Restarting the count here makes the first marker follow exactly interval items, since
        // this list becomes the start of the grid.
        itemsSinceAd = 0;
        ArrayList<Datum> temp = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {

            itemsSinceAd++;
            // The marker is added before the current item, so it fills the slot right after
            // interval items, which is the position the span lookup widens.
            if (itemsSinceAd > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_INTERVAL))) {
                itemsSinceAd = 1;
                // an item with id -1 marks an ad slot
                Datum item = new Datum();
                item.setId(String.valueOf(-1));
                temp.add(item);
            }
            temp.add((Datum) src.get(i));
        }
        finalWallpapers.addAll(temp);
        return finalWallpapers;
    }

    public ArrayList insertAdsIntoNextPage(ArrayList src) {

        ArrayList<Datum> finalWallpapers = new ArrayList<>();
        finalWallpapers.clear();

        if (SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.AD_INTERVAL).equals("") || !SharedPreferenceManager.getBoolean(MyApplication.getInstance(), SharedPreferenceManager.KEY_ADS_ENABLED)) {

            finalWallpapers.addAll(src);
            return finalWallpapers;
        }

        ArrayList<Datum> temp = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {

            itemsSinceAd++;
            if (itemsSinceAd > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.AD_INTERVAL))) {
                itemsSinceAd = 1;
                Datum item = new Datum();
                item.setId(String.valueOf(-1));
                temp.add(item);
            }
            temp.add((Datum) src.get(i));
        }
        finalWallpapers.addAll(temp);
        return finalWallpapers;
    }

    public void showWallpaperDialog(Context context, Datum datum) {


        // Returns while a dialog is already open; the flag is cleared only by the dismiss listener
        // added at the end of this method.
        if (dialogShowing)
            return;

        dialogShowing = true;
        Dialog dialog = new Dialog(context, R.style.PromptDialog);
        dialog.setContentView(R.layout.dialog_prompt_preview);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RoundedImageView dialogImage = dialog.findViewById(R.id.img_preview);
        TextView txtPrompt = dialog.findViewById(R.id.txt_prompt);
        TextView btnCopy = dialog.findViewById(R.id.btn_copy);
        TextView btnApply = dialog.findViewById(R.id.btn_apply);
        ImageView btnClose = dialog.findViewById(R.id.btn_close);


        // Download counts an action through WallpaperUtils and opens SaveWallpaperActivity with
        // the item's image path under "imageurl"; the dialog stays open.
        TextView btnDownload = dialog.findViewById(R.id.btn_download);


        btnDownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {


                WallpaperUtils.incrementCounter();
                Intent intent = new Intent(MoreFeedActivity.this, SaveWallpaperActivity.class);
                intent.putExtra("imageurl", datum.getImagePath());
                startActivity(intent);
            }
        });
        btnClose.setOnClickListener(v12 -> {
            dialog.dismiss();
        });

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The width is 90% of the screen, for example 972 pixels on a 1080-pixel-wide display. It
        // replaces the match-parent width set just after the dialog was created.
        int dialogWidth = (int) (displayMetrics.widthPixels * 0.90);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        txtPrompt.setText(datum.getPrompt());
        // skipMemoryCache makes Glide load this preview without using or filling its in-memory
        // cache.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(datum.getImagePath()).skipMemoryCache(true);
        requestBuilder.into(dialogImage);


        btnCopy.setOnClickListener(v -> {
            // Copies the prompt text as shown in the dialog, trimmed of leading and trailing
            // whitespace.
            copyToClipboard(context, txtPrompt.getText().toString().trim());
        });

        btnApply.setOnClickListener(v -> {
            // The style is only stored when the item's status is not "0"; otherwise any previously
            // stored style is left in place.
            if (!datum.getStatus().equals("0"))
                SharedPreferenceManager.putString(MyApplication.getInstance(), "style", datum.getStyleId());
            PreferenceHelper.putString(MyApplication.getInstance(), "prompt", datum.getPrompt());
            String apectRatio = datum.getAspectRatio();
            String mAspectRatio;
            // Only an exact "9:16" maps to ratio_9_16; every other value, including other portrait
            // ratios, is stored as ratio_1.
            if (apectRatio.equals("9:16")) {
                mAspectRatio = "ratio_9_16";
            } else {
                mAspectRatio = "ratio_1";
            }
            PreferenceHelper.putString(MyApplication.getInstance(), "aspectratio", mAspectRatio);
            dialog.dismiss();
            // RESULT_OK tells the calling activity that a prompt, style and ratio were stored
            // before this screen closes.
            setResult(RESULT_OK);

            finish();

        });

        dialog.show();
        // Added after show(), but it still runs on every later dismissal, whether by the close
        // button, Apply, or a tap outside the dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing = false;
            }
        });

    }

    public final void copyToClipboard(Context context, String newText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries a label from resources and the text as plain text, replacing the
        // current primary clip.
        ClipData clip = ClipData.newPlainText(getString(R.string.clip_label), newText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Records the choice, then resets the list the same way pull-to-refresh does and requests page
     * 1 with the new sortOn value.
     */
    public void applySortType(String type) {
        sortOrder = type;
        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair<>("action_type", "action"),
                new Pair<>("sort_type", sortOrder));

        binding.swipeRefreshLayout.setRefreshing(true);
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = false;
        hasMore = true;
        // Clearing items first is what lets loadFeed send its request, since loadFeed skips the
        // call when the list is not empty.
        items.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(View.GONE);
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(true);
        page = 1;
        loadFeed();


    }

    /**
     * Requests only the first page; on a "success" status the items, with markers added, replace
     * what the adapter shows. An error response, a null body, a status other than "success", or a
     * network failure shows the empty layout with its retry button.
     */
    public void loadFeed() {
        if (items.size() == 0) {
            // A new seed is taken for each fresh first-page load; loadNextPage reuses it so the
            // same listing continues across pages.
            randomSeed = System.currentTimeMillis();
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("page", "1");
            queryMap.put("itemsPerPage", SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.KEY_ITEMS_PER_PAGE));
            queryMap.put("sortOn", sortOrder);
            queryMap.put("lastRandomSeed", String.valueOf(randomSeed));
            Call<GetFeed> call = RetrofitClientInstance.getRetrofitInstance().
                    getFeed(MyApplication.getAppKey(), MyApplication.getTimestamp(), queryMap);
            // Cleared once the request has been built from getTimestamp, and again in
            // loadNextPage.
            MyApplication.launchTimestamp = "";
            call.enqueue(new Callback<GetFeed>() {
                @Override
                public void onResponse(Call<GetFeed> call, Response<GetFeed> response) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    if (response.isSuccessful()) {

                        if (response.body() != null) {
                            if (response.body().getStatus().equals("success")) {
                                GetFeed getFeed = response.body();
                                ArrayList datumArrayList = new ArrayList<Datum>();
                                datumArrayList.clear();
                                datumArrayList.addAll(getFeed.getData());


                                binding.emptyLayout.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                if (adapter != null)
                                    adapter.updateItems(insertAdsIntoFirstPage(datumArrayList), true);
                                // Paging and pull-to-refresh are only wired up after a successful
                                // first load.
                                setupListeners();
                            } else {
                                binding.emptyLayout.setVisibility(View.VISIBLE);

                            }
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);

                        }
                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<GetFeed> call, Throwable t) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setRefreshing(false);

                    binding.loadingAnimation.setVisibility(View.GONE);
                    // Reporting is wrapped so an exception while logging cannot escape the failure
                    // callback.
                    try {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("Throwable", t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    public void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Only downward scrolls can trigger a load, so scrolling back up near the end does
                // not fetch pages.
                if (dy <= 0)
                    return;
                if (layoutManager == null) {
                    return;
                }
                // Loading starts six items before the end. For example, with 20 items and position
                // 14 the last fully visible one, 14 + 6 >= 20 is true.
                boolean end = layoutManager.findLastCompletelyVisibleItemPosition() + 6 >= layoutManager.getItemCount();
                if (!end) return;

                // loadingMore keeps a second page request from starting while one is in flight. It
                // is cleared when a page arrives with status "success" or the request fails.
                if (!loadingMore) {
                    if (hasMore) {
                        loadingMore = true;
                        loadNextPage();
                    }
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener only resets and reloads while the refresh indicator is active.
                if (!binding.swipeRefreshLayout.isRefreshing()) {
                    return;
                }

                loadingMore = false;
                hasMore = true;
                items.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                binding.recyclerView.setVisibility(View.GONE);
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(true);
                page = 1;
                loadFeed();
            }


        });
    }

    /**
     * Shows the small progress view and requests page + 1 with the same sort and seed as page 1.
     * On "success" the new items, with markers, are added to the list. A null body or network
     * failure steps page back and clears loadingMore, so the same page is requested on the next
     * scroll.
     */
    public void loadNextPage() {
        // Each page load is counted through WallpaperUtils, like a download from the dialog.
        WallpaperUtils.incrementCounter();
        binding.adProgress.setVisibility(View.VISIBLE);
        Map<String, String> queryMap = new HashMap<>();
        page++;
        queryMap.put("page", String.valueOf(page));
        queryMap.put("itemsPerPage", SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.KEY_ITEMS_PER_PAGE));
        queryMap.put("sortOn", sortOrder);
        queryMap.put("lastRandomSeed", String.valueOf(randomSeed));
        Call<GetFeed> call = RetrofitClientInstance.getRetrofitInstance().getFeed(MyApplication.getAppKey(), MyApplication.getTimestamp(), queryMap);
        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback<GetFeed>() {
            @Override
            public void onResponse(Call<GetFeed> call, Response<GetFeed> response) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.adProgress.setVisibility(View.GONE);
                // A null body clears loadingMore and steps page back, so the same page can be
                // requested again.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("success")) {
                            GetFeed getFeed = response.body();
                            ArrayList datumArrayList = new ArrayList<Datum>();
                            datumArrayList.clear();
                            datumArrayList.addAll(getFeed.getData());

                            if (adapter != null) {
                                adapter.updateItems(insertAdsIntoNextPage(datumArrayList), false);

                            }
                            loadingMore = false;
                        } else {
                            // loadingMore stays true here as well, so no further page is requested
                            // until a refresh or sort change resets both flags.
                            hasMore = false;
                        }
                    }
                } else {
                    loadingMore = false;
                    page--;
                }
            }

            @Override
            public void onFailure(Call<GetFeed> call, Throwable t) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.adProgress.setVisibility(View.GONE);
                loadingMore = false;
                page--;
                try {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("Throwable", t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is destroyed after super.onDestroy, using the binding, which is still held at
        // this point.
        IKWidgetAdViewCore adView = binding.adView;
        if (adView != null) {
            adView.destroyAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
