/*
 * Binds a layout with no bound views or variables. It only clears the root's tag and registers
 * itself on the root, and every binding hook is empty or returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The blank row after the activity log's last page (list_item_padding_on_error): no views, no variables. */
public class ListItemPaddingOnErrorBindingImpl extends PlainBinding {

    public ListItemPaddingOnErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so any variables the adapter sets are ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
