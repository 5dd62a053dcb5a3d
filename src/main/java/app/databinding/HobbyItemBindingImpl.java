/*
 * Binds a hobby entry to a row holding an icon, a title and a subtitle. The image comes from the
 * item's image content, the title from its name and the subtitle from its rating. setItem stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the lock and writes all three views whenever 0x1 or the full-invalidate bit 0x2 is set. Nothing
 * is observed, so changes inside the item show only after another setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HobbyItemBindingImpl extends HobbiesInterestsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * -1 keeps every bit dirty until invalidateAll in the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HobbyItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, icon at 1 and the two text views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HobbyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the view casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]);
        this.imageIcon.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.setRootTag(root);
        // invalidate
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so a full invalidate refreshes every view.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there are no change notifications to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 139 sets the item; other ids return false so the caller knows nothing was bound.
        if (139 == variableId) {
            this.setItem((HobbiesInterestsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset share the lock with setItem, so an item set mid-binding leaves
            // bit 0x1 for another pass.
            this.dirtyFlags = 0;
        }

        // tag value
        String title = null;
        String description = null;
        int imageId = 0;

        // extract model
        HobbiesInterestsItem item = this.item;

        // dependent data type extraction
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                title = item.getName();
                imageId = item.getImageContent();
                // The subtitle text is the item's rating string.
                description = item.getRating();
            }
        }

        // dependent view value binding
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageIcon.setImageResource(imageId);
            TextViewBindingAdapter.setText(this.textTitle, title);
            // Text
            TextViewBindingAdapter.setText(this.textSubtitle, description);
        }
    }

    /**
     * Marks bit 0x1 only; no observation is registered, so the item's later internal changes are
     * not picked up.
     */
    public void setItem(@Nullable HobbiesInterestsItem Model) {
        this.item = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
}
