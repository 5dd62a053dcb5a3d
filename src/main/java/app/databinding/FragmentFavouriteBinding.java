/*
 * Gives a screen typed references to the views of the fragment_favourite layout, plus a slot for a
 * FavouriteViewModel whose setter is abstract. inflate builds the binding through
 * ViewDataBinding.inflateInternal, and the constructor stores each of the seventeen view
 * references in a final public field. getFavouriteGroup instead searches the root by id on each
 * call, and getViewModel returns the stored view model field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CustomEditText searchInput;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so those views show or hide together.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * A TextInputLayout wraps an edit text to show hints and errors; searchInput is held separately,
   * and this class does not link the two.
   */
  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar pagingBar;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final CustomTextView favouriteTextOne;

  @NonNull
  public final CustomTextView favouriteTextTwo;

  @NonNull
  public final CustomTextView favouriteTextThree;

  @NonNull
  public final CustomTextView favouriteTextFour;

  @NonNull
  public final CustomTextView favouriteTextFive;

  @NonNull
  public final View separatorA;

  @NonNull
  public final View separatorB;

  /**
   * Never assigned in this class, so getViewModel returns null unless a subclass stores a value
   * here.
   */
  protected FavouriteViewModel favouriteViewModel;

  /**
   * Same positional contract as the fields: the five adjacent CustomTextView parameters, or the
   * two View separators, can be swapped without a compile error.
   */
  protected FragmentFavouriteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomButton primaryButton,
      @NonNull CustomButton secondaryButton, @NonNull MaterialButton actionButton,
      @NonNull CustomEditText searchInput, @NonNull Group contentGroup,
      @NonNull TextInputLayout searchLayout, @NonNull ConstraintLayout listLayout,
      @NonNull ProgressBar loadingBar, @NonNull ProgressBar pagingBar,
      @NonNull MaterialTextView emptyText, @NonNull CustomTextView favouriteTextOne,
      @NonNull CustomTextView favouriteTextTwo, @NonNull CustomTextView favouriteTextThree,
      @NonNull CustomTextView favouriteTextFour, @NonNull CustomTextView favouriteTextFive,
      @NonNull View separatorA, @NonNull View separatorB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.contentGroup = contentGroup;
    this.searchLayout = searchLayout;
    this.listLayout = listLayout;
    this.loadingBar = loadingBar;
    this.pagingBar = pagingBar;
    this.emptyText = emptyText;
    this.favouriteTextOne = favouriteTextOne;
    this.favouriteTextTwo = favouriteTextTwo;
    this.favouriteTextThree = favouriteTextThree;
    this.favouriteTextFour = favouriteTextFour;
    this.favouriteTextFive = favouriteTextFive;
    this.separatorA = separatorA;
    this.separatorB = separatorB;
  }

  public abstract void setViewModel(@Nullable FavouriteViewModel viewModel);

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate calls this with DataBindingUtil's default component, which may be
   * null. The root is inflated with no parent and is not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
  }

  /** The favourite_group view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getFavouriteGroup() {
    // Cast to ConstraintLayout at this return, so a view of another type with id favourite_group
    // throws ClassCastException; the result is null if the id is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.favourite_group);
  }

  public FavouriteViewModel getViewModel() {
    return favouriteViewModel;
  }
}
