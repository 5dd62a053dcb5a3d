/*
 * Binds a hobby entry to an avatar row, putting the item's image content resource into a circular
 * image and its name into a text view. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, and writes both views when 0x1
 * or the full-invalidate bit 0x2 is set. The item is not observed, so later changes inside it
 * appear only after setItem or invalidateAll is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class HobbyAvatarBindingImpl extends HobbiesInterestsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HobbyAvatarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at index 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HobbyAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (CustomTextView) bindings[2]);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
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
            // Bit 0x2 is inside mask 0x3, so a full invalidate rewrites both views.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 139 is accepted; any other id returns false.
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
            this.dirtyFlags = 0;
        }

        // tag value
        int iconId = 0;
        String title = null;

        // extract model
        HobbiesInterestsItem item = this.hobbiesItem;

        // dependent data type extraction
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                title = item.getName();
                iconId = item.getImageContent();
            }
        }

        // dependent view value binding
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setImageResource(iconId);
            // Text
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    /**
     * No updateRegistration call here, unlike an observed model, so setting the item is the only
     * way its values reach the views.
     */
    public void setItem(@Nullable HobbiesInterestsItem Model) {
        this.hobbiesItem = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
}
