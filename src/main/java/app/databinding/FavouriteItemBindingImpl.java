/*
 * Binds a MatchesItem and a photoUrl string to a listing card layout, and also accepts a Boolean
 * through setIsVerified. Setters store their value and set bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits, derives the online-indicator drawable and the view count from
 * the item, and hands the item to app binding adapters for icons, image, padding, background and
 * text. The photoUrl string becomes the text of textOccupation. No listeners or observable fields
 * are registered, so views change only after a setter call or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FavouriteItemBindingImpl extends MatchesItemBinding4  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 22 are views reached by id. mapBindings returns 23 slots (0 to 22), and slots 0
     * to 11 hold the other views of the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView12, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.starMatchLayout, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageView3, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.starIcon, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.groupstarIcon, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cardView_skipped, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewSkipped, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cardView_welneZo, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewlabel, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.favouriteLayout, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.dummyView, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layout's view in slot 1; its background comes from highLightBackground on each item
     * pass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundViewlayoutStar;

    public FavouriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FavouriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the superclass parameter in the same position, so the slot order
        // must follow that constructor or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // Tags are cleared only on the views this binding writes to; views reached by id keep
        // theirs.
        this.imageIcon.setTag(null);
        this.imagePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundViewlayoutStar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundViewlayoutStar.setTag(null);
        this.viewDivider.setTag(null);
        this.textName.setTag(null);
        this.textAge.setTag(null);
        this.textHeight.setTag(null);
        this.textCaste.setTag(null);
        this.textReligion.setTag(null);
        this.textEducation.setTag(null);
        this.textOccupation.setTag(null);
        setRootTag(root);
        // Bit 0x8 satisfies both masks used later (0x8 & 0x9 and 0x8 & 0xc are non-zero), so the
        // first pass fills item views and the photoUrl text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 139, 42 and 41 select the item, the Boolean and the photo URL. Any other id returns
        // false.
        if (139 == variableId) {
            setMatchesItem((com.renvofen.m4marry.data.models.listing.MatchesItem) variable);
        }
        else if (42 == variableId) {
            setIsVerified((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setPhotoUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVerified(java.lang.Boolean IsVerified) {
        this.isVerified = IsVerified;
    }
    @Override
    public void setMatchesItem(com.renvofen.m4marry.data.models.listing.MatchesItem MatchesItem) {
        this.matchesItem = MatchesItem;
        synchronized(this) {
            // Bit 0x1 passes the item mask (0x1 & 0x9 = 1) but not the photoUrl mask (0x1 & 0xc =
            // 0), so only item-driven views are redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(java.lang.String PhotoUrl) {
        this.photoUrl = PhotoUrl;
        synchronized(this) {
            // Bit 0x4 passes only the photoUrl mask (0x4 & 0xc = 4), so textOccupation alone is
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a racing setter's bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemOnline = null;
        android.graphics.drawable.Drawable viewDividerAndroidDrawableDrawableOnlineviewDividerAndroidDrawableOfflineGreyRound = null;
        java.lang.String totalView = null;
        boolean isOnline = false;
        // Fields are read once into locals so the whole pass uses one consistent item and URL.
        com.renvofen.m4marry.data.models.listing.MatchesItem matchesItem = this.matchesItem;
        java.lang.String photoUrl = this.photoUrl;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves itemOnline and totalView null. safeUnbox then turns the null
                // online value into false, so a missing item gets offline_grey_round and null
                // text. AppCompatResources loads the drawable with the divider's own context.
                if (matchesItem != null) {
                    // read item.online
                    itemOnline = matchesItem.getOnline();
                    // read item.totalView
                    totalView = matchesItem.getTotalView();
                }


                // read safeUnbox(item.online)
                isOnline = ViewDataBinding.safeUnbox(itemOnline);
            if((dirtyFlags & 0x9L) != 0) {
                if(isOnline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(item.online) ? @drawable/online_green : @drawable/offline_grey_round
                viewDividerAndroidDrawableDrawableOnlineviewDividerAndroidDrawableOfflineGreyRound = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.viewDivider.getContext(), isOnline ? com.renvofen.m4marry.R.drawable.online_green : com.renvofen.m4marry.R.drawable.offline_grey_round);
        }

        // Every adapter receives the whole item, which may be null; each decides what to show from
        // it.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.favouriteIcon(this.imageIcon, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding(this.imagePhoto, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.setImageUrl(this.imagePhoto, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightBackground(this.mboundViewlayoutStar, matchesItem);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, viewDividerAndroidDrawableDrawableOnlineviewDividerAndroidDrawableOfflineGreyRound);
            com.renvofen.m4marry.util.BindingAdapters.descriptionText(this.textName, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding(this.textAge, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.textHeight, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.profileId(this.textCaste, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.setNameString(this.textReligion, matchesItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.textEducation, matchesItem);
            // Runs after highLightPadding1 on the same view, so any text that adapter sets is
            // replaced by totalView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEducation, totalView);
        }
        // Entered on the photoUrl bit or on a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOccupation, photoUrl);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no field change causes a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isVerified
        flag 2 (0x4L): photoUrl
        flag 3 (0x8L): null
        flag 4 (0x10L): item.online ? @drawable/online_green : @drawable/offline_grey_round
        flag 5 (0x20L): item.online ? @drawable/online_green : @drawable/offline_grey_round
    flag mapping end*/
}
