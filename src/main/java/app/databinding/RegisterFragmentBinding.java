/*
 * Declares the registration screen's binding: twenty view references set once by the constructor
 * and a protected slot for the register view model. A concrete subclass supplies setViewModel, and
 * getViewModel reads the slot back. inflate builds the binding from the register layout through
 * ViewDataBinding. getHeaderImage looks up one more view by id at call time instead of holding it
 * in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.register.RegisterViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterFragmentBinding extends ViewDataBinding{
    public final ImageButton backButton;
    public final CustomEditText nameInput;
    public final CircleImageView profileImage;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    public final ImageView closeIcon;
    public final MotionLayout rootLayout;
    public final ConstraintLayout formLayout;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RoundedView cardView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView signupText;
    public final CustomTextView loginText;
    public final CustomTextView termsText;
    public final CustomTextView footerText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    /**
     * Never assigned in this class, so it stays null until a subclass stores a model.
     */
    protected RegisterViewModel mRegisterViewModel;

    protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, CustomEditText nameInput, CircleImageView profileImage
        , ImageView logoImage, ImageView backgroundImage, ImageView closeIcon, MotionLayout rootLayout
        , ConstraintLayout formLayout, NestedScrollView scrollView, ProgressBar progressBar,
                                         RoundedView cardView, CustomTextView titleText, CustomTextView subtitleText, CustomTextView signupText,
                                         CustomTextView loginText, CustomTextView termsText, CustomTextView footerText
        , View topDivider, View middleDivider, View bottomDivider) {
        // The base class is set up first; then each view is stored in parameter order, so a caller
        // that swaps two same-typed arguments fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.profileImage = profileImage;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.signupText = signupText;
        this.loginText = loginText;
        this.termsText = termsText;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(RegisterViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component on to the two-argument overload.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and attachToParent false, so the caller must add the root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_register, null, false, component);
    }

  /** The header_image view of the layout, as the screens read it. */
  public android.widget.ImageView getHeaderImage() {
    // Searches the root's tree on every call rather than caching the view, and returns null when
    // no descendant carries that id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.header_image);
  }

  /**
   * Returns the held model as it is, null if none was stored.
   */
  public RegisterViewModel getViewModel() {
    return mRegisterViewModel;
  }
}
