/*
 * Declares the abstract binding for the welcome screen, holding final references to its buttons,
 * images, progress bar and texts, plus the view model that a concrete subclass sets through
 * setViewModel. The static inflate methods build it from R.layout.fragment_welcome with no parent,
 * and getLogoImage looks up one more view by id on demand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.WelcomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {

  public final CustomButton buttonPrimary;

  public final CustomButton buttonSecondary;

  public final ImageView topImage;

  public final CircleImageView profileImage;

  public final ImageView badgeImage;

  public final ImageView overlayImage;

  public final ProgressBar progressBar;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  protected WelcomeViewModel mViewModel;

  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton buttonPrimary, CustomButton buttonSecondary, ImageView topImage,
      CircleImageView profileImage, ImageView badgeImage, ImageView overlayImage,
      ProgressBar progressBar, CustomTextView titleText, CustomTextView subtitleText) {
    // The base class gets the component, root and field count first; the views handed in by the
    // subclass are then stored in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.topImage = topImage;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.overlayImage = overlayImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(WelcomeViewModel viewModel);

  public static WelcomeFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach set to false yields a root view that has no parent yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  /** The logo_image view of the layout, as the screens read it. */
  public android.widget.ImageView getLogoImage() {
    // Searches the root on each call rather than caching the result; findViewById returns null if
    // the layout has no such id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.logo_image);
  }
}
