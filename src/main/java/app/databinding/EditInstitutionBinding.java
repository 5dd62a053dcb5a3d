/*
 * Declares the view and variable holder for an institution edit form: three text inputs, a title,
 * four divider views, and labels for start, end, hint, error, counter and the save, cancel and
 * delete actions. A concrete subclass passes every view to the constructor. The constructor hands
 * the binding component, root and local field count to ViewDataBinding and stores each view in a
 * final field. The model, listener and position variables start null and are left for the subclass
 * to set; nothing in this class reads them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EditInstitutionBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText editInstitution;
    @NonNull
    public final CustomEditText editSubject;
    @NonNull
    public final CustomEditText editYear;
    @NonNull
    public final CustomTextView labelTitle;
    /**
     * The four dividers are typed as plain View, so only View methods such as setVisibility apply
     * to them without a cast.
     */
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final View dividerFourth;
    @NonNull
    public final CustomTextView labelStart;
    @NonNull
    public final CustomTextView labelEnd;
    @NonNull
    public final CustomTextView labelHint;
    @NonNull
    public final CustomTextView labelError;
    @NonNull
    public final CustomTextView labelCounter;
    @NonNull
    public final CustomTextView labelSave;
    @NonNull
    public final CustomTextView labelCancel;
    @NonNull
    public final CustomTextView labelDelete;

    /**
     * Variables are null until set, and position is a boxed Integer. Code reading it must null-check
     * before unboxing or it throws NullPointerException.
     */
    @Nullable
    protected InstitutionUiModel model;

    /**
     * Nullable like the model, so any code that calls back through it must handle the case where
     * no listener has been set yet.
     */
    @Nullable
    protected AdapterListener listener;

    @Nullable
    protected Integer position;

    /**
     * The subclass must pass views in exactly this order. Several arguments share a type, so
     * swapping two CustomEditText or two CustomTextView arguments would still compile but store
     * the wrong view in each field.
     */
    protected EditInstitutionBinding(Object dataBindingComponent, View root, int localFieldCount,
                                     CustomEditText editInstitution,
                                     CustomEditText editSubject,
                                     CustomEditText editYear,
                                     CustomTextView labelTitle,
                                     View dividerFirst,
                                     View dividerSecond,
                                     View dividerThird,
                                     View dividerFourth,
                                     CustomTextView labelStart,
                                     CustomTextView labelEnd,
                                     CustomTextView labelHint,
                                     CustomTextView labelError,
                                     CustomTextView labelCounter,
                                     CustomTextView labelSave,
                                     CustomTextView labelCancel,
                                     CustomTextView labelDelete) {
        super(dataBindingComponent, root, localFieldCount);
        this.editInstitution = editInstitution;
        this.editSubject = editSubject;
        this.editYear = editYear;
        this.labelTitle = labelTitle;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.labelHint = labelHint;
        this.labelError = labelError;
        this.labelCounter = labelCounter;
        this.labelSave = labelSave;
        this.labelCancel = labelCancel;
        this.labelDelete = labelDelete;
    }
}
