/*
 * Holds a hobbies-and-interests item, made of a circular avatar image, a name text and a bindable
 * item model; the constructor stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HobbiesInterestsBinding3 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CustomTextView nameText;

  /**
   * The item a subclass binds into the avatar and name views; it is null until set.
   */
  @Bindable
  protected HobbiesInterestsItem hobbiesItem;

  protected HobbiesInterestsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, CustomTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
