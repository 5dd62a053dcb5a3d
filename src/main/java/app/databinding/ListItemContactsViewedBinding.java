/*
 * Abstract data-binding base for a contacts-viewed list row. The row holds a profile card and
 * image, six text views (name, status, age, location, contact number and view date), three
 * RoundedView badges, a container and two dividers. It keeps protected slots for a
 * ContactsViewedModel, an AdapterListener and a ContactsViewedViewModel. The first two have
 * abstract setters that a concrete subclass must supply, while the view model has no setter in
 * this class. The three-argument inflate delegates to the deprecated four-argument one, passing
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class ListItemContactsViewedBinding extends ViewDataBinding {
  protected ContactsViewedModel mContactsViewed;

  protected AdapterListener mListener;

  /**
   * This class never writes this slot and has no setter for it, unlike the model and listener.
   */
  protected ContactsViewedViewModel mViewModel;

  public final CustomTextView ageText;

  public final RoundedView badgeAge;

  public final RoundedView badgeGender;

  public final RoundedView badgeLocation;

  public final CustomTextView contactNumber;

  public final CustomTextView contactViewDate;

  public final LinearLayout container;

  public final View dividerContact;

  public final View dividerDate;

  public final CustomTextView locationText;

  public final ImageView profileImage;

  public final CardView profileImg;

  public final CustomTextView profileName;

  public final CustomTextView profileStatus;

  /**
   * Arguments are positional and start with profileImg, container and profileImage, an order
   * unlike the field declarations. Same-typed views such as the six CustomTextViews compile in any
   * order, so a mix-up would only show at runtime.
   */
  protected ListItemContactsViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView profileImg, LinearLayout container, ImageView profileImage,
      CustomTextView ageText, CustomTextView contactNumber, CustomTextView contactViewDate,
      CustomTextView locationText, CustomTextView profileName, CustomTextView profileStatus,
      RoundedView badgeAge, RoundedView badgeGender, View dividerContact,
      RoundedView badgeLocation, View dividerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.badgeAge = badgeAge;
    this.badgeGender = badgeGender;
    this.badgeLocation = badgeLocation;
    this.contactNumber = contactNumber;
    this.contactViewDate = contactViewDate;
    this.container = container;
    this.dividerContact = dividerContact;
    this.dividerDate = dividerDate;
    this.locationText = locationText;
    this.profileImage = profileImage;
    this.profileImg = profileImg;
    this.profileName = profileName;
    this.profileStatus = profileStatus;
  }

  /**
   * Abstract here, so how the model is stored and whether views update is left entirely to the
   * concrete binding.
   */
  public abstract void setContactsViewed(ContactsViewedModel contactsViewed);

  /**
   * Abstract like the model setter. Nothing in this class writes mListener.
   */
  public abstract void setListener(AdapterListener listener);

  public static ListItemContactsViewedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component so callers do not need the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContactsViewedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates R.layout.list_item_contacts_viewed and returns the binding that inflateInternal
    // produces as this type. attachToParent has the usual meaning: parent always lends layout
    // parameters and receives the view only when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_contacts_viewed, parent, attachToParent, component);
  }
}
