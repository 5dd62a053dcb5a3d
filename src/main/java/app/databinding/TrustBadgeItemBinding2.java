/*
 * Binds a trust badge row. The model's type picks which of four badge icons shows, a royal flag
 * picks the badge layout background, and first and last flags show the dividers. The model is
 * observed under local id 0, so a whole-object notification, like setModel, sets bit 0x1 and
 * executeBindings refreshes every model view in one pass. A single ClickListener on the badge
 * layout sends the current model to the AdapterListener. The callback is read at tap time and is
 * bound to no view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class TrustBadgeItemBinding2 extends TrustBadgeItemBinding
        implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card and bottom view, slots 13 and 14, are found by id. The other slots up to 12
     * come from binding tags, making 15 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.card_trust_badge, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_trust_badge_bottom, 14);
    }

    // views
    private final ConstraintLayout mRootLayout;
    /**
     * The icon in slot 9 is not a base class field, so this binding keeps it to toggle its
     * visibility from the verify status.
     */
    private final ImageView mBadgeIcon;
    // click listeners
    private final View.OnClickListener mCallback1;

    // 0x1 model, 0x2 callback, 0x4 all
    private long mDirtyFlags = -1L;
    public TrustBadgeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrustBadgeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the model registered in setModel.
        super(bindingComponent, root, 1
                , (CardView) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[11]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[12]
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[14]
        );
        this.badgeOne.setTag(null);
        this.badgeTwo.setTag(null);
        this.badgeThree.setTag(null);
        this.badgeFour.setTag(null);
        this.badgeLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBadgeIcon = (ImageView) bindings[9];
        this.mBadgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.descriptionText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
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
    public final void onItemClick(int sourceId, View callbackArg_0) {
            // mCallback1 is the only listener, so there is no switch on sourceId. A null callback
            // ignores the tap.
            TrustBadgeModel model = this.trustBadgeModel;
            AdapterListener baseViewModel = this.baseViewModel;
            boolean baseViewModelNotNull = false;
            baseViewModelNotNull = (baseViewModel) != (null);
            if (baseViewModelNotNull) {
                baseViewModel.onAdapterItemClicked(model);
            }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 model mask and alone attaches the listener, so one pass
            // covers every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((TrustBadgeModel) variable);
        }
        else if (148 == variableId) {
            setCallback((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(TrustBadgeModel Model) {
        // Moves change observation to the new model under local field 0. A later whole-object
        // notification on it then sets 0x1 through onChangeModel.
        updateRegistration(0, Model);
        this.trustBadgeModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings; the callback is only read in onItemClick.
     */
    public void setCallback(AdapterListener Callback) {
        this.baseViewModel = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TrustBadgeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TrustBadgeModel Model, int fieldId) {
        // Only field id 0, the whole-object notification, is handled. Notifications for a single
        // property return false and cause no rebind, so they show only after setModel or a
        // whole-object notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrustBadgeModel model = this.trustBadgeModel;
        // Mask 0x5 means the model changed or everything was invalidated. After only setCallback
        // the word is 0x2, so nothing is rebound.
        long modelDirtyFlags = dirtyFlags & 0x5L;
        String modelVerifyStatusText = null;
        Drawable badgeBackground = null;
        String modelDescription;
        String modelTitle;
        int lastItemVisible;
        int type997Visible;
        int type999Visible;
        int type998Visible;
        int verifyStatusVisible;
        int type996Visible;
        int firstItemVisible;

        if (modelDirtyFlags != 0) {
            boolean modelLastItem;
            boolean modelRoyalType;
            boolean modelFirstItem;
            int modelType;
            boolean modelVerifyStatus;
            // With a null model, verify status and flags are false and the type is 0. Type 0
            // matches none of 996 to 999, so all four badges and the icon become INVISIBLE, the
            // background is orange-red and titleText is cleared.
            if (model != null) {
                modelVerifyStatusText = model.getVerifyStatusText();
                modelDescription = model.getDescription();
                modelLastItem = model.isLastItem();
                modelRoyalType = model.isRoyalType();
                modelTitle = model.getTitle();
                modelFirstItem = model.isFirstItem();
                modelType = model.getType();
                modelVerifyStatus = model.getVerifyStatus();
            }
            else {
                modelDescription = null;
                modelTitle = null;
                modelVerifyStatus = false;
                modelType = 0;
                modelLastItem = false;
                modelRoyalType = false;
                modelFirstItem = false;
            }
            if (modelDirtyFlags != 0) {
                dirtyFlags |= modelRoyalType ? 0x40L : 0x20L;
            }
            // Resolves the drawable from the badge layout's context on each model pass: violet-red
            // for a royal model, otherwise orange-red.
            badgeBackground = AppCompatResources.getDrawable(this.badgeLayout.getContext(),
                    modelRoyalType ? com.renvofen.m4marry.R.drawable.bg_small_rounded_button_violet_red
                    : com.renvofen.m4marry.R.drawable.bg_small_rounded_button_orange_red);
            // Type 996 shows badgeOne, 999 shows badgeTwo, 998 shows badgeThree and 997 shows
            // badgeFour. For example, type 998 shows only badgeThree. INVISIBLE keeps the other
            // badges' layout space, unlike the GONE used for dividers.
            boolean modelType997 = (modelType) == (997);
            boolean modelType996 = (modelType) == (996);
            boolean modelType999 = (modelType) == (999);
            boolean modelType998 = (modelType) == (998);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelLastItem ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelFirstItem ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelType997 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelType996 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelType999 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelType998 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= modelVerifyStatus ? 0x100L : 0x80L;
            }
            // firstDivider follows the last-item flag and secondDivider follows the first-item
            // flag.
            lastItemVisible = modelLastItem ? View.VISIBLE : View.GONE;
            type997Visible = modelType997 ? View.VISIBLE : View.INVISIBLE;
            type999Visible = modelType999 ? View.VISIBLE : View.INVISIBLE;
            type998Visible = modelType998 ? View.VISIBLE : View.INVISIBLE;
            verifyStatusVisible = modelVerifyStatus ? View.VISIBLE : View.INVISIBLE;
            type996Visible = modelType996 ? View.VISIBLE : View.INVISIBLE;
            firstItemVisible = modelFirstItem ? View.VISIBLE : View.GONE;
        }
        else {
            // Not written to any view, because the apply block tests the same 0x5 mask that chose
            // this branch.
            modelDescription = null;
            modelTitle = null;
            verifyStatusVisible = 0;
            firstItemVisible = 0;
            type999Visible = 0;
            lastItemVisible = 0;
            type996Visible = 0;
            type997Visible = 0;
            type998Visible = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.badgeOne.setVisibility(type996Visible);
            this.badgeTwo.setVisibility(type999Visible);
            this.badgeThree.setVisibility(type998Visible);
            this.badgeFour.setVisibility(type997Visible);
            ViewBindingAdapter.setBackground(this.badgeLayout, badgeBackground);
            // setTrustBadgeAction receives the whole model for both badgeLayout and
            // descriptionText. titleText shows the verify status text, subtitleText the title and
            // valueText the description.
            BindingAdapters.setTrustBadgeAction(this.badgeLayout, model);
            this.mBadgeIcon.setVisibility(verifyStatusVisible);
            TextViewBindingAdapter.setText(this.titleText, modelVerifyStatusText);
            TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
            TextViewBindingAdapter.setText(this.valueText, modelDescription);
            BindingAdapters.setTrustBadgeAction(this.descriptionText, model);
            this.firstDivider.setVisibility(lastItemVisible);
            this.secondDivider.setVisibility(firstItemVisible);
        }
        // The listener object never changes and reads live fields on each click, so it is attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.badgeLayout, mCallback1);
        }
    }
}
