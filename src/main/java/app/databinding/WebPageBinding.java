/*
 * Gives typed, final access to the five views of a web page screen: status bar, toolbar,
 * container, title text and web view. The concrete subclass passes them to the constructor, which
 * stores each one once. No inflate method or bindable variable is declared here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final WebView webView;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, Toolbar toolbar, ConstraintLayout container,
      CustomTextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.container = container;
    this.titleText = titleText;
    this.webView = webView;
  }
}
