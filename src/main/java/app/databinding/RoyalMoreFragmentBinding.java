/*
 * Holds the views of the fragment_royal_more layout as final fields, together with three bindable
 * variables, a MoreViewModel, a MoreUserDetails and an Integer position, for a generated subclass
 * to bind. The constructor takes every view by position and stores it, the abstract setters leave
 * storing, dirty marking and rebinding to the subclass, and the getters read the protected fields
 * back. inflate and inflateWith build the layout from its resource id through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;

/**
 * Only declares and holds views; every value shown on them is written by the subclass's binding
 * pass.
 */
public abstract class RoyalMoreFragmentBinding extends androidx.databinding.ViewDataBinding {
    
        /**
         * Each view field is final, set once in the constructor and non-null for the binding's
         * lifetime.
         */
        @NonNull
        public final BaseStatusBar statusBar;
        @NonNull
        public final androidx.cardview.widget.CardView cardView;
        /**
         * A Guideline is a layout-only helper with no drawn content; it is held like the other
         * views.
         */
        @NonNull
        public final androidx.constraintlayout.widget.Guideline guideline;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        @NonNull
        public final android.widget.ImageView imageFive;
        @NonNull
        public final android.widget.ImageView imageFour;
        @NonNull
        public final android.widget.ImageView imageOne;
        @NonNull
        public final android.widget.ImageView imageSix;
        @NonNull
        public final android.widget.ImageView imageThree;
        @NonNull
        public final android.widget.ImageView imageTwo;
        /**
         * Layouts two, eight and ten are LinearLayouts and the other seven are ConstraintLayouts,
         * so code that casts their layout params must use the matching type.
         */
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutFive;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutFour;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutNine;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutSeven;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutSix;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
        @NonNull
        public final android.widget.LinearLayout layoutEight;
        @NonNull
        public final android.widget.LinearLayout layoutTen;
        @NonNull
        public final android.widget.LinearLayout layoutTwo;
        /**
         * Six RecyclerViews are exposed; this class sets no adapter or layout manager on any of
         * them.
         */
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView listFive;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView listFour;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView listOne;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView listSix;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView listThree;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView listTwo;
        /**
         * Twenty-six text views in all, numbered textOne to textTwentySix; the field order here is
         * alphabetical while the constructor order is numeric.
         */
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textEight;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textEighteen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textEleven;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textFifteen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textFive;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textFour;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textFourteen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textNine;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textNineteen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textOne;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textSeven;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textSeventeen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textSix;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textSixteen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textThirteen;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textThree;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwelve;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwenty;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyFive;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyFour;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyOne;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwentySix;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyThree;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyTwo;
        @NonNull
        public final com.renvofen.m4marry.ui.widgets.CustomTextView textTwo;
        /**
         * Three numbered dividers plus topDivider; topDivider is passed fifth to the constructor,
         * between imageOne and imageTwo.
         */
        @NonNull
        public final View dividerOne;
        @NonNull
        public final View dividerThree;
        @NonNull
        public final View dividerTwo;
        @NonNull
        public final View topDivider;
    /**
     * Set by the subclass's setViewModel; this class offers no getter for it, so subclasses read
     * the protected field.
     */
    @Bindable
        protected com.renvofen.m4marry.ui.main.moremenu.MoreViewModel mViewModel;
    @Bindable
        protected com.renvofen.m4marry.data.models.moremenu.MoreUserDetails mUserDetails;
    /**
     * A boxed Integer, so it may be null before setPosition runs or if null is passed; callers of
     * getPosition must check before unboxing.
     */
    @Bindable
        protected java.lang.Integer mPosition;
    /**
     * Views are matched by position, so a subclass must pass them in this exact order; swapping
     * two views of the same type, such as two CustomTextViews, compiles but binds the wrong view.
     */
    protected RoyalMoreFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull BaseStatusBar statusBar
        , @NonNull androidx.cardview.widget.CardView cardView
        , @NonNull androidx.constraintlayout.widget.Guideline guideline
        , @NonNull android.widget.ImageView imageOne
        , @NonNull View topDivider
        , @NonNull android.widget.ImageView imageTwo
        , @NonNull android.widget.ImageView imageThree
        , @NonNull android.widget.ImageView imageFour
        , @NonNull android.widget.ImageView imageFive
        , @NonNull android.widget.ImageView imageSix
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , @NonNull android.widget.LinearLayout layoutTwo
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutThree
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFour
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFive
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSix
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSeven
        , @NonNull android.widget.LinearLayout layoutEight
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutNine
        , @NonNull android.widget.LinearLayout layoutTen
        , @NonNull androidx.recyclerview.widget.RecyclerView listOne
        , @NonNull androidx.recyclerview.widget.RecyclerView listTwo
        , @NonNull androidx.recyclerview.widget.RecyclerView listThree
        , @NonNull androidx.recyclerview.widget.RecyclerView listFour
        , @NonNull androidx.recyclerview.widget.RecyclerView listFive
        , @NonNull androidx.recyclerview.widget.RecyclerView listSix
        , @NonNull androidx.appcompat.widget.Toolbar toolbar
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textOne
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwo
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textThree
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textFour
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textFive
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textSix
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textSeven
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textEight
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textNine
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textEleven
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwelve
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textThirteen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textFourteen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textFifteen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textSixteen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textSeventeen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textEighteen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textNineteen
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwenty
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyOne
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyTwo
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyThree
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyFour
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwentyFive
        , @NonNull com.renvofen.m4marry.ui.widgets.CustomTextView textTwentySix
        , @NonNull View dividerOne
        , @NonNull View dividerTwo
        , @NonNull View dividerThree
        ) {
        // localFieldCount is how many observable fields the subclass tracks, passed on to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.statusBar = statusBar;
        this.cardView = cardView;
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.topDivider = topDivider;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.toolbar = toolbar;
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
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.textTwentyFive = textTwentyFive;
        this.textTwentySix = textTwentySix;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
    /**
     * Subclasses implement these to store the value, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.renvofen.m4marry.ui.main.moremenu.MoreViewModel viewModel);
    public abstract void setUserDetails(@Nullable com.renvofen.m4marry.data.models.moremenu.MoreUserDetails userDetails);
    public abstract void setPosition(@Nullable java.lang.Integer position);
    @NonNull
    public static RoyalMoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component held by DataBindingUtil.
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoyalMoreFragmentBinding inflateWith(@NonNull android.view.LayoutInflater inflater,  Object bindingComponent) {
        // The root is inflated with no parent and not attached, so the caller adds it to a
        // container; the cast relies on fragment_royal_more being bound to this class.
        return (RoyalMoreFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_royal_more, null, false, bindingComponent);
    }

  /**
   * Returns the last stored position, or null if none has been set.
   */
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * Returns the last stored user details, or null if none have been set.
   */
  public com.renvofen.m4marry.data.models.moremenu.MoreUserDetails getUserDetails() {
    return mUserDetails;
  }
}
