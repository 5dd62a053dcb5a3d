/*
 * Gives code typed access to the views of the fragment_edit_about_me layout and to two bound
 * variables, a profile entity and an about-me edit view model. The static inflate method inflates
 * that layout through the data binding library with its default component. Because this class is
 * abstract, inflateInternal must return a concrete subclass, and that subclass's constructor
 * passes each inflated view to the protected constructor here, which stores it in a public final
 * field. The variables change only through the abstract setters, and the getters return the
 * protected fields that only subclass code can assign.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class AboutMeEditBinding extends ViewDataBinding {

    @NonNull
    public final BaseStatusBar statusBar;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomEditText nameInput;

    @NonNull
    public final CustomTextView charCount;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ConstraintLayout scrollContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView textLabel1;

    @NonNull
    public final CustomTextView textLabel2;

    @NonNull
    public final CustomTextView textLabel3;

    @NonNull
    public final CustomTextView textLabel4;

    @NonNull
    public final CustomTextView textLabel5;

    @NonNull
    public final CustomTextView textLabel6;

    @NonNull
    public final CustomTextView textLabel7;

    @NonNull
    public final CustomTextView textLabel8;

    @NonNull
    public final View bottomDivider;


    /**
     * Backing field for getProfile. Nothing in this class writes it, so it stays null until a
     * subclass assigns it.
     */
    protected MyProfileEntity mProfile;

    protected AboutMeEditViewModel mViewModel;

    /**
     * Each argument is copied into the field of the same name, with no checks. Many parameters
     * share a type, such as the eight CustomTextView labels and the three ConstraintLayouts. A
     * caller that swaps two of them still compiles but wires the wrong view to the field.
     */
    protected AboutMeEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseStatusBar statusBar
        , ConstraintLayout containerLayout
        , ConstraintLayout contentLayout
        , CustomEditText nameInput
        , CustomTextView charCount
        , View divider
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , ConstraintLayout footerLayout
        , View footerDivider
        , ConstraintLayout scrollContainer
        , ProgressBar progressBar
        , Toolbar toolbar
        , CustomTextView textLabel1
        , CustomTextView textLabel2
        , CustomTextView textLabel3
        , CustomTextView textLabel4
        , CustomTextView textLabel5
        , CustomTextView textLabel6
        , CustomTextView textLabel7
        , CustomTextView textLabel8
        , View bottomDivider
    ) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding, which needs them before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.charCount = charCount;
        this.divider = divider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract, so the concrete binding decides how a profile, or null, is stored and when the
     * views refresh.
     */
    public abstract void setProfile(@Nullable MyProfileEntity profile);

    public abstract void setViewModel(@Nullable AboutMeEditViewModel viewModel);

    /**
     * The non-deprecated way to build this binding. It is the same as inflateWithComponent with
     * DataBindingUtil's default component.
     */
    public static AboutMeEditBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutMeEditBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // A null parent and attachToParent false mean the returned root belongs to no view group,
        // so the caller must add getRoot() itself. If the layout were mapped to an unrelated
        // binding class, this cast would throw ClassCastException.
        return (AboutMeEditBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_edit_about_me, null, false, component);
    }

  /**
   * Returns the stored profile as is, or null while the field is unassigned.
   */
  public MyProfileEntity getProfile() {
    return mProfile;
  }

  public AboutMeEditViewModel getViewModel() {
    return mViewModel;
  }
}
