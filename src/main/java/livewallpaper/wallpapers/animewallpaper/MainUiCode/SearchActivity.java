/*
 * A search screen. In search-category mode "0" it shows a two-column grid of categories, and after
 * a keyword is submitted it shows a three-column grid of wallpapers fetched page by page.
 * Submitting a search or picking a sort resets the paging fields and calls searchWallpapers for
 * page 1. A successful first page installs the scroll listener, which then calls loadNextPage for
 * each later page. Both grids mix ad placeholder rows with id "-1" into their data, and span-size
 * lookups widen the rows at the matching positions. The fields currentPage, isLoading,
 * hasMorePages, sortType, randomSeed and wallpaperAdCounter are shared by the first-page and
 * next-page requests.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdShowListener2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.CategoryAdapter2;
import kotlin.Pair;
import ad.widget.show.WallpaperAdapter;
import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel.RespoCategory;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Categoryname;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.RespoWallSearch;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySearchBinding;

public class SearchActivity extends AppCompatActivity {

    public ActivitySearchBinding binding;
    public GridLayoutManager searchLayoutManager;
    public GridLayoutManager categoryLayoutManager;
    /**
     * Backing list handed to WallpaperAdapter in setupSearchGrid. It is cleared in place on a new
     * search or sort, so the adapter keeps the same reference.
     */
    public ArrayList wallpaperList = new ArrayList<>();
    /**
     * Sent to the server as "sortOn". The sort popup sets it to "Random", "MostDownloaded",
     * "NewAdded", "MostLiked" or "VIP".
     */
    public String sortType = "MostDownloaded";
    /**
     * Set to the current time by searchWallpapers and sent unchanged as "lastRandomSeed" by every
     * later loadNextPage, so all pages of one search carry the same seed.
     */
    public long randomSeed;
    /**
     * Turned off when a page request returns a status other than "success". After that the scroll
     * listener stops asking for pages until changeSortType or a new search turns it back on.
     */
    public boolean hasMorePages = true;
    public WallpaperAdapter searchAdapter;
    public CategoryAdapter2 categoryAdapter;
    /**
     * Shared with CategoryAdapter2 and read by the category span lookup. loadCategories only sends
     * a request while this list is empty.
     */
    public ArrayList categoryList = new ArrayList<>();
    /**
     * Kept in a field so the option handlers can close the popup through dismissPopup.
     */
    public PopupWindow sortPopup;
    /**
     * When the results layout is visible, back clears the input and hides the results instead of
     * leaving. In category mode "1" the category area is hidden too, because it was never set up;
     * otherwise the category grid is shown again. When the results are not visible, back logs the
     * click and finishes the activity.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (binding.constraintLayoutTwo.getVisibility() == View.VISIBLE) {
                binding.searchInput.setText("");
                if (SharedPreferenceManager.getString(SearchActivity.this, SharedPreferenceManager.SEARCH_CATEGORY_MODE).equals("1")) {
                    binding.compatLayout.setVisibility(View.GONE);
                    binding.constraintLayoutOne.setVisibility(View.GONE);
                    binding.constraintLayoutTwo.setVisibility(View.GONE);
                } else {
                    binding.constraintLayoutOne.setVisibility(View.VISIBLE);
                    binding.constraintLayoutTwo.setVisibility(View.GONE);
                }

            } else {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
                finish();
            }
        }
    };
    /**
     * Number of the last page requested. loadNextPage increments it before sending and decrements
     * it on an HTTP error or failure, so the next scroll asks for the same page again.
     */
    public int currentPage = 1;
    /**
     * Guards against starting a second page request while one is in flight. It is cleared after a
     * page comes back with status "success", or when the request fails.
     */
    public Boolean isLoading = false;
    /**
     * Counts the rows since the last ad placeholder. It is reset for each batch of categories.
     */
    public int categoryAdCounter = 0;
    /**
     * Unlike the category counter, this survives between pages so that append can continue the ad
     * spacing where the previous page stopped.
     */
    public int wallpaperAdCounter = 0;

    // Inserts an ad placeholder after every configured number of wallpapers, restarting the count.
    public ArrayList addWallpaperAds(ArrayList Wallpaperlist) {
        ArrayList tempArrayList = new ArrayList();
        tempArrayList.clear();

        // With no interval configured or ads turned off, the list is returned as an unchanged copy
        // with no placeholders.
        if (SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.WALLPAPER_AD_INTERVAL).equals("")||!SharedPreferenceManager.getBoolean(MyApplication.getInstance(),SharedPreferenceManager.ADS_ENABLED)) {
            tempArrayList.addAll(Wallpaperlist);
            return tempArrayList;
        }
        // Reset because this builds the first page; append leaves the counter as it is.
        wallpaperAdCounter = 0;
        ArrayList tempSelectedList = new ArrayList();
        for (int i = 0; i < Wallpaperlist.size(); i++) {
            wallpaperAdCounter++;
            // Worked example with interval 4 and ten items A to J: the counter reaches 5 at E, so
            // a placeholder goes in before E. The result is A B C D ad E F G H ad I J, with ads at
            // indexes 4 and 9, which are the positions where the search grid's span lookup returns
            // full width.
            if (wallpaperAdCounter > Integer.parseInt( SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.WALLPAPER_AD_INTERVAL))) {
                wallpaperAdCounter = 1;
                Item WallAdsModel1 = new Item();
                // The id "-1" is what marks a row as an ad placeholder rather than a wallpaper.
                WallAdsModel1.images_id = String.valueOf(-1);
                tempSelectedList.add(WallAdsModel1);
            }
            tempSelectedList.add(Wallpaperlist.get(i));
        }
        tempArrayList.addAll(tempSelectedList);
        return tempArrayList;
    }

    // Inserts an ad placeholder after every configured number of categories.
    public ArrayList addCategoryAds(ArrayList Wallpaperlist) {
        ArrayList tempArrayList = new ArrayList();
        tempArrayList.clear();

        // Unchanged copy when the category interval is unset or ads are off.
        if (SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.CATEGORY_AD_INTERVAL).equals("")||!SharedPreferenceManager.getBoolean(MyApplication.getInstance(),SharedPreferenceManager.ADS_ENABLED)) {
            tempArrayList.addAll(Wallpaperlist);
            return tempArrayList;
        }
        categoryAdCounter = 0;
        ArrayList tempSelectedList = new ArrayList();
        for (int i = 0; i < Wallpaperlist.size(); i++) {
            categoryAdCounter++;
            // Worked example with interval 3: the fourth item pushes the counter to 4, so a
            // placeholder lands at index 3. That is the first position the category span lookup
            // checks, where (3 + 1) % 4 == 0.
            if (categoryAdCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.CATEGORY_AD_INTERVAL))) {
                categoryAdCounter = 1;
                Categoryname CategoryAdsModel1 = new Categoryname();
                // The category span lookup checks this "-1" id before giving the row both columns.
                CategoryAdsModel1.category_id = String.valueOf(-1);
                tempSelectedList.add(CategoryAdsModel1);
            }
            tempSelectedList.add(Wallpaperlist.get(i));
        }
        tempArrayList.addAll(tempSelectedList);
        return tempArrayList;
    }

    // Same as addWallpaperAds, but continues the ad count of the previous page.
    public ArrayList append(ArrayList Wallpaperlist) {
        ArrayList tempArrayList = new ArrayList();
        tempArrayList.clear();

        if (SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.WALLPAPER_AD_INTERVAL).equals("")||!SharedPreferenceManager.getBoolean(MyApplication.getInstance(),SharedPreferenceManager.ADS_ENABLED)) {
            tempArrayList.addAll(Wallpaperlist);
            return tempArrayList;
        }
        // The counter is not reset here. Example with interval 4, after the first page ended I J
        // with the counter at 2: the next page's K gets 3, L gets 4 and M gets 5, so a placeholder
        // goes at overall index 14, where (14 + 1) % 5 == 0 keeps it full width.
        ArrayList tempSelectedList = new ArrayList();
        for (int i = 0; i < Wallpaperlist.size(); i++) {
            wallpaperAdCounter++;
            if (wallpaperAdCounter > Integer.parseInt( SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.WALLPAPER_AD_INTERVAL))) {
                wallpaperAdCounter = 1;
                Item WallAdsModel1 = new Item();
                WallAdsModel1.images_id = String.valueOf(-1);
                tempSelectedList.add(WallAdsModel1);
            }
            tempSelectedList.add(Wallpaperlist.get(i));
        }
        tempArrayList.addAll(tempSelectedList);
        return tempArrayList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered against this activity's lifecycle, so system back presses go to
        // backPressCallback.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        binding.adView.attachLifecycle(getLifecycle());

        // FLAG_SECURE stops screenshots and screen recording of this window when the secure-screen
        // preference is set.
        if (SharedPreferenceManager.getBoolean(this,SharedPreferenceManager.SECURE_SCREEN)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The banner area is hidden from the start when ads are disabled; otherwise it stays
        // visible until a load result decides.
        if (!SharedPreferenceManager.getBoolean(MyApplication.getInstance(),SharedPreferenceManager.ADS_ENABLED)) {
            binding.adView.setVisibility(View.GONE);
        }else {
            binding.adView.setVisibility(View.VISIBLE);
        }

        // Sets up the category grid when in mode "0", the input and sort handlers, and the search
        // grid.
        setupListeners();
    }
    /**
     * Loads the "after_searchscr_bottom" placement into the same adView used on the category
     * screen. It is shown when the ad is displayed and hidden when it fails. It is called on every
     * editor action.
     */
    public final void loadAfterSearchBannerAd() {
        binding.adView.loadAd("after_searchscr_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShowFail(IKAdError adError) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {

            }
        });
    }
    /**
     * Loads the "mainscr_searchscr_bottom" placement. setupListeners calls it only in category
     * mode "0".
     */
    private void loadMainBottomAd() {
        binding.adView.loadAd("mainscr_searchscr_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShowFail(IKAdError adError) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's ad when the activity is destroyed.
        if (binding.adView != null) {
            binding.adView.destroyAd();
        }
    }

    /**
     * Builds a fresh popup each time it opens. Each option calls changeSortType with its sort key,
     * updates the label in textViewOne, and closes the popup.
     */
    private void showSortPopup() {
        if (binding == null || binding.getRoot() == null || getLayoutInflater() == null) return;

        View popupView = getLayoutInflater().inflate(R.layout.z0, binding.getRoot(), false);

        popupView.findViewById(R.id.R).setOnClickListener(v -> {
            changeSortType("Random");
            binding.textViewOne.setText(getString(R.string.g1));
            dismissPopup();
        });

        popupView.findViewById(R.id.T).setOnClickListener(v -> {
            changeSortType("MostDownloaded");
            binding.textViewOne.setText(R.string.e1);
            dismissPopup();
        });

        popupView.findViewById(R.id.L).setOnClickListener(v -> {
            changeSortType("NewAdded");
            binding.textViewOne.setText(R.string.f1);
            dismissPopup();
        });

        popupView.findViewById(R.id.O).setOnClickListener(v -> {
            changeSortType("MostLiked");
            binding.textViewOne.setText(R.string.d1);
            dismissPopup();
        });

        popupView.findViewById(R.id.Z).setOnClickListener(v -> {
            changeSortType("VIP");
            binding.textViewOne.setText(R.string.h1);
            dismissPopup();
        });


        // The popup sizes itself to its content; the last argument makes it focusable.
        sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setContentView(popupView);

        // Anchored directly below the sort row with no offset.
        if (binding.linearLayoutOne != null) {
            sortPopup.showAsDropDown(binding.linearLayoutOne, 0, 0);
        }
    }

    private void dismissPopup() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    // Loads the next page when the list is scrolled close to its end.
    private void setupScrollListener() {
        binding.recyclerViewTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    if (searchLayoutManager != null) {
                        int pos = searchLayoutManager.findLastCompletelyVisibleItemPosition();
                        // Loads when the last fully visible row is within six rows of the end.
                        // Example: with 30 rows including placeholders and position 24 fully
                        // visible, 30 <= 24 + 6 holds, so a request starts.
                        if (searchLayoutManager.getItemCount() <= pos + 6) {
                            if (!isLoading) {
                                if (hasMorePages) {
                                    // Set before the call so that further scroll events cannot
                                    // start a second request while this one runs.
                                    isLoading = true;
                                    loadNextPage();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadNextPage() {
        WallpaperUtils.incrementCounter();
        String searchText = binding.searchInput.getText().toString();
        if (searchText == null) return;
        // relativeLayoutTwo serves as the loading indicator while the next page is fetched.
        binding.relativeLayoutTwo.setVisibility(View.VISIBLE);

        // Incremented before the request is built, so the "page" value sent is the new page.
        currentPage = currentPage + 1;
        HashMap<String, String> inputData = new HashMap<>();
        inputData.put("page",  String.valueOf(currentPage));
        inputData.put("itemsPerPage", SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.ITEMS_PER_PAGE));
        inputData.put("sortOn", sortType);
        // Sends the same seed that searchWallpapers set for page 1.
        inputData.put("lastRandomSeed", String.valueOf(randomSeed));
        inputData.put("searchkeyword", searchText);


        new RetrofitClientInstance();
        GetDataService apiService = RetrofitClientInstance.getRetrofitInstance();
        String appKey = MyApplication.getAppKey();
        String appToken = MyApplication.getTimestamp();
        // The token is read first and launchTimestamp is cleared afterwards, the same order every
        // request in this class uses.
        MyApplication.launchTimestamp = "";
        Call call = apiService.getWallBySearch(appKey, appToken, inputData);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                // The page number is stored as soon as any response arrives, whatever its status.
                SharedPreferenceManager.putString(MyApplication.getInstance(), "Searchpage", String.valueOf(currentPage));
                binding.progressBarTwo.setVisibility(View.GONE);
                binding.relativeLayoutTwo.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (((RespoWallSearch) response.body()).status.equals("success")) {
                        if (searchAdapter != null) {
                            // append continues the ad spacing from the previous page. The false
                            // argument differs from the true that searchWallpapers passes for page
                            // 1.
                            searchAdapter.updateItemsWithKeyword(append(((RespoWallSearch) response.body()).data), false, sortType, randomSeed, searchText);
                        }
                        isLoading = false;

                    } else {
                        // Paging stops here. isLoading keeps its value on this branch until
                        // changeSortType or a new search resets it.
                        hasMorePages = false;
                    }
                } else {
                    // HTTP error: the page number is rolled back and loading re-enabled so the
                    // next scroll retries the same page.
                    isLoading = false;
                    currentPage = currentPage - 1;
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network failure: the same rollback as an HTTP error, and the throwable is logged
                // as an analytics event.
                isLoading = false;
                currentPage = currentPage - 1;
                binding.relativeLayoutTwo.setVisibility(View.GONE);
                binding.progressBarTwo.setVisibility(View.GONE);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("Throwable", t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupListeners() {
        // The category grid and the main bottom ad exist only in mode "0"; in mode "1" only the
        // search grid is built.
        if(SharedPreferenceManager.getString(this, SharedPreferenceManager.SEARCH_CATEGORY_MODE).equals("0")) {
            binding.compatLayout.setVisibility(View.VISIBLE);
            binding.constraintLayoutOne.setVisibility(View.VISIBLE);
            loadMainBottomAd();
            setupCategoryGrid();
        }
        // Both icons run the back-press handling, which leaves the results view or finishes the
        // activity.
        binding.imageViewOne.setOnClickListener(v -> {
            if (!binding.searchInput.getText().equals("")) {
                backPressCallback.handleOnBackPressed();
            } else {
                binding.searchInput.setText("");
            }
        });

        binding.imageViewTwo.setOnClickListener(v -> {
            if (!binding.searchInput.getText().equals("")) {
                backPressCallback.handleOnBackPressed();
            } else {
                binding.searchInput.setText("");
            }
        });

        // Every editor action shows the banner area, loads the banner and hides the keyboard. Only
        // IME_ACTION_SEARCH switches to the results view and runs a search.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            binding.compatLayout.setVisibility(View.VISIBLE);
            loadAfterSearchBannerAd();
            binding.searchInput.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.constraintLayoutTwo.setVisibility(View.VISIBLE);
                binding.constraintLayoutOne.setVisibility(View.GONE);
                // An empty query still switches to the results view, but no request is sent.
                if (binding.searchInput.getText() == null || binding.searchInput.getText().toString().equals("")) {
                    return false;
                }
                MyApplication.getInstance().trackEvent("search_keyword", new Pair<>("action_type", "action"), new Pair<>("search_keyword",  binding.searchInput.getText().toString()));
                // The paging state is reset before page 1 so the scroll listener can fetch again
                // after a previous search stopped paging.
                wallpaperList.clear();
                currentPage = 1;
                hasMorePages = true;
                isLoading = false;
                if (searchAdapter != null) {
                    searchAdapter.notifyDataSetChanged();
                }
                searchWallpapers(binding.searchInput.getText().toString());
                return true;
            }
            return false;
        });

        binding.linearLayoutOne.setOnClickListener(view -> showSortPopup());
        // The search grid is built in every mode, so searchAdapter exists before any request
        // returns.
        setupSearchGrid();
    }
    public final void setupCategoryGrid() {
        binding.constraintLayoutOne.setVisibility(View.VISIBLE);
        // Two columns. Ad placeholder rows take both columns through the span lookup below.
        categoryLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerViewOne.setLayoutManager(categoryLayoutManager);

        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.CATEGORY_AD_INTERVAL).equals("")) {
            categoryLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The spacing matches addCategoryAds. With interval 3, positions 3, 7, 11, …
                    // are candidates, and each becomes full width only if the row there really has
                    // id "-1".
                    if ((position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.CATEGORY_AD_INTERVAL)) + 1) == 0) {
                        if (((Categoryname) categoryList.get(position)).getCategory_id().equals("-1"))
                            return 2;
                        else
                            return 1;
                    } else {
                        return 1;
                    }
                }
            });
        }

        categoryAdapter = new CategoryAdapter2(this, categoryList, this.getClass().getSimpleName());
        binding.recyclerViewOne.setAdapter(categoryAdapter);
        // Pull-to-refresh clears the list and reloads it through refreshCategories.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshCategories);

        // The retry control hides the error view (linearLayoutTwo) and requests the categories
        // again.
        binding.richTextView.setOnClickListener(v -> {
            binding.linearLayoutTwo.setVisibility(View.GONE);
            loadCategories();
        });

        loadCategories();
    }

    public void changeSortType(String string) {
        String searchText = binding.searchInput.getText().toString();
        if (searchText == null) return;
        // The new sort is stored before the request so that searchWallpapers and later pages send
        // it.
        sortType = string;

        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair<>("action_type", "action"), new Pair<>("sort_type", sortType));
        // The paging flags are reset so that the new sort can page from the start.
        isLoading = false;
        hasMorePages = true;
        wallpaperList.clear();
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        // The grid stays hidden until the first page of the new sort arrives. searchWallpapers
        // makes it visible again once the request completes, whatever the outcome.
        binding.recyclerViewTwo.setVisibility(View.GONE);
        binding.relativeLayoutTwo.setVisibility(View.VISIBLE);
        currentPage = 1;
        searchWallpapers(searchText);
    }

    public void loadCategories() {
        // Skips the request when categories are already loaded. refreshCategories clears the list
        // first to force a reload.
        if (categoryList.size() == 0) {
            binding.progressBarOne.setVisibility(View.VISIBLE);
            GetDataService apiService = RetrofitClientInstance.getRetrofitInstance();
            String appKey = MyApplication.getAppKey();
            String appToken = MyApplication.getTimestamp();
            MyApplication.launchTimestamp = "";
            HashMap<String, String> inputData = new HashMap<>();
            // Categories are requested with the fixed sort "HomeData".
            inputData.put("sortOn", "HomeData");
            Call call = apiService.getCategoryRespo(appKey, appToken, inputData);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.progressBarOne.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (((RespoCategory) response.body()).status.equals("success")) {
                                binding.linearLayoutTwo.setVisibility(View.GONE);
                                binding.constraintLayoutThree.setVisibility(View.VISIBLE);
                                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                                ArrayList showCategories = new ArrayList();
                                showCategories.clear();
                                // A "Video Wallpaper" row with id "-10" is always placed first. It
                                // counts toward the ad spacing like any server row.
                                Categoryname new_rows = new Categoryname();
                                new_rows.setCategory_id("-10");
                                new_rows.setNewcategory_icon(ViewTypes.baseUrl + "sample.webp");
                                new_rows.setCategory_name("Video Wallpaper");
                                showCategories.add(new_rows);

                                // A "Free VIP Wallpaper" row with id "500" is added only when the
                                // free-VIP flag is on and its status is "1".
                                if (SharedPreferenceManager.getBooleanValue(MyApplication.getInstance(), SharedPreferenceManager.FREE_VIP_ENABLED)&&SharedPreferenceManager.getStringValue(MyApplication.getInstance(), SharedPreferenceManager.FREE_VIP_STATUS).equals("1")) {
                                    Categoryname new_rows2 = new Categoryname();
                                    new_rows2.setCategory_id("500");
                                    new_rows2.setNewcategory_icon(ViewTypes.baseUrl + "sample1.jpeg");
                                    new_rows2.setCategory_name("Free VIP Wallpaper");
                                    showCategories.add(new_rows2);
                                }
                                showCategories.addAll(((RespoCategory) response.body()).data);
                                // The view cache is sized to the number of rows before ad
                                // placeholders are added.
                                binding.recyclerViewOne.setItemViewCacheSize(showCategories.size());
                                categoryAdapter.setCategories(addCategoryAds(showCategories));
                            } else {
                                // A non-success status, a null body and an HTTP error all show the
                                // same error view with its retry control.
                                binding.linearLayoutTwo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.linearLayoutTwo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.linearLayoutTwo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // On failure the error view is shown and both spinners stop before the
                    // throwable is logged.
                    binding.linearLayoutTwo.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.progressBarOne.setVisibility(View.GONE);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("Throwable", t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public final void searchWallpapers(String searchText) {
        // The stored page is reset to "1" for every new search.
        SharedPreferenceManager.putString(this, "Searchpage", "1");
        // A new seed for each first-page request; loadNextPage reuses it for every later page.
        randomSeed = System.currentTimeMillis();
        HashMap<String, String> inputData = new HashMap<>();
        inputData.put("page", "1");
        inputData.put("itemsPerPage", SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.ITEMS_PER_PAGE));
        inputData.put("sortOn", sortType);
        inputData.put("lastRandomSeed", String.valueOf(randomSeed));
        inputData.put("searchkeyword", searchText);
        binding.progressBarTwo.setVisibility(View.VISIBLE);
        new RetrofitClientInstance();
        GetDataService apiService = RetrofitClientInstance.getRetrofitInstance();
        String appKey = MyApplication.getAppKey();
        String appToken = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";
        Call call = apiService.getWallBySearch(appKey, appToken, inputData);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                binding.progressBarTwo.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (((RespoWallSearch) response.body()).status.equals("success")) {
                        binding.relativeLayoutOne.setVisibility(View.VISIBLE);
                        binding.relativeLayoutTwo.setVisibility(View.GONE);
                        binding.recyclerViewTwo.setVisibility(View.VISIBLE);
                        if (searchAdapter != null) {
                            // addWallpaperAds resets the ad counter, and true is passed here to
                            // mark this as the first page.
                            searchAdapter.updateItemsWithKeyword(addWallpaperAds(((RespoWallSearch) response.body()).data), true, sortType, randomSeed, searchText);
                        }
                        // The scroll listener is attached only after a successful first page, so
                        // paging cannot start before there are results.
                        setupScrollListener();
                        binding.textViewTwo.setVisibility(View.GONE);
                    } else {
                        binding.relativeLayoutOne.setVisibility(View.VISIBLE);
                        binding.relativeLayoutTwo.setVisibility(View.GONE);
                        binding.recyclerViewTwo.setVisibility(View.VISIBLE);
                        // A non-success status shows the grid together with textViewTwo, which a
                        // success hides.
                        binding.textViewTwo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On an HTTP error the grid is shown again and the loading views are hidden.
                    binding.progressBarTwo.setVisibility(View.GONE);
                    binding.relativeLayoutTwo.setVisibility(View.GONE);
                    binding.recyclerViewTwo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                binding.progressBarTwo.setVisibility(View.GONE);
                binding.relativeLayoutTwo.setVisibility(View.GONE);
                binding.recyclerViewTwo.setVisibility(View.VISIBLE);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("Throwable", t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void setupSearchGrid() {
        // Three columns. Ad placeholder rows take all three through the span lookup below.
        searchLayoutManager = new GridLayoutManager(this, 3);
        // The lookup is installed only when an interval is configured. Whether ads are enabled is
        // checked again on each call.
        if (!SharedPreferenceManager.getStringOrEmpty(SearchActivity.this, SharedPreferenceManager.WALLPAPER_AD_INTERVAL).equals("")) {
            searchLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Same spacing rule as addWallpaperAds. With ads on and interval 4, positions
                    // 4, 9, 14, … span all 3 columns and every other position takes one. Unlike the
                    // category grid, the row type at that position is not checked.
                    if (SharedPreferenceManager.getBoolean(MyApplication.getInstance(), SharedPreferenceManager.ADS_ENABLED) && (position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.WALLPAPER_AD_INTERVAL)) + 1) == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        }
        binding.recyclerViewTwo.setLayoutManager(searchLayoutManager);
        // The adapter is given wallpaperList itself, so clearing that list and calling
        // notifyDataSetChanged empties the grid.
        searchAdapter = new WallpaperAdapter(this, wallpaperList, this.getClass().getSimpleName());
        binding.recyclerViewTwo.setAdapter(searchAdapter);
    }

    public final void refreshCategories() {
        // The list is cleared so the empty-list check in loadCategories lets a new request
        // through.
        binding.swipeRefreshLayout.setRefreshing(true);
        categoryList.clear();
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        // The category content stays hidden until the reload's response shows it again.
        binding.constraintLayoutThree.setVisibility(View.GONE);
        loadCategories();
    }
}
