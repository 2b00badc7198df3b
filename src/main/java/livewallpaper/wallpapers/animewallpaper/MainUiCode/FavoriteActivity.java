/*
 * Shows a screen with a three-tab pager of list fragments titled Wallpaper, Parallax and Video,
 * plus a bottom banner ad. onCreate inflates the binding, registers the back callback, loads the
 * ad and then builds the pager. The system back press and the menu button both go through the same
 * callback, which logs an event and finishes the activity.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ad.widget.show.AdShowListener2;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.LiveListFragment;
import ad.widget.show.WallpaperListFragment;
import ad.widget.show.ParallaxListFragment;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityFavoriteBinding;

public class FavoriteActivity extends AppCompatActivity {

    public ActivityFavoriteBinding binding;
    /**
     * Enabled from construction; it logs the back-button event before finishing.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            FavoriteActivity.this.finish();
        }
    };
    public FavoritePagerAdapter pagerAdapter;


    /**
     * tabCount and tabTitles must stay the same length, because getPageTitle indexes tabTitles
     * with every position below getCount.
     */
    public class FavoritePagerAdapter  extends FragmentStatePagerAdapter {
        public AppCompatActivity activity;
        public int tabCount = 3;
        public CharSequence[] tabTitles = new CharSequence[]{"Wallpaper", "Parallax", "Video"};

        public FavoritePagerAdapter(AppCompatActivity activity, FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {

            // Each position builds a new fragment with its index and a type tag: 0 gives 4k, 1
            // gives 3D and 2 gives Live. The fallback below can't be reached while getCount
            // returns 3, since the pager asks only for positions below the count.
            if (position == 0)
                return WallpaperListFragment.newInstance(FavoriteActivity.this, 0, "4k");
            else if (position == 1)
                return ParallaxListFragment.newInstance(FavoriteActivity.this, 1, "3D");
            else if (position == 2)
                return LiveListFragment.newInstance(FavoriteActivity.this, 2, "Live");

            return WallpaperListFragment.newInstance(FavoriteActivity.this, 1, "4k");
        }

        @Override
        public int getCount() {
            return tabCount;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private void setupViewPager() {
        binding.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backPressedCallback.handleOnBackPressed();

            }
        });

        // The limit keeps every page within three positions of the current one alive, which with
        // three tabs is all of them, so switching tabs doesn't rebuild a list.
        binding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FavoritePagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
    /**
     * Loads this screen's bottom banner tied to the lifecycle; the view is hidden on failure and
     * shown once an ad displays.
     */
    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("favoritescr_bottom", new AdShowListener2() {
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
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        setupAds();

        setupViewPager();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad along with the activity.
        if (binding.adView != null) binding.adView.destroyAd();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
