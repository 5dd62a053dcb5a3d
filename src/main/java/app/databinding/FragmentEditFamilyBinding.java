/*
 * Gives typed access to the family edit screen's views. These are the status bar, toolbar, scroll
 * area, name and relation inputs, two nested FamilyEditBinding2 blocks, numbered label and value
 * texts, dividers and a progress bar. Two bindable models feed it, a FamilyEditViewModel and a
 * FamilyModel, each set through its own abstract setter. inflate builds the layout with no parent
 * and returns the concrete subclass. That subclass's constructor passes the views in one long
 * positional list, and that list, not the field order, decides which view lands in which field. No
 * getters are declared for the two models.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.FamilyModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentEditFamilyBinding extends ViewDataBinding {
    /**
     * contentLayout and optionsLayout are both LinearLayout. In the constructor, contentLayout
     * comes before the two tabs and optionsLayout comes after them, so that position is what tells
     * them apart.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * space is a plain View and is passed last to the constructor, after every CustomTextView
     * parameter.
     */
    @NonNull
    public final View space;

    /**
     * There are twenty label fields but only fourteen value fields, so the numbers do not pair
     * off. labelText15 to labelText20 have no valueText with the same number.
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
    public final CustomTextView labelText12;

    @NonNull
    public final CustomTextView labelText13;

    @NonNull
    public final CustomTextView labelText14;

    @NonNull
    public final CustomTextView labelText15;

    @NonNull
    public final CustomTextView labelText16;

    @NonNull
    public final CustomTextView labelText17;

    @NonNull
    public final CustomTextView labelText18;

    @NonNull
    public final CustomTextView labelText19;

    @NonNull
    public final CustomTextView labelText20;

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

    @NonNull
    public final CustomTextView valueText11;

    @NonNull
    public final CustomTextView valueText12;

    @NonNull
    public final CustomTextView valueText13;

    @NonNull
    public final CustomTextView valueText14;

    /**
     * nameInput and relationInput are both CustomEditText and arrive next to each other in the
     * constructor. Their order there fixes which input each field holds.
     */
    @NonNull
    public final CustomEditText nameInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomEditText relationInput;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BaseStatusBar statusBar;

    /**
     * divider and divider1 to divider7 make eight plain View fields. divider comes before
     * contentLayout in the constructor, while divider1 to divider7 follow optionsLayout as one
     * run.
     */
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
    public final LinearLayout optionsLayout;

    /**
     * fatherTab and motherTab share the FamilyEditBinding2 type and are adjacent parameters.
     * Swapping them would compile and silently exchange the two blocks.
     */
    @NonNull
    public final FamilyEditBinding2 fatherTab;

    @NonNull
    public final FamilyEditBinding2 motherTab;

    /**
     * Both models start null and nothing in this class assigns them. The abstract setters below
     * are the public way to supply them.
     */
    @Bindable
    protected FamilyEditViewModel mViewModel;

    @Bindable
    protected FamilyModel mFamilyModel;

    /**
     * There are fifty-seven parameters, most of them CustomTextView or View, so the compiler
     * catches few ordering mistakes. A new view must go in at the same position here and at the
     * call site.
     */
    protected FragmentEditFamilyBinding(
        @Nullable final Object localState,
        @NonNull final View root,
        final int localFieldCount,
        @NonNull final BaseStatusBar statusBar,
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final CustomEditText nameInput,
        @NonNull final CustomEditText relationInput,
        @NonNull final View divider,
        @NonNull final LinearLayout contentLayout,
        @NonNull final FamilyEditBinding2 fatherTab,
        @NonNull final FamilyEditBinding2 motherTab,
        @NonNull final LinearLayout optionsLayout,
        @NonNull final View divider1,
        @NonNull final View divider2,
        @NonNull final View divider3,
        @NonNull final View divider4,
        @NonNull final View divider5,
        @NonNull final View divider6,
        @NonNull final View divider7,
        @NonNull final NestedScrollView scrollView,
        @NonNull final ProgressBar progressBar,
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
        @NonNull final CustomTextView labelText12,
        @NonNull final CustomTextView labelText13,
        @NonNull final CustomTextView labelText14,
        @NonNull final CustomTextView labelText15,
        @NonNull final CustomTextView labelText16,
        @NonNull final CustomTextView labelText17,
        @NonNull final CustomTextView labelText18,
        @NonNull final CustomTextView labelText19,
        @NonNull final CustomTextView labelText20,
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
        @NonNull final CustomTextView valueText11,
        @NonNull final CustomTextView valueText12,
        @NonNull final CustomTextView valueText13,
        @NonNull final CustomTextView valueText14,
        @NonNull final View space
    ) {
        // The assignments run in a different order from the parameter list. That has no effect,
        // because each line copies one parameter into its own field.
        super(localState, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.space = space;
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
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
        this.labelText17 = labelText17;
        this.labelText18 = labelText18;
        this.labelText19 = labelText19;
        this.labelText20 = labelText20;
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
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.nameInput = nameInput;
        this.rootLayout = rootLayout;
        this.relationInput = relationInput;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.optionsLayout = optionsLayout;
        this.fatherTab = fatherTab;
        this.motherTab = motherTab;
    }

    /**
     * This setter is abstract, so the concrete binding decides how a FamilyEditViewModel, or null,
     * reaches the layout.
     */
    public abstract void setViewModel(@Nullable final FamilyEditViewModel viewModel);

    public abstract void setFamilyModel(@Nullable final FamilyModel familyModel);

    @NonNull
    public static FragmentEditFamilyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut that passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditFamilyBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final Object component
    ) {
        // No parent and attachToRoot false: the caller receives a detached root and must attach or
        // return binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_edit_family,
            null,
            false,
            component
        );
    }
}
