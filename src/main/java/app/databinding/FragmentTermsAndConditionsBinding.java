/*
 * Holds typed references to the views of the fragment_terms_and_conditions_webview layout: a
 * CustomButton, a CustomTextView, a ProgressBar and a WebView. The static inflate methods create
 * it through the data binding runtime, and the constructor only stores the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    public final CustomButton actionButton;

    public final CustomTextView contentText;

    public final ProgressBar progressBar;

    public final WebView webView;

    /**
     * Arguments arrive as button, progress bar, text view and web view, which is not the field
     * order.
     */
    protected FragmentTermsAndConditionsBinding(Object obj, View view, int localFieldCount, CustomButton customButton, ProgressBar progressBar, CustomTextView customTextView, WebView webView) {
        super(obj, view, localFieldCount);
        this.actionButton = customButton;
        this.progressBar = progressBar;
        this.contentText = customTextView;
        this.webView = webView;
    }

    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToParent false means the returned root stays detached until the
     * caller adds it; the cast relies on the runtime mapping this layout to a subclass of this
     * type.
     */
    @Deprecated
    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentTermsAndConditionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_terms_and_conditions_webview, null, false, obj);
    }
}
