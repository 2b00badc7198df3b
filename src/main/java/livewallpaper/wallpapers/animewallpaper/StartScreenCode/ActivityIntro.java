/*
 * Runs the onboarding screen: a looping background video sits behind a ViewPager2 of slides, plus
 * a Next label, a Skip label and a page indicator. onCreate picks the UI language and fills the
 * shared static slide list. When the onboarding full-native flag is "1" and the purchasedKey flag
 * is true, it inserts a null slide, giving four pages instead of three. The page-change callback,
 * the Next and Skip handlers and the back callback all branch on that flag to find the last page.
 * From the last page, navigateToNextScreen chooses the next activity from stored preferences. Each
 * page fragment loads a native ad into its own ad view.
 */
package livewallpaper.wallpapers.animewallpaper.StartScreenCode;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ad.widget.show.AdLoadListener;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.NextPageFragment;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.RewardScreenActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityIntroBinding;

public class ActivityIntro extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; the page callback, the click handlers and the back
     * callback all read it, so none of them may run before onCreate.
     */
    public ActivityIntroBinding binding;
    /**
     * Taken from the "NextactivityKey" extra; stays null when the launching intent carries no
     * extras, and navigateToNextScreen passes it to SharedPreferenceManager to resolve the
     * following screen.
     */
    public String nextActivityName;
    /**
     * Static so the static IntroPageFragment can read slide content by position; because it
     * outlives any one activity instance, onCreate clears it before refilling, otherwise each new
     * instance would append duplicate pages.
     */
    public static List<IntroSlide> slides = new ArrayList<>();
    public MediaController mediaController;
    /**
     * Index of the last selected page, written by onPageSelected; the Next handler compares it
     * with the last-page index (3 in four-page mode, 2 otherwise) to decide whether to leave.
     */
    public int currentPage = 0;
    /**
     * Switches the default locale and the activity's resource configuration to the given language
     * code; the value "1" means no language was chosen, and then nothing changes.
     */
    public static void applyLocale(Activity activity,String languageCode) {
        if(!languageCode.equals("1")){
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);

            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The callback field is built by its initializer during construction, so it is already
        // non-null when registered here; enabled from the start, it receives every back press.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        preloadNextAd();
       // A remotely supplied language other than "1" takes precedence; otherwise the locally
       // stored "language" value is used, and if that is also "1" applyLocale leaves the
       // configuration untouched.
       if(!SharedPreferenceManager.getString2(this, "RemoteLanguage").equals("1")){
           applyLocale(this,SharedPreferenceManager.getString2(this, "RemoteLanguage"));
       }else {
           applyLocale(this,SharedPreferenceManager.getString2(this, "language"));
       }

        // Lays content out behind the status bar, and together with the cleared translucent flag
        // and transparent color below, lets the video fill the screen edge to edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        WallpaperUtils.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Retrieve the Intent and extract the key from the extras
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            nextActivityName = intent.getStringExtra("NextactivityKey");
        }


        // Set up the VideoView
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro_video);
        // The video is read from the app's own raw resources through an android.resource URI built
        // from the package name and resource id.
        binding.videoView.setVideoURI(videoUri);

        // Set up the MediaController
        mediaController = new MediaController(this);
        mediaController.setMediaPlayer(binding.videoView);
        // The controller is bound to the player but not attached to the view, so no playback
        // controls ever appear over the intro video.
        binding.videoView.setMediaController(null);
        mediaController.hide();
        binding.videoView.requestFocus();
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Start playing the video when ready
                binding.videoView.start();
                // Looping is set once the player is prepared, so the clip restarts by itself for
                // as long as the intro is open.
                mediaPlayer.setLooping(true);  // Set the video to loop
            }
        });

        // Prepare the data for the intro slides
        slides.clear();
        // Slide texts are fetched here, after the locale has been applied to the activity's
        // resources, so they come out in the chosen language.
        slides.add(new IntroSlide(this,R.drawable.intro_image_1, getString(R.string.intro_title_1), getString(R.string.intro_body_1)));
        slides.add(new IntroSlide(this,R.drawable.intro_image_2, getString(R.string.intro_title_2), getString(R.string.intro_body_2)));
        // Only when the full-native flag is "1" and the purchasedKey flag is true does a null
        // entry go in at index 2, making four pages; in every other case the flag is rewritten to
        // "0", which the page, Next and Skip handlers later read as three-page mode.
        if(SharedPreferenceManager.getString2(this, SharedPreferenceManager.onboardingFullNativeKey).equals("1") && SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.purchasedKey)) {
            // A null entry is shown as a NextPageFragment
            slides.add(null);
        } else {
            SharedPreferenceManager.saveString(this, SharedPreferenceManager.onboardingFullNativeKey, "0");
        }
        // The final content slide is at index 3 in four-page mode and index 2 in three-page mode.
        slides.add(new IntroSlide(this,R.drawable.intro_image_3, getString(R.string.intro_title_3), getString(R.string.intro_body_3)));


        // Set up the ViewPager2 adapter
        binding.viewPager2.setAdapter(new IntroPagerAdapter(this, slides));

        // Connect the TabLayout with ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
            // The mediator creates one tab per adapter item to act as the page indicator;
            // configureTab leaves each tab without text or icon.
            configureTab(tab, position);
        }).attach();

        // Update the button text, video visibility and tracking based on page selection
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Any flag value other than "0" means four-page mode, which matches the list built
                // above because the flag is rewritten to "0" whenever the null slide is left out.
                if(!SharedPreferenceManager.getString2(ActivityIntro.this, SharedPreferenceManager.onboardingFullNativeKey).equals("0")) {
                    // Index 2 is the null slide shown by NextPageFragment, so the video and the
                    // overlay are hidden to give that page the whole screen.
                    if (binding.viewPager2.getCurrentItem() == 2) {
                        // Hide the VideoView and RelativeLayout at the third screen
                        binding.videoView.setVisibility(View.GONE);
                        binding.relativeLayout.setVisibility(View.GONE);
                    } else {
                        // Show the VideoView and RelativeLayout for other screens
                        binding.videoView.setVisibility(View.VISIBLE);
                        binding.relativeLayout.setVisibility(View.VISIBLE);
                    }

                    if (binding.viewPager2.getCurrentItem() == 0) {
                        binding.titleText.setText(getResources().getString(R.string.intro_next));
                        AdLoader2.setInterstitialEnabled(true);
                        MyApplication.getInstance().trackEvent("screen_active",
                                new Pair<>("action_type", "screen"),
                                new Pair<>("action_name", "OnboardingScr1_View")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 1) {
                        binding.titleText.setText(getResources().getString(R.string.intro_next));
                        AdLoader2.setInterstitialEnabled(true);
                        MyApplication.getInstance().trackEvent("screen_active",
                                new Pair<>("action_type", "screen"),
                                new Pair<>("action_name", "OnboardingScr2_View")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 3) {
                        // In four-page mode the last content slide sits at index 3, so that is
                        // where the label changes to the finish text.
                        binding.titleText.setText(getResources().getString(R.string.intro_finish));
                        AdLoader2.setInterstitialEnabled(true);
                        MyApplication.getInstance().trackEvent("screen_active",
                                new Pair<>("action_type", "screen"),
                                new Pair<>("action_name", "OnboardingScr3_View")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 2) {
                        binding.titleText.setText(getResources().getString(R.string.intro_next));
                        // Interstitials are switched off while the null slide is showing; every
                        // other page switches them back on.
                        AdLoader2.setInterstitialEnabled(false);
                    }



                }else{
                    if (binding.viewPager2.getCurrentItem() == 0) {
                        binding.titleText.setText(getResources().getString(R.string.intro_next));
                        MyApplication.getInstance().trackEvent("screen_active",
                                new Pair<>("action_type", "screen"),
                                new Pair<>("action_name", "OnboardingScr1_View")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 1) {
                        binding.titleText.setText(getResources().getString(R.string.intro_next));
                        MyApplication.getInstance().trackEvent("screen_active",
                                new Pair<>("action_type", "screen"),
                                new Pair<>("action_name", "OnboardingScr2_View")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 2) {
                        // Without the extra page the last slide is at index 2, so the finish label
                        // and the third screen event move here.
                        binding.titleText.setText(getResources().getString(R.string.intro_finish));
                        MyApplication.getInstance().trackEvent("screen_active",
                                new Pair<>("action_type", "screen"),
                                new Pair<>("action_name", "OnboardingScr3_View")
                        );
                    }

                }
            }
        });

        // Handle the click on titleText (Next)
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SharedPreferenceManager.getString2(ActivityIntro.this, SharedPreferenceManager.onboardingFullNativeKey).equals("0")) {
                    // Track event for Next button click
                    if (binding.viewPager2.getCurrentItem() == 0) {
                        MyApplication.getInstance().trackEvent("action_inapp",
                                new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "OnboardingScr1_Next_Click")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 1) {
                        MyApplication.getInstance().trackEvent("action_inapp",
                                new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "OnboardingScr2_Next_Click")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 3) {
                        MyApplication.getInstance().trackEvent("action_inapp",
                                new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "OnboardingScr3_Next_Click")
                        );
                    }
                    // On the last page Next leaves onboarding; otherwise it advances one page.
                    // Example: three-page mode on page 1 moves to page 2, where the label reads
                    // the finish text.
                    if (currentPage == 3) {
                        // Move to the next activity

                        navigateToNextScreen();
                    } else {
                        // The bound compares against the list size, so in practice the pager
                        // advances by exactly one page per tap until currentPage reaches the last
                        // index.
                        if (binding.viewPager2.getCurrentItem() < slides.size()) {
                            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                        }
                    }

                }else{
                    // Track event for Next button click
                    if (binding.viewPager2.getCurrentItem() == 0) {
                        MyApplication.getInstance().trackEvent("action_inapp",
                                new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "OnboardingScr1_Next_Click")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 1) {
                        MyApplication.getInstance().trackEvent("action_inapp",
                                new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "OnboardingScr2_Next_Click")
                        );
                    } else if (binding.viewPager2.getCurrentItem() == 2) {
                        MyApplication.getInstance().trackEvent("action_inapp",
                                new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "OnboardingScr3_Next_Click")
                        );
                    }
                    if (currentPage == 2) {
                        // Move to the next activity

                        navigateToNextScreen();
                    } else {
                        if (binding.viewPager2.getCurrentItem() < slides.size()) {
                            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
                        }
                    }
                }
            }
        });

        // Handle the click on descriptionText (Skip)
        binding.descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Track event for Skip button click
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "OnboardingScr_Skip_Click")
                );
                // Skip to the last page
                if(SharedPreferenceManager.getString2(ActivityIntro.this, SharedPreferenceManager.onboardingFullNativeKey).equals("0")) {
                // Skip jumps straight to the final content slide, index 2 or 3 depending on the
                // mode, rather than leaving; the user still taps Next there to continue.
                binding.viewPager2.setCurrentItem(2);
                }else{
                    binding.viewPager2.setCurrentItem(3);
                }
            }
        });






    }
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back steps one page toward the start without a scroll animation; only on the first
            // page does it record the back-button event and close the intro.
            if (binding.viewPager2 != null) { // Ensure viewPager2 is not null

                if( binding.viewPager2.getCurrentItem()!=0) {

                    binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() - 1, false);
                } else if( binding.viewPager2.getCurrentItem()==0) {

                    MyApplication.getInstance().trackEvent("action_inapp",
                            new Pair<>("action_type", "click"),
                            new Pair<>("action_name", "Sytem_BackButton_Click")
                    );
                    finish();
                }

            } else {
                // Handle the case where viewPager2 is null
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "Sytem_BackButton_Click")
                );
                finish();
            }
        }
    };

    // Adapter for ViewPager2
    public class IntroPagerAdapter extends FragmentStateAdapter {
        /**
         * The same list object as the static slides field, so the item count and the null check
         * both follow what onCreate built.
         */
        public List<IntroSlide> slides;

        public IntroPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<IntroSlide> slides) {
            super(fragmentActivity);
            this.slides = slides;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Check if the page at this position is null
            if (slides.get(position) != null) {
                Bundle args = new Bundle();
                args.putInt("position", position);
                IntroPageFragment fragment = new IntroPageFragment();
                fragment.setArguments(args);
                return fragment;
            } else {
                NextPageFragment fd = new NextPageFragment();
                // The next action of the NextPageFragment advances the pager by one from the
                // current page; in four-page mode that moves from index 2 to the final slide at
                // index 3.
                fd.setOnNextListener(() -> {
                    int i = binding.viewPager2.getCurrentItem();
                    binding.viewPager2.setCurrentItem(i + 1);
                });
                return fd;
            }

        }

        @Override
        public int getItemCount() {
            return slides.size();
        }


    }

    // Fragment for each intro page
    public static class IntroPageFragment extends Fragment {
        /**
         * Fragment views are looked up in onViewCreated, which runs before onResume and onPause
         * touch adView1.
         */
        public ImageView imageView;
        public TextView titleView;
        public TextView bodyView;
        public int position;
        public IkmWidgetAdView adView1;
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, 
                               @Nullable ViewGroup container, 
                               @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_intro_page, container, false);
        }

        @Override
        public void onPause() {
            super.onPause();
            // The ad is hidden whenever the page leaves the foreground; onResume shows it again
            // only while the purchasedKey flag is true, so otherwise it stays hidden until an ad
            // show callback makes it visible.
            adView1.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onResume() {
            super.onResume();
            if(SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)){
                adView1.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            
            // Get arguments
            Bundle args = getArguments();
            if (args != null) {
                // Falls back to page 0 when no arguments are set; the index must point at a
                // non-null slide, which createFragment ensures because it only builds this
                // fragment for such slides.
                position = args.getInt("position", 0);
            }
            
            // Initialize views
            imageView = view.findViewById(R.id.intro_image);
            titleView = view.findViewById(R.id.intro_title);
            bodyView = view.findViewById(R.id.intro_body);
            
            // Set content
            titleView.setText(slides.get(position).title);
            bodyView.setText(slides.get(position).body);
            
            // Load image
            Glide.with(requireActivity())
                    .load(slides.get(position).imageRes)
                    .into(imageView);

            // Picks the ad placement by page index. Example: index 1 uses the second-screen key;
            // indices 2 and 3 both use the third-screen key, because the final content slide is at
            // index 2 with three pages and at index 3 with four; any other index uses the
            // first-screen key.
            String key = "";
            if(position==1){
                key = "onboardingscr2_bottom";
            }else if(position==2 || position==3){
                key = "onboardingscr3_bottom";
            }else{
                key = "onboardingscr1_bottom";
            }
            adView1 = view.findViewById(R.id.ad_view);
            // Binding the ad view to the fragment lifecycle ties the ad view to this page's
            // lifecycle as it moves through its states.
            adView1.attachLifecycle(getLifecycle());

            // The inflated root is cast to IkmWidgetAdLayout, so the ad_native_content layout must
            // have that type as its root element or the cast throws.
            View view1 = LayoutInflater.from(requireActivity()).inflate(R.layout.ad_native_content, null, false);
            int layoutIdWithMedia = R.layout.ad_native_with_media;
            IkmWidgetAdLayout nativeAdView = bindAdLayout((IkmWidgetAdLayout) view1);
            // Whichever value the intro-native flag holds, a native ad is loaded into this page's
            // ad view unless one is already showing; a successful show reveals the view and a
            // failed show removes it from layout.
            if(SharedPreferenceManager.getBoolean2(requireActivity(), SharedPreferenceManager.introNativeOnPageKey)) {
                if (!adView1.isAdShowing()) {
                    adView1.loadNativeAd(layoutIdWithMedia, nativeAdView, key, new AdShowListener2() {
                        @Override
                        public void onAdShowed() {

                            adView1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClick() {
                            // Clicking the ad sets interstitials to the opposite of the stored
                            // flag: "1" disables them, and any other value enables them.
                            if(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.disableInterstitialOnAdClickKey).equals("1")){
                                AdLoader2.setInterstitialEnabled(false);
                            }else{
                                AdLoader2.setInterstitialEnabled(true);
                            }
                        }

                        @Override
                        public void onAdShowFail(IKAdError error) {

                            adView1.setVisibility(View.GONE);
                        }
                    });
                }
            }else{
                if (!adView1.isAdShowing()) {
                    adView1.loadNativeAd(layoutIdWithMedia, nativeAdView, key, new AdShowListener2() {
                        @Override
                        public void onAdShowed() {

                            adView1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClick() {
                            if(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.disableInterstitialOnAdClickKey).equals("1")){
                                AdLoader2.setInterstitialEnabled(false);
                            }else{
                                AdLoader2.setInterstitialEnabled(true);
                            }
                        }

                        @Override
                        public void onAdShowFail(IKAdError error) {

                            adView1.setVisibility(View.GONE);
                        }
                    });
                }
            }

        }
    }

    // Helper class for slides
    public class IntroSlide {
        /**
         * Drawable resource id that Glide loads into the page's image view.
         */
        public int imageRes;
        public String title;
        public String body;
        /**
         * Kept on each slide, which is an inner class and so also holds a reference to the
         * enclosing intro activity.
         */
        public Activity activity;
        public IntroSlide(Activity activity,int imageRes, String title, String body) {
            this.activity = activity;
            this.imageRes = imageRes;
            this.title = title;
            this.body = body;
        }


    }

    /**
     * Called by the mediator once for each tab it creates.
     */
    public static void configureTab(TabLayout.Tab tab, int position) {
        // Intentionally empty
    }
    /**
     * Preloads the ad for the bottom screen of the next activity, but only when a next activity
     * name is set, the reward-screen flag is not "1" and a non-empty placement key resolves; both
     * load results are ignored.
     */
    public void preloadNextAd() {
        if (nextActivityName != null && !nextActivityName.equals("")) {
            if(!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.rewardScreenKey).equals("1")) {
                String key = SharedPreferenceManager.getBottomScreenKey(ActivityIntro.this, nextActivityName);
                if (!key.equals("")) {
                    AdLoader2.loadAd(key, new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdLoadFail(IKAdError adError) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Increments the stored session count on every exit from the intro (for example a stored 1
     * becomes 2), then resolves the next class name and key from the incoming name.
     */
    public final void navigateToNextScreen() {
        int i = SharedPreferenceManager.getIntDefaultOne(ActivityIntro.this, SharedPreferenceManager.sessionCountKey);
        int countSes = i + 1;
        SharedPreferenceManager.saveInt(ActivityIntro.this, SharedPreferenceManager.sessionCountKey, countSes);
        String className = SharedPreferenceManager.getNextActivityName(
                ActivityIntro.this,
                nextActivityName);
        String nKey = SharedPreferenceManager.getNextKeyName(
                ActivityIntro.this,
                nextActivityName);

        if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {

            // With the purchasedKey flag true, order value "0" or "2" opens the subscription
            // screen with ISFROM set to "Intro" without finishing, so back returns to this intro;
            // "1" or "3" opens the reward screen and finishes the intro.
            if (SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.iapRewardScreenOrderKey).equals("0") || SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.iapRewardScreenOrderKey).equals("2")) {
                Intent intent = new Intent(ActivityIntro.this, SubscriptionActivity.class);
                intent.putExtra("ISFROM", "Intro");
                startActivity(intent);
            } else if (SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.iapRewardScreenOrderKey).equals("1") || SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.iapRewardScreenOrderKey).equals("3")) {
                Intent intent = new Intent(ActivityIntro.this, RewardScreenActivity.class);

                startActivity(intent);
                finish();
            } else if (!className.equals("") && !nKey.equals("")) {
                try {
                    Class<?> activityClass = Class.forName(className);
                    Intent intent = new Intent(ActivityIntro.this, activityClass);
                    intent.putExtra("NextactivityKey", nKey);
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // When nothing else applies, the main screen opens and the intro is finished.
                startActivity(new Intent(ActivityIntro.this, MainActivity.class));
                finish();
            }
        } else {

            // With the purchasedKey flag false, the subscription and reward paths are skipped and
            // only the resolved class or the main screen is considered.
            if (!className.equals("") && !nKey.equals("")) {
                try {
                    Class<?> activityClass = Class.forName(className);
                    Intent intent = new Intent(ActivityIntro.this, activityClass);
                    intent.putExtra("NextactivityKey", nKey);
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                startActivity(new Intent(ActivityIntro.this, MainActivity.class));
                finish();
            }
        }
    }


    /**
     * Registers the title, body, media, call-to-action and icon child views with the ad layout so
     * the ad SDK can fill them, and returns the same object for chaining.
     */
    private static IkmWidgetAdLayout bindAdLayout(IkmWidgetAdLayout baseView){
        baseView.setTitleView(baseView.findViewById(R.id.ad_title));
        baseView.setBodyView(baseView.findViewById(R.id.ad_body));
        baseView.setMediaView(baseView.findViewById(R.id.ad_media));
        baseView.setCallToActionView(baseView.findViewById(R.id.ad_call_to_action));
        baseView.setIconView(baseView.findViewById(R.id.ad_icon));
        return baseView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this activity switches interstitials back on, undoing a disable set by
        // an ad click or by showing the null slide.
        AdLoader2.setInterstitialEnabled(true);
    }


}
