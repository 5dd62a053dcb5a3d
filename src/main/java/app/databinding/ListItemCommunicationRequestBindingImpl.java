/*
 * Takes two variables through setVariable: the row's CommunicationRequestModel (139) and the
 * adapter's listener (148). executeBindings writes the four texts from the model and, on a full
 * pass, installs one debounced click listener on the root. The tap comes back through onItemClick,
 * which hands the current item to the listener. The listener has no dirty bit because it is read
 * only at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * One recent request on the account screen (list_item_communication_request, CommunicationRequestAdapter): the
 * member's name, the request (title), its message (description) and place; a tap hands the row to the listener.
 */
public class ListItemCommunicationRequestBindingImpl extends ViewDataBinding implements ClickListener.ItemClickCallback {

    private final CustomTextView nameText;
    private final CustomTextView titleText;
    private final CustomTextView descriptionText;
    private final CustomTextView placeText;
    /**
     * Created once in the constructor and reused, so rebinds never stack new listener objects.
     */
    private final View.OnClickListener rowClick;
    private CommunicationRequestModel item;
    private AdapterListener<CommunicationRequestModel> items;
    /**
     * Bits: 0x1 item, 0x4 full pass; -1 until invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    public ListItemCommunicationRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListItemCommunicationRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        nameText = (CustomTextView) bindings[1];
        titleText = (CustomTextView) bindings[2];
        descriptionText = (CustomTextView) bindings[3];
        placeText = (CustomTextView) bindings[4];
        nameText.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        placeText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, because the pass that call schedules installs this
        // listener on the root.
        rowClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (139 == variableId) {
            item = (CommunicationRequestModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else if (148 == variableId) {
            // Stored without a dirty bit; the rebind requested below updates no view on its
            // account alone.
            items = (AdapterListener<CommunicationRequestModel>) variable;
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only a full pass attaches the root's listener; a new item keeps the same one, since it
        // reads item at tap time.
        if ((flags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(getRoot(), rowClick);
        }
        // 0x5 is 0x4 | 0x1; a null model clears all four texts.
        if ((flags & 0x5L) != 0) {
            CommunicationRequestModel m = item;
            TextViewBindingAdapter.setText(nameText, m == null ? null : m.getName());
            TextViewBindingAdapter.setText(titleText, m == null ? null : m.getTitle());
            TextViewBindingAdapter.setText(descriptionText, m == null ? null : m.getDescription());
            TextViewBindingAdapter.setText(placeText, m == null ? null : m.getPlace());
        }
    }

    @Override
    public void onItemClick(int id, View view) {
        // Both fields are read at tap time; a tap before either is set is ignored, and the id
        // ClickListener passes is not consulted.
        if (items != null && item != null) {
            items.onAdapterItemClicked(item);
        }
    }
}
