/*
 * Abstract binding that holds a scrollable layout's action button, scroll view and title and body
 * texts as public final fields; it declares no bound variables, so any binding logic belongs to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ScrollableActionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView bodyText;

  protected ScrollableActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton actionButton, NestedScrollView scrollView, CustomTextView titleText,
      CustomTextView bodyText) {
    // The four views must all be assigned here because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
