/*
 * Binds a dashboard built from three included layouts inside a swipe-refresh root and passes user
 * data into one of them. The constructor fills a 7-slot bindings array, where sIncludes puts the
 * three included bindings in slots 2, 3 and 4 under the view in slot 1. It registers each as a
 * contained binding and invalidates everything. setRoyalUserInfo and setUserEntity mark bits in
 * one dirty-flag word, and executeBindings copies the values into includedContent before running
 * each child's own pending work. Invalidation and pending checks are passed down to all three
 * children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity;
import com.renvofen.m4marry.data.models.royale.RoyalUserInfo;

public class RoyalDashboardFragmentBinding extends RoyalDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 matches the array size given to mapBindings; index 1 is the container holding the
        // three includes, each listed with its layout resource and slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"card_royal_home_user","royal_dashboard_listing_layout","royal_dashboard_commuincation_layout"},
            new int[] {2,3,4},
            new int[] {com.renvofen.m4marry.R.layout.card_royal_home_user,
            com.renvofen.m4marry.R.layout.royal_dashboard_listing_layout,
            com.renvofen.m4marry.R.layout.royal_dashboard_commuincation_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status bar and nested scroll view are found by id; slot 0 is the
        // SwipeRefreshLayout root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.nested, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoyalDashboardFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoyalDashboardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per included binding, which onFieldChange numbers 0
        // to 2.
        super(bindingComponent, root, 3
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[5]
            , (ListingContentBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (SubscriptionBaseBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (RoyalUserBinding) bindings[2]
            );
        // Registering a child makes it part of this binding, which is why invalidateAll,
        // hasPendingBindings and executeBindings below also reach it.
        setContainedBinding(this.includedContent);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.royalContent);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-all flag; it is in both masks tested in executeBindings, so
                // both user values are pushed again.
                mDirtyFlags = 0x20L;
        }
        includedHeader.invalidateAll();
        royalContent.invalidateAll();
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flags or any child's are set, checking header,
        // royal content and included content in that order and stopping at the first hit.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (royalContent.hasPendingBindings()) {
            return true;
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 211 selects the user info and 259 the user entity; each value is cast without a check,
        // so a wrong type throws ClassCastException.
        if (211 == variableId) {
            setRoyalUserInfo((RoyalUserInfo) variable);
        }
        else if (259 == variableId) {
            setUserEntity((RoyalUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoyalUserInfo(@Nullable RoyalUserInfo royalUserInfo) {
        this.royalUserInfo = royalUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public void setUserEntity(@Nullable RoyalUserEntity userEntity) {
        // The entity is stored in royalUserEntity, which executeBindings reads under bit 0x10.
        this.royalUserEntity = userEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each local field id maps to one included binding; a change with fieldId 0 sets that
            // child's bit, and other field ids are ignored.
            case 0 :
                return onChangeCardBinding((ListingContentBinding) object, fieldId);
            case 1 :
                return onChangeListingBinding((RoyalUserBinding) object, fieldId);
            case 2 :
                return onChangeCommunicationBinding((SubscriptionBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardBinding(ListingContentBinding CardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 are not tested in executeBindings; they only keep
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListingBinding(RoyalUserBinding ListingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunicationBinding(SubscriptionBaseBinding CommunicationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        // Both values are read once into locals after the flags are cleared, so one pass works
        // with a single pair.
        RoyalUserInfo royalUserInfo = this.royalUserInfo;
        RoyalUserEntity userEntity = royalUserEntity;
        // 0x28 is 0x20 plus 0x8, so the user info is pushed after invalidateAll or
        // setRoyalUserInfo; flags of 0x10 alone skip this block but match the next mask, 0x30.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includedContent.setUserInfo(royalUserInfo);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedContent.setUserEntity(userEntity);
        }
        // Children run their own pending bindings after the values arrive, so includedContent
        // shows the new user data in the same pass.
        executeBindingsOn(includedHeader);
        executeBindingsOn(royalContent);
        executeBindingsOn(includedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedContent
        flag 1 (0x2L): includedHeader
        flag 2 (0x4L): royalContent
        flag 3 (0x8L): royalUserInfo
        flag 4 (0x10L): userEntity
        flag 5 (0x20L): null
    flag mapping end*/
}
