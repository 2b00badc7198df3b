/*
 * Shows a three-column grid of categories fetched from the server and lets the user tap cards to
 * toggle them in and out of selectedIds, with a running count in textThree. Adapter clicks, the
 * counter and saveSelection all share selectedIds and categories, and the grid only ever shows
 * what loadCategories put into categories. textFive saves and then routes on, while iconView and
 * the system back button route on without saving. openNextScreen reads the NextactivityKey extra
 * that onCreate stores, and it finishes this activity once the next one is started.
 */
package livewallpaper.wallpapers.animewallpaper.StartScreenCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.CategoryModel.RespoCategory;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Categoryname;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.Newdynamictab;
import livewallpaper.wallpapers.animewallpaper.databinding.FragmentOnBoardingBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemOnBoardingBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start-flow step "select interested categories" (reached through startscreenflow, like the other
 * onboarding screens, with the "NextactivityKey" extra). The categories come from getCategory.php;
 * the picked ones are stored as tabs (KEY_CATEGORY_TAB_LIST, merged into MainActivity's tab list)
 * and their ids under SelectedCat, then the flow goes on to the next configured screen.
 */
public class ActivityOnBoardingCategory extends AppCompatActivity {

    public FragmentOnBoardingBinding binding;
    public String nextActivityKey;
    /**
     * Filled only by a successful response in loadCategories. If the call fails it stays empty,
     * and so do the grid and any tab list saved from it.
     */
    public List<Categoryname> categories = new ArrayList<>();
    /**
     * Keeps insertion order, so the saved comma-joined ids follow the order of picking: picking 5
     * then 2 stores "5,2". The tab list, by contrast, follows the server order of categories.
     */
    public Set<String> selectedIds = new LinkedHashSet<>();
    public CategoryPickAdapter adapter;

    /**
     * Back leaves the screen the same way skip does: it logs the click and routes on without
     * calling saveSelection, so nothing picked is kept.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            openNextScreen();
        }
    };

    public class CategoryPickAdapter extends RecyclerView.Adapter<CategoryPickAdapter.PickHolder> {
        public class PickHolder extends RecyclerView.ViewHolder {
            public ItemOnBoardingBinding itemBinding;

            public PickHolder(ItemOnBoardingBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public PickHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PickHolder(ItemOnBoardingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PickHolder holder, int position) {
            Categoryname category = categories.get(position);
            holder.itemBinding.titleText.setText(category.getCategory_name());
            // Prefers the newer icon field and falls back to the older one when it is null.
            String icon = category.getNewcategory_icon() != null ? category.getNewcategory_icon() : category.getCategory_icon();
            Glide.with(ActivityOnBoardingCategory.this).load(icon).into(holder.itemBinding.imageOne);
            // The tick is redrawn from selectedIds on every bind, so a recycled card never keeps
            // another category's state.
            holder.itemBinding.imageTwo.setVisibility(selectedIds.contains(category.getCategory_id()) ? View.VISIBLE : View.GONE);
            holder.itemBinding.card.setOnClickListener(v -> {
                // remove returns false when the id was absent, so the first tap adds it and the
                // next tap takes it out again.
                if (!selectedIds.remove(category.getCategory_id())) {
                    selectedIds.add(category.getCategory_id());
                }
                // Rebinds only this card to flip its tick. The position is read at click time
                // because the card's bound position may have moved since binding.
                notifyItemChanged(holder.getAdapterPosition());
                showSelection();
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    public void showSelection() {
        // Shows the count, for example "2 selected" after taps on two different cards; onCreate
        // calls this once so it reads 0 before any tap.
        binding.textThree.setText(selectedIds.size() + " selected");
    }

    public void loadCategories() {
        // The loading animation is hidden again in both callbacks, whatever the outcome.
        binding.animationView.setVisibility(View.VISIBLE);
        GetDataService apiService = RetrofitClientInstance.getRetrofitInstance();
        HashMap<String, String> inputData = new HashMap<>();
        inputData.put("sortOn", "HomeData");
        Call<RespoCategory> call = apiService.getCategoryRespo(MyApplication.getAppKey(), MyApplication.getTimestamp(), inputData);
        MyApplication.launchTimestamp = "";
        call.enqueue(new Callback<RespoCategory>() {
            @Override
            public void onResponse(Call<RespoCategory> call, Response<RespoCategory> response) {
                binding.animationView.setVisibility(View.GONE);
                // Only a successful HTTP reply whose body says "success" and carries data replaces
                // the list; any other reply leaves the current list as it is.
                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().status) && response.body().data != null) {
                    categories.clear();
                    categories.addAll(response.body().data);
                    // The whole grid is redrawn because the list is replaced all at once.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RespoCategory> call, Throwable t) {
                binding.animationView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The picked categories become non-default tabs named after them; picking none keeps the
     * stored list unset ("1"), so MainActivity shows its default tabs only.
     */
    public void saveSelection() {
        if (selectedIds.isEmpty()) {
            return;
        }
        // Walks categories rather than selectedIds so that each tab gets its category name and the
        // tabs come out in server order.
        ArrayList<Newdynamictab> tabs = new ArrayList<>();
        for (Categoryname category : categories) {
            if (selectedIds.contains(category.getCategory_id())) {
                Newdynamictab tab = new Newdynamictab();
                tab.setId(category.getCategory_id());
                tab.setName(category.getCategory_name());
                tab.setIsdefault(false);
                tabs.add(tab);
            }
        }
        // The tabs are stored as Gson JSON, and the ids separately as one comma-joined string.
        // Both writes finish before the Next click goes on to openNextScreen.
        SharedPreferenceManager.putString(this, SharedPreferenceManager.KEY_CATEGORY_TAB_LIST, new Gson().toJson(tabs));
        SharedPreferenceManager.saveString(this, SharedPreferenceManager.selectedCatKey, String.join(",", selectedIds));
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "SelectInterestedScr_Click_Next"));
    }

    /**
     * Same routing as the other onboarding screens: the next class named for this key, or
     * MainActivity when none is configured.
     */
    public void openNextScreen() {
        String activityName = SharedPreferenceManager.getNextActivityName(this, nextActivityKey);
        String activityNextKey = SharedPreferenceManager.getNextKeyName(this, nextActivityKey);
        if (activityName.equals("") || activityNextKey.equals("")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // A class name that can't be loaded only prints the exception; nothing is started and
            // this activity is not finished.
            try {
                Intent intent = new Intent(this, Class.forName(activityName));
                // The next screen receives its own key, so the chain of configured screens can
                // carry on from there.
                intent.putExtra("NextactivityKey", activityNextKey);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        // The banner keeps its laid-out state until the ad reports back: it is hidden when showing
        // fails and made visible once the ad has shown.
        binding.adView.loadAd("selectinterestedscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError ikAdError) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tied to this activity's lifecycle, so back is routed through the callback only while the
        // screen is active.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "SelectInterestedScr_View"));
        // May be null when the extra is missing; it is passed straight to the preference lookups
        // in openNextScreen.
        nextActivityKey = getIntent().getStringExtra("NextactivityKey");
        adapter = new CategoryPickAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        showSelection();
        binding.textFive.setOnClickListener(v -> {
            saveSelection();
            openNextScreen();
        });
        binding.iconView.setOnClickListener(v -> openNextScreen());
        // Loading starts after the adapter is set, so the callback's notifyDataSetChanged reaches
        // the grid.
        loadCategories();
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad when the screen goes away.
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
