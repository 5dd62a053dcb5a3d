package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract binding for R.layout.fragment_searchlisting. Its view fields are fixed at construction,
 * and the subclass supplies the binding.
 */
public abstract class FragmentSearchListingBinding extends ViewDataBinding {
  public final BaseStatusBar statusBar;

  public final View dividerView;

  public final ImageView iconImage;

  public final FloatingActionButton actionButton;

  public final View dividerTwo;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  /**
   * This is the binding of an included layout, with its own views and variables. It must be set up
   * separately from this binding's view model.
   */
  public final ListingBinding listingBinding;

  public final LinearLayoutCompat bottomBar;

  public final CustomTextView titleText;

  public final Toolbar toolbar;

  public final MaterialCardView searchCard;

  public final ConstraintLayout rootLayout;

  public final CustomTextView textOne;

  public final CustomTextView textTwo;

  public final CustomTextView textThree;

  protected SearchListingActivityViewModel mSearchListingViewModel;

  /**
   * Views and the included binding are resolved before this runs. _localFieldCount is passed to
   * ViewDataBinding for its observer slots.
   */
  protected FragmentSearchListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, View dividerView, ImageView iconImage,
      FloatingActionButton actionButton, View dividerTwo, ImageView imageOne, ImageView imageTwo,
      ListingBinding listingBinding, LinearLayoutCompat bottomBar, CustomTextView titleText,
      Toolbar toolbar, MaterialCardView searchCard, ConstraintLayout rootLayout,
      CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.dividerTwo = dividerTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.listingBinding = listingBinding;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.searchCard = searchCard;
    this.rootLayout = rootLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setViewModel(SearchListingActivityViewModel viewModel);

  /**
   * Inflates using DataBindingUtil's default component.
   */
  public static FragmentSearchListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchListingBinding inflate(LayoutInflater inflater,
      Object component) {
    // The resource name is fragment_searchlisting, with no underscore before listing. The root is
    // returned detached because the parent is null.
    return ViewDataBinding.<FragmentSearchListingBinding>inflateInternal(inflater, R.layout.fragment_searchlisting, null, false, component);
  }

  /** The btn_back view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getBtnBack() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.btn_back);
  }

  /** The filter_fab view of the layout, as the screens read it. */
  public com.google.android.material.floatingactionbutton.FloatingActionButton getFilterFab() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.filter_fab);
  }

  /** The iv_menu view of the layout, as the screens read it. */
  public android.widget.ImageView getIvMenu() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.iv_menu);
  }

  /** The iv_saved_search view of the layout, as the screens read it. */
  public android.widget.ImageView getIvSavedSearch() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.iv_saved_search);
  }

  /** The text_saved_search_label view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextSavedSearchLabel() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_saved_search_label);
  }

  /** The text_saved_search_name view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextSavedSearchName() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_saved_search_name);
  }

  /** The textViewSearchTittle view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextViewSearchTittle() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textViewSearchTittle);
  }

  /** The filter view of the layout, as the screens read it. */
  public android.widget.ImageView getFilter() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.filter);
  }

  /** The included ListingBinding, as the screen reads it. */
  public ListingBinding getListing() {
    return listingBinding;
  }
}
