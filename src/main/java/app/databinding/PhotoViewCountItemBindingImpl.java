/*
 * Fills one viewer row with the name, age and location of a MatchesItem. Only the matches item
 * drives the views: setMatchesItem sets a dirty bit and requests a rebind, while the photo URL and
 * verified flag are only stored in the base class's fields. executeBindings clears the flags under
 * a lock and writes the three texts. The avatar, divider and status views are looked up and handed
 * to the base class, but this class does not fill them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

/**
 * One member who viewed the member's photos or video (listing_photo_view_count_item, MatchesAdapter2's count row):
 * the viewer's name, age and place.
 */
public class PhotoViewCountItemBindingImpl extends MatchesItemBinding4 {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is the root, so
     * the constructor reads b[1] to b[6] in the order listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circleImage, 1);
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.textAge, 4);
        sViewsWithIds.put(R.id.textCity, 5);
        sViewsWithIds.put(R.id.textStatus, 6);
    }

    /**
     * Bit 0x1 means a new matches item and 0x2 means a full rebind. The field starts with every
     * bit set until invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public PhotoViewCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhotoViewCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The base constructor takes its views in a fixed order. Nulls fill the positions for
        // which this layout has no view, and the cast slots place the avatar, divider, three texts
        // and status view.
        super(bindingComponent, root, 0, null, null, null, null, null, null, null,
                (de.hdodenhof.circleimageview.CircleImageView) b[1], (View) b[2], null, null,
                (com.google.android.material.textview.MaterialTextView) b[3],
                (com.google.android.material.textview.MaterialTextView) b[4],
                (com.google.android.material.textview.MaterialTextView) b[5], null, null, null, null, null, null,
                (com.google.android.material.textview.MaterialTextView) b[6]);
        ((View) b[0]).setTag(null);
        // Tags the root so that the data binding library can find this binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its setter and returns true. Other ids return false so the caller
        // knows the variable is not part of this layout.
        if (com.renvofen.m4marry.BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        } else if (com.renvofen.m4marry.BR.isVerified == variableId) {
            setIsVerified((Boolean) variable);
        } else if (com.renvofen.m4marry.BR.matchesItem == variableId) {
            setMatchesItem((MatchesItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPhotoUrl(String data) {
        // The URL is only stored: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.photoUrl = data;
    }

    @Override
    public void setIsVerified(Boolean data) {
        // Like the photo URL, the flag is stored without a dirty bit or a rebind.
        this.isVerified = data;
    }

    @Override
    public void setMatchesItem(MatchesItem data) {
        // The new item is marked with bit 0x1 and a rebind is requested, so the three texts
        // refresh on the next pass.
        this.matchesItem = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are snapshotted and cleared in one locked step, so a setMatchesItem call
            // during the pass marks the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 0x3 takes both a new item and the first full pass. The age gets a " yrs" suffix, so
        // 27 becomes "27 yrs". A missing age or a null item clears that field, and a null item
        // also clears the name and city.
        if ((flags & 0x3L) != 0) {
            MatchesItem m = matchesItem;
            TextViewBindingAdapter.setText(textName, m == null ? null : m.getName());
            TextViewBindingAdapter.setText(textAge, m == null || m.getAge() == null ? null : m.getAge() + " yrs");
            TextViewBindingAdapter.setText(textCity, m == null ? null : m.getLocation());
        }
    }
}
