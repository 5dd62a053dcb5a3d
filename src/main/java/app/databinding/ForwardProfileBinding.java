/*
 * Holds typed references to the views of fragment_forward_profile, plus a forward-profile UI model
 * and a forward-profile view model as bound variables. The views include two text input layouts
 * with their edit fields, a circular profile image and a submit button. inflate goes through
 * inflateWithComponent with the library's default component, which inflates the layout detached
 * from any parent and casts the concrete binding to this abstract type. The view fields never
 * change after construction. The two variables live in protected fields that only subclass code
 * assigns, and the getters return them unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ForwardProfileBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final CustomEditText editField1;

    @NonNull
    public final CustomEditText editField2;

    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final TextInputLayout inputLayout1;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputLayout inputLayout2;

    @NonNull
    public final LinearLayoutCompat buttonContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView textLabel1;

    @NonNull
    public final CustomTextView textLabel2;

    @NonNull
    public final CustomTextView textLabel3;

    @NonNull
    public final CustomTextView textLabel4;

    @NonNull
    public final CustomTextView textLabel5;

    @NonNull
    public final CustomTextView textLabel6;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;


    /**
     * Returned by getProfile. It stays null until a subclass writes it.
     */
    protected ForwardProfileUiModel mProfile;

    protected ForwardProfileViewModel mViewModel;

    /**
     * Arguments are copied field by field. editField1 and editField2, inputLayout1 and
     * inputLayout2, and the six labels and three dividers each share a type, so the compiler won't
     * catch a caller that passes them in the wrong order.
     */
    protected ForwardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton submitButton
        , CustomEditText editField1
        , CustomEditText editField2
        , CircularImageView profileImage
        , TextInputLayout inputLayout1
        , ConstraintLayout rootLayout
        , TextInputLayout inputLayout2
        , LinearLayoutCompat buttonContainer
        , ProgressBar progressBar
        , CustomTextView textLabel1
        , CustomTextView textLabel2
        , CustomTextView textLabel3
        , CustomTextView textLabel4
        , CustomTextView textLabel5
        , CustomTextView textLabel6
        , View divider1
        , View divider2
        , View divider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.editField1 = editField1;
        this.editField2 = editField2;
        this.profileImage = profileImage;
        this.inputLayout1 = inputLayout1;
        this.rootLayout = rootLayout;
        this.inputLayout2 = inputLayout2;
        this.buttonContainer = buttonContainer;
        this.progressBar = progressBar;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    public abstract void setProfile(@Nullable ForwardProfileUiModel profile);

    public abstract void setViewModel(@Nullable ForwardProfileViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component and avoids calling the deprecated overload directly
     * from outside.
     */
    public static ForwardProfileBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForwardProfileBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The null parent with attachToParent false returns the root detached, so the caller
        // places getRoot() in its own container.
        return (ForwardProfileBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_forward_profile, null, false, component);
    }

  public ForwardProfileUiModel getProfile() {
    return mProfile;
  }

  /**
   * Returns the view model field as is, null while unassigned.
   */
  public ForwardProfileViewModel getViewModel() {
    return mViewModel;
  }
}
