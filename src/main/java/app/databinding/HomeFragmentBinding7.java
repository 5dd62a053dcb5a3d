/*
 * Holds the home screen's empty-state image, list, title and texts, together with a
 * HomeUserDummyModel and a HomeViewModel for the bindings to read. Only the view model has a
 * setter declared here, so mUser has no public way in through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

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

public abstract class HomeFragmentBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView firstText;

  @NonNull
  public final CustomTextView secondText;

  /**
   * Bindable but with no setter declared in this class, unlike mViewModel.
   */
  @Bindable
  protected HomeUserDummyModel mUser;

  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeFragmentBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView recyclerView, MaterialTextView titleText,
      ConstraintLayout container, CustomTextView firstText, CustomTextView secondText) {
    // The binding component, root and observed field count go to ViewDataBinding first; the six
    // views are stored after it returns, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Null is accepted, and the concrete subclass provides the body.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
