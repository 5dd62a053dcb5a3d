/*
 * Binding base for a home screen section: a root layout, two recycler views, a title and two text
 * views, with a view model and a home user model as bound variables. Screens read the first list
 * and the title through the two accessors, which return the very objects held in recyclerOne and
 * titleText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  protected HomeViewModel mViewModel;

  /**
   * This class defines no setter for this field, so any value it holds is written by a subclass.
   */
  protected HomeUserDummyModel mHomeUser;

  protected HomeBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      MaterialTextView titleText, CustomTextView textOne, CustomTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.titleText = titleText;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /** The first list, as the home screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    // recyclerTwo has no accessor like this one, so screens reach it only through the public
    // field.
    return recyclerOne;
  }

  /** The section title, as the home screen reads it. */
  public com.google.android.material.textview.MaterialTextView getSectionTitle() {
    return titleText;
  }
}
