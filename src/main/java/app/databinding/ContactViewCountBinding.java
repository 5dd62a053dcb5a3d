/*
 * Data-binding base class for the fragment_contact_view_count layout. It holds final references to
 * the layout's text views, icons, sub-layouts, profile image and divider, plus two binding
 * variables: a ContactViewViewModel and a ContactViewStatusUiModel. Subclasses pass the views in
 * through the constructor and implement the two abstract setters. inflate() builds an instance
 * through ViewDataBinding.inflateInternal. The two getters return the protected fields as they
 * stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ContactViewCountBinding extends ViewDataBinding {
  public final CustomTextView actionText;

  public final CircularImageView profileImage;

  public final CustomTextView fourthCountText;

  public final ImageView fifthIcon;

  public final ImageView secondIcon;

  public final ConstraintLayout firstLayout;

  public final CustomTextView packageText;

  public final CustomTextView firstCountText;

  public final CustomTextView sixthText;

  public final ImageView thirdIcon;

  public final CustomTextView emailText;

  public final ConstraintLayout secondLayout;

  public final CustomTextView contactCountText;

  public final CustomTextView descriptionText;

  public final CustomTextView thirdCountText;

  public final ImageView firstIcon;

  public final CustomTextView smsCountText;

  public final ConstraintLayout fourthLayout;

  public final CustomTextView secondCountText;

  public final View divider;

  public final ImageView fourthIcon;

  public final CustomTextView nameText;

  public final ImageView seventhIcon;

  public final ImageView sixthIcon;

  public final ConstraintLayout thirdLayout;

  /**
   * Stays null unless subclass code assigns it; getViewModel() returns it unchanged.
   */
  protected ContactViewViewModel mViewModel;

  protected ContactViewStatusUiModel mStatusModel;

  /**
   * Views are stored by position, not by parameter name. The descriptionText parameter fills the
   * nameText field, and the actionText1 parameter fills the descriptionText field. A caller must
   * order its arguments to match this list. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ContactViewCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView actionText, CustomTextView descriptionText, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, CircularImageView profileImage, ImageView fifthIcon,
      ImageView sixthIcon, ImageView seventhIcon, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, CustomTextView firstCountText,
      CustomTextView secondCountText, CustomTextView thirdCountText, CustomTextView actionText1,
      CustomTextView fourthCountText, CustomTextView packageText, CustomTextView emailText,
      CustomTextView contactCountText, CustomTextView smsCountText, CustomTextView sixthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.nameText = descriptionText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.profileImage = profileImage;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstCountText = firstCountText;
    this.secondCountText = secondCountText;
    this.thirdCountText = thirdCountText;
    this.descriptionText = actionText1;
    this.fourthCountText = fourthCountText;
    this.packageText = packageText;
    this.emailText = emailText;
    this.contactCountText = contactCountText;
    this.smsCountText = smsCountText;
    this.sixthText = sixthText;
    this.divider = divider;
  }

  public abstract void setViewModel(ContactViewViewModel viewModel);

  /**
   * Returns the field unchanged, so the result is null until subclass code has assigned
   * mStatusModel.
   */
  public ContactViewStatusUiModel getStatusModel() {
    return mStatusModel;
  }

  public abstract void setStatusModel(ContactViewStatusUiModel statusModel);

  public static ContactViewCountBinding inflate(LayoutInflater inflater) {
    // Uses the default component registered on DataBindingUtil, which is null when none was set.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactViewCountBinding inflateWithComponent(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates fragment_contact_view_count with no parent and attachToParent false, so the caller
    // must add the returned root to a view hierarchy itself. The cast assumes the layout's binding
    // is this class or a subclass of it.
    return ((ContactViewCountBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_contact_view_count, null, false, bindingComponent));
  }

  public ContactViewViewModel getViewModel() {
    return mViewModel;
  }
}
