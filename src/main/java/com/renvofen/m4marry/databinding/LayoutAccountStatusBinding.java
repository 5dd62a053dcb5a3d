/*
 * Binds layout layout_account_status, whose root is a NestedScrollView, to thirteen views: five
 * MaterialTextViews, three MaterialCheckBoxes, two Guidelines, a MaterialButton, a RadioGroup and
 * a plain View. inflate creates the tree and passes it to bind. bind looks each view up by id in
 * field order and throws naming the first one absent. The fields are public and final, so a
 * binding keeps referring to the tree it was built from.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class LayoutAccountStatusBinding implements ViewBinding {
    /**
     * A NestedScrollView hosts only one direct child, so the thirteen bound views are found below
     * that child rather than directly under the root.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialTextView ActiveTitle;

    @NonNull
    public final Guideline GuidelineV1;

    @NonNull
    public final Guideline GuidelineV2;

    @NonNull
    public final MaterialTextView HideTitle;

    @NonNull
    public final MaterialButton buttonSave;

    /**
     * The three checkboxes are separate views, and nothing in this class makes them exclusive, so
     * any combination can be checked.
     */
    @NonNull
    public final MaterialCheckBox checkBoxDelete;

    @NonNull
    public final MaterialCheckBox checkBoxForActivate;

    @NonNull
    public final MaterialCheckBox checkBoxForHide;

    @NonNull
    public final MaterialTextView deleteTitle;

    @NonNull
    public final MaterialTextView profileStatusTextTitle;

    /**
     * Typed as plain View, so any view class carrying this id passes the lookup, and only View
     * methods are reachable through the field.
     */
    @NonNull
    public final View tempView;

    @NonNull
    public final MaterialTextView textViewTitle;

    /**
     * The field name comes from id toggle_button_groups, but the view is a RadioGroup, so its
     * checked state is read through RadioGroup methods such as getCheckedRadioButtonId.
     */
    @NonNull
    public final RadioGroup toggleButtonGroups;

    /**
     * Private, so instances come only from bind after all thirteen lookups have returned non-null
     * views.
     */
    private LayoutAccountStatusBinding(@NonNull NestedScrollView rootView,
                                       @NonNull MaterialTextView ActiveTitle, @NonNull Guideline GuidelineV1,
                                       @NonNull Guideline GuidelineV2, @NonNull MaterialTextView HideTitle,
                                       @NonNull MaterialButton buttonSave,
                                       @NonNull MaterialCheckBox checkBoxDelete,
                                       @NonNull MaterialCheckBox checkBoxForActivate,
                                       @NonNull MaterialCheckBox checkBoxForHide,
                                       @NonNull MaterialTextView deleteTitle,
                                       @NonNull MaterialTextView profileStatusTextTitle, @NonNull View tempView,
                                       @NonNull MaterialTextView textViewTitle,
                                       @NonNull RadioGroup toggleButtonGroups) {
        this.rootView = rootView;
        this.ActiveTitle = ActiveTitle;
        this.GuidelineV1 = GuidelineV1;
        this.GuidelineV2 = GuidelineV2;
        this.HideTitle = HideTitle;
        this.buttonSave = buttonSave;
        this.checkBoxDelete = checkBoxDelete;
        this.checkBoxForActivate = checkBoxForActivate;
        this.checkBoxForHide = checkBoxForHide;
        this.deleteTitle = deleteTitle;
        this.profileStatusTextTitle = profileStatusTextTitle;
        this.tempView = tempView;
        this.textViewTitle = textViewTitle;
        this.toggleButtonGroups = toggleButtonGroups;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only lends layout params, and with a null
        // parent the root's layout attributes are not applied.
        View root = inflater.inflate(R.layout.layout_account_status, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing, the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutAccountStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if every view exists except checkBoxForHide, the first seven lookups pass,
        // the block is left with id equal to R.id.checkBoxForHide, and the last five are never
        // searched.
        missingId:
        {
            id = R.id.ActiveTitle;
            // findViewById returns a generic type cast to the variable's class, so a view of the
            // wrong class under this id throws ClassCastException rather than breaking out.
            MaterialTextView ActiveTitle = rootView.findViewById(id);
            if (ActiveTitle == null) {
                break missingId;
            }

            id = R.id.GuidelineV1;
            Guideline GuidelineV1 = rootView.findViewById(id);
            if (GuidelineV1 == null) {
                break missingId;
            }

            id = R.id.GuidelineV2;
            Guideline GuidelineV2 = rootView.findViewById(id);
            if (GuidelineV2 == null) {
                break missingId;
            }

            id = R.id.HideTitle;
            MaterialTextView HideTitle = rootView.findViewById(id);
            if (HideTitle == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            MaterialButton buttonSave = rootView.findViewById(id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.checkBoxDelete;
            MaterialCheckBox checkBoxDelete = rootView.findViewById(id);
            if (checkBoxDelete == null) {
                break missingId;
            }

            id = R.id.checkBoxForActivate;
            MaterialCheckBox checkBoxForActivate = rootView.findViewById(id);
            if (checkBoxForActivate == null) {
                break missingId;
            }

            id = R.id.checkBoxForHide;
            MaterialCheckBox checkBoxForHide = rootView.findViewById(id);
            if (checkBoxForHide == null) {
                break missingId;
            }

            id = R.id.deleteTitle;
            MaterialTextView deleteTitle = rootView.findViewById(id);
            if (deleteTitle == null) {
                break missingId;
            }

            id = R.id.profileStatusTextTitle;
            MaterialTextView profileStatusTextTitle = rootView.findViewById(id);
            if (profileStatusTextTitle == null) {
                break missingId;
            }

            id = R.id.tempView;
            // Because the target type is View, this lookup can only fail by returning null, never
            // by a bad cast.
            View tempView = rootView.findViewById(id);
            if (tempView == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.toggle_button_groups;
            // The search uses the underscored id, while the field and constructor parameter use
            // the camel-case name.
            RadioGroup toggleButtonGroups = rootView.findViewById(id);
            if (toggleButtonGroups == null) {
                break missingId;
            }

            // The NestedScrollView cast runs after all lookups, so a root of another type throws
            // ClassCastException even when every child was found.
            return new LayoutAccountStatusBinding((NestedScrollView) rootView, ActiveTitle, GuidelineV1,
                    GuidelineV2, HideTitle, buttonSave, checkBoxDelete, checkBoxForActivate,
                    checkBoxForHide, deleteTitle, profileStatusTextTitle, tempView, textViewTitle,
                    toggleButtonGroups);
        }
        // id is the lookup that returned null. The message has the form "Missing required view
        // with ID: com.renvofen.m4marry:id/tempView".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is named, because the lookups after it never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
