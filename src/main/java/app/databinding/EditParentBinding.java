/*
 * Holds typed references to the views of the fragment_edit_parent layout, together with the two
 * variables it binds: a FamilyEditViewModel and a ParentModel. Instances come from the static
 * inflate methods, which inflate that layout without a parent and cast the result to this type.
 * Subclasses receive every view through the protected constructor and must implement both setters,
 * which store the variables that the nullable getters return.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EditParentBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setViewModel and null until then, which is why getViewModel is
     * marked nullable.
     */
    protected FamilyEditViewModel viewModel;
    /**
     * The parent's details being edited; null until setParentModel has run.
     */
    protected ParentModel parentModel;
    public final BaseStatusBar statusBar;
    public final CustomEditText nameEditText;
    public final CustomEditText relationEditText;
    public final CustomEditText ageEditText;
    public final CustomEditText addressEditText;
    public final CustomEditText phoneEditText;
    public final CustomEditText emailEditText;
    public final CustomEditText occupationEditText;
    public final CustomEditText descriptionEditText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final View divider9;
    public final View divider10;
    public final View divider11;
    public final Toolbar toolbar;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    public final CustomTextView labelFour;
    public final CustomTextView labelFive;
    public final CustomTextView labelSix;
    public final CustomTextView labelSeven;
    public final CustomTextView labelEight;
    public final CustomTextView labelNine;
    public final CustomTextView labelTen;
    public final CustomTextView labelEleven;
    public final CustomTextView labelTwelve;
    public final CustomTextView labelThirteen;
    public final View footer;

    /**
     * Views arrive already located in the inflated layout, and _localFieldCount tells the base
     * class how many observable fields the subclass tracks. The argument order must match the
     * order in which the subclass passes its views.
     */
    protected EditParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseStatusBar statusBar, CustomEditText nameEditText, CustomEditText relationEditText
        , CustomEditText ageEditText, CustomEditText addressEditText, CustomEditText phoneEditText
        , CustomEditText emailEditText, CustomEditText occupationEditText
        , CustomEditText descriptionEditText, View divider1, View divider2, View divider3
        , View divider4, View divider5, View divider6, View divider7, View divider8
        , View divider9, View divider10, View divider11, Toolbar toolbar
        , CustomTextView labelOne, CustomTextView labelTwo, CustomTextView labelThree
        , CustomTextView labelFour, CustomTextView labelFive, CustomTextView labelSix
        , CustomTextView labelSeven, CustomTextView labelEight, CustomTextView labelNine
        , CustomTextView labelTen, CustomTextView labelEleven, CustomTextView labelTwelve
        , CustomTextView labelThirteen, View footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.nameEditText = nameEditText;
        this.relationEditText = relationEditText;
        this.ageEditText = ageEditText;
        this.addressEditText = addressEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditText = emailEditText;
        this.occupationEditText = occupationEditText;
        this.descriptionEditText = descriptionEditText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.footer = footer;
    }

    public abstract void setViewModel(FamilyEditViewModel viewModel);

    public abstract void setParentModel(ParentModel parentModel);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static EditParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false. The root's layout attributes therefore
     * get no parent-based layout params, and the caller must add getRoot() to a container itself.
     */
    @Deprecated
    public static EditParentBinding inflate(LayoutInflater inflater, Object component) {
        return (EditParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_parent, null, false, component);
    }

  @Nullable
  public ParentModel getParentModel() {
    return parentModel;
  }

  @Nullable
  public FamilyEditViewModel getViewModel() {
    return viewModel;
  }
}
