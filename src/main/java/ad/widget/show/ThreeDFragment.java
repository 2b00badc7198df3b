/*
 * Shows a paged three-column grid of wallpaper items fetched through a Retrofit service, with
 * full-width ad placeholder rows mixed in. onViewCreated builds the grid and the adapter over the
 * shared items list, onResume calls loadData for the first page, and a successful first page
 * installs the scroll and pull-to-refresh listeners. Scrolling near the end calls loadNextPage,
 * guarded by the loading and hasMore flags, while setSortOrder and refresh clear items and restart
 * at page 1. The page, sortOrder, lastRandomSeed and adCounter fields are shared between
 * first-page and next-page requests.
 */
package ad.widget.show;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import kotlin.Pair;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.RespoThreeD;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentLiveBinding;

public class ThreeDFragment extends Fragment {

    public FragmentLiveBinding binding;
    /**
     * Backing list handed to the adapter in onViewCreated; loadData requests only while it is
     * empty, and every reset clears it.
     */
    public final ArrayList items = new ArrayList<>();
    public WallpaperAdapter2 adapter;
    public AppCompatActivity activity;
    public PopupWindow sortPopup;
    /**
     * Set to false when a next-page response reports a status other than "success", which stops
     * scroll-triggered loads until a reset sets it back to true.
     */
    public boolean hasMore = true;
    public GridLayoutManager layoutManager;
    public String sortOrder = "MostDownloaded";
    /**
     * Number of the last requested page; loadNextPage increments it before building its request,
     * and resets put it back to 1.
     */
    public int page = 1;
    /**
     * Set to true by the scroll listener before it calls loadNextPage, so that repeated scroll
     * events do not send overlapping requests; it is cleared after a successful next page or a
     * reset.
     */
    public Boolean loading = false;
    /**
     * Counts data items since the last ad placeholder; insertAdSlots restarts it, while
     * insertAdSlotsCopy carries it on so that spacing continues across pages.
     */
    public int adCounter = 0;
    /**
     * Set from the clock on every first-page load and sent unchanged with each later page request,
     * so all pages of one load carry the same seed.
     */
    public long lastRandomSeed;

