/*
 * Keeps the bound item, listener and position in fields, and every accepted setVariable or
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings then clears the
 * flag and writes the label from the item. Taps go to the root's debounced ClickListener, which
 * calls onItemClick on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds one education row: of the education sheet (multi_section_list_item and its header row,
 * multi_section_list_item_header) and of the chosen ones (education_selected_list_item). The entry's text (a header's, its group), shown selected
 * while it is chosen; a tap hands the entry to the listener, as an action with its position (the sheet) and as a click
 * (the chosen ones).
 */
public class EducationListItemBinding extends ViewDataBinding implements ClickListener.ItemClickCallback {

    @NonNull
    public final CustomTextView labelText;
    private final View.OnClickListener rowClickListener = new ClickListener(this, 1);
    @Nullable
    private CommonKeyValueEducationModel mItem;
    @Nullable
    private AdapterListener<CommonKeyValueEducationModel> mListener;
    private int mPosition;
    private boolean mDirty = true;

    public EducationListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 is the label, and the private
        // constructor takes them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private EducationListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        labelText = (CustomTextView) bindings[1];
        labelText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        BindingAdapters.setDebounceListener(root, rowClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false without touching the dirty flag, so the caller can tell the
        // variable was not handled.
        if (variableId == 139) {
            mItem = (CommonKeyValueEducationModel) variable;
        } else if (variableId == 148) {
            mListener = (AdapterListener<CommonKeyValueEducationModel>) variable;
        } else if (variableId == 200) {
            // The position must be non-null, because unboxing a null Integer throws.
            mPosition = (Integer) variable;
        } else {
            return false;
        }
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // A tap does nothing until both the item and the listener are set; otherwise the action
        // call with the position comes before the click call.
        if (mListener != null && mItem != null) {
            mListener.onAdapterAction(mItem, mPosition);
            mListener.onAdapterItemClicked(mItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so a variable set in the meantime
        // marks the binding dirty again.
        mDirty = false;
        CommonKeyValueEducationModel item = mItem;
        // The field value wins and the group is the fallback: an entry with a null field value and
        // group "Graduate" shows "Graduate", and a null item clears the text.
        labelText.setText(item == null ? null : item.getFieldValue() == null ? item.getGroup() : item.getFieldValue());
        labelText.setSelected(item != null && item.isSelected());
    }
}
