/*
 * Binds a layout rooted at a LinearLayout to five required descendants: a CardView, an ImageView,
 * a nested LinearLayout and two AppCompatTextViews. Callers get the binding from inflate, which
 * inflates the layout and calls bind, or from bind on a view they already hold. bind checks the
 * children in declaration order and throws naming the first absent id, so on that path the
 * constructor only receives non-null views.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ItemNewcatBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Performs no checks of its own; only the path through bind guarantees that the views are
     * non-null and come from the same tree.
     */
    public ItemNewcatBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
                             @NonNull ImageView icon, @NonNull LinearLayout content,
                             @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewcatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewcatBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the root joins parent only through the addView below.
        // That call runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.p0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewcatBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            id = R.id.m0;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.M2;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.w3;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // titleText and subtitleText are both AppCompatTextView, read from n7 and then o7. The
            // cast throws ClassCastException if the view found under either id is not an
            // AppCompatTextView.
            id = R.id.n7;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.o7;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Built only once all five lookups have returned views; the root must be a
            // LinearLayout for the cast to succeed.
            return new ItemNewcatBinding((LinearLayout) rootView, card, icon, content, titleText,
                    subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
