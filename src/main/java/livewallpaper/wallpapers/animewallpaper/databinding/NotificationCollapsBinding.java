/*
 * Wraps the RelativeLayout root of R.layout.P0 without looking up any children, so bind succeeds
 * for any non-null RelativeLayout.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import livewallpaper.wallpapers.animewallpaper.R;

public final class NotificationCollapsBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotificationCollapsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static NotificationCollapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCollapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root, then attaches below only on
    // request.
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCollapsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail here with the message "rootView". @NonNull is
    // only an annotation and does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a RelativeLayout.
    return new NotificationCollapsBinding((RelativeLayout) rootView);
  }
}
