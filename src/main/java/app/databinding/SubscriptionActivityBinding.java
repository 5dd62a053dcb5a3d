/*
 * Declares the abstract binding for the subscription layout: six views exposed as public final
 * fields, plus a protected view model that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * This class holds no binding logic itself; a subclass maps the inflated views and implements
 * setViewModel.
 */
public abstract class SubscriptionActivityBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView clearButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BaseStatusBar statusBar;

    // variables

    protected SubscriptionActivityViewModel viewModel;

    /**
     * Subclasses pass the views in this order, which differs from the field order: statusBar comes
     * first and webView last.
     */
    protected SubscriptionActivityBinding(Object bindingComponent, View root, int localFieldCount
            , com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar, android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.renvofen.m4marry.ui.widgets.CustomTextView clearButton
            , android.webkit.WebView webView) {
        // localFieldCount sets how many observable slots ViewDataBinding reserves for the
        // subclass's bindings.
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.clearButton = clearButton;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityViewModel ViewModel);
}
