/*
 * Binds a recommended-profile card whose only data-driven view is one image, loaded from the whole
 * matches item through a shared binding adapter. setMatchesItem stores the item, sets bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2. executeBindings reloads the image when either bit is
 * set. The item is not registered as an observable, so changes inside it appear only when
 * setMatchesItem is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

public class MatchItemBinding extends ListItemRecommendedProfilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // one bit per variable awaiting a rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views without binding expressions are placed in slots 2 to 9 by id; the image in
        // slot 1 is found by its tag.
        sViewsWithIds.put(R.id.card_profiles, 2);
        sViewsWithIds.put(R.id.img_cancel, 3);
        sViewsWithIds.put(R.id.roundedView1, 4);
        sViewsWithIds.put(R.id.img_blur, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.txt_age, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.txt_occupation, 9);
    }

    public MatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 is the bound image, and 2 to 9 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }

    private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , ((CardView) (bindings[2]))
                , ((ImageView) (bindings[5]))
                , ((ImageView) (bindings[3]))
                , ((ImageView) (bindings[1]))
                , ((RoundedView) (bindings[4]))
                , ((CustomTextView) (bindings[7]))
                , ((CustomTextView) (bindings[6]))
                , ((CustomTextView) (bindings[9]))
                , ((View) (bindings[8])));
        this.imageView3.setTag(null);
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted; any other id returns false.
        if (139 == variableId) {
            setMatchesItem(((MatchesItem) (variable)));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the item without observing it; a null item is still passed to the image adapter on
     * the next pass.
     */
    @Override
    public void setMatchesItem(@Nullable MatchesItem matchesItem) {
        this.mMatchesItem = matchesItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setMatchesItem call made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.listing.MatchesItem model = mMatchesItem;

        // 0x3 is the item bit plus full invalidation; either one reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView3, model);
        }
    }
}
