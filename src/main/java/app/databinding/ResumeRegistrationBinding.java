/*
 * Declares the public view fields of fragment_resume_registration: a button, an icon, a profile
 * image and five text views, plus a view model slot that the subclass sets. inflate goes through
 * the default component and casts the result, and getViewModel returns the stored model.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel;

public abstract class ResumeRegistrationBinding extends ViewDataBinding {

    // variables
    protected ResumeRegistrationViewModel viewModel;
    // widgets
    public final com.renvofen.m4marry.ui.widgets.CustomButton actionButton;
    /**
     * Five text views for name, age, city, profession and education, stored as passed.
     */
    public final com.renvofen.m4marry.ui.widgets.CustomTextView ageText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView cityText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView educationText;
    public final android.widget.ImageView iconView;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView nameText;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView professionText;
    /**
     * Callers pass views in this order: button, icon, image, then the five texts. Passing two text
     * views in swapped positions compiles but mislabels them.
     */
    protected ResumeRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvofen.m4marry.ui.widgets.CustomButton actionButton
        , android.widget.ImageView iconView
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , com.renvofen.m4marry.ui.widgets.CustomTextView nameText
        , com.renvofen.m4marry.ui.widgets.CustomTextView ageText
        , com.renvofen.m4marry.ui.widgets.CustomTextView cityText
        , com.renvofen.m4marry.ui.widgets.CustomTextView professionText
        , com.renvofen.m4marry.ui.widgets.CustomTextView educationText
        ) {
        // _localFieldCount is passed on for ViewDataBinding's observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.educationText = educationText;
    }
    /**
     * Implemented by the subclass, which writes the protected viewModel field.
     */
    public abstract void setViewModel(ResumeRegistrationViewModel viewModel);
    public static ResumeRegistrationBinding inflate(android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ResumeRegistrationBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The cast holds only if fragment_resume_registration's binding class extends this type.
        // The view is inflated with no parent and not attached.
        return (ResumeRegistrationBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_resume_registration, null, false, component);
    }

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public ResumeRegistrationViewModel getViewModel() {
    return viewModel;
  }
}
