/*
 * Binds an institution form: two edit texts for name and location, a completed-year text that acts
 * as a button, and three error labels. setInstitution registers the model in observed slot 0.
 * onChangeInstitution then turns each model field id into its own dirty bit, so executeBindings
 * refreshes only the views whose bits are set. Typed text flows the other way, through two inverse
 * listeners that write back into the model. A tap on the year text goes through a debounced
 * ClickListener to onItemClick, which hands the current model to the listener set by setListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InstitutionFormBinding extends InstitutionDetailBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // variables
    private InverseBindingListener institutionNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInstitutionName);
            InstitutionUiModel model = mInstitution;
            if (model != null) {
                model.set_institutionName(nameValue);
            }
        }
    };
    /**
     * The same write-back for the location field, into the model's location.
     */
    private InverseBindingListener institutionLocationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String locationValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInstitutionLocation);
            InstitutionUiModel model = mInstitution;
            if (model != null) {
                model.set_institutionLocation(locationValue);
            }
        }
    };
    // listener
    private final View.OnClickListener mClickHandler;
    // values
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six ids fill slots 7 to 12. Slots 1 to 6 are not listed here and slot 0 is the
        // root, giving the 13 slots requested below.
        sViewsWithIds.put(R.id.txt_title1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.txt_title3, 9);
        sViewsWithIds.put(R.id.line4, 10);
        sViewsWithIds.put(R.id.txt_title4, 11);
        sViewsWithIds.put(R.id.line5, 12);
    }

    public InstitutionFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InstitutionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, slot 0 for the institution. The order of the casts must match
        // the parameter order of the base constructor, since several parameters share a type.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[1]
                , (CustomEditText) bindings[3]
                , (CustomTextView) bindings[5]
                , (View) bindings[8]
                , (View) bindings[10]
                , (View) bindings[12]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[11]
        );
        this.edtInstitutionName.setTag(null);
        this.edtInstitutionLocation.setTag(null);
        this.txtCompletedYear.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtInstitutionNameError.setTag(null);
        this.txtInstitutionLocationError.setTag(null);
        this.txtCompletionYearError.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new ClickListener(this, 1);
        // The 0x200 bit this sets is the only one that attaches the watchers and the click
        // handler, so this call is what wires them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200. It is assigned, not ORed, and it falls inside every mask in
            // executeBindings, so a full pass refreshes all six views and re-attaches the
            // listeners.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstitution((InstitutionUiModel) variable, fieldId);
        }
        return false;
    }

    /**
     * Bit map for the model. Field id 0 (whole object) sets 0x1, 17 sets 0x8 for the name, 18 sets
     * 0x10 for the name error, 15 sets 0x20 for the location, 16 sets 0x40 for the location error,
     * 3 sets 0x80 for the completed year and 4 sets 0x100 for the year error. Any other id returns
     * false and schedules nothing.
     */
    private boolean onChangeInstitution(InstitutionUiModel institution, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public void setInstitution(@Nullable InstitutionUiModel institution) {
        // Moves observation in slot 0 to the new model, so field changes on the old one no longer
        // reach onChangeInstitution.
        updateRegistration(0, institution);
        this.mInstitution = institution;
        synchronized (this) {
            // 0x1 sits in every read mask, so a new model refreshes all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Binds values to views according to dataBinding expressions
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock lets a change that arrives mid-pass
            // queue its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String institutionNameError = null;
        int institutionNameErrorToVisibility = 0;
        String completionYearError = null;
        int completionYearErrorToVisibility = 0;
        String institutionLocationError = null;
        int institutionLocationErrorToVisibility = 0;
        String completedYear = null;
        String institutionLocation = null;
        String institutionName = null;
        // model field
        InstitutionUiModel model = mInstitution;
        // expression values
        if ((dirtyFlags & 0x3f9L) != 0) {
            // get error message
            if ((dirtyFlags & 0x211L) != 0) {
                // Reached when 0x10 (name error), 0x1 (new model) or 0x200 (full refresh) is set.
                // Example: field id 18 sets 0x10 alone, which passes this test but not the 0x209
                // test for the name text. Only the error label is redrawn, and the typed name is
                // not overwritten.
                if (model != null) {
                    institutionNameError = model.get_institutionNameError();
                }
                boolean errorToIsEmpty = false;
                // A null error counts as not empty, so its label stays visible with no text; only
                // an empty string hides it.
                if (institutionNameError != null) {
                    errorToIsEmpty = institutionNameError.isEmpty();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (errorToIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                institutionNameErrorToVisibility = errorToIsEmpty ? 8 : 0;
            }
            // get error message
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    // The same steps for the year error, gated by 0x100, 0x1 and 0x200.
                    completionYearError = model.get_completionYearError();
                }
                boolean errorToIsEmpty = false;
                if (completionYearError != null) {
                    errorToIsEmpty = completionYearError.isEmpty();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (errorToIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                completionYearErrorToVisibility = errorToIsEmpty ? 8 : 0;
            }
            // get error message
            if ((dirtyFlags & 0x241L) != 0) {
                if (model != null) {
                    // The same steps for the location error, gated by 0x40, 0x1 and 0x200.
                    institutionLocationError = model.get_institutionLocationError();
                }
                boolean errorToIsEmpty = false;
                if (institutionLocationError != null) {
                    errorToIsEmpty = institutionLocationError.isEmpty();
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (errorToIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                institutionLocationErrorToVisibility = errorToIsEmpty ? 8 : 0;
            }
            // read _completedYear
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    // Completed year, gated by 0x80 together with the new-model and full-refresh
                    // bits.
                    completedYear = model.get_completedYear();
                }
            }
            // read _institutionLocation
            if ((dirtyFlags & 0x221L) != 0) {
                if (model != null) {
                    // Location text, gated by 0x20 together with 0x1 and 0x200.
                    institutionLocation = model.get_institutionLocation();
                }
            }
            // read _institutionName
            if ((dirtyFlags & 0x209L) != 0) {
                if (model != null) {
                    // Name text, gated by 0x8 together with 0x1 and 0x200.
                    institutionName = model.get_institutionName();
                }
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // The library setter leaves the field alone when the text is unchanged. A rebind
            // caused by the watcher's own write-back therefore does not reset what the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(edtInstitutionName, institutionName);
        }
        // text watchers and click listener, set once
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only in a pass carrying 0x200. The watchers and click handler are attached on
            // the first pass and after each invalidateAll, not on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtInstitutionName, null, null, null, institutionNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtInstitutionLocation, null, null, null, institutionLocationWatcher);
            // Only the completed-year text takes the handler, which leads to onItemClick.
            BindingAdapters.setDebounceListener(txtCompletedYear, mClickHandler);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(edtInstitutionLocation, institutionLocation);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtCompletedYear, completedYear);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtInstitutionNameError, institutionNameError);
            this.txtInstitutionNameError.setVisibility(institutionNameErrorToVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtInstitutionLocationError, institutionLocationError);
            this.txtInstitutionLocationError.setVisibility(institutionLocationErrorToVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtCompletionYearError, completionYearError);
            this.txtCompletionYearError.setVisibility(completionYearErrorToVisibility);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        // localize variables for thread safety
        // uiHandler
        AdapterListener uiHandler = this.mUiHandler;
        // institution
        InstitutionUiModel institution = this.mInstitution;

        boolean uiHandlerJavaLangObjectNull = false;

        uiHandlerJavaLangObjectNull = (uiHandler) != (null);
        if (uiHandlerJavaLangObjectNull) {
            // The position and view arguments are ignored, and the model passed may be null if
            // none was set. Nothing is called when no listener is set.
            uiHandler.onAdapterItemClicked(institution);
        }
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.mUiHandler = Listener;
        synchronized (this) {
            // 0x4 is in no read mask, so the pass this requests only clears the bit. onItemClick
            // reads the listener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 139:
                setInstitution((InstitutionUiModel) variable);
            return true;
            case 200:
                setPosition((Integer) variable);
            return true;
            case 148:
                setListener((AdapterListener) variable);
            return true;
        }
        // Any other id returns false, telling the caller this binding has no such variable.
        return false;
    }

    public void setPosition(@Nullable Integer position) {
        // Stores only; no bit is set and no rebind is requested.
        this.mPosition = position;
    }
}
