/*
 * Binds the hobbies-and-interests layout: it maps the inflated views into
 * HobbiesAndInterestsBinding's fields, puts one debounced click listener on tvInterests, and sends
 * that click to the view model's actionBack. All binding state sits in mDirtyFlags, guarded by
 * synchronized(this). Setters and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock and applies only what they mark. Only the
 * full-rebind bit leads to view work here; the view model is read at click time, not during
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * Implements ItemClickCallback so that the ClickListener built in the constructor, which receives
 * this binding, can hand clicks back to onItemClick.
 */
public class HobbiesInterestsBinding extends HobbiesAndInterestsBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each untagged view id to its slot in the bindings array. Slots 0 and 1 are missing
     * because those views are found by their binding tags, which is why the constructor clears the
     * tags of clHeader and tvInterests. For example, card_hobbies lands in slot 7, which the super
     * call casts to MaterialCardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 2)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 3)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_scroll, 4)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_hobbies_interests, 5)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_interests, 6)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.card_hobbies, 7)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_my_hobbies, 8)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_hobbies, 9)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.error_view, 10)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.empty, 11)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.empty_txt, 12)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.try_again_btn, 13)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline6, 14)
            ;
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. Starting at -1, with all bits set,
     * makes hasPendingBindings true until invalidateAll in the constructor narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public HobbiesInterestsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size: the id-mapped slots 2 to 14 plus the tagged slots 0 and
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HobbiesInterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            );
        this.clHeader.setTag(null);
        this.tvInterests.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Any other id returns false so the caller knows this binding has no such variable. A
            // value of another type passed for id 261 fails the cast.
            if (261 == variableId) {
                setViewModel((com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel HobbiesViewModel) {
        this.mViewModel = HobbiesViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view model updates no view. It takes effect
            // when onItemClick next reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps bits that another thread
            // sets during this pass for the next pass instead of losing them.
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.tvInterests, this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hobbiesViewModel != null
        boolean hobbiesViewModelJavaLangObjectNull = false;
        // hobbiesViewModel
        com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel hobbiesViewModel = this.mViewModel;

        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. With no view model the click does nothing.
        hobbiesViewModelJavaLangObjectNull = (hobbiesViewModel) != (null);
        if (hobbiesViewModelJavaLangObjectNull) {
            hobbiesViewModel.actionBack();
        }
    }
}
