/*
 * Holds references to the views of the fragment_edit_religion_caste layout, including the binding
 * object of an included dosham layout. It also holds two model slots, a DalnoDorEditViewModel and
 * a ReligionModel. A subclass supplies every view through the constructor and implements both
 * setters, while the static inflate methods inflate the layout and cast the result. Views that are
 * not held as fields (the arrow image, collapsed view, loading view, loading text and submit
 * layout) are looked up from the root each time their getter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.ReligionModel;
import com.renvofen.m4marry.ui.main.editprofile.dalnodor.DalnoDorEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentEditDalnoDorBinding extends ViewDataBinding {
  
    /**
     * Every view field is public, final and assigned once in the constructor, so the references
     * stay the same for the life of the binding.
     */
    public final BaseStatusBar statusBar;
  
    public final CardView cardView;
  
    public final ConstraintLayout contentLayout;
  
    /**
     * A ConstraintLayout Group sets visibility on all the views it references together, so
     * toggling one group can hide several views at once.
     */
    public final Group groupOne;
  
    public final Group groupTwo;
  
    public final ImageView imageOne;
  
    public final ImageView imageTwo;
  
    public final View separator;
  
    public final ImageView imageThree;
  
    public final ImageView imageFour;
  
    public final ImageView imageFive;
  
    /**
     * This field holds the binding object of an included layout rather than a view.
     */
    public final DoshamLayoutBinding doshamLayout;
  
    public final ConstraintLayout layoutOne;
  
    public final ConstraintLayout layoutTwo;
  
    public final ConstraintLayout layoutThree;
  
    public final View viewOne;
  
    public final View viewTwo;
  
    public final View viewThree;
  
    public final View viewFour;
  
    public final View viewFive;
  
    public final View viewSix;
  
    public final View viewSeven;
  
    public final View viewEight;
  
    public final View viewNine;
  
    public final ConstraintLayout layoutFour;
  
    public final NestedScrollView scrollView;
  
    public final ProgressBar progressBar;
  
    public final Toolbar toolbar;
  
    public final CustomTextView titleText;
  
    public final CustomTextView subtitleText;
  
    public final CustomEditText nameInput;
  
    public final CustomTextView textOne;
  
    public final CustomTextView textTwo;
  
    public final CustomTextView textThree;
  
    public final CustomTextView textFour;
  
    public final CustomTextView textFive;
  
    public final CustomTextView textSix;
  
    public final CustomTextView textSeven;
  
    public final CustomTextView textEight;
  
    public final CustomTextView textNine;
  
    public final CustomEditText editText;
  
    public final CustomTextView textTen;
  
    public final CustomTextView textEleven;
  
    public final CustomTextView textTwelve;
  
    public final CustomTextView textThirteen;
  
    public final CustomTextView textFourteen;
  
    public final CustomTextView textFifteen;
  
    public final CustomTextView textSixteen;
  
    public final CustomTextView textSeventeen;
  
    public final CustomTextView textEighteen;
  
    public final CustomTextView textNineteen;
  
    public final CustomTextView textTwenty;
  
    public final View dividerOne;
  
    public final View dividerTwo;
  
    /**
     * Both model fields are null until set; the getters below return them unchanged.
     */
    protected DalnoDorEditViewModel viewModel;
  
    protected ReligionModel religionModel;


    protected FragmentEditDalnoDorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseStatusBar statusBar, CardView cardView
            , ConstraintLayout contentLayout, Group groupOne, Group groupTwo, ImageView imageOne
            , ImageView imageTwo, View separator, ImageView imageThree, ImageView imageFour
            , ImageView imageFive, DoshamLayoutBinding doshamLayout, ConstraintLayout layoutOne
            , ConstraintLayout layoutTwo, ConstraintLayout layoutThree, View viewOne, View viewTwo
            , View viewThree, View viewFour, View viewFive, View viewSix, View viewSeven, View viewEight
            , View viewNine, ConstraintLayout layoutFour, NestedScrollView scrollView
            , ProgressBar progressBar, Toolbar toolbar, CustomTextView titleText
            , CustomTextView subtitleText, CustomEditText nameInput, CustomTextView textOne
            , CustomTextView textTwo, CustomTextView textThree, CustomTextView textFour
            , CustomTextView textFive, CustomTextView textSix, CustomTextView textSeven
            , CustomTextView textEight, CustomTextView textNine, CustomEditText editText
            , CustomTextView textTen, CustomTextView textEleven, CustomTextView textTwelve
            , CustomTextView textThirteen, CustomTextView textFourteen, CustomTextView textFifteen
            , CustomTextView textSixteen, CustomTextView textSeventeen, CustomTextView textEighteen
            , CustomTextView textNineteen, CustomTextView textTwenty, View dividerOne, View dividerTwo
    ) {
        // The local field count tells the superclass how many observable slots the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.separator = separator;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.doshamLayout = doshamLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.viewEight = viewEight;
        this.viewNine = viewNine;
        this.layoutFour = layoutFour;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.editText = editText;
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
        this.textTwenty = textTwenty;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    public abstract void setViewModel(@Nullable DalnoDorEditViewModel viewModel);

    public abstract void setReligionModel(@Nullable ReligionModel religionModel);

    @NonNull
    public static FragmentEditDalnoDorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditDalnoDorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout inflated here is the religion-caste layout, with no parent and no attachment,
        // so the caller adds getRoot() to a container. If that layout is bound to another type,
        // the cast throws ClassCastException.
        return (FragmentEditDalnoDorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_religion_caste, null, false, component);
    }

  @Nullable
  public ReligionModel getReligionModel() {
    return religionModel;
  }

  @Nullable
  public DalnoDorEditViewModel getViewModel() {
    return viewModel;
  }

  /** The arrow_image view of the layout, as the screens read it. */
  public android.widget.ImageView getArrowImage() {
    // Each of these lookups walks the view tree under the root on every call, so code that reads
    // one often can keep the result. A missing id gives null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.arrow_image);
  }

  /** The collapsed_view view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getCollapsedView() {
    // The result is cast through findViewById's generic return type, so a view of another class
    // with this id throws ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.collapsed_view);
  }

  /** The loading_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLoadingText() {
    // Null when no view with this id is under the root.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.loading_text);
  }

  /** The loading_view view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLoadingView() {
    // Null when no view with this id is under the root; the result is cast to ConstraintLayout.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.loading_view);
  }

  /** The submit_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getSubmitLayout() {
    // Like the other lookups, this returns null when the id is absent and is not cached between
    // calls.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.submit_layout);
  }
}