    /**
     * Returns a new list with a placeholder Datum (stickerphotos_id "-1") inserted before each
     * item that pushes adCounter past the stored interval. This happens only when the interval
     * string is non-empty and the purchased flag reads true; otherwise the result is a plain copy.
     * With interval 4 the result holds items at indexes 0-3, a placeholder at 4, four more items,
     * and a placeholder at 9. Restarting adCounter at 0 gives each first page its own spacing.
     */
    public ArrayList insertAdSlots(ArrayList<Datum> originalList) {
        ArrayList<Datum> newItems = new ArrayList<>();
        newItems.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("") && SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
            adCounter = 0;
            ArrayList<Datum> result = new ArrayList<>();

            for (int i = 0; i < originalList.size(); i++) {
                adCounter++;
                // The interval is parsed again for every item, and a non-numeric stored value
                // throws NumberFormatException; with interval 0 a placeholder precedes every item.
                if (adCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                    // Reset to 1, not 0, because the item added right after the placeholder is
                    // itself counted.
                    adCounter = 1;
                    Datum adItem = new Datum();
                    adItem.stickerphotos_id = String.valueOf(-1);
                    result.add(adItem);
                }
                result.add(originalList.get(i));
            }
            newItems.addAll(result);
        } else {
            newItems.addAll(originalList);
        }
        return newItems;
    }

    /**
     * Same insertion as insertAdSlots, but adCounter is not restarted, so a next page continues
     * the count left by the previous page. Example: if the last page ended with adCounter at 3 and
     * the interval is 4, one item is added before the next placeholder.
     */
    public ArrayList insertAdSlotsCopy(ArrayList<Datum> originalList) {
        ArrayList<Datum> newItems = new ArrayList<>();
        newItems.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("") && SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
            ArrayList<Datum> result = new ArrayList<>();

            for (int i = 0; i < originalList.size(); i++) {
                adCounter++;
                if (adCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                    adCounter = 1;
                    Datum adItem = new Datum();
                    adItem.stickerphotos_id = String.valueOf(-1);
                    result.add(adItem);
                }
                result.add(originalList.get(i));
            }
            newItems.addAll(result);
        } else {
            newItems.addAll(originalList);
        }
        return newItems;
    }

    /**
     * Records the chosen sort key, logs a sort event and, as on pull-to-refresh, clears the list
     * and reloads page 1 with the new key.
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair("action_type", "action"), new Pair("sort_type", this.sortOrder));

        binding.refreshLayout.setRefreshing(true);
        // The reset and reload happen only when refreshLayout.isRefreshing() is true. Otherwise only
        // sortOrder changes and the spinner is left on.
        if (binding.refreshLayout.isRefreshing()) {
            loading = false;
            hasMore = true;
            // Cleared before loadData, because loadData returns at once while the list still holds
            // items.
            items.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(true);
            // Reset so that the next loadNextPage asks for page 2 again; loadData itself always
            // sends page "1".
            page = 1;
            loadData();
        }
    }

    /**
     * Builds the sort menu from layout z0 each time it opens; each of the five entries sets a sort
     * key, puts the matching label into textOne and dismisses the popup. Nothing is shown when the
     * binding or its root is missing.
     */
    private void showSortPopup() {
        if (binding != null && binding.getRoot() != null) {
            if (getLayoutInflater() == null) return;
        } else {
            return;
        }
        View popupView = getLayoutInflater().inflate(R.layout.z0, binding.getRoot(), false);

        popupView.findViewById(R.id.R).setOnClickListener(v -> {
            setSortOrder("Random");
            binding.textOne.setText(getString(R.string.g1));
            hideSortPopup();
        });

        popupView.findViewById(R.id.T).setOnClickListener(v -> {
            setSortOrder("MostDownloaded");
            binding.textOne.setText(R.string.e1);

            hideSortPopup();
        });

        popupView.findViewById(R.id.L).setOnClickListener(v -> {
            setSortOrder("NewAdded");
            binding.textOne.setText(R.string.f1);
            hideSortPopup();
        });

        popupView.findViewById(R.id.O).setOnClickListener(v -> {
            setSortOrder("MostLiked");
            binding.textOne.setText(R.string.d1);
            hideSortPopup();
        });

        popupView.findViewById(R.id.Z).setOnClickListener(v -> {
            setSortOrder("VIP");
            binding.textOne.setText(R.string.h1);
            hideSortPopup();
        });

        // Focusable popup (last argument true) sized to its content, anchored below rightPanel and
        // shown only if that panel exists.
        sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setContentView(popupView);

        LinearLayout rightPanel = binding.rightPanel;
        if (rightPanel != null) {
            sortPopup.showAsDropDown(rightPanel, 0, 0);
        }
    }

    private void hideSortPopup() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * Creates the fragment with someInt and someTitle stored in its arguments Bundle, and keeps
     * the given activity in the activity field.
     */
    public static ThreeDFragment newInstance(AppCompatActivity context, int someInt, String someTitle) {
        ThreeDFragment newFragment = new ThreeDFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        newFragment.setArguments(args);
        newFragment.activity = context;
        return newFragment;
    }

    /**
     * Requests page 1 with the current sort key. It returns at once when items already holds data
     * or the fragment is not attached, so repeated onResume calls do not reload a filled list.
     */
    public void loadData() {
        if (items.size() != 0 || !isAdded()) return;
        lastRandomSeed = System.currentTimeMillis();
        Map<String, String> newMap = new HashMap<>();
        newMap.put("page", "1");
        // Page size comes from the value stored under parallaxLimitKey.
        newMap.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.parallaxLimitKey));
        newMap.put("sortOn", sortOrder);
        newMap.put("lastRandomSeed", String.valueOf(lastRandomSeed));

        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String appKey = MyApplication.getAppKey();
        String timestamp = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";
        // The call is enqueued, so the callbacks run later, after the request completes, and then
        // touch binding.
        Call<RespoThreeD> apiCall = service.getThreeD(appKey, timestamp, newMap);

        apiCall.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<RespoThreeD> call, Response<RespoThreeD> response) {
                Activity currentActivity = getActivity();
                if (currentActivity == null) {
                    if (isAdded()) {
                        currentActivity = (Activity) getLayoutInflater().getContext();
                    }
                }
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                // The list is shown only for an HTTP success whose body has status "success"; any
                // other outcome shows contentLayout, which the titleText click hides before it
                // retries.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().status.equals("success")) {
                        binding.contentLayout.setVisibility(View.GONE);
                        ArrayList<Datum> params = response.body().data;
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            // A first page gets a fresh ad count through insertAdSlots and passes
                            // true, where next pages pass false.
                            adapter.updateItems(insertAdSlots(params),true);
                        }
                        // Scroll and refresh listeners are attached only after a first page
                        // arrives successfully.
                        setupScrollListeners();
                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RespoThreeD> call, Throwable throwable) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                try {
                    Bundle params = new Bundle();
                    params.putString("Throwable", throwable.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The scroll listener reacts only to downward scrolls (dy > 0), and only once layoutManager
     * exists.
     */
    public void setupScrollListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (layoutManager != null) {
                        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        // Loads more when the last fully visible position is within six of the
                        // end. With 30 items, a visible position of 24 gives 30 <= 30 and triggers
                        // a load, while 23 does not.
                        if (totalItemCount <= (lastVisibleItemPosition + 6) && !loading && (hasMore)) {
                            loading = true;
                            loadNextPage();
                        }
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as setSortOrder, applied only when refreshLayout.isRefreshing() is true.
                if (binding.refreshLayout.isRefreshing()) {
                    loading = false;
                    hasMore = true;
                    items.clear();
                    if (adapter != null) adapter.notifyDataSetChanged();
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.refreshLayout.setRefreshing(true);
                    page = 1;
                    loadData();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume tries a first-page load, and the empty-list check in loadData makes this do
        // nothing once data is shown.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When getActivity() returns null, the inflater's context is used as the activity, but
        // only while the fragment is attached.
        Activity currentActivity = getActivity();
        if (currentActivity == null) {
            if (isAdded()) {
                currentActivity = (Activity) getLayoutInflater().getContext();
            }
        }
        // Three columns; ad placeholder rows span all three through the lookup below.
        layoutManager = new GridLayoutManager(currentActivity, 3);

        // The span lookup is installed only when an ad interval is stored; without it every cell
        // has span 1.
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position p gets full width when p+1 is a multiple of interval+1. With
                    // interval 4, positions 4, 9 and 14 span three columns, which are exactly
                    // where insertAdSlots puts placeholders.
                    if ((position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey)) + 1) == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the items list itself, so clearing it during a reset empties what
        // the adapter shows.
        adapter = new WallpaperAdapter2(currentActivity, items);
        binding.recyclerView.setAdapter(adapter);

        binding.rightPanel.setOnClickListener(v -> showSortPopup());

        // Acts as a retry: hides contentLayout and calls loadData, which sends a request only
        // while items is empty.
        binding.titleText.setOnClickListener(v -> {
            binding.contentLayout.setVisibility(View.GONE);
            loadData();
        });

        // Both analytics events are logged every time the view is created.
        MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "MainScr_3DTab_Click"));
        MyApplication.getInstance().trackEvent("screen_active", new Pair("action_type", "layout"), new Pair("action_name", "MainScr_3DTab_View"));
    }

    /**
     * Requests the page after the current one with the same sort key and seed as the first page,
     * and appends the results through updateItems with false. richTextView is shown while the
     * request runs and hidden in either callback.
     */
    public void loadNextPage() {
        WallpaperUtils.incrementCounter();

        binding.richTextView.setVisibility(View.VISIBLE);
        Map<String, String> newMap = new HashMap<>();
        // Incremented before the request and not changed by either callback.
        page += 1;
        newMap.put("page", String.valueOf(page));
        newMap.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.parallaxLimitKey));
        newMap.put("sortOn", sortOrder);
        newMap.put("lastRandomSeed", String.valueOf(lastRandomSeed));

        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String appKey = MyApplication.getAppKey();
        String timestamp = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";
        Call<RespoThreeD> apiCall = service.getThreeD(appKey, timestamp, newMap);

        apiCall.enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<RespoThreeD> call, Throwable throwable) {
                binding.richTextView.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                try {
                    Bundle params = new Bundle();
                    params.putString("Throwable", throwable.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<RespoThreeD> call, Response<RespoThreeD> response) {
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.richTextView.setVisibility(View.GONE);
                // Only a successful response with a body changes state. A non-"success" status
                // ends paging through hasMore; otherwise the data is appended and loading is
                // cleared so the next scroll can trigger a load. All other responses leave loading
                // and hasMore as they were.
                if (response.body() != null && response.isSuccessful()) {
                    if (!response.body().status.equals("success")) {
                        hasMore = false;
                    } else {
                        ArrayList<Datum> params = response.body().data;
                        if (adapter != null) {
                            adapter.updateItems(insertAdSlotsCopy(params), false);
                        }
                        loading = false;
                    }
                }
            }
        });
    }
}
