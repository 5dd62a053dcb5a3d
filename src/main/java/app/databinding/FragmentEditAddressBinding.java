/*
 * Holds direct references to the views of the fragment_edit_address layout and a slot for an
 * AddressContactViewModel. A subclass passes every view in through the constructor and implements
 * setViewModel. The static inflate methods inflate that layout and cast the result to this type.
 * Four getters give named access: three return view fields already held, and the postal code label
 * is looked up from the root on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {
  
    /**
     * Every view field is public, final and assigned once in the constructor, so the references
     * stay the same for the life of the binding.
     */
    public final CustomButton saveButton;
  
    public final CustomEditText editText1;
  
    public final CustomEditText editText2;
  
    public final CustomEditText editText3;
  
    public final CustomEditText editText4;
  
    public final CustomEditText editText5;
  
    public final CircleImageView profileImage;
  
    public final ConstraintLayout rootLayout;
  
    public final NestedScrollView scrollView;
  
    public final ProgressBar progressBar;
  
    public final ContentLoadingProgressBar contentProgressBar;
  
    public final CustomTextView textOne;
  
    public final CustomTextView textTwo;
  
    public final CustomTextView textThree;
  
    public final CustomTextView textFour;
  
    public final CustomTextView textFive;
  
    public final CustomTextView textSix;
  
    public final CustomTextView textSeven;
  
    public final CustomTextView textEight;
  
    public final CustomTextView textNine;
  
    public final CustomTextView textTen;
  
    public final CustomTextView textEleven;
  
    public final CustomTextView textTwelve;
  
    public final CustomTextView textThirteen;
  
    public final CustomTextView textFourteen;
  
    /**
     * Null until a value is stored; getViewModel returns it unchanged.
     */
    protected AddressContactViewModel viewModel;


    protected FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton saveButton, CustomEditText editText1, CustomEditText editText2
        , CustomEditText editText3, CustomEditText editText4, CustomEditText editText5
        , CircleImageView profileImage, ConstraintLayout rootLayout, NestedScrollView scrollView
        , ProgressBar progressBar, ContentLoadingProgressBar contentProgressBar, CustomTextView textOne
        , CustomTextView textTwo, CustomTextView textThree, CustomTextView textFour, CustomTextView textFive
        , CustomTextView textSix, CustomTextView textSeven, CustomTextView textEight, CustomTextView textNine
        , CustomTextView textTen, CustomTextView textEleven, CustomTextView textTwelve
        , CustomTextView textThirteen, CustomTextView textFourteen
    ) {
        // The superclass receives the local field count, which is the number of observable slots
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.contentProgressBar = contentProgressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
    }

    public abstract void setViewModel(@Nullable AddressContactViewModel viewModel);

    @NonNull
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container. If the layout's binding is of another type, the cast throws
        // ClassCastException.
        return (FragmentEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_address, null, false, component);
    }

  /** The country_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCountryText() {
    // Returns the same view as textEleven rather than a separate field, so both names refer to one
    // view.
    return textEleven;
  }

  /** The current_location_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCurrentLocationText() {
    // Returns the same reference as textTwelve.
    return textTwelve;
  }

  /** The postal_code_label view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getPostalCodeLabel() {
    // Unlike the other getters, this searches the view tree on every call and returns null if no
    // view with that id is under the root. The result is assigned to CustomTextView through
    // findViewById's generic return type, so a view of another class with that id throws
    // ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.postal_code_label);
  }

  /** The residential_status_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getResidentialStatusText() {
    // Returns the same reference as textNine.
    return textNine;
  }

  @Nullable
  public AddressContactViewModel getViewModel() {
    return viewModel;
  }
}
