/*
 * Places three ContactAdapter instances into three RecyclerViews under a LinearLayout root. Each
 * setter stores its adapter, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and calls BindingAdapters.setAdapter only for the lists whose
 * own bit or the invalidate-all bit is set. setVariable routes numeric variable ids to the same
 * setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.util.BindingAdapters;

import contactview.ContactAdapter;

public class RecyclerListBinding extends FamilyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags, initialized to all 1s
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the tree. Index 0 is the root, and the other three
        // go to the superclass in the order 2, 1, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the tags that mapBindings relied on to find these views, and setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        this.recyclerOne.setTag(null);
        this.recyclerTwo.setTag(null);
        this.recyclerThree.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor's invalidateAll replaces the all-ones start value with 0x8, so a
            // fresh binding reports pending work until its first executeBindings sets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, not every model bit. Each mask in executeBindings includes
                // 0x8, so 0x8 alone rebinds all three lists.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id forwards to its setter and returns true, and any other id returns false.
        // The cast throws ClassCastException for a value that is not a ContactAdapter, while null
        // passes through.
        if (39 == variableId) {
            setFirstViewModel((ContactAdapter) variable);
        }
        else if (236 == variableId) {
            setThirdViewModel((ContactAdapter) variable);
        }
        else if (75 == variableId) {
            setSecondViewModel((ContactAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding is built with a local field count of 0, so no observed
        // field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // marks a fresh bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapters are read after the flags are cleared, so a value set in between is applied
        // in this pass and again in the next one.
        ContactAdapter firstViewModel = this.firstViewModel;
        ContactAdapter thirdViewModel = this.thirdViewModel;
        ContactAdapter secondViewModel = this.secondViewModel;
        // Flag 1 is the third model and flag 2 the second. For example, dirty 0x4 gives 0x4 & 0xa
        // = 0 and 0x4 & 0xc = 4, so only recyclerTwo rebinds.
        long dirtyFlagsThirdViewModel = dirtyFlags & 0xaL;
        long dirtyFlagsSecondViewModel = dirtyFlags & 0xcL;
        // 0x9 covers the first model's bit and the invalidate-all bit.
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdapters.setAdapter(this.recyclerOne, firstViewModel);
        }
        if (dirtyFlagsSecondViewModel != 0) {
                BindingAdapters.setAdapter(this.recyclerTwo, secondViewModel);
        }
        if (dirtyFlagsThirdViewModel != 0) {
                BindingAdapters.setAdapter(this.recyclerThree, thirdViewModel);
        }
    }
    @Override
    public void setFirstViewModel(@Nullable ContactAdapter FirstViewModel) {
        this.firstViewModel = FirstViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides marking its list dirty, the setter notifies property listeners under id 39 and
        // schedules a rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSecondViewModel(@Nullable ContactAdapter SecondViewModel) {
        this.secondViewModel = SecondViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setThirdViewModel(@Nullable ContactAdapter ThirdViewModel) {
        this.thirdViewModel = ThirdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): firstViewModel
        flag 1 (0x2L): thirdViewModel
        flag 2 (0x4L): secondViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
