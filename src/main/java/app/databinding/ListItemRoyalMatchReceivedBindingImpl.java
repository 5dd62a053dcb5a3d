/*
 * Fills an inbox detail row from an InboxDetailsItemModel: title and text as HTML, date as plain
 * text. Accept and Decline taps go to an InboxDetailsActionListener. Instead of bit flags it keeps
 * one boolean. Any accepted setVariable or invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and redraws all three texts. The two click listeners are attached once
 * in the constructor and read the current item and listener when fired.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Binds a royal member's interest that waits for the answer (list_item_royal_match_received): title, text and date
 * of the item; Accept calls the listener's onBlockClicked, Decline its onViewClicked (InboxDetailFragment answers
 * the royal match with each).
 */
public class ListItemRoyalMatchReceivedBindingImpl extends ViewDataBinding implements ClickListener.ItemClickCallback {

    private final CustomTextView title;
    private final CustomTextView desc;
    private final CustomTextView date;
    private final CustomTextView accept;
    private final CustomTextView decline;
    private InboxDetailsItemModel item;
    private InboxDetailsAdapter.InboxDetailsActionListener listener;
    /**
     * Starts true so the first pass draws the row; hasPendingBindings reports it directly.
     */
    private boolean dirty = true;

    public ListItemRoyalMatchReceivedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, then title, desc, date, accept and decline at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ListItemRoyalMatchReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (CustomTextView) bindings[1];
        desc = (CustomTextView) bindings[2];
        date = (CustomTextView) bindings[3];
        accept = (CustomTextView) bindings[4];
        decline = (CustomTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Clears the tags of slots 1 to 5, the five bound views.
        for (int i = 1; i < 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        // The callback ids tell the buttons apart in onItemClick: 1 for Accept, 2 for Decline.
        // Both listeners are set here, so no rebind ever reattaches them.
        BindingAdapters.setDebounceListener(accept, new ClickListener(this, 1));
        BindingAdapters.setDebounceListener(decline, new ClickListener(this, 2));
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Taps before a listener is set do nothing. The item may still be null and is passed on as
        // it is.
        if (listener == null) return;
        // Any id other than 1 goes to onViewClicked, so Decline's id 2 lands there.
        if (callbackId == 1) listener.onBlockClicked(item);
        else listener.onViewClicked(item);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (139 == variableId) {
            item = (InboxDetailsItemModel) variable;
        } else if (148 == variableId) {
            listener = (InboxDetailsAdapter.InboxDetailsActionListener) variable;
        } else {
            return false;
        }
        // Also set when only the listener changes, so that case redraws the three texts once.
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        if (!dirty) return;
        dirty = false;
        // setHtmlTextValue renders the title and text from markup. A null item hands it null.
        BindingAdapters.setHtmlTextValue(title, item == null ? null : item.getTitle());
        BindingAdapters.setHtmlTextValue(desc, item == null ? null : item.getDesc());
        TextViewBindingAdapter.setText(date, item == null ? null : item.getDate());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
