/*
 * Declares the public view fields of fragment_partner_preference and two protected variables that
 * a concrete subclass fills and binds. The constructor only stores each view it is handed, in a
 * fixed parameter order. The static inflate methods create the concrete subclass through
 * ViewDataBinding.inflateInternal and cast it back. Three accessors give other code named access
 * to three of the text views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel;
import com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel;

/**
 * Holds the partner preference screen's views plus two variables, a view model and a
 * IxbeNorModel. The subclass implements both setters.
 */
public abstract class IxbeNorBinding extends ViewDataBinding {

    // variables
    protected IxbeNorViewModel viewModel;
    /**
     * Only the subclass setters write these two; this class offers no getter for either.
     */
    protected IxbeNorModel mModel;
    // widgets
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFive;
    /**
     * Six section containers, each stored exactly as passed to the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFour;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSix;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    /**
     * Every view field is final, so each field refers to one view for the life of the binding.
     */
    public final android.widget.ImageButton backButton;
    /**
     * Eight icons, iconOne to iconEight, held without any binding logic here.
     */
    public final android.widget.ImageView iconEight;
    public final android.widget.ImageView iconFive;
    public final android.widget.ImageView iconFour;
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconSeven;
    public final android.widget.ImageView iconSix;
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconTwo;
    /**
     * The nineteen text views. getHeightText, getLocationText and getReligionText return textFour,
     * textSeven and textNine.
     */
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textEight;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textEighteen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textEleven;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textFifteen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textFive;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textFour;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textFourteen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textNine;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textNineteen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textOne;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textSeven;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textSeventeen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textSix;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textSixteen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textTen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textThirteen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textThree;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwelve;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwo;
    /**
     * Two range sliders; this class sets no values or listeners on them.
     */
    public final com.google.android.material.slider.RangeSlider ageSlider;
    public final com.google.android.material.slider.RangeSlider heightSlider;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    /**
     * Seven photo views alongside the circular profileImage.
     */
    public final android.widget.ImageView photoFive;
    public final android.widget.ImageView photoFour;
    public final android.widget.ImageView photoOne;
    public final android.widget.ImageView photoSeven;
    public final android.widget.ImageView photoSix;
    public final android.widget.ImageView photoThree;
    public final android.widget.ImageView photoTwo;
    /**
     * Four progress bars, assigned as given, with no visibility set here.
     */
    public final android.widget.ProgressBar progressFour;
    public final android.widget.ProgressBar progressOne;
    public final android.widget.ProgressBar progressThree;
    public final android.widget.ProgressBar progressTwo;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    /**
     * The parameter order differs from the field order, and callers must pass views in this exact
     * order. Many parameters share a type, so a swap compiles but stores the wrong view in a
     * field.
     */
    protected IxbeNorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.ImageView photoOne
        , android.widget.ImageView photoTwo
        , android.widget.ImageView photoThree
        , android.widget.ImageView photoFour
        , android.widget.ImageView photoFive
        , android.widget.ImageView photoSix
        , android.widget.ImageView photoSeven
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , android.widget.ImageView iconFive
        , android.widget.ImageView iconSix
        , android.widget.ImageView iconSeven
        , android.widget.ImageView iconEight
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , androidx.constraintlayout.widget.ConstraintLayout layoutThree
        , androidx.constraintlayout.widget.ConstraintLayout layoutFour
        , androidx.constraintlayout.widget.ConstraintLayout layoutFive
        , androidx.constraintlayout.widget.ConstraintLayout layoutSix
        , android.widget.ProgressBar progressOne
        , android.widget.ProgressBar progressTwo
        , android.widget.ProgressBar progressThree
        , android.widget.ProgressBar progressFour
        , androidx.core.widget.NestedScrollView scrollContainer
        , com.google.android.material.slider.RangeSlider ageSlider
        , com.google.android.material.slider.RangeSlider heightSlider
        , com.renvofen.m4marry.ui.widgets.CustomTextView textOne
        , com.renvofen.m4marry.ui.widgets.CustomTextView textTwo
        , com.renvofen.m4marry.ui.widgets.CustomTextView textThree
        , com.renvofen.m4marry.ui.widgets.CustomTextView textFour
        , com.renvofen.m4marry.ui.widgets.CustomTextView textFive
        , com.renvofen.m4marry.ui.widgets.CustomTextView textSix
        , com.renvofen.m4marry.ui.widgets.CustomTextView textSeven
        , com.renvofen.m4marry.ui.widgets.CustomTextView textEight
        , com.renvofen.m4marry.ui.widgets.CustomTextView textNine
        , com.renvofen.m4marry.ui.widgets.CustomTextView textTen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textEleven
        , com.renvofen.m4marry.ui.widgets.CustomTextView textTwelve
        , com.renvofen.m4marry.ui.widgets.CustomTextView textThirteen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textFourteen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textFifteen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textSixteen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textSeventeen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textEighteen
        , com.renvofen.m4marry.ui.widgets.CustomTextView textNineteen
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments follow, one per parameter; no view is checked for null.
        this.backButton = backButton;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.photoFive = photoFive;
        this.photoSix = photoSix;
        this.photoSeven = photoSeven;
        this.profileImage = profileImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.progressFour = progressFour;
        this.scrollContainer = scrollContainer;
        this.ageSlider = ageSlider;
        this.heightSlider = heightSlider;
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
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
    }
    /**
     * Left to the subclass; this class only declares the fields these setters write.
     */
    public abstract void setViewModel(IxbeNorViewModel viewModel);
    public abstract void setModel(IxbeNorModel model);
    public static IxbeNorBinding inflate(android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so any DataBindingComponent set as the default
        // applies to this binding.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @Deprecated
    public static IxbeNorBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The cast is unchecked. It holds only while fragment_partner_preference binds to a
        // IxbeNorBinding; otherwise a ClassCastException is thrown here.
        return (IxbeNorBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_partner_preference, null, false, component);
    }

  /** textFour, the height range text (a tap opens the height dialog), as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getHeightText() {
    return textFour;
  }

  /** textSeven, the location text, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLocationText() {
    // Returns the same view object that textSeven holds, so changes made through either reach the
    // same view.
    return textSeven;
  }

  /** textNine, the native places' text, as the screens read it (their religionText). */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getReligionText() {
    return textNine;
  }
}
