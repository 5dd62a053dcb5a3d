/*
 * Declares the abstract binding for the free-user interest success layout. Final fields keep the
 * views the constructor receives, and one protected field holds the view model a subclass stores
 * through setViewModel. inflate builds the tree from R.layout.fragment_interest_success_free_user
 * without attaching it. The five get... methods don't read the stored fields; each searches
 * getRoot() by id on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentInterestSuccessFreeUserBinding extends ViewDataBinding {
  public final CustomTextView titleText;

  public final CardView cardView;

  public final ImageView iconImage;

  public final LinearLayoutCompat contentLayout;

  public final NestedScrollView scrollView;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final CustomTextView textOne;

  public final CustomTextView textTwo;

  public final CustomTextView textThree;

  public final CustomTextView textFour;

  public final CustomTextView textFive;

  public final CustomTextView textSix;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  /**
   * Null until the subclass setter stores a model; no getter is declared here.
   */
  protected InterestSuccessFreeUserViewModel mViewModel;

  /**
   * Argument order must match what the subclass passes. textOne to textSix and the five dividers
   * share types, so swapping two compiles but binds the wrong views.
   */
  protected FragmentInterestSuccessFreeUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView titleText, CardView cardView, ImageView iconImage,
      LinearLayoutCompat contentLayout, NestedScrollView scrollView, ConstraintLayout rootLayout,
      ProgressBar progressBar, Toolbar toolbar, CustomTextView textOne, CustomTextView textTwo,
      CustomTextView textThree, CustomTextView textFour, CustomTextView textFive,
      CustomTextView textSix, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
  }

  public abstract void setViewModel(InterestSuccessFreeUserViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component; the two-argument form does the inflating.
   */
  public static FragmentInterestSuccessFreeUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestSuccessFreeUserBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated with no parent and left unattached, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<FragmentInterestSuccessFreeUserBinding>inflateInternal(inflater, R.layout.fragment_interest_success_free_user, null, false, component);
  }

  /** The success_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSuccessText() {
    // findViewById walks the root's hierarchy on each call and returns null when no view carries
    // the id. The result type is inferred from this method's return type, so a view of another
    // class under that id throws ClassCastException here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.success_text);
  }

  /** The interest_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getInterestText() {
    // Same per-call lookup as getSuccessText, and null when interest_text is absent from the tree.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.interest_text);
  }

  /** The view_count_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getViewCountText() {
    // Same lookup as getSuccessText, and null when view_count_text is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.view_count_text);
  }

  /** The subscribe_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getSubscribeButton() {
    // Same lookup, but the view under subscribe_button must be a CustomButton or the cast fails.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.subscribe_button);
  }

  /** The close_button view of the layout, as the screens read it. */
  public android.widget.ImageView getCloseButton() {
    // Same lookup; the view found under close_button must be an ImageView.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.close_button);
  }
}
