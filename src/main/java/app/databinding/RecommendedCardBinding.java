/*
 * Binds a recommended profile card whose only data-driven view is heartImage, which receives the
 * whole RecommendedItem through setImageUrl. Setting the item raises 0x1 and a full invalidate
 * sets 0x2, and executeBindings refreshes the image when either bit is present (mask 0x3). There
 * is no click wiring and no observable registration, so the image changes only after setItem or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.RecommendedItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class RecommendedCardBinding extends RecommendedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views are found by id in slots 2 to 10 of the eleven-slot array; slots 0 and 1 come
     * from the layout's tagged root and heartImage.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card_profiles, 2);
        sViewsWithIds.put(R.id.roundedView1, 3);
        sViewsWithIds.put(R.id.img_blur, 4);
        sViewsWithIds.put(R.id.txt_id, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.txt_age, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.txt_occupation, 9);
        sViewsWithIds.put(R.id.img_cancel, 10);
    }

    public RecommendedCardBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private RecommendedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[3]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[9]
                , (android.view.View) bindings[8]
        );
        this.heartImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all for rebinding
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // 0x2 passes the 0x3 test, so a full invalidate reloads the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 139:
                setItem((RecommendedItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a setItem during binding leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        RecommendedItem item = this.recommendedItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is non-zero; a null item is
        // still passed to setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            // BindingAdapters.setImageUrl(this.heartImage, item)
            BindingAdapters.setImageUrl(this.heartImage, item);
        }
    }

    public void setItem(RecommendedItem Item) {
        // Stored without observable registration, so changes inside the item need another setItem
        // call to show.
        this.recommendedItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
}
