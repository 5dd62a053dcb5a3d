/*
 * Abstract binding base for a home list item: a guideline plus title and subtitle text views, with
 * a HomeUserDummyModel and a HomeViewModel variable. Only the view model has an abstract setter
 * here, so how mUser gets filled is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  protected HomeUserDummyModel mUser;

  protected HomeViewModel mViewModel;

  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, CustomTextView titleText, CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null, so bindings built on the view model must cope with it being absent.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
