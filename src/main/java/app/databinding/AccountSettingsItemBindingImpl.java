/*
 * Binds one account-settings row. Three setters hand in a model, a position and a listener, and
 * each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads the model
 * once and sets the row's texts, icon tint and image, and whether the start icon and the two
 * dividers are shown. A click on the root layout reaches onItemClick through the ClickListener
 * held in mCallback2, which passes the current model and position to the listener. The flags are
 * read and cleared under the object's lock, so a binding pass applies only the bits that were set
 * when it started.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

public class AccountSettingsItemBindingImpl extends AccountSettingsItemBinding implements ClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with id 1, and attached to the root layout only on a full
     * invalidation. Its clicks arrive in onItemClick.
     */
    private final View.OnClickListener mCallback2;

    public AccountSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 7 slots, which the private constructor
        // reads by index; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears each bound view's tag once the view has been taken from the array.
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickListener(this, 1);
        // Marks the whole binding dirty so that the first pass sets every view and attaches the
        // click listener. This replaces the all-ones value the field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set here. executeBindings treats it as part of the 0x9 model mask and
            // also as the mask for attaching the listener, so this one value drives both steps.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Routes by id: 139 goes to the model, 200 to the position and 148 to the listener. Any
        // other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (139 == variableId) {
            setModel((AccountSettingsModel) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (148 != variableId) {
                return false;
            }
            setListener((AdapterListener) variable);
        }
        return true;
    }

    public void setModel(AccountSettingsModel model) {
        // The model is stored before the lock is taken and bit 0x1 is set. Because 0x1 is inside
        // the 0x9 mask, the next pass reads the new model.
        this.accountSettings = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener listener) {
        // Bit 0x4 is outside both masks in executeBindings, so a new listener changes no view; it
        // is looked up again on each click.
        this.viewModel = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        // Bit 0x2 is also outside both masks, so a new position updates no view. It matters only
        // when onItemClick reads mPosition at click time.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelDescription1 = null;
        com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel model = accountSettings;
        boolean androidDatabindingMModelIsRoyalType = false;
        boolean androidDatabindingMModelGetHasDivider = false;
        boolean androidDatabindingMModelGetDescriptionIs = false;
        int androidDatabindingBooleanModelHasDividerViewVISIBLEViewGONE = 0;
        int androidDatabindingModelGetDescriptionNullViewGONEViewVISIBLE = 0;
        int androidDatabindingBooleanModelHasDividerViewGONEViewVISIBLE = 0;
        int modelHasDividerViewVISIBLEViewINVISIBLE = 0;
        int androidDatabindingModelGetImageId = 0;
        int modelIsRoyalTypeIconTint = 0;

        // 0x9 is the model bit 0x1 plus the invalidateAll bit 0x8. For example, after only
        // setPosition the flags are 0x2; 0x2 & 0x9 is 0, so no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null model every read keeps its default: texts null, hasDivider and
                // isRoyalType false, imageId 0. That gives dividerTop VISIBLE, dividerBottom GONE,
                // iconStart INVISIBLE and the settings arrow tint.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription1 = model.getDescription();
                    // read model.hasDivider
                    androidDatabindingMModelGetHasDivider = model.getHasDivider();
                    // read model.imageId
                    androidDatabindingModelGetImageId = model.getImageId();
                    // read model.isRoyalType
                    androidDatabindingMModelIsRoyalType = model.isRoyalType();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (androidDatabindingMModelGetHasDivider) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (androidDatabindingMModelIsRoyalType) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // A null description leaves the empty flag false, so its text view stays VISIBLE
                // and shows null text. Only a non-null empty string hides it with GONE.
                if (modelDescription1 != null) {
                    // read model.description.empty
                    androidDatabindingMModelGetDescriptionIs = modelDescription1.isEmpty();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (androidDatabindingMModelGetDescriptionIs) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // The divider visibilities are opposites. When hasDivider is true the bottom divider
            // shows and the top one is GONE; when it is false the top shows and the bottom is
            // GONE.
            androidDatabindingBooleanModelHasDividerViewVISIBLEViewGONE = ((androidDatabindingMModelGetHasDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidDatabindingModelGetDescriptionNullViewGONEViewVISIBLE = ((androidDatabindingMModelGetDescriptionIs) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            androidDatabindingBooleanModelHasDividerViewGONEViewVISIBLE = ((androidDatabindingMModelGetHasDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The start icon uses INVISIBLE rather than GONE, so it keeps its space in the layout
            // when hidden.
            modelHasDividerViewVISIBLEViewINVISIBLE = ((androidDatabindingMModelGetHasDivider) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // The tint is resolved from a color resource through iconStart: violet_end_color for
            // royal-type models and settings_arrow_right_color otherwise.
            modelIsRoyalTypeIconTint = ((androidDatabindingMModelIsRoyalType) ? (getColorFromResource(this.iconStart, R.color.violet_end_color)) : (getColorFromResource(this.iconStart, R.color.settings_arrow_right_color)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            RoyalBindingAdapters.setImageTint(this.iconStart, modelIsRoyalTypeIconTint);
            this.iconStart.setVisibility(modelHasDividerViewVISIBLEViewINVISIBLE);
            // imageId is passed to loadImage as is, including 0 when the model is null.
            BindingAdapters.loadImage(this.iconEnd, androidDatabindingModelGetImageId);
            TextViewBindingAdapter.setText(this.titleText, modelDescription1);
            this.titleText.setVisibility(androidDatabindingModelGetDescriptionNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
            this.dividerTop.setVisibility(androidDatabindingBooleanModelHasDividerViewGONEViewVISIBLE);
            this.dividerBottom.setVisibility(androidDatabindingBooleanModelHasDividerViewVISIBLEViewGONE);
        }
        // Attaches the click callback only on a full invalidation (bit 0x8), which the constructor
        // triggers. Later model, position or listener changes do not re-register it.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.rootLayout, mCallback2);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Model, listener and position are all read when the click happens, so the listener
        // receives whatever was set most recently.
        com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel model = accountSettings;
        boolean listenerJavaLangObjectNull = false;
        com.renvofen.m4marry.ui.base.AdapterListener listener = viewModel;
        java.lang.Integer position = mPosition;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped.
        if (listenerJavaLangObjectNull) {
            listener.onAdapterAction(model, position);
        }
    }
    // bits 0x1L model, 0x2L position, 0x4L listener, 0x8L invalidateAll; higher bits record the branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
