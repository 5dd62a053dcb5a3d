/*
 * Binds one delete-profile reason row. A DeleteProfileReasonModel decides, through isSelected,
 * whether reasonInputLayout shows with a selected or gray stroke background and whether
 * counterView shows, and it supplies the text of reasonInput. The binding is two-way: the text
 * watcher installed on the full-rebind pass feeds each edit through otherReasonListener back into
 * model.setOtherReason. The model is observed as slot 0, so its notifications arrive in
 * onFieldChange and mark either the whole model (0x1) or only the selection (0x8) dirty;
 * executeBindings then redraws just the affected views. A tap on the row passes the model to the
 * AdapterListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listeners.ClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class DeleteProfileReasonItemBinding2 extends DeleteProfileReasonBinding2 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id: all four slots of the bindings array come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout1;
    @NonNull
    private final CustomTextView counterView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener otherReasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into model.otherReason
            java.lang.String modelOtherReason = null;

            // The model is re-read from mReasonModel on every change, so an edit goes to whichever
            // model is bound at that moment and is dropped while it is null.
            modelOtherReason = TextViewBindingAdapter.getTextString(reasonInput);
            final DeleteProfileReasonModel model = mReasonModel;

            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setOtherReason(modelOtherReason);
            }
        }
    };

    // 0x1 model, 0x4 listener, 0x8 model selection, 0x10 full rebind
    private long dirtyFlags = -1;

    public DeleteProfileReasonItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Four slots: 0 is the root, 1 the input layout, 2 the edit text and 3 the counter view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private DeleteProfileReasonItemBinding2(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The 1 reserves one observable-field slot, which setModel fills through
        // updateRegistration(0, model) and which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        this.reasonInput.setTag(null);
        this.reasonInputLayout.setTag(null);
        this.rootLayout1 = (ConstraintLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.counterView = (CustomTextView) bindings[3];
        this.counterView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x10. Because every mask includes 0x10, the first pass
        // installs the watcher and the click listener and also fills all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int source, android.view.View callbackArg_0) {
        final DeleteProfileReasonModel model = mReasonModel;
        // listener
        final AdapterListener listener = mListener;
        // With no listener set, a tap does nothing; the model may still be null and is passed
        // through as is.
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAdapterItemClicked(model);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; the model and selection bits are still covered because
            // 0x10 is inside both masks, 0x11 and 0x19.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 139, 200 and 148 route to the setters; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (139 == variableId) {
            setModel((DeleteProfileReasonModel) variable);
        } else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (148 == variableId) {
            setListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; no other slot exists, so any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((DeleteProfileReasonModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(DeleteProfileReasonModel Model, int fieldId) {
        // Field id 0 signals a change to the whole object and marks everything derived from the
        // model (0x1); 223 marks only the selection-driven views (0x8), leaving reasonInput's text
        // alone so typed text is not overwritten. Returning true makes the base class schedule a
        // rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a notification arriving during this pass
        // sets new bits and starts another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DeleteProfileReasonModel model = mReasonModel;
        // is model.isSelected
        boolean modelIsSelected = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedReasonInputLayoutContextDrawableRdrawableBgChipSelectedStrokeReasonInputLayoutContextDrawableRdrawableBgChipGrayStroke = null;
        int AndroidDatabindingViewDataBindingSafeUnboxModelIsSelectedViewVISIBLEViewINVISIBLE = 0;
        int AndroidDatabindingViewDataBindingSafeUnboxModelIsSelectedViewGONEViewVISIBLE = 0;
        // otherReason
        java.lang.String modelOtherReason = null;

        // 0x19 covers model, selection and full rebind. A null model leaves modelIsSelected false,
        // which gives the unselected look.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                modelIsSelected = model.isSelected();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: isSelected true yields bg_chip_selected_stroke, reasonInputLayout VISIBLE
            // and counterView GONE. False yields bg_chip_gray_stroke and reasonInputLayout
            // INVISIBLE, so the layout keeps its space, with counterView VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedReasonInputLayoutContextDrawableRdrawableBgChipSelectedStrokeReasonInputLayoutContextDrawableRdrawableBgChipGrayStroke = AppCompatResources.getDrawable(reasonInputLayout.getContext(), ((modelIsSelected) ? (R.drawable.bg_chip_selected_stroke) : (R.drawable.bg_chip_gray_stroke)));

            AndroidDatabindingViewDataBindingSafeUnboxModelIsSelectedViewVISIBLEViewINVISIBLE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            AndroidDatabindingViewDataBindingSafeUnboxModelIsSelectedViewGONEViewVISIBLE = ((modelIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // otherReason is read only when the model itself changed or on full rebind; a pure
            // selection change (0x8) skips both the read and the setText below.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.otherReason
                        modelOtherReason = model.getOtherReason();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.reasonInput, modelOtherReason);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher and the click listener are installed once, on full rebind; from then on
            // every text change runs otherReasonListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otherReasonListener);
            BindingAdapters.setDebounceListener(this.rootLayout1, this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.reasonInputLayout.setVisibility(AndroidDatabindingViewDataBindingSafeUnboxModelIsSelectedViewVISIBLEViewINVISIBLE);
            ViewBindingAdapter.setBackground(this.reasonInputLayout, androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedReasonInputLayoutContextDrawableRdrawableBgChipSelectedStrokeReasonInputLayoutContextDrawableRdrawableBgChipGrayStroke);
            this.counterView.setVisibility(AndroidDatabindingViewDataBindingSafeUnboxModelIsSelectedViewGONEViewVISIBLE);
        }
    }

    public void setModel(@Nullable DeleteProfileReasonModel model) {
        // updateRegistration moves observation of slot 0 to the new model, or stops it for null,
        // so the model's field notifications reach onFieldChange.
        updateRegistration(0, model);
        this.mReasonModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(@Nullable AdapterListener listener) {
        // Bit 0x4 is in no mask of executeBindings; onItemClick reads mListener at tap time.
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {
        // Only the position is stored: no dirty bit, no notification and no rebind.
        this.mPosition = position;
    }
}
