/*
 * Shows a three-column grid of live wallpapers for one category, fetched page by page from the
 * remote API and refreshed when the user picks a new sort order or pulls to refresh. onCreate
 * builds the views, then setupRecyclerView wires the grid and calls loadItems for page one. A
 * successful first page installs the scroll and refresh listeners, and scrolling near the end
 * calls loadNextPage. The fields page, hasMore, loading, randomSeed, sortOrder and adCounter are
 * shared by these steps, and every reset path clears items and sets page to 1 before reloading.
 * When an ad interval is stored, placeholder items are mixed into each page and given a full grid
 * row.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ad.widget.show.WallpaperUtils;
import retrofit2.Call;
import ad.widget.show.AdShowListener2;
import ad.widget.show.LiveAdapter;
import androidx.activity.OnBackPressedCallback;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.RespoLive;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityCatItemBinding;

public class CategoryLiveItemActivity extends AppCompatActivity {

    /**
     * Backing list handed to LiveAdapter; loadItems fetches only while it is empty, so each reset
     * path clears it first.
     */
    public ArrayList items = new ArrayList();
    /**
     * Last page requested; loadNextPage pre-increments it, so page 1 leads to a request for page
     * 2.
     */
    public int page = 1;
    public GridLayoutManager layoutManager;
    /**
     * Turns false when a next-page response has a non-success status, which stops the scroll
     * listener from asking for more.
     */
    public boolean hasMore = true;
    /**
     * Sent as the sortOn query value; the popup options replace it with Random, MostDownloaded,
     * NewAdded, MostLiked or VIP.
     */
    public String sortOrder = "MostDownloaded";
    public String categoryName;
    /**
     * Items counted since the last ad placeholder; addAdsToList resets it and addAdsToNextPage
     * carries it on, so the interval spans page boundaries.
     */
    public int adCounter = 0;
    /**
     * Guards the scroll listener against starting a second next-page request while one is in
     * flight.
     */
    public Boolean loading = false;
    public LiveAdapter adapter;
    public PopupWindow sortPopup;
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Logs the back action before finishing; the header back button routes through here
            // too, so both paths log the same event.
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            finish();
        }
    };
    public ActivityCatItemBinding binding;
    /**
     * Set from the clock on each first-page load and sent with every later page of that load, so
     * all pages of one load share one seed.
     */
    public long randomSeed;

    private void showSortPopup() {
        // Returns without showing anything if the binding, its root or the inflater is missing.
        if (binding == null
                || binding.getRoot() == null
                || getLayoutInflater() == null) return;

        // Inflated with the root as parent only for layout params; attach is false because the
        // PopupWindow hosts the view.
        View popupView = getLayoutInflater()
                .inflate(
                        R.layout.popup_sort_type,
                        binding.getRoot(),
                        false
                );

        popupView.findViewById(R.id.option_random)
                .setOnClickListener(v -> {
                    // Each option sets the sort, which clears and reloads the list, then puts the
                    // chosen label in the header text and closes the popup.
                    setSortOrder("Random");
                    binding.countText.setText(getString(R.string.sort_random));
                    requestDismissSortPopup(this);
                });

        popupView.findViewById(R.id.option_most_downloaded)
                .setOnClickListener(v -> {
                    setSortOrder("MostDownloaded");
                    binding.countText.setText(R.string.sort_most_downloaded);
                    requestDismissSortPopup(this);
                });

        popupView.findViewById(R.id.option_new_added)
                .setOnClickListener(v -> {

                    setSortOrder("NewAdded");
                    binding.countText.setText(R.string.sort_new_added);
                    requestDismissSortPopup(this);
                });

        popupView.findViewById(R.id.option_most_liked)
                .setOnClickListener(v -> {
                    setSortOrder("MostLiked");
                    binding.countText.setText(R.string.sort_most_liked);
                    requestDismissSortPopup(this);
                });

        popupView.findViewById(R.id.option_vip)
                .setOnClickListener(v -> {
                    setSortOrder("VIP");
                    binding.countText.setText(R.string.sort_vip);
                    requestDismissSortPopup(this);
                });

        // Focusable is true, so the popup takes input focus while it is open.
        sortPopup = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        );

        sortPopup.setContentView(popupView);

        LinearLayout anchor = binding.headerLayout;

        // The popup is only shown when the header anchor exists; otherwise it is built but stays
        // hidden.
        if (anchor != null) {
            sortPopup.showAsDropDown(anchor, 0, 0);
        }
    }

    private void dismissSortPopup() {
        // No-op when no popup was ever built or it has already closed.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }


    private void openSubscription(View view1) {
        // Bumps the shared WallpaperUtils counter before opening the subscription screen.
        WallpaperUtils.incrementCounter();
        startActivity(new Intent(CategoryLiveItemActivity.this, SubscriptionActivity.class));
    }

    private void setupRecyclerView() {
        // The title and the screen-view event depend on a non-null CatName extra; without it the
        // grid still loads with an empty title.
        if (getIntent().hasExtra("CatName")) {
            categoryName = getIntent().getStringExtra("CatName");
            if (categoryName != null) {
                MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "CategoryLiveScr_View"));
                binding.titleText.setText(categoryName);
            }
        }

        layoutManager = new GridLayoutManager(this, 3);
        // The span lookup is only installed when an ad interval string is stored; without it every
        // cell takes one of the three columns.
        if (!SharedPreferenceManager.getStringOrEmpty(CategoryLiveItemActivity.this, SharedPreferenceManager.adIntervalKey).equals("")) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Every ad slot takes the full row
                    if ((i + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey)) + 1) == 0) {
                        return 3;
                    }
                    return 1;

                }
            });
        }
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same items list the activity clears on refresh.
        adapter = new LiveAdapter(CategoryLiveItemActivity.this, items, false);
        binding.recyclerView.setAdapter(adapter);

        binding.backButton.setOnClickListener(view -> {
            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "CategoryLiveScr_Back_Click"));
            backCallback.handleOnBackPressed();
        });

        // Starts the first-page fetch once the adapter exists, since its callback pushes data into
        // the adapter.
        loadItems();

        // Tapping the header opens the sort popup below it.
        binding.headerLayout.setOnClickListener(view -> requestShowSortPopup(this));
    }

    private void setupAds() {
        // Binding the ad view to this lifecycle lets it follow the activity's lifecycle events.
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("categoryscr_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                // The banner is only made visible once an ad actually shows, and hidden again if
                // showing fails.
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError iKAdError) {
                binding.adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static helpers give lambdas and anonymous callbacks access to the activity's popup, adapter,
     * page and loading state.
     */
    public static void requestShowSortPopup(CategoryLiveItemActivity activity) {
        activity.showSortPopup();
    }

    public static void requestDismissSortPopup(CategoryLiveItemActivity activity) {
        activity.dismissSortPopup();
    }

    public static LiveAdapter getAdapter(CategoryLiveItemActivity activity) {
        return activity.adapter;
    }

    public static Boolean getLoading(CategoryLiveItemActivity activity) {
        return activity.loading;
    }

    public static void setPage(CategoryLiveItemActivity activity, int count) {
        activity.page = count;
    }

    public static void setLoading(CategoryLiveItemActivity activity, Boolean loading) {
        activity.loading = loading;
    }

    // Inserts a placeholder item (id -1) as an ad slot after every configured number of items
    public ArrayList addAdsToList(ArrayList list) {
        // The clear is a no-op on a new list.
        ArrayList modifiedList = new ArrayList<>();
        modifiedList.clear();
        // Placeholders are only inserted when the interval string is non-empty and the flag stored
        // under purchasedKey reads true; otherwise the list is copied unchanged.
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("") && SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
            adCounter = 0;
            ArrayList newList = new ArrayList();

            // With interval 4 and 10 items, the counter reaches 5 at the fifth item, resets to 1
            // and a placeholder goes in first, giving i1-i4, ad, i5-i8, ad, i9, i10 with adCounter
            // left at 2.
            for (int i = 0; i < list.size(); i++) {

                adCounter++;

                if (adCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                    adCounter = 1;

                    Datum myClassObj = new Datum();
                    // A livevideo_id of -1 marks the entry as an ad slot rather than a wallpaper.
                    myClassObj.livevideo_id = String.valueOf(-1);
                    newList.add(myClassObj);
                }

                newList.add((list.get(i)));

            }

            modifiedList.addAll(newList);

        } else {
            modifiedList.addAll(list);
        }
        return modifiedList;
    }

    // Same as addAdsToList, but continues the ad counter from the previous page
    public ArrayList addAdsToNextPage(ArrayList list) {
        ArrayList modifiedList = new ArrayList<>();
        modifiedList.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("") && SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
            ArrayList newList = new ArrayList();

            for (int i = 0; i < list.size(); i++) {

                // Continuing from adCounter 2 with interval 4, the next page's first two items
                // take it to 4 and the third item gets a placeholder before it.
                adCounter++;

                if (adCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                    adCounter = 1;

                    Datum myClassObj = new Datum();
                    myClassObj.livevideo_id = String.valueOf(-1);
                    newList.add(myClassObj);
                }
                newList.add((list.get(i)));

            }

            modifiedList.addAll(newList);

        } else {
            modifiedList.addAll(list);
        }
        return modifiedList;
    }

    public void setSortOrder(String order) {
        sortOrder = order;
        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair<>("action_type", "action"), new Pair<>("sort_type", sortOrder));
        // Showing the refresh spinner first makes the isRefreshing check below pass, so the reset
        // runs the same way a pull-to-refresh does.
        binding.swipeRefreshLayout.setRefreshing(true);

        if (binding.swipeRefreshLayout.isRefreshing()) {
            // Clearing loading and restoring hasMore lets paging start over for the new sort.
            loading = false;
            hasMore = true;

            // Emptying items is what lets loadItems fetch again, and notifying the adapter drops
            // the old cells from the grid.
            items.clear();

            LiveAdapter adapter2 = adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }

            binding.recyclerView.setVisibility(View.GONE);

            binding.loadingAnimation.setVisibility(View.GONE);

            binding.swipeRefreshLayout.setRefreshing(true);
            // Page goes back to 1 so the next scroll fetch asks for page 2 in the new order.
            page = 1;

            loadItems();
        }
    }

    // Loads the first page, only while the list is empty
    public void loadItems() {
        if (items.size() == 0) {
            // A new seed is taken here, so each refresh or sort change starts a fresh sequence
            // while later pages reuse it.
            randomSeed = System.currentTimeMillis();
            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("page", String.valueOf(1));
            // itemsPerPage comes from the stored video limit string, passed as it stands.
            queryParams.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.videoLimitKey));
            queryParams.put("sortOn", sortOrder);
            queryParams.put("lastRandomSeed", String.valueOf(randomSeed));


            GetDataService api = RetrofitClientInstance.getRetrofitInstance();
            Call call = api.getLive(MyApplication.getAppKey(), MyApplication.getTimestamp(), queryParams);

            // The launch timestamp is blanked after the first request is built.
            MyApplication.launchTimestamp = "";

            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call2, Response response) {
                    binding.swipeRefreshLayout.setRefreshing(false);

                    binding.loadingAnimation.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // A null body or a status other than success shows the empty layout; the
                        // grid stays hidden if a reset had hidden it.
                        if (response.body() == null || !((RespoLive) response.body()).status.equals("success")) {

                            binding.emptyLayout.setVisibility(View.VISIBLE);

                        } else {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            if (getAdapter(CategoryLiveItemActivity.this) != null) {
                                // Page one goes through addAdsToList, which restarts the ad
                                // counter, and the true flag goes to updateItems with it.
                                getAdapter(CategoryLiveItemActivity.this).updateItems(addAdsToList(((RespoLive) response.body()).data), true);
                            }
                            // The scroll and refresh listeners are only wired after a successful
                            // first page.
                            setupScrollAndRefresh();

                        }

                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call call2, Throwable th) {
                    binding.swipeRefreshLayout.setRefreshing(false);

                    binding.loadingAnimation.setVisibility(View.GONE);
                    // Network failure shows the empty layout, whose action button retries through
                    // loadItems.
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    try {
                        Bundle bundle = new Bundle();
                        // Analytics logging is wrapped so an exception there cannot escape the
                        // network callback.
                        bundle.putString("Throwable", th.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setupScrollAndRefresh() {

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);

                // Only downward scrolls (positive dy) can trigger paging.
                if (i2 > 0 && layoutManager != null) {
                    int itemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // With 30 items and the last fully visible at position 24, 30 <= 30 holds, so
                    // the next page starts while six rows of cells remain.
                    if (itemCount <= lastVisibleItem + 6 && !getLoading(CategoryLiveItemActivity.this) && hasMore) {
                        // The loading flag is set before the request so further scroll events skip
                        // the fetch until the response arrives.
                        setLoading(CategoryLiveItemActivity.this, true);
                        loadNextPage();
                    }
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Repeats the sort-change reset for pull-to-refresh: clear state, empty the list,
                // then refetch page one with the current sort.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    loading = false;
                    hasMore = true;

                    items.clear();

                    if (getAdapter(CategoryLiveItemActivity.this) != null) {
                        getAdapter(CategoryLiveItemActivity.this).notifyDataSetChanged();
                    }
                    binding.recyclerView.setVisibility(View.GONE);

                    binding.loadingAnimation.setVisibility(View.GONE);

                    binding.swipeRefreshLayout.setRefreshing(true);
                    page = 1;

                    loadItems();
                }
            }
        });
    }

    public void loadNextPage() {
        // Each next-page request bumps the same WallpaperUtils counter as the subscription tap.
        WallpaperUtils.incrementCounter();
        // The small progress view marks the in-flight page and is hidden by both callbacks.
        binding.adProgress.setVisibility(View.VISIBLE);

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("page", String.valueOf(++page));
        queryParams.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.videoLimitKey));
        queryParams.put("sortOn", sortOrder);
        queryParams.put("lastRandomSeed", String.valueOf(randomSeed));


        GetDataService api = RetrofitClientInstance.getRetrofitInstance();
        Call call = api.getLive(MyApplication.getAppKey(), MyApplication.getTimestamp(),
                queryParams);

        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call2, Response response) {
                binding.swipeRefreshLayout.setRefreshing(false);


                binding.loadingAnimation.setVisibility(View.GONE);
                binding.adProgress.setVisibility(View.GONE);

                // HTTP errors and empty bodies change nothing here except hiding the progress
                // views.
                if (response.body() != null && response.isSuccessful()) {
                    if (!((RespoLive) response.body()).status.equals("success")) {

                        // A non-success status ends paging for this load; a refresh or sort change
                        // sets hasMore back to true.
                        hasMore = false;
                    } else {
                        if (getAdapter(CategoryLiveItemActivity.this) != null) {
                            // addAdsToNextPage keeps the ad counter running, and false is passed
                            // to updateItems for this appended page.
                            getAdapter(CategoryLiveItemActivity.this).updateItems(addAdsToNextPage(((RespoLive) response.body()).data), false);
                        }

                        // Loading is cleared only in the success branch, so the next fetch waits
                        // for this page to arrive.
                        setLoading(CategoryLiveItemActivity.this, false);
                    }


                }
            }

            @Override
            public void onFailure(Call call2, Throwable th) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.adProgress.setVisibility(View.GONE);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("Throwable", th.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must be created before anything else, since every other method reads views
        // through it.
        binding = ActivityCatItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registering with this lifecycle ties the back callback to the activity's lifetime.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);

        if (SharedPreferenceManager.getBoolean2(CategoryLiveItemActivity.this, SharedPreferenceManager.screenshotKey)) {
            // FLAG_SECURE is applied when the stored screenshot flag is true, which stops
            // screenshots and screen recording of this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding.headerImage.setOnClickListener(this::openSubscription);

        // Ads are set up before the grid; setupRecyclerView also sends the first page request.
        setupAds();
        setupRecyclerView();

        binding.actionButton.setOnClickListener(view -> {

            binding.emptyLayout.setVisibility(View.GONE);
            // Retry only fetches when items is empty, as loadItems checks before building the
            // request.
            loadItems();

        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner's ad is released when the activity is destroyed.
        IKWidgetAdViewCore adView = binding.adView;

        if (adView != null) {
            adView.destroyAd();
        }
    }


}
