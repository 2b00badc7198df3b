/*
 * Shows one wallpaper category as a three-column grid that is filled page by page from a Retrofit
 * call, with optional full-row placeholder items mixed in and a popup for choosing the sort order.
 * loadFirstPage runs when the fragment resumes, when the list is refreshed, when the sort changes
 * or when the retry text is tapped. Its response hands the first page to the adapter and attaches
 * the scroll and refresh listeners. Scrolling near the end calls loadNextPage, which appends
 * further pages. Both requests share the page, sortType and randomSeed fields, and loadingMore and
 * hasMorePages decide whether another page may be requested.
 */
package livewallpaper.wallpapers.animewallpaper.FragmentCode;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ad.widget.show.WallpaperUtils;
import retrofit2.Call;
import retrofit2.Callback;
import ad.widget.show.WallpaperListAdapter;
import retrofit2.Response;
import kotlin.Pair;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatWallListModel.RespoCatWallList;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.Newdynamictab;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentLiveBinding;

public class DynamicTabFragment extends Fragment {

    public FragmentLiveBinding binding;
    public AppCompatActivity activity;
    public WallpaperListAdapter adapter;

    public GridLayoutManager gridLayoutManager;
    /**
     * Set to false when a next-page response arrives without a "success" status, which stops the
     * scroll listener from asking for more; a refresh or a new sort sets it back to true.
     */
    public boolean hasMorePages = true;
    public ArrayList<Item> items = new ArrayList<>();
    public Newdynamictab category;
    public ArrayList<Newdynamictab> categories = new ArrayList<>();
    public String sortType = "MostDownloaded";
    /**
     * Number of the last page requested; loadNextPage pre-increments it, so it always names the
     * page most recently asked for.
     */
    public int page = 1;
    /**
     * Set to true by the scroll listener before loadNextPage starts, and set back to false only by
     * that request's success branch, so only one next-page request runs at a time.
     */
    public Boolean loadingMore = false;
    /**
     * Set when the first page is requested and sent with each later page, so all pages of one
     * listing are fetched with the same seed.
     */
    public long randomSeed;
    /**
     * Counts real items since the last placeholder. insertAdItems resets it and
     * insertAdItemsForPage carries it on, so the spacing continues across page boundaries.
     */
    public int itemCounter = 0;
    /**
     * Builds a new popup on each call and shows it under leftPanel. Each option saves its sort
     * through applySortType, which reloads from page one, then updates the title and closes the
     * popup.
     */
    private void buildSortPopup() {
        if (binding == null || binding.getRoot() == null || getLayoutInflater() == null) return;

        View popupView = getLayoutInflater().inflate(R.layout.sort_popup, binding.getRoot(), false);

        popupView.findViewById(R.id.sortRandom).setOnClickListener(v -> {
            applySortType("Random");
            binding.titleText.setText(getString(R.string.sort_random));
            dismissPopup();
        });

        popupView.findViewById(R.id.sortMostDownloaded).setOnClickListener(v -> {
            applySortType("MostDownloaded");
            binding.titleText.setText(R.string.sort_most_downloaded);
            dismissPopup();
        });

        popupView.findViewById(R.id.sortNewAdded).setOnClickListener(v -> {
            applySortType("NewAdded");
            binding.titleText.setText(R.string.sort_new_added);
            dismissPopup();
        });

        popupView.findViewById(R.id.sortMostLiked).setOnClickListener(v -> {
            applySortType("MostLiked");
            binding.titleText.setText(R.string.sort_most_liked);
            dismissPopup();
        });

        popupView.findViewById(R.id.sortVip).setOnClickListener(v -> {
            applySortType("VIP");
            binding.titleText.setText(R.string.sort_vip);
            dismissPopup();
        });


        // Stored in the field so dismissPopup can close it from the option handlers; it is
        // assigned even when the anchor check below returns before the popup is shown.
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);


        popupWindow.setContentView(popupView);

        LinearLayout anchor = binding.leftPanel;
        if (anchor == null) return;


        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    public PopupWindow popupWindow;

