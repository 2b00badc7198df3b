/*
 * Binds the views of layout e0 to typed fields, with a SwipeRefreshLayout at the root. Inflation
 * goes through bind, which finds ten required children in a fixed order and throws on the first
 * one missing; the constructor then stores the views without further checks. rootView and
 * refreshLayout receive the same object.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class FragmentLiveBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final RichView richTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigned the same cast root as rootView, so the two fields are interchangeable.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns only; the caller must pass views that belong to one inflated tree, in this parameter
     * order rather than the field order.
     */
    public FragmentLiveBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageView,
            @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel,
            @NonNull RichView richTextView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView textOne,
            @NonNull TextView textTwo
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.richTextView = richTextView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Delegates with a null parent and no attach, leaving the returned root detached and without
     * container layout params.
     */
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so callers that attach must
     * supply the parent.
     */
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the e0 root; attaching here
        // would make inflate return parent, which bind would then cast.
        View root = inflater.inflate(R.layout.e0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so the throw below reports the first view not found, and later
     * lookups are skipped once one fails.
     */
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View rootView) {
        int id = R.id.U;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.H0;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.V1;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.Z2;
                    LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
                    if (leftPanel != null) {
                        id = R.id.g3;
                        LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
                        if (rightPanel != null) {
                            id = R.id.G3;
                            RichView richTextView = ViewBindings.findChildViewById(rootView, id);
                            if (richTextView != null) {
                                id = R.id.A4;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    // The list here is looked up under R.id.h5; if the layout
                                    // lacks it, the error message names h5 and the text views are
                                    // never searched.
                                    id = R.id.h5;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        // The root is cast rather than looked up, because
                                        // findChildViewById searches the root's children; a root
                                        // that is not a SwipeRefreshLayout throws
                                        // ClassCastException here.
                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

                                        // The two text views are looked up only after the cast
                                        // succeeds, so a wrongly typed root is reported before
                                        // either could be found missing.
                                        id = R.id.l7;
                                        TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                        if (textOne != null) {
                                            id = R.id.P7;
                                            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
                                            if (textTwo != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null views.
                                                return new FragmentLiveBinding(
                                                        refreshLayout,
                                                        titleText,
                                                        contentLayout,
                                                        imageView,
                                                        leftPanel,
                                                        rightPanel,
                                                        richTextView,
                                                        progressBar,
                                                        recyclerView,
                                                        refreshLayout,
                                                        textOne,
                                                        textTwo
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through h5 is found but l7 is not, id is R.id.l7 here and
        // getResourceName turns it into the name shown in the message.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    /**
     * Returns the root, which is the same object as refreshLayout.
     */
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
