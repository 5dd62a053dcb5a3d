/*
 * Fills one account-screen row from a TrustBadgeModel: title, description and verify status text
 * in three views. Taps on the row are handed to an AdapterListener. setVariable stores the item or
 * the listener and requests a rebind. executeBindings takes and clears the dirty bits under the
 * lock and updates only the parts they mark. The badge is a plain field, not observed, so a change
 * to its status inside the same object shows only after it is set again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * One trust badge on the account screen (list_item_trust_badges, TrustBadgeAdapter): its title, description and
 * verification status; a tap hands the badge to the listener, which opens that badge's verification.
 */
public class ListItemTrustBadgesBindingImpl extends ViewDataBinding implements ClickListener.ItemClickCallback {

    private final CustomTextView titleText;
    private final CustomTextView descriptionText;
    private final CustomTextView statusText;
    /**
     * Callback id 1 routes taps to onItemClick. It is attached to the root on a full rebind.
     */
    private final View.OnClickListener badgeClick;
    private TrustBadgeModel item;
    private AdapterListener<TrustBadgeModel> items;
    private long dirtyFlags = -1L;

    public ListItemTrustBadgesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, then title, description and status at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListItemTrustBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; nothing in the badge is watched.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleText = (CustomTextView) bindings[1];
        descriptionText = (CustomTextView) bindings[2];
        statusText = (CustomTextView) bindings[3];
        titleText.setTag(null);
        descriptionText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        badgeClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It replaces the initial -1, so the first pass attaches
            // the listener and draws all three texts.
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
            item = (TrustBadgeModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else if (148 == variableId) {
            // The listener needs no dirty bit, because onItemClick reads it at tap time.
            items = (AdapterListener<TrustBadgeModel>) variable;
        } else {
            // Ids other than 139 and 148 are refused without a rebind.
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
        if ((flags & 0x4L) != 0) {
            // The debounced listener is set only on a full rebind, so a new badge keeps it.
            BindingAdapters.setDebounceListener(getRoot(), badgeClick);
        }
        // Mask 0x5: a new badge (0x1) redraws the three texts, and a full rebind (0x4) redraws
        // them and attaches the listener.
        if ((flags & 0x5L) != 0) {
            TrustBadgeModel m = item;
            TextViewBindingAdapter.setText(titleText, m == null ? null : m.getTitle());
            TextViewBindingAdapter.setText(descriptionText, m == null ? null : m.getDescription());
            // The status view shows getVerifyStatusText, and a null badge clears all three views.
            TextViewBindingAdapter.setText(statusText, m == null ? null : m.getVerifyStatusText());
        }
    }

    @Override
    public void onItemClick(int id, View view) {
        // Taps are dropped until both the badge and the listener are bound.
        if (items != null && item != null) {
            items.onAdapterItemClicked(item);
        }
    }
}
