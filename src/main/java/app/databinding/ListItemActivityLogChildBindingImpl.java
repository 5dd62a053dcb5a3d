/*
 * Keeps the two text views of a log row and one ActivitiesItem supplied through setVariable. Both
 * texts are rebound whenever the item changes or a full pass is requested. Dirty bits: 0x1 marks a
 * new item, 0x2 a full pass from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.myactivity.ActivitiesItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/** One entry of the activity log (list_item_activity_log_child, ActivityLogChildAdapter): what was done, and when. */
public class ListItemActivityLogChildBindingImpl extends ViewDataBinding {

    private final CustomTextView logText;
    private final CustomTextView timeText;
    private ActivitiesItem item;
    /**
     * -1 until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public ListItemActivityLogChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemActivityLogChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        logText = (CustomTextView) bindings[1];
        timeText = (CustomTextView) bindings[2];
        logText.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 139 carries the item; null is accepted, while an object of another type makes
        // the cast throw ClassCastException.
        if (139 != variableId) return false;
        item = (ActivitiesItem) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than writing the views now, so several sets before the
        // next frame cost one pass.
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and reset under the lock so a set arriving mid-pass is kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x3 covers both bits; a null item writes null to both views, clearing text left over
        // from a recycled row.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(logText, item == null ? null : item.getLog());
            TextViewBindingAdapter.setText(timeText, item == null ? null : item.getDateAndTime());
        }
    }
}
