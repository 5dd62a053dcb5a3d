/*
 * Collects typed references to the fragment_about_me views: mostly text, edit and icon views
 * around a circular avatar photo. It also lets a subclass bind an AboutMeViewModel through
 * setViewModel. Most views are final fields set once in the constructor from the inflated tree.
 * Three further views are not stored; each of their getters searches the root by id on every call
 * and returns null when no view carries that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAboutMeBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final ImageView cameraIcon;

  public final CustomEditText aboutEdit;

  public final CircleImageView avatarImage;

  public final ImageView deleteIcon;

  public final CustomTextView errorText;

  public final CustomTextView counterText;

  public final ImageView editIcon;

  public final ImageView helpIcon;

  public final CustomTextView hintText;

  public final CustomTextView locationText;

  public final CustomTextView nameText;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final BaseStatusBar statusBar;

  public final CustomTextView titleText;

  public final ImageView uploadIcon;

  public final ConstraintLayout photoLayout;

  public final CustomTextView subtitleText;

  /**
   * Null until a subclass assigns it.
   */
  protected AboutMeViewModel mViewModel;

  /**
   * Parameter order differs from field order, and many parameters share a type (five ImageViews,
   * seven CustomTextViews). A call must follow this order exactly, because a swap would still
   * compile.
   */
  protected FragmentAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, ImageButton backButton, ConstraintLayout rootLayout,
      CustomTextView nameText, CustomTextView locationText, CustomEditText aboutEdit,
      CircleImageView avatarImage, ImageView editIcon, ImageView deleteIcon,
      ImageView cameraIcon, ImageView uploadIcon, ImageView helpIcon,
      ConstraintLayout photoLayout, ProgressBar progressBar, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView counterText, CustomTextView hintText,
      CustomTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.locationText = locationText;
    this.aboutEdit = aboutEdit;
    this.avatarImage = avatarImage;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.cameraIcon = cameraIcon;
    this.uploadIcon = uploadIcon;
    this.helpIcon = helpIcon;
    this.photoLayout = photoLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  public abstract void setViewModel(@Nullable AboutMeViewModel viewModel);

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params; the fragment must return or attach
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_me, null, false, component);
  }

  /** The about_your_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getAboutYourText() {
    // findViewById infers the return type, so a view with this id that is not a CustomTextView
    // throws ClassCastException here. Each call walks the tree again, so a caller that reads it
    // often can keep the result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.about_your_text);
  }

  /** The char_count_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCharCountText() {
    // Works the same way as getAboutYourText: a fresh search from the root on each call, null when
    // the id is absent, and a ClassCastException for a view of another type.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.char_count_text);
  }

  /** The avatar_overlay view of the layout, as the screens read it. */
  public android.view.View getAvatarOverlay() {
    // Returned as a plain View, so any view type with this id is accepted; the result is null if
    // no view has it.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.avatar_overlay);
  }
}
