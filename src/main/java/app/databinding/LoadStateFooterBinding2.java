/*
 * Wraps an already inflated load-state footer: bind casts the binding made for the
 * load_state_footer layout to this type. The fields give the error text, the retry button, the
 * progress bar and a label, and getTvLoading looks up one more view on demand.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public abstract class LoadStateFooterBinding2 extends ViewDataBinding {

  public final TextView errorMsg;

  public final Button retryButton;

  public final ProgressBar progressBar;

  public final TextView textView1;

  protected LoadStateFooterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ProgressBar progressBar, Button retryButton, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.textView1 = textView1;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless the app set one.
   */
  public static LoadStateFooterBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LoadStateFooterBinding2 bind(@NonNull View view, @Nullable Object component) {
    return ((LoadStateFooterBinding2)ViewDataBinding.bind(component, view, R.layout.load_state_footer));
  }

  /** The tv_loading view of the layout, as the screens read it. */
  public android.widget.TextView getTvLoading() {
    // findViewById searches the root's view tree on every call and returns null when no view has
    // tv_loading, so callers must null-check; the result is not cached.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_loading);
  }
}
