/*
 * Binds a match card in a list. A match item drives the profile image, highlight background,
 * online overlay and several text fields, while a title string fills the profession text. The item
 * and title setters record dirty bits 1 and 4 and request a rebind, and invalidateAll records bit
 * 8. executeBindings swaps the flags out under the lock, then applies only the groups whose mask
 * is hit: 9 for item-driven views and 12 for the title. The favourite flag is stored but not read
 * in executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MatchItemBinding4 extends FavouritesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These nine views are found by id into slots 11 to 19; slots 0 to 10 are the root and the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.starMatchLayout, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.starIcon, 13);
        sViewsWithIds.put(R.id.groupstarIcon, 14);
        sViewsWithIds.put(R.id.cardView_welneZo, 15);
        sViewsWithIds.put(R.id.textViewlabel, 16);
        sViewsWithIds.put(R.id.favouriteLayout, 17);
        sViewsWithIds.put(R.id.favourieIcon, 18);
        sViewsWithIds.put(R.id.dummyView, 19);
    }

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags;

    public MatchItemBinding4(DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 slots, covering indices 0 to 19 as used by the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private MatchItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot; a wrong index throws ClassCastException
        // when the row is created.
        super(bindingComponent, view, 0, (CardView) bindings[15], (View) bindings[19], (ImageView) bindings[18],
                (CardView) bindings[17], (Group) bindings[14], (ShapeableImageView) bindings[2],
                (CircularImageView) bindings[12], (View) bindings[10], (ImageView) bindings[13],
                (ConstraintLayout) bindings[11], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[16]
        );
        // -1 marks all bits dirty until invalidateAll, at the end of the constructor, replaces it
        // with 8.
        this.mDirtyFlags = -1L;

        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.overlay.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.heightText.setTag(null);
        this.religionText.setTag(null);
        this.maritalText.setTag(null);
        this.professionText.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than these three return false and change nothing.
        if (139 == variableId) setItem((MatchesItem) variable);
        else if (42 == variableId) setFavourite((Boolean) variable);
        else if (41 == variableId) setTitle((String) variable);
        else return false;
        return true;
    }

    @Override
    public void setFavourite(@Nullable Boolean Favourite) {
        // Stores the value only, with no dirty bit and no rebind, so this call does not redraw the
        // card.
        this.mFavourite = Favourite;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MatchesItem item = this.mItem;
        String title = this.mTitle;
        Drawable overlayDrawable;
        // Stays false when neither bit 1 nor bit 8 is set, but it is not used in that case.
        boolean online = false;
        if ((dirtyFlags & 9L) != 0L) {
            // safeUnbox turns a null item or a null online value into false, so a missing status
            // shows the offline drawable.
            online = ViewDataBinding.safeUnbox(item != null ? item.getOnline() : null);
            if ((dirtyFlags & 9L) != 0L) {
                // Bits 16 and 32 fall outside masks 9 and 12, so they do not change which groups
                // run below.
                dirtyFlags |= online ? 32L : 16L;
            }
            if (online) {
                // AppCompatResources resolves the drawable against the overlay's own context,
                // which also handles vector drawables on older platform versions.
                overlayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.overlay.getContext(), R.drawable.online_green);
            } else {
                overlayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.overlay.getContext(), R.drawable.offline_grey_round);

            }
        } else {
            // This null is never applied, because the block that sets the background runs under
            // the same mask.
            overlayDrawable = null;
        }
        // Worked case: setItem alone leaves 1, so 1 & 9 = 1 runs this block and 1 & 12 = 0 skips
        // the title. setTitle alone leaves 4, which gives the reverse. invalidateAll's 8 hits both
        // masks.
        if ((dirtyFlags & 9L) != 0L) {
            BindingAdapters.highLightPadding(profileImage, item);
            BindingAdapters.setImageUrl(profileImage, item);
            BindingAdapters.highLightBackground(contentLayout, item);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(overlay, overlayDrawable);
            BindingAdapters.highLightPadding1(nameText, item);
            BindingAdapters.highLightPadding1(ageText, item);
            BindingAdapters.descriptionText(cityText, item);
            BindingAdapters.highLightPadding(heightText, item);
            BindingAdapters.profileId(religionText, item);
            BindingAdapters.setNameString(maritalText, item);
        }
        if ((dirtyFlags & 12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(professionText, title);
        }
    }

    @Override
    public void setTitle(String title) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new title.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setItem(MatchesItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

}
