/*
 * Abstract data-binding base for the address and contact layout. It exposes each laid-out view as
 * a final field and holds an AddressContactViewModel that a concrete subclass sets. Callers get an
 * instance through inflate, which inflates the layout resource and casts the result to this type.
 * setViewModel is left to the subclass, and getViewModel only returns mViewModel, so it stays null
 * until a subclass assigns it. getProfileIcon looks its view up in the inflated tree on each call
 * instead of keeping a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddressAndContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomEditText nameEdit;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView createdForText;

  @NonNull
  public final CustomTextView genderText;

  @NonNull
  public final CustomTextView personNameText;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final CustomTextView infoText;

  @NonNull
  public final CustomTextView nextText;

  @NonNull
  public final CustomTextView phoneText;

  @NonNull
  public final CustomEditText emailEdit;

  @NonNull
  public final CustomTextView pincodeText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Read back by getViewModel, but nothing in this class writes it, so a subclass's setViewModel
   * has to store the value here for getViewModel to return it.
   */
  protected AddressContactViewModel mViewModel;

  protected FragmentAddressAndContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, CardView cardView, CustomEditText nameEdit, CustomEditText emailEdit,
      CircleImageView profileImage, ImageView chatIcon, ImageView goIcon, ImageView infoIcon,
      ConstraintLayout formLayout, ConstraintLayout contactLayout, NestedScrollView scrollView,
      ProgressBar progressBar, CustomTextView titleText, CustomTextView createdForText,
      CustomTextView genderText, CustomTextView personNameText, CustomTextView countText,
      CustomTextView infoText, CustomTextView nextText, CustomTextView phoneText,
      CustomTextView pincodeText, CustomTextView cityText, View line1, View line2, View line3,
      View line4) {
    // The constructor only stores the views it is given. Note that emailEdit comes right after
    // nameEdit in the parameter list, unlike the field order, so positional arguments must follow
    // the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardView = cardView;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.profileImage = profileImage;
    this.chatIcon = chatIcon;
    this.goIcon = goIcon;
    this.infoIcon = infoIcon;
    this.formLayout = formLayout;
    this.contactLayout = contactLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.createdForText = createdForText;
    this.genderText = genderText;
    this.personNameText = personNameText;
    this.countText = countText;
    this.infoText = infoText;
    this.nextText = nextText;
    this.phoneText = phoneText;
    this.pincodeText = pincodeText;
    this.cityText = cityText;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  public abstract void setViewModel(@Nullable AddressContactViewModel viewModel);

  @NonNull
  public static FragmentAddressAndContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressAndContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its own
    // container. The cast holds only if the binding created for this layout is a subclass of this
    // type.
    return (FragmentAddressAndContactBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_address_and_contact, null, false, component);
  }

  /** The profile_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getProfileIcon() {
    // Searches the whole root tree on every call. findViewById returns null when the layout has no
    // view with the profile_icon id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.profile_icon);
  }

  public AddressContactViewModel getViewModel() {
    return mViewModel;
  }
}
