/*
 * Binds a family-details card. setFamilyDetails and setViewModel each store a value, set a dirty
 * bit and request a rebind. executeBindings reads the details to fill the name and relation texts
 * and to show or hide the relation text, the description text and the plain view at slot 5. The
 * value passed to setViewModel is placed on the RecyclerView as its adapter. The two values bind
 * separately: changing the details never resets the list's adapter, and changing the adapter never
 * touches the texts. No field is observed, so later changes inside the details object appear only
 * after setFamilyDetails is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.util.BindingAdapters;

public class FamilyDetailsItemBindingImpl extends FamilyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content layout has no binding expressions, so it is found by its id and placed at
        // slot 6 of the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_content, 6);
    }
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FamilyDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the card, slot 5 the plain view shown only for the last item, and slot 6 the
        // content layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FamilyDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Kept here because executeBindings sets its visibility from the lastItem flag.
        this.mboundView1 = (android.view.View) bindings[5];
        this.mboundView1.setTag(null);
        this.familyList.setTag(null);
        this.nameText.setTag(null);
        this.relationText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, 0x5 for the texts and 0x6 for the adapter, so the first pass
            // sets everything.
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
    public boolean setVariable(int variableId, Object variable) {
        // 139 sets the details and 82 the adapter; any other id returns false.
        if (139 == variableId) {
            setFamilyDetails((com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel) variable);
        } else {
            if (82 != variableId) {
                return false;
            }
            setViewModel((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(ProfileDetailFieldAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 reaches only the adapter step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setFamilyDetails(FamilyDetailsUiModel familyDetails) {
        this.familyDetails = familyDetails;
        synchronized(this) {
            // Bit 0x1 reaches only the text and visibility step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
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
            // Snapshots and clears the flags under the lock so that a setter running during the
            // pass is picked up by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String familyDetailsTitle = null;
        com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter viewModel = this.viewModel;
        java.lang.String familyDetailsDesc = null;
        boolean familyDetailsShowAboutFamilySubscribe = false;
        com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel familyDetails = this.familyDetails;
        int familyDetailsLastItemViewVISIBLEViewGONE = 0;
        boolean familyDetailsLastItem = false;
        boolean familyDetailsDescEmpty = false;
        int familyDetailsDescEmptyViewGONEViewVISIBLE = 0;
        int familyDetailsShowAboutFamilySubscribeViewVISIBLEViewGONE = 0;

        // Example: after setFamilyDetails alone the flags are 0x1. 0x1 & 0x5 runs this block,
        // while 0x1 & 0x6 is 0 and the adapter is left as is. A null details object keeps every
        // value at its default, which hides the slot-5 view and the description text and shows the
        // relation text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (familyDetails != null) {
                    // read familyDetails.title
                    familyDetailsTitle = familyDetails.getTitle();
                    // read familyDetails.desc
                    familyDetailsDesc = familyDetails.getDesc();
                    // read familyDetails.showAboutFamilySubscribe
                    familyDetailsShowAboutFamilySubscribe = familyDetails.getShowAboutFamilySubscribe();
                    // read familyDetails.lastItem
                    familyDetailsLastItem = familyDetails.getLastItem();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (familyDetailsLastItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (familyDetailsShowAboutFamilySubscribe) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            familyDetailsLastItemViewVISIBLEViewGONE = ((familyDetailsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            familyDetailsShowAboutFamilySubscribeViewVISIBLEViewGONE = ((familyDetailsShowAboutFamilySubscribe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null desc counts as not empty, so the relation text stays visible showing null.
            // Only an empty string hides it.
            if (familyDetailsDesc != null) {
                // read familyDetails.desc.empty
                familyDetailsDescEmpty = familyDetailsDesc.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (familyDetailsDescEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            familyDetailsDescEmptyViewGONEViewVISIBLE = ((familyDetailsDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(familyDetailsLastItemViewVISIBLEViewGONE);
            BindingAdapters.setHtmlTextValue(this.nameText, familyDetailsTitle);
            BindingAdapters.setHtmlTextValue(this.relationText, familyDetailsDesc);
            this.relationText.setVisibility(familyDetailsDescEmptyViewGONEViewVISIBLE);
            this.descText.setVisibility(familyDetailsShowAboutFamilySubscribeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a new adapter or a full invalidation. A null viewModel is passed to the
            // adapter helper as is.
            BindingAdapters.setAdapter(this.familyList, viewModel);
        }
    }
    // bits 0x1L familyDetails, 0x2L viewModel, 0x4L invalidateAll; higher bits record the branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
