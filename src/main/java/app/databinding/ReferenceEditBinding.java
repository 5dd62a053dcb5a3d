/*
 * Exposes the views of fragment_edit_reference as public final fields, together with a
 * reference-edit view model and a profile entity as bound variables. The views include six edit
 * fields, nine separator views, start and end guidelines, a nested scroll view, a progress bar and
 * a toolbar. The data binding library does the construction: inflate passes the default component
 * to inflateWithComponent, whose inflateInternal call builds the concrete subclass, and that
 * subclass's constructor supplies every view to the protected constructor here. The abstract
 * setters leave storage and refresh to that subclass, while getViewModel and getProfile return the
 * protected fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ReferenceEditBinding extends ViewDataBinding {

    @NonNull
    public final BaseStatusBar statusBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomEditText editField1;

    @NonNull
    public final CustomEditText editField2;

    @NonNull
    public final CustomEditText editField3;

    @NonNull
    public final CustomEditText editField4;

    @NonNull
    public final CustomEditText editField5;

    @NonNull
    public final CustomEditText editField6;

    /**
     * The guidelines are exposed like any other view, so layout code can read or move them through
     * these fields after inflation.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final View topDivider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final View separator6;

    @NonNull
    public final View separator7;

    @NonNull
    public final View separator8;

    @NonNull
    public final View separator9;

    /**
     * Holds the scrolling container, so callers can scroll the form, for example back to the top,
     * without looking the view up by id.
     */
    @NonNull
    public final NestedScrollView scrollView;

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
    public final CustomTextView textLabel9;

    @NonNull
    public final CustomTextView textLabel10;

    @NonNull
    public final CustomTextView textLabel11;

    @NonNull
    public final CustomTextView textLabel12;

    @NonNull
    public final CustomTextView textLabel13;

    @NonNull
    public final CustomTextView textLabel14;

    @NonNull
    public final CustomTextView textLabel15;

    @NonNull
    public final CustomTextView textLabel16;

    @NonNull
    public final View bottomDivider;


    /**
     * Read by getViewModel. This class never assigns it, so it is null unless a subclass does.
     */
    protected ReferenceEditViewModel mViewModel;

    /**
     * Read by getProfile, with the same rule: it stays null until subclass code writes it.
     */
    protected MyProfileEntity mProfile;

    /**
     * Sixteen CustomTextView parameters, eleven plain View parameters and six CustomEditText
     * parameters sit next to each other. A call with arguments in the wrong order still compiles
     * and silently wires the wrong views, so the caller's argument list must stay in step with
     * this parameter list.
     */
    protected ReferenceEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseStatusBar statusBar
        , ConstraintLayout rootLayout
        , CustomEditText editField1
        , CustomEditText editField2
        , CustomEditText editField3
        , CustomEditText editField4
        , CustomEditText editField5
        , CustomEditText editField6
        , Guideline startGuideline
        , Guideline endGuideline
        , View topDivider
        , ConstraintLayout contentLayout
        , View separator1
        , View separator2
        , View separator3
        , View separator4
        , View separator5
        , View separator6
        , View separator7
        , View separator8
        , View separator9
        , NestedScrollView scrollView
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
        , CustomTextView textLabel9
        , CustomTextView textLabel10
        , CustomTextView textLabel11
        , CustomTextView textLabel12
        , CustomTextView textLabel13
        , CustomTextView textLabel14
        , CustomTextView textLabel15
        , CustomTextView textLabel16
        , View bottomDivider
    ) {
        // Gives ViewDataBinding the component, the root and the observed-field count first, before
        // any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.rootLayout = rootLayout;
        this.editField1 = editField1;
        this.editField2 = editField2;
        this.editField3 = editField3;
        this.editField4 = editField4;
        this.editField5 = editField5;
        this.editField6 = editField6;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topDivider = topDivider;
        this.contentLayout = contentLayout;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator8 = separator8;
        this.separator9 = separator9;
        this.scrollView = scrollView;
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
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.textLabel16 = textLabel16;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract, so how the view model, or null, is stored and when the form refreshes is decided
     * by the concrete binding.
     */
    public abstract void setViewModel(@Nullable ReferenceEditViewModel viewModel);

    public abstract void setProfile(@Nullable MyProfileEntity profile);

    /**
     * Shorthand for inflateWithComponent with DataBindingUtil's default component. It is the entry
     * point that avoids the deprecated method.
     */
    public static ReferenceEditBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReferenceEditBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add getRoot()
        // to a container. If the layout were mapped to another binding type, the cast would throw
        // ClassCastException.
        return (ReferenceEditBinding) ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_edit_reference, null, false, component);
    }

  /**
   * Returns mProfile unchanged, null while no subclass has set it.
   */
  public MyProfileEntity getProfile() {
    return mProfile;
  }

  public ReferenceEditViewModel getViewModel() {
    return mViewModel;
  }
}
