/*
 * Gives typed access to the views of the sibling-details edit screen. These are a photo icon,
 * toolbar, text inputs, numbered label and value texts and a run of dividers. Its bindable models
 * are a FamilyEditViewModel and a SiblingDetailModel, and the view model type is the same one the
 * family edit binding takes. inflate builds the layout detached and returns the concrete subclass.
 * The constructor copies its long positional parameter list into the fields, so parameter order
 * alone decides which view each field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentEditSiblingsDetailsBinding extends ViewDataBinding {
    /**
     * photoIcon is the only ImageView here and sits between divider and rootLayout in the
     * constructor.
     */
    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final Toolbar toolbar;

    /**
     * There are eleven label fields against ten value fields, so labelText11 has no valueText with
     * the same number.
     */
    @NonNull
    public final CustomTextView labelText1;

    @NonNull
    public final CustomTextView labelText2;

    @NonNull
    public final CustomTextView labelText3;

    @NonNull
    public final CustomTextView labelText4;

    @NonNull
    public final CustomTextView labelText5;

    @NonNull
    public final CustomTextView labelText6;

    @NonNull
    public final CustomTextView labelText7;

    @NonNull
    public final CustomTextView labelText8;

    @NonNull
    public final CustomTextView labelText9;

    @NonNull
    public final CustomTextView labelText10;

    @NonNull
    public final CustomTextView labelText11;

    @NonNull
    public final CustomTextView valueText1;

    @NonNull
    public final CustomTextView valueText2;

    @NonNull
    public final CustomTextView valueText3;

    @NonNull
    public final CustomTextView valueText4;

    @NonNull
    public final CustomTextView valueText5;

    @NonNull
    public final CustomTextView valueText6;

    @NonNull
    public final CustomTextView valueText7;

    @NonNull
    public final CustomTextView valueText8;

    @NonNull
    public final CustomTextView valueText9;

    @NonNull
    public final CustomTextView valueText10;

    /**
     * The eleven CustomEditText parameters come right after statusBar in one run, all of the same
     * type. Reordering that run at the call site would compile and swap inputs between fields.
     */
    @NonNull
    public final CustomEditText nameInput;

    @NonNull
    public final CustomEditText ageInput;

    @NonNull
    public final CustomEditText occupationInput;

    @NonNull
    public final CustomEditText professionInput;
    /** The sibling's education (professionInput), as the implementation binds it. */
    public final CustomEditText sEducationInput;

    @NonNull
    public final CustomEditText educationInput;

    @NonNull
    public final CustomEditText salaryInput;

    @NonNull
    public final CustomEditText heightInput;

    @NonNull
    public final CustomEditText weightInput;

    @NonNull
    public final CustomEditText remarksInput;

    @NonNull
    public final CustomEditText contactInput;

    @NonNull
    public final CustomEditText otherInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BaseStatusBar statusBar;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final View divider8;

    @NonNull
    public final View divider9;

    @NonNull
    public final View divider10;

    @NonNull
    public final View divider11;

    @NonNull
    public final View divider12;

    @NonNull
    public final View divider13;

    /**
     * Both bindable models start null and nothing in this class assigns them. setViewModel and
     * setSiblingModel below are the public way to supply them.
     */
    @Bindable
    protected FamilyEditViewModel mViewModel;

    @Bindable
    protected SiblingDetailModel mSiblingModel;

    /**
     * There are fifty-three positional parameters, among them thirteen View dividers, divider and
     * divider1 to divider12, plus the View named space. A new view must go in at the same position
     * here and at the call site, since most neighbours share a type.
     */
    protected FragmentEditSiblingsDetailsBinding(
        @Nullable final Object localState,
        @NonNull final View root,
        final int localFieldCount,
        @NonNull final BaseStatusBar statusBar,
        @NonNull final CustomEditText nameInput,
        @NonNull final CustomEditText ageInput,
        @NonNull final CustomEditText occupationInput,
        @NonNull final CustomEditText professionInput,
        @NonNull final CustomEditText educationInput,
        @NonNull final CustomEditText salaryInput,
        @NonNull final CustomEditText heightInput,
        @NonNull final CustomEditText weightInput,
        @NonNull final CustomEditText remarksInput,
        @NonNull final CustomEditText contactInput,
        @NonNull final CustomEditText otherInput,
        @NonNull final View divider,
        @NonNull final ImageView photoIcon,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final View divider1,
        @NonNull final View divider2,
        @NonNull final View divider3,
        @NonNull final View divider4,
        @NonNull final View divider5,
        @NonNull final View divider6,
        @NonNull final View divider7,
        @NonNull final View divider8,
        @NonNull final View divider9,
        @NonNull final View divider10,
        @NonNull final View divider11,
        @NonNull final View divider12,
        @NonNull final Toolbar toolbar,
        @NonNull final CustomTextView labelText1,
        @NonNull final CustomTextView labelText2,
        @NonNull final CustomTextView labelText3,
        @NonNull final CustomTextView labelText4,
        @NonNull final CustomTextView labelText5,
        @NonNull final CustomTextView labelText6,
        @NonNull final CustomTextView labelText7,
        @NonNull final CustomTextView labelText8,
        @NonNull final CustomTextView labelText9,
        @NonNull final CustomTextView labelText10,
        @NonNull final CustomTextView labelText11,
        @NonNull final CustomTextView valueText1,
        @NonNull final CustomTextView valueText2,
        @NonNull final CustomTextView valueText3,
        @NonNull final CustomTextView valueText4,
        @NonNull final CustomTextView valueText5,
        @NonNull final CustomTextView valueText6,
        @NonNull final CustomTextView valueText7,
        @NonNull final CustomTextView valueText8,
        @NonNull final CustomTextView valueText9,
        @NonNull final CustomTextView valueText10,
        @NonNull final View space
    ) {
        // The order of these assignments does not matter, because each line copies one parameter
        // into one field.
        super(localState, root, localFieldCount);
        this.photoIcon = photoIcon;
        this.toolbar = toolbar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.nameInput = nameInput;
        this.ageInput = ageInput;
        this.occupationInput = occupationInput;
        this.professionInput = professionInput;
        this.sEducationInput = professionInput;
        this.educationInput = educationInput;
        this.salaryInput = salaryInput;
        this.heightInput = heightInput;
        this.weightInput = weightInput;
        this.remarksInput = remarksInput;
        this.contactInput = contactInput;
        this.otherInput = otherInput;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.divider = divider;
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
        this.divider12 = divider12;
        this.divider13 = space;
    }

    /**
     * Takes the same FamilyEditViewModel type as the family edit binding, and null is accepted per
     * the annotation.
     */
    public abstract void setViewModel(@Nullable final FamilyEditViewModel viewModel);

    /**
     * The sibling model is supplied separately from the view model through its own abstract
     * setter.
     */
    public abstract void setSiblingModel(@Nullable final SiblingDetailModel siblingModel);

    @NonNull
    public static FragmentEditSiblingsDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut that passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditSiblingsDetailsBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final Object component
    ) {
        // No parent and attachToRoot false, so the returned root is detached until the caller
        // attaches or returns it.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_edit_siblings_details,
            null,
            false,
            component
        );
    }
}
