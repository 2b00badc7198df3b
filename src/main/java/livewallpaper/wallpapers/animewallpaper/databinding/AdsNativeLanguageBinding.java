/*
 * Binds the tree inflated from R.layout.B, whose root must be an IkmWidgetAdLayout, to seven
 * required children: a header LinearLayout, two ImageViews, three TextViews and an
 * IkmWidgetMediaView. The inflate overloads create the tree and pass its root to bind. bind looks
 * up each child by id in turn and throws on the first one absent. Ids J0 to N0 also appear in the
 * big-ad bindings, but J0 to M0 fill different fields here; L0, for example, is subtitleView here
 * and bodyView there.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class AdsNativeLanguageBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow lookup order, not field order; three TextViews and two ImageViews sit next
   * to each other, so swaps compile unnoticed.
   */
  public AdsNativeLanguageBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull ImageView iconView, @NonNull ImageView badgeView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView bodyView,
      @NonNull IkmWidgetMediaView mediaView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.bodyView = bodyView;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static AdsNativeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.B, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeLanguageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run h, l, J0, K0, L0, M0, N0 and stop at the first miss; if l and M0 are both
    // absent, only l is reported.
    missingId: {
      id = R.id.h;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.J0;
      // J0 is typed here as a plain ImageView, while the big-ad layouts read the same id as an
      // AppCompatImageView icon.
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.N0;
      IkmWidgetMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root cast to IkmWidgetAdLayout happens only after every child is found, so a wrong
      // root class shows up only as a ClassCastException.
      return new AdsNativeLanguageBinding((IkmWidgetAdLayout) rootView, headerLayout,
          iconView, badgeView, titleView, subtitleView, bodyView, mediaView);
    }
    // Gives the package:type/entry name; an id with no entry throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
