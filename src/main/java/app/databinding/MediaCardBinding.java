/*
 * Binds a layout that has no variables and no expressions. The constructor maps the root and four
 * id-only views and passes the four to the superclass. executeBindings has nothing to apply, so
 * the only state kept is whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaCardBinding extends FragmentGalleryVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the id-only views, and slot 0 is the root, which is why mapBindings is
        // sized 5.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_close, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_thumbnail, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_play, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 4);
    }

    /**
     * Root layout, held only so its tag can be cleared after mapping.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public MediaCardBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * executes pending bindings
     */
    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag. hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending. 1 is enough, since there are no separate
            // groups to select.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
