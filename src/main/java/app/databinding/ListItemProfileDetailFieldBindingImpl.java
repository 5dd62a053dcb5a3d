package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * One field of a profile section (ProfileDetailFieldAdapter): its name and value; a tap hands it to the listener.
 */
public class ListItemProfileDetailFieldBindingImpl extends ViewDataBinding implements ClickListener.ItemClickCallback {

    private final CustomTextView titleText;
    private final CustomTextView detailText;
    private final View.OnClickListener rowClick;
    private ProfileDetailField item;
    private AdapterListener<ProfileDetailField> items;
    private long dirtyFlags = -1L;

    public ListItemProfileDetailFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemProfileDetailFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        titleText = (CustomTextView) bindings[1];
        detailText = (CustomTextView) bindings[2];
        titleText.setTag(null);
        detailText.setTag(null);
        setRootTag(root);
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
            item = (ProfileDetailField) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else if (148 == variableId) {
            items = (AdapterListener<ProfileDetailField>) variable;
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
        if ((flags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(getRoot(), rowClick);
        }
        if ((flags & 0x5L) != 0) {
            ProfileDetailField m = item;
            TextViewBindingAdapter.setText(titleText, m == null ? null : m.getFieldHint());
            TextViewBindingAdapter.setText(detailText, m == null ? null : m.getFieldText());
        }
    }

    @Override
    public void onItemClick(int id, View view) {
        if (items != null && item != null) {
            items.onAdapterItemClicked(item);
        }
    }
}
