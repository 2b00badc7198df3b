/*
 * Loads the category list when the view is created, and again on pull-to-refresh or a tap on the
 * retry text, and shows it in a two-column grid. Each load shows the progress bar. On a good reply
 * it hides the error panel and hands the adapter a fresh list led by a built video entry. On a bad
 * reply or a network failure it shows the error panel instead, and a failure is also logged to
 * analytics. The binding is cleared when the view goes, so every callback checks it before
 * touching the views.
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

import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel.RespoCategory;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Categoryname;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentCategoryBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The category tab (tab id 7): the categories of getCategory.php, with the "Video Wallpaper" entry
 * (id "-10") first, in CategoryAdapter2, which opens CategoryItemActivity for a category and
 * CategoryLiveItemActivity for the video entry.
 */
public class CategoryFragment extends Fragment {

    /**
     * Null between onDestroyView and the next onCreateView; the network callbacks return early in
     * that window.
     */
    public FragmentCategoryBinding binding;
    public AppCompatActivity activity;
    public CategoryAdapter2 adapter;
    /**
     * Only the adapter's starting list; each load hands the adapter a new list and leaves this one
     * as it was.
     */
    public ArrayList categories = new ArrayList();

    /**
     * The activity goes in a field, not in the arguments, so a fragment the system recreates
     * starts with it null and onCreateView falls back to requireActivity.
     */
    public static CategoryFragment newInstance(AppCompatActivity activity, int someInt, String someTitle) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        fragment.setArguments(args);
        fragment.activity = activity;
        return fragment;
    }

    public void loadCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("sortOn", "HomeData");
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        Call<RespoCategory> call = service.getCategoryRespo(MyApplication.getAppKey(), MyApplication.getTimestamp(), params);
        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback<RespoCategory>() {
            @Override
            public void onResponse(Call<RespoCategory> call, Response<RespoCategory> response) {
                // The view may be gone before the reply arrives; without this check the binding
                // calls below would throw NullPointerException.
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                // A reply counts only when HTTP succeeded, a body exists, status is exactly
                // "success" and data is non-null; anything else shows the error panel.
                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().status) && response.body().data != null) {
                    binding.constraintLayout2.setVisibility(View.GONE);
                    // A new list on every load, so a refresh replaces the items rather than
                    // appending to them: with three categories returned, the adapter gets four
                    // items, with the video entry at index 0.
                    ArrayList shown = new ArrayList();
                    Categoryname video = new Categoryname();
                    video.setCategory_id("-10");
                    video.setNewcategory_icon(ViewTypes.baseUrl + "sample.webp");
                    video.setCategory_name("Video Wallpaper");
                    shown.add(video);
                    shown.addAll(response.body().data);
                    adapter.setCategories(shown);
                } else {
                    binding.constraintLayout2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RespoCategory> call, Throwable t) {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.constraintLayout2.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putString("Throwable", t.toString());
                MyApplication.getInstance().logAnalyticsEvent("onFailureAPI", bundle);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        if (activity == null) {
            activity = (AppCompatActivity) requireActivity();
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new CategoryAdapter2(activity, categories, "CategoryTab");
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and the retry text both rerun the whole load, which rebuilds the list
        // from the reply.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadCategories);
        binding.textView2.setOnClickListener(v -> loadCategories());
        loadCategories();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
