/*
 * Binds the subscription layout R.layout.u: a RelativeLayout root and seventeen required children,
 * held in final public fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each child by id in the constructor's order and stops at the first one missing,
 * throwing with that view's resource name. Callers get a fully populated binding or an exception,
 * never a partly filled one. Nothing beyond the view references is stored.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.UtilCode.LightingAnimationView;

public final class ActivitySubscriptionNewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backImage1;

    @NonNull
    public final RelativeLayout bg;

    /**
     * LightingAnimationView is the app's own class from its UtilCode package. The view at R.id.l0
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LightingAnimationView bgAnimView;

    /**
     * bottomText, buyText, tvTryFree and txtRestorePurchase are typed AppCompatTextView. At run
     * time the views at their ids must be AppCompatTextView instances, or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView bottomText;

    @NonNull
    public final LinearLayout btnCon;

    @NonNull
    public final AppCompatTextView buyText;

    @NonNull
    public final ImageView header;

    @NonNull
    public final ProgressBar progress;

    /**
     * Only the view itself is bound here; its adapter and layout manager must be set by whoever
     * uses the binding.
     */
    @NonNull
    public final RecyclerView rcvPlan;

    @NonNull
    public final RelativeLayout relativeMainLogo;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final AppCompatTextView tvTryFree;

    @NonNull
    public final AppCompatTextView txtRestorePurchase;

    @NonNull
    public final LinearLayout viewButton;

    /**
     * Parameters follow both the field order and bind's lookup order. Several neighbours share a
     * type (backImage and backImage1, tvPrivacyPolicy and tvTerms, tvTryFree and
     * txtRestorePurchase), so a misordered call still compiles.
     */
    public ActivitySubscriptionNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backImage, @NonNull ImageView backImage1,
            @NonNull RelativeLayout bg, @NonNull LightingAnimationView bgAnimView,
            @NonNull AppCompatTextView bottomText, @NonNull LinearLayout btnCon,
            @NonNull AppCompatTextView buyText, @NonNull ImageView header,
            @NonNull ProgressBar progress, @NonNull RecyclerView rcvPlan,
            @NonNull RelativeLayout relativeMainLogo,
            @NonNull NestedScrollView scrollContainer, @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvTerms, @NonNull AppCompatTextView tvTryFree,
            @NonNull AppCompatTextView txtRestorePurchase,
            @NonNull LinearLayout viewButton) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backImage1 = backImage1;
        this.bg = bg;
        this.bgAnimView = bgAnimView;
        this.bottomText = bottomText;
        this.btnCon = btnCon;
        this.buyText = buyText;
        this.header = header;
        this.progress = progress;
        this.rcvPlan = rcvPlan;
        this.relativeMainLogo = relativeMainLogo;
        this.scrollContainer = scrollContainer;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTerms = tvTerms;
        this.tvTryFree = tvTryFree;
        this.txtRestorePurchase = txtRestorePurchase;
        this.viewButton = viewButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose so that root is the layout's own root view, not the parent.
        // Attaching is done by hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, and id is updated before each one. If only R.id.C4
            // were absent, the first eight lookups succeed, id holds R.id.C4 when the block is
            // left, and the remaining eight are never attempted.
            id = R.id.z;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.A;
            ImageView backImage1 = ViewBindings.findChildViewById(rootView, id);
            if (backImage1 == null) {
                break missingId;
            }

            id = R.id.k0;
            RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.l0;
            LightingAnimationView bgAnimView = ViewBindings.findChildViewById(rootView, id);
            if (bgAnimView == null) {
                break missingId;
            }

            id = R.id.w0;
            AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.x0;
            LinearLayout btnCon = ViewBindings.findChildViewById(rootView, id);
            if (btnCon == null) {
                break missingId;
            }

            id = R.id.c1;
            AppCompatTextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.F2;
            ImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.C4;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.K4;
            RecyclerView rcvPlan = ViewBindings.findChildViewById(rootView, id);
            if (rcvPlan == null) {
                break missingId;
            }

            id = R.id.L4;
            RelativeLayout relativeMainLogo = ViewBindings.findChildViewById(rootView, id);
            if (relativeMainLogo == null) {
                break missingId;
            }

            id = R.id.x5;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.e6;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.J6;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.M6;
            AppCompatTextView tvTryFree = ViewBindings.findChildViewById(rootView, id);
            if (tvTryFree == null) {
                break missingId;
            }

            id = R.id.N6;
            AppCompatTextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
            if (txtRestorePurchase == null) {
                break missingId;
            }

            id = R.id.m8;
            LinearLayout viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }

            // Only reached after all seventeen lookups returned non-null. rootView must itself be
            // a RelativeLayout, or the cast throws.
            return new ActivitySubscriptionNewBinding((RelativeLayout) rootView, backImage,
                    backImage1, bg, bgAnimView, bottomText, btnCon, buyText, header, progress,
                    rcvPlan, relativeMainLogo, scrollContainer, tvPrivacyPolicy, tvTerms,
                    tvTryFree, txtRestorePurchase, viewButton);
        }
        // Runs on every break out of the block. The message is the fixed prefix followed by the
        // package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
