/*
 * Wraps the root of R.layout.v, a ConstraintLayout with no child views bound, so bind only checks
 * and casts the root; both inflate overloads end there.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import livewallpaper.wallpapers.animewallpaper.R;

public final class ActivityThankYouBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityThankYouBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThankYouBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation before the cast. The
        // cast throws ClassCastException when the root is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityThankYouBinding((ConstraintLayout) rootView);
    }
}
