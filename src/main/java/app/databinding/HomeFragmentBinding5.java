/*
 * Declares the abstract binding type for a home screen layout. It holds final references to the
 * layout's views, supplied once through the constructor, and a protected HomeViewModel slot that a
 * concrete subclass fills in setViewModel. The constructor hands the component, root view and
 * local field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Callers reach views through these public fields; the binding logic belongs to the subclass.
 */
public abstract class HomeFragmentBinding5 extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final FrameLayout frameLayout;
    public final Guideline guideline;
    public final ImageView imageIcon1;
    public final ImageView imageIcon2;
    public final ImageView imageIcon3;
    public final ImageView imageIcon4;
    public final ImageView imageIcon5;
    public final ImageView imageIcon6;
    public final ConstraintLayout rootLayout;
    public final CircularImageView profileImage;
    public final TextView titleText;
    public final CustomTextView headingText;
    public final CustomTextView textLabel1;
    public final CustomTextView textLabel2;
    public final CustomTextView textLabel3;
    public final CustomTextView textLabel4;
    public final ImageView imageExtra1;
    public final ImageView imageExtra2;
    public final ImageView imageExtra3;
    public final View viewDivider1;
    public final View viewDivider2;
    public final View viewDivider3;
    public final View viewDivider4;
    public final View viewDivider5;
    public final ImageView imageExtra4;
    public final View viewDivider6;
    public final View viewDivider7;

    /**
     * Protected so the subclass's setViewModel and binding code can use it; it starts as null.
     */
    protected HomeViewModel mViewModel;

    /**
     * Subclasses pass views positionally, so this parameter order is the contract. Swapping two
     * parameters of the same type would still compile but store the wrong views.
     */
    protected HomeFragmentBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation, FrameLayout frameLayout, Guideline guideline
        , ImageView imageIcon1, ImageView imageIcon2, ImageView imageIcon3, ImageView imageIcon4
        , ImageView imageIcon5, ImageView imageIcon6, ConstraintLayout rootLayout
        , CircularImageView profileImage, TextView titleText, CustomTextView headingText
        , CustomTextView textLabel1, CustomTextView textLabel2, CustomTextView textLabel3
        , CustomTextView textLabel4, ImageView imageExtra1, ImageView imageExtra2, ImageView imageExtra3
        , View viewDivider1, View viewDivider2, View viewDivider3, View viewDivider4
        , View viewDivider5, ImageView imageExtra4, View viewDivider6, View viewDivider7) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageIcon4 = imageIcon4;
        this.imageIcon5 = imageIcon5;
        this.imageIcon6 = imageIcon6;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.headingText = headingText;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.imageExtra1 = imageExtra1;
        this.imageExtra2 = imageExtra2;
        this.imageExtra3 = imageExtra3;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
        this.viewDivider5 = viewDivider5;
        this.imageExtra4 = imageExtra4;
        this.viewDivider6 = viewDivider6;
        this.viewDivider7 = viewDivider7;
    }

    /**
     * Each subclass decides how storing the view model marks its bindings for a rebind.
     */
    public abstract void setViewModel(HomeViewModel ViewModel);
}
