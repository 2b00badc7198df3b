/*
 * Shows the premium subscription screen. It picks one of three sets of weekly, monthly and yearly
 * product ids from a stored screen type. It fills a three-column plan grid either from a JSON list
 * cached in shared preferences or by querying prices through BillingHelper. Each price callback
 * goes to onProductDetailsLoaded, which collects one IapModel per product; once all have arrived,
 * saveProductList orders and caches them and showProductGrid binds them. The value under
 * purchasedKey is written false once a plan id is recorded and true when none is, and the purchase
 * button, the close and back paths and the sale dialog all read it that way. A successful purchase
 * records the product id, starts SplashActivity and exits the process.
 */
package livewallpaper.wallpapers.animewallpaper.InAppCode;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import ad.widget.show.BillingHelper;
import kotlin.Pair;
import ad.widget.show.PurchaseListener;
import ad.widget.show.ViewTypes;
import androidx.core.view.WindowCompat;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.RewardScreenActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.IapModel;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySubscriptionNewBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.BrandShoppingPremiumDialogBinding;

/**
 * Acts as the adapter's plan-selection listener, so SubscriptionAdapter reports taps on a plan
 * cell through onPlanSelected.
 */
public class SubscriptionActivity extends AppCompatActivity implements SubscriptionAdapter.OnPlanSelectedListener {
    /**
     * Set in onCreate; every method that touches views relies on onCreate having run first.
     */
    public ActivitySubscriptionNewBinding binding;
    /**
     * Product ids for screen type 1. Types 2 and 3 use the matching S2 and S3 ids, and any other
     * type falls back to these S1 ids.
     */
    public String weeklyProductS1 = "weekly_premium_wallpaper_s1";
    public String monthlyProductS1 = "monthly_premium_wallpaper_s1";
    public String yearlyProductS1 =  "yearly_premium_wallpaper_s1";
    public String weeklyProductS2 = "weekly_premium_wallpaper_s2";
    public String monthlyProductS2 = "monthly_premium_wallpaper_s2";
    public String yearlyProductS2 =  "yearly_premium_wallpaper_s2";
    public String weeklyProductS3 = "weekly_premium_wallpaper_s3";
    public String monthlyProductS3 = "monthly_premium_wallpaper_s3";
    public String yearlyProductS3 =  "yearly_premium_wallpaper_s3";
    /**
     * Raw lists filled in parallel in onCreate: the id at index i is queried with the percentage
     * at the same index, so both must keep the same length and order. They are untyped, so
     * queryProductDetails casts each entry back to String and int.
     */
    public  ArrayList productIds = new ArrayList();
    public  ArrayList productPercentages = new ArrayList();
    /**
     * Plan models bound to the grid. They come from the cache in one step, or one per price
     * callback and are then reordered by saveProductList.
     */
    public ArrayList<IapModel> iapModels = new ArrayList<>();
    /**
     * Read from preferences in onCreate. It selects both the product-id set and the cache key
     * type1IAP, type2IAP or type3IAP.
     */
    public int subscriptionType = 1;
    /**
     * Caller tag from the ISFROM extra. It stays "Main" when the extra is absent, which routes
     * close and back straight to MainActivity.
     */
    public String origin = "Main";
    /**
     * Sent with each product id to the price query and halved into the shown sale percentage, so
     * 200 becomes "100".
     */
    public int weeklyPercent = 200;
    public int monthlyPercent = 200;
    public int yearlyPercent = 200;
    /**
     * Static, so it is shared by all instances; it is true from the end of onCreate until
     * onDestroy.
     */
    public static boolean isActivityAlive;
    /**
     * Written by onPlanSelected and read by purchaseSelectedProduct; it stays empty until the
     * adapter reports a selection.
     */
    public String selectedProductId = "";
    /**
     * Cleared by loadProducts when billing is unsupported; checkBillingUnavailable then stops each
     * purchase attempt with a toast.
     */
    public boolean billingAvailable = true;
    /**
     * Null until showPremiumDialog creates it; the dialog's close icon reads it back through
     * getPremiumDialog.
     */
    public Dialog premiumDialog = null;
    /**
     * Enabled from construction, so it consumes every back press and the default finish never
     * runs. Its routing is the same as onCloseClicked, minus the splash click event.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            int sessionCount = SharedPreferenceManager.getInt2(SubscriptionActivity.this,  SharedPreferenceManager.sessionCountKey);
            boolean isAlreadyDialogShown = SharedPreferenceManager.getBoolean2(SubscriptionActivity.this,  SharedPreferenceManager.iapDialogShownKey);
            boolean isPurchased = SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey);
            // The sale dialog opens only when the saleDialogKey string is "1", this is exactly the
            // third session, the dialog has not been shown before, and purchasedKey holds true,
            // which onCreate stores when no plan id is recorded. Any other combination leaves the
            // screen.
            if (SharedPreferenceManager.getString2(SubscriptionActivity.this,  SharedPreferenceManager.saleDialogKey).equals("1") && sessionCount == 3 && !isAlreadyDialogShown && isPurchased) {
                showPremiumDialogFrom(SubscriptionActivity.this, SubscriptionActivity.this);
            }
            else {
                // Coming from the intro, a stored order of "2" sends the user to the reward
                // screen. Any other order, and every other origin, goes to MainActivity.
                if(origin != null && origin.equals("Intro")){
                    if (SharedPreferenceManager.getString2(MyApplication.getInstance(),  SharedPreferenceManager.iapRewardScreenOrderKey).equals("2")) {
                        startActivity(new Intent(SubscriptionActivity.this, RewardScreenActivity.class));
                        finish();
                    }
                    else {
                        startActivity(new Intent(SubscriptionActivity.this, MainActivity.class));
                        finish();
                    }
                }
                else {
                    startActivity(new Intent(SubscriptionActivity.this, MainActivity.class));
                    finish();
                }
            }
            // Logged on every back press, whether the dialog opened or the screen was left.
            MyApplication.getInstance().trackEvent("action_inapp",
                    new Pair<>("action_type", "click"),
                    new Pair<>("action_name", "Sytem_BackButton_Click"));
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars. Together with the layout flags, the cleared
        // translucent flag and the transparent status bar below, the header image runs up to the
        // top edge.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        binding = ActivitySubscriptionNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings while the stored
        // setting is on.
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewTypes.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        // The extra sets origin. Only a "Splash" value logs the splash view event, and an extra
        // with any other value logs no view event. An intent without the extra logs the generic
        // view event.
        if (intent != null && intent.hasExtra("ISFROM")) {
            origin = intent.getStringExtra("ISFROM");
            if (origin != null && origin.equals("Splash")){
                MyApplication.getInstance().trackEvent("screen_active",
                        new Pair<>("action_type", "screen"),
                        new Pair<>("action_name", "IAPSplashScr_View"));
            }

        }
        else {
            MyApplication.getInstance().trackEvent("screen_active",
                    new Pair<>("action_type", "screen"),
                    new Pair<>("action_name", "IAPScr_View"));
        }
        // Glide loads the header artwork from the asset base URL and ties the request to this
        // activity's lifecycle.
        com.bumptech.glide.Glide.with(SubscriptionActivity.this).load(ViewTypes.assetBaseUrl+"img_iap_bg.webp").into(binding.header);
        // The stored screen type must be a numeric string, since parseInt throws
        // NumberFormatException on anything else. Values outside 1 to 3 take the S1 products.
        subscriptionType = Integer.parseInt(SharedPreferenceManager.getString2(SubscriptionActivity.this,  SharedPreferenceManager.iapScreenTypeKey));
        binding.backImage1.setOnClickListener(v ->  onCloseClicked(v));
        // Reset before filling, so productIds.size() is the exact count that
        // onProductDetailsLoaded waits for.
        productPercentages.clear();
        productIds.clear();
        iapModels.clear();
        // Every branch adds weekly, monthly and yearly in that order, each paired with its
        // percentage at the same index.
        if(subscriptionType == 1){
            productIds.add(weeklyProductS1);
            productIds.add(monthlyProductS1);
            productIds.add(yearlyProductS1);
            productPercentages.add(weeklyPercent);
            productPercentages.add(monthlyPercent);
            productPercentages.add(yearlyPercent);
        }
        else if (subscriptionType == 2){
            productIds.add(weeklyProductS2);
            productIds.add(monthlyProductS2);
            productIds.add(yearlyProductS2);
            productPercentages.add(weeklyPercent);
            productPercentages.add(monthlyPercent);
            productPercentages.add(yearlyPercent);
        }
        else if (subscriptionType == 3){
            productIds.add(weeklyProductS3);
            productIds.add(monthlyProductS3);
            productIds.add(yearlyProductS3);
            productPercentages.add(weeklyPercent);
            productPercentages.add(monthlyPercent);
            productPercentages.add(yearlyPercent);
        }
        else {
            // An unknown type, for example 0 or 4, reuses the S1 ids, matching the type1IAP cache
            // key chosen in saveProductList.
            productIds.add(weeklyProductS1);
            productIds.add(monthlyProductS1);
            productIds.add(yearlyProductS1);
            productPercentages.add(weeklyPercent);
            productPercentages.add(monthlyPercent);
            productPercentages.add(yearlyPercent);
        }
        // Runs before the plan check below. With a cache present, the grid is already built when
        // the subscribed views are switched in.
        loadProducts();
        setupPurchaseButton();
        isActivityAlive = true;

        // An active plan hides the plan picker; otherwise the stored purchase state is reset
        if(SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.inappIdKey).contains("weekly")) {
            // false marks a recorded plan. The purchase button, the sale dialog and its action
            // button act only while this is true.
            SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
            SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey, "weekly");
            binding.bottomText.setText(R.string.subscribed_weekly);
            // Subscribed state: relativeMainLogo appears, and viewButton, backImage,
            // txtRestorePurchase and tvTryFree are hidden. The same set is repeated in every plan
            // branch.
            binding.relativeMainLogo.setVisibility(VISIBLE);
            binding.viewButton.setVisibility(GONE);
            binding.backImage.setVisibility(GONE);
            binding.txtRestorePurchase.setVisibility(GONE);
            binding.tvTryFree.setVisibility(GONE);
        } else if(SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.inappIdKey).contains("monthly")){
            SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
            SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,"monthly");
            binding.bottomText.setText(getString(R.string.subscribed_monthly));
            binding.backImage.setVisibility(GONE);
            binding.relativeMainLogo.setVisibility(VISIBLE);
            binding.viewButton.setVisibility(GONE);
            binding.txtRestorePurchase.setVisibility(GONE);
            binding.tvTryFree.setVisibility(GONE);
        } else if(SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.inappIdKey).contains("yearly")){
            SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
            SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,"yearly");
            binding.bottomText.setText(R.string.subscribed_yearly);
            binding.backImage.setVisibility(GONE);
            binding.relativeMainLogo.setVisibility(VISIBLE);
            binding.viewButton.setVisibility(GONE);
            binding.txtRestorePurchase.setVisibility(GONE);
            binding.tvTryFree.setVisibility(GONE);
        }  else if(SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.inappIdKey).contains("life_time")){
            SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
            SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,"life_time");
            binding.bottomText.setText(R.string.subscribed_lifetime);
            binding.backImage.setVisibility(GONE);
            binding.relativeMainLogo.setVisibility(VISIBLE);
            binding.viewButton.setVisibility(GONE);
            binding.txtRestorePurchase.setVisibility(GONE);
            binding.tvTryFree.setVisibility(GONE);
        }
        else {
            // No plan recorded: the flag becomes true so purchases are allowed, and the id and
            // on-flag are reset to "1" and "0".
            SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, true);
            SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,"1");
            SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappOnKey,"0");
        }

    }

    /**
     * Starts billing and fills the plan grid. It prefers the cached JSON for the current screen
     * type and otherwise queries live prices after a delay.
     */
    private void loadProducts() {
        // An unsupported device still goes on to initBilling. Only billingAvailable is cleared, so
        // later purchase attempts stop with the toast.
        if (!BillingHelper.isBillingSupported(this)) {
            Toast.makeText(this, R.string.billing_unavailable, Toast.LENGTH_SHORT).show();
            billingAvailable = false;
        }
        // Called on every load, and again each time the sale dialog is built.
        BillingHelper.INSTANCE.initBilling(SubscriptionActivity.this);

        // Cached plan lists are reused; "1" marks an empty cache
        if(subscriptionType == 1 && !SharedPreferenceManager.getString2(SubscriptionActivity.this, "type1IAP").equals("1")){
            Gson gson = new Gson();
            ArrayList<IapModel> iapModelArrayList;
            Type type = new TypeToken<ArrayList<IapModel>>() {}.getType();
            iapModelArrayList  = gson.fromJson(SharedPreferenceManager.getString2(SubscriptionActivity.this, "type1IAP"), type);
            iapModels.clear();
            iapModels.addAll(iapModelArrayList);
            showProductGrid();
        } else if(subscriptionType == 2 && !SharedPreferenceManager.getString2(SubscriptionActivity.this, "type2IAP").equals("1")){
            Gson gson = new Gson();
            ArrayList<IapModel> iapModelArrayList;
            Type type = new TypeToken<ArrayList<IapModel>>() {}.getType();
            iapModelArrayList  = gson.fromJson(SharedPreferenceManager.getString2(SubscriptionActivity.this, "type2IAP"), type);
            iapModels.clear();
            iapModels.addAll(iapModelArrayList);
            showProductGrid();
        } else if(subscriptionType == 3 && !SharedPreferenceManager.getString2(SubscriptionActivity.this, "type3IAP").equals("1")){
            Gson gson = new Gson();
            ArrayList<IapModel> iapModelArrayList;
            Type type = new TypeToken<ArrayList<IapModel>>() {}.getType();
            iapModelArrayList  = gson.fromJson(SharedPreferenceManager.getString2(SubscriptionActivity.this, "type3IAP"), type);
            iapModels.clear();
            iapModels.addAll(iapModelArrayList);
            showProductGrid();
        }
        else {
            // With no cache, the query runs one second after initBilling. It starts only if the
            // connection is up by then. Otherwise nothing here retries, and the progress view
            // stays visible because showProductGrid is never reached.
            new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (BillingHelper.INSTANCE.isConnected()) {
                            queryProductDetails();
                        }
                    }
                }, 1000);
        }
    }

    /**
     * Fires one asynchronous price query per product id, passing the percentage at the same index.
     * Callbacks append models in whatever order BillingHelper delivers them, and saveProductList
     * later normalizes that order.
     */
    public final void queryProductDetails() {
        for (int i = 0; i < productIds.size(); i++) {
            String productId = (String) productIds.get(i);
            int indexVal = (int) productPercentages.get(i);
            // productId and indexVal are locals of each loop pass, so every callback reports the
            // id and value it was queried with.
            BillingHelper.queryProductByIndex(productId, indexVal, (mainPrice, salePrice) -> {
                onProductDetailsLoaded(productId, indexVal, mainPrice, salePrice);
            });
        }
    }

    /**
     * Returns true, after a toast, when loadProducts found billing unsupported; callers stop on
     * true.
     */
    public final boolean checkBillingUnavailable() {
        if (!billingAvailable) {
            Toast.makeText(SubscriptionActivity.this, R.string.billing_unavailable, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Wires the main button: it buys the selected plan while no plan is recorded, and otherwise
     * only redisplays the current plan.
     */
    public final void setupPurchaseButton() {
        binding.btnCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, since loadProducts starts the connection without waiting
                // for it.
                if (!BillingHelper.INSTANCE.isConnected()) {
                    Toast.makeText(SubscriptionActivity.this, R.string.billing_not_connected, Toast.LENGTH_SHORT).show();
                    return;
                }
                // true means no plan is recorded (see onCreate), so the selected product is bought
                // through purchaseFromSplash.
                if(SharedPreferenceManager.getBoolean2(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey)){
                   purchaseFromSplash(SubscriptionActivity.this);
                }
                else if(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey).contains("weekly")){
                    binding.bottomText.setText(R.string.subscribed_weekly);
                    binding.relativeMainLogo.setVisibility(VISIBLE);
                    binding.viewButton.setVisibility(GONE);
                    binding.backImage.setVisibility(GONE);
                    binding.txtRestorePurchase.setVisibility(GONE);
                    binding.tvTryFree.setVisibility(GONE);
                    Toast.makeText(SubscriptionActivity.this, R.string.subscribed_weekly , Toast.LENGTH_SHORT).show();
                } else if(SharedPreferenceManager.getString2(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey).contains("monthly")){
                    binding.bottomText.setText(R.string.subscribed_monthly);
                    binding.backImage.setVisibility(GONE);
                    binding.relativeMainLogo.setVisibility(VISIBLE);
                    binding.viewButton.setVisibility(GONE);
                    binding.txtRestorePurchase.setVisibility(GONE);
                    binding.tvTryFree.setVisibility(GONE);
                    Toast.makeText(SubscriptionActivity.this, R.string.subscribed_monthly , Toast.LENGTH_SHORT).show();
                } else if (SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.inappIdKey).contains("yearly")) {
                    binding.bottomText.setText(R.string.subscribed_yearly);
                    binding.backImage.setVisibility(GONE);
                    binding.relativeMainLogo.setVisibility(VISIBLE);
                    binding.viewButton.setVisibility(GONE);
                    binding.txtRestorePurchase.setVisibility(GONE);
                    binding.tvTryFree.setVisibility(GONE);
                    Toast.makeText(SubscriptionActivity.this, R.string.subscribed_yearly , Toast.LENGTH_SHORT).show();
                }  else if (SharedPreferenceManager.getString2(MyApplication.getInstance(),SharedPreferenceManager.inappIdKey).contains("life_time")) {
                    binding.bottomText.setText(R.string.subscribed_lifetime);
                    binding.backImage.setVisibility(GONE);
                    binding.relativeMainLogo.setVisibility(VISIBLE);
                    binding.viewButton.setVisibility(GONE);
                    binding.txtRestorePurchase.setVisibility(GONE);
                    binding.tvTryFree.setVisibility(GONE);
                    Toast.makeText(SubscriptionActivity.this, R.string.subscribed_lifetime , Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds one model per price callback. The sale percentage is the passed value halved with
     * integer division, so 200 gives "100". Each model starts unchosen.
     */
    public final void onProductDetailsLoaded(String productId, int indexVal, String mainPrice, String salePrice) {
        IapModel iapModel = new IapModel();
        iapModel.setProductId(productId);
        iapModel.setPrice(mainPrice);
        iapModel.setSalePrice(salePrice);
        // Integer division truncates, so an odd value such as 15 would show "7".
        iapModel.setSalepercentage(String.valueOf(indexVal / 2));
        iapModel.setChoose(false);
        iapModels.add(iapModel);

        // Waits until one model per requested id has arrived (three here). It then marks every
        // model whose id contains "yearly" as chosen and saves. Earlier callbacks only append.
        if (iapModels.size() == productIds.size()) {
            for(int i=0; i<iapModels.size(); i++){
                if(iapModels.get(i).getProductId().contains("yearly")) {
                    iapModels.get(i).setChoose(true);
                }
                else {
                    iapModels.get(i).setChoose(false);
                }
            }
            saveProductList();
        }
    }

    /**
     * Handles the close icon. When opened from the splash screen it logs the splash X click, then
     * makes the same sale-dialog-or-leave decision as the back callback.
     */
    public final void onCloseClicked(View view) {
        if(origin != null && origin.equals("Splash")){
            MyApplication.getInstance().trackEvent("action_inapp",
                    new Pair<>("action_type", "click"),
                    new Pair<>("action_name", "IAPSplashScr_X_Click"));
        }

        int sessionCount = SharedPreferenceManager.getInt2(SubscriptionActivity.this,  SharedPreferenceManager.sessionCountKey);
        boolean isAlreadyDialogShown = SharedPreferenceManager.getBoolean2(SubscriptionActivity.this,  SharedPreferenceManager.iapDialogShownKey);
        boolean isPurchased = SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey);
        // Same four conditions as the back press: sale flag "1", third session, dialog not yet
        // shown, and no plan recorded.
        if (SharedPreferenceManager.getString2(SubscriptionActivity.this,  SharedPreferenceManager.saleDialogKey).equals("1") && sessionCount == 3 && !isAlreadyDialogShown && isPurchased) {
            showPremiumDialogFrom(SubscriptionActivity.this, SubscriptionActivity.this);
        }
        else {
            if(origin != null && origin.equals("Intro")){
                if (SharedPreferenceManager.getString2(MyApplication.getInstance(),  SharedPreferenceManager.iapRewardScreenOrderKey).equals("2")) {
                    startActivity(new Intent(SubscriptionActivity.this, RewardScreenActivity.class));
                    finish();
                }
                else {
                    startActivity(new Intent(SubscriptionActivity.this, MainActivity.class));
                    finish();
                }
            }
            else {
                startActivity(new Intent(SubscriptionActivity.this, MainActivity.class));
                finish();
            }


        }
    }

    /**
     * Reorders models to weekly, monthly, yearly by taking, for each prefix, the first model whose
     * id contains it. Models matching no prefix, and later ones matching an already used prefix,
     * are dropped. For example, a loaded order of yearly, weekly, monthly becomes weekly, monthly,
     * yearly.
     */
    public final void saveProductList() {
        List<String> sortedList = Arrays.asList("weekly", "monthly", "yearly");
        ArrayList<IapModel> groupedIAPModel = new ArrayList<>();

        for (String prefix : sortedList) {
            for (IapModel iap : iapModels) {
                if (iap.getProductId().contains(prefix)) {
                    groupedIAPModel.add(iap);
                    break;
                }
            }
        }
        // The ordered list replaces iapModels before serializing, so the cache and the grid share
        // one order.
        iapModels.clear();
        iapModels.addAll(groupedIAPModel);
        Gson gson = new Gson();
        String json = gson.toJson(iapModels);
        // The cache key follows the screen type, and types outside 1 to 3 write type1IAP.
        // loadProducts reads this same key on the next visit and skips the billing query.
        if(subscriptionType == 1){
            SharedPreferenceManager.saveString(SubscriptionActivity.this, "type1IAP", json);
        } else if( subscriptionType == 2){
            SharedPreferenceManager.saveString(SubscriptionActivity.this, "type2IAP", json);
        }
        else if( subscriptionType == 3){
            SharedPreferenceManager.saveString(SubscriptionActivity.this, "type3IAP", json);
        }
        else {
            SharedPreferenceManager.saveString(SubscriptionActivity.this, "type1IAP", json);
        }
        showProductGrid();
    }

    /**
     * Binds the current iapModels to a three-column grid and hides the progress view. A new
     * adapter is created on every call.
     */
    public final void showProductGrid() {
        binding.rcvPlan.setLayoutManager(new GridLayoutManager(this, 3));
        binding.progress.setVisibility(View.GONE);
        // This activity is passed as the listener, so taps come back to onPlanSelected.
        SubscriptionAdapter adapter = new SubscriptionAdapter(SubscriptionActivity.this, iapModels, this);
        binding.rcvPlan.setAdapter(adapter);
    }

    /**
     * Stores the tapped plan's id for purchaseSelectedProduct and rewrites the terms and action
     * texts. Lifetime ids get fixed lifetime strings. Other ids start with a duration and price: a
     * monthly model priced "$4.99" gives "1 month for $4.99." followed by the two terms strings.
     */
    @Override
    public void onPlanSelected(IapModel iapModel, int position) {
        selectedProductId = iapModel.getProductId();
        if(iapModel.getProductId().contains("life_time")){
            binding.tvTryFree.setText("");
            binding.txtRestorePurchase.setText(R.string.lifetime_plan_info);
            binding.bottomText.setText(getString(R.string.lifetime_plan_action));
        }
        else {
            String planDuration;
            if (iapModel.getProductId().contains("weekly")) {
                planDuration = "1 week" + " for " + iapModel.getPrice() + ".";
            } else if (iapModel.getProductId().contains("monthly")) {
                planDuration = "1 month" + " for " + iapModel.getPrice() + ".";
            } else if (iapModel.getProductId().contains("yearly")) {
                planDuration = "1 year" + " for " + iapModel.getPrice() + ".";
            } else {
                // An id matching no duration leaves only the terms strings.
                planDuration = "";
            }
            binding.tvTryFree.setText(planDuration + getString(R.string.subscription_terms) + getString(R.string.subscription_terms_suffix));
            binding.txtRestorePurchase.setText(getString(R.string.subscription_plan_info));
            binding.bottomText.setText(R.string.subscription_plan_action);
        }
    }
    /**
     * Buys the plan in selectedProductId. Lifetime ids go through BillingHelper.purchase and all
     * others through BillingHelper.subscribe, each after a click event and the availability check.
     */
    public final void purchaseSelectedProduct() {
        if(selectedProductId.contains("life_time")){
            MyApplication.getInstance().trackEvent("action_inapp",
                    new Pair<>("action_type", "click"),
                    new Pair<>("action_name", "IAPSplashScr_Forever_Click"));
            // The click event is logged before this check, so it is recorded even when billing is
            // unsupported.
            if (checkBillingUnavailable()) return;
            BillingHelper.purchase(this, selectedProductId, new PurchaseListener() {
                @Override
                public void onBillingSuccess(String productId) {
                    // Success stores false and the purchased id, shows a toast and starts
                    // SplashActivity. It then finishes this task's activities with finishAffinity
                    // and ends the process with System.exit(0).
                    SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
                    SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,productId);
                    Toast.makeText(SubscriptionActivity.this, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SubscriptionActivity.this, SplashActivity.class));
                    finish();
                    finishAffinity();
                    System.exit(0);
                }

                @Override
                public void onBillingError(String errorMessage, IKBillingError billingError) {
                    // A failed purchase sets the flag back to true, so buying stays possible.
                    SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, true);
                }

                @Override
                public void onBillingMessage(String message) {
                    // Messages from billing are passed straight through as a short toast.
                    Toast.makeText(SubscriptionActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            // Only ids containing weekly, monthly or yearly log a click event; any other id goes
            // to subscribe without one.
            if (selectedProductId.contains("weekly")) {
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPSplashScr_Weekly_Click"));
            } else if (selectedProductId.contains("monthly")) {
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPSplashScr_Mothly_Click"));
            } else if (selectedProductId.contains("yearly")) {
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPSplashScr_Yearly_Click"));
            }
            if (checkBillingUnavailable()) return;
            BillingHelper.subscribe(this, selectedProductId, new PurchaseListener() {
                @Override
                public void onBillingSuccess(String productId) {
                    // Same success handling as the lifetime branch: false, the purchased id, then
                    // a restart from SplashActivity and process exit.
                    SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
                    SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,productId);
                    Toast.makeText(SubscriptionActivity.this, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SubscriptionActivity.this, SplashActivity.class));
                    finish();
                    finishAffinity();
                    System.exit(0);
                }
                @Override
                public void onBillingError(String errorMessage, IKBillingError billingError) {
                    // A failed subscription also sets the flag back to true.
                    SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, true);
                }

                @Override
                public void onBillingMessage(String message) {
                    Toast.makeText(SubscriptionActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Builds and shows the one-time sale dialog. The string under iapDialogKey chooses the offer:
     * "0" weekly, "1" monthly, "2" yearly, each with its own title and subtitle, and "3" the
     * lifetime id. For "3" and unknown values the title and body keep the layout's own text.
     */
    public final void showPremiumDialog(Activity activity) {
        // Falls back to the weekly offer when the plan type is not recognised
        String productIdToBuy = "weekly_premium_wallpaper_s4";
        BrandShoppingPremiumDialogBinding dialogBinding;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogBinding = BrandShoppingPremiumDialogBinding.inflate(inflater);
        final String planType = SharedPreferenceManager.getString2(SubscriptionActivity.this,  SharedPreferenceManager.iapDialogKey);
        // Not cancelable, so back presses and outside taps do not close it; only the close icon
        // leaves.
        premiumDialog = new Dialog(activity);
        premiumDialog.setCancelable(false);
        premiumDialog.setContentView(dialogBinding.getRoot());
        Window window = premiumDialog.getWindow();
        if (window != null) {
            // Width is 90% of the display width, for example 972 px on a 1080 px display; height
            // wraps the content. The transparent window background shows only the layout's own
            // drawing.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (planType.equals("0")) {
            productIdToBuy = "weekly_premium_wallpaper_s4";
            dialogBinding.titleText.setText(R.string.weekly_offer_title);
            dialogBinding.bodyText1.setText(R.string.weekly_offer_subtitle);
            dialogBinding.bodyText2.setText(R.string.offer_description);
        }else if (planType.equals("1")) {
            productIdToBuy = "monthly_premium_wallpaper_s4";
            dialogBinding.titleText.setText(R.string.monthly_offer_title);
            dialogBinding.bodyText1.setText(R.string.monthly_offer_subtitle);
            dialogBinding.bodyText2.setText(R.string.offer_description);
        }else if (planType.equals("2")) {
            productIdToBuy = "yearly_premium_wallpaper_s4";
            dialogBinding.titleText.setText(R.string.yearly_offer_title);
            dialogBinding.bodyText1.setText(R.string.yearly_offer_subtitle);
            dialogBinding.bodyText2.setText(R.string.offer_description);
        } else if (planType.equals("3")) {
            productIdToBuy = "life_time_remove_ads_01";
        }
        BillingHelper billingManager = BillingHelper.INSTANCE;
        // Billing is initialized again, and prices are requested only if the connection is already
        // up. Otherwise the price views keep their layout text.
        billingManager.initBilling(SubscriptionActivity.this);
        if (BillingHelper.INSTANCE.isConnected()) {

            // The lifetime id looks up its price through purchaseProduct and the subscriptions
            // through queryProductByIndex, both with 100. The callback fills the current price and
            // the struck-through old price.
            if (planType.equals("3")){
                BillingHelper.purchaseProduct(productIdToBuy, 100, (mainPrice, salePrice) -> {
                    dialogBinding.priceText.setText(mainPrice);
                    dialogBinding.oldPriceText.setText(salePrice);
                });
            }
            else {
                BillingHelper.queryProductByIndex( productIdToBuy, 100, (mainPrice, salePrice) -> {
                    dialogBinding.priceText.setText(mainPrice);
                    dialogBinding.oldPriceText.setText(salePrice);
                });
            }
        }
        // Strikes through the old price text.
        dialogBinding.oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Copied into an effectively final local so the click listener below can capture it.
        String finalProductIdToBuy = productIdToBuy;
        dialogBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPdialog_2ndSplash_Click"));
                // Acts only while no plan is recorded. With a plan on file, a tap just logs the
                // click event.
                if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey)) {
                    // Lifetime is a one-time purchase and the other types are subscriptions. Both
                    // handle success and failure like purchaseSelectedProduct but ignore billing
                    // messages.
                    if (planType.equals("3")){
                        BillingHelper.purchase(SubscriptionActivity.this, finalProductIdToBuy, new PurchaseListener() {
                            @Override
                            public void onBillingSuccess(String productId) {
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
                                SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,productId);
                                Toast.makeText(SubscriptionActivity.this, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(SubscriptionActivity.this, SplashActivity.class));
                                finish();
                                finishAffinity();
                                System.exit(0);
                            }
                            @Override
                            public void onBillingError(String errorMessage, IKBillingError billingError) {
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, true);
                            }

                            @Override
                            public void onBillingMessage(String message) {
                            }
                        });
                    }
                    else {
                        BillingHelper.subscribe(SubscriptionActivity.this, finalProductIdToBuy, new PurchaseListener() {
                            @Override
                            public void onBillingSuccess(String productId) {
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, false);
                                SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey,productId);
                                Toast.makeText(SubscriptionActivity.this, R.string.purchase_success, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(SubscriptionActivity.this, SplashActivity.class));
                                finish();
                                finishAffinity();
                                System.exit(0);
                            }
                            @Override
                            public void onBillingError(String errorMessage, IKBillingError billingError) {
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(),SharedPreferenceManager.purchasedKey, true);
                            }
                            @Override
                            public void onBillingMessage(String message) {
                            }
                        });
                    }
                }
            }
        });
        // Logs the close event, opens MainActivity and finishes. It then dismisses the dialog only
        // if the passed activity is neither finishing nor destroyed.
        dialogBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp",
                        new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPdialog_2ndSplash_X_Click"));
                Intent intent = new Intent(SubscriptionActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if (getPremiumDialog(SubscriptionActivity.this) != null && getPremiumDialog(SubscriptionActivity.this).isShowing()) {
                        getPremiumDialog(SubscriptionActivity.this).dismiss();
                    }
                }
            }
        });
        // Shown only on a live activity. Saving iapDialogShownKey as true here is what keeps the
        // sale dialog to a single appearance, since the back and close paths both check it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (premiumDialog != null) {
                SharedPreferenceManager.saveBoolean(SubscriptionActivity.this,  SharedPreferenceManager.iapDialogShownKey, true);
                MyApplication.getInstance().trackEvent("screen_active",
                        new Pair<>("action_type", "layout"),
                        new Pair<>("action_name", "IAPdialog_2ndSplash_View"));
                premiumDialog.show();
            }
        }
    }

    /**
     * Returns the given instance's dialog field, which is null before showPremiumDialog has run.
     */
    public static Dialog getPremiumDialog(SubscriptionActivity activity) {
        return activity.premiumDialog;
    }

    /**
     * Forwards to purchaseSelectedProduct on the given instance; the purchase button calls it.
     */
    public static void purchaseFromSplash(SubscriptionActivity activity) {
        activity.purchaseSelectedProduct();
    }

    /**
     * Forwards to queryProductDetails on the given instance.
     */
    public static void fetchProductPrices(SubscriptionActivity activity) {
        activity.queryProductDetails();
    }

    /**
     * Runs showPremiumDialog on context, with activity hosting the dialog and deciding whether it
     * is shown.
     */
    public static void showPremiumDialogFrom(SubscriptionActivity context, Activity activity) {
        context.showPremiumDialog(activity);
    }

    @Override
    public void onDestroy() {
        // Drops BillingHelper's listener and clears the static flag before the base teardown.
        BillingHelper.clearListener();
        isActivityAlive = false;
        super.onDestroy();
    }
}
