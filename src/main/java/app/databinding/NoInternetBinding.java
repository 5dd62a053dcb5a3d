/*
 * Holds the views of the no-internet screen, namely two text views, three images and a progress
 * bar, plus a protected slot for its view model that only a subclass implementing setViewModel can
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.networkerror.NoInternetViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class NoInternetBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final ImageView backgroundImage;
    public final ImageView gradientImage;
    public final ImageView closeImage;
    public final ProgressBar progressBar;
    public final CustomTextView messageText;
    /**
     * Null until a subclass's setViewModel stores a value; no getter is declared here, so other
     * code cannot read it through this type.
     */
    protected NoInternetViewModel viewModel;

    /**
     * Each argument is assigned to the field in the same position, so the order must match the
     * field order.
     */
    protected NoInternetBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, ImageView backgroundImage, ImageView gradientImage, ImageView closeImage, ProgressBar progressBar, CustomTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backgroundImage = backgroundImage;
        this.gradientImage = gradientImage;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setViewModel(NoInternetViewModel viewModel);
}
