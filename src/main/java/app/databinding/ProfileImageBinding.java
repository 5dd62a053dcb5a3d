package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Has no variables: q() only clears the flags, and n0 keeps nothing.
 */
public class ProfileImageBinding extends FragmentImageGalleryItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.renvofen.m4marry.R.id.img_profile, 1);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1;

    public ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: slot 0 is the root, and slots 1 and 2 come from the id map above.
        this(bindingComponent, root, d0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouch) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        m0(root);
        a0();
    }

    @Override
    public boolean W() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a0() {
        synchronized(this) {
            // A single bit is enough, since no variable sets any other.
            this.mDirtyFlags = 0x1L;
        }
        i0();
    }

    @Override
    protected void q() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean n0(int variableId, Object variable)  {
        // Returns true for every id, though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean e0(int localFieldId, Object object, int branchId) {
        return false;
    }
}
