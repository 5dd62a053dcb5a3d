/*
 * Binds one key/value row: a CommonKeyValueImageModel drives the icon background, an optional
 * arrow image and an HTML label, and an AdapterListener receives taps on the icon. setModel and
 * setAdapterItemListener store their value in inherited fields, set a dirty bit and request a
 * rebind. Observable changes on the model arrive through onFieldChange and set dirty bits as well.
 * executeBindings then copies and clears the bits under the lock and refreshes only the views
 * whose inputs changed.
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

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;

public class KeyValueImageItemBinding5 extends KeyValueRowBinding2 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with source id 1, which routes taps back to onItemClick.
     * Because it is final, every full rebind reattaches the same instance.
     */
    @Nullable
    private final View.OnClickListener adapterClickListener;
    @NonNull
    private final ConstraintLayout mRootLayout;
    // Bit 0: kvModel, bit 1: adapterListener, bit 2: model's selection, bit 3: static bindings
    private long mDirtyFlags;

    public KeyValueImageItemBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a four-slot array from the inflated tree. Slot 0 is the root
        // ConstraintLayout and slots 1 to 3 go to the superclass views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, KeyValueImageItemBinding5.sIncludes, KeyValueImageItemBinding5.sViewsWithIds));
    }

    private KeyValueImageItemBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // The 1 is the number of observed local fields; slot 0 is the model that setModel
        // registers.
        super(bindingComponent, root, 1, (ImageView) array[1], (ImageView) array[3], (CustomTextView) array[2]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) array[0];
        this.mRootLayout.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        this.adapterClickListener = new ClickListener(this, 1);
        // Replaces the -1 set above with just bit 3. The bind masks 0xD and 0x9 both cover that
        // bit, so the first pass still sets the listener, the drawable, the arrow and the label.
        this.invalidateAll();
    }

    private boolean onChangeModel(final CommonKeyValueImageModel commonKeyValueImageModel, final int fieldId) {
        // A fieldId of 0 sets bit 0, which matches both masks in executeBindings, so the drawable,
        // the arrow and the label are all refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // fieldId 223 sets only bit 2, and executeBindings tests bit 2 only under mask 0xD. Such a
        // change therefore reloads the icon drawable but leaves the arrow and label untouched.
        if (fieldId == 223) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Any other property id returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Both fields are read at click time, so a tap after the model is replaced reports the
        // newest model. A null listener drops the click, while a null model is passed through as
        // null.
        final CommonKeyValueImageModel model = this.mItemModel;
        final AdapterListener listener = this.mListener;
        if (listener != null) {
            listener.onAdapterItemClicked(model);
        }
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
            // Assigning instead of OR-ing drops bits 0 to 2, but nothing is lost, because masks
            // 0xD and 0x9 both include bit 3.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            // Only local field 0, the model registered in setModel, is observed.
            case 0: {
                return this.onChangeModel((CommonKeyValueImageModel) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (139 == variableId) {
            this.setModel((CommonKeyValueImageModel) variable);
        } else {
            if (148 != variableId) {
                return false;
            }
            this.setAdapterItemListener((AdapterListener) variable);
        }
        return true;
    }

    public void setModel(@Nullable final CommonKeyValueImageModel kvModel) {
        // Moves the property-change observer from the previous model to this one, so later changes
        // on it reach onChangeModel. Passing null only unregisters.
        this.updateRegistration(0, kvModel);
        this.mItemModel = kvModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setAdapterItemListener(@Nullable final AdapterListener adapterListener) {
        this.mListener = adapterListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for another pass instead of having them lost.
            this.mDirtyFlags = 0L;
        }
        final CommonKeyValueImageModel kvModel = this.mItemModel;
        Integer imageId = null;
        Drawable drawable = null;
        int imageVisibility = 0;
        String fieldValue = null;
        // Bits 0, 2 or 3 reload the drawable. For example, flags 0x4 from a selection change pass
        // this test but fail the 0x9 test below, and a listener-only change (0x2) passes neither.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            // A null model counts as unselected and gets bg_rectangle_gray.
            final boolean selected = kvModel != null && kvModel.isSelected();
            mDirtyFlags |= selected ? 0x20L : 0x10L;
            drawable = AppCompatResources.getDrawable(this.iconImage.getContext(), selected ? R.drawable.bg_rectangle_fill_active : R.drawable.bg_rectangle_gray);
            if ((mDirtyFlags & 0x9L) != 0x0L) {
                if (kvModel != null) {
                    imageId = kvModel.getImageId();
                    fieldValue = kvModel.getFieldValue();
                }
                // With a null model, imageId stays null, so the arrow is hidden with visibility 8
                // (GONE) and fieldValue stays null.
                final boolean noImage = imageId == null;
                mDirtyFlags |= noImage ? 0x80L : 0x40L;
                if (noImage) {
                    imageVisibility = 8;
                }
            }
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            // This runs only on full invalidation. adapterClickListener is final and reads
            // mListener when tapped, so a new listener needs no rebinding.
            BindingAdapters.setDebounceListener(this.iconImage, this.adapterClickListener);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            BindingAdapters.loadStaticImage(this.iconImage, drawable);
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // imageVisibility defaults to 0 (VISIBLE), so a later model that has an image makes a
            // previously hidden arrow visible again.
            this.arrowImage.setVisibility(imageVisibility);
            BindingAdapters.loadImage(this.arrowImage, imageId);
            BindingAdapters.setHtmlTextValue(this.labelText, fieldValue);
        }
    }
}
