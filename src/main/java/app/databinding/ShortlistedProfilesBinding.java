/*
 * Binds the shortlisted-profiles layout to typed view references. A static table maps view ids to
 * slots in a 14-entry array that mapBindings fills from the root view. The private constructor
 * passes slots 1 to 13 to the superclass as typed views and keeps slot 0, the root
 * ConstraintLayout, for itself. Nothing is bound to variables or observables, so the only state is
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class ShortlistedProfilesBinding extends SubscriptionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must match a cast in the private constructor: for example R.id.barrier
     * goes to slot 9, which is cast to Barrier and passed as the first view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_shortlisted_profiles, 1);
        sViewsWithIds.put(R.id.tv_shortlisted_sub_title, 2);
        sViewsWithIds.put(R.id.cl_view_all, 3);
        sViewsWithIds.put(R.id.txt_view_all, 4);
        sViewsWithIds.put(R.id.iv_arrow_forward, 5);
        sViewsWithIds.put(R.id.cv_shortlisted_actions, 6);
        sViewsWithIds.put(R.id.rv_shortlisted, 7);
        sViewsWithIds.put(R.id.rv_shortlisted_profiles, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.cl_no_shortList_profiles, 10);
        sViewsWithIds.put(R.id.img_shortlist_profile, 11);
        sViewsWithIds.put(R.id.tv_no_short_list_profile, 12);
        sViewsWithIds.put(R.id.shortListProgress, 13);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set (-1) so the binding counts as pending before anything runs;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShortlistedProfilesBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShortlistedProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the view arguments follow the superclass
        // constructor's order, not the slot numbers.
        super(bindingComponent, root, 0,
                (Barrier) bindings[9],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[3],
                (MaterialCardView) bindings[6],
                (ImageView) bindings[11],
                (AppCompatImageView) bindings[5],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[8],
                (ProgressBar) bindings[13],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[4]

        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears any tag the layout put on the root before setRootTag attaches this binding to the
        // root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view properties are written.
            mDirtyFlags = 0;
        }
    }
}
