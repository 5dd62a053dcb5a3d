/*
 * Holds the views of a user card, namely photo, avatar, icon, a label and name, age, height, city
 * and religion texts, plus two bindable sources for them: a user info model and a stored user
 * entity. Subclasses implement the two setters. getUserEntity reads the entity field back, which
 * lets code holding the binding recover the entity behind a card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity;
import com.renvofen.m4marry.data.models.royale.RoyalUserInfo;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class RoyalUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final TextView label;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final CustomTextView religionText;

  @Bindable
  protected RoyalUserInfo mUserInfo;

  @Bindable
  protected RoyalUserEntity mUserEntity;

  /**
   * Calls ViewDataBinding's constructor with the binding arguments, then stores the ten view
   * references in the same order as the parameters.
   */
  protected RoyalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView photo, AppCompatImageView icon,
      CircularImageView avatar, CustomTextView nameText, CustomTextView ageText, TextView label,
      CustomTextView heightText, CustomTextView cityText, CustomTextView religionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photo = photo;
    this.icon = icon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.label = label;
    this.heightText = heightText;
    this.cityText = cityText;
    this.religionText = religionText;
  }

  public abstract void setUserInfo(@Nullable RoyalUserInfo userInfo);

  public abstract void setUserEntity(@Nullable RoyalUserEntity userEntity);

  @androidx.annotation.Nullable
  public com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity getUserEntity() {
    // Returns the field directly, so the result is null until the field has been assigned.
    return mUserEntity;
  }
}
