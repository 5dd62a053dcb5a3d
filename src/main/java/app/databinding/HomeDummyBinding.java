/*
 * Abstract binding base that holds a container, a text view and a divider supplied at
 * construction. Its protected HomeUserDummyModel and HomeViewModel slots are left for a concrete
 * subclass to set before binding them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeDummyBinding extends ViewDataBinding {

  protected HomeUserDummyModel mHomeUserDummy;

  public final ConstraintLayout container;

  public final CustomTextView textView;

  public final View divider;

  protected HomeViewModel mViewModel;

  /**
   * Only stores the views; _localFieldCount is handed straight to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  protected HomeDummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CustomTextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
    this.divider = divider;
  }
}
