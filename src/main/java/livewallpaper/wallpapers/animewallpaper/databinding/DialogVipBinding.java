/*
 * Holds typed references to the views of the dialog_vip layout. The inflate methods turn the
 * layout into a view tree and pass its root to bind. bind looks up each of nine required children
 * by ID and builds one immutable holder from them. Callers read the public final fields instead of
 * repeating findViewById. If any child is absent, bind throws and no holder is produced.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ornach.richtext.RichView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogVipBinding {
  /**
   * The layout's root as passed to bind, which casts it to RelativeLayout; a root of another type
   * fails with ClassCastException before any holder exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RichView richView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the given views as they are and checks nothing itself; bind is the path that verifies
   * each child exists before calling this.
   */
  public DialogVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RichView richView, @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.richView = richView;
    this.textView = textView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root itself when asked. A true attachToParent therefore needs a non-null parent, or addView
   * fails with NullPointerException.
   */
  public static DialogVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No-parent form: the root gets no parent layout parameters and is never attached anywhere.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID just tried.
    // For example, if linearLayout and richView are found but vip_text_view is absent, id is
    // R.id.vip_text_view when control reaches the throw, and the remaining six children are never
    // searched.
    missingId: {
      id = R.id.vip_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.vip_rich_view;
      RichView richView = (RichView) ViewBindings.findChildViewById(rootView, id);
      if (richView == null) {
        break missingId;
      }

      id = R.id.vip_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vip_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.vip_relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.vip_relative_layout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.vip_text_view2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.vip_text_view3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.vip_text_view4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every field of the new holder is
      // set.
      return new DialogVipBinding((RelativeLayout) rootView, linearLayout, richView, textView,
          imageView, relativeLayout, relativeLayout2, textView2, textView3, textView4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
