/*
 * Holds the thumbnail, container and title views of an article list row, plus the Article and
 * AdapterListener that its data bindings read. A subclass fills the view fields through the
 * constructor, and no setter for either bindable field is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.Article;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Protected and marked bindable, so the binding itself, a subclass or code in this package can
   * assign it, and bindings can observe its changes.
   */
  @Bindable
  protected Article mArticle;

  @Bindable
  protected AdapterListener mListener;

  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ConstraintLayout container, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.container = container;
    this.titleText = titleText;
  }
}
