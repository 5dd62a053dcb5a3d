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
 * One profile of the member's activity lists (listing_layout_item, profileactivities.MatchesAdapter): the member's
 * name, age, height, religion, caste, education, occupation and place.
 */
public class ListingItemBindingImpl extends ListingItemBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.age_text, 4);
        sViewsWithIds.put(R.id.height_text, 5);
        sViewsWithIds.put(R.id.religion_text, 6);
        sViewsWithIds.put(R.id.caste_text, 7);
        sViewsWithIds.put(R.id.occupation_text, 8);
        sViewsWithIds.put(R.id.location_text, 9);
        sViewsWithIds.put(R.id.education_text, 10);
        sViewsWithIds.put(R.id.statusText, 11);
    }

    private long dirtyFlags = -1L;

    public ListingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ListingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, null, null, null, null, null, null,
                (com.google.android.material.imageview.ShapeableImageView) b[1], null, null, null, null, null, null,
                null, null, (androidx.constraintlayout.widget.ConstraintLayout) b[2],
                (com.google.android.material.textview.MaterialTextView) b[3],
                (com.google.android.material.textview.MaterialTextView) b[4],
                (com.google.android.material.textview.MaterialTextView) b[5],
                (com.google.android.material.textview.MaterialTextView) b[6],
                (com.google.android.material.textview.MaterialTextView) b[7],
                (com.google.android.material.textview.MaterialTextView) b[8],
                (com.google.android.material.textview.MaterialTextView) b[9],
                (com.google.android.material.textview.MaterialTextView) b[10], null,
                (com.google.android.material.textview.MaterialTextView) b[11], null, null);
        ((View) b[0]).setTag(null);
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
        if (com.renvofen.m4marry.BR.title == variableId) {
            setTitle((String) variable);
        } else if (com.renvofen.m4marry.BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (com.renvofen.m4marry.BR.matchItem == variableId) {
            setMatchItem((MatchesItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setMatchItem(@Nullable MatchesItem matchItem) {
        this.matchItem = matchItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            MatchesItem m = matchItem;
            TextViewBindingAdapter.setText(nameText, m == null ? null : m.getName());
            TextViewBindingAdapter.setText(ageText, m == null || m.getAge() == null ? null : m.getAge() + " yrs");
            TextViewBindingAdapter.setText(heightText, m == null ? null : m.getHeight());
            TextViewBindingAdapter.setText(religionText, m == null ? null : m.getReligionName());
            TextViewBindingAdapter.setText(casteText, m == null ? null : m.getCasteName());
            TextViewBindingAdapter.setText(educationText, m == null ? null : m.getEducation());
            TextViewBindingAdapter.setText(occupationText, m == null ? null : m.getOccupation());
            TextViewBindingAdapter.setText(locationText, m == null ? null : m.getLocation());
        }
    }
}
