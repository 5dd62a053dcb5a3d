/*
 * Holds references to the views of the GDPR policy layout, plus one binding variable, the landing
 * view model. The views are a logo, title, body and link texts, two buttons in a button container,
 * a progress bar, a content group and four guidelines. The concrete subclass built by
 * inflateInternal passes the views to the constructor and implements setViewModel. Inflation
 * leaves the root detached, for the caller to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.landing.LandingViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class GdprPolicyBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility sets the visibility of
     * every view it references.
     */
    public final Group contentGroup;
    public final Guideline endGuideline;
    public final ImageView logoImage;
    public final CustomButton primaryButton;
    public final ProgressBar progressBar;
    public final CustomButton secondaryButton;
    public final Guideline startGuideline;
    public final CustomTextView bodyText;
    public final Guideline bottomGuideline;
    public final CustomTextView linkText;
    public final CustomTextView titleText;
    public final Guideline topGuideline;
    /**
     * This is null until the subclass stores a view model, and this class declares no getter for
     * it.
     */
    protected LandingViewModel viewModel;

    public abstract void setViewModel(LandingViewModel viewModel);

    /**
     * Both buttons are CustomButton and all three texts are CustomTextView, so a swapped argument
     * in the subclass still compiles; this order must stay in step with it.
     */
    protected GdprPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton primaryButton, CustomButton secondaryButton, Guideline topGuideline, Group contentGroup, ImageView logoImage, Guideline startGuideline, Guideline endGuideline, LinearLayout buttonContainer, ProgressBar progressBar, Guideline bottomGuideline, CustomTextView titleText, CustomTextView bodyText, CustomTextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topGuideline = topGuideline;
        this.contentGroup = contentGroup;
        this.logoImage = logoImage;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.linkText = linkText;
    }

    public static GdprPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GdprPolicyBinding inflate(LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the binding class of fragment_gdpr_policy does not
        // extend this type.
        return (GdprPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gdpr_policy, null, false, component);
    }
}
