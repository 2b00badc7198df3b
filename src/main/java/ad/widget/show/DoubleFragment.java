/*
 * Shows pages of image pairs in a vertical list and fetches the next page as the user nears the
 * end. loadPage sends the page number and a stored page size. A good reply replaces the adapter's
 * list for page 1, appends to it for later pages, and moves page on by one. isLoading stops the
 * scroll listener from starting a second request while one is out, and an empty page sets
 * isLastPage so scrolling stops fetching. Refresh and the retry text call reload, which clears
 * isLastPage and starts over at page 1.
 */
package ad.widget.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel.RespoDouble;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentDoubleBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The double-wallpaper tab (tab id 5): pairs of getDoubleWallpaper.php, paged, shown by
 * DoubleWallpaperAdapter, which downloads a pair and sets one image on the lock screen and the
 * other on the home screen.
 */
public class DoubleFragment extends Fragment {

    public FragmentDoubleBinding binding;
    public AppCompatActivity activity;
    public DoubleWallpaperAdapter adapter;
    public ArrayList<Datum> items = new ArrayList<>();
    /**
     * The next page to request; it starts at 1 and is set to one past each page that loads.
     */
    public int page = 1;
    public boolean isLoading = false;
    /**
     * Set once a page comes back empty; only reload clears it.
     */
    public boolean isLastPage = false;

    public static DoubleFragment newInstance(AppCompatActivity activity, int someInt, String someTitle) {
        DoubleFragment fragment = new DoubleFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragment.setArguments(args);
        fragment.activity = activity;
        return fragment;
    }

    public void loadPage(final int pageNo) {
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        // The page size is read from preferences on every request, so a changed stored limit
        // applies from the next page on.
        params.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.doubleLimitKey));
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        Call<RespoDouble> call = service.getRespoDouble(MyApplication.getAppKey(), MyApplication.getTimestamp(), params);
        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback<RespoDouble>() {
            @Override
            public void onResponse(Call<RespoDouble> call, Response<RespoDouble> response) {
                // Cleared before the binding check, so a reply that reaches a destroyed view still
                // lets later loads start.
                isLoading = false;
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().status) && response.body().data != null) {
                    binding.contentLayout.setVisibility(View.GONE);
                    // An empty page still goes to the adapter, where it appends nothing, and still
                    // advances page; isLastPage is what stops further scroll loads.
                    if (response.body().data.isEmpty()) {
                        isLastPage = true;
                    }
                    adapter.updateItems(response.body().data, pageNo == 1);
                    page = pageNo + 1;
                } else if (pageNo == 1) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RespoDouble> call, Throwable t) {
                isLoading = false;
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                if (pageNo == 1) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
                Bundle bundle = new Bundle();
                bundle.putString("Throwable", t.toString());
                MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
            }
        });
    }

    public void reload() {
        isLastPage = false;
        loadPage(1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoubleBinding.inflate(inflater, container, false);
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DoubleWallpaperAdapter(activity, items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads when scrolling down, with no request out and more pages left, once the
                // last visible row is within three of the end: with 20 rows, showing index 17
                // requests the next page.
                if (dy > 0 && !isLoading && !isLastPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    loadPage(page);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::reload);
        binding.richTextView.setOnClickListener(v -> reload());
        binding.leftPanel.setVisibility(View.GONE);
        loadPage(1);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
