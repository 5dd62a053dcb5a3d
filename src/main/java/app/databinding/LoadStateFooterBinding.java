/*
 * Wraps an already inflated load state footer, keeping four views and offering two more lookups by
 * id. bind attaches a binding to an existing view, using the default component unless one is
 * given. The lookups search the root on each call.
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

public abstract class LoadStateFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView errorText;

    protected LoadStateFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , ProgressBar progressBar
        , Button retryButton
        , TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.errorText = errorText;
    }

    public static LoadStateFooterBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadStateFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against R.layout.load_state_footer_activity_log; the cast assumes the view was
        // inflated from that layout.
        return (LoadStateFooterBinding)bind(component, view, R.layout.load_state_footer_activity_log);
    }

  /** The error_msg view of the layout, as the screens read it. */
  public android.widget.TextView getErrorMsg() {
    // Not cached: searched on each call, and null if the layout has no error_msg view.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.error_msg);
  }

  /** The tv_loading view of the layout, as the screens read it. */
  public android.widget.TextView getTvLoading() {
    // Same lookup for tv_loading; a view that is not a TextView under that id fails the cast.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_loading);
  }
}
