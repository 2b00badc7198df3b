/*
 * Gives typed access to the views of layout d0, whose root is a SwipeRefreshLayout. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind looks up eleven
 * required children by id in a fixed order and throws on the first one absent. Only when all are
 * found does it call the constructor, which just stores the references, so every field refers to a
 * view of one tree.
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

public final class FragmentDoubleBinding {
    /**
     * Root of the bound tree, also returned by getRoot; bind fills it by casting the view it
     * received.
     */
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

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView titleText;

    public FragmentDoubleBinding(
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
            @NonNull TextView textTwo,
            @NonNull TextView textThree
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
        this.textThree = textThree;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * false, parent may be null and only supplies layout params if present.
     */
    @NonNull
    public static FragmentDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root itself; with true it
        // would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.d0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a child is missing the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so when one returns null the nested ifs fall straight
     * through to the throw with id still naming that view. Each later lookup runs only if all
     * earlier ones succeeded.
     */
    @NonNull
    public static FragmentDoubleBinding bind(@NonNull View rootView) {
        // For example, if U through A4 are all found but e5 is not, id equals R.id.e5 when control
        // reaches the throw, and the message names that resource.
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
                                    id = R.id.e5;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        // No lookup is needed because the root itself is the
                                        // refresh layout; the cast throws ClassCastException for a
                                        // root of any other type, and it is reached only after the
                                        // first eight children were found.
                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

                                        id = R.id.i7;
                                        TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                        if (textOne != null) {
                                            id = R.id.l7;
                                            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
                                            if (textTwo != null) {
                                                id = R.id.P7;
                                                TextView textThree = ViewBindings.findChildViewById(rootView, id);
                                                if (textThree != null) {
                                                    return new FragmentDoubleBinding(
                                                            refreshLayout,
                                                            titleText,
                                                            contentLayout,
                                                            imageView,
                                                            leftPanel,
                                                            rightPanel,
                                                            richTextView,
                                                            progressBar,
                                                            recyclerView,
                                                            refreshLayout,   // refreshLayout == rootView
                                                            textOne,
                                                            textTwo,
                                                            textThree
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
        }
        // getResourceName converts the failing numeric id into its full resource name for the
        // message.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
