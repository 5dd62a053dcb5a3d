/*
 * Binds the fragment_location_matches layout, whose root is a MotionLayout, to a set of typed view
 * fields. Both inflate overloads hand the inflated root to bind. bind looks up each required child
 * by id, wraps the included list layout in a ListingBinding, and only then builds the instance
 * through the private constructor. If any child is missing, bind throws instead of returning a
 * partial binding, so every field of a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentLocationMatchesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as MotionLayout so callers can drive its
   * transitions without casting.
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
   * Binding for the child with id list_item, built in bind from that view rather than being the
   * raw view.
   */
  @NonNull
  public final ListingBinding listItem;

  @NonNull
  public final LinearLayoutCompat nestedScrollView;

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
   * Private: the only way to construct this is through bind, which has already checked every
   * argument for null.
   */
  private FragmentLocationMatchesBinding(@NonNull MotionLayout rootView,
      @NonNull BaseStatusBar baseStatusBar, @NonNull View dummyView,
      @NonNull View imgCardBgGradient, @NonNull ListingBinding listItem,
      @NonNull LinearLayoutCompat nestedScrollView, @NonNull CustomTextView textViewSearchTittle,
      @NonNull Toolbar toolbar, @NonNull MaterialCardView topCard,
      @NonNull ConstraintLayout topLayout, @NonNull CustomTextView txtBack) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.dummyView = dummyView;
    this.imgCardBgGradient = imgCardBgGradient;
    this.listItem = listItem;
    this.nestedScrollView = nestedScrollView;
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
  public static FragmentLocationMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_location_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first missing id ends the labelled block. For example, if
   * toolbar is absent, the lookups stop right after textViewSearchTittle is found, and id still
   * holds R.id.toolbar for the error below.
   */
  @NonNull
  public static FragmentLocationMatchesBinding bind(@NonNull View rootView) {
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

      id = R.id.list_item;
      View listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }
      // Wrapped as soon as the view is found, so the constructor receives the nested binding
      // rather than the raw child.
      ListingBinding binding_listItem = ListingBinding.bind(listItem);

      id = R.id.nestedScrollView;
      LinearLayoutCompat nestedScrollView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // The cast assumes the view given to bind is a MotionLayout; any other root throws
      // ClassCastException here even after every child was found.
      return new FragmentLocationMatchesBinding((MotionLayout) rootView, baseStatusBar, dummyView,
          imgCardBgGradient, binding_listItem, nestedScrollView, textViewSearchTittle, toolbar,
          topCard, topLayout, txtBack);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included ListingBinding, as the screen reads it. */
  public ListingBinding getListItemBinding() {
    // Returns the same instance as the public listItem field.
    return listItem;
  }
}
