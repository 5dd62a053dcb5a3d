/*
 * Binds a MatchProfilesModel to a match card: photo, package badge, name, id, location, package
 * label, religion and two dividers. Taps on the inner container are forwarded to an
 * AdapterListener. The model is not observed, so views refresh only when setMatchProfile or
 * invalidateAll runs. Both set a dirty bit that executeBindings snapshots and clears under the
 * instance lock. The package name also picks the background colour of the package label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class MatchProfileItemBinding2 extends MatchProfileItemBinding  implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 and 12 hold views without expressions; mapBindings therefore builds a 13-entry
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_profiles, 11);
        sViewsWithIds.put(R.id.roundedView1, 12);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout containerLayout;
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 profile set, 0x2 position, 0x4 listener, 0x8 full invalidate. Bits above 0x8 are
     * set only in the local copy.
     */
    private long mDirtyFlags = -1L;
    public MatchProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private MatchProfileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields: the model's property changes never reach onFieldChange.
        super(bindingComponent, view, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[12]
            , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.profileImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The container (slot 3) is the view that receives the debounced click listener.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.badgeTwo.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.locationText.setTag(null);
        this.professionText.setTag(null);
        this.statusText.setTag(null);
        this.bottomDivider.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // Source id 1 is handed back to onItemClick, which ignores it.
        itemClickListener = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            // Each cast throws ClassCastException for a value of the wrong type. A null passes
            // through and clears the variable.
            setMatchProfile((com.renvofen.m4marry.data.models.logout.MatchProfilesModel) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatchProfile(com.renvofen.m4marry.data.models.logout.MatchProfilesModel MatchProfile) {
        // Stores the model without registering on it; only a new call to this setter refreshes the
        // card.
        this.profileModel = MatchProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        // Position and listener affect no view; onItemClick reads them at tap time.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean matchProfileProfilePackageEqualsWelneZo = false;
        int matchProfileIsLastItemViewVISIBLEViewGONE = 0;
        int matchProfileIsFirstItemViewVISIBLEViewGONE = 0;
        java.lang.String matchProfileProfilePackage = null;
        java.lang.String matchProfileReligion = null;
        java.lang.String matchProfileDescription = null;
        boolean matchProfileIsLastItem = false;
        boolean matchProfileIsFirstItem = false;
        java.lang.String matchProfileName = null;
        java.lang.String matchProfileId = null;
        com.renvofen.m4marry.data.models.logout.MatchProfilesModel matchProfile = this.profileModel;
        int androidTextColorAndroidColorBgColorRedMatchProfileProfilePackageEqualsWelneZoColorColorPremium = 0;

        // Mask 0x9 matches a new profile or a full invalidate. Both the read block and the view
        // update use it.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null profile leaves every string null and both flags false, so the texts clear
                // and both dividers are GONE.
                if (matchProfile != null) {
                    // read matchProfile.packageName
                    matchProfileProfilePackage = matchProfile.getPackageName();
                    // read matchProfile.religion
                    matchProfileReligion = matchProfile.getReligion();
                    // read matchProfile.description
                    matchProfileDescription = matchProfile.getDescription();
                    // read matchProfile.isLastItem
                    matchProfileIsLastItem = matchProfile.isLastItem();
                    // read matchProfile.isFirstItem
                    matchProfileIsFirstItem = matchProfile.isFirstItem();
                    // read matchProfile.name
                    matchProfileName = matchProfile.getName();
                    // read matchProfile.id
                    matchProfileId = matchProfile.getId();
                }


                // read matchProfile.packageName.equalsIgnoreCase("Active Plus")
                if (matchProfileProfilePackage != null) {
                    // Case is ignored, so "active plus" also matches. A null package name is
                    // skipped and leaves the flag false.
                    matchProfileProfilePackageEqualsWelneZo = matchProfileProfilePackage.equalsIgnoreCase("Active Plus");
                }
            // Example: package "ACTIVE PLUS" makes the flag true, which selects
            // R.color.bg_color_red; any other name, or a null one, selects R.color.color_premium.
            if((dirtyFlags & 0x9L) != 0) {
                if(matchProfileProfilePackageEqualsWelneZo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(matchProfileIsLastItem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(matchProfileIsFirstItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read matchProfile.packageName.equalsIgnoreCase("Active Plus") ? @color/bg_color_red : @color/color_premium
                androidTextColorAndroidColorBgColorRedMatchProfileProfilePackageEqualsWelneZoColorColorPremium = getColorFromResource(professionText, (matchProfileProfilePackageEqualsWelneZo) ? (R.color.bg_color_red) : (R.color.color_premium));
                // read matchProfile.isLastItem ? View.VISIBLE : View.GONE
                matchProfileIsLastItemViewVISIBLEViewGONE = ((matchProfileIsLastItem) ? (View.VISIBLE) : (View.GONE));
                // read matchProfile.isFirstItem ? View.VISIBLE : View.GONE
                matchProfileIsFirstItemViewVISIBLEViewGONE = ((matchProfileIsFirstItem) ? (View.VISIBLE) : (View.GONE));
        }
        // The two adapters here receive the whole profile object, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.userDetails(this.profileImage, matchProfile);
            com.renvofen.m4marry.util.BindingAdapters.handlePackageVisible(this.badgeTwo, matchProfile);
            // The description goes into nameText and the id into ageText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, matchProfileDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, matchProfileId);
            // handleEmptyVisible is given the same name before setText writes it to locationText.
            com.renvofen.m4marry.util.BindingAdapters.handleEmptyVisible(this.locationText, matchProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, matchProfileName);
            // The resolved colour int is turned into a drawable and set as the label's background,
            // not its text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.professionText, androidx.databinding.adapters.Converters.convertColorToDrawable(androidTextColorAndroidColorBgColorRedMatchProfileProfilePackageEqualsWelneZoColorColorPremium));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionText, matchProfileProfilePackage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, matchProfileReligion);
            // bottomDivider shows only for the last item and divider only for the first.
            this.bottomDivider.setVisibility(matchProfileIsLastItemViewVISIBLEViewGONE);
            this.divider.setVisibility(matchProfileIsFirstItemViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full invalidate, which first happens in the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.containerLayout, itemClickListener);
        }

    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // matchProfile
        com.renvofen.m4marry.data.models.logout.MatchProfilesModel matchProfile = this.profileModel;
        // position
        java.lang.Integer position = this.position;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.listener;

        // A tap with no listener set does nothing. Otherwise the current profile and position are
        // passed on, even if null.
        if(listener != null) {

            listener.onAdapterAction(matchProfile, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notification is ignored.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): matchProfile
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): matchProfile.isFirstItem ? View.VISIBLE : View.GONE
        flag 5 (0x20L): matchProfile.isFirstItem ? View.VISIBLE : View.GONE
        flag 6 (0x40L): matchProfile.packageName.equalsIgnoreCase("Active Plus") ? @color/bg_color_red : @color/color_premium
        flag 7 (0x80L): matchProfile.packageName.equalsIgnoreCase("Active Plus") ? @color/bg_color_red : @color/color_premium
        flag 8 (0x100L): matchProfile.isLastItem ? View.VISIBLE : View.GONE
        flag 9 (0x200L): matchProfile.isLastItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
