/*
 * Shows a three-column grid of charging animations fetched page by page from a remote service,
 * with a popup to change the sort order. onViewCreated builds the grid and adapter, and onResume
 * calls loadFirstPage. A successful first page installs the scroll and swipe-to-refresh listeners,
 * which later drive loadNextPage and full reloads. page, loading, hasMore, lastSeed, sortOrder and
 * itemCounter are shared between these paths and the network callbacks that run after each call
 * returns. When an ad interval is stored, placeholder entries are spliced into each page and the
 * span lookup gives matching positions a full row.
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
import android.widget.PopupWindow;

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
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.RespoChargingAnim;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentLiveBinding;

public class ChargingFragment extends Fragment {

    public AppCompatActivity activity;
    /**
     * View binding set in onCreateView; the network callbacks, listeners and setSortType all read
     * it, so they expect the view to exist.
     */
    public FragmentLiveBinding binding;
    /**
     * Grid adapter created in onViewCreated over the items list; the network callbacks skip
     * updating it while it is null.
     */
    public ChargingAnimAdapter adapter;

    public GridLayoutManager layoutManager;


    /**
     * List handed to the adapter at construction; loadFirstPage does nothing while it is
     * non-empty, and refresh and sort changes clear it.
     */
    public ArrayList<Datum> items = new ArrayList();
    /**
     * Millisecond clock value taken when the first page is requested and sent unchanged with every
     * later page.
     */
    public long lastSeed;
    /**
     * Cleared when a next-page response reports a non-success status, which stops scroll-triggered
     * loads until a reset sets it back.
     */
    public boolean hasMore = true;


    public String sortOrder = "MostDownloaded";
    public PopupWindow sortPopup;
    public ChargingFragment() {
    }

    // method to instantiate ChargingFragment
    public static ChargingFragment newInstance(AppCompatActivity activity, int someInt, String someTitle) {
        ChargingFragment fragment = new ChargingFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragment.setArguments(args);
        // Kept in a field rather than the arguments bundle, so it is set only on instances built
        // through this method.
        fragment.activity = activity;
        return fragment;
    }

    /**
     * Last page number requested; reset to 1 on reload and pre-incremented by loadNextPage, so the
     * first scroll fetch asks for page 2.
     */
    public int page = 1;
    /**
     * Set true before loadNextPage and back to false only by a successful next-page response or a
     * reset, so scrolling keeps at most one next-page request in flight.
     */
    public Boolean loading = false;
    /**
     * Items seen since the last placeholder; addAdSlots restarts it and addAdSlotsPaged continues
     * it, so the spacing carries across page boundaries.
     */
    public int itemCounter = 0;

    /**
     * Returns a new list that adds a placeholder Datum (id -1) before each item that would push
     * the counter past the stored interval; when the interval key is empty or the purchasedKey
     * flag reads false it returns a plain copy. Example with interval 6: items 1 to 6 fill indices
     * 0 to 5, the 7th pushes the counter to 7, so a placeholder takes index 6, that item index 7
     * and the counter restarts at 1; the next placeholder lands at index 13.
     */
    public ArrayList addAdSlots(ArrayList<Datum> items) {


        ArrayList datums = new ArrayList();
        datums.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                // Starts the count fresh because this list begins a new grid at position 0.
                itemCounter = 0;
                ArrayList<Datum> tempitems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    itemCounter++;
                    // The interval string is parsed for every item; a non-numeric value throws
                    // NumberFormatException out of the response callback.
                    if (itemCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                        // Insert an empty placeholder slot
                        itemCounter = 1;
                        Datum data = new Datum();
                        data.charginganimation_id = String.valueOf(-1);
                        tempitems.add(data);
                    }
                    Datum data = (Datum) items.get(i);
                    tempitems.add(data);
                }
                datums.addAll(tempitems);
            } else {
                datums.addAll(items);
            }
        } else {
            datums.addAll(items);
        }


        return datums;
    }

    /**
     * Same splicing as addAdSlots, but itemCounter is not reset, so each page continues the
     * previous count. With interval 6 and a counter of 4, the third item of the new page gets a
     * placeholder before it.
     */
    public ArrayList addAdSlotsPaged(ArrayList<Datum> items) {


        ArrayList datums = new ArrayList();
        datums.clear();
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                ArrayList<Datum> tempitems = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    itemCounter++;
                    if (itemCounter > Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))) {
                        // Insert an empty placeholder slot
                        itemCounter = 1;
                        Datum data = new Datum();
                        data.charginganimation_id = String.valueOf(-1);
                        tempitems.add(data);
                    }
                    Datum data = (Datum) items.get(i);
                    tempitems.add(data);
                }
                datums.addAll(tempitems);
            } else {
                datums.addAll(items);
            }
        } else {
            datums.addAll(items);
        }


        return datums;
    }

    /**
     * Stores the key, logs it, then clears the list and reloads from page 1, but only when
     * refreshLayout.isRefreshing() is true.
     */
    public void setSortType(String sortType) {
        // 1. Store the raw sort key
        sortOrder = sortType;

        // 2. Log the selection
        MyApplication.getInstance().trackEvent("sorttype_selected", new Pair("action_type", "action"), new Pair("sort_type", sortOrder));

        // 3. Reset and reload
        binding.refreshLayout.setRefreshing(true);
        if (binding.refreshLayout.isRefreshing()) {

            // Clearing loading and hasMore re-enables scroll paging, and emptying items lets the
            // loadFirstPage guard pass.
            loading = false;
            hasMore = true;
            items.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(true);

            page = 1;

            loadFirstPage();

        }
    }


    public void loadFirstPage() {
        // Returns early when items already holds data or the fragment is detached, so repeated
        // onResume calls do not refetch; callers wanting a reload clear items first.
        if (items.size() != 0 || !isAdded()) return;

        lastSeed = System.currentTimeMillis();
        Map<String, String> param = new HashMap<>();
        // Always sends page 1 as a literal; the page field is reset by callers and only advanced
        // by loadNextPage.
        param.put("page", "1");
        // Page size is the stored charging limit, sent as the string it is stored as.
        param.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.chargingLimitKey));
        param.put("sortOn", sortOrder);
        param.put("lastRandomSeed", String.valueOf(lastSeed));
        new RetrofitClientInstance();
        GetDataService retrofitInstance = RetrofitClientInstance.getRetrofitInstance();
        String apptoken = MyApplication.getAppKey();
        String timestamp = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";


        Call<RespoChargingAnim> call = retrofitInstance
                .getChargingAnim(apptoken, timestamp, param);
        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread,
        // where the view updates below happen.
        call.enqueue(new Callback<RespoChargingAnim>() {
            @Override
            public void onResponse(Call<RespoChargingAnim> call, Response<RespoChargingAnim> response) {
                binding.refreshLayout.setRefreshing(false);

                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A 2xx reply can still be rejected by its status field; anything but
                    // "success" shows contentLayout instead of the list.
                    if (response.body().status.equals("success")) {


                        binding.contentLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                        if (adapter != null) {
                            adapter.updateItems(addAdSlots(response.body().data), true);
                        }

                        // Listeners are registered only after a successful first page, so
                        // scrolling cannot trigger paging before data has arrived.
                        setupScrollListeners();
                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RespoChargingAnim> call, Throwable throwable) {
                // A network or parse failure shows contentLayout; the analytics logging is wrapped
                // so an error there is only printed.
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setRefreshing(false);

                binding.progressBar.setVisibility(View.GONE);

                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("Throwable", throwable.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setupScrollListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (layoutManager != null) {
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        // Prefetch fires once the last fully visible position is within 6 of the
                        // end. Example: 30 items with position 24 fully visible gives 30 <= 30, so
                        // a load starts if none is pending and hasMore is true.
                        if (totalItemCount <= (lastVisibleItem + 6) && !loading) {
                            if (hasMore) {
                                // Set before the request so later scroll events skip while it is
                                // pending.
                                loading = true;
                                loadNextPage();
                            }
                        }
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (binding.refreshLayout.isRefreshing()) {
                    loading = false;
                    hasMore = true;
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
        });
    }

    /**
     * Requests the following page with the same sort and seed and appends it through
     * addAdSlotsPaged. loading is cleared only on a success status; after a non-success status or
     * a failure it stays true, so scrolling sends nothing more until a refresh or sort change
     * resets it.
     */
    public void loadNextPage() {
        WallpaperUtils.incrementCounter();
        // Shown while the request is pending and hidden again in both callbacks.
        binding.richTextView.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        // Pre-increment stores the new number in page before sending it, and page is not rolled
        // back if the request fails.
        param.put("page", String.valueOf(++page));
        param.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.chargingLimitKey));
        param.put("sortOn", sortOrder);
        param.put("lastRandomSeed", String.valueOf(lastSeed));
        new RetrofitClientInstance();
        GetDataService retrofitInstance = RetrofitClientInstance.getRetrofitInstance();
        String apptoken = MyApplication.getAppKey();
        String timestamp = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";


        Call<RespoChargingAnim> call = retrofitInstance
                .getChargingAnim(apptoken, timestamp, param);
        call.enqueue(new Callback<RespoChargingAnim>() {
            @Override
            public void onResponse(Call<RespoChargingAnim> call, Response<RespoChargingAnim> response) {


                binding.richTextView.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);

                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().status.equals("success")) {
                        if (adapter != null) {
                            adapter.updateItems(addAdSlotsPaged(response.body().data), false);
                        }

                        loading = false;
                    } else {

                        // A non-success status is taken as the end of the list.
                        hasMore = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<RespoChargingAnim> call, Throwable throwable) {

                binding.richTextView.setVisibility(View.GONE);

                binding.refreshLayout.setRefreshing(false);

                binding.progressBar.setVisibility(View.GONE);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("Throwable", throwable.toString());
                    MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        /*remember to call the super*/


        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        /*remember to call the super*/


        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        /*remember to call the super*/


        super.onDetach();
    }

    @Override
    public void onPause() {
        /*remember to call the super*/


        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the initial fetch; the items guard in loadFirstPage makes later resumes do
        // nothing while items is non-empty.
        loadFirstPage();
    }

    @Override
    public void onStart() {
        /*remember to call the super*/


        super.onStart();
    }

    @Override
    public void onStop() {
        /*remember to call the super*/

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();
        // Falls back to the inflater context when getActivity returns null, casting it, so that
        // context must be an Activity.
        if (activity == null && isAdded()) {
            activity = (Activity) getLayoutInflater().getContext();
        }

        layoutManager = new GridLayoutManager(activity, 3);
        // The full-width rule is installed only if an ad interval is stored when the view is
        // created.
        if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey).equals("")) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Every (interval+1)-th position spans the whole row, matching where
                    // addAdSlots puts placeholders. Example with interval 6: positions 6 and 13
                    // give 7 % 7 and 14 % 7 equal to 0, so they span 3 and all others span 1.
                    if ((position + 1) % (Integer.parseInt(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.adIntervalKey))+1) == 0) {
                        return 3;
                    }
                    return 1;
                }
            });
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChargingAnimAdapter(activity, items);
        binding.recyclerView.setAdapter(adapter);


        //=================== INICIO: Lógica del Popup de Ordenar ===================
        binding.rightPanel.setOnClickListener(v -> {
            // Abrir el popup al tocar el panel derecho
            showSortPopup();
        });

        // Recargar los datos al tocar el texto
        binding.titleText.setOnClickListener(v -> {
            // Tapping the title hides contentLayout and retries the first page; loadFirstPage
            // still returns early if items is non-empty.
            binding.contentLayout.setVisibility(View.GONE);
            loadFirstPage();
        });
        //-=================== FIN: Lógica del Popup de Ordenar ===================


        MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "MainScr_ChargingTab_Click"));
        MyApplication.getInstance().trackEvent("screen_active", new Pair("action_type", "layout"), new Pair("action_name", "MainScr_ChargingTab_View"));

    }

    //=================== INICIO: Métodos para el Popup de Ordenar ===================

    private void showSortPopup() {
        if (binding == null || binding.getRoot() == null || getLayoutInflater() == null) return;

        // --- INFLA DIRECTAMENTE EL LAYOUT DEL POPUP ---
        View popupView = getLayoutInflater().inflate(R.layout.popup_sort, binding.getRoot(), false);

        // Listeners directos
        popupView.findViewById(R.id.sort_random).setOnClickListener(v -> {
            // Each option runs the same three steps: reset and reload through setSortType, update
            // the label, then dismiss the popup.
            setSortType("Random");
            binding.textOne.setText(getString(R.string.sort_random));
            closeSortPopup();
        });
        popupView.findViewById(R.id.sort_most_downloaded).setOnClickListener(v -> {
            setSortType("MostDownloaded");
            binding.textOne.setText(R.string.sort_most_downloaded);
            closeSortPopup();
        });
        popupView.findViewById(R.id.sort_new_added).setOnClickListener(v -> {
            setSortType("NewAdded");
            binding.textOne.setText(R.string.sort_new_added);
            closeSortPopup();
        });
        popupView.findViewById(R.id.sort_most_liked).setOnClickListener(v -> {
            setSortType("MostLiked");
            binding.textOne.setText(R.string.sort_most_liked);
            closeSortPopup();
        });
        popupView.findViewById(R.id.sort_vip).setOnClickListener(v -> {
            setSortType("VIP");
            binding.textOne.setText(R.string.sort_vip);
            closeSortPopup();
        });

        // Crea el PopupWindow
        sortPopup = new PopupWindow(popupView,  ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT,  true);
        sortPopup.setContentView(popupView);

        if (binding.rightPanel != null) {
            sortPopup.showAsDropDown(binding.rightPanel, 0, 0);
        }
    }

    /**
     * Dismisses only a popup that is currently showing; a null or hidden popup is left alone.
     */
    private void closeSortPopup() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }
    //=================== FIN: Métodos del Popup ===================
}
