/*
 * Declares the data-binding base for the fragment_upload_photo layout. It holds its buttons,
 * guidelines, images, progress bar, texts and dividers as final public fields, and carries an
 * UploadPhotoViewModel slot. A concrete subclass supplies setViewModel and the binding logic. The
 * static inflate methods create that layout through ViewDataBinding.inflateInternal, which picks
 * the concrete binding. getViewModel returns whatever sits in mViewModel at the time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton uploadButton;

  @NonNull
  public final Group photoGroup;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final CustomTextView textSubtitle;

  @NonNull
  public final CustomTextView textHint;

  @NonNull
  public final CustomTextView textNote;

  @NonNull
  public final CustomTextView textError;

  @NonNull
  public final CustomTextView textCount;

  @NonNull
  public final CustomTextView textStepOne;

  @NonNull
  public final CustomTextView textStepTwo;

  @NonNull
  public final CustomTextView textStepThree;

  @NonNull
  public final CustomTextView textStepFour;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  /**
   * Never assigned in this class, so it is null until a subclass writes it.
   */
  protected UploadPhotoViewModel mViewModel;

  /**
   * The view arguments are stored as given. _localFieldCount is passed to the base class, which
   * uses it as the number of observable slots this binding tracks.
   */
  protected FragmentUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton uploadButton, Group photoGroup,
      Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart,
      Guideline guidelineEnd, ImageView imageBackground, CircleImageView profileImage,
      ImageView imageCamera, ImageView imageEdit, ImageView imageDelete, ImageView imageAdd,
      Button skipButton, ConstraintLayout layoutContainer, ProgressBar progressBar,
      CustomTextView textTitle, CustomTextView textSubtitle, CustomTextView textHint,
      CustomTextView textNote, CustomTextView textError, CustomTextView textCount,
      CustomTextView textStepOne, CustomTextView textStepTwo, CustomTextView textStepThree,
      CustomTextView textStepFour, View viewDivider1, View viewDivider2, View viewDivider3,
      View viewDivider4, View viewDivider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
    this.photoGroup = photoGroup;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageBackground = imageBackground;
    this.profileImage = profileImage;
    this.imageCamera = imageCamera;
    this.imageEdit = imageEdit;
    this.imageDelete = imageDelete;
    this.imageAdd = imageAdd;
    this.skipButton = skipButton;
    this.layoutContainer = layoutContainer;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textHint = textHint;
    this.textNote = textNote;
    this.textError = textError;
    this.textCount = textCount;
    this.textStepOne = textStepOne;
    this.textStepTwo = textStepTwo;
    this.textStepThree = textStepThree;
    this.textStepFour = textStepFour;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
  }

  /**
   * Implemented by the concrete binding. This class only declares it.
   */
  public abstract void setViewModel(@Nullable UploadPhotoViewModel viewModel);

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component that DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_photo, null, false, component);
  }

  /**
   * Returns mViewModel as it currently is, null if nothing has set it.
   */
  public UploadPhotoViewModel getViewModel() {
    return mViewModel;
  }
}
