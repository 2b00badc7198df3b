/*
 * Shows a three-column grid of live wallpaper items fetched page by page through Retrofit, with
 * placeholder ad rows mixed in at an interval read from shared preferences. onResume calls
 * loadFirstPage, whose successful response hands rows to the adapter and then wires the scroll and
 * pull-to-refresh listeners that drive loadNextPage. The sort popup, pull-to-refresh and the retry
 * view each reset page, loading, hasMore and items before calling loadFirstPage again. The two
 * insert methods share adCounter, so placeholder spacing carries on from one page to the next, and
 * the grid's span lookup makes every (interval + 1)-th position span all three columns to match
 * that spacing.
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

import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.RespoLive;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentLiveBinding;

public class LiveFragment extends Fragment {

    public FragmentLiveBinding binding;
    public AppCompatActivity activity;

    /**
     * Rows given to the adapter in onViewCreated; loadFirstPage only sends a request while this
     * list is empty, and every reset path clears it first.
     */
    public ArrayList<Datum> items = new ArrayList<>();
    public LiveAdapter adapter;
    public GridLayoutManager layoutManager;

    /**
     * Cleared when a later page answers with a status other than success, which stops the scroll
     * listener from requesting more; each reset sets it back to true.
     */
    public boolean hasMore = true;
    public PopupWindow sortPopup;
    /**
     * Sent as the sortOn request value; the popup options change it through changeSortType.
     */
    public String sortType = "MostDownloaded";

    /**
     * page is the last page requested: loadFirstPage always asks for 1 and loadNextPage
     * pre-increments, so its first request is page 2. adCounter counts real items since the last
     * placeholder and is shared by both insert methods.
     */
    public int page = 1, adCounter;
    /**
     * True while a next-page request is in flight; the scroll listener sets it before loadNextPage
     * and a successful response clears it.
     */
    public Boolean loading = false;
    /**
     * Taken from the clock in loadFirstPage and sent unchanged with every later page, so one
     * listing keeps one seed value.
     */
    public long randomSeed;

    /**
     * Puts someInt and someTitle in the arguments bundle, but keeps the activity only in a plain
     * field, which the bundle does not carry.
     */
    public static LiveFragment newInstance(AppCompatActivity appCompatActivity, int someInt, String someTitle) {
        LiveFragment myFragment = new LiveFragment();

        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        myFragment.setArguments(args);
        myFragment.activity = appCompatActivity;
        return myFragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent container; the binding is kept in a field because the
        // callbacks and listeners below reach the views through it.
        binding = FragmentLiveBinding.inflate(inflater);
        View view = binding.getRoot();
        return view;
    }

    /**
     * Builds a new list for a first page, adding a placeholder Datum with livevideo_id "-1" before
     * each item that pushes adCounter past the stored interval, with the count restarted from
     * zero. For interval 4, ten items become v1 v2 v3 v4 AD v5 v6 v7 v8 AD v9 v10, leaving
     * adCounter at 2.
     */
    public ArrayList<Datum> insertAdsIntoItems(ArrayList<Datum> originalList) {

        ArrayList<Datum> processedList = new ArrayList<>();
        processedList.clear();

        // Placeholders are added only when the interval string is non-empty and getBoolean2 for
        // purchasedKey is true; otherwise the input comes back as a plain copy in a new list.
        if (SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("") || !SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
            processedList.addAll(originalList);
            return processedList;
        }

        adCounter = 0;

        // Temporary list to hold videos and ads
        ArrayList<Datum> updatedList = new ArrayList<>();

        for (int i = 0; i < originalList.size(); i++) {
            adCounter++;
            // The interval is re-read and parsed for each item, and a non-numeric stored value
            // makes parseInt throw NumberFormatException. Resetting to 1 counts the current item
            // as the first of the new run.
            if (adCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                adCounter = 1;
                Datum adItem = new Datum();
                adItem.livevideo_id = String.valueOf(-1);
                updatedList.add(adItem);
            }
            updatedList.add(originalList.get(i));
        }

        processedList.addAll(updatedList);
        return processedList;
    }

    /**
     * Same insertion for later pages, but adCounter is not reset, so spacing continues across the
     * page boundary. With interval 4 and adCounter left at 2 after the ten-item example, the third
     * new item triggers the placeholder, which lands at overall index 14, where the span lookup
     * gives (14 + 1) % 5 == 0.
     */
    public ArrayList<Datum> insertAdsIntoList(ArrayList<Datum> originalList) {

        ArrayList<Datum> processedList = new ArrayList<>();
        processedList.clear();

        if (SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("") || !SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
            processedList.addAll(originalList);
            return processedList;
        }

        ArrayList<Datum> updatedList = new ArrayList<>();

        for (int i = 0; i < originalList.size(); i++) {
            adCounter++;
            if (adCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                adCounter = 1;
                Datum adItem = new Datum();
                adItem.livevideo_id = String.valueOf(-1);
                updatedList.add(adItem);
            }
            updatedList.add(originalList.get(i));
        }

        processedList.addAll(updatedList);
        return processedList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to the inflater's context, cast to Activity, when getActivity() is null while
        // the fragment is still added.
        Activity activity = getActivity();
        if (activity == null && isAdded()) activity = (Activity) getLayoutInflater().getContext();
        layoutManager = new GridLayoutManager(activity, 3);

        // The span lookup is installed whenever an interval is stored, independent of the
        // purchasedKey check in the insert methods. With interval 4, positions 4, 9 and 14 take
        // all 3 spans and the rest take 1.
        if (!SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Check if this position should be the ad (every (ad_interval + 1)-th position)
                    return (position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey)) + 1) == 0 ? 3 : 1;
                }
            });
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built with the items field itself; the reset paths later clear items and
        // call notifyDataSetChanged on this adapter.
        adapter = new LiveAdapter(activity, items, true);
        binding.recyclerView.setAdapter(adapter);

        binding.leftPanel.setOnClickListener(v -> openSortPopup(LiveFragment.this));
        // contentLayout is what the load callbacks show on failure; clicking richTextView hides it
        // and requests page 1 again.
        binding.richTextView.setOnClickListener(v -> {
            binding.contentLayout.setVisibility(View.GONE);
            loadFirstPage();
        });

        // Two analytics events are sent each time the view is created, one for the tab click and
        // one for the screen view.
        MyApplication.getInstance().trackEvent("action_inapp",
                new Pair("action_type", "click"),
                new Pair("action_name", "MainScr_LiveTab_Click"));

        MyApplication.getInstance().trackEvent("screen_active",
                new Pair("action_type", "layout"),
                new Pair("action_name", "MainScr_LiveTab_View"));

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but loadFirstPage does nothing unless items is empty.
        loadFirstPage();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void loadFirstPage() {
        if (items.size() == 0) {
            if (isAdded()) {
                // A new seed for each first-page request; loadNextPage reuses it for the rest of
                // this listing.
                randomSeed = System.currentTimeMillis();
                Map<String, String> data = new HashMap<>();
                data.put("page", "1");
                // itemsPerPage is the stored string for videoLimitKey, passed through unparsed.
                data.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.videoLimitKey));
                data.put("sortOn", sortType);
                data.put("lastRandomSeed", String.valueOf(randomSeed));

                Call<RespoLive> call2 = RetrofitClientInstance.getRetrofitInstance().getLive(MyApplication.getAppKey(), MyApplication.getTimestamp(), data);
                // getTimestamp() has already been evaluated as an argument of this call before
                // launchTimestamp is cleared.
                MyApplication.launchTimestamp = "";
                call2.enqueue(new Callback<RespoLive>() {
                    @Override
                    public void onFailure(@NonNull Call<RespoLive> call, @NonNull Throwable t) {
                        // Showing contentLayout exposes the retry view; the refresh spinner and
                        // progress bar are stopped, and the throwable's text is logged as an
                        // analytics event.
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.progressBar.setVisibility(View.GONE);
                        try {
                            Bundle params = new Bundle();
                            params.putString("Throwable", t.toString());
                            MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<RespoLive> call, @NonNull Response<RespoLive> response) {
                        Activity activity = getActivity();
                        if (activity == null && isAdded())
                            activity = (Activity) getLayoutInflater().getContext();
                        binding.refreshLayout.setRefreshing(false);
                        binding.progressBar.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            // Only a body with status "success" counts; any other status, a null
                            // body or an unsuccessful HTTP code shows contentLayout instead.
                            if (response.body() != null && response.body().status.equals("success")) {
                                binding.contentLayout.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    // Placeholders are inserted with adCounter restarted; the
                                    // adapter flag is true here but false in loadNextPage.
                                    adapter.updateItems(insertAdsIntoItems(response.body().data), true);
                                }
                                // Listeners are attached only after a successful first page, so
                                // neither paging nor pull-to-refresh is wired before one arrives;
                                // each such response calls this again.
                                initScrollAndRefresh();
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
    }

    /**
     * Static entry used by the leftPanel click; it forwards to this fragment's showSortPopup.
     */
    public static void openSortPopup(LiveFragment fragment) {

        fragment.showSortPopup();

    }

    public static void closeSortPopup(LiveFragment fragment) {

        fragment.dismissSortPopup();

    }

    private void showSortPopup() {
        // Returns without showing anything when the view binding or its root is not available.
        if (binding == null || binding.getRoot() == null || getLayoutInflater() == null) return;

        View popupView = getLayoutInflater().inflate(R.layout.popup_sort, binding.getRoot(), false);

        // Each option sets the sort type, which reloads the list, then updates the title text and
        // closes the popup.
        popupView.findViewById(R.id.sortRandom).setOnClickListener(v -> {
            changeSortType("Random");
            binding.titleText.setText(getString(R.string.sort_random));
            closeSortPopup(LiveFragment.this);
        });

        popupView.findViewById(R.id.sortMostDownloaded).setOnClickListener(v -> {
            changeSortType("MostDownloaded");
            binding.titleText.setText(R.string.sort_most_downloaded);
            closeSortPopup(LiveFragment.this);
        });

        popupView.findViewById(R.id.sortNewAdded).setOnClickListener(v -> {
            changeSortType("NewAdded");
            binding.titleText.setText(R.string.sort_new_added);
            closeSortPopup(LiveFragment.this);
        });

        popupView.findViewById(R.id.sortMostLiked).setOnClickListener(v -> {
            changeSortType("MostLiked");
            binding.titleText.setText(R.string.sort_most_liked);
            closeSortPopup(LiveFragment.this);
        });

        popupView.findViewById(R.id.sortVip).setOnClickListener(v -> {
            changeSortType("VIP");
            binding.titleText.setText(R.string.sort_vip);
            closeSortPopup(LiveFragment.this);
        });

        // The window wraps its content, and the final true makes the popup focusable.
        sortPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setContentView(popupView);
        LinearLayout anchorView = binding.leftPanel;
        if (anchorView != null) {
            // Shown directly below leftPanel with no offset.
            sortPopup.showAsDropDown(anchorView, 0, 0);
        }
    }

    private void dismissSortPopup() {
        // Does nothing when no popup was created or it is already closed.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * Records the choice as an analytics event, then clears the list and state and requests page 1
     * with the new sortOn value; the recycler stays hidden until a successful response shows it
     * again.
     */
    public void changeSortType(String sortType) {

        this.sortType = sortType;

        MyApplication.getInstance().trackEvent("sorttype_selected",
                new Pair("action_type", "action"),
                new Pair("sort_type", this.sortType));

        // The spinner is switched on first, so the isRefreshing check below passes in this flow.
        binding.refreshLayout.setRefreshing(true);

        if (binding.refreshLayout.isRefreshing()) {
            loading = false;
            hasMore = true;
            items.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(true);
            // page goes back to 1 and loading to false so the next scroll-triggered load asks for
            // page 2; clearing items lets loadFirstPage pass its empty-list check.
            page = 1;
            loadFirstPage();
        }

    }

    public void initScrollAndRefresh() {

        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                        super.onScrolled(rv, dx, dy);

                        // Only downward scrolls, where dy > 0, can trigger a load.
                        if (dy > 0 && layoutManager != null) {

                            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                            // Loads when the last fully visible position is within 6 of the end:
                            // with 30 items and position 24 visible, 30 <= 30 fires. isLoading
                            // blocks repeat requests while one is in flight.
                            if (layoutManager.getItemCount() <= (lastVisibleItem + 6) && !isLoading(LiveFragment.this)) {

                                if (hasMore) {
                                    // loading is set before the request so further scroll events
                                    // during the call do nothing.
                                    setLoading(LiveFragment.this, true);
                                    loadNextPage();
                                }
                            }
                        }
                    }
                }
        );

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Same reset as changeSortType, keeping the current sortType while loadFirstPage
                // draws a new seed.
                if (binding.refreshLayout.isRefreshing()) {

                    setLoading(LiveFragment.this, false);
                    hasMore = true;

                    items.clear();
                    if (getAdapter(LiveFragment.this) != null)
                        getAdapter(LiveFragment.this).notifyDataSetChanged();

                    binding.recyclerView.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.refreshLayout.setRefreshing(true);

                    setPage(LiveFragment.this, 1);

                    loadFirstPage();

                }

            }
        });

    }


    public void loadNextPage() {

        WallpaperUtils.incrementCounter();
        binding.progressBar.setVisibility(View.VISIBLE);
        // page is advanced before the request and is not rolled back on failure or a non-success
        // status.
        ++page;
        Map<String, String> data = new HashMap<>();
        data.put("page", String.valueOf(page));
        data.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.videoLimitKey));
        data.put("sortOn", sortType);
        // Reuses the seed from loadFirstPage so every page of this listing sends the same value.
        data.put("lastRandomSeed", String.valueOf(randomSeed));

        Call<RespoLive> call2 = RetrofitClientInstance.getRetrofitInstance().getLive(MyApplication.getAppKey(),MyApplication.getTimestamp(), data);
        MyApplication.launchTimestamp = "";
        call2.enqueue(new Callback<RespoLive>() {
            @Override
            public void onFailure(@NonNull Call<RespoLive> call, @NonNull Throwable t) {
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                try {
                    Bundle params = new Bundle();
                    params.putString("Throwable", t.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NonNull Call<RespoLive> call, @NonNull Response<RespoLive> response) {
                binding.refreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                // A non-success status clears hasMore, which stops further scroll loads until a
                // reset; on success the rows, with spacing continued from adCounter, go to the
                // adapter with the false flag and loading is cleared.
                if (response.body() != null && response.isSuccessful()) {
                    if (!response.body().status.equals("success")) {
                        hasMore = false;
                    } else {
                        if (getAdapter(LiveFragment.this) != null)
                            getAdapter(LiveFragment.this).updateItems(insertAdsIntoList(response.body().data), false);
                        setLoading(LiveFragment.this, false);
                    }
                }
            }
        });
    }

    /**
     * Static accessors used by the anonymous scroll and refresh listeners to read and write this
     * fragment's state.
     */
    public static LiveAdapter getAdapter(LiveFragment fragment) {
        return fragment.adapter;
    }

    public static Boolean isLoading(LiveFragment fragment) {
        return fragment.loading;
    }

    public static void setPage(LiveFragment fragment, int pageNo) {
        fragment.page = pageNo;
    }

    public static void setLoading(LiveFragment fragment, Boolean status) {
        fragment.loading = status;
    }
}
