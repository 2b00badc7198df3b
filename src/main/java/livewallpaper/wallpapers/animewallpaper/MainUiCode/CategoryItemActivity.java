/*
 * Shows a three-column grid of wallpapers for the category named in the launching Intent, loaded
 * page by page through Retrofit, with full-width ad placeholder items mixed in when an ad interval
 * is stored. fetchWallpapers loads page 1 on start, after a sort change, on pull to refresh or
 * from the empty-state button, and then calls setupListeners. setupListeners watches scrolling and
 * calls loadNextPage when the user nears the end of the list. The fields page, loading, hasMore,
 * randomSeed and itemCounter carry paging state between these calls and their asynchronous
 * Retrofit callbacks, which run back on the main thread. A category id of "500" is sent to
 * getVIPWallpaper and any other id to getWallpaperByCat with a categoryid parameter.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ad.widget.show.AdShowListener2;
import androidx.activity.OnBackPressedCallback;
import kotlin.Pair;
import ad.widget.show.WallpaperAdapter;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatWallListModel.RespoCatWallList;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityCatItemBinding;

/**
 * Screen that lists one category's wallpapers, with a sort popup, a bottom banner and endless
 * scrolling.
 */
public class CategoryItemActivity extends AppCompatActivity {

    public ActivityCatItemBinding binding;
    public WallpaperAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Backing list handed to WallpaperAdapter in initViews; it is cleared before every first-page
     * load and on each refresh or sort change.
     */
    public ArrayList<Item> items = new ArrayList<>();

    /**
     * Cleared when a next-page reply arrives with a status other than "success". It is set back to
     * true only by a refresh or a sort change.
     */
    public boolean hasMore = true;

    /**
     * Taken from the clock on every first-page load and sent unchanged with each later page, so
     * one listing keeps a single seed until it is reloaded.
     */
    public long randomSeed;

    /**
     * Sent as the sortOn query parameter; setSortType replaces it with one of the values offered
     * in the sort popup.
     */
    public String sortType = "MostDownloaded";
    public PopupWindow popupWindow;
    public String catName;
    /**
     * Registered with the back dispatcher in onCreate and also called directly by the on-screen
     * back button, so both paths log the system-back event and then finish the activity.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type","click"),
                    new Pair<>("action_name","Sytem_BackButton_Click"));
            finish();
        }
    };

    /**
     * Last page requested; reset to 1 by a refresh or sort change and pre-incremented by
     * loadNextPage before each request.
     */
    public int page = 1;

    /**
     * Guards against overlapping next-page requests. The scroll listener sets it, and only a
     * successful next-page reply or a reset clears it, so after a failed request scrolling loads
     * nothing more until a refresh or sort change.
     */
    public Boolean loading = false;
    /**
     * Counts real items since the last ad placeholder, carried across pages so the spacing
     * continues from one page to the next.
     */
    public int itemCounter = 0;

