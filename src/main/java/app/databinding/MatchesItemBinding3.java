/*
 * Binds a match card from a MatchesItem. The online indicator's background is one of two drawables
 * chosen from getOnline, and the favourite icon, profile image, name, profile id, last login and
 * description are each set by a BindingAdapters method that receives the whole item. setMatch
 * stores the item, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * applies everything whenever either bit is set. The item is not registered as observable, so its
 * internal changes show only after setMatch or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import androidx.appcompat.content.res.AppCompatResources;

public class MatchesItemBinding3 extends FreeUserBlurBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps five views that have no expressions to slots 8 to 12 of the 13-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textView12, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textListTimeText, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textListTime, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.favouriteLayout, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.dummyView, 12);
    }

    private final ConstraintLayout root;
    // The tagged views this card binds, in the layout's order.
    private final com.google.android.material.textview.MaterialTextView nameView;
    private final com.google.android.material.textview.MaterialTextView lastLoginView;
    private final com.google.android.material.textview.MaterialTextView profileIdView;
    private final com.google.android.material.textview.MaterialTextView descriptionView;
    private final android.widget.ImageView favouriteIcon;
    private final View onlineIndicator;
    private Boolean online;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public MatchesItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setMatch((MatchesItem) variable);
        } else if (42 == variableId) {
            setOnline((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered (the constructor passes a count of 0), so no change is
     * ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelGetOnlineBooleanUnbox = false;
        com.renvofen.m4marry.data.models.listing.MatchesItem model = this.mMatch;

        android.graphics.drawable.Drawable animateModelGetOnlineBooleanUnboxDrawableOnlineGreenRoundDrawableOfflineGreyRound = null;
        java.lang.Boolean modelGetOnline = null;

        // Mask 0x5 means the item changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves getOnline's result null.
            if (model != null) {
                // read model.online
                modelGetOnline = model.getOnline();
            }


            // read safeUnbox(model.getOnline())
            modelGetOnlineBooleanUnbox = ViewDataBinding.safeUnbox(modelGetOnline);
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelGetOnlineBooleanUnbox) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // safeUnbox turns null into false, so a null item or a null online value shows
            // offline_grey_round; only TRUE selects online_green.
            if (modelGetOnlineBooleanUnbox) {
                // read view.getContext()
                animateModelGetOnlineBooleanUnboxDrawableOnlineGreenRoundDrawableOfflineGreyRound = AppCompatResources.getDrawable(this.onlineIndicator.getContext(), com.renvofen.m4marry.R.drawable.online_green);
            } else {
                // read view.getContext()
                animateModelGetOnlineBooleanUnboxDrawableOnlineGreenRoundDrawableOfflineGreyRound = AppCompatResources.getDrawable(this.onlineIndicator.getContext(), com.renvofen.m4marry.R.drawable.offline_grey_round);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every adapter gets the same item reference, null included, and decides its own text
            // or image from it.
            com.renvofen.m4marry.util.BindingAdapters.favouriteIcon(this.favouriteIcon, model);
            com.renvofen.m4marry.util.BindingAdapters.setImageUrlFreeUser(this.profileImage, model);
            ViewBindingAdapter.setBackground(this.onlineIndicator, animateModelGetOnlineBooleanUnboxDrawableOnlineGreenRoundDrawableOfflineGreyRound);
            com.renvofen.m4marry.util.BindingAdapters.descriptionTextFreeUser(this.descriptionView, model);
            com.renvofen.m4marry.util.BindingAdapters.lastLoginFreeUser(this.lastLoginView, model);
            com.renvofen.m4marry.util.BindingAdapters.profileIdFreeUser(this.profileIdView, model);
            com.renvofen.m4marry.util.BindingAdapters.setNameStringFreeUser(this.nameView, model);
        }
    }


    /**
     * Stores the item without updateRegistration, so only this call or invalidateAll refreshes the
     * card.
     */
    @Override
    public void setMatch(MatchesItem Match) {
        this.mMatch = Match;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    private MatchesItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots 1 to 12 are passed to the base class in
        // the order it expects.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.view.View) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        // These fields cast slots 2 to 7 again; they are the same view objects that were passed to
        // the base constructor.
        this.nameView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.lastLoginView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.profileIdView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.descriptionView = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.favouriteIcon = (android.widget.ImageView) bindings[6];
        this.onlineIndicator = (View) bindings[7];
        // Clears the layout tags that mapBindings used to locate the views.
        this.favouriteIcon.setTag(null);
        this.profileImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.onlineIndicator.setTag(null);
        this.descriptionView.setTag(null);
        this.lastLoginView.setTag(null);
        this.profileIdView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    public void setOnline(Boolean Online) {
        this.online = Online;
    }
}
