/*
 * Holds the views of the fragment_edit_profile_address layout as final fields, along with two
 * bindable variables: an address view model and a profile entity, which subclasses set through the
 * abstract setters. The static inflate methods create an instance from the layout without
 * attaching it to a parent. It also keeps a second view-model field with a plain getter and
 * setter. The pin code input is exposed under a second getter name, so two names reach the same
 * view. The setters defined in this class only store values; none of them requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel;

public abstract class EditProfileAddressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomEditText addressOneInput;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomEditText addressTwoInput;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomEditText cityInput;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomEditText pinCodeInput;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.view.View divider5;
    @NonNull
    public final android.view.View divider6;
    @NonNull
    public final android.view.View divider7;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelOne;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelTwo;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelThree;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelFour;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelFive;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelSix;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelSeven;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelEight;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView labelNine;
    @NonNull
    public final android.view.View footerDivider;
    /**
     * Set through setAddressViewModel; it is separate from the viewModel field below, so setting
     * one leaves the other unchanged.
     */
    protected AddressEditViewModel addressViewModel;
    /**
     * Read back through getProfile; null until assigned.
     */
    protected MyProfileEntity profile;


    protected EditProfileAddressFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar
        , com.renvofen.m4marry.ui.widgets.CustomEditText addressOneInput
        , com.renvofen.m4marry.ui.widgets.CustomEditText addressTwoInput
        , com.renvofen.m4marry.ui.widgets.CustomEditText cityInput
        , com.renvofen.m4marry.ui.widgets.CustomEditText pinCodeInput
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , android.view.View divider5
        , android.view.View divider6
        , android.view.View divider7
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.ContentLoadingProgressBar loadingBar
        , androidx.appcompat.widget.Toolbar toolbar
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelOne
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelTwo
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelThree
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelFour
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelFive
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelSix
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelSeven
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelEight
        , com.renvofen.m4marry.ui.widgets.CustomTextView labelNine
        , android.view.View footerDivider
    ) {
        // Every argument is stored as given, in declaration order; many arguments share a type, so
        // a swapped argument in the subclass call would put a view under the wrong field name
        // without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.addressOneInput = addressOneInput;
        this.addressTwoInput = addressTwoInput;
        this.cityInput = cityInput;
        this.pinCodeInput = pinCodeInput;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.footerDivider = footerDivider;
    }

    /**
     * Abstract: the subclass decides how the value is stored and when the views refresh.
     */
    public abstract void setAddressViewModel(@Nullable AddressEditViewModel addressViewModel);
    /**
     * Abstract; getProfile returns whatever the subclass stores in the profile field.
     */
    public abstract void setProfile(@Nullable MyProfileEntity profile);
    @NonNull
    public static EditProfileAddressFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The default component is null when the app has not set one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileAddressFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToParent false, so the caller must add the returned root to a
        // container itself.
        return (EditProfileAddressFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_edit_profile_address, null, false, bindingComponent);
    }

  @Nullable
  public MyProfileEntity getProfile() {
    // Returns the stored entity, or null when none has been set.
    return profile;
  }

  /** The street (etxt_street), which the screen reads as the address's second line. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getAddressDetailInput() {
    // Returns the same object as the pinCodeInput field, so a change made through either name
    // affects one view.
    return pinCodeInput;
  }

  /**
   * Distinct from addressViewModel; the two fields can hold different objects.
   */
  protected com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel viewModel;

  public com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel getViewModel() {
    // Returns the reference last given to setViewModel, or null before that call.
    return viewModel;
  }

  public void setViewModel(com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel viewModel) {
    // Only stores the reference: it does not mark the binding dirty, notify observers or request a
    // rebind, so no view is refreshed by this call.
    this.viewModel = viewModel;
  }
}