    /**
     * Builds a new list from a first page with a placeholder item before every (interval+1)th real
     * item, restarting the count at zero.
     */
    public ArrayList addAdPlaceholders(ArrayList<Item> list) {
        ArrayList<Item> result = new ArrayList<>();
        result.clear();
        // Placeholders are added only when the stored interval is non-empty and getBoolean2
        // returns true for purchasedKey; otherwise the page is returned as a plain copy.
        if(SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(),SharedPreferenceManager.adIntervalKey).equals("")

                ||!SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)
        ) {
            result.addAll(list);
            return result;
    }
    // Restarting here makes the first page's spacing independent of any earlier listing.
    itemCounter = 0;
        ArrayList<Item> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
        itemCounter++;

        // With an interval of 6, items one to six raise the counter to 6, and the seventh pushes
        // it to 7. That resets it to 1 and puts an ad before that item, which lands at position 6,
        // matching the full-width span rule in initViews.
        if (itemCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.adIntervalKey))) {
            itemCounter = 1;

            Item adItem = new Item();
            // An images_id of "-1" marks the entry as an ad slot rather than a wallpaper.
            adItem.images_id = String.valueOf(-1);
             // Placeholder for ad
            newList.add(adItem);
        }

        // Add the actual Item
        newList.add(list.get(i));
    }
    result.addAll(newList);
    return result;
}

    /**
     * Same insertion as addAdPlaceholders, but the counter is not reset, so it serves later pages.
     */
    public ArrayList addAdPlaceholdersNext(ArrayList<Item> list) {
        ArrayList<Item> result = new ArrayList<>();
        result.clear();
        if(SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(),SharedPreferenceManager.adIntervalKey).equals("")

                ||!SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)
        ) {
            result.addAll(list);

            return result;
        }

        // The counter continues from the previous page so ads stay evenly spaced
        ArrayList<Item> newList = new ArrayList<>();
        // Example with interval 6: if the previous page ended with the counter at 2, the next four
        // items raise it to 6 and the fifth item of this page gets an ad placed before it.
        for (int i = 0; i < list.size(); i++) {
            itemCounter++;

            if (itemCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.adIntervalKey))) {
                itemCounter = 1;
                Item adItem = new Item();
                adItem.images_id = String.valueOf(-1);// Placeholder for ad
                newList.add(adItem);
            }

            // Add the actual Item
            newList.add(list.get(i));
        }
        result.addAll(newList);

        return result;
    }
    /**
     * Opens the subscription screen from the header image after advancing WallpaperUtils' counter.
     */
    private void onUpgradeClick(View view) {

        WallpaperUtils.incrementCounter();
        Intent intent = new Intent(this, SubscriptionActivity.class);
        startActivity(intent);
    }

    /**
     * Loads the bottom banner for the "viewlistscr_bottom" placement and shows or hides its view
     * depending on whether the ad displays.
     */
    private void loadBannerAd() {
        // Ties the ad view to this activity's lifecycle before loading.
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("viewlistscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {

            }

            // A failed ad collapses the view so it takes no space below the list.
            @Override
            public void onAdShowFail(IKAdError error) {
                // Handle ad failed to load
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                // Handle ad showed
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCatItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Routes system back through backCallback so the click is logged before finishing.
        getOnBackPressedDispatcher().addCallback(this,backCallback);
        // When the stored screenshot flag is true, FLAG_SECURE blocks screenshots and screen
        // recording of this window.
        if ( SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);}

        binding.headerImage.setOnClickListener(this::onUpgradeClick);
        loadBannerAd();

        // initViews creates the adapter and may start the first fetch, so it must run before any
        // handler that touches the list.
        initViews();

        // Retry button in the empty state: it hides the empty layout and reloads page 1.
        binding.actionButton.setOnClickListener(v -> {
            binding.emptyLayout.setVisibility(View.GONE);
            fetchWallpapers();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) {
            binding.adView.destroyAd();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reads the category extras, sets up the grid, adapter and header clicks, and starts the first
     * load only when a category id was passed.
     */
    public final void initViews() {
        if (getIntent().hasExtra("CatName")) {
            catName = getIntent().getStringExtra("CatName");
            if (catName != null) {
                MyApplication.getInstance().trackEvent("screen_active",
                        new Pair<>("action_type","screen"), new Pair<>("action_name","CategoryScr_View"));
                binding.titleText.setText(catName);
            }
        }

        layoutManager = new GridLayoutManager(this, 3);
        // The custom span sizes are installed only when an ad interval is stored; without one
        // every cell keeps span 1.
        if (!SharedPreferenceManager.getStringOrEmpty(this, SharedPreferenceManager.adIntervalKey).equals("")) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every (interval+1)th position spans all 3 columns. With interval 6,
                    // positions 6, 13 and 20 give (p+1)%7 == 0 and so become full-width ad rows.
                    return (position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey)) + 1) == 0 ? 3 : 1;
                }
            });
        }
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same items list, so clearing items here and calling
        // notifyDataSetChanged empties the grid.
        adapter = new WallpaperAdapter(this, items,catName);
        binding.recyclerView.setAdapter(adapter);

        binding.backButton.setOnClickListener(view -> {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click")
                    ,new Pair<>("action_name","CategoryScr_Back_Click"));

            backCallback.handleOnBackPressed();
        });

        // Without a CatId extra nothing is fetched, which matters because fetchWallpapers and
        // loadNextPage read that extra without a null check.
        if (getIntent().hasExtra("CatId")) {
            fetchWallpapers();
        }

        binding.headerLayout.setOnClickListener(v -> showSortMenu());

    }

    /**
     * Inflates the sort popup under the header. Each option stores its sort type, shows its label
     * in countText and closes the popup.
     */
    public final void showSortMenu() {
        if (binding == null || binding.getRoot() == null) return;
        if (getLayoutInflater() == null) return;


        View popupView = getLayoutInflater().inflate(R.layout.z0, binding.getRoot(), false);

        popupView.findViewById(R.id.R).setOnClickListener(v -> {setSortType("Random");
            binding.countText.setText(getString(R.string.g1)); dismissSortMenu(); });
        popupView.findViewById(R.id.T).setOnClickListener(v -> {setSortType("MostDownloaded"); binding.countText.setText(R.string.e1); dismissSortMenu();});
        popupView.findViewById(R.id.L).setOnClickListener(v -> { setSortType("NewAdded"); binding.countText.setText(R.string.f1); dismissSortMenu(); });
        popupView.findViewById(R.id.O).setOnClickListener(v -> { setSortType("MostLiked"); binding.countText.setText(R.string.d1); dismissSortMenu(); });
        popupView.findViewById(R.id.Z).setOnClickListener(v -> { setSortType("VIP"); binding.countText.setText(R.string.h1); dismissSortMenu(); });


        // Created focusable with wrap-content size; a new popup is built every time the header is
        // tapped.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);

        if (binding.headerLayout != null) {
            popupWindow.showAsDropDown(binding.headerLayout, 0, 0);
        }
    }

    /**
     * Safe to call when no popup exists or it is already closed.
     */
    public final void dismissSortMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Stores the new sort, logs it, resets the paging state and reloads page 1 with the refresh
     * spinner showing.
     */
    public void setSortType(String sortType) {
        this.sortType = sortType;
        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair<>("action_type", "action"),new Pair<>("sort_type", this.sortType));
        binding.swipeRefreshLayout.setRefreshing(true);
        // Refreshing was set just above, so this branch runs the same reset that the
        // pull-to-refresh listener performs.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            loading = false;
            hasMore = true;
            items.clear();
            if(adapter!=null) adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            binding.loadingAnimation.setVisibility(View.GONE);

            binding.swipeRefreshLayout.setRefreshing(true);
            page = 1;
            fetchWallpapers();
        }
    }

    /**
     * Loads page 1 for the current sort with a fresh random seed. On success it replaces the
     * adapter contents and attaches the scroll and refresh listeners; on any failure or
     * non-success status it shows the empty layout.
     */
    public final void fetchWallpapers() {
        String CatId=getIntent().getStringExtra("CatId");
        // Empties the shared list before the request, so the grid does not keep stale items from
        // an earlier sort.
        items.clear();


        // Category 500 is served by the VIP endpoint
        if(CatId.equals("500")) {
            // A new seed starts a new listing; loadNextPage reuses this value for every later
            // page.
            randomSeed = System.currentTimeMillis();
            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("page", "1");
            queryParams.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
            queryParams.put("sortOn", sortType);
            queryParams.put("lastRandomSeed", String.valueOf(randomSeed));

            GetDataService apiService = new RetrofitClientInstance().getRetrofitInstance();
            String package_id = MyApplication.getAppKey();


            Call<RespoCatWallList> call = apiService.getVIPWallpaper( package_id,MyApplication.getTimestamp(), queryParams);
            // Cleared right after getTimestamp has been read for this request.
            MyApplication.launchTimestamp = "";
            call.enqueue(new Callback<RespoCatWallList>() {
                @Override
                public void onResponse(Call<RespoCatWallList> call, Response<RespoCatWallList> response) {
                    // Records page 1 under a key built from the category name, whatever the
                    // outcome of the reply.
                    SharedPreferenceManager.saveString(CategoryItemActivity.this,catName+"page","1");
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);

                    // Both an HTTP error and a body status other than "success" end in the empty
                    // layout.
                    if (response.isSuccessful()) {
                        if (response.body().status.equals("success")) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);

                            if (adapter != null) {
                                // The true argument together with the current sort and seed marks
                                // this as a fresh first page for the adapter.
                                adapter.updateItems(addAdPlaceholders(response.body().data),true,sortType,randomSeed);
                            }
                            // Listeners are attached only after a successful first page, so
                            // scrolling cannot ask for page 2 before page 1 has arrived.
                            setupListeners();
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }

                }
                @Override
                public void onFailure(Call<RespoCatWallList> call, Throwable throwable) {
                    // Network or parse failure: shows the empty layout, stops both spinners and
                    // logs the throwable text as an analytics event.
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("Throwable", throwable.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                    } catch(Exception e) {e.printStackTrace();}
                }
            });

        }

        else {
            // Same request as the VIP branch, plus the categoryid parameter.
            randomSeed = System.currentTimeMillis();
            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("page", "1");
            queryParams.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
            queryParams.put("sortOn", sortType);
            queryParams.put("lastRandomSeed", String.valueOf(randomSeed));
            queryParams.put("categoryid", CatId);

            GetDataService apiService = new RetrofitClientInstance().getRetrofitInstance();
            String package_id = MyApplication.getAppKey();

            Call<RespoCatWallList> call = apiService.getWallpaperByCat( package_id,MyApplication.getTimestamp(), queryParams);
            MyApplication.launchTimestamp = "";
            call.enqueue(new Callback<RespoCatWallList>() {
                @Override
                public void onResponse(Call<RespoCatWallList> call, Response<RespoCatWallList> response) {
                    SharedPreferenceManager.saveString(CategoryItemActivity.this,catName+"page","1");
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);

                    if (response.isSuccessful()) {
                        if (response.body().status.equals("success")) {
                            binding.emptyLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);


                            if (adapter != null) {
                                adapter.updateItems(addAdPlaceholders(response.body().data),true,sortType,randomSeed);
                            }
                            setupListeners();
                        } else {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<RespoCatWallList> call, Throwable throwable) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("Throwable", throwable.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * Adds the scroll listener that drives paging and the pull-to-refresh handler that restarts
     * from page 1.
     */
    public void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    if (layoutManager != null) {
                        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Loads when the last fully visible item is within six of the end. For
                        // example, with 40 items and position 34 fully visible, 40 <= 40 starts
                        // the next page.
                        if (layoutManager.getItemCount() <= lastVisible + 6) {
                            // Checking and setting loading in the same step stops repeated scroll
                            // events from sending duplicate requests.
                            if (!loading && hasMore) {
                                loading = true;
                                loadNextPage();
                            }
                        }
                    }
                }



            }
        });

        // Resets the paging flags, clears the grid and reloads page 1, just as setSortType does.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                loading = false;
                hasMore = true;
                items.clear();
                if(adapter!=null) adapter.notifyDataSetChanged();
                binding.recyclerView.setVisibility(View.GONE);
                binding.loadingAnimation.setVisibility(View.GONE);

                binding.swipeRefreshLayout.setRefreshing(true);
                page = 1;
                fetchWallpapers();
            }
        });
    }

    /**
     * Requests the next page with the current sort and seed. On success it appends the items with
     * continued ad spacing and clears loading; a non-success status ends paging by clearing
     * hasMore.
     */
    public void loadNextPage() {
        WallpaperUtils.incrementCounter();
        String CatId=getIntent().getStringExtra("CatId");
        // The small progress view stays visible until the reply or failure arrives.
        binding.adProgress.setVisibility(View.VISIBLE);

        if(CatId.equals("500")) {
            Map<String, String> queryParams = new HashMap<>();
            // The page number is advanced before the request is sent, so a failed request still
            // uses up that page number.
            queryParams.put("page", String.valueOf(++page));
            queryParams.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
            queryParams.put("sortOn", sortType);
            // Reusing the first page's seed keeps every page of one listing on the same random
            // seed value.
            queryParams.put("lastRandomSeed", String.valueOf(randomSeed));

            GetDataService apiService = new RetrofitClientInstance().getRetrofitInstance();
            String package_id = MyApplication.getAppKey();

            Call<RespoCatWallList> call = apiService.getVIPWallpaper( package_id,MyApplication.getTimestamp(), queryParams);
            MyApplication.launchTimestamp = "";
            call.enqueue(new Callback<RespoCatWallList>() {
                @Override
                public void onResponse(Call<RespoCatWallList> call, Response<RespoCatWallList> response) {
                    // Saves the page just requested under the category-name key.
                    SharedPreferenceManager.saveString(CategoryItemActivity.this,catName+"page",String.valueOf(page));
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.adProgress.setVisibility(View.GONE);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // A non-success status leaves loading true and hasMore false, so no
                        // further page is requested until a reset.
                        if (!response.body().status.equals("success")) {
                            hasMore = false;
                        } else {
                            if (adapter != null) {
                                // The false argument appends to the adapter's contents instead of
                                // replacing them.
                                adapter.updateItems(addAdPlaceholdersNext(response.body().data),false,sortType,randomSeed);}
                            loading = false;
                        }}
                }

                @Override
                public void onFailure(Call<RespoCatWallList> call, Throwable t) {
                    binding.adProgress.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("Throwable", t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        else {
            Map<String, String> queryParams = new HashMap<>();
            queryParams.put("page", String.valueOf(++page));
            queryParams.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
            queryParams.put("sortOn", sortType);
            queryParams.put("lastRandomSeed", String.valueOf(randomSeed));
            // The category branch differs from the VIP branch only by this parameter and the
            // endpoint it calls.
            queryParams.put("categoryid", CatId);

            GetDataService apiService = new RetrofitClientInstance().getRetrofitInstance();
            String package_id = MyApplication.getAppKey();

            Call<RespoCatWallList> call = apiService.getWallpaperByCat(package_id,MyApplication.getTimestamp(), queryParams);
            MyApplication.launchTimestamp = "";
            call.enqueue(new Callback<RespoCatWallList>() {
                @Override
                public void onResponse(Call<RespoCatWallList> call, Response<RespoCatWallList> response) {
                    // As in the VIP branch, the requested page number is stored before the status
                    // is checked.
                    SharedPreferenceManager.saveString(CategoryItemActivity.this,catName+"page",String.valueOf(page));
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.adProgress.setVisibility(View.GONE);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // Same end-of-data handling as the VIP branch.
                        if (!response.body().status.equals("success")) {
                            hasMore = false;
                        } else {
                            if (adapter != null) {
                                adapter.updateItems(addAdPlaceholdersNext(response.body().data),false,sortType,randomSeed);}
                            loading = false;
                        }}
                }

                @Override
                public void onFailure(Call<RespoCatWallList> call, Throwable t) {
                    // Same failure handling as the VIP branch: no retry, and loading is not
                    // cleared.
                    binding.adProgress.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.loadingAnimation.setVisibility(View.GONE);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("Throwable", t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }


    }




}
