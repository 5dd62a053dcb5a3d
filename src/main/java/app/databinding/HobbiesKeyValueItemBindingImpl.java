/*
 * Binds one hobby row from an observable HobbiesKeyValueModel: the field value goes to the
 * subtitle as HTML, selection shows a tick icon and enables the slider, and the last-item flag
 * shows the divider. A debounced tap on the end icon is forwarded with the model to an
 * AdapterListener. Setters and model property callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * affected views.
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

import com.google.android.material.slider.Slider;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class HobbiesKeyValueItemBindingImpl extends HobbyItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * 0x1 means the model was replaced or all its properties changed, 0x2 the listener, 0x4 and
     * 0x8 property 223, 0x10 property 146, and 0x20 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public HobbiesKeyValueItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slots 6 and 7 come from the id table in the static block, and the rest are
        // found through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HobbiesKeyValueItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable local field, the model, which setHobby registers as id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[1], (Slider) bindings[4], (CustomTextView) bindings[7], (CustomTextView) bindings[2]);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.slider.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // There is a single click source with id 1, so onItemClick does not look at the id.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so one full pass fills all views and
            // attaches the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the hobby model, is observed; any other id reports no
                // change.
                return onModelChanged((HobbiesKeyValueModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed model property as dirty.
    private boolean onModelChanged(@Nullable HobbiesKeyValueModel object, int fieldId) {
        // Property id 0 means all properties changed and sets the same bit as a new model. For
        // example, id 223 sets 0xc, so one change refreshes both the tick icon (0x4, mask 0x25)
        // and the slider's enabled state (0x8, mask 0x29). Id 146 sets 0x10, which reaches only
        // the divider (mask 0x31).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0xcL;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setHobby((HobbiesKeyValueModel) variable);
        } else if (148 == variableId) {
            setViewModel((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHobby(@Nullable HobbiesKeyValueModel Hobby) {
        // Moves the property-change registration for local field 0 to the new model, so its later
        // changes come through onFieldChange.
        updateRegistration(0, Hobby);
        this.hobby = Hobby;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AdapterListener ViewModel) {
        // Bit 0x2 appears in no mask in executeBindings; the listener is read only when the icon
        // is tapped.
        this.baseViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        HobbiesKeyValueModel model;

        boolean modelisSelected = false;

        String modelgetFieldValue = null;

        int modelgetFieldValueAndroidDatabindingViewDataBindingIntVROOTVisibiModelisLastIteVisiValue = 0;

        boolean ratingEnabled = false;
        boolean ratingEnabled_ = false;
        Drawable androidDatabindingDynamicHandlerViewiconStartALegateDrawableLoaderBDrawableModelisSelectedOf = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared in one locked step, so bits set during binding trigger
            // another pass.
            this.mDirtyFlags = 0L;
        }
        model = this.hobby;

        // 0x3d covers every bit that needs the model, so a listener-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3dL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {

                if (model != null) {
                    // This holds isLastItem, so the divider is VISIBLE only on the last item and
                    // GONE otherwise or for a null model.
                    modelisSelected = model.isLastItem();
                }
                if ((dirtyFlags & 0x31L) != 0L) {

                    if (modelisSelected) {

                        // Bits 0x40 and above exist only in this local copy to record the branch
                        // taken, and they are never stored back.
                        dirtyFlags |= 0x80L;
                    } else {

                        dirtyFlags |= 0x40L;
                    }
                }


                modelgetFieldValueAndroidDatabindingViewDataBindingIntVROOTVisibiModelisLastIteVisiValue = modelisSelected ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x29L) != 0L) {

                if (model != null) {

                    // The slider is enabled only for a selected model; a null model leaves it
                    // disabled.
                    ratingEnabled_ = model.isSelected();
                }
            }

            if ((dirtyFlags & 0x21L) != 0L) {

                if (model != null) {
                    modelgetFieldValue = model.getFieldValue();
                }
            }

            if ((dirtyFlags & 0x25L) != 0L) {

                if (model != null) {
                    ratingEnabled = model.isSelected();
                }
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (ratingEnabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // A selected model shows the tick drawable; otherwise null is set, which clears
                // the start icon.
                androidDatabindingDynamicHandlerViewiconStartALegateDrawableLoaderBDrawableModelisSelectedOf = ratingEnabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconStart.getContext(), R.drawable.ic_outline_check_tick) : null;
            }
        }

        if ((dirtyFlags & 0x25L) != 0L) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconStart, androidDatabindingDynamicHandlerViewiconStartALegateDrawableLoaderBDrawableModelisSelectedOf);
        }

        if ((dirtyFlags & 0x20L) != 0L) {

            // The listener is attached only on a full refresh, which the constructor guarantees at
            // least once.
            BindingAdapters.setDebounceListener(this.iconEnd, clickListener);
        }

        if ((dirtyFlags & 0x31L) != 0L) {

            this.divider.setVisibility(modelgetFieldValueAndroidDatabindingViewDataBindingIntVROOTVisibiModelisLastIteVisiValue);
        }

        if ((dirtyFlags & 0x29L) != 0L) {

            this.slider.setEnabled(ratingEnabled_);
        }

        if ((dirtyFlags & 0x21L) != 0L) {

            // A null model or field value is still passed on, so the subtitle is refreshed with
            // null.
            BindingAdapters.setHtmlTextValue(this.subtitleText, modelgetFieldValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the current model and listener at tap time; with no listener the tap does nothing.
        HobbiesKeyValueModel hobby = this.hobby;
        AdapterListener baseViewModel = this.baseViewModel;
        if (baseViewModel != null) {
            baseViewModel.onAdapterItemClicked(hobby);
        }
    }

    static {
        sIncludes = null;
        // img_border and txt_slider_value are found by id at slots 6 and 7, so the constructor
        // does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_border, 6);
        sViewsWithIds.put(R.id.txt_slider_value, 7);
    }
}
