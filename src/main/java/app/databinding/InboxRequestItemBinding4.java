/*
 * Binds one inbox request row. The model's profile id goes into nameText, timeText is filled from
 * the whole model by inactiveMessage, and taps on the middle layout are passed to a listener along
 * with the model. Setters record changes as bits in mDirtyFlags (0x1 model, 0x4 listener, 0x8 full
 * refresh) and request a rebind. executeBindings takes those bits under the lock and updates only
 * the dependent views. Position is stored in mPosition but marks nothing dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InboxRequestItemBinding4 extends InboxRequestItemBinding3 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // middle_view is mapped to slot 4 by id and handed to the parent as a plain View. The
        // middle layout that receives clicks sits in slot 1.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.middle_view, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mMiddleLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // The mDirtyFlags fields are used to indicate that a given variable or view has changed and
    // binding expressions that depend on that have to be updated.
    private long mDirtyFlags = 0xffffffffffffffffL;


    public InboxRequestItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: root layout 0, middle layout 1, the two text views 2 and 3, and
        // the id-mapped view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InboxRequestItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        // mMiddleLayout is held only by this class and is the view that gets the debounced click
        // listener.
        this.mMiddleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mMiddleLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Resets the all-ones starting value to the full-refresh bit 0x8, so the first pass
        // attaches the listener and binds a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139: model variable, 200: position variable, 148: listener variable
        if (139 == variableId) {
            setModel((InboxRequestsModel) variable);
        }
        else if (200 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setModel(@Nullable InboxRequestsModel Model) {
        this.mItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        // The 0x4 bit matches none of the masks in executeBindings, so a listener change alone
        // updates no view. The listener is read when a tap arrives.
        this.mViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    // position is not used by any binding expression, so no rebind is requested
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel model = this.mItem;
        java.lang.String modelProfileId = null;

        // 0x9 is the model bit plus the full-refresh bit. For example, setModel leaves 0x1, and
        // 0x1 & 0x9 is nonzero, so the profile id is read again. With a null model it stays null
        // and nameText is cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.profileId
                    modelProfileId = model.getProfileId();
                }
        }
        // Only a full refresh attaches the click listener; that happens once from the constructor
        // and again on each call to invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebounceListener(this.mMiddleLayout, mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, modelProfileId);
            // inactiveMessage receives the model as it is, including null.
            com.renvofen.m4marry.util.BindingAdapters.inactiveMessage(this.timeText, model);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // item
        com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel item = this.mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.mViewModel;


        // A tap with no listener set is ignored. Otherwise the model current at the time of the
        // tap is passed on, possibly null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onAdapterItemClicked(item);
        }
    }

}
