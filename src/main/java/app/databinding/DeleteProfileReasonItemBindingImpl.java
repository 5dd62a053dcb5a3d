/*
 * Binds one delete-profile reason row: it puts a DeleteProfileReasonModel's title, selection state
 * and royal-type flag onto a card, divider, text and icon, and forwards taps on the text and icon
 * to an AdapterListener. Setters and model property callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock and
 * refreshes only the views whose bits are set. Position and listener are stored but drive no view;
 * they are read only when a click reaches onItemClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class DeleteProfileReasonItemBindingImpl extends DeleteReasonItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final View.OnClickListener itemClickListener;
    @NonNull
    private final View.OnClickListener deleteClickListener;
    /**
     * Pending-work bit set: 0x1 means the model was replaced or all its properties changed, 0x2
     * position, 0x4 listener, 0x8 and 0x20 property 223, 0x10 property 210, and 0x40 a full
     * refresh. The -1 start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DeleteProfileReasonItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped by binding tag: root layout 0, reason text 1, card 2, icon 3 and
        // divider 4, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeleteProfileReasonItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the model, which
        // setModel registers as id 0.
        super(bindingComponent, root, 1, (CircularRevealCardView) bindings[2], (ImageView) bindings[3], (CustomTextView) bindings[1]);
        // Tags are cleared after mapping, so the views no longer carry the binding markers from
        // the layout.
        this.cardContainer.setTag(null);
        this.imageIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.textReason.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 let onItemClick tell an icon tap from a text tap, since both
        // listeners share this object as their callback.
        this.deleteClickListener = new ClickListener(this, 2);
        this.itemClickListener = new ClickListener(this, 1);
        // Marks everything dirty with 0x40, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a flag set from another thread is
            // seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so older bits are dropped; 0x40 alone already
            // passes every mask tested in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the model, is observed; any other id reports no change.
            case 0:
                return onModelChanged((DeleteProfileReasonModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed model property as dirty.
    private boolean onModelChanged(@Nullable DeleteProfileReasonModel object, int fieldId) {
        // Property id 0 means every property changed, so it sets the same bit as replacing the
        // model. For example, id 223 sets 0x28: 0x8 refreshes the background, text colour and font
        // (mask 0x49), and 0x20 refreshes the divider and card visibility. Id 210 sets 0x10, which
        // reaches only the card visibility (mask 0x71).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0x28L;
            }
            return true;
        } else if (fieldId == 210) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((DeleteProfileReasonModel) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);
        } else if (148 == variableId) {
            setListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DeleteProfileReasonModel Model) {
        // Moves the property-change registration for local field 0 to the new model, so the new
        // model's later changes arrive through onFieldChange.
        updateRegistration(0, Model);
        this.reason = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        // requestRebind schedules executeBindings rather than running it here, so setters called
        // in a row share one pass.
        super.requestRebind();
    }

    public void setListener(@Nullable AdapterListener Listener) {
        // Bit 0x4 appears in no mask in executeBindings; the new listener takes effect at the next
        // tap.
        this.baseViewModel = Listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 likewise drives no view; the position is handed to the listener only on an icon
        // tap.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        DeleteProfileReasonModel model;

        boolean emptyItem = false;

        String beforeModelModelisRoyalTypeJavaLangString = null;

        Drawable androidDatabindingDynamicHandlerViewbackgALegateDrawableLoaderBDrawableModelModelisSelectedOf = null;

        int modelModelisRoyalTypeAndroidxDatabindingViewDataBindingDoncolorifromRawBooleanSelectedRVisiValue = 0;

        int roysalTyperoyalCardGone;
        int androidxDatabindingViewDataBindingIntVROOTVisibiModelroysalTyperoyalCardGodre = 0;

        boolean modelroysalTyperoyalType = false;

        boolean modelModelisSelected = false;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. Changes made while the views are
            // being updated then set new bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        model = this.reason;

        // 0x79 covers every bit that needs the model, so a change to only the position or the
        // listener skips all model reads.
        if ((dirtyFlags & 0x79L) != 0L) {


            // Divider visibility is VISIBLE when the model is selected, and GONE when it is
            // unselected or null.
            if ((dirtyFlags & 0x61L) != 0L) {

                if (model != null) {
                    emptyItem = model.isSelected();
                }
                // Bits from 0x80 upward are set only in this local copy to record which branch was
                // taken; they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x261L) != 0L) {

                    if (emptyItem) {

                        dirtyFlags |= 0x100L;
                    } else {

                        dirtyFlags |= 0x80L;
                    }
                }


                androidxDatabindingViewDataBindingIntVROOTVisibiModelroysalTyperoyalCardGodre = emptyItem ? View.VISIBLE : View.GONE;
            }

            // Selection also chooses the row background, text colour and font: selected uses the
            // selected chip stroke and title colour, and unselected uses the grey stroke and grey
            // text.
            if ((dirtyFlags & 0x49L) != 0L) {

                if (model != null) {
                    modelModelisSelected = model.isSelected();
                }
                if ((dirtyFlags & 0x49L) != 0L) {
                    if (modelModelisSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                modelModelisRoyalTypeAndroidxDatabindingViewDataBindingDoncolorifromRawBooleanSelectedRVisiValue = modelModelisSelected ? getColorFromResource(this.textReason, R.color.settings_title_text_color) : getColorFromResource(this.textReason, R.color.text_color_grey);
                androidDatabindingDynamicHandlerViewbackgALegateDrawableLoaderBDrawableModelModelisSelectedOf = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), modelModelisSelected ? R.drawable.bg_chip_selected_stroke : R.drawable.bg_chip_gray_stroke);
            }
            // A null model leaves the title null, and that null is still set on the text below.
            if ((dirtyFlags & 0x41L) != 0L) {

                if (model != null) {

                    beforeModelModelisRoyalTypeJavaLangString = model.getTitle();
                }
            }
            // 0x400 marks a royal-type model, and 0x200 marks a non-royal or null one; 0x200
            // triggers the selection recomputation below.
            if ((dirtyFlags & 0x71L) != 0L) {


                if (model != null) {
                    modelroysalTyperoyalType = model.isRoyalType();
                }
                if ((dirtyFlags & 0x71L) != 0L) {
                    if (modelroysalTyperoyalType) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

            }
        }

        // The divider visibility is still needed for the card when the item is not of the royal type.
        if ((dirtyFlags & 0x200L) != 0L) {

            if (model != null) {
                emptyItem = model.isSelected();
            }
            if ((dirtyFlags & 0x261L) != 0L) {
                if (emptyItem) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            androidxDatabindingViewDataBindingIntVROOTVisibiModelroysalTyperoyalCardGodre = emptyItem ? View.VISIBLE : View.GONE;

        }


        if ((dirtyFlags & 0x71L) != 0L) {

            // The card is GONE for a royal model; otherwise it follows selection. For example, not
            // royal and selected gives VISIBLE, not royal and unselected gives GONE, and royal
            // gives GONE either way.
            roysalTyperoyalCardGone = modelroysalTyperoyalType ? View.GONE : androidxDatabindingViewDataBindingIntVROOTVisibiModelroysalTyperoyalCardGodre;
        } else {

            roysalTyperoyalCardGone = 0;
        }


        if ((dirtyFlags & 0x71L) != 0L) {

            this.cardContainer.setVisibility(roysalTyperoyalCardGone);
        }
        // Listeners are attached only on a full refresh (0x40), which runs at least once because
        // the constructor calls invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {


            BindingAdapters.setDebounceListener(this.imageIcon, deleteClickListener);
            BindingAdapters.setDebounceListener(this.textReason, itemClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0L) {


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidDatabindingDynamicHandlerViewbackgALegateDrawableLoaderBDrawableModelModelisSelectedOf);
            this.textReason.setTextColor(modelModelisRoyalTypeAndroidxDatabindingViewDataBindingDoncolorifromRawBooleanSelectedRVisiValue);
            // The font choice uses the same selection value as the background and text colour, so
            // all three stay in step.
            BindingAdapters.setFontTypeSelection(this.textReason, modelModelisSelected);
        }
        if ((dirtyFlags & 0x61L) != 0L) {

            // The divider uses the same selection-based value as the non-royal card, but royal
            // type never hides the divider.
            this.divider.setVisibility(androidxDatabindingViewDataBindingIntVROOTVisibiModelroysalTyperoyalCardGodre);
        }
        if ((dirtyFlags & 0x41L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReason, beforeModelModelisRoyalTypeJavaLangString);
        }
    }

    // sourceId 1 comes from the reason text, 2 from the icon.
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // Fields are read at tap time, so the model and listener set most recently are
                // used; a null listener turns the tap into a no-op.
                DeleteProfileReasonModel reasonModel = this.reason;
                AdapterListener baseViewModel = this.baseViewModel;
                if (baseViewModel != null) {
                    baseViewModel.onAdapterItemClicked(reasonModel);
                }
                break;
            case 2:
                // An icon tap also passes the last position given to setPosition, for the
                // listener's adapter action.
                DeleteProfileReasonModel reasonModel_ = this.reason;
                Integer position = this.position;
                AdapterListener baseViewModel_ = this.baseViewModel;
                if (baseViewModel_ != null) {
                    baseViewModel_.onAdapterAction(reasonModel_, position);
                }
                break;
        }
    }

    static {
        // With no includes and no id-only views, mapBindings finds all five views through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
