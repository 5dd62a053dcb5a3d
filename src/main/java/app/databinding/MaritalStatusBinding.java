/*
 * Declares the public view fields of fragment_marital_status and a protected view model slot that
 * a concrete subclass sets. The constructor stores the views in its parameter order, inflate
 * creates the concrete subclass and casts it back, and getViewModel returns whatever the subclass
 * last stored.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel;

public abstract class MaritalStatusBinding extends ViewDataBinding {

    // variables
    protected MaritalStatusViewModel viewModel;
    // widgets
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Four ConstraintLayout groups. A Group sets the visibility of all the views it references
     * together.
     */
    public final androidx.constraintlayout.widget.Group groupDivorced;
    public final androidx.constraintlayout.widget.Group groupMarried;
    public final androidx.constraintlayout.widget.Group groupSingle;
    public final androidx.constraintlayout.widget.Group groupWidowed;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconTwo;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    /**
     * One progress bar, stored as passed, with no state set here.
     */
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textEight;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textEleven;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textFive;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textFour;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textNine;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textOne;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textSeven;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textSix;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textTen;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textThree;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwo;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
    /**
     * Views must be passed in this order, which is not the field order. Several parameters share a
     * type, so a swap compiles but wires the wrong view.
     */
    protected MaritalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , androidx.constraintlayout.widget.Group groupSingle
        , androidx.constraintlayout.widget.Group groupMarried
        , androidx.constraintlayout.widget.Group groupDivorced
        , androidx.constraintlayout.widget.Group groupWidowed
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar progressBar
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
        ) {
        // _localFieldCount is passed on unchanged for ViewDataBinding's field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.groupSingle = groupSingle;
        this.groupMarried = groupMarried;
        this.groupDivorced = groupDivorced;
        this.groupWidowed = groupWidowed;
        this.profileImage = profileImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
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
        this.textTen = textTen;
        this.textEleven = textEleven;
    }
    /**
     * The only variable setter; the subclass stores the value in viewModel.
     */
    public abstract void setViewModel(MaritalStatusViewModel viewModel);
    public static MaritalStatusBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MaritalStatusBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The cast holds only if the layout's binding class extends MaritalStatusBinding. The view
        // is inflated with no parent and not attached.
        return (MaritalStatusBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_marital_status, null, false, component);
    }

  /**
   * Null until setViewModel has stored a view model.
   */
  @Nullable
  public MaritalStatusViewModel getViewModel() {
    return viewModel;
  }
}
