/*
 * Binds a CompleteProfileDummyModel to one list item, setting an icon, a section name and the
 * visibility of two dividers. Views are looked up once in the constructor and stored in fields.
 * setProfileModel stores the model, marks it dirty and asks for a rebind. executeBindings later
 * takes a snapshot of the dirty bits, reads the model and pushes its values into the views. Dirty
 * bits are guarded by the instance lock, because setters and the binding pass may run at different
 * times.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel;

public class CompleteProfileItemBinding2 extends CompleteProfileItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go into these slots (5 to 11). Tagged views
     * take slots 0 to 4, so the array from mapBindings needs 12 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_profiles, 5);
        sViewsWithIds.put(R.id.img_item_bg, 6);
        sViewsWithIds.put(R.id.txt_percentage, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.txt_complete_now_bg, 10);
        sViewsWithIds.put(R.id.txt_complete_now, 11);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the model was set and 0x2 means a full invalidate. The initial all-ones value
     * is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    public CompleteProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 12 must exceed the highest slot index used, which is 11; a smaller size would
        // leave bindings[11] out of range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    private CompleteProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Each view found through its layout tag has that tag cleared once it has been mapped into
        // a field.
        this.iconOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        setRootTag(view);
        // Schedules the first full bind. Without it the views would stay empty until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, because a full invalidate covers every other pending bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 139 is accepted. Any other id returns false, which tells the caller
        // this binding has no such variable.
        if (139 == variableId) {
            setProfileModel((CompleteProfileDummyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(CompleteProfileDummyModel ProfileModel) {
        // No updateRegistration call is made, so property changes inside the model are not
        // observed. Only another setter call or invalidateAll causes a rebind.
        this.profileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileModelIsFirstItemViewVISIBLEViewGONE = 0;
        int profileModelIsLastItemViewVISIBLEViewGONE = 0;
        boolean profileModelIsLastItem = false;
        int profileModelSectionIcon = 0;
        java.lang.String profileModelSectionName = null;
        com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel profileModel = this.profileModel;
        boolean profileModelIsFirstItem = false;

        // Mask 0x3 matches a new model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: both flags false, a null name and icon 0.
                // Both dividers end up GONE and the subtitle is cleared.
                if (profileModel != null) {
                    // read profileModel.isLastItem
                    profileModelIsLastItem = profileModel.isLastItem();
                    // read profileModel.isFirstItem
                    profileModelIsFirstItem = profileModel.isFirstItem();
                    // read profileModel.sectionName
                    profileModelSectionName = profileModel.getSectionName();
                    // read profileModel.sectionIcon
                    profileModelSectionIcon = profileModel.getSectionIcon();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(profileModelIsLastItem) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profileModelIsFirstItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read profileModel.isLastItem ? View.VISIBLE : View.GONE
                profileModelIsLastItemViewVISIBLEViewGONE = ((profileModelIsLastItem) ? (View.VISIBLE) : (View.GONE));
                // read profileModel.isFirstItem ? View.VISIBLE : View.GONE
                profileModelIsFirstItemViewVISIBLEViewGONE = ((profileModelIsFirstItem) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the resource int unchanged, including 0 when the model is null.
            com.renvofen.m4marry.util.BindingAdapters.loadImage(this.iconOne, profileModelSectionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, profileModelSectionName);
            this.dividerOne.setVisibility(profileModelIsLastItemViewVISIBLEViewGONE);
            this.dividerTwo.setVisibility(profileModelIsFirstItemViewVISIBLEViewGONE);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): null
        flag 2 (0x4L): profileModel.isLastItem ? View.VISIBLE : View.GONE
        flag 3 (0x8L): profileModel.isLastItem ? View.VISIBLE : View.GONE
        flag 4 (0x10L): profileModel.isFirstItem ? View.VISIBLE : View.GONE
        flag 5 (0x20L): profileModel.isFirstItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
