/*
 * Declares the typed view references for an upload-photos bottom-sheet layout, plus the factory
 * that inflates it. inflate builds the view tree from upload_photos_bottomsheet through
 * ViewDataBinding.inflateInternal with no parent, and the concrete binding it returns supplies the
 * thirty-four final view fields through the constructor. The view model sits in a protected field
 * that callers read with getViewModel. The two tab views are not held as fields; each accessor
 * looks its view up under the root on every call.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosBottomSheetViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UploadPhotosBottomSheetBinding extends ViewDataBinding {
  public final CustomButton buttonOne;
  public final CustomButton buttonTwo;
  public final CustomButton buttonThree;
  public final ConstraintLayout layoutRoot;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final ImageView imageFive;
  public final ImageView imageSix;
  public final ImageView imageSeven;
  public final ImageView imageEight;
  public final ImageView imageNine;
  public final View viewOne;
  public final View viewTwo;
  public final View viewThree;
  public final View viewFour;
  public final CircleImageView avatarOne;
  public final CircleImageView avatarTwo;
  public final CircleImageView avatarThree;
  public final CircleImageView avatarFour;
  public final CircleImageView avatarFive;
  public final ConstraintLayout layoutContent;
  public final NestedScrollView scrollContainer;
  public final View viewDividerOne;
  public final View viewDividerTwo;
  public final MaterialTextView textOne;
  public final MaterialTextView textTwo;
  public final MaterialTextView textThree;
  public final MaterialTextView textFour;
  public final MaterialTextView textFive;
  public final MaterialTextView textSix;
  public final MaterialTextView textSeven;
  public final MaterialTextView textEight;

  protected UploadPhotosBottomSheetViewModel viewModel;

  /**
   * Takes every view reference in a fixed parameter order. A caller that swaps two arguments of
   * the same type, such as two ImageViews, still compiles but binds the wrong views.
   */
  protected UploadPhotosBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
      CustomButton buttonOne, CustomButton buttonTwo, CustomButton buttonThree,
      ConstraintLayout layoutRoot, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ImageView imageEight, ImageView imageNine, View viewOne, View viewTwo, View viewThree,
      View viewFour, CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      CircleImageView avatarFour, CircleImageView avatarFive, ConstraintLayout layoutContent,
      NestedScrollView scrollContainer, View viewDividerOne, View viewDividerTwo,
      MaterialTextView textOne, MaterialTextView textTwo, MaterialTextView textThree,
      MaterialTextView textFour, MaterialTextView textFive, MaterialTextView textSix,
      MaterialTextView textSeven, MaterialTextView textEight) {
    super(bindingComponent, root, localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.layoutRoot = layoutRoot;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.layoutContent = layoutContent;
    this.scrollContainer = scrollContainer;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  /**
   * This class never writes viewModel itself, so getViewModel returns null until a subclass stores
   * a model.
   */
  public abstract void setViewModel(UploadPhotosBottomSheetViewModel viewModel);

  public static UploadPhotosBottomSheetBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadPhotosBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and the
    // caller must add it where it is shown. The cast succeeds only if the binding built for this
    // layout extends this class.
    return (UploadPhotosBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        com.renvofen.m4marry.R.layout.upload_photos_bottomsheet, null, false, component);
  }

  @Nullable
  public UploadPhotosBottomSheetViewModel getViewModel() {
    return viewModel;
  }

  /** The selected_tab_camera view of the layout, as the screens read it. */
  public android.view.View getSelectedTabCamera() {
    // Searches the view tree on every call instead of caching, and returns null if the layout has
    // no view with this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.selected_tab_camera);
  }

  /** The selected_tab_gallery view of the layout, as the screens read it. */
  public android.view.View getSelectedTabGallery() {
    // Same lookup as getSelectedTabCamera, so a caller must handle a null result when the id is
    // absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.selected_tab_gallery);
  }
}
