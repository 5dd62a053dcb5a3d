/*
 * Binds one editable institution row to an observable InstitutionUiModel in both directions: model
 * values and error strings flow into the edit fields and labels, and typing in three edit fields
 * writes back into the model through inverse listeners. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits and updates just
 * the views whose masks match. A click on labelTitle reaches onItemClick through a ClickListener
 * and is forwarded with the current model to the adapter listener. The constructor wires views and
 * listeners before invalidateAll triggers the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class ItemInstitutionEditBindingImpl extends EditInstitutionBinding implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id rather than by
     * binding tag; filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Writes editSubject text into the model's designation-or-course value; executeBindings
     * attaches it only when the full-rebind bit is set.
     */
    private InverseBindingListener mDesignationWatcher;
    // Dirty bits: 1 model, 4 listener, 8..1024 model fields, 2048 full rebind
    private long mDirtyFlags;
    /**
     * Writes editInstitution text into the model's institution name.
     */
    private InverseBindingListener mInstitutionNameWatcher;
    /**
     * Writes the text of editYear, which executeBindings fills with the model's location, back
     * into the institution location.
     */
    private InverseBindingListener mLocationWatcher;
    /**
     * Click listener with source id 1, attached to labelTitle through a debounce adapter; every
     * click ends in onItemClick.
     */
    private final View.OnClickListener mboundView3;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 9 through 16 hold the title labels and divider views; the constructor passes them
        // to the superclass, but executeBindings never writes data to them.
        sparseIntArray.put(R.id.txt_title1, 9);
        sparseIntArray.put(R.id.line2, 10);
        sparseIntArray.put(R.id.txt_title2, 11);
        sparseIntArray.put(R.id.line3, 12);
        sparseIntArray.put(R.id.txt_title3, 13);
        sparseIntArray.put(R.id.line4, 14);
        sparseIntArray.put(R.id.txt_title4, 15);
        sparseIntArray.put(R.id.line5, 16);
    }

    public ItemInstitutionEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 17-slot array, slots 0 through 16, from view tags and sViewsWithIds
        // before the private constructor casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Maps an observable field id of the model to its dirty bit and reports whether the change
     * matters. Field 0 means the whole model changed and sets bit 1, which every executeBindings
     * mask contains. For example field 17 sets bit 8, and mask 2057 (2048|8|1) then refreshes only
     * the editInstitution text. Unknown field ids return false, so no rebind is scheduled.
     */
    private boolean markModelFieldDirty(InstitutionUiModel institutionUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        if (fieldId != 4) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending work.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        InstitutionUiModel institutionUiModel = this.model;
        AdapterListener adapterListener = this.listener;
        if (adapterListener != null) {
            adapterListener.onAdapterItemClicked(institutionUiModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits: 2048 alone already matches every mask in
            // executeBindings, so all texts, visibilities and listeners are rebound.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Unknown variable ids return false, reporting that the variable does not belong to this
        // layout.
        if (139 == variableId) {
            setModel((InstitutionUiModel) obj);
        } else if (200 == variableId) {
            setPosition((Integer) obj);
        } else {
            if (148 != variableId) {
                return false;
            }
            setItemListener((AdapterListener) obj);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by another thread while binding runs land
        // in a fresh set and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InstitutionUiModel institutionUiModel = this.model;
        int courseErrorVisibility = 0;
        int nameErrorVisibility;
        String courseError;
        String nameError;
        int yearErrorVisibility;
        String yearError;
        int locationErrorVisibility;
        String locationError;
        String completedYear;
        String designation;
        String location;
        String institutionName;
        // 4089 is every bit except 2 and 4; when only the listener bit is set, no model value is
        // read.
        if ((4089 & dirtyFlags) != 0) {
            // 2065 is 2048|16|1: the name error is re-read on a full rebind, a new model, or a
            // field-18 change.
            long nameErrorDirty = dirtyFlags & 2065;
            if (nameErrorDirty != 0) {
                nameError = institutionUiModel != null ? institutionUiModel.get_institutionNameError() : null;
                // Visibility becomes 8 (GONE) only for a non-null empty error string; any other
                // value, null included, keeps 0 (VISIBLE). The same rule holds for all four error
                // labels.
                boolean isEmpty = nameError != null ? nameError.isEmpty() : false;
                if (nameErrorDirty != 0) {
                    dirtyFlags |= isEmpty ? 8192L : 4096L;
                }
                nameErrorVisibility = isEmpty ? 8 : 0;
            } else {
                nameError = null;
                nameErrorVisibility = 0;
            }
            // 3073 is 2048|1024|1, so the completion-year error follows field 4.
            long yearErrorDirty = dirtyFlags & 3073;
            if (yearErrorDirty != 0) {
                yearError = institutionUiModel != null ? institutionUiModel.get_completionYearError() : null;
                boolean isEmpty = yearError != null ? yearError.isEmpty() : false;
                if (yearErrorDirty != 0) {
                    dirtyFlags |= isEmpty ? 131072L : 65536L;
                }
                yearErrorVisibility = isEmpty ? 8 : 0;
            } else {
                yearError = null;
                yearErrorVisibility = 0;
            }
            // 2305 is 2048|256|1, tying the location error to field 16.
            long locationErrorDirty = dirtyFlags & 2305;
            if (locationErrorDirty != 0) {
                locationError = institutionUiModel != null ? institutionUiModel.get_institutionLocationError() : null;
                boolean isEmpty = locationError != null ? locationError.isEmpty() : false;
                if (locationErrorDirty != 0) {
                    dirtyFlags |= isEmpty ? 524288L : 262144L;
                }
                locationErrorVisibility = isEmpty ? 8 : 0;
            } else {
                locationError = null;
                locationErrorVisibility = 0;
            }
            // Each plain text value is fetched only when its own mask matches, otherwise it stays
            // null and is not written: 2561 completed year (field 3), 2081 designation (field 10),
            // 2177 location (field 15), 2057 name (field 17).
            completedYear = (dirtyFlags & 2561) != 0 && institutionUiModel != null ? institutionUiModel.get_completedYear() : null;
            designation = (dirtyFlags & 2081) != 0 && institutionUiModel != null ? institutionUiModel.get_designationOrCourse() : null;
            location = (dirtyFlags & 2177) != 0 && institutionUiModel != null ? institutionUiModel.get_institutionLocation() : null;
            institutionName = (dirtyFlags & 2057) != 0 && institutionUiModel != null ? institutionUiModel.get_institutionName() : null;
            // 2113 is 2048|64|1, for the course error from field 8; courseErrorVisibility starts
            // at 0 and is set to 8 only for an empty error.
            long courseErrorDirty = dirtyFlags & 2113;
            if (courseErrorDirty != 0) {
                courseError = institutionUiModel != null ? institutionUiModel.get_courseOrDesignationError() : null;
                boolean isEmpty = courseError != null ? courseError.isEmpty() : false;
                if (courseErrorDirty != 0) {
                    dirtyFlags |= isEmpty ? 32768L : 16384L;
                }
                if (isEmpty) {
                    courseErrorVisibility = 8;
                }
            } else {
                courseError = null;
            }
        } else {
            courseError = null;
            designation = null;
            location = null;
            institutionName = null;
            nameError = null;
            yearError = null;
            locationError = null;
            completedYear = null;
            nameErrorVisibility = 0;
            courseErrorVisibility = 0;
            locationErrorVisibility = 0;
            yearErrorVisibility = 0;
        }
        if ((dirtyFlags & 2057) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // model echo after typing does not rewrite the field.
            TextViewBindingAdapter.setText(this.editInstitution, institutionName);
        }
        if ((2048 & dirtyFlags) != 0) {
            // Watchers are attached once per full rebind, not per model; they read this.model when
            // text changes, so they write into whichever model is bound then and do nothing while
            // it is null.
            TextViewBindingAdapter.setTextWatcher(this.editInstitution, null, null, null, this.mInstitutionNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editSubject, null, null, null, this.mDesignationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editYear, null, null, null, this.mLocationWatcher);
            BindingAdapters.setDebounceListener(this.labelTitle, this.mboundView3);
        }
        if ((dirtyFlags & 2081) != 0) {
            TextViewBindingAdapter.setText(this.editSubject, designation);
        }
        if ((2177 & dirtyFlags) != 0) {
            // editYear shows the location value, matching mLocationWatcher, which writes editYear
            // back into the location.
            TextViewBindingAdapter.setText(this.editYear, location);
        }
        if ((2561 & dirtyFlags) != 0) {
            // labelTitle shows the completed year and also carries the click listener attached
            // above.
            TextViewBindingAdapter.setText(this.labelTitle, completedYear);
        }
        if ((dirtyFlags & 2065) != 0) {
            // Each error label takes its text and its computed visibility under the same mask, so
            // the two never drift apart.
            TextViewBindingAdapter.setText(this.labelStart, nameError);
            this.labelStart.setVisibility(nameErrorVisibility);
        }
        if ((2113 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelEnd, courseError);
            this.labelEnd.setVisibility(courseErrorVisibility);
        }
        if ((2305 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelHint, locationError);
            this.labelHint.setVisibility(locationErrorVisibility);
        }
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.labelError, yearError);
            this.labelError.setVisibility(yearErrorVisibility);
        }
    }

    /**
     * Bit 4 matches no mask in executeBindings, so the rebind it requests changes no view; the
     * listener is read only in onItemClick.
     */
    public void setItemListener(AdapterListener adapterListener) {
        this.listener = adapterListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setModel(InstitutionUiModel institutionUiModel) {
        // Registers the model as observed local field 0, so its property changes reach
        // onFieldChange; binding another model or null replaces the earlier registration.
        updateRegistration(0, institutionUiModel);
        this.model = institutionUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        // Stores only, with no dirty bit, notification or rebind, since no binding reads the
        // position.
        this.position = position;
    }

    private ItemInstitutionEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers follow the layout's binding tags and sViewsWithIds; the 1 passed on is the
        // count of observed local fields, the single slot setModel registers as 0.
        super(bindingComponent, view, 1, (CustomEditText) bindings[1], (CustomEditText) bindings[3], (CustomEditText) bindings[5], (CustomTextView) bindings[7], (View) bindings[10], (View) bindings[12], (View) bindings[14], (View) bindings[16], (CustomTextView) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[6], (CustomTextView) bindings[8], (CustomTextView) bindings[9], (CustomTextView) bindings[11], (CustomTextView) bindings[13], (CustomTextView) bindings[15]);
        this.mInstitutionNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString turns the current text into a String; the model is read when the
                // change fires, and a null model drops the edit.
                String text = TextViewBindingAdapter.getTextString(ItemInstitutionEditBindingImpl.this.editInstitution);
                InstitutionUiModel institutionUiModel = ItemInstitutionEditBindingImpl.this.model;
                if (institutionUiModel != null) {
                    institutionUiModel.set_institutionName(text);
                }
            }
        };
        this.mDesignationWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ItemInstitutionEditBindingImpl.this.editSubject);
                InstitutionUiModel institutionUiModel = ItemInstitutionEditBindingImpl.this.model;
                if (institutionUiModel != null) {
                    institutionUiModel.set_designationOrCourse(text);
                }
            }
        };
        this.mLocationWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ItemInstitutionEditBindingImpl.this.editYear);
                InstitutionUiModel institutionUiModel = ItemInstitutionEditBindingImpl.this.model;
                if (institutionUiModel != null) {
                    institutionUiModel.set_institutionLocation(text);
                }
            }
        };
        // All bits are set while views and listeners are wired; invalidateAll at the end replaces
        // them with 2048 and requests the first bind.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.editInstitution.setTag(null);
        this.editSubject.setTag(null);
        this.editYear.setTag(null);
        this.labelTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.labelStart.setTag(null);
        this.labelEnd.setTag(null);
        this.labelHint.setTag(null);
        this.labelError.setTag(null);
        setRootTag(view);
        // Created after the views are assigned; executeBindings attaches it to labelTitle on the
        // full rebind requested next.
        this.mboundView3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the model, is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markModelFieldDirty((InstitutionUiModel) obj, fieldId);
    }
}
