/*
 * Shows a three-column grid of wallpapers fetched a page at a time, and fetches the next page as
 * the user nears the end. Each request carries the page number, a stored page size, the sort
 * filter and a random seed. The reply replaces the list for page 1 or appends to it otherwise, and
 * the adapter also receives the filter and seed so the viewer it opens can ask for the same
 * listing. isLoading and isLastPage gate the scroll loads, and the binding is cleared when the
 * view goes, so each callback checks it first.
 */
package ad.widget.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CatMainModel.RespoCatMain;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentLiveBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The trending tab (tab id 3): the editor's-choice wallpapers of getHomeWallpaper.php in a paged
 * grid. A tap opens CategoryItemViewPagerActivity with CatName "Home", which pages on through the
 * same endpoint with the filter and random seed this list was loaded with. Pull to refresh reloads
 * from page 1 with a new seed.
 */
public class HomeFragment extends Fragment {

    public FragmentLiveBinding binding;
    public AppCompatActivity activity;
    public WallpaperListAdapter adapter;
    public ArrayList items = new ArrayList();
    public int page = 1;
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /**
     * Sent as sortOn with every page request, and passed to the adapter with each reply.
     */
    public String filter = "";
    /**
     * The same seed goes with every page until reload sets a new one from the clock, so all pages
     * of one listing share it.
     */
    public long lastRandom = System.currentTimeMillis();

    public static HomeFragment newInstance(AppCompatActivity activity, int someInt, String someTitle) {
        HomeFragment fragment = new HomeFragment();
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
        params.put("itemsPerPage", SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.wallpaperLimitKey));
        params.put("sortOn", filter);
        params.put("lastRandomSeed", String.valueOf(lastRandom));
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        Call<RespoCatMain> call = service.getEditorChoice(MyApplication.getAppKey(), MyApplication.getTimestamp(), params);
        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback<RespoCatMain>() {
            @Override
            public void onResponse(Call<RespoCatMain> call, Response<RespoCatMain> response) {
                isLoading = false;
                // isLoading was reset first, so a reply that reaches a destroyed view still frees
                // later loads.
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().status) && response.body().data != null) {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // An empty page stops scroll loads until reload; page still advances past it.
                    if (response.body().data.isEmpty()) {
                        isLastPage = true;
                    }
                    adapter.updateItems(response.body().data, pageNo == 1, filter, lastRandom);
                    page = pageNo + 1;
                } else if (pageNo == 1) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RespoCatMain> call, Throwable t) {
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
        // The new seed goes with the refreshed page 1, and the adapter receives it with the reply,
        // so later pages and the viewer use it too.
        lastRandom = System.currentTimeMillis();
        loadPage(1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new WallpaperListAdapter(activity, items, "Home", "Home");
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Starts a load when scrolling down, with none running and pages left, once the
                // last visible cell is within six of the end, which is two rows of the grid: with
                // 30 cells, showing index 24 requests the next page.
                if (dy > 0 && !isLoading && !isLastPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 6) {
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
