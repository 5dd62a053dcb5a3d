/*
 * Fills a match row of the listing from a MatchesItem and a title string. Views are found through
 * mapBindings with sViewIds, which maps layout ids to slots. The slots for views the parent
 * ListingItemBinding2 holds go to its constructor, and the button's text view is kept here.
 * setTitle and setMatchItem mark one shared dirty bit and request a rebind. executeBindings then
 * rewrites all eight detail texts and the title together. setSelected only stores its value, and
 * nothing drawn here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.BR;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

/**
 * One match row of the listings (listing_layout_item, app.matches.MatchesAdapter's feed rows): the member's name,
 * age, height, religion, caste, occupation, location and education from the bound MatchesItem, and its button's title.
 */
public class ListingLayoutItemBindingImpl extends ListingItemBinding2 {

    /**
     * Maps each view id in the layout to its slot in the 14-slot bindings array. Slot 0, the root,
     * has no entry here.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.profile_image, 1);
        sViewIds.put(R.id.contentLayout, 2);
        sViewIds.put(R.id.name_text, 3);
        sViewIds.put(R.id.age_text, 4);
        sViewIds.put(R.id.height_text, 5);
        sViewIds.put(R.id.religion_text, 6);
        sViewIds.put(R.id.caste_text, 7);
        sViewIds.put(R.id.occupation_text, 8);
        sViewIds.put(R.id.location_text, 9);
        sViewIds.put(R.id.education_text, 10);
        sViewIds.put(R.id.statusText, 11);
        sViewIds.put(R.id.txt_title, 12);
        sViewIds.put(R.id.photo_group, 13);
    }

    /** The text of the row's button (star_match_layout), the title the adapter sets. */
    private final TextView titleText;

    private long dirtyFlags = -1L;

    public ListingLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, and 1 to 13 follow sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private ListingLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Hands the mapped views to the parent in the order its constructor expects, with null in
        // positions this layout maps no view to. The 0 reserves no observable slots.
        super(bindingComponent, root, 0, null, null, null, null, null, (androidx.constraintlayout.widget.Group) b[13], (ShapeableImageView) b[1], null, null,
                null, null, null, null, null, null, (ConstraintLayout) b[2], (MaterialTextView) b[3],
                (MaterialTextView) b[4], (MaterialTextView) b[5], (MaterialTextView) b[6], (MaterialTextView) b[7],
                (MaterialTextView) b[8], (MaterialTextView) b[9], (MaterialTextView) b[10], null,
                (MaterialTextView) b[11], null, null);
        // Slot 12 is txt_title, kept here as titleText rather than passed to the parent.
        titleText = (TextView) b[12];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything, so a full rebind, a new title and a new item all redraw
            // the same views. It also replaces the initial -1.
            dirtyFlags = 0x1L;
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
        // Each case delegates to the typed setter, so the dirty bit and rebind are handled in one
        // place. The casts need the matching types, or they throw.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.matchItem == variableId) {
            setMatchItem((MatchesItem) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into the parent's title field and schedules a redraw; null clears the button text.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Stored without a dirty bit or rebind; executeBindings does not read it.
        this.selected = selected;
    }

    @Override
    public void setMatchItem(@Nullable MatchesItem matchItem) {
        this.matchItem = matchItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that matchItem changed, then schedules the redraw.
        notifyPropertyChanged(BR.matchItem);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // All texts redraw together. For example, calling setTitle alone also rewrites the eight
        // detail texts from the current item. A null item clears every detail view, while
        // titleText still gets the current title.
        if ((flags & 0x1L) != 0) {
            MatchesItem m = matchItem;
            TextViewBindingAdapter.setText(nameText, m == null ? null : m.getName());
            TextViewBindingAdapter.setText(ageText, m == null ? null : m.getAge());
            TextViewBindingAdapter.setText(heightText, m == null ? null : m.getHeight());
            // Religion and caste use the item's name getters.
            TextViewBindingAdapter.setText(religionText, m == null ? null : m.getReligionName());
            TextViewBindingAdapter.setText(casteText, m == null ? null : m.getCasteName());
            TextViewBindingAdapter.setText(occupationText, m == null ? null : m.getOccupation());
            TextViewBindingAdapter.setText(locationText, m == null ? null : m.getLocation());
            TextViewBindingAdapter.setText(educationText, m == null ? null : m.getEducation());
            // The button text comes from setTitle, not from the item.
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
