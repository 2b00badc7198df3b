/*
 * Fragment for writing a text-to-image prompt. It loads a style list from the server, then a feed
 * of example images, and gates generation behind a rewarded ad before opening the generation
 * screen. Control runs from onResume to loadStyles, then setupStyleAdapter, loadFeed and
 * setupFeedAdapter, while click listeners are bound by a delayed post in onViewCreated. The
 * prompt, style and aspect ratio reach other screens through preferences. The detail dialog and
 * the style sheet share the dialogOpen flag.
 */
package ad.widget.show;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import kotlin.Pair;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ActivityText2ImgGenerate;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MoreFeedActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SaveWallpaperActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.GetFeed;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.TextToImageStyle;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.ratioModel;
import livewallpaper.wallpapers.animewallpaper.databinding.TextToImageFragmentBinding;

public class TextToImageFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares it; a pick in the style sheet resets it to
     * 0.
     */
    public static int selectedPosition = -1;
    public static Datum selectedDatum;
    /**
     * Guards both the detail dialog and the style sheet. It is set when either opens and cleared
     * only by their dismiss listeners, so while it is true neither can open again.
     */
    public Boolean dialogOpen = false;
    /**
     * Taken from getActivity in onViewCreated, with the inflater's context as a fallback. Most
     * listeners, dialogs and intents use it as their Context.
     */
    public Activity hostActivity;
    public TextToImageFragmentBinding binding;
    /**
     * Aspect ratio entries for the second list. The delayed post in onViewCreated clears it and
     * then adds two entries.
     */
    public ArrayList ratioModels = new ArrayList<>();
    /**
     * Set by onAdsRewarded and read in onAdsDismiss. It is reset to false before each ad is
     * shown, so only a reward from the current ad counts.
     */
    public boolean isRewarded = false;
    /**
     * Gains one entry for each successful styles response, whatever that response's status.
     * randomInspiration reads only the first entry.
     */
    public ArrayList<TextToImageStyle> styleList = new ArrayList<>();
    /**
     * Built on the first feed load and reused after that. Its null state also decides whether the
     * detail dialog and onActivityResult scroll back to the top.
     */
    public FeedAdapter feedAdapter = null;
    public RewardAdManager adsManager;
    /**
     * Set to the current time on each loadFeed and sent as the lastRandomSeed query value.
     */
    public long lastRandomSeed;
    public AppCompatActivity activity;
    /**
     * Style row on the main screen; picks made in the bottom sheet are pushed into it.
     */
    public StyleAdapter styleAdapter;

    /**
     * Stores number and title in the argument bundle under someInt and someTitle. The activity
     * goes only into a field, so it is set only when the fragment is created through this method.
     */
    public static TextToImageFragment newInstance(AppCompatActivity activity, int number, String title) {

        TextToImageFragment fragment = new TextToImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("someInt", number);
        bundle.putString("someTitle", title);
        fragment.setArguments(bundle);
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent container; the returned root becomes this fragment's view.
        binding = TextToImageFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before onViewCreated has created the manager.
        if (adsManager != null) adsManager.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The style list only fills after a successful load. While it is empty, or the current
        // view has no style adapter, each resume retries the request, and setupStyleAdapter then
        // loads the feed as well.
        if ((styleList.size() == 0 || binding.rvGenerateTextToImage1.getAdapter() == null) && isAdded()) {
            loadStyles();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();

        // getActivity can be null while the fragment is detached. The fallback takes the
        // inflater's context, which must be an Activity or the cast throws.
        if (hostActivity == null && isAdded()) {
            hostActivity = (Activity) getLayoutInflater().getContext();
        }
        adsManager = new RewardAdManager(getLifecycle());

        // Ratio entries and all click listeners wait 200 ms on a Handler bound to the calling
        // thread, so taps in that window do nothing. When it fires, the run uses hostActivity and
        // binding as they stand.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ratioModels.clear();
                ratioModels.add(new ratioModel(hostActivity.getString(R.string.t), R.drawable.x));
                ratioModels.add(new ratioModel(hostActivity.getString(R.string.s), R.drawable.w));
                binding.rvGenerateTextToImage2.setAdapter(new AspectRatioAdapter(hostActivity, ratioModels));
                bindClickListeners();
            }
        }, 200);
        // Two analytics events are sent on every view creation, each carrying an action_type and
        // an action_name pair.
        MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "MainScr_GenAITab_Click"));
        MyApplication.getInstance().trackEvent("screen_active", new Pair("action_type", "layout"), new Pair("action_name", "MainScr_GenAITab_View"));
    }

    private void bindClickListeners() {
        // Retry control: hides the error layout that loadFeed shows on failure and starts again
        // from loadStyles, which reloads the feed once styles load with a true status.
        binding.layoutImage.setOnClickListener(v -> {
            binding.layoutTextToImage.setVisibility(View.GONE);
            loadStyles();
        });

        binding.btnTextToImageFrag.setOnClickListener(v -> {
            String text = binding.etTextToImageFrag.getText().toString();
            // A blank or whitespace-only prompt stops here with a toast; only a non-empty trimmed
            // prompt leads to an ad.
            if (text == null || text.trim().isEmpty()) {
                Toast.makeText(hostActivity, "please enter prompt", Toast.LENGTH_SHORT).show();
            } else {
                isRewarded = false;
                // The placement string identifies this ad request, and the callback below decides
                // whether generation goes ahead.
                adsManager.showRewardedAd(hostActivity, "mainscr_text2image_click_gen", new AdsCallback() {
                    @Override
                    public void onAdsDismiss() {
                        // Runs on every dismissal, rewarded or not: the generate counter in
                        // preferences goes back to 0 and the interstitial helper is reset.
                        SharedPreferenceManager.setInt(MyApplication.getInstance(), SharedPreferenceManager.GENERATE_COUNT, 0);
                        InterstitialHelper.reset();
                        // Only a rewarded dismissal saves the trimmed prompt under prompt and
                        // opens the generation screen.
                        if (isRewarded) {
                            PreferenceHelper.putString(hostActivity, "prompt", binding.etTextToImageFrag.getText().toString().trim());
                            Intent intent = new Intent(hostActivity, ActivityText2ImgGenerate.class);
                            TextToImageFragment.this.startActivity(intent);
                        } else {
                            Toast.makeText(hostActivity, "please enter prompt", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdsRewarded() {
                        isRewarded = true;
                    }

                    @Override
                    public void onAdsShowTimeout() {

                    }

                    @Override
                    public void onAdsShowFail(IKAdError error) {
                        // After a failed show, the REQUIRE_AD preference decides the outcome. When
                        // it is false the run goes ahead as if rewarded, reading the field again
                        // before saving the prompt. When it is true a toast is shown and nothing
                        // starts.
                        InterstitialHelper.reset();
                        if (!SharedPreferenceManager.getBoolean(hostActivity, SharedPreferenceManager.REQUIRE_AD)) {
                            isRewarded = true;
                            String text = binding.etTextToImageFrag.getText().toString();
                            if (text == null || text.trim().isEmpty()) {
                                Toast.makeText(hostActivity, "please enter prompt", Toast.LENGTH_SHORT).show();
                            } else {
                                PreferenceHelper.putString(hostActivity, "prompt", binding.etTextToImageFrag.getText().toString().trim());
                                Intent intent = new Intent(hostActivity, ActivityText2ImgGenerate.class);
                                TextToImageFragment.this.startActivity(intent);
                            }
                        } else {
                            Toast.makeText(hostActivity, R.string.A, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdsShowed() {

                    }
                });
            }
        });

        // Fills the field with a random inspiration line, or with an empty string when no styles
        // have loaded.
        binding.layoutImageLight.setOnClickListener(v -> binding.etTextToImageFrag.setText(randomInspiration()));

        binding.etTextToImageFrag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the trimmed length, so "  cat " displays 3. The clear icon is visible only
                // while that length is above 0.
                binding.tvTextToImage.setText(String.valueOf(binding.etTextToImageFrag.getText().toString().trim().length()));
                if (binding.etTextToImageFrag.getText().toString().trim().length() > 0) {
                    binding.firstImage.setVisibility(View.VISIBLE);

                } else {
                    binding.firstImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clear icon: drops focus, empties the field and hides the keyboard. Emptying the field
        // makes the watcher show a count of 0 and hide this icon.
        binding.firstImage.setOnClickListener(v -> {
            binding.etTextToImageFrag.clearFocus();
            binding.etTextToImageFrag.getText().clear();
            KeyboardUtils.hideSoftInput(binding.etTextToImageFrag);
        });

        // Whenever the keyboard is reported hidden, the prompt field loses focus.
        KeyboardUtils.registerSoftInputChangedListener(hostActivity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int i) {
                if (!KeyboardUtils.isSoftInputVisible(hostActivity)) {
                    binding.etTextToImageFrag.clearFocus();
                }
            }
        });

        binding.etTextToImageFrag.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.etTextToImageFrag.clearFocus();
            }
        });
    }

    private void copyTextToClipboard(Context context, String textToCopy) {
        // Puts the text on the system clipboard as plain text, labelled with the R.string.N0
        // string.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.N0), textToCopy);
        clipboard.setPrimaryClip(clip);
    }

    public void showDetailDialog(final Context context, livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum datum) {
        // Returns at once while either guarded dialog is open, so repeated taps on feed items do
        // not stack dialogs.
        if (dialogOpen) {
            return;
        } else {
            dialogOpen = true;
        }
        final Dialog dialog = new Dialog(context, R.style.d);
        dialog.setContentView(R.layout.P);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This full-width layout is replaced below by a width based on the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RoundedImageView imageViewPlain = dialog.findViewById(R.id.h2);
        final TextView promptText = dialog.findViewById(R.id.V7);
        TextView copyButton = dialog.findViewById(R.id.G7);
        TextView generateButton = dialog.findViewById(R.id.a8);

        ImageView cancel2 = dialog.findViewById(R.id.P1);
        TextView downloadButton = (TextView) dialog.findViewById(R.id.l8);
        // Download opens the save screen with the image path under imageurl and leaves the dialog
        // open.
        downloadButton.setOnClickListener(view -> {
            Intent intent2 = new Intent(hostActivity, SaveWallpaperActivity.class);
            intent2.putExtra("imageurl", datum.getImagePath());
            startActivity(intent2);
        });
        cancel2.setOnClickListener(v -> {
            dialog.dismiss();
        });

        double per = 0.90;
        // 90% of the screen width; on a 1080 px wide screen, (int) (1080 * 0.90) gives 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * per);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        promptText.setText(datum.getPrompt());
        // Glide skips its memory cache here, so each open does not reuse an in-memory copy of the
        // image.
        Glide.with(context).load(datum.getImagePath()).skipMemoryCache(true).into(imageViewPlain);
        copyButton.setOnClickListener(view -> {
            copyTextToClipboard(context, promptText.getText().toString().trim());
        });
        generateButton.setOnClickListener(view -> {
            // Generate reuses the example. Its prompt goes into the field and into preferences,
            // and its style id is stored only when its status is not "0". Aspect ratio "9:16" is
            // saved as ratio_9_16; any other value is saved as ratio_1.
            binding.etTextToImageFrag.setText(datum.getPrompt().trim());
            if (!datum.getStatus().equals("0"))
                SharedPreferenceManager.setString(MyApplication.getInstance(), "style", datum.getStyleId());
            PreferenceHelper.putString(MyApplication.getInstance(), "prompt", datum.getPrompt());
            String aspectValue = "ratio_1";
            if (datum.getAspectRatio().equals("9:16")) {
                aspectValue = "ratio_9_16";
            }
            PreferenceHelper.putString(MyApplication.getInstance(), "aspectratio", aspectValue);
            dialog.dismiss();
            // Scrolls back to the prompt only once the feed adapter exists.
            if (binding.rvGenerateTextToImage3 != null && feedAdapter != null) {
                binding.scrollViewGenerateImage.smoothScrollTo(0, 0);
            }
        });

        dialog.show();
        // Although this listener is set after show, it still resets dialogOpen on the later
        // dismissal; without it, no further dialog or sheet could open.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogOpen = false;

            }
        });
    }

    public String randomInspiration() {
        // Picks a random entry from the inspire list of the first styles response; with 5 entries,
        // nextInt(5) yields an index from 0 to 4. Returns an empty string when there is no
        // response or its list is null or empty.
        if (!styleList.isEmpty() && styleList.get(0).getLlInspire() != null && !styleList.get(0).getLlInspire().isEmpty()) {
            Random rand = new Random();
            int n = rand.nextInt(styleList.get(0).getLlInspire().size());
            return styleList.get(0).getLlInspire().get(n);
        }
        return "";
    }

    public final void loadFeed() {
        // Requests page 1 of the home feed, sorted by NewAdded, with the page size read from
        // preferences.
        binding.pbTextToImageFrag.setVisibility(View.VISIBLE);
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String apiKey = MyApplication.getAppKey();
        String packageId = MyApplication.getTimestamp();
        lastRandomSeed = System.currentTimeMillis();
        // Clears the application's launch timestamp before each request, as loadStyles also does.
        MyApplication.launchTimestamp = "";
        Map<String, String> query = new HashMap<>();
        query.put("page", "1");
        query.put("itemsPerPage", SharedPreferenceManager.getString(MyApplication.getInstance(), SharedPreferenceManager.ITEMS_PER_PAGE));
        query.put("sortOn", "NewAdded");
        query.put("type", "HomeData");
        query.put("lastRandomSeed", String.valueOf(lastRandomSeed));

        Call<GetFeed> call = service.getFeed(apiKey, packageId, query);
        call.enqueue(new Callback<GetFeed>() {
            @Override
            public void onResponse(Call<GetFeed> apiCall, Response<GetFeed> response) {
                // Success needs an HTTP success, a body and a status of "success". Any other
                // response, or a network failure, hides the spinner and shows the error layout
                // whose click retries.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("success")) {
                    binding.pbTextToImageFrag.setVisibility(View.GONE);
                    binding.scrollViewGenerateImage.setVisibility(View.VISIBLE);
                    // The items are copied into a new list before they reach the adapter.
                    ArrayList<livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum> data = new ArrayList<>();
                    data.clear();
                    data.addAll(response.body().getData());
                    setupFeedAdapter(data);
                } else {
                    binding.pbTextToImageFrag.setVisibility(View.GONE);
                    binding.layoutTextToImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetFeed> apiCall, Throwable th) {
                binding.pbTextToImageFrag.setVisibility(View.GONE);
                binding.layoutTextToImage.setVisibility(View.VISIBLE);
            }
        });


        // The more-feed listener is bound again on each load. Request code 8888 is matched in
        // onActivityResult.
        binding.tvTextToImageTwo.setOnClickListener(view -> {
            Intent intent =
                    new Intent(hostActivity, MoreFeedActivity.class);
            startActivityForResult(intent, 8888);
        });
    }


    public void loadStyles() {
        // Loads the style list. A successful response with a true status continues to
        // setupStyleAdapter and from there to loadFeed.
        binding.pbTextToImageFrag.setVisibility(View.VISIBLE);
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String apiKey = MyApplication.getAppKey();
        String packageId = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";
        Call<TextToImageStyle> call = service.getStyleModel(apiKey, packageId, "style");
        call.enqueue(new Callback<TextToImageStyle>() {
            @Override
            public void onResponse(Call<TextToImageStyle> apiCall, Response<TextToImageStyle> response) {
                binding.pbTextToImageFrag.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    TextToImageStyle datum = response.body();
                    // The body is added before its status is checked. A body with a false status
                    // still fills styleList for randomInspiration; onResume retries anyway,
                    // because no style adapter has been set.
                    styleList.add(response.body());
                    if (datum.getStatus()) {
                        setupStyleAdapter(datum.getData());
                    } else {
                        binding.pbTextToImageFrag.setVisibility(View.GONE);
                    }
                } else {
                    binding.pbTextToImageFrag.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TextToImageStyle> apiCall, Throwable th) {
                // A network failure only hides the spinner. No error layout is shown, and the next
                // resume retries.
                binding.pbTextToImageFrag.setVisibility(View.GONE);
            }
        });
    }

    public final void setupStyleAdapter(List styles) {

        // Builds the main style row in mode 0 with a click callback that does nothing, then
        // preselects index 0. The see-all text opens the bottom sheet with the same list.
        styleAdapter = new StyleAdapter(hostActivity, styles, 0, new SelectionCallback() {
            @Override
            public void onItemClick(int position) {

            }
        });

        styleAdapter.selectStyle(0, 0);
        binding.tvTextToImageTwo1.setOnClickListener(view -> showStyleSheet((AppCompatActivity) hostActivity, styles));
        binding.rvGenerateTextToImage1.setAdapter(styleAdapter);
        // The feed is requested only from here, so it waits until styles load with a true status.
        loadFeed();
    }

    public void showStyleSheet(AppCompatActivity activity, List styles) {
        // Shares dialogOpen with the detail dialog, so the sheet does not open while either is
        // showing.
        if (dialogOpen) {
            return;
        }
        dialogOpen = true;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.d);
        bottomSheetDialog.setContentView(R.layout.K);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.i5);
        // The collapsed sheet height is 1200 pixels on every screen density.
        bottomSheetDialog.getBehavior().setPeekHeight(1200);
        if (recyclerView != null) {
            // The sheet shows the same list in mode 1. A pick selects that position in the main
            // adapter with mode 1, refreshes it and scrolls the main row to its start. The sheet
            // closes 50 ms later, and the shared selectedPosition is set to 0.
            recyclerView.setAdapter(new StyleAdapter(hostActivity, styles, 1, new SelectionCallback() {
                @Override
                public void onItemClick(int position) {
                    if (styleAdapter != null) {
                        styleAdapter.selectStyle(position, 1);
                        styleAdapter.notifyDataSetChanged();
                        binding.rvGenerateTextToImage1.smoothScrollToPosition(0);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomSheetDialog.dismiss();
                            selectedPosition = 0;
                        }
                    }, 50);
                }
            }));
            recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2, GridLayoutManager.VERTICAL, false));
        }

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogOpen = false;

            }
        });
        bottomSheetDialog.show();
    }

    public final void setupFeedAdapter(ArrayList<livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum> cData) {

        // The adapter is built once and reused afterwards, so later loads replace its items and
        // attach it to the current list.
        if (feedAdapter == null) {
            // Tapping an item opens the detail dialog for that item.
            feedAdapter = new FeedAdapter(getActivity(), cData, new FeedItemCallback() {
                @Override
                public void onItemClick(livewallpaper.wallpapers.animewallpaper.WallpaperModel.FeedModel.Datum datum) {
                    showDetailDialog(hostActivity, datum);
                }
            });
            binding.rvGenerateTextToImage3.setAdapter(feedAdapter);
        } else {
            feedAdapter.updateItems(cData);
            feedAdapter.notifyDataSetChanged();
            binding.rvGenerateTextToImage3.setAdapter(feedAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8888 is the request code loadFeed uses for the more-feed screen. On RESULT_OK the prompt
        // stored in preferences is copied into the field and the page scrolls to the top, but only
        // once the feed adapter exists.
        if (requestCode == 8888) {
            if (resultCode == Activity.RESULT_OK) {
                if (feedAdapter != null) {
                    String str = PreferenceHelper.getString(MyApplication.getInstance(), "prompt");
                    binding.etTextToImageFrag.setText(str);
                    binding.scrollViewGenerateImage.smoothScrollTo(0, 0);
                }
            }
        }
    }
}
