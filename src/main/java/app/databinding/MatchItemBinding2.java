/*
 * Binds one match card from a MatchesItem, a Selected flag and a title string, which arrive
 * through setVariable or the setters. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings swaps the bits out under the lock and updates only the views whose
 * mask matches. Bit 0x1 is the item, 0x4 the title and 0x8 a full invalidation. Most views are
 * driven by BindingAdapters methods that take the whole item, while the title goes to
 * educationText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MatchItemBinding2 extends ListingItemBinding2   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views listed here get a slot by id so the superclass receives them even though no
        // expression writes to them; slots 1 to 14 hold the views that executeBindings updates.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_festive_theme_start, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView12, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_padding_bottom, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.starMatchLayout, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageView3, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.starIcon, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.groupstarIcon, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cardView_skipped, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewSkipped, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cardView_welneZo, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewlabel, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.favouriteLayout, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_shorts, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.dummyView, 29);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout2;
    // variables
    private long mDirtyFlags = -1L;

    public MatchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 slots cover index 0 for the root through 29 for dummyView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MatchItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // each index must stay paired with the field it feeds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (View) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (View) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (View) bindings[15]
            , (View) bindings[18]
            );
        // Tags are cleared on every view that executeBindings writes to, plus the two layouts.
        this.badgeIcon.setTag(null);
        this.profileImage.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.dividerBottom.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.religionText.setTag(null);
        this.occupationText.setTag(null);
        this.locationText.setTag(null);
        this.educationText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x8 is the full-invalidation bit, and both masks in executeBindings include it, so
            // this redraws the item views and educationText together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id falls through to false, telling the caller that this layout has no such
        // variable.
        if (139 == variableId) {
            setMatchItem((com.renvofen.m4marry.data.models.listing.MatchesItem) variable);
        }
        else if (42 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (41 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchItem(com.renvofen.m4marry.data.models.listing.MatchesItem MatchItem) {
        this.matchItem = MatchItem;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings rerun every item-driven adapter but leaves
            // educationText untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.selected = Selected;
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so setting just the title redraws educationText
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means that a setter running during this
            // pass sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one snapshot even if a setter
        // replaces them meanwhile.
        com.renvofen.m4marry.data.models.listing.MatchesItem matchItem = this.matchItem;
        java.lang.String title = this.title;
        java.lang.Boolean isOnline = null;
        boolean booleanBoolean = false;
        android.graphics.drawable.Drawable statusBadgeDrawable = null;

        // 0x9 is the item bit plus the full bit. For example, after setMatchItem alone the flags
        // are 0x1: 0x1 & 0x9 is nonzero and 0x1 & 0xc is zero, so the item views update and the
        // title does not.
        if ((dirtyFlags & 0x9L) != 0) {

                if (matchItem != null) {
                    isOnline = matchItem.getOnline();
                }
            // safeUnbox turns a null Boolean into false, so a null item or a null online value
            // picks the offline drawable.
            booleanBoolean = ViewDataBinding.safeUnbox(isOnline);
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // online / offline status badge
                if(booleanBoolean) {
                    // The drawable is resolved with the context of dividerBottom, the view that
                    // receives it as its background.
                    statusBadgeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dividerBottom.getContext(), com.renvofen.m4marry.R.drawable.online_green);
                }
            else {
                    statusBadgeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dividerBottom.getContext(), com.renvofen.m4marry.R.drawable.offline_grey_round);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each adapter receives the item as it is, including null when no item has been set.
            com.renvofen.m4marry.util.BindingAdapters.favouriteIcon(this.badgeIcon, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding(this.profileImage, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.setImageUrl(this.profileImage, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.festiveBgImage(this.icon1, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.festiveBottomImage(this.icon2, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.festiveTopImage(this.icon3, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightBackground(this.contentLayout2, matchItem);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerBottom, statusBadgeDrawable);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.nameText, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.ageText, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.descriptionText(this.heightText, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.highLightPadding(this.religionText, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.profileId(this.occupationText, matchItem);
            com.renvofen.m4marry.util.BindingAdapters.setNameString(this.locationText, matchItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null title is handed to the TextView adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, title);
        }
    }

}
