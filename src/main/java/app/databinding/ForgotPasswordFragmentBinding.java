/*
 * Gives typed access to the views of the fragment_forgot_password layout and declares one bound
 * variable, a ForgotPasswordViewModel. inflate takes the default component, or an explicit one in
 * the deprecated overload, and calls ViewDataBinding.inflateInternal. That returns a concrete
 * subclass whose constructor fills the final view fields. Callers then set the view model through
 * the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.ForgotPasswordViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  public final CustomButton submitButton;

  public final CustomEditText emailInput;

  public final Guideline guideline;

  public final CircleImageView logoImage;

  /**
   * The TextInputLayout wraps the email field; hint and error text are shown on it, not on
   * emailInput.
   */
  public final TextInputLayout emailInputLayout;

  public final ProgressBar progressBar;

  public final CustomTextView formText1;

  public final CustomTextView formText2;

  public final CustomTextView formText3;

  public final CustomTextView formText4;

  public final View divider;

  protected ForgotPasswordViewModel mViewModel;

  /**
   * Views are stored by position; formText1 to formText4 share one type, so misordered arguments
   * compile but bind the wrong text views.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton submitButton, CustomEditText emailInput,
      Guideline guideline, CircleImageView logoImage, TextInputLayout emailInputLayout,
      ProgressBar progressBar, CustomTextView formText1, CustomTextView formText2,
      CustomTextView formText3, CustomTextView formText4, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.emailInputLayout = emailInputLayout;
    this.progressBar = progressBar;
    this.formText1 = formText1;
    this.formText2 = formText2;
    this.formText3 = formText3;
    this.formText4 = formText4;
    this.divider = divider;
  }

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  /**
   * Falls back to the default component from DataBindingUtil, which is null unless one was
   * installed.
   */
  public static ForgotPasswordFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false; the caller must attach getRoot() to a
    // container.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }
}
