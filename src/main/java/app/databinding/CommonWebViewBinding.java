/*
 * Holds the view references and the view-model slot for a web-view screen layout: a status bar, a
 * progress bar, a title view and a WebView. The constructor receives each view once and keeps it
 * fixed for the binding's life. Subclasses must implement setViewModel. The accessors return the
 * stored references unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommonWebViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleView;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    protected com.renvofen.m4marry.util.webview.CommonWebViewViewModel mViewModel;

    protected CommonWebViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar
        , android.widget.ProgressBar progressBar
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleView
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable com.renvofen.m4marry.util.webview.CommonWebViewViewModel ViewModel);

  /** The progress bar, as CommonWebViewActivity reads it. */
  public android.widget.ProgressBar getProgress() {
    return progressBar;
  }

  /**
   * Returns mViewModel as it is, so callers must handle null.
   */
  public com.renvofen.m4marry.util.webview.CommonWebViewViewModel getViewModel() {
    return mViewModel;
  }
}
