/*
 * Holds a screen made of two RecyclerViews and three text views, along with a bindable view model
 * and a bindable dummy user model. Subclasses must implement only setViewModel; no setter for the
 * dummy user is declared at this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeBinding6 extends ViewDataBinding {
  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final CustomTextView descriptionText;

  @Bindable
  protected HomeViewModel viewModel;

  @Bindable
  protected HomeUserDummyModel dummyUser;

  /**
   * Stores the five views in parameter order. topList and bottomList share a type, as do
   * actionText and descriptionText, so a swapped argument would compile unnoticed.
   */
  protected HomeBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topList, RecyclerView bottomList, MaterialTextView titleText,
      CustomTextView actionText, CustomTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topList = topList;
    this.bottomList = bottomList;
    this.titleText = titleText;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
  }

  /**
   * The concrete binding supplies how the model is stored and bound; null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
