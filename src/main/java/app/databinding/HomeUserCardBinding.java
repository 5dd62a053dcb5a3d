/*
 * Holds the views of one home user card (name, action button, card, photo and badge) and the user
 * model and view model its bindings read. It repeats the bindable pair of the home fragment
 * binding, and here too only setViewModel is declared, so mUser has no public setter in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;

public abstract class HomeUserCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Protected, so only this binding, a subclass or code in this package can assign it.
   */
  @Bindable
  protected HomeUserDummyModel mUser;

  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameText, MaterialButton actionButton, MaterialCardView card,
      ImageView photoImage, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.card = card;
    this.photoImage = photoImage;
    this.badgeImage = badgeImage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
