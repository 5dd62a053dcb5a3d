/*
 * Binds one shortlist row from ShortListBasicDetails and a verified flag. Only two setters,
 * setDetails and setVerified, set dirty bits and request a rebind. The other three setters only
 * store their values. executeBindings takes and clears the bits. The details bits pass the model
 * to RoyalBindingAdapters.setProfileStatus for nameText and put its id into ageText. The verified
 * bits show or hide centerDivider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

public class ShortListItemBinding extends RoyalListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by the layout's binding markers, with their slots 4,
     * 5 and 6 in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_inactive_profile, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view_profile_bottom, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Bits: 0x1 details set, 0x8 verified set, 0x20 full rebind. -1 sets them all for the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    public ShortListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 to 6. Slot 0 is the root layout and the rest are cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShortListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the super constructor's parameters, so slot 2 is nameText,
        // slot 3 ageText and slot 1 centerDivider.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[6]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.ageText.setTag(null);
        this.centerDivider.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // 32 is 0x20, the full-rebind bit, which is inside both masks 0x21 and 0x28.
                mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 139, 200, 148, 256 and 260 are accepted, and any other returns false. Each value is
        // cast, so a wrong type throws ClassCastException.
        if (139 == variableId) {
            setDetails((ShortListBasicDetails) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);

        } else if (148 == variableId) {
            setListener((RoyalAdapterClickListener) variable);

        } else if (256 == variableId) {
            setVerified((Boolean) variable);

        } else if (260 == variableId) {
        setSelected((Boolean) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetails(@Nullable ShortListBasicDetails details) {

        // Stored in shortlistDetails, which executeBindings reads on its next pass.
        this.shortlistDetails = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setVerified(@Nullable Boolean verified) {

        // Stored in isHighlighted, the field executeBindings reads as verified.
        this.isHighlighted = verified;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * This setter and the two below only store their values: they set no bit and request no
     * rebind, so no view changes at once.
     */
    public void setListener(@Nullable RoyalAdapterClickListener listener) {
        this.clickListener = listener;
    }
    public void setSelected(@Nullable Boolean selected) {
        this.isSelected = selected;
    }
    public void setPosition(@Nullable Integer position) {
        this.itemPosition = position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter racing this pass schedules
        // another one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortListBasicDetails details = shortlistDetails;
        java.lang.String detailsId = null;
        java.lang.Boolean verified = isHighlighted;
        boolean verifiedViewVISIBLEVISIBLEGONE = false;
        int verifiedViewVISIBLEVISIBLEGONEViewVISIBLEVISIBLEGONE = 0;

        // 0x21 is details set or full rebind. With null details, ageText is set to null and
        // setProfileStatus still receives null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (details != null) {
                    // read details.id
                    detailsId = details.getId();
                }


        }
        // safeUnbox turns a null Boolean into false, so a null verified hides the divider.
        // Example: after setVerified(true) the flags are 0x8. Since 0x8 & 0x28 is non-zero,
        // centerDivider becomes VISIBLE. Since 0x8 & 0x21 is zero, both texts stay as they are.
        if ((dirtyFlags & 0x28L) != 0) {



                // read safeUnbox(verified)
                verifiedViewVISIBLEVISIBLEGONE = safeUnbox(verified);
            if((dirtyFlags & 0x28L) != 0) {
                if(verifiedViewVISIBLEVISIBLEGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(verified) ? View.VISIBLE : View.GONE
                verifiedViewVISIBLEVISIBLEGONEViewVISIBLEVISIBLEGONE = ((verifiedViewVISIBLEVISIBLEGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            RoyalBindingAdapters.setProfileStatus(this.nameText, details
            );
            // ageText receives the details' id, not an age value.
            TextViewBindingAdapter.setText(this.ageText, detailsId);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Only VISIBLE or GONE are ever set here, never INVISIBLE.
            this.centerDivider.setVisibility(verifiedViewVISIBLEVISIBLEGONEViewVISIBLEVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 3 (0x8L): verified
        flag 5 (0x20L): null
        flag 6 (0x40L): verifiedViewVISIBLEVISIBLEGONE
        flag 7 (0x80L): verifiedViewVISIBLEVISIBLEGONE
    flag mapping end*/
}
