/*
 * Fills one explore tile from an ExploreMatchesModel: the count view gets the model's title and
 * the label view its desc. A tap on the root is forwarded to an AdapterListener. setVariable
 * records what changed and requests a rebind. executeBindings swaps out the dirty bits under the
 * lock and redraws only what they mark. Nothing in the model is observed, so edits made to it in
 * place appear only after it is bound again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.myactivity.ExploreMatchesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * One explore tile of My activity (list_item_explore_matches, ExploreMatchesAdapter): its count and label; a tap hands
 * the tile to the listener, which opens the listing the count comes from.
 */
public class ListItemExploreMatchesBindingImpl extends ViewDataBinding implements ClickListener.ItemClickCallback {

    private final CustomTextView countText;
    private final CustomTextView labelText;
    /**
     * Callback id 1. The root receives it through the debounce helper on a full rebind.
     */
    private final View.OnClickListener tileClick;
    private ExploreMatchesModel item;
    private AdapterListener<ExploreMatchesModel> items;
    private long dirtyFlags = -1L;

    public ListItemExploreMatchesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemExploreMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slot 1 is the count view and slot 2 the label; slot 0 is the root.
        countText = (CustomTextView) bindings[1];
        labelText = (CustomTextView) bindings[2];
        countText.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        tileClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-rebind bit is 0x2. It overwrites the initial -1, so the first pass
            // attaches the listener and draws both texts.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (139 == variableId) {
            item = (ExploreMatchesModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else if (148 == variableId) {
            // Stored without a dirty bit, since only onItemClick reads it. The following rebind
            // has nothing new to draw for it.
            items = (AdapterListener<ExploreMatchesModel>) variable;
        } else {
            // Unknown ids are refused with no rebind.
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
        if ((flags & 0x2L) != 0) {
            // The debounced listener is attached only when bit 0x2 is set, never for a mere item
            // change.
            BindingAdapters.setDebounceListener(getRoot(), tileClick);
        }
        // Mask 0x3 covers both bits. Flags 0x1 after a new item redraw the texts, and 0x2 after
        // invalidateAll redraws them as well.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(countText, item == null ? null : item.getTitle());
            TextViewBindingAdapter.setText(labelText, item == null ? null : item.getDesc());
        }
    }

    @Override
    public void onItemClick(int id, View view) {
        // Until both the item and the listener are set, a tap does nothing.
        if (items != null && item != null) {
            items.onAdapterItemClicked(item);
        }
    }
}
