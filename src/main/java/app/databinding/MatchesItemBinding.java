/*
 * Binds one matches list entry by pushing a MatchesItem and a title string into the card's views
 * through the app's BindingAdapters. Each setter stores a value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes only the view groups whose bits are set. The view references come from mapBindings,
 * which fills a 29-slot array that the constructor casts and hands to the ListingItemBinding
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

public class MatchesItemBinding extends ListingItemBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry an id but no binding expression go to slots 15 to 28; slots 0 to 14 are
        // filled from the views' binding tags.
        sViewsWithIds.put(R.id.view_festive_theme_start, 15);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 16);
        sViewsWithIds.put(R.id.textView12, 17);
        sViewsWithIds.put(R.id.view_padding_bottom, 18);
        sViewsWithIds.put(R.id.starMatchLayout, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.starIcon, 21);
        sViewsWithIds.put(R.id.groupstarIcon, 22);
        sViewsWithIds.put(R.id.cardView_skipped, 23);
        sViewsWithIds.put(R.id.textViewSkipped, 24);
        sViewsWithIds.put(R.id.cardView_welneZo, 25);
        sViewsWithIds.put(R.id.textViewlabel, 26);
        sViewsWithIds.put(R.id.img_shorts, 27);
        sViewsWithIds.put(R.id.dummyView, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    /**
     * Maps the inflated tree into a 29-entry array, one entry for each slot 0 to 28. The count
     * must stay one past the highest slot read below, or the array reads go out of range.
     */
    public MatchesItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private MatchesItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The 0 passed as the local field count means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (View) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (View) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (View) bindings[15]
            , (View) bindings[18]
            );
        // Clears the binding marker tags that mapBindings used to locate these views, so the views
        // no longer hold those strings.
        imageMain.setTag(null);
        cardFavourite.setTag(null);
        imageProfile.setTag(null);
        imageBadge.setTag(null);
        imageStatus.setTag(null);
        imageAction.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        viewEndMargin.setTag(null);
        textName.setTag(null);
        textAge.setTag(null);
        textOccupation.setTag(null);
        textLocation.setTag(null);
        textReligion.setTag(null);
        textHeight.setTag(null);
        textIncome.setTag(null);
        // Marks the root as belonging to this binding so that DataBindingUtil.getBinding can find
        // it later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit: it intersects both the 0x9 mask and the 0xc mask in
            // executeBindings, so the next pass rewrites every bound view. Plain assignment
            // replaces any other pending bits because this pass covers them anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or an invalidation ran since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged: 139 for the item and
        // 41 for the title, while 42 routes to setFavourite. An unknown id returns false, telling
        // the caller that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (139 == variableId) {
            setMatchItem((MatchesItem) variable);
        }
        else if (42 == variableId) {
            setFavourite((Boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchItem(@Nullable MatchesItem MatchItem) {
        // Bit 0x1 is tested only by the 0x9 mask, so a new item refreshes the card views but not
        // the title text. The write is locked because executeBindings reads and clears the flags
        // under the same lock.
        this.matchItem = MatchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setFavourite(@Nullable Boolean Favourite) {
        this.favourite = Favourite;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x4 is tested only by the 0xc mask, so a new title rewrites textIncome alone and
        // leaves the item-driven views untouched.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change and never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing the flags in one locked step means a setter that runs
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so every adapter in this pass sees the same item and
        // title even if a setter replaces them mid-pass.
        com.renvofen.m4marry.data.models.listing.MatchesItem matchItem1 = matchItem;
        java.lang.Boolean matchItemGetOnline = null;
        java.lang.Integer matchItemGetFavourite = null;
        java.lang.String title1 = title;
        java.lang.Boolean matchItemGetOnline1 = null;
        boolean matchItemGetOnlineBoolean = false;
        android.graphics.drawable.Drawable JavaMethodmatchItemGetOnlineMatchItemGetOnlineImageGetContextDrawableRInteger1 = null;

        // Runs for a new item (0x1) or a full refresh (0x8). For example, after setMatchItem alone
        // the flags are 0x1: 0x1 & 0x9 is 1, so this block runs, while 0x1 & 0xc is 0, so the
        // title block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the online and favourite values stay null; safeUnbox then
                // turns the null online value into false, so the entry shows as offline instead of
                // throwing.
                if (matchItem1 != null) {
                    // read matchItem.getOnline()
                    matchItemGetOnline = matchItem1.getOnline();
                    // read matchItem.getFavourite()
                    matchItemGetFavourite = matchItem1.getFavourite();
                }
                // read matchItem.getOnline()
                matchItemGetOnline1 = matchItemGetOnline;
                // read ViewDataBinding.safeUnbox(matchItem.getOnline())
                matchItemGetOnlineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(matchItemGetOnline1);
            if((dirtyFlags & 0x9L) != 0) {
                if(matchItemGetOnlineBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(matchItem.getOnline()) ? @drawable/online_green : @drawable/offline_grey_round
                JavaMethodmatchItemGetOnlineMatchItemGetOnlineImageGetContextDrawableRInteger1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewEndMargin.getContext(), (matchItemGetOnlineBoolean) ? com.renvofen.m4marry.R.drawable.online_green : com.renvofen.m4marry.R.drawable.offline_grey_round);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.imageMain, matchItemGetFavourite);
            // Both favourite adapters receive the raw Integer, which is null when there is no
            // item; the adapters below receive the whole item, which may also be null.
            com.renvofen.m4marry.util.BindingAdapters.favouriteIconRoyale(this.cardFavourite, matchItemGetFavourite);
            com.renvofen.m4marry.util.BindingAdapters.setImageUrl(this.imageProfile, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.festiveBgImage(this.imageBadge, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.festiveBottomImage(this.imageStatus, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.festiveTopImage(this.imageAction, matchItem1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewEndMargin, JavaMethodmatchItemGetOnlineMatchItemGetOnlineImageGetContextDrawableRInteger1);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.textName, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.textAge, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.descriptionText(this.textOccupation, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding(this.textLocation, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.profileId(this.textReligion, matchItem1);
            com.renvofen.m4marry.util.BindingAdapters.setNameString(this.textHeight, matchItem1);
        }
        // Runs for a new title (0x4) or a full refresh (0x8); a null title is passed straight to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIncome, title1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchItem
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): matchItem.getOnline() is false
        flag 5 (0x20L): matchItem.getOnline() is true
    flag mapping end*/
}
