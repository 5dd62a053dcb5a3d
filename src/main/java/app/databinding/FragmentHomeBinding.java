/*
 * Declares the views and bindable variables of a home list screen and leaves the binding logic to
 * a subclass. A root layout, two recycler views and three text views are passed in through the
 * constructor and fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final MaterialTextView sectionTitle;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final CustomTextView moreText;

  /**
   * Changed through the abstract setViewModel, which a subclass implements.
   */
  @Bindable
  protected HomeViewModel viewModel;

  /**
   * Bindable like viewModel, but this class declares no setter for it.
   */
  @Bindable
  protected HomeUserDummyModel userDummyModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView listRecyclerView, RecyclerView bannerRecyclerView,
      MaterialTextView sectionTitle, CustomTextView headerText, CustomTextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listRecyclerView = listRecyclerView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.sectionTitle = sectionTitle;
    this.headerText = headerText;
    this.moreText = moreText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /** The section list, as the home screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    // Returns the stored field rather than a lookup, so every call gives the same instance the
    // constructor received.
    return listRecyclerView;
  }
}
