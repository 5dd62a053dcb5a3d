/*
 * Binds a profile-forwarding card to a ForwardProfileUiModel and a ForwardProfileViewModel through
 * a dirty-bit mask. The setters and invalidateAll raise bits in that mask, and executeBindings
 * takes a copy of it and clears it. A profile change updates the default avatar, the visibility of
 * mboundView6 and the occupation text. A view model change refills two editable fields, and edits
 * in those fields flow back through inverse listeners into setEmail and setEmailMessage. Three
 * ClickListener instances carry source ids 1 to 3, which onItemClick maps to the view model's
 * back, email-form and submit actions.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel;
import com.renvofen.m4marry.util.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ForwardProfileBinding2 extends ForwardProfileBinding implements ClickListener.ItemClickCallback {

  /**
   * No sub-layouts are included, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps view ids to slots 9 to 19 of the bindings array. Slots 0 to 8 are located through view
   * tags, which the constructor later clears.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.txt_title, 9);
    viewIdMap.put(R.id.txt_desc, 10);
    viewIdMap.put(R.id.view_top, 11);
    viewIdMap.put(R.id.txt_name, 12);
    viewIdMap.put(R.id.view_middle, 13);
    viewIdMap.put(R.id.txt_forward_email, 14);
    viewIdMap.put(R.id.lyt_forward, 15);
    viewIdMap.put(R.id.lyt_email, 16);
    viewIdMap.put(R.id.lyt_message, 17);
    viewIdMap.put(R.id.progress_bar, 18);
    viewIdMap.put(R.id.view_bottom, 19);
  }

  /**
   * This is the reverse half of the two-way email binding. After each edit of editField1, it
   * copies the field's current text into the view model. If no view model is set yet, the edit is
   * not forwarded.
   */
  private InverseBindingListener primaryTextWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String dataBindingTextInputEditTextEditField1 =
              TextViewBindingAdapter.getTextString(editField1);

          // The field is read once into a local, so the null check and the call use the same
          // reference.
          ForwardProfileViewModel notNullViewModel = mViewModel;

          if (notNullViewModel != null) {
            notNullViewModel.setEmail(dataBindingTextInputEditTextEditField1);
          }
        }
      };

  /**
   * Works like the primary watcher, but for editField2 and the email message text.
   */
  private InverseBindingListener secondaryTextWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String dataBindingTextInputEditTextEditField2 =
              TextViewBindingAdapter.getTextString(editField2);

          ForwardProfileViewModel notNullViewModel = mViewModel;

          if (notNullViewModel != null) {
            notNullViewModel.setEmailMessage(dataBindingTextInputEditTextEditField2);
          }
        }
      };

  /**
   * Built in the constructor with source id 3 and attached to submitButton on a full rebind.
   */
  private final View.OnClickListener thirdClickListener;

  /**
   * Carries source id 1 and is attached to textLabel1.
   */
  private final View.OnClickListener backClickListener;

  /**
   * Carries source id 2 and is attached to buttonContainer.
   */
  private final View.OnClickListener secondClickListener;

  /**
   * The root card from slot 0, kept so its tag can be cleared.
   */
  private final MaterialCardView mboundView0;

  /**
   * The ImageView from slot 3. Its visibility follows the profile's photo-protected flag.
   */
  private final ImageView mboundView6;

  // 1 = profile changed, 2 = view model changed, 4 = full rebind
  private long dirtyFlags = -1L;

  /**
   * Public entry point. mapBindings walks rootView and fills a 20-slot array, which the private
   * constructor unpacks into typed view fields.
   */
  public ForwardProfileBinding2(DataBindingComponent component, View rootView) {
    this(component, rootView,
        ViewDataBinding.mapBindings(component, rootView, 20, includes, viewIdMap));
  }

  /**
   * Returns true while any dirty bit is set, which is between a setter or invalidateAll and the
   * next executeBindings. It reads under the same lock the writers use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * All three ClickListener instances call back here, passing the id they were built with. Id 1
   * comes from textLabel1, 2 from buttonContainer and 3 from submitButton. The view model is read
   * at click time, so a click that arrives before setViewModel does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    boolean viewModelNullCheck = false;
    switch (sourceId) {
      case 1: {

        ForwardProfileViewModel viewModel = this.mViewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.actionBack();
        }
        break;
      }
      case 2: {

        ForwardProfileViewModel viewModel = this.mViewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.showEmailForm();
        }
        break;
      }
      case 3: {

        ForwardProfileViewModel viewModel = this.mViewModel;

        viewModelNullCheck = (viewModel != null) ? true : false;
        if (viewModelNullCheck) {




          viewModel.submitForward();
        }
        break;
      }
    }
  }

  /**
   * Replaces the mask with 4 instead of adding to it. Bit 4 is enough, because the profile section
   * (mask 5) and the view model section (mask 6) both run when it is set.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Routes a variable id to its typed setter. Ids 139 and 261 are the same ids the setters pass to
   * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no such
   * variable. A value of the wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (139 == variableId) {
      setProfile((ForwardProfileUiModel) variable);
    }
    else if (261 == variableId) {
      setViewModel((ForwardProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock. A setter that runs during binding therefore
    // marks the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int androidDatabindingsIntValueViewNameLabelAndroidViewViewGoneShowProfileProfileIsPhotoProtected = 0;
    boolean showProfileGenderMale = false;
    com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel profile = this.mProfile;
    boolean showProfileIsPhotoProtected = false;
    java.lang.String viewModelEmailMessage = null;
    Drawable androidDatabindingsStringValueViewImageDrawableDrawableProfileImageContextProfileGenderMale = null;
    java.lang.String profileOccupation = null;
    java.lang.String viewModelEmail = null;
    com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel viewModel = this.mViewModel;

    // Mask 5 means profile bit 1 or full-rebind bit 4. With a null profile the defaults hold: male
    // is false, so the female default drawable is used; photo-protected is false, so mboundView6
    // becomes GONE; and the occupation text is set to null.
    long flagActivationCheck1 = dirtyFlags & 5L;
    if (flagActivationCheck1 != 0) {
      if (profile != null) {
        showProfileGenderMale = profile.isGenderMale();
        showProfileIsPhotoProtected = profile.isPhotoProtected();
        profileOccupation = profile.getOccupation();
      }
      if (flagActivationCheck1 != 0) {
        if (showProfileGenderMale) {
          // These branch bits are added only to the local copy of the mask.
          dirtyFlags |= 64L;
        }
        else {
          dirtyFlags |= 32L;
        }
      }
      if ((dirtyFlags & 5L) != 0) {
        if (showProfileIsPhotoProtected) {
          dirtyFlags |= 16L;
        }
        else {
          dirtyFlags |= 8L;
        }
      }
      // The drawable is resolved with the profile image's own context. For example, isGenderMale
      // true selects ic_male_user_default.
      androidDatabindingsStringValueViewImageDrawableDrawableProfileImageContextProfileGenderMale = AppCompatResources.getDrawable(this.profileImage.getContext(), (showProfileGenderMale) ? R.drawable.ic_male_user_default : R.drawable.ic_female_user_default);

      androidDatabindingsIntValueViewNameLabelAndroidViewViewGoneShowProfileProfileIsPhotoProtected = ((showProfileIsPhotoProtected) ? View.VISIBLE : View.GONE);
    }

    // Mask 6 means view model bit 2 or bit 4. A null view model leaves both strings null, which
    // clears both fields.
    long flagActivationCheck2 = dirtyFlags & 6L;
    if (flagActivationCheck2 != 0) {
      if (viewModel != null) {
        viewModelEmailMessage = viewModel.getEmailMessage();
      }

      if (viewModel != null) {
        viewModelEmail = viewModel.getEmail();
      }
    }
    // Bit 4 alone installs the click listeners and text watchers, so they are attached on a full
    // rebind and not on each data change.
    if ((dirtyFlags & 4L) != 0) {




      BindingAdapters.setDebounceListener(this.submitButton, this.thirdClickListener);





      // The before, on and after callbacks are null. Only the inverse listener runs, after each
      // text change.
      TextViewBindingAdapter.setTextWatcher(this.editField1,
          null,
          null,
          null,
          primaryTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.editField2,
          null,
          null,
          null,
          secondaryTextWatcher);







      BindingAdapters.setDebounceListener(this.buttonContainer, this.secondClickListener);


      BindingAdapters.setDebounceListener(this.textLabel1, this.backClickListener);
    }

    // Writing view model text into a field triggers that field's watcher, which calls the setter
    // back. TextViewBindingAdapter.setText skips text that equals the current content, which stops
    // this from looping.
    if (flagActivationCheck2 != 0) {
      TextViewBindingAdapter.setText(this.editField1, viewModelEmail);
      TextViewBindingAdapter.setText(this.editField2, viewModelEmailMessage);
    }
    if ((dirtyFlags & 5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.profileImage, androidDatabindingsStringValueViewImageDrawableDrawableProfileImageContextProfileGenderMale);
      this.mboundView6.setVisibility(androidDatabindingsIntValueViewNameLabelAndroidViewViewGoneShowProfileProfileIsPhotoProtected);
      TextViewBindingAdapter.setText(this.textLabel4, profileOccupation);
    }
  }
  /**
   * Stores the profile, raises bit 1 under the lock, notifies observers with id 139 and schedules
   * a rebind. The views change on the next executeBindings, not here.
   */
  @Override
  public void setProfile(ForwardProfileUiModel profile) {
    this.mProfile = profile;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  /**
   * Uses the same pattern as setProfile, with bit 2 and id 261.
   */
  @Override
  public void setViewModel(ForwardProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }

  /**
   * Unpacks the slots into the superclass fields. The indices must agree with the viewIdMap
   * entries (9 to 19) and the tagged views (0 to 8). A local field count of 0 means no observable
   * fields are watched.
   */
  private ForwardProfileBinding2(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[8]
        , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[6]
        , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[7]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.ProgressBar) bindings[18]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
        , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[11]
        );
    // Clearing the binding tags and then calling setRootTag links the root view to this binding.
    this.submitButton.setTag(null);
    this.editField1.setTag(null);
    this.editField2.setTag(null);
    this.profileImage.setTag(null);
    this.buttonContainer.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[3];
    this.mboundView6.setTag(null);
    this.textLabel1.setTag(null);
    this.textLabel4.setTag(null);
    setRootTag(root);

    // The listeners pass this as their callback. invalidateAll runs last, so the first binding
    // pass finds them already built.
    this.thirdClickListener = new app.listeners.ClickListener(this, 3);

    this.backClickListener = new app.listeners.ClickListener(this, 1);

    this.secondClickListener = new app.listeners.ClickListener(this, 2);
    invalidateAll();
  }
  /**
   * With no observed fields, every change notification is reported as not handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
