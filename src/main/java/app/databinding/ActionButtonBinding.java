/*
 * Applies one Boolean variable, unlocked, to the action button's background drawable. The
 * constructor maps the inflated views into a seven-slot array, passes them to the superclass, then
 * marks everything dirty. setUnlocked and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock; if either bit is set,
 * it loads one of two drawables and applies it. No observable fields are tracked, so only those
 * two calls cause an update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonBinding extends StatusBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 6 of the bindings array; slots 0 and 1, the root layout and the
        // action button, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline2, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_info, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 6);
    }
    
    // variables
    private long mDirtyFlags = -1;
    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, matching the highest index used in the id table and the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this first invalidation the background would stay unset until setUnlocked is
        // called.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 0x2 alone stands for a full rebind, and
                // executeBindings tests 0x3, so a dropped 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the same id that setUnlocked passes to notifyPropertyChanged; any other id is
        // left unhandled and reported as false.
        if (137 == variableId) {
            setUnlocked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlocked(@Nullable java.lang.Boolean Unlocked) {
        this.mUnlocked = Unlocked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean unlocked = mUnlocked;

        android.graphics.drawable.Drawable unlockedButtonBackground = null;
        boolean isUnlocked = false;

        if ((dirtyFlags & 0x3L) != 0) {
        // A null unlocked unboxes to false, so an unset value gives the red background and true
        // gives the violet one.
        isUnlocked = ViewDataBinding.safeUnbox(unlocked);


            if((dirtyFlags & 0x3L) != 0) {
                if(isUnlocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                unlockedButtonBackground = ((isUnlocked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), com.renvofen.m4marry.R.drawable.bg_rounded_button_violet_start)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), com.renvofen.m4marry.R.drawable.bg_rounded_button_red)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, unlockedButtonBackground);
        }
    }
}
