/*
 * Holds direct references to the views of the location-editing layout, plus three data-binding
 * variables for the layout's expressions to read. A concrete subclass supplies the views through
 * the constructor and implements the two abstract setters. Callers get an instance from inflate,
 * which goes through ViewDataBinding.inflateInternal with fragment_edit_location. A second group
 * of getters finds views by id on every call instead of keeping references, so their results can
 * be null when the id is absent. The model getters return whatever the bindable fields hold at
 * that moment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel;
import com.renvofen.m4marry.ui.main.editprofile.location.LocationEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract because expression evaluation and the setters live in a subclass. The final view fields
 * are fixed once at construction and never reassigned.
 */
public abstract class EditLocationBinding extends ViewDataBinding {

    @NonNull
    public final BaseStatusBar baseStatusBar;

    @NonNull
    public final CustomEditText cetSearchLocation;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final ImageView ivTvDelete;

    @NonNull
    public final View locationBottomDivider;

    @NonNull
    public final View locationBottomDivider2;

    @NonNull
    public final View locationSaveDivider;

    @NonNull
    public final View locationSaveDivider1;

    @NonNull
    public final View noSearchResult;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View searchResult;

    @NonNull
    public final View seperator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvAddress;

    @NonNull
    public final CustomTextView tvCity;

    @NonNull
    public final CustomTextView tvCountry;

    @NonNull
    public final CustomTextView tvEditLocation;

    @NonNull
    public final CustomTextView tvLocationLabel;

    @NonNull
    public final CustomTextView tvNotSpecified;

    @NonNull
    public final CustomTextView tvPinCode;

    @NonNull
    public final CustomTextView tvState;

    @NonNull
    public final CustomTextView tvText1;

    @NonNull
    public final CustomTextView tvText2;

    @NonNull
    public final CustomTextView tvText3;

    @NonNull
    public final CustomTextView tvText4;

    @NonNull
    public final CustomTextView tvText5;

    @NonNull
    public final CustomTextView tvText6;

    @NonNull
    public final CustomTextView tvText7;

    @NonNull
    public final CustomTextView tvText8;

    @NonNull
    public final CustomTextView tvUpdateText;

    @NonNull
    public final View viewLine1;

    /**
     * Protected so the subclass's setters can store into them. Nothing in this class assigns any
     * of the three, so they stay null until subclass code does.
     */
    @Bindable
    protected LocationEditViewModel mLocationViewModel;

    @Bindable
    protected MyProfileEntity mProfile;

    @Bindable
    protected MyActivityModel mActivity;

    /**
     * Parameter order differs from field order: ivTick and ivTvDelete come before dividerView, and
     * searchResult and seperator come before rootLayout. A caller must match positions exactly,
     * because many parameters share the View or CustomTextView type and a shifted argument still
     * compiles.
     */
    protected EditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseStatusBar baseStatusBar, CustomEditText cetSearchLocation, ImageView ivTick, ImageView ivTvDelete,
                                  View dividerView, View locationBottomDivider, View locationBottomDivider2,
                                  View locationSaveDivider, View locationSaveDivider1, View noSearchResult,
                                  View searchResult, View seperator, ConstraintLayout rootLayout, NestedScrollView scrollView,
                                  ProgressBar progressBar, Toolbar toolbar, CustomTextView tvAddress,
                                  CustomTextView tvCity, CustomTextView tvCountry, CustomTextView tvEditLocation,
                                  CustomTextView tvLocationLabel, CustomTextView tvNotSpecified, CustomTextView tvPinCode,
                                  CustomTextView tvState, CustomTextView tvText1, CustomTextView tvText2, CustomTextView tvText3,
                                  CustomTextView tvText4, CustomTextView tvText5, CustomTextView tvText6, CustomTextView tvText7,
                                  CustomTextView tvText8, CustomTextView tvUpdateText,
                                  View viewLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment takes one constructor argument as is. @NonNull is only a lint hint, so a
        // null argument is stored without any runtime check.
        this.baseStatusBar = baseStatusBar;
        this.cetSearchLocation = cetSearchLocation;
        this.dividerView = dividerView;
        this.ivTick = ivTick;
        this.ivTvDelete = ivTvDelete;
        this.locationBottomDivider = locationBottomDivider;
        this.locationBottomDivider2 = locationBottomDivider2;
        this.locationSaveDivider = locationSaveDivider;
        this.locationSaveDivider1 = locationSaveDivider1;
        this.noSearchResult = noSearchResult;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.searchResult = searchResult;
        this.seperator = seperator;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvEditLocation = tvEditLocation;
        this.tvLocationLabel = tvLocationLabel;
        this.tvNotSpecified = tvNotSpecified;
        this.tvPinCode = tvPinCode;
        this.tvState = tvState;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.tvText6 = tvText6;
        this.tvText7 = tvText7;
        this.tvText8 = tvText8;
        this.tvUpdateText = tvUpdateText;
        this.viewLine1 = viewLine1;
    }

    public abstract void setLocationViewModel(@Nullable LocationEditViewModel locationViewModel);

    public abstract void setProfile(@Nullable MyProfileEntity profile);

    /**
     * Uses the process-wide default binding component from DataBindingUtil, which is null unless
     * one was installed with setDefaultComponent.
     */
    @NonNull
    public static EditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object _bindingComponent) {
        // Inflates with a null parent and attachToParent false. The returned root is therefore
        // detached, and the layout params of its XML root are not applied until a container adds
        // it. The cast succeeds only if fragment_edit_location is bound to a subclass of this
        // class.
        return ((EditLocationBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_location, null, false, _bindingComponent)));
    }

  /** The address_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getAddressText() {
    // findViewById searches the view tree on every call and returns null when neither the root nor
    // any descendant carries the id, so callers that reuse the result should keep it in a local.
    // The generic return type narrows to CustomTextView without an explicit cast. If the view
    // under this id has another type, the call fails with ClassCastException at this return.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.address_text);
  }

  /** The clear_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getClearIcon() {
    // Same rules as getAddressText: a fresh search on each call, and null if clear_icon is absent
    // from the inflated tree.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.clear_icon);
  }

  /** The country_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCountryText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.country_text);
  }

  /** The empty_view view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getEmptyView() {
    // empty_view is returned as a ConstraintLayout, so if that id belongs to a different ViewGroup
    // type the implicit cast throws here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.empty_view);
  }

  /** The label_ten view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLabelTen() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.label_ten);
  }

  /** The label_three view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLabelThree() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.label_three);
  }

  /** The label_two view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLabelTwo() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.label_two);
  }

  /** The location_edit view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getLocationEdit() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.location_edit);
  }

  /** The pin_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getPinText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.pin_text);
  }

  /** The search_icon view of the layout, as the screens read it. */
  public android.widget.ImageView getSearchIcon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.search_icon);
  }

  /** The state_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getStateText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.state_text);
  }

  /** The subtitle_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSubtitleText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.subtitle_text);
  }

  /**
   * Returns the stored reference, which is null until subclass code has assigned
   * mLocationViewModel.
   */
  public LocationEditViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  /**
   * Like getLocationViewModel, it reflects only what has been stored in mProfile, and null before
   * that.
   */
  public MyProfileEntity getProfile() {
    return mProfile;
  }
}
