/*
 * Abstract data-binding base for the home screen. It keeps a container, a section RecyclerView, a
 * heading and two text views, plus two bindable variables. Subclasses implement setHomeViewModel.
 * getRecyclerView hands out the same list already held in homeRecycler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeFragmentBinding4 extends ViewDataBinding {

  /**
   * Unlike the view model, this variable has no abstract setter here, so it is bound only through
   * whatever the subclass provides.
   */
  @Bindable
  protected HomeUserDummyModel mHomeUserDummy;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final MaterialTextView homeHeading;

  @NonNull
  public final CustomTextView homeTextOne;

  @NonNull
  public final CustomTextView homeTextTwo;

  /**
   * All five views are stored as passed after the superclass records the root and the count of
   * observed local fields.
   */
  protected HomeFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeContainer, RecyclerView homeRecycler, MaterialTextView homeHeading,
      CustomTextView homeTextOne, CustomTextView homeTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.homeRecycler = homeRecycler;
    this.homeHeading = homeHeading;
    this.homeTextOne = homeTextOne;
    this.homeTextTwo = homeTextTwo;
  }

  /**
   * The implementing subclass stores the view model in mHomeViewModel and schedules the bindings
   * that use it.
   */
  public abstract void setHomeViewModel(HomeViewModel homeViewModel);

  /** The section list, as the home screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    // Returns the field set in the constructor with no view lookup, so it is the same object as
    // homeRecycler on every call.
    return homeRecycler;
  }
}
