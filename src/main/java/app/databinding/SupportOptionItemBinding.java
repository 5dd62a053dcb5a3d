/*
 * Holds a support option row made of an icon, a title and a subtitle, plus a bindable listener,
 * option model and position. The constructor stores the three views; no setters are declared at
 * this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.support.SupportOptionModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SupportOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @Bindable
  protected AdapterListener baseViewModel;

  /**
   * Written by a subclass when it binds a row; it is null until then.
   */
  @Bindable
  protected SupportOptionModel option;

  /**
   * Being a boxed Integer, it can be null, so callers must check before unboxing it.
   */
  @Bindable
  protected Integer position;

  protected SupportOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, CustomTextView titleText, CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
