/*
 * Concrete data binding for a saved-search row. It extends SavedSearchBinding with a root
 * ConstraintLayout, an icon and a title, and receives click callbacks itself. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings writes the item's name as
 * HTML into the title and attaches debounced click listeners only on a full invalidation. A title
 * click reports the item to the listener, and an icon click reports the item and position.
 * mDirtyFlags is shared by setters and executeBindings and is read and changed only inside
 * synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class SavedSearchItemBinding extends SavedSearchBinding implements ClickListener.ItemClickCallback {
    /**
     * Both tables are null: the row has no included layouts and no views located by id rather than
     * by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * The ids 1 and 2 given to these callbacks come back as sourceId in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SavedSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the tagged views: slot 0 is the root, 1 the
        // title, 2 the icon, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SavedSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomTextView) bindings[1]);
        mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views.
        this.iconView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // invalidateAll sets flag 3, so the first executeBindings attaches the listeners and
        // writes the title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidation has left a bit unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // Fields are read at click time, so the most recently set item, listener and
                // position are used without a rebind.
                com.renvofen.m4marry.data.models.search.SavedSearchListResponse itemVar = mSavedSearch;
                // listener != null
                boolean listenerOnAdapterItemClickedJavaLangObjectNull = false;
                // listener
                com.renvofen.m4marry.ui.base.AdapterListener listenerVar = this.mListener;



                // With no listener set, the click is ignored.
                listenerOnAdapterItemClickedJavaLangObjectNull = (listenerVar) != (null);
                if (listenerOnAdapterItemClickedJavaLangObjectNull) {
                    listenerVar.onAdapterItemClicked(itemVar);
                }
                break;
            }
            case 2: {
                com.renvofen.m4marry.data.models.search.SavedSearchListResponse itemVar = mSavedSearch;
                // listener != null
                boolean listenerOnAdapterActionItemPositionJavaLangObjectNull = false;
                // listener
                com.renvofen.m4marry.ui.base.AdapterListener listenerVar = this.mListener;
                // position
                java.lang.Integer positionVar = this.mPosition;



                listenerOnAdapterActionItemPositionJavaLangObjectNull = (listenerVar) != (null);
                if (listenerOnAdapterActionItemPositionJavaLangObjectNull) {
                    // positionVar is passed as is and is null if setPosition was never called.
                    listenerVar.onAdapterAction(itemVar, positionVar);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than ORing it in; since both checks in executeBindings include bit
            // 8, every binding still reruns.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    // variable ids: 139 item, 200 position, 148 listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 139, 200 and 148 map to item, position and listener; any other id returns false, and
        // a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (139 == variableId) {
            setItem((com.renvofen.m4marry.data.models.search.SavedSearchListResponse) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.renvofen.m4marry.data.models.search.SavedSearchListResponse Item) {
        this.mSavedSearch = Item;
        synchronized(this) {
            // Bit 0x1 is the only setter bit executeBindings tests; the 0x2 and 0x4 bits from
            // position and listener change no view, since the callbacks read those fields when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.search.SavedSearchListResponse item = this.mSavedSearch;
        java.lang.String itemNameString = null;
        // 0x9 is the item bit or the full bit; after setPosition alone dirtyFlags is 0x2, so
        // neither name block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves itemNameString null, and that null is still handed to
                // setHtmlTextValue.
                if (item != null) {
                    // read item.name
                    itemNameString = item.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The icon gets callback 2 and the title callback 1, matching the two cases in
                // onItemClick.
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.iconView, mCallback2);
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.titleView, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.titleView, itemNameString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
