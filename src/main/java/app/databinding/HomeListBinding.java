/*
 * Abstract binding base for the home list screen: a root ConstraintLayout with two RecyclerViews,
 * header and title texts, and an empty-state text, plus user and view-model variables. The
 * constructor stores the views as given, and getRecyclerView exposes one of the two lists.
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

public abstract class HomeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView emptyText;

  /**
   * Has no setter declared here, unlike the view model.
   */
  protected HomeUserDummyModel mUser;

  protected HomeViewModel mViewModel;

  protected HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView topRecycler, RecyclerView bottomRecycler,
      MaterialTextView headerText, CustomTextView titleText, CustomTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topRecycler = topRecycler;
    this.bottomRecycler = bottomRecycler;
    this.headerText = headerText;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /** The section list, as the home screen reads it. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    // Always returns topRecycler; callers that need bottomRecycler must read the field directly.
    return topRecycler;
  }
}
