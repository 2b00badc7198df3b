/*
 * Collects the views of the edge_activity_main layout into one holder under a RelativeLayout root.
 * These are an ad widget view, two TextViews, a FrameLayout, two LinearLayouts, a RecyclerView,
 * fourteen SeekBars and two SwitchCompats. Both inflate methods create the view tree and pass its
 * root to bind. bind looks up all twenty-three children one by one and calls the constructor only
 * when every one is present. A missing child stops the lookups and raises a NullPointerException
 * naming its ID, so callers either get every field set or no holder at all.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import livewallpaper.wallpapers.animewallpaper.R;

public final class EdgeActivityMainBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as IkmWidgetAdView. bind casts the main_ad_view child to this type, so the layout must
   * declare that class at that ID.
   */
  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound from main_recycler_view; the holder only references it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * First of fourteen SeekBars, bound in order from main_seek_bar through main_seek_bar14. Each
   * numbered field matches its ID suffix, and the unnumbered field takes main_seek_bar.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final SeekBar seekBar5;

  @NonNull
  public final SeekBar seekBar6;

  @NonNull
  public final SeekBar seekBar7;

  @NonNull
  public final SeekBar seekBar8;

  @NonNull
  public final SeekBar seekBar9;

  @NonNull
  public final SeekBar seekBar10;

  @NonNull
  public final SeekBar seekBar11;

  @NonNull
  public final SeekBar seekBar12;

  @NonNull
  public final SeekBar seekBar13;

  @NonNull
  public final SeekBar seekBar14;

  /**
   * The two switches are the last children bound, so a missing switch is reported only after all
   * fourteen SeekBars were found.
   */
  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final SwitchCompat switchCompat2;

  /**
   * Takes the twenty-four views in the same order as the fields and stores each without checks. A
   * direct caller must supply the right views itself, since only bind verifies them.
   */
  public EdgeActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
      @NonNull SeekBar seekBar4, @NonNull SeekBar seekBar5, @NonNull SeekBar seekBar6,
      @NonNull SeekBar seekBar7, @NonNull SeekBar seekBar8, @NonNull SeekBar seekBar9,
      @NonNull SeekBar seekBar10, @NonNull SeekBar seekBar11, @NonNull SeekBar seekBar12,
      @NonNull SeekBar seekBar13, @NonNull SeekBar seekBar14,
      @NonNull SwitchCompat switchCompat, @NonNull SwitchCompat switchCompat2) {
    this.rootView = rootView;
    this.adView = adView;
    this.textView = textView;
    this.textView2 = textView2;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.seekBar10 = seekBar10;
    this.seekBar11 = seekBar11;
    this.seekBar12 = seekBar12;
    this.seekBar13 = seekBar13;
    this.seekBar14 = seekBar14;
    this.switchCompat = switchCompat;
    this.switchCompat2 = switchCompat2;
  }

  /**
   * Inflates detached so parent only supplies layout parameters, then adds the root when
   * attachToParent is true. That case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  public static EdgeActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edge_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Order decides which error is reported. If both main_seek_bar3 and main_switch_compat are
    // missing, the lookup stops at main_seek_bar3, so only that ID appears in the message; once it
    // is restored, the next bind reports the switch.
    missingId: {
      id = R.id.main_ad_view;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.main_text_view2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_linear_layout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.main_seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.main_seek_bar2;
      SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar3;
      SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar4;
      SeekBar seekBar4 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar4 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar5;
      SeekBar seekBar5 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar5 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar6;
      SeekBar seekBar6 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar6 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar7;
      SeekBar seekBar7 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar7 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar8;
      SeekBar seekBar8 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar8 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar9;
      SeekBar seekBar9 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar9 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar10;
      SeekBar seekBar10 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar10 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar11;
      SeekBar seekBar11 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar11 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar12;
      SeekBar seekBar12 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar12 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar13;
      SeekBar seekBar13 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar13 == null) {
        break missingId;
      }

      id = R.id.main_seek_bar14;
      SeekBar seekBar14 = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar14 == null) {
        break missingId;
      }

      id = R.id.main_switch_compat;
      SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.main_switch_compat2;
      SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null. The root given to bind must also
      // be a RelativeLayout, or this cast throws ClassCastException.
      return new EdgeActivityMainBinding((RelativeLayout) rootView, adView, textView, textView2,
          frameLayout, linearLayout, linearLayout2, recyclerView, seekBar, seekBar2, seekBar3,
          seekBar4, seekBar5, seekBar6, seekBar7, seekBar8, seekBar9, seekBar10, seekBar11,
          seekBar12, seekBar13, seekBar14, switchCompat, switchCompat2);
    }
    // id still holds the ID of the failed lookup, because each step assigns id before searching.
    // getResourceName maps it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
