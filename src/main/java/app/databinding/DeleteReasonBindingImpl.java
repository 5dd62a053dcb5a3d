/*
 * Binds one delete-profile reason row. The model's title goes into textCounter and its id into the
 * input's hint, and its other-reason text fills inputReason. Its selected flag decides whether the
 * input layout shows, plus the counter's colour and font and the row background. Setters store
 * their variable, OR a bit into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the view groups whose mask matches. The model
 * is observed as local field 0, so its own change notifications also mark bits. Typing writes back
 * into the model through the inverse listener, and a tap on textCounter hands the model to the
 * adapter listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.appcompat.content.res.AppCompatResources;

public class DeleteReasonBindingImpl extends DeleteProfileReasonBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    // writes the edited text back to the model's other reason
    private InverseBindingListener otherReasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text on every edit; with no model bound the edit is simply
            // not stored anywhere.
            String reason = TextViewBindingAdapter.getTextString(inputReason);
            DeleteProfileReasonModel model = reasonModel;
            if (model != null) model.setOtherReason(reason);
        }
    };
    /**
     * Starting at -1 sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DeleteReasonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root at index 0 and the three child views at indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeleteReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the model that setModel
        // registers through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (CustomTextView) bindings[1]);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.inputReason.setTag(null);
        this.layoutReason.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCounter.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // invalidate
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is included in all three masks tested by executeBindings (0x19, 0x11 and
            // 0x10), so a full invalidate rewrites every view and reattaches the watcher and click
            // listener.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only local field 0 exists, which is the registered model; changes from any other
                // id are ignored.
                return onChangeModel((DeleteProfileReasonModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(DeleteProfileReasonModel Model, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 0x1, the same bit setModel uses,
        // so text and selection visuals both refresh. Id 223 sets only 0x8, which appears in mask
        // 0x19 but not 0x11, so only the selection-driven visuals are recomputed and the input
        // text is not rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each variable id to its setter; an unknown id returns false so the caller can
        // tell the variable was not taken.
        if (139 == variableId) {
            this.setModel((DeleteProfileReasonModel) variable);
        } else if (200 == variableId) {
            this.setPosition((Integer) variable);
        } else if (148 == variableId) {
            this.setListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the same lock the setters use, so a change made
            // while views are being written sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // default value initialization
        boolean Selected = false;

        // view mapping
        int textCounterColor = 0;
        Drawable rootBackGround = null;
        int layoutReasonVisibility = 0;

        // tag value
        String reason = null;
        String reasonDescription = null;
        String reasonHint = null;

        // extract model
        DeleteProfileReasonModel Model = this.reasonModel;

        // primitive data type extraction
        if ((dirtyFlags & 0x19L) != 0) {
            if (Model != null) {
                Selected = Model.isSelected();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (Selected) {
                    dirtyFlags = dirtyFlags
                            | 0x40L | 0x100L
                            | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags
                            | 0x20L | 0x80L
                            | 0x200L;
                }
            }
            // Worked case: Selected true gives a VISIBLE input layout, settings_title_text_color
            // and the selected stroke. Selected false, which is also the result when no model is
            // bound, gives GONE, text_color_grey and the gray stroke.
            layoutReasonVisibility = Selected ? View.VISIBLE : View.GONE;
            textCounterColor = ViewDataBinding.getColorFromResource(textCounter,
                    Selected ? R.color.settings_title_text_color : R.color.text_color_grey);
            rootBackGround = AppCompatResources.getDrawable(rootLayout.getContext()
                    , Selected ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
        }

        // dependent data type extraction
        if ((dirtyFlags & 0x11L) != 0) {
            if (Model != null) {
                reasonDescription = Model.getTitle();
                reasonHint = Model.getId();
                reason = Model.getOtherReason();
            }
        }

        // dependent view value binding
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setReasonHint(this.inputReason, reasonHint);
            TextViewBindingAdapter.setText(this.inputReason, reason);
            TextViewBindingAdapter.setText(this.textCounter, reasonDescription);
        }

        // Attached only on a full invalidate, so model changes do not stack extra text watchers or
        // click listeners on the same views.
        if ((dirtyFlags & 0x10L) != 0) {
            // input field listener
            TextViewBindingAdapter.setTextWatcher(this.inputReason, null, null, null, this.otherReasonListener);
            // click configuration
            BindingAdapters.setDebounceListener(this.textCounter, this.clickListener);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutReason.setVisibility(layoutReasonVisibility);
            // set background drawable
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackGround);
            // Font choice follows the same selected flag as the colour and background set
            // alongside it.
            BindingAdapters.setFontTypeSelection(this.textCounter, Selected);
            this.textCounter.setTextColor(textCounterColor);
        }
    }

    /**
     * Registering before storing moves observation to the new model, so later notifications from a
     * previously bound model no longer reach onFieldChange.
     */
    public void setModel(@Nullable DeleteProfileReasonModel Model) {
        updateRegistration(0, Model);
        this.reasonModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Property id 139 is the same id setVariable maps to setModel.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setPosition(Integer itemPosition) {
        this.position = itemPosition;
    }

    /**
     * Only one click listener exists (source id 1), so sourceId is not checked; the model is read
     * at click time and may be null.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        DeleteProfileReasonModel Model = this.reasonModel;
        AdapterListener listener = this.viewModel;
        if (listener != null) {
            listener.onAdapterItemClicked(Model);
        }
    }

    /**
     * Bit 0x4 is not part of any mask in executeBindings, so the rebind changes no view; the
     * listener is only read when a click arrives.
     */
    public void setListener(@Nullable AdapterListener adapterListener) {
        this.viewModel = adapterListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
}
