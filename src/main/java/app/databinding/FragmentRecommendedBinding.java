/*
 * Binds the fragment_recommended layout, a MotionLayout root, to typed fields for its status bar,
 * toolbar, top card, list include and decoration views. Either inflate overload passes the
 * inflated root to bind. bind resolves each required child in turn, wraps the list_item child in a
 * ListingBinding, and calls the private constructor only when all are present. A missing child
 * raises an exception naming its id, so callers never get a partly filled binding. One extra view,
 * img_card_bg, is not required by bind and is looked up lazily through its getter instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class FragmentRecommendedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a MotionLayout, matching the cast made in bind.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View imgCardBgGradient;

  /**
   * Required by bind: a layout without img_daily_recommend_more cannot be bound at all.
   */
  @NonNull
  public final ImageView imgDailyRecommendMore;

  /**
   * Nested binding for the included list layout, created from the list_item child during bind.
   */
  @NonNull
  public final ListingBinding listItem;

  @NonNull
  public final LinearLayoutCompat nestedScrollView;

  /**
   * Kept as a plain View because bind only needs it to exist, not any particular widget type.
   */
  @NonNull
  public final View pattern;

  @NonNull
  public final CustomTextView textViewSearchTittle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CustomTextView txtBack;

  /**
   * Reachable only from bind, after all twelve child views have been found.
   */
  private FragmentRecommendedBinding(@NonNull MotionLayout rootView,
      @NonNull BaseStatusBar baseStatusBar, @NonNull View dummyView,
      @NonNull View imgCardBgGradient, @NonNull ImageView imgDailyRecommendMore,
      @NonNull ListingBinding listItem, @NonNull LinearLayoutCompat nestedScrollView,
      @NonNull View pattern, @NonNull CustomTextView textViewSearchTittle, @NonNull Toolbar toolbar,
      @NonNull MaterialCardView topCard, @NonNull ConstraintLayout topLayout,
      @NonNull CustomTextView txtBack) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.dummyView = dummyView;
    this.imgCardBgGradient = imgCardBgGradient;
    this.imgDailyRecommendMore = imgDailyRecommendMore;
    this.listItem = listItem;
    this.nestedScrollView = nestedScrollView;
    this.pattern = pattern;
    this.textViewSearchTittle = textViewSearchTittle;
    this.toolbar = toolbar;
    this.topCard = topCard;
    this.topLayout = topLayout;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order, keeping the current one in id. For example, when
   * pattern is missing, the earlier lookups through nestedScrollView have succeeded, and the break
   * leaves id equal to R.id.pattern.
   */
  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.base_status_bar;
      BaseStatusBar baseStatusBar = (BaseStatusBar) ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.img_card_bg_gradient;
      View imgCardBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBgGradient == null) {
        break missingId;
      }

      id = R.id.img_daily_recommend_more;
      ImageView imgDailyRecommendMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDailyRecommendMore == null) {
        break missingId;
      }

      id = R.id.list_item;
      View listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the constructor receives the nested binding rather
      // than the raw child.
      ListingBinding binding_listItem = ListingBinding.bind(listItem);

      id = R.id.nestedScrollView;
      LinearLayoutCompat nestedScrollView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pattern;
      View pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.textViewSearchTittle;
      CustomTextView textViewSearchTittle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchTittle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topCard;
      MaterialCardView topCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_back;
      CustomTextView txtBack = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      // Casting the root to MotionLayout throws ClassCastException when bind is given any other
      // root, even if all children resolved.
      return new FragmentRecommendedBinding((MotionLayout) rootView, baseStatusBar, dummyView,
          imgCardBgGradient, imgDailyRecommendMore, binding_listItem, nestedScrollView, pattern,
          textViewSearchTittle, toolbar, topCard, topLayout, txtBack);
    }
    // Runs only after a break out of the labelled block; the resource name makes the error message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The img_card_bg view of the layout, as the screens read it. */
  public android.widget.ImageView getImgCardBg() {
    // Not part of bind's required set: this searches the tree on every call and returns null when
    // the layout has no img_card_bg, so callers must check for null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_card_bg);
  }

    /** The included ListingBinding, as the screen reads it. */
    public ListingBinding getListItemBinding() {
        // Same object as the public listItem field; no new binding is created.
        return listItem;
    }
}
