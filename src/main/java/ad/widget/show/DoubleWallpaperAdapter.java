/*
 * Shows a RecyclerView list of double wallpapers (two thumbnails animated in turn) mixed with
 * native-ad slots, and turns a tap on an item into a pair of downloads that set the lock-screen
 * and home-screen wallpapers. A tap goes one of three ways: a reward-ad prompt for private items,
 * a direct download for private items whose reward was already earned, or a yes/no confirm dialog
 * that may show an interstitial first. Each of these ends in FirstImageDownloadTask, which saves
 * double1.png and then starts SecondImageDownloadTask for double2.png before both files are
 * applied. The URLs pass between the tasks through static fields, and the loading dialog, prompt
 * dialog and reward flag are adapter fields shared by every holder.
 */
package ad.widget.show;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import kotlin.Pair;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.DoubleModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.AdsviewNativeRvfullBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.DialogConfirmSetwallBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ItemRvdoubleBinding;

/**
 * Uses the raw RecyclerView.Adapter type, so holders are cast by view type in onBindViewHolder.
 * The list passed in is kept and changed in place by updateItems, not copied here.
 */
public class DoubleWallpaperAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Datum> items;
    /**
     * Reassigned each time an ad holder is created, so it refers only to the most recently
     * inflated ad layout.
     */
    public AdsviewNativeRvfullBinding nativeAdBinding;
    /**
     * One interstitial manager and one reward manager per adapter, created in the constructor and
     * reused by every click listener.
     */
    public AdDisplayHelper interstitialAdManager;
    public RewardAdManager rewardAdManager;
    /**
     * At most one private-wallpaper prompt is meant to be open at a time; the click handler
     * returns early while this one is showing.
     */
    public Dialog promptDialog;

    /**
     * Static, so the value is shared across all adapter instances and holders. The first task
     * reads it when starting; the second URL is read only after the first download succeeds.
     */
    public static String firstDownloadUrl;
    public static String secondDownloadUrl;
    /**
     * Set by the rewarded-ad callback when the reward is granted and cleared again in
     * onAdsDismiss, which uses it to decide between downloading and a "reward not earned" toast.
     */
    public boolean rewardEarned = false;

    /**
     * Replaced with a fresh LoadingDialog on every bind, so it belongs to the holder bound last;
     * the countdown timers show and dismiss whatever dialog it holds at the time.
     */
    public Dialog waitDialog = null;

    /**
     * Starts with the caller's list as the backing data; ad slots must already be in it as items
     * whose id is "-1".
     */
    public DoubleWallpaperAdapter(Activity activity, ArrayList<Datum> items) {
        this.activity = activity;
        this.items = items;
        this.rewardAdManager = new RewardAdManager();
        this.interstitialAdManager = new AdDisplayHelper();
    }

    /**
     * Static accessor used by the countdown timers as a fallback Activity when the item view's
     * context gives none.
     */
    public static Activity getActivity(DoubleWallpaperAdapter adapter) {
        return adapter.activity;
    }


    /**
     * With clearList true the list is replaced (an empty newItems empties the list); with false
     * the items are appended. Either way the whole list is redrawn through notifyDataSetChanged
     * rather than by ranges.
     */
    public void updateItems(ArrayList<Datum> newItems, boolean clearList) {
        if (clearList) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        } else {

            // An empty page in append mode changes nothing and triggers no redraw.
            if (newItems.size() != 0) {
                items.addAll(newItems);
                notifyDataSetChanged();
            }

        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An item whose doublewallpaper_id is exactly "-1" is a native-ad slot; any other id,
     * including an empty one, is a wallpaper item.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position).getDoublewallpaper_id().equals("-1")) {
            return ViewTypes.AD;
        } else {
            return ViewTypes.ITEM;
        }

    }

    /**
     * Ad slots are bound only when the app-settings string is non-empty and the boolean under
     * purchasedKey is true; otherwise the ad holder is left as inflated. The third argument tells
     * the ad holder whether this item already carries a loaded native ad.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == ViewTypes.AD) {

            NativeAdViewHolder2 adHolder = (NativeAdViewHolder2) holder;
            if (!SharedPreferenceManager.getStringOrEmpty(MyApplication.getInstance(), SharedPreferenceManager.appSettingsKey).equals("")) {
                if (SharedPreferenceManager.getBoolean2(activity, SharedPreferenceManager.purchasedKey)) {
                    if (items.get(position).getNativeAd() == null) {
                        adHolder.bind(items, position, false, SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.appSettingsKey));
                    } else {
                        adHolder.bind(items, position, true, SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.appSettingsKey));
                    }
                }
            }
        } else {
            DoubleItemHolder itemHolder = (DoubleItemHolder) holder;
            itemHolder.bindData(position);
        }

    }

    /**
     * Any view type other than ITEM gets the ad layout, so getItemViewType must return only these
     * two values.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ViewTypes.ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemRvdoubleBinding binding = ItemRvdoubleBinding.inflate(inflater, parent, false);
            holder = new DoubleItemHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            nativeAdBinding = AdsviewNativeRvfullBinding.inflate(inflater, parent, false);
            holder = new NativeAdViewHolder2(nativeAdBinding);

        }
        return holder;
    }

    /**
     * Inner (non-static) holder, so it reads the adapter's items, dialogs, reward flag and static
     * URLs directly.
     */
    public class DoubleItemHolder extends RecyclerView.ViewHolder {

        public ItemRvdoubleBinding binding;

        public DoubleItemHolder(@NonNull ItemRvdoubleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        /**
         * Runs an endless two-step loop on layout1: animation1, then animation2, then animation1
         * again. The loop stops only if the view's animation is cleared or replaced elsewhere.
         */
        public final void startAnimations() {

            Animation animation1 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.double_anim_first);
            Animation animation2 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.double_anim_second);
            // Start the first animation then the second on completion
            binding.layout1.startAnimation(animation1);
            // The listener is attached right after startAnimation; this still works because
            // onAnimationEnd fires only when the animation finishes in a later frame.
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A new listener is set on animation2 on each cycle; it replaces the previous
                    // one rather than adding to it, so each end restarts animation1 only once.
                    animation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.layout1.startAnimation(animation1); // Restart the first animation
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    binding.layout1.startAnimation(animation2);
                }
            });
        }


        /**
         * Binds one wallpaper: lock badge, both thumbnails, the animation loop and the
         * set-wallpaper click. Called again on recycling, which restarts the animations and
         * replaces the listeners.
         */
        public void bindData(int position) {

            // Tapping layout2 only records an analytics event; it does not start a download.
            binding.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "DoubleWallpaper_Space_Click"));

                }
            });

            // img6 is shown only when content_type is exactly "private"; any other value,
            // including an empty one, hides it.
            if (items.get(position).getContent_type().equals("private")) {
                binding.img6.setVisibility(View.VISIBLE);
            } else {
                binding.img6.setVisibility(View.GONE);
            }

            // Overwrites the adapter-wide waitDialog with one tied to this holder's context, so
            // the dialog later shown by a timer comes from the last bind.
            waitDialog = new LoadingDialog(itemView.getContext());
            Glide.with(itemView.getContext())
                    .load(items.get(position).getThumbnail1())
                    .into(binding.img3);

            Glide.with(itemView.getContext())
                    .load(items.get(position).getThumbnail2())
                    .into(binding.img2);

            startAnimations(); // Start the animations

            // The listener keeps the adapter position it was bound with and uses it later to index
            // items, so it reads whatever item holds that index at click time.
            binding.img5.setOnClickListener(new DoubleItemClickListener(position));

        }


        /**
         * Reports one use of this wallpaper to the server. The request is fire-and-forget: both
         * callbacks are empty, so a failure is neither retried nor reported to the user.
         */
        public void sendWallCount(int position) {

            String imageId = items.get(position).getDoublewallpaper_id();

            HashMap<String, String> map = new HashMap<>();
            map.put("type", "doublewallpaper");
            map.put("imageId", imageId);

            RetrofitClientInstance retrofitClientInstance = new RetrofitClientInstance();
            GetDataService api = retrofitClientInstance.getRetrofitInstance();

            // The timestamp is read into the call first and then launchTimestamp is cleared, so
            // the stored launch timestamp goes with one request only.
            Call responseCall = api.setWallCount(MyApplication.getAppKey(), MyApplication.getTimestamp(), map);
            MyApplication.launchTimestamp = "";

            responseCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {


                }

                @Override
                public void onFailure(Call call, Throwable t) {

                }
            });

        }


        public class DoubleItemClickListener implements View.OnClickListener {
            private final int position;

            public DoubleItemClickListener(int position) {
                this.position = position;
            }

            /**
             * The branch taken depends on three values. A private item with the purchasedKey flag
             * true and no reward yet opens the prompt dialog. A private item with the flag true
             * and a reward already earned downloads at once. Any other item opens the confirm
             * dialog. For example, a public item always reaches the confirm dialog, whatever the
             * flag.
             */
            @Override
            public void onClick(View v) {

                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "MainScr_DoubleItem_Click"));

                MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "DoubleWallpaper_Set_Click"));

                // Handle item click here
                if (items.get(position).getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(itemView.getContext(), SharedPreferenceManager.purchasedKey) && !items.get(position).isIsrewardadshow()) {
                    try {
                        // Repeated taps while the prompt is open do nothing, which prevents
                        // stacking several prompts.
                        if (promptDialog != null && promptDialog.isShowing())
                            return;
                        promptDialog = new Dialog(itemView.getContext(), R.style.prompt_dialog);
                        promptDialog.setContentView(R.layout.dialog_private_wallpaper);
                        promptDialog.setCanceledOnTouchOutside(false);
                        promptDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        promptDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        RelativeLayout layout1 = promptDialog.findViewById(R.id.watch_ads_layout);
                        RelativeLayout layout2 = promptDialog.findViewById(R.id.subscribe_layout);
                        TextView textno = promptDialog.findViewById(R.id.text_no);

                        // The subscribe button and the "no" text are hidden when the purchasedKey
                        // flag is false or either in-app setting string equals "1".
                        if (!SharedPreferenceManager.getBoolean2(itemView.getContext(), SharedPreferenceManager.purchasedKey) || SharedPreferenceManager.getString2(itemView.getContext(), SharedPreferenceManager.inappOnKey).equals("1") || SharedPreferenceManager.getString2(itemView.getContext(), SharedPreferenceManager.inappButtonKey).equals("1")) {
                            layout2.setVisibility(View.GONE);
                            textno.setVisibility(View.GONE);
                        }

                        // The watch-ads button (and the "no" text) is hidden unless the
                        // rewards-button flag is true; both buttons can end up hidden, leaving
                        // only the close button.
                        if (!SharedPreferenceManager.getBoolean2(itemView.getContext(), SharedPreferenceManager.iapRewardsButtonKey)) {
                            layout1.setVisibility(View.GONE);
                            textno.setVisibility(View.GONE);
                        }

                        // Each listener is an inner class of this click listener, so they share
                        // its position and the adapter's promptDialog.
                        promptDialog.findViewById(R.id.close_button).setOnClickListener(new DialogDismissListener());
                        promptDialog.findViewById(R.id.subscribe_layout).setOnClickListener(new SubscribeClickListener());
                        layout1.setOnClickListener(new WatchAdsClickListener());
                        promptDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (items.get(position).getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(itemView.getContext(), SharedPreferenceManager.purchasedKey) && items.get(position).isIsrewardadshow()) {
                    // Items unlocked earlier through a reward skip both dialogs and download
                    // straight away.
                    if (items != null) if (position < items.size()) {

                        // The first task reads secondDownloadUrl only in its onPostExecute, which
                        // runs on the main thread after this handler returns, so assigning the
                        // second URL after execute still happens before it is read.
                        firstDownloadUrl = items.get(position).getDownload1();
                        new FirstImageDownloadTask(itemView.getContext()).execute(firstDownloadUrl);

                        sendWallCount(position); // download count

                        secondDownloadUrl = items.get(position).getDownloa2();

                    }
                } else {
                    // The confirm dialog is cancelable. The Yes and No listeners get the dialog
                    // itself so they can dismiss it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext(), R.style.confirm_dialog);
                    builder.setCancelable(true);
                    DialogConfirmSetwallBinding dialogBinding = DialogConfirmSetwallBinding.inflate(LayoutInflater.from(itemView.getContext()));
                    builder.setView(dialogBinding.getRoot());
                    AlertDialog dialog = builder.create();

                    dialogBinding.confirmSetWallpaper.setOnClickListener(new ConfirmYesClickListener(dialog));
                    dialogBinding.cancelSetWallpaper.setOnClickListener(new ConfirmNoClickListener(dialog));

                    Drawable dlgBg = ContextCompat.getDrawable(itemView.getContext(), R.drawable.dialog_background);
                    Window dlgWindow = dialog.getWindow();
                    if (dlgWindow != null) dlgWindow.setBackgroundDrawable(dlgBg);

                    dialog.show();

                    MyApplication.getInstance().trackEvent("screen_active", new Pair("action_type", "layout"), new Pair("action_name", "DoubleWallpaperDialog_View"));
                }
            }

            /**
             * Closes the prompt if it is still showing; nothing else is started.
             */
            public class DialogDismissListener implements View.OnClickListener {
                public void onClick(View view) {
                    try {
                        Dialog dialog2 = promptDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            promptDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            /**
             * Dismisses the prompt and opens SubscriptionActivity from the item's context. The
             * activity starts even if dismissing throws, since the exception is caught before it.
             */
            public class SubscribeClickListener implements View.OnClickListener {
                public void onClick(View view) {
                    try {
                        Dialog dialog2 = promptDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            promptDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(itemView.getContext(), SubscriptionActivity.class);
                    itemView.getContext().startActivity(intent);
                }
            }

            /**
             * Reached through the InterstitialHelper base, which calls onClicked; the reset below
             * runs only when the prompt was actually showing.
             */
            public class WatchAdsClickListener extends InterstitialHelper {

                @Override
                public void onClicked(View view) {
                    try {
                        Dialog dialog2 = promptDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            promptDialog.dismiss();
                            InterstitialHelper.reset();
                        }

                        // The 1500 ms countdown shows the loading dialog while the rewarded ad
                        // loads; its onStart and onFinish callbacks handle the dialog.
                        rewardAdManager.showRewardedAdWithOptions(((Activity) itemView.getContext()), "watchadsdlg_clickwatchads", new WatchAdsCallback(), new DialogCountdownTimer(1500));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                /**
                 * The reward flow ends in onAdsDismiss, which checks rewardEarned set by
                 * onAdsRewarded. onAdsShowed and onAdsShowTimeout do nothing here.
                 */
                public class WatchAdsCallback implements AdsCallback {
                    @Override
                    public void onAdsShowed() {

                    }

                    @Override
                    public void onAdsShowFail(IKAdError error) {
                        InterstitialHelper.reset();

                        // When the ad cannot be shown, a user whose purchasedKey flag is false
                        // still gets the download; with the flag true, only a failure toast
                        // appears.
                        if (!SharedPreferenceManager.getBoolean2(itemView.getContext(), SharedPreferenceManager.purchasedKey)) {
                            if (items != null) {
                                if (position < items.size()) {

                                    firstDownloadUrl = items.get(position).getDownload1();
                                    new FirstImageDownloadTask(itemView.getContext()).execute(firstDownloadUrl);

                                    sendWallCount(position); // download count

                                    secondDownloadUrl = items.get(position).getDownloa2();
                                }
                            }

                        } else {
                            Toast.makeText(itemView.getContext(), R.string.ad_show_failed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdsDismiss() {
                        InterstitialHelper.reset();

                        // The flag is cleared before downloading so the next rewarded ad starts
                        // from false.
                        if (rewardEarned) {
                            rewardEarned = false;
                            // Marking the item lets later taps take the direct-download branch
                            // without another ad. This persists only as long as this Datum object
                            // is kept in the list.
                            items.get(position).setIsrewardadshow(true);
                            if (items != null) {
                                if (position < items.size()) {

                                    firstDownloadUrl = items.get(position).getDownload1();
                                    new FirstImageDownloadTask(itemView.getContext()).execute(firstDownloadUrl);

                                    sendWallCount(position); // download count

                                    secondDownloadUrl = items.get(position).getDownloa2();
                                }
                            }
                        } else {
                            Toast.makeText(itemView.getContext(), R.string.reward_not_earned, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdsShowTimeout() {
                    }

                    @Override
                    public void onAdsRewarded() {
                        rewardEarned = true;
                    }
                }

                /**
                 * Drives the loading dialog around the 1500 ms wait passed to
                 * showRewardedAdWithOptions: onStart shows it and onFinish hides it.
                 */
                public class DialogCountdownTimer extends CountdownTimer {
                    public DialogCountdownTimer(long ms) {
                        super(ms);
                    }

                    @Override
                    public void onStart() {
                        // The cast assumes the item view's context is an Activity; the adapter's
                        // activity is used only when the context yields null.
                        Activity act = (Activity) itemView.getContext();
                        if (act == null) act = getActivity(DoubleWallpaperAdapter.this);
                        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                            // An existing waitDialog is reused and shown. A new one is built only
                            // when none exists and the Activity is still alive.
                            if (waitDialog != null) {
                                waitDialog.show();
                                return;
                            }
                        }
                        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                            waitDialog = new LoadingDialog(act);
                            waitDialog.show();

                        }
                    }

                    /**
                     * Only dismisses; a dialog that is not showing, or an Activity that is
                     * finishing or destroyed, is left alone.
                     */
                    @Override
                    public void onFinish() {
                        Activity act = (Activity) itemView.getContext();
                        if (act == null) act = getActivity(DoubleWallpaperAdapter.this);
                        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                            if (waitDialog != null && waitDialog.isShowing()) {
                                waitDialog.dismiss();
                            }
                        }
                    }
                }
            }

            /**
             * Confirms the set-wallpaper action: logs two events, closes the dialog, then either
             * shows an interstitial or downloads at once.
             */
            public class ConfirmYesClickListener extends InterstitialHelper {
                private final AlertDialog dialog;

                public ConfirmYesClickListener(AlertDialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClicked(View v) {

                    MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "DoubleWallpaper_Yes_Click"));

                    MyApplication.getInstance().trackEvent("typewallpaper_used", new Pair("action_type", "action"), new Pair("typewallpaper", "DoubleWallpaper"));

                    dialog.dismiss();

                    // When no interstitial is due, the local counter goes up by one and the
                    // download starts immediately, e.g. 2 becomes 3.
                    if (WallpaperUtils.shouldShowInterstitial()) {
                        interstitialAdManager.showInterstitial(((Activity) itemView.getContext()), "mainscr_doubletab_click", new ConfirmAdCallback(), new ConfirmCountdownTimer(1500));
                    } else {
                        // Increment the local ad counter
                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, currentCount + 1);
                        if (items != null) {
                            if (position < items.size()) {

                                firstDownloadUrl = items.get(position).getDownload1();
                                new FirstImageDownloadTask(itemView.getContext()).execute(firstDownloadUrl);

                                sendWallCount(position); // download count

                                secondDownloadUrl = items.get(position).getDownloa2();

                            }
                        }
                    }
                }

                /**
                 * The local counter rises on a failed show and is reset to 0 once an ad is
                 * dismissed. For example, counts of 0, 1, 2 followed by a shown ad return to 0.
                 * Both paths then download.
                 */
                public class ConfirmAdCallback implements AdShowListener {
                    @Override
                    public void onAdsShowed() {

                    }

                    @Override
                    public void onAdsShowFail(IKAdError error) {
                        // The download still happens when the interstitial fails, so an ad failure
                        // never blocks setting the wallpaper.
                        InterstitialHelper.reset();

                        int currentCount = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, currentCount + 1);
                        if (items != null) {
                            if (position < items.size()) {

                                firstDownloadUrl = items.get(position).getDownload1();
                                new FirstImageDownloadTask(itemView.getContext()).execute(firstDownloadUrl);

                                sendWallCount(position); // download count

                                secondDownloadUrl = items.get(position).getDownloa2();
                            }
                        }
                    }

                    @Override
                    public void onAdsDismiss() {
                        InterstitialHelper.reset();

                        // A shown and dismissed ad restarts the count from zero before the
                        // download begins.
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                        if (items != null) {
                            if (position < items.size()) {

                                firstDownloadUrl = items.get(position).getDownload1();
                                new FirstImageDownloadTask(itemView.getContext()).execute(firstDownloadUrl);

                                sendWallCount(position); // download count

                                secondDownloadUrl = items.get(position).getDownloa2();

                            }
                        }
                    }

                    @Override
                    public void onAdsShowTimeout() {

                    }
                }

                /**
                 * Same show/dismiss logic as DialogCountdownTimer, used with the 1500 ms
                 * interstitial wait.
                 */
                public class ConfirmCountdownTimer extends CountdownTimer {
                    public ConfirmCountdownTimer(long ms) {
                        super(ms);
                    }

                    @Override
                    public void onStart() {
                        Activity act = ((Activity) itemView.getContext());
                        if (act == null) {
                            act = getActivity(DoubleWallpaperAdapter.this);
                        }

                        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                            if (waitDialog != null) {
                                waitDialog.show();
                                return;
                            }
                        }
                        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                            waitDialog = new LoadingDialog(act);
                            waitDialog.show();

                        }
                    }

                    @Override
                    public void onFinish() {
                        Activity act = ((Activity) itemView.getContext());
                        if (act == null) {
                            act = getActivity(DoubleWallpaperAdapter.this);
                        }

                        if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                            if (waitDialog != null && waitDialog.isShowing()) {
                                waitDialog.dismiss();
                            }
                        }
                    }
                }
            }

            /**
             * Only logs the refusal and closes the dialog; nothing is downloaded.
             */
            public class ConfirmNoClickListener implements View.OnClickListener {
                private final AlertDialog dialog;

                public ConfirmNoClickListener(AlertDialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View v) {

                    MyApplication.getInstance().trackEvent("action_inapp", new Pair("action_type", "click"), new Pair("action_name", "DoubleWallpaper_No_Click"));

                    dialog.dismiss();
                }
            }
        }

        /**
         * Second half of the download chain. It is started only by FirstImageDownloadTask after
         * double1.png is saved, and it saves double2.png, then applies both files. It uses the raw
         * AsyncTask type, so parameters and results pass as Object and are copied to typed arrays.
         */
        public class SecondImageDownloadTask extends AsyncTask {
            public Context context;
            public PowerManager.WakeLock wakeLock;
            public HttpURLConnection connection;

            public SecondImageDownloadTask(Context context) {
                this.context = context;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // A partial wake lock, tagged with this class name, keeps the CPU running during
                // the download. It is released in handleResult.
                PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                wakeLock.acquire();
                binding.pieProgress.setVisibility(View.VISIBLE);
            }

            @SuppressLint("WrongThread")
            @Override
            public Object doInBackground(Object[] objArr) {
                return downloadFile(java.util.Arrays.copyOf(objArr, objArr.length, String[].class));
            }

            @Override
            public void onProgressUpdate(Object[] objArr) {
                updateProgress(java.util.Arrays.copyOf(objArr, objArr.length, Integer[].class));
            }

            @Override
            public void onPostExecute(Object obj) {
                handleResult((String) obj);
            }

            /**
             * Disconnecting here interrupts a blocked read so that the cancel check in the loop is
             * reached.
             */
            @Override
            public void onCancelled() {
                super.onCancelled();
                if (this.connection != null) {
                    this.connection.disconnect();
                }
            }

            /**
             * Returns "1" on success, the HTTP status text for a non-200 reply, the exception text
             * on failure, or null when cancelled. Because a cancelled AsyncTask calls onCancelled
             * instead of onPostExecute, that null never reaches handleResult.
             */
            public String downloadFile(String... strArr) {
                File directory = new File(WallpaperUtils.getWallpaperTempDir(itemView.getContext()));
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                InputStream input = null;
                OutputStream output = null;
                try {
                    // The connection is wrapped by Firebase Performance's instrument call so the
                    // request is measured, then cast back to HttpURLConnection.
                    connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(strArr[0]).openConnection());
                    connection.connect();

                    // Any status but 200, including redirects and 204, is treated as an error, and
                    // its text is shown to the user.
                    if (connection.getResponseCode() != 200) {
                        return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                    }
                    // getContentLength returns -1 when the length is unknown; progress is then not
                    // published, though the data is still saved.
                    int fileLength = connection.getContentLength();
                    input = connection.getInputStream();
                    output = new FileOutputStream(WallpaperUtils.getWallpaperTempDir(itemView.getContext()) + "double2.png");
                    byte data[] = new byte[1024 * 4];
                    long total = 0;
                    int count;
                    // Reads in 4 KiB chunks until end of stream; each chunk is written only after
                    // the cancel check, so a cancelled download leaves no partial file.
                    while ((count = input.read(data)) != -1) {
                        if (isCancelled()) {
                            input.close();
                            output.close();
                            new File(WallpaperUtils.getWallpaperTempDir(itemView.getContext()) + "double2.png").delete();
                            return null;
                        }
                        total += count;
                        // total is a long, so total * 100 cannot overflow for large files. For
                        // example, 2048 of 8192 bytes gives 25.
                        if (fileLength > 0) {
                            publishProgress((int) ((total * 100) / ((long) fileLength)));
                        }
                        output.write(data, 0, count);
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return e.toString();
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            /**
             * Maps this download's 0 to 100 percent onto 50 to 100 on the shared pie, with integer
             * division. For example, 40 becomes 20 + 50 = 70, and 99 becomes 49 + 50 = 99.
             */
            public void updateProgress(Integer... numArr) {
                super.onProgressUpdate(numArr);
                int i = numArr[0] / 2;
                binding.pieProgress.setProgress(i + 50);
            }

            /**
             * Runs on the main thread. On success both temp files are applied: double1.png from
             * the first task to the lock screen and double2.png to the home screen. Any other
             * result is appended to the error text in a long toast.
             */
            public void handleResult(String result) {
                wakeLock.release();
                binding.pieProgress.setVisibility(View.GONE);
                if (result.equals("1")) {
                    new WallpaperUtils().setLockWallpaper(itemView.getContext(), WallpaperUtils.getWallpaperTempDir(itemView.getContext()) + "double1.png");
                    new WallpaperUtils().setHomeWallpaper(itemView.getContext(), WallpaperUtils.getWallpaperTempDir(itemView.getContext()) + "double2.png");
                    Toast.makeText(context, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, context.getString(R.string.download_error) + result, Toast.LENGTH_LONG).show();
                }
            }
        }

        /**
         * First half of the download chain, started from every download path in the click
         * listeners with firstDownloadUrl. It saves double1.png and, on success, starts
         * SecondImageDownloadTask with secondDownloadUrl.
         */
        public class FirstImageDownloadTask extends AsyncTask {
            public Context context;
            public PowerManager.WakeLock wakeLock;
            public HttpURLConnection connection;
            public String filePath;

            public FirstImageDownloadTask(Context context) {
                this.context = context;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Acquires its own wake lock, released in handleResult before the second task
                // acquires its own.
                PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                wakeLock.acquire();
                binding.pieProgress.setVisibility(View.VISIBLE);
            }

            @SuppressLint("WrongThread")
            @Override
            public Object doInBackground(Object[] objArr) {
                return downloadFile(java.util.Arrays.copyOf(objArr, objArr.length, String[].class));
            }

            @Override
            public void onProgressUpdate(Object[] objArr) {
                updateProgress(java.util.Arrays.copyOf(objArr, objArr.length, Integer[].class));
            }

            @Override
            public void onPostExecute(Object obj) {
                handleResult((String) obj);
            }

            @Override
            public void onCancelled() {
                super.onCancelled();
                if (this.connection != null) this.connection.disconnect();
            }

            public String downloadFile(String... strArr) {
                // filePath is set inside the background call, so it is null until doInBackground
                // runs.
                filePath = WallpaperUtils.getWallpaperTempDir(itemView.getContext()) + "double1.png";

                File directory = new File(WallpaperUtils.getWallpaperTempDir(itemView.getContext()));
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File f = new File(filePath);
                // An old double1.png is removed first so a failed download cannot leave the
                // previous wallpaper's file to be applied later.
                if (f.exists()) {
                    f.delete();
                }

                InputStream input = null;
                OutputStream output = null;
                try {
                    // Same instrumented connection and non-200 rule as the second task; the
                    // existing comments below explain the status and cancel checks.
                    connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(strArr[0]).openConnection());
                    connection.connect();
                    // expect HTTP 200 OK, so we don't mistakenly save error report
                    // instead of the file
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                    }
                    // get the input stream
                    int fileLength = connection.getContentLength();
                    input = connection.getInputStream();
                    output = new FileOutputStream(filePath);
                    byte data[] = new byte[1024 * 4];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // allow canceling
                        if (isCancelled()) {
                            input.close();
                            output.close();
                            File file = new File(filePath);
                            file.delete();
                            return null;
                        }
                        total += count;
                        // publishing the progress...
                        if (fileLength > 0) // only if total length is known
                            publishProgress((int) (total * 100 / fileLength));

                        output.write(data, 0, count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return e.toString();
                } finally {
                    try {
                        if (output != null) output.close();
                        if (input != null) input.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (connection != null) connection.disconnect();
                }

                // Success is reported after the finally block has closed the streams, so the file
                // is complete when the second task starts.
                return "1";
            }

            /**
             * Maps this download's progress onto the first half of the pie, 0 to 49. For example,
             * 40 becomes 20 and 100 becomes 50, so the pie carries on from there in the second
             * task.
             */
            public void updateProgress(Integer... numArr) {
                super.onProgressUpdate(numArr);
                int i = numArr[0] / 2;
                binding.pieProgress.setProgress(i);
            }

            /**
             * Unlike the second task, this leaves pieProgress visible so the bar carries on
             * without hiding while the second file downloads.
             */
            public void handleResult(String str) {
                wakeLock.release();

                if (str.equals("1")) {
                    // secondDownloadUrl is read now, at the end of the first download, so whatever
                    // value the static field holds at this moment is downloaded.
                    new SecondImageDownloadTask(itemView.getContext()).execute(secondDownloadUrl);
                } else {
                    Toast.makeText(context, context.getString(R.string.download_error) + str, Toast.LENGTH_LONG).show();
                }
            }
        }
    }


}
