/*
 * Declares the data-binding base for fragment_phone_verification. It exposes the layout's views as
 * public final fields and holds a bindable LandingViewModel. A generated subclass supplies
 * bindViewModel and the binding logic, while the static inflate methods create instances through
 * ViewDataBinding.inflateInternal. getGroupSms finds one more view by id each time it is called
 * instead of holding it in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.landing.LandingViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract, so instances come only from inflate, which returns the concrete implementation chosen
 * for this layout.
 */
public abstract class FragmentPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textFour;

  @NonNull
  public final CustomTextView textFive;

  @NonNull
  public final CustomTextView textSix;

  @NonNull
  public final CustomTextView textSeven;

  @NonNull
  public final CustomTextView textEight;

  @NonNull
  public final CustomTextView textNine;

  @NonNull
  public final View divider;

  @Bindable
  protected LandingViewModel mViewModel;

  /**
   * Called by the implementing subclass with views it has already located, passed in the same
   * order as the fields.
   */
  protected FragmentPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CardView cardOne, CardView cardTwo,
      CardView cardThree, Group group, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, LinearLayoutCompat linearLayout, LinearLayout containerLayout,
      ConstraintLayout constraintLayout, CircularImageView profileImage, ProgressBar progressBar,
      CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree,
      CustomTextView textFour, CustomTextView textFive, CustomTextView textSix,
      CustomTextView textSeven, CustomTextView textEight, CustomTextView textNine, View divider) {
    // The base class takes the binding component, the root view and the number of observed local
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.group = group;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.linearLayout = linearLayout;
    this.containerLayout = containerLayout;
    this.constraintLayout = constraintLayout;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.divider = divider;
  }

  /**
   * Implemented by the subclass; a null argument is accepted, as the annotation shows.
   */
  public abstract void bindViewModel(@Nullable LandingViewModel viewModel);

  /**
   * Uses the application-wide default binding component, which may be null when none has been set.
   */
  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The layout is inflated with no parent and attachToParent false, so the returned binding's
    // root is not yet in any container.
    return ViewDataBinding.<FragmentPhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_phone_verification, null, false, component);
  }

  /** The group_sms view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.Group getGroupSms() {
    // Searches under the root on every call without caching, and returns null if no view there has
    // the group_sms id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.group_sms);
  }
}
