/*
 * Two-way binds one institution entry: three edit fields for name, designation or course, and
 * location, each with an error text view beneath it. Model values flow into the fields and error
 * views through executeBindings. That pass is driven by bits that setModel, invalidateAll and the
 * model's field notifications set in mDirtyFlags. Text the user types flows back through three
 * inverse listeners, which write into whichever model is current at that moment. Each model field
 * has its own bit, so one field notification refreshes only its own view, while a new model or a
 * full invalidation refreshes them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class InstitutionItemBinding extends InstitutionEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener institutionNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.institutionName
            String institutionNameValue = TextViewBindingAdapter.getTextString(InstitutionItemBinding.this.edtInstitutionName);
            // 1) Local variables for object selected for set
            InstitutionUiModel model = InstitutionItemBinding.this.mInstitution;
            // 2) Set the new value
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.set_institutionName(institutionNameValue);
            }
        }
    };
    /**
     * Same write-back as the name listener, applied to the designation field and the model's
     * designation-or-course property.
     */
    private InverseBindingListener designationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.designationOrCourse
            String courseOrDesignationValue = TextViewBindingAdapter.getTextString(InstitutionItemBinding.this.edtDesignation);
            // 1) Local variables for object selected for set
            InstitutionUiModel model = InstitutionItemBinding.this.mInstitution;
            // 2) Set the new value
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.set_designationOrCourse(courseOrDesignationValue);
            }
        }
    };
    /**
     * Same write-back again, from the location field into the model's location property.
     */
    private InverseBindingListener locationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.institutionLocation
            String locationValue = TextViewBindingAdapter.getTextString(InstitutionItemBinding.this.edtLocation);
            // 1) Local variables for object selected for set
            InstitutionUiModel model = InstitutionItemBinding.this.mInstitution;
            // 2) Set the new value
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.set_institutionLocation(locationValue);
            }
        }
    };
    // one bit per variable or observed property awaiting a rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without binding expressions (three titles and three divider lines) are found by id
        // and placed in slots 7 to 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.txt_title2, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.txt_title3, 11);
        sViewsWithIds.put(R.id.line4, 12);
    }

    public InstitutionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 6 come from view tags, and 7 to 12 come from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13
                , sIncludes, sViewsWithIds));
    }

    private InstitutionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments must stay in the order of the superclass constructor's parameters;
        // the 1 is the number of observable slots, which setModel uses for the model.
        super(bindingComponent, root, 1
                , ((CustomEditText) (bindings[1]))
                , ((CustomEditText) (bindings[3]))
                , ((CustomEditText) (bindings[5]))
                , ((View) (bindings[8]))
                , ((View) (bindings[10]))
                , ((View) (bindings[12]))
                , ((CustomTextView) (bindings[2]))
                , ((CustomTextView) (bindings[4]))
                , ((CustomTextView) (bindings[6]))
                , ((CustomTextView) (bindings[7]))
                , ((CustomTextView) (bindings[9]))
                , ((CustomTextView) (bindings[11])));
        this.edtInstitutionName.setTag(null);
        this.edtDesignation.setTag(null);
        this.edtLocation.setTag(null);
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.txtInstitutionNameError.setTag(null);
        this.txtDesignationError.setTag(null);
        this.txtLocationError.setTag(null);
        setRootTag(root);
        // Bit 0x100 from invalidateAll is the only bit that attaches the three text watchers, so
        // they are installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, and every view mask in executeBindings includes it, so a full
            // invalidation refreshes all six views and reinstalls the watchers.
            mDirtyFlags = 256;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 139 and 200 are taken; any other id returns false.
        if (139 == variableId) {
            setModel(((InstitutionUiModel) (variable)));
        } else if (200 == variableId) {
            setPosition(((Integer) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelFieldChanged(((InstitutionUiModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onModelFieldChanged(InstitutionUiModel model, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which every view mask includes.
        // Each other field id sets one bit that only one view mask tests: 0x4 name text, 0x8 name
        // error, 0x10 designation, 0x20 designation error, 0x40 location, 0x80 location error. For
        // example, 17 sets 0x4, which only 0x105 catches, so only the name field is rewritten. A
        // false result means no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable InstitutionUiModel model) {
        // Re-registers observation slot 0 on the new model, so notifications from the previous
        // model no longer reach onFieldChange.
        updateRegistration(0, model);
        this.mInstitution = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        // Only stored; no dirty bit or rebind follows.
        this.mPosition = position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits that a setter or field notification sets
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstitutionUiModel model = mInstitution;
        java.lang.String modelInstitutionName = null;
        java.lang.String modelInstitutionLocationError = null;
        java.lang.String modelCourseOrDesignation = null;
        java.lang.String modelCourseOrDesignationError = null;
        java.lang.String modelInstitutionLocation = null;
        java.lang.String modelInstitutionNameError = null;
        int modelGetIsLocationErrorInvisibleGetIsLocationErrorInvisibleInvisibleViewVISIBLEViewGONE = 0;
        int modelGetIsInstitutionErrorInvisibleGetIsInstitutionErrorInvisibleInvisibleViewVISIBLEViewGONE = 0;
        int modelGetIsCourseErrorInvisibleGetIsCourseErrorInvisibleGetViewVISIBLEViewGONE = 0;
        boolean javaLangStringModelCourseOrDesignationErrorIsEmpty = false;
        boolean javaLangStringModelInstitutionLocationErrorIsEmpty = false;
        boolean javaLangStringModelInstitutionNameProtectedJavaLangStringModelInstitutionNameIsEmpty = false;
        // 0x1fd covers the model bit, the six field bits and full invalidation. The model is read
        // only for the parts whose mask matched, and the views of unmatched parts are not touched
        // below.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // read model.institutionNameError
                    modelInstitutionNameError = model.get_institutionNameError();
                }
                // read model.institutionNameError.empty (false when the error is null)
                javaLangStringModelInstitutionNameProtectedJavaLangStringModelInstitutionNameIsEmpty = modelInstitutionNameError != null && modelInstitutionNameError.isEmpty();
                // An empty error string hides the view with GONE. A null error does not count as
                // empty, so the view is VISIBLE and its text is set to null. For example, an error
                // of "" gives GONE, while null gives VISIBLE.
                if (javaLangStringModelInstitutionNameProtectedJavaLangStringModelInstitutionNameIsEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // read model.institutionNameError.empty ? View.GONE : View.VISIBLE
                modelGetIsInstitutionErrorInvisibleGetIsInstitutionErrorInvisibleInvisibleViewVISIBLEViewGONE = javaLangStringModelInstitutionNameProtectedJavaLangStringModelInstitutionNameIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.institutionLocationError
                    modelInstitutionLocationError = model.get_institutionLocationError();
                }
                // read model.institutionLocationError.empty (false when the error is null)
                javaLangStringModelInstitutionLocationErrorIsEmpty = modelInstitutionLocationError != null && modelInstitutionLocationError.isEmpty();
                // Same empty-versus-null rule as the name error, applied to the location error.
                if (javaLangStringModelInstitutionLocationErrorIsEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // read model.institutionLocationError.empty ? View.GONE : View.VISIBLE
                modelGetIsLocationErrorInvisibleGetIsLocationErrorInvisibleInvisibleViewVISIBLEViewGONE = javaLangStringModelInstitutionLocationErrorIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (model != null) {
                    // read model.designationOrCourse
                    modelCourseOrDesignation = model.get_designationOrCourse();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    // read model.institutionLocation
                    modelInstitutionLocation = model.get_institutionLocation();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (model != null) {
                    // read model.institutionName
                    modelInstitutionName = model.get_institutionName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (model != null) {
                    // read model.courseOrDesignationError
                    modelCourseOrDesignationError = model.get_courseOrDesignationError();
                }
                // read model.courseOrDesignationError.empty (false when the error is null)
                javaLangStringModelCourseOrDesignationErrorIsEmpty = modelCourseOrDesignationError != null && modelCourseOrDesignationError.isEmpty();
                // Same empty-versus-null rule, applied to the designation error.
                if (javaLangStringModelCourseOrDesignationErrorIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // read model.courseOrDesignationError.empty ? View.GONE : View.VISIBLE
                modelGetIsCourseErrorInvisibleGetIsCourseErrorInvisibleGetViewVISIBLEViewGONE = javaLangStringModelCourseOrDesignationErrorIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // setText skips the view when its content already equals the new value, so a rebind caused
        // by the inverse listener's own write does not disturb the field.
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.edtInstitutionName, modelInstitutionName);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Each watcher carries only the inverse listener, with null before, on and after
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.edtInstitutionName, null, null, null, institutionNameListener);
            TextViewBindingAdapter.setTextWatcher(this.edtDesignation, null, null, null, designationListener);
            TextViewBindingAdapter.setTextWatcher(this.edtLocation, null, null, null, locationListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.edtDesignation, modelCourseOrDesignation);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.edtLocation, modelInstitutionLocation);
        }
        // Error text and visibility are always updated together from the same model read.
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.txtInstitutionNameError, modelInstitutionNameError);
            this.txtInstitutionNameError.setVisibility(modelGetIsInstitutionErrorInvisibleGetIsInstitutionErrorInvisibleInvisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.txtDesignationError, modelCourseOrDesignationError);
            this.txtDesignationError.setVisibility(modelGetIsCourseErrorInvisibleGetIsCourseErrorInvisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.txtLocationError, modelInstitutionLocationError);
            this.txtLocationError.setVisibility(modelGetIsLocationErrorInvisibleGetIsLocationErrorInvisibleInvisibleViewVISIBLEViewGONE);
        }
    }
}
