/*
 * Binds a media tile whose only live behaviour is a click on card that calls onRequestPhotos on
 * the ContentActionListener. Clicks reach onItemClick through clickCallback, which executeBindings
 * attaches to card on the initial pass marked by bit 0x4. setListener stores the listener and sets
 * bit 0x2, which no step in executeBindings tests; the click handler reads the listener at click
 * time instead. setModel only stores the MediaUiModel, and onFieldChange always returns false.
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

import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.di.familydetails.FamilyMemberList;
import app.listeners.ClickListener;

public class MediaItemBinding3 extends MediaProtectBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_start, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_thumb, 3);
        // view_start, img_thumb and view_end are located by id into slots 2, 3 and 4; slot 1 is
        // the card and slot 0 the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_end, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public MediaItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: neither setter registers an observable, and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RoundedView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Resets the bits to 0x4 and queues the pass that attaches clickCallback to card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable ids come from the generated BR class
            if (139 == variableId) {
                setModel((MediaUiModel) variable);
            }
            else if (148 == variableId) {
                // A value that is not a FamilyMemberList.ContentActionListener makes the cast
                // throw ClassCastException.
                setListener((FamilyMemberList.ContentActionListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setModel(@Nullable MediaUiModel Model) {
        // Stores the model without setting a bit or requesting a rebind; executeBindings reads no
        // model values.
        this.media = Model;
    }
    public void setListener(@Nullable FamilyMemberList.ContentActionListener Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // 0x2 is not tested in executeBindings. The new listener takes effect because
            // onItemClick reads this.viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        FamilyMemberList.ContentActionListener listener = this.viewModel;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click does nothing; neither sourceId nor callbackView is used.
        if (listenerJavaLangObjectNull) {

            listener.onRequestPhotos();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock the setters use, so a concurrent
            // setListener's bit is not lost.
            mDirtyFlags = 0;
        }
        // Only the initial bit 0x4 triggers work, so a pass caused by setListener alone (0x2)
        // changes no view.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebounceListener(this.card, this.clickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
