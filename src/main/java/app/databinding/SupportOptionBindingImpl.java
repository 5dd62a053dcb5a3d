/*
 * Binds one support option row. It loads the option's image into iconImage, shows the option's
 * description in titleText (hidden when the description is empty) and its field name in
 * subtitleText, and makes the whole row clickable. Setters store option (bit 0x1), position (0x2)
 * and listener (0x4) and request a rebind. executeBindings snapshots and clears the bits,
 * refreshes views on mask 0x9 and attaches the click listener only on the full-invalidate bit 0x8.
 * A tap on the row reaches onItemClick, which passes the current option and position to the
 * adapter listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.support.SupportOptionModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupportOptionBindingImpl extends SupportOptionItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SupportOptionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, icon at 1 and two text views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SupportOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
            // 0x8 is inside both 0x9 and the listener check, so a full invalidate refreshes all
            // views and attaches the click listener.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the option never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 139, 200 and 148 map to option, position and listener; others return false.
        if (139 == variableId) {
            this.setOption((SupportOptionModel) variable);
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under the lock means bits set during binding survive for the
            // next pass.
            this.dirtyFlags = 0;
        }

        // default value initialization
        boolean DescV = false;

        // view mapping
        int visibilityDesc = 0;

        // tag value
        String fieldDesc = null;
        String fieldName = null;
        int imageId = 0;

        // extract model
        SupportOptionModel option = this.option;

        // dependent data type extraction
        if ((dirtyFlags & 0x9L) != 0) {
            if (option != null) {
                fieldDesc = option.getFieldDesc();
                fieldName = option.getFieldName();
                imageId = option.getImageId();
            }
            // Worked cases: an empty description sets DescV true and hides titleText; a null
            // description leaves DescV false, so titleText stays VISIBLE with null text; any
            // non-empty text shows it.
            if (fieldDesc != null) {
                DescV = fieldDesc.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (DescV) {
                    dirtyFlags = dirtyFlags | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
            }
            visibilityDesc = DescV ? View.GONE : View.VISIBLE;
        }

        // dependent view value binding
        if ((dirtyFlags & 0x9L) != 0) {
            // BindingAdapters
            BindingAdapters.loadImage(
                    this.iconImage, imageId);
            // Text
            TextViewBindingAdapter.setText(this.titleText, fieldDesc);
            // Visibility is applied after the text, using the empty-description rule computed
            // above.
            this.titleText.setVisibility(visibilityDesc);
            TextViewBindingAdapter.setText(this.subtitleText, fieldName);
        }
        // The row's debounced click listener is attached only on a full invalidate, not on each
        // option change.
        if ((dirtyFlags & 0x8L) != 0) {
            // BindingAdapters
            BindingAdapters.setDebounceListener(
                    this.rootLayout, this.clickListener);
        }
    }

    /**
     * Sets only bit 0x1; no observation is registered for the option.
     */
    public void setOption(@Nullable SupportOptionModel Model) {
        this.option = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is not tested in executeBindings, so no view changes; the listener is read at click
     * time.
     */
    public void setListener(@Nullable AdapterListener adapterListener) {
        this.baseViewModel = adapterListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is also untested in executeBindings; position is only passed along when a click is
     * handled.
     */
    public void setPosition(Integer itemPosition) {
        this.position = itemPosition;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    // callback implementation
    @Override
    public final void onItemClick(int sourceId, View view) {
        // A single listener with source id 1 exists, so sourceId is not checked; a null listener
        // means the tap is ignored.
        SupportOptionModel option = this.option;
        Integer position = this.position;
        AdapterListener listener = this.baseViewModel;
        if (listener != null) {
            listener.onAdapterAction(option, position);
        }
    }
}
