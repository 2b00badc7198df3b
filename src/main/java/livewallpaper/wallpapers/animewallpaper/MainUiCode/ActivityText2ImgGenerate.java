/*
 * Runs the loading screen for a text-to-image request and shows an auto-scrolling strip of sample
 * art and bottom ads while it waits. onCreate picks a path from a stored security setting and
 * token expiry: it either stops with a toast, calls fetchToken to refresh credentials and then
 * submitTask, or calls submitTask directly. submitTask stores the returned task id and starts a
 * handler loop that calls queryTaskStatus every 5 seconds until the first result URL arrives.
 * saveGeneratedImage then reports that URL, downloads the bitmap, writes it to the shared output
 * path and opens the result screen. Settings pass between steps only through PreferenceHelper
 * keys, and any network failure ends the activity.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.ImageUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.widget.show.AdShowListener2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.activity.OnBackPressedCallback;
import kotlin.Pair;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import ad.widget.show.PreferenceHelper;
import okhttp3.ResponseBody;
import ad.widget.show.SecurityUtils;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.load.engine.GlideException;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.util.ArrayList;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.ApiResponse;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.InputSpec;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.TaskRequest;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.TextToImageModel.TokenModel;
import livewallpaper.wallpapers.animewallpaper.databinding.TextToImageLoadingScreenBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityText2ImgGenerate extends AppCompatActivity {
    /**
     * Sample card images, paired by index with the seven entries of labels, so both must keep the
     * same length or bindItem indexes past the array.
     */
    public int[] imageResIds= {
            R.drawable.ai_art_1,
            R.drawable.ai_art_2,
            R.drawable.ai_art_3,
            R.drawable.ai_art_4,
            R.drawable.ai_art_5,
            R.drawable.ai_art_6,
            R.drawable.ai_art_7
    };
    /**
     * Set in onCreate before any ad or close-button setup, because those methods and onDestroy all
     * reach views through it.
     */
    public TextToImageLoadingScreenBinding binding;

    /**
     * Builds a centered, transparent-background confirmation dialog; only the confirm button
     * leaves the screen, while cancel and the close icon just dismiss the dialog.
     */
    public void showExitDialog(Activity c) {

        final Dialog dialog = new Dialog(c);
        dialog.setContentView(R.layout.dialog_exit_generation);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        wmlp.x = 0;   //x position
        wmlp.y = 0;   //y position
        dialog.show();
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants, so the dialog spans
        // the full width and wraps its height; this is applied after show so the window exists.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_cancel = (TextView) dialog.findViewById(R.id.exit_dialog_cancel);
        TextView txt_start = (TextView) dialog.findViewById(R.id.exit_dialog_confirm);
        ImageView cross = dialog.findViewById(R.id.exit_dialog_close);

        cross.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Confirming logs an in-app click event and then finishes the activity, which also ends
        // polling through onDestroy.
        txt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "Sytem_BackButton_Click"));

                finish();
            }
        });
        // Not cancelable, so a back press or outside touch cannot close the dialog; the user must
        // pick one of the three controls.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Enabled from construction and registered in onCreate, so every system back press opens the
     * exit dialog instead of closing the screen.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            showExitDialog(ActivityText2ImgGenerate.this);
        }
    };

    /**
     * Called once the task reports completion; it sends the finished image URL with the prompt,
     * ratio and style to the app's own endpoint, and on success downloads and saves the bitmap
     * before moving to the result screen.
     */
    public void saveGeneratedImage(String imageUrl) {
        final GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String key = MyApplication.getAppKey();
        String time = MyApplication.getTimestamp();
        // Clears the shared launchTimestamp right after getTimestamp has been read, as fetchToken
        // does too.
        MyApplication.launchTimestamp = "";
        String prompt = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "prompt");
        String aspectratio = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "aspectratio");
        String category = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "style");
        // Parsing and reprinting normalizes the stored style, for example "07" becomes "7"; a
        // non-numeric or missing value throws here before any request is made.
        int categoryParse = Integer.parseInt(category);
        String categoryParseString = String.valueOf(categoryParse);

        // The stored key maps to the ratio text the server receives: "ratio_9_16" becomes "9:16",
        // and any other value, including an unknown key, becomes "1:1".
        if (aspectratio.equals("ratio_9_16")) {
            aspectratio = "9:16";
        } else {
            aspectratio = "1:1";
        }
        Call call = service.sendData(key, time, prompt, imageUrl, aspectratio, categoryParseString);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed report ends the screen, so no image is saved or shown.
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The screen may have been closed while the request was in flight, and
                    // starting a Glide load for a finishing activity is skipped.
                    if (isFinishing()) {
                        return;
                    }
                    // Loads the same URL as a bitmap with the resource cache; submit starts the
                    // load without a view target, so the listener below does all the work.
                    com.bumptech.glide.Glide.with(ActivityText2ImgGenerate.this)
                            .asBitmap()
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // The counter is bumped as soon as the bitmap arrives, before
                                    // and regardless of whether the save succeeds.
                                    WallpaperUtils.incrementCounter();
                                    try {
                                        // Writes a JPEG to the app-wide output path that the
                                        // result screen reads; if saving returns false the
                                        // activity stays on the loading screen.
                                        boolean saved = ImageUtils.save(
                                                resource,
                                                MyApplication.outputImagePath,
                                                Bitmap.CompressFormat.JPEG
                                        );
                                        if (saved) { // Result generated, move to result activity
                                            Intent intnt = new Intent(ActivityText2ImgGenerate.this, ActivityResultGeneration.class);
                                            startActivity(intnt);
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Returning false lets Glide finish delivering the resource
                                    // normally; the listener only adds side effects.
                                    return false;
                                }
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // A failed download is only logged, leaving the user on the
                                    // loading screen with polling already stopped.
                                    e.printStackTrace();
                                    return false;
                                }

                            })
                            .submit();
                } else {
                    // A non-success HTTP code or empty body closes the screen.
                    finish();
                }
            }

        });
    }

    /**
     * Posts the generation job to the tasks service using the credentials fetchToken stored, then
     * starts polling once the server returns a task id.
     */
    public final void submitTask() {
        // Retrieve stored preferences
        String tasksBatchApi = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "tasks_batch_api_new");
        String tasksApi = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "tasks_api");
        String idToken = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "idToken");
        String xApiVersion = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "x_api_version");
        String appVersion = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "app_version");
        String service = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "service");
        String aspectratio = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "aspectratio");
        String prompt = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "prompt");
        // A fresh request id is made for every call, so retries never reuse one.
        String requestId = String.valueOf(SecurityUtils.newRequestId()); // Generate a request ID
        String category = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "style");
        // Same parsing as in saveGeneratedImage; a non-integer style throws before the request is
        // built.
        int categoryParse = Integer.parseInt(category);

        // The Retrofit base URL is the tasks_api value from the token response, not the default
        // client used for token and save calls.
        final GetDataService service1 = RetrofitClientInstance.getRetrofitInstance(tasksApi);

        TaskRequest t = new TaskRequest();
        // Unlike saveGeneratedImage, the aspect ratio preference is passed here exactly as stored,
        // with quality fixed to "NORMAL".
        t.setInputSpec(new InputSpec(aspectratio, "NORMAL", prompt, categoryParse));
        t.setPremium(false);
        // The service value fills two request parameters, and the path comes from
        // tasks_batch_api_new.
        Call<ApiResponse> call = service1.postTask(
                tasksBatchApi,
                appVersion,
                xApiVersion,
                service,
                service,
                idToken,
                requestId,
                t
        );
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                finish();
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
                    ApiResponse apiResponse = response.body();
                    // The task id is persisted so each queryTaskStatus call can read it back.
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "getId", apiResponse.getId());
                    if (!isDestroyed()) startPolling(); // Begin polling for results, unless the screen is gone
                } else {
                    finish();
                }
            }

        });
    }

    // Fetch authentication token
    public final void fetchToken() {
        // Gets a new token and task-service settings from the app's endpoint, stores them all in
        // preferences, and then calls submitTask, so submission only runs after the values it
        // reads are written.
        final GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String key = MyApplication.getAppKey();
        String time = MyApplication.getTimestamp();
        MyApplication.launchTimestamp = "";

        Call<TokenModel> call = service.getToken(key, time, "1");
        call.enqueue(new Callback<TokenModel>() {
            @Override
            public void onFailure(Call<TokenModel> call, Throwable t) {
                finish();
            }

            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {
        if (response.isSuccessful() && response.body() != null) {
                    // Expiry is absolute wall time in milliseconds: an expires_in of "3600" read
                    // at time T is stored as T + 3,600,000.
                    long timeMillis = System.currentTimeMillis() + (Long.parseLong(response.body().getExpiresIn()) * 1000);
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "expiration_time", String.valueOf(timeMillis)); // Store expiry timestamp
                    // Stored with the "Bearer " prefix already attached, so the task calls can
                    // send it unchanged as the authorization value.
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "idToken", "Bearer " + response.body().getIdToken());
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "tasks_api", response.body().getTasksApi());
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "tasks_batch_api", response.body().getTasksBatchApi());
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "app_version", response.body().getAppversion());
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "service", response.body().getService());
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "x_api_version", response.body().getX_api_version());
                    // Both tasks_batch_api and tasks_batch_api_new are stored: submitTask uses the
                    // new one and queryTaskStatus the other.
                    PreferenceHelper.putString(ActivityText2ImgGenerate.this, "tasks_batch_api_new", response.body().getTasks_batch_api_new());
                    submitTask(); // Proceed with task submission
                } else {
                    finish();
                }
            }

        });
    }

    // Check if the saved token has expired
    public boolean isTokenExpired(long expiryTime) {
        // Strictly greater, so a token is still treated as valid at the exact expiry millisecond.
        return System.currentTimeMillis() > expiryTime;
    }

    /**
     * Card titles, refilled in onCreate; its size sets the adapter's item count.
     */
    public ArrayList labels = new ArrayList<>();

    /**
     * Created during activity construction, so it posts to the main thread where the Retrofit
     * callbacks and UI work also run.
     */
    public Handler handler = new Handler();
    /**
     * Set once a completed result with a URL is seen, which stops further status queries even if a
     * run is already queued.
     */
    public boolean resultReady = false;
    /**
     * Queries once per run, then always schedules itself again 5000 ms later; only stopPolling
     * ends the loop.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!resultReady) {
                queryTaskStatus(); // Polling if result not ready
            }
            handler.postDelayed(this, 5000); // Repeat every 5 seconds
        }
    };

    /**
     * Shows the bottom banner slot; when isFall is true a failed banner falls back to a native ad
     * loaded with isFall false, so fallback happens at most once and cannot loop.
     */
    public final void loadBannerAd(boolean isFall) {
        binding.adView.setVisibility(View.VISIBLE);
        // Attaching the activity lifecycle lets the ad view follow pause, resume and destroy on
        // its own.
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("generatingscr_banner_bottom",new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(@NonNull IKAdError ikAdError) {
                // The slot is hidden on failure so an empty space is not left at the bottom.
                binding.adView.setVisibility(View.GONE);
                //fallback --->   if banner ad fails to show, load native ad
                if (isFall) {
                    loadNativeAd(false);
                }
            }

        });
    }
    /**
     * Mirror of loadBannerAd for the native slot, using a custom inflated layout; with isFall true
     * a failure tries the banner once.
     */
    public final void loadNativeAd(boolean isFall) {
        binding.adView2.setVisibility(View.VISIBLE);
        binding.adView2.attachLifecycle(getLifecycle());
        // Inflated with no parent because the ad view is handed to the native loader, which places
        // it in the slot itself.
        IkmWidgetAdLayout adView = (IkmWidgetAdLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_view, (ViewGroup) null, false);
        int layoutId = R.layout.native_ad_template;

        // Registers each child view with the ad layout so the loader knows where to put title,
        // body, button, icon and media.
        adView.setTitleView(adView.findViewById(R.id.native_ad_title));
        adView.setBodyView(adView.findViewById(R.id.native_ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.native_ad_icon));
        adView.setMediaView((IkmWidgetMediaView) adView.findViewById(R.id.native_ad_media));
        binding.adView2.loadNativeAd(layoutId,adView,"generatingscr_native_bottom",new AdShowListener2() {

            @Override
            public void onAdShowed() {
                binding.adView2.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAdClick() {

            }


            @Override
            public void onAdShowFail(@NonNull IKAdError ikAdError) {
                binding.adView2.setVisibility(View.GONE);
                //fallback --->   if native ad fails to show, load banner ad
                if (isFall) {
                    loadBannerAd(false);
                }
            }

        });
    }
    /**
     * Chooses the bottom ad from a stored setting: "0" hides both slots, "1" is native then
     * banner, "2" is banner then native, "3" is banner only, "4" is native only; any other value
     * leaves both slots as the layout declares them.
     */
    public final void setupAds() {
        String bottomType = SharedPreferenceManager.getString2(ActivityText2ImgGenerate.this, SharedPreferenceManager.generatingBottomKey);
        if (bottomType.equals("0")) {
            binding.adView2.setVisibility(View.GONE);
            binding.adView.setVisibility(View.GONE);
        } else if (bottomType.equals("1")) {
            loadNativeAd(true);

        } else if (bottomType.equals("2")) {
            loadBannerAd(true);
        } else if (bottomType.equals("3")) {
            loadBannerAd(false);
        } else if (bottomType.equals("4")) {
            loadNativeAd(false);
        }

    }
    // Check task status via API
    public final void queryTaskStatus() {
        // Reads tasks_batch_api, not the _new key submitTask uses, together with the stored task
        // id, and asks the tasks service for that task's state.
        String tasksBatchApi = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "tasks_batch_api");
        String tasksApi = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "tasks_api");
        String idToken = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "idToken");
        String xApiVersion = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "x_api_version");
        String appVersion = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "app_version");
        String service = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "service");

        // Each poll gets its own request id.
        String requestId = String.valueOf(SecurityUtils.newRequestId());
        String id = PreferenceHelper.getString(ActivityText2ImgGenerate.this, "getId");

        final GetDataService service1 = RetrofitClientInstance.getRetrofitInstance(tasksApi);

        Call<ResponseBody> call = service1.getTaskStatus(
                tasksBatchApi,
                appVersion,
                xApiVersion,
                service,
                service,
                idToken,
                requestId,
                id
        );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finish();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-success status or empty body on any poll closes the screen, so one failed
                // check ends the wait.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The body can be read only once, so it is kept as a string before
                        // parsing.
                        String responseString = response.body().string();
                        JSONArray jsonArray = new JSONArray(responseString);
                        // The reply is a JSON array and only the first entry is checked; an empty
                        // array does nothing and the next poll asks again.
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String state = jsonObject.getString("state");

                            // Any state other than "completed" is ignored, which is how waiting
                            // continues until the next 5-second tick.
                            if ("completed".equals(state)) {
                                JSONArray photoUrlList = jsonObject.getJSONArray("photo_url_list");

                                if (photoUrlList.length() > 0) {
                                    String imageUrl = photoUrlList.getString(0);

                                    // The flag and stopPolling come before the save so a run
                                    // already queued does not send another query and trigger a
                                    // second save.
                                    resultReady = true;
                                    stopPolling();
                                    saveGeneratedImage(imageUrl); // Save the final image
                                } else {
                                    // A completed task with no URLs has nothing to show, so the
                                    // screen closes.
                                    finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors or missing fields are only logged; the loop keeps running
                        // and retries on the next tick.
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
            }

        });
    }

    /**
     * The on-screen close icon goes through the same exit dialog as the back button.
     */
    public void setupCloseButton() {
        binding.imageView33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog(ActivityText2ImgGenerate.this);
            }
        });
    }

    /**
     * post runs the first query at once rather than after 5 seconds.
     */
    public void startPolling() {
        handler.post(pollRunnable); // Start the polling loop
    }

    /**
     * Removes only the pending run; a query already sent still delivers its callback.
     */
    public void stopPolling() {
        handler.removeCallbacks(pollRunnable);  // Stop polling
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupAds and setupCloseButton, which both use it.
        binding = TextToImageLoadingScreenBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // Registered with this activity as owner so the callback is removed automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        setupAds();
        setupCloseButton();

        labels.clear();
        labels.add("AI ART");
        labels.add("AI ART");
        labels.add("AI ART");
        labels.add("AI ART");
        labels.add("AI ART");
        labels.add("AI ART");
        labels.add("AI ART");

        // The adapter receives the same list and array, so the seven labels line up with the seven
        // images by index.
        ImageCardAdapter adapter = new ImageCardAdapter(this, labels, imageResIds);

        // Use LinearLayoutManager with horizontal orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // Horizontal, non-reversed layout for the looping carousel of sample art.
        binding.rvAutoScrollTextToImageLoadingScreen.setLayoutManager(layoutManager);
        binding.rvAutoScrollTextToImageLoadingScreen.setAdapter(adapter);

        // Enable infinite looping
        binding.rvAutoScrollTextToImageLoadingScreen.setLoopEnabled(true);
        // Start auto-scrolling
        binding.rvAutoScrollTextToImageLoadingScreen.startAutoScroll(35, false);
        // "0" runs two device checks and "1" runs four; if any fails the user sees a toast, an
        // analytics event is logged, and no request is ever sent, so the screen just keeps
        // animating. Otherwise the stored expiration_time, which must be a numeric string, decides
        // between fetchToken and submitTask.
        String security_vlaue = SharedPreferenceManager.getString2(ActivityText2ImgGenerate.this, SharedPreferenceManager.securityTypesKey);
        // Start the process after validating security settings
        if (security_vlaue.equals("0") && (SecurityUtils.failsPrimaryCheck() || SecurityUtils.failsSecondaryCheck())) {
            Toast.makeText(ActivityText2ImgGenerate.this, "Due to security reasons, we do not provide service to invalid users.", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().mFirebaseAnalytics.logEvent("img_failed_security_0", new Bundle());
        } else if (security_vlaue.equals("1") && (SecurityUtils.failsPrimaryCheck() || SecurityUtils.failsSecondaryCheck() || SecurityUtils.failsExtendedCheck() || SecurityUtils.failsStrictCheck())) {
            Toast.makeText(ActivityText2ImgGenerate.this, "Due to security reasons, we do not provide service to invalid users.", Toast.LENGTH_LONG).show();
            MyApplication.getInstance().mFirebaseAnalytics.logEvent("img_failed_security_1", new Bundle());
        } else if (isTokenExpired(Long.parseLong(PreferenceHelper.getString(ActivityText2ImgGenerate.this, "expiration_time")))) {
            // Fetch token if expired, else submit task directly
            fetchToken();
        } else {
            // Token still valid, so the stored credentials are reused without a refresh.
            submitTask();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the handler would keep querying and could call finish or save after the
        // screen is gone.
        stopPolling();
        // Ads are released so their loaders stop after the activity ends.
        if (binding.adView != null) {
            binding.adView.destroyAd();
        }
        if (binding.adView2 != null) {
            binding.adView2.destroyAd();
        }
    }

    @Override
    public void onResume() {
        // Nothing beyond the default behavior happens on resume.
        super.onResume();
    }

    /**
     * Supplies the carousel cards from parallel label and image-resource data; it has no click
     * handling.
     */
    public class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.CardViewHolder> {
        public ArrayList items = new ArrayList();
        public int[] imageResIds = new int[0];
        public Context context;
        public LayoutInflater inflater;
        /**
         * The items and array are stored as given, not copied, so later changes to labels show up
         * in the adapter.
         */
        public ImageCardAdapter(Context context, ArrayList items, int[] imageResIds) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.imageResIds = imageResIds;
        }

        /**
         * Sets the image and title for a position; the title is cast to CharSequence, so items
         * must hold text.
         */
        public void bindItem(ImageCardAdapter.CardViewHolder holder, int position) {
            holder.imageView.setImageResource(imageResIds[position]);

            holder.titleView.setText((CharSequence) items.get(position));
        }

        @NonNull
        @Override
        public ImageCardAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated from the parent's context with attachToRoot false, as RecyclerView
            // requires; the stored inflater is not used here.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art_card, parent, false);
            return new ImageCardAdapter.CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageCardAdapter.CardViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            // The label list alone sets the count; imageResIds must be at least as long.
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0L;
        }

        /**
         * Caches the card's image and title views so binding does not look them up again.
         */
        public class CardViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public TextView titleView;

            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.art_card_image);
                titleView = itemView.findViewById(R.id.art_card_title);
            }

        }
    }
}
