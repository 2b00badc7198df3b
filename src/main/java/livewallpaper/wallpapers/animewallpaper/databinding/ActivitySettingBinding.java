/*
 * Binds the views of one settings layout to typed, final fields so callers can reach every widget
 * without their own id lookups or casts. The two inflate overloads build the view tree and then
 * hand its root to bind. bind looks up each required child by id in a fixed order and returns a
 * filled instance only if all of them exist; otherwise it throws. A binding is immutable once
 * built: it holds the views found at bind time and never looks them up again.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * All fields are final and are set only by the constructor. To bind a freshly inflated copy of the
 * layout you need a new instance; an existing one keeps pointing at the old views.
 */
public final class ActivitySettingBinding {
  /**
   * The layout's top-level view. It is not looked up by id but cast from the view passed to bind,
   * so it is the one field the missing-id check does not cover.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appname;

  /**
   * Each field's declared type must match the class the layout puts under its id. A mismatch fails
   * in bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final LinearLayoutCompat llchangesize;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView textsetwallpaper;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  public ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView appname,
      @NonNull IkmWidgetAdView adView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull Spinner spinner, @NonNull SeekBar seekBar1, @NonNull TextView textView3,
      @NonNull ImageView ivVideo, @NonNull Switch switch1, @NonNull Switch switch2,
      @NonNull LinearLayoutCompat llchangesize, @NonNull LinearLayout linearLayout1,
      @NonNull Switch switch3, @NonNull TextView textView4, @NonNull SeekBar seekBar2,
      @NonNull TextView textsetwallpaper, @NonNull TextView tvSet, @NonNull ImageView imageView,
      @NonNull TextView textView5, @NonNull CardView cardView, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView6, @NonNull LinearLayout linearLayout3, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView tvSize, @NonNull TextView textView12,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.appname = appname;
    this.adView = adView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.spinner = spinner;
    this.seekBar1 = seekBar1;
    this.textView3 = textView3;
    this.ivVideo = ivVideo;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.llchangesize = llchangesize;
    this.linearLayout1 = linearLayout1;
    this.switch3 = switch3;
    this.textView4 = textView4;
    this.seekBar2 = seekBar2;
    this.textsetwallpaper = textsetwallpaper;
    this.tvSet = tvSet;
    this.imageView = imageView;
    this.textView5 = textView5;
    this.cardView = cardView;
    this.linearLayout2 = linearLayout2;
    this.textView6 = textView6;
    this.linearLayout3 = linearLayout3;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvSize = tvSize;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  /**
   * Returns the same RelativeLayout that bind cast. Every other field is a descendant of it, so
   * this is the single view to place on screen.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. The root therefore gets no layout params derived
   * from a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand afterwards, so parent only supplies the
   * layout params built for the root. With attachToParent true, parent must be non-null.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      // The inflater built the root's layout params from parent, and addView keeps them. bind runs
      // on the same root whether or not it was attached, so attaching does not change which views
      // are found.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 31 id lookups in field order and builds the binding only when all of them succeed.
   * The first absent id stops the search, so at most one missing view is ever reported even if
   * several are absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found. It is reassigned before every lookup so it always names the current lookup.
    int id;
    // The labeled block acts as a forward jump. Any failed lookup breaks out to the error path
    // after the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.f;
      // findChildViewById searches rootView's children and their subtrees, but not rootView
      // itself, and returns null when no view carries the id.
      TextView appname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      // Example: if appname is found but this lookup returns null, id stays at R.id.m. The break
      // then skips all remaining lookups, and the exception names that id's resource.
      id = R.id.m;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.p;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.q;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.r;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.s;
      SeekBar seekBar1 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.t;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.q0;
      Switch switch1 = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.m1;
      Switch switch2 = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.T2;
      LinearLayoutCompat llchangesize = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llchangesize == null) {
        break missingId;
      }

      id = R.id.N3;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.m4;
      Switch switch3 = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.q4;
      SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView textsetwallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textsetwallpaper == null) {
        break missingId;
      }

      id = R.id.D4;
      TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.H4;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.I4;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.J4;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.a6;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.b6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.c6;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.O6;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.P6;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.Q6;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.R6;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.S6;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.d8;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.j8;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast requires the layout root to be a
      // RelativeLayout; otherwise it throws ClassCastException even though every child was found.
      return new ActivitySettingBinding((RelativeLayout) rootView, appname, adView, textView1,
          textView2, spinner, seekBar1, textView3, ivVideo, switch1, switch2, llchangesize,
          linearLayout1, switch3, textView4, seekBar2, textsetwallpaper, tvSet, imageView,
          textView5, cardView, linearLayout2, textView6, linearLayout3, textView7, textView8,
          textView9, textView10, textView11, tvSize, textView12, textView13);
    }
    // Turns the failing integer id back into its resource name, in package:type/entry form, so the
    // message identifies the view. A local variable may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any bound view fails here, at bind time, rather than later when a null
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
