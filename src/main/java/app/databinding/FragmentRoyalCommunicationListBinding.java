/*
 * Declares the data-binding base for fragment_royal_communication_list. It holds the layout's six
 * views as public final fields and has no bindable variables. Instances come only from the static
 * inflate methods, which inflate the layout unattached through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public abstract class FragmentRoyalCommunicationListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textView;

  /**
   * The implementing subclass passes in the views it found, in field order, after the base
   * arguments.
   */
  protected FragmentRoyalCommunicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView,
      SwipeRefreshLayout swipeRefresh, ProgressBar progressBar, RecyclerView recyclerView,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.swipeRefresh = swipeRefresh;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static FragmentRoyalCommunicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRoyalCommunicationListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentRoyalCommunicationListBinding>inflateInternal(inflater, R.layout.fragment_royal_communication_list, null, false, component);
  }
}
