/*
 * Binds the dialog_pro layout: a RelativeLayout root with a header, a banner, a close icon,
 * monthly and yearly plan containers with their prices, a badge, a continue button and a terms
 * text. inflate creates the tree and passes it to bind. bind resolves all ten children by id in a
 * fixed order and throws NullPointerException naming the first missing one. Only a tree that has
 * every id yields a binding.
 */
package livewallpaper.wallpapers.animewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import livewallpaper.wallpapers.animewallpaper.R;

public final class DialogProBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView proContinue;

  /**
   * proHeader, proMonthlyPlan and proYearlyPlan are containers cast to RelativeLayout; the layout
   * must declare them as that type or a subclass.
   */
  @NonNull
  public final RelativeLayout proHeader;

  @NonNull
  public final ImageView proBanner;

  @NonNull
  public final ImageView proClose;

  @NonNull
  public final RelativeLayout proMonthlyPlan;

  @NonNull
  public final RelativeLayout proYearlyPlan;

  @NonNull
  public final ImageView proBadge;

  @NonNull
  public final TextView proMonthlyPrice;

  @NonNull
  public final TextView proYearlyPrice;

  @NonNull
  public final TextView proTerms;

  public DialogProBinding(@NonNull RelativeLayout rootView, @NonNull TextView proContinue,
      @NonNull RelativeLayout proHeader, @NonNull ImageView proBanner, @NonNull ImageView proClose,
      @NonNull RelativeLayout proMonthlyPlan, @NonNull RelativeLayout proYearlyPlan,
      @NonNull ImageView proBadge, @NonNull TextView proMonthlyPrice,
      @NonNull TextView proYearlyPrice, @NonNull TextView proTerms) {
    this.rootView = rootView;
    this.proContinue = proContinue;
    this.proHeader = proHeader;
    this.proBanner = proBanner;
    this.proClose = proClose;
    this.proMonthlyPlan = proMonthlyPlan;
    this.proYearlyPlan = proYearlyPlan;
    this.proBadge = proBadge;
    this.proMonthlyPrice = proMonthlyPrice;
    this.proYearlyPrice = proYearlyPrice;
    this.proTerms = proTerms;
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the dialog root; the manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is continue, header, banner, close, monthly plan, yearly plan, badge, monthly price,
    // yearly price, terms; with pro_badge and pro_terms both absent, the first six lookups pass
    // and pro_badge is the name reported.
    missingId: {
      id = R.id.pro_continue;
      // findChildViewById searches only below rootView, so an id placed on the root itself is not
      // found.
      TextView proContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proContinue == null) {
        break missingId;
      }

      id = R.id.pro_header;
      RelativeLayout proHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (proHeader == null) {
        break missingId;
      }

      id = R.id.pro_banner;
      ImageView proBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proBanner == null) {
        break missingId;
      }

      id = R.id.pro_close;
      ImageView proClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proClose == null) {
        break missingId;
      }

      id = R.id.pro_monthly_plan;
      RelativeLayout proMonthlyPlan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (proMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.pro_yearly_plan;
      RelativeLayout proYearlyPlan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (proYearlyPlan == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      ImageView proBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.pro_monthly_price;
      TextView proMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.pro_yearly_price;
      TextView proYearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proYearlyPrice == null) {
        break missingId;
      }

      id = R.id.pro_terms;
      TextView proTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proTerms == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new DialogProBinding((RelativeLayout) rootView, proContinue, proHeader, proBanner,
          proClose, proMonthlyPlan, proYearlyPlan, proBadge, proMonthlyPrice, proYearlyPrice,
          proTerms);
    }
    // id still holds the value set by the step that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
