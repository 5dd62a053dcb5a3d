/*
 * Binding for one saved search row: a text view for the search name and an image that acts as a
 * second button, inside a LinearLayoutCompat root. Setters store the item, selected index and
 * adapter listener, set a dirty bit and request a rebind. executeBindings passes the name to
 * setHtmlTextValue and, on full passes, installs two debounced click listeners. Clicks return
 * through onItemClick, which reads the current item, index and listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.search.SavedSearchListResponse;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class SavedSearchItemBinding2 extends AbstractSavedSearchBinding implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings fills three slots, which the constructor casts as 0 the
        // root, 1 the text, 2 the image.
        sViewsWithIds = null;
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * Built with number 1 and set on the text view; clickListener2 has number 2 and goes on the
     * image.
     */
    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener2;

    // dirty flags: 0x1 saved search, 0x2 selected index, 0x4 listener, 0x8 click listener setup
    private long mDirtyFlags = -1L;

    public SavedSearchItemBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SavedSearchItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.imgSavedSearch.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.txtSavedSearch.setTag(null);
        setRootTag(root);
        // Built after the views exist and before invalidateAll, so the first executeBindings has
        // them to install.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Case 1 is the text view's click and case 2 the image's, matching the numbers given to
        // the two listeners; any other number does nothing, and with no listener set the click is
        // dropped.
        switch (position) {
            case 1: {
                SavedSearchListResponse savedSearchList = SavedSearchItemBinding2.this.mSavedSearchList;
                AdapterListener listener = SavedSearchItemBinding2.this.mAdapterListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAdapterItemClicked(savedSearchList);
                }
                break;
            }
            case 2: {
                SavedSearchListResponse savedSearchList = SavedSearchItemBinding2.this.mSavedSearchList;
                // Unlike case 1 this also sends the selected index, which is null if setCount
                // never ran.
                Integer selectedIndex = SavedSearchItemBinding2.this.mSelectedIndex;
                AdapterListener listener = SavedSearchItemBinding2.this.mAdapterListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAdapterAction(savedSearchList, selectedIndex);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, but executeBindings tests the name with mask 0x9, so the text is
            // rewritten too.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, telling the caller this layout has no such variable.
        if (139 == variableId) {
            setItem((SavedSearchListResponse) variable);
        } else if (200 == variableId) {
            setCount((Integer) variable);
        } else if (148 == variableId) {
            setListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedSearchListResponse savedSearchList = SavedSearchItemBinding2.this.mSavedSearchList;
        String savedSearchListName = null;
        // Mask 0x9 means a new item or a full pass. After setItem alone the flags are 0x1: 0x1 &
        // 0x9 is nonzero, so the text updates, while 0x1 & 0x8 is zero and the listeners stay as
        // they were. A null item leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (savedSearchList != null) {
                savedSearchListName = savedSearchList.getName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.imgSavedSearch, clickListener2);
            BindingAdapters.setDebounceListener(this.txtSavedSearch, clickListener1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setHtmlTextValue(this.txtSavedSearch, savedSearchListName);
        }
    }

    public void setItem(@Nullable SavedSearchListResponse Item) {
        this.mSavedSearchList = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Only bit 0x4 is set, which executeBindings never tests; the new listener is used from the
     * next click on, with no view change.
     */
    public void setListener(@Nullable AdapterListener Listener) {
        this.mAdapterListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Stores into mSelectedIndex, which case 2 of onItemClick reads; bit 0x2 is never tested, so
     * no view changes.
     */
    public void setCount(@Nullable Integer Count) {

        this.mSelectedIndex = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
}
