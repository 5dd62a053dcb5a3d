/*
 * Holds the home screen's root layout, its RecyclerView, and its header, empty and footer texts,
 * and lets a subclass bind a HomeViewModel through setViewModel. One further text view is found by
 * id on each getter call instead of being stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {

  public final CustomTextView emptyText;

  public final CustomTextView footerText;

  public final CustomTextView headerText;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  /**
   * Null until a subclass assigns it.
   */
  protected HomeViewModel mViewModel;

  /**
   * headerText, emptyText and footerText share a type, so argument order alone decides which view
   * each field gets.
   */
  protected HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, CustomTextView headerText,
      CustomTextView emptyText, CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /** The txt_near_me_info view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getActionText() {
    // Searches from the root on every call and returns null if no view has this id; a view of
    // another type throws ClassCastException at the inferred cast.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_near_me_info);
  }
}