    /**
     * Checks isShowing so a popup that was built but never shown, or is already closed, is left
     * alone.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * activity and category are kept in plain fields, and only someInt and someTitle go into the
     * arguments Bundle. A fragment that the system recreates through the empty constructor
     * therefore has no category, and onViewCreated rebuilds it from someInt.
     */
    public static DynamicTabFragment newInstance(AppCompatActivity activity,int someInt, String someTitle, Newdynamictab category) {
        DynamicTabFragment fragmentFirst = new DynamicTabFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragmentFirst.setArguments(args);
        fragmentFirst.activity = activity;
        fragmentFirst.category = category;
        // Return the fragment with the data.
        return fragmentFirst;
    }

    public DynamicTabFragment() {
        // Required empty public constructor
    }
    /**
     * The two early returns hand back the items unchanged; the loop runs only when the interval
     * setting is not empty and the purchased flag reads true. With an interval of 3, items A to G
     * become A B C, placeholder, D E F, placeholder, G. Integer.parseInt throws
     * NumberFormatException if the stored interval is not an integer.
     */
    public ArrayList<Item> insertAdItems(ArrayList<Item> originalItems) {
        // Insert a placeholder item (id -1) after every configured number of real items
        ArrayList<Item>itemsCopy = new ArrayList<>();
        itemsCopy.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            if (!SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)){
                itemsCopy.addAll(originalItems);
                return itemsCopy;
            }
        } else {
            itemsCopy.addAll(originalItems);
            return itemsCopy;
        }

            ArrayList<Item> adItems = new ArrayList<>();
            // Reset here because this method handles the first page, so spacing restarts from the
            // top of the list.
            itemCounter = 0;

            for (int i = 0; i < originalItems.size(); i++) {
                itemCounter++;

                // The placeholder goes before the item that would be the (interval + 1)th in a
                // run, and the counter restarts at 1 because that item then counts as the first of
                // the new run.
                if (itemCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                    itemCounter = 1; // Reset
                    Item item = new Item();
                    item.images_id = String.valueOf(-1);
                    adItems.add(item);
                }

                adItems.add(originalItems.get(i));
            }

            itemsCopy.addAll(adItems);
            return itemsCopy;
    }
    /**
     * Same insertion as insertAdItems but without resetting itemCounter. For example, with an
     * interval of 3, a first page of 10 items leaves the counter at 1. The next page's first two
     * items bring it to 3, and its third item gets a placeholder before it.
     */
    public ArrayList<Item> insertAdItemsForPage(ArrayList<Item> originalItems) {
        ArrayList<Item>itemsCopy = new ArrayList<>();
        itemsCopy.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            if (!SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)){
                itemsCopy.addAll(originalItems);
                return itemsCopy;
            }
        } else {
            itemsCopy.addAll(originalItems);
            return itemsCopy;
        }

        ArrayList<Item> adItems = new ArrayList<>();

        for (int i = 0; i < originalItems.size(); i++) {
            itemCounter++;

            if (itemCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                itemCounter = 1; // Reset
                Item item = new Item();
                item.images_id = String.valueOf(-1);
                adItems.add(item);
            }

            adItems.add(originalItems.get(i));
        }

        itemsCopy.addAll(adItems);
        return itemsCopy;


    }


    /**
     * Records the chosen sort in analytics, then clears the list and reloads from page 1. The
     * clear is required because loadFirstPage does nothing while items is not empty.
     */
    public void applySortType(String type) {
        sortType = type;

        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair<>("action_type", "action"),new Pair<>("sort_type", sortType));

        binding.refreshLayout.setRefreshing(true);
        if (binding.refreshLayout.isRefreshing()) {
            loadingMore = false;
            hasMorePages = true;
            // items is the same list object passed to the adapter's constructor; the notify call
            // lets the adapter redraw after the clear.
            items.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(true);
            page = 1;
            loadFirstPage();
        }
    }

    /**
     * Requests page 1 for the current category and sort. category must be set before this runs,
     * which onViewCreated does before onResume calls it.
     */
    public void loadFirstPage() {

        // Guards against a second request when the fragment resumes while items still holds
        // entries.
        if (items.size() == 0) {
            if (!isAdded()) {
                return;
            }

            // A new seed is taken for each first-page load, so a refresh or a new sort can return
            // a different random order.
            randomSeed = System.currentTimeMillis();

            HashMap<String, String> params = new HashMap<>();
            params.put("page", "1");
            params.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.wallpaperLimitKey));
            params.put("sortOn", sortType);
            params.put("lastRandomSeed", String.valueOf(randomSeed));  // Convert long to String
            params.put("categoryid", category.getId());

            GetDataService service;
            RetrofitClientInstance retrofit = new RetrofitClientInstance();
            service = RetrofitClientInstance.getRetrofitInstance();
            Call<RespoCatWallList> call = service.getWallpaperByCat( MyApplication.getAppKey(),MyApplication.getTimestamp(),params);
            // Cleared after getTimestamp has been read for this request.
            MyApplication.launchTimestamp = "";
            call.enqueue(new Callback<RespoCatWallList>() {
                @Override
                public void onFailure(@NonNull Call<RespoCatWallList> call, @NonNull Throwable t) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        Bundle params = new Bundle();
                        params.putString("Throwable",t.toString());
                        MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(@NonNull Call<RespoCatWallList> call, @NonNull Response<RespoCatWallList> response) {

                    // Saves "1" under the category name plus "page" on every response, including
                    // failed ones.
                    SharedPreferenceManager.saveString(MyApplication.getInstance(),getCategory(DynamicTabFragment.this).getName()+"page", "1");


                    binding.refreshLayout.setRefreshing(false);
                    binding.progressBar.setVisibility(View.GONE);
                    // body() is only read after isSuccessful; an unsuccessful response or a status
                    // other than "success" shows contentLayout, whose richTextView retries the
                    // load.
                    if (response.isSuccessful()) {
                        if (response.body().status.equals("success")) {
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);

                            // Use the first page's seed for all consistent pagination
                            if (getAdapter(DynamicTabFragment.this)!=null) {
                                getAdapter(DynamicTabFragment.this).updateItems(insertAdItems(response.body().data),true,sortType,randomSeed);
                            }

                            // Setup listeners
                            setupListeners();
                        } else {
                            binding.contentLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * Called after each successful first page. It adds a paging scroll listener and sets the
     * pull-to-refresh handler.
     */
    public void setupListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can start a page load.
                if (dy > 0) {
                    if (gridLayoutManager != null) {
                        int lastVisiblePosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                        int totalItems = gridLayoutManager.getItemCount();

                        // Loads early, when six or fewer items lie past the last fully visible
                        // one. For example, with 30 items and position 24 fully visible, 30 <= 30
                        // is true and the next page is requested.
                        if (totalItems <= lastVisiblePosition + 6 && !getLoadingMore(DynamicTabFragment.this) && hasMorePages) {
                            // Set before the call so that more scroll events arriving before the
                            // response do not start a second request.
                            setLoadingMore(DynamicTabFragment.this,true);
                            loadNextPage();
                        }
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Does the same reset as applySortType but keeps the current sortType.
                if (binding.refreshLayout.isRefreshing()) {
                    setLoadingMore(DynamicTabFragment.this,false);
                    hasMorePages = true;
                    items.clear();
                    if (getAdapter(DynamicTabFragment.this) != null) {
                        getAdapter(DynamicTabFragment.this).notifyDataSetChanged();
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.refreshLayout.setRefreshing(true);
                    setPage(DynamicTabFragment.this,1);
                    loadFirstPage();
                }
            }
        });
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)

    {
      // binding is created here and read by every later callback, so the listeners and requests
      // depend on onCreateView having run.
      binding=FragmentLiveBinding.inflate(inflater);

        return binding.getRoot();
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so category and the adapter are already set up when the first
        // request starts.
        loadFirstPage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // Fall back to the inflater's context when no activity is attached
        if (activity == null && isAdded()) {
            activity = (Activity) getLayoutInflater().getContext();
        }

        // With three spans, a normal item takes one column and a placeholder takes the full row.
        gridLayoutManager = new GridLayoutManager(activity, 3);
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Matches the layout that insertAdItems produces. With an interval of 3,
                    // positions 3, 7, 11 and so on satisfy (position + 1) % 4 == 0 and span all
                    // three columns. Without an interval setting no lookup is set and every cell
                    // spans one column.
                    if ((position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey)) + 1) == 0) {
                        return 3; // full row for an ad item
                    } else {
                        return 1; // one span for normal content
                    }
                }
            });
        }

        binding.recyclerView.setLayoutManager(gridLayoutManager);


        // Uses the category passed to newInstance when it and an activity are present; otherwise
        // the branch below takes the category from the stored tab list.
        if (category != null&&activity != null&&isAdded()) {
            adapter = new WallpaperListAdapter(activity,items,category.getName(),category.getId());
            binding.recyclerView.setAdapter(adapter);

        }else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                int value = bundle.getInt("someInt");

                categories.clear();
                String categoriesArrayJson = SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.finalTabListKey);
                // Parses the JSON tab list saved under finalTabListKey and uses someInt as an
                // index into it. An index past the end of the list throws
                // IndexOutOfBoundsException.
                categories = new Gson().fromJson(categoriesArrayJson, new TypeToken<ArrayList<Newdynamictab>>(){}.getType());

                category = categories.get(value);

                adapter = new WallpaperListAdapter(activity,items,category.getName(),category.getId());
                binding.recyclerView.setAdapter(adapter);
            }



        }



        // Goes through the static helper, which calls buildSortPopup, so a new popup is built on
        // each tap.
        binding.leftPanel.setOnClickListener(v -> showSortPopup(this));


        // Hides the error layout before retrying; loadFirstPage shows it again if the request
        // fails.
        binding.richTextView.setOnClickListener(v -> {
            binding.contentLayout.setVisibility(View.GONE);
            loadFirstPage();
        });



    }


    public static WallpaperListAdapter getAdapter(DynamicTabFragment fragment) {
        return fragment.adapter;
    }

    public static Newdynamictab getCategory(DynamicTabFragment fragment) {
        return fragment.category;
    }


    public static int getPage(DynamicTabFragment fragment) {
        return fragment.page;
    }


    public static Boolean getLoadingMore(DynamicTabFragment fragment) {
        return fragment.loadingMore;
    }


    public static void setPage(DynamicTabFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setLoadingMore(DynamicTabFragment fragment, Boolean loadingMore) {
        fragment.loadingMore = loadingMore;
    }
    public static void showSortPopup(DynamicTabFragment fragment) {
        fragment.buildSortPopup();
    }
    public static void dismissSortPopup(DynamicTabFragment fragment) {
       fragment.dismissPopup();
    }

    /**
     * Requests the page after the current one with the same sort and seed as the first page, and
     * sends the result to the adapter with false as the second argument.
     */
    public void loadNextPage() {
        WallpaperUtils.incrementCounter();
        binding.progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> params = new HashMap<>();
            // Pre-increment: when page is 1 this sends "2" and leaves page at 2, before any
            // response arrives.
            params.put("page", String.valueOf(++page));  // Explicitly convert to String
            params.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.wallpaperLimitKey));
            params.put("sortOn", sortType);
            params.put("lastRandomSeed", String.valueOf(randomSeed));  // Convert long to String
            params.put("categoryid", category.getId());


        GetDataService service;
        RetrofitClientInstance retrofit = new RetrofitClientInstance();
        service = RetrofitClientInstance.getRetrofitInstance();
        Call<RespoCatWallList> call = service.getWallpaperByCat( MyApplication.getAppKey(),MyApplication.getTimestamp(),params);
        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback<RespoCatWallList>() {
            @Override
            public void onFailure(@NonNull Call<RespoCatWallList> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                try {
                    Bundle params = new Bundle();
                    params.putString("Throwable",t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NonNull Call<RespoCatWallList> call, @NonNull Response<RespoCatWallList> response) {
                // Saves the page number that was already incremented when the request was built.
                SharedPreferenceManager.saveString(MyApplication.getInstance(),getCategory(DynamicTabFragment.this).getName()+"page", String.valueOf(getPage(DynamicTabFragment.this)));
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    if (response.body().status.equals("success")) {

                        if (getAdapter(DynamicTabFragment.this)!=null) {
                            getAdapter(DynamicTabFragment.this).updateItems(insertAdItemsForPage(response.body().data),false,sortType,randomSeed);
                        }

                        // Lets the scroll listener request the next page again; this happens only
                        // on a "success" status.
                        setLoadingMore(DynamicTabFragment.this,false);
                    } else {
                        // Once set, hasMorePages blocks further scroll-triggered loads until a
                        // refresh or a new sort sets it back to true.
                        hasMorePages = false; // No more pages available
                    }
                }
            }
        });
    }
}
