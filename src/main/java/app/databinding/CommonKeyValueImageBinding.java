/*
 * Binds one list row that shows a label, an arrow image and an icon from a
 * CommonKeyValueImageModel. Label color, arrow tint and icon drawable follow the model's selected
 * state, and the top divider is hidden on the last row. Each setter stores its variable, sets a
 * dirty bit and requests a rebind, and executeBindings then rewrites only the view groups whose
 * bits are set. The model is observed as local field 0: a whole-object change (fieldId 0)
 * refreshes every model-driven view, while field 223 refreshes only the selection-driven ones. A
 * click on the icon goes through a ClickListener to onItemClick, which passes the current model
 * and position to the AdapterListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import androidx.appcompat.content.res.AppCompatResources;

public class CommonKeyValueImageBinding extends KeyValueImageItemBinding4 implements ClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression, each mapped to its slot in the
        // bindings array; view_margin_start goes to slot 5, the last of the six slots mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_start, 5);
    }

    private final ConstraintLayout root;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * The bits are 0x1 model, 0x2 position, 0x4 listener, 0x8 model field 223 and 0x10 full
     * invalidation. Starting at -1 marks everything pending until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public CommonKeyValueImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Called from onFieldChange for the registered model, where returning true tells the base
     * class to schedule a rebind. Any field id other than 0 or 223 is ignored and returns false.
     */
    private boolean onChangeModel(CommonKeyValueImageModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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

    /**
     * Implemented from app.listeners.ClickListener.ItemClickCallback
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        // model
        com.renvofen.m4marry.data.models.CommonKeyValueImageModel model = this.mItemModel;
        // position
        java.lang.Integer position = this.mPosition;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // The view id is not checked because only one ClickListener exists. Model and position are
        // read at click time, so a position set after the last rebind still reaches the listener.
        // A null listener drops the click, while a null model or position is passed on unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onAdapterAction(model, position);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidation bit is set, but every mask in executeBindings includes 0x10,
            // so all views are rewritten. That includes the click listener, which is bound on this
            // bit alone.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((CommonKeyValueImageModel) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);
        } else if (148 == variableId) {
            setListener((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CommonKeyValueImageModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer modelImageId = null;
        int colorWhiteColorGrey = 0;
        int iconTintColor = 0;
        int modelIsLastItemviewGONEviewVISIBLE = 0;
        java.lang.String modelFieldValue = null;
        android.graphics.drawable.Drawable animateTabIndicatorDrawableBgTabSelectedIndicatorDrawableBgTabIndicator = null;
        com.renvofen.m4marry.data.models.CommonKeyValueImageModel model = this.mItemModel;
        boolean modelIsLastItem = false;
        boolean modelIsSelected = false;

        // Mask 0x19 covers the model, its field 223 and invalidation; all color and drawable work
        // depends on it.
        if ((dirtyFlags & 0x19L) != 0) {


            // Mask 0x11 leaves out 0x8, so a change to field 223 alone does not re-read the value,
            // the image id or the last-item flag.
            if ((dirtyFlags & 0x11L) != 0) {

                // A null model leaves the value and image id null and isLastItem false, so the
                // line is shown.
                if (model != null) {
                    // read model.fieldValue
                    modelFieldValue = model.getFieldValue();
                    // read model.isLastItem
                    modelIsLastItem = model.isLastItem();
                    // read model.imageId
                    modelImageId = model.getImageId();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (modelIsLastItem) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read modelIsLastItem ? View.GONE : View.VISIBLE
                modelIsLastItemviewGONEviewVISIBLE = modelIsLastItem ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // With a null model isSelected stays false, which gives the grey label, the grey arrow
            // tint and the unselected indicator drawable.
            if (model != null) {
                // read model.isSelected
                modelIsSelected = model.isSelected();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }

            }


            // read model.isSelected ? @color/text_color_white : @color/text_color_grey
            colorWhiteColorGrey = modelIsSelected ? getColorFromResource(this.labelText, com.renvofen.m4marry.R.color.text_color_white) : getColorFromResource(this.labelText, com.renvofen.m4marry.R.color.text_color_grey);
            // read model.isSelected ? @color/text_color_white : @color/grey
            iconTintColor = modelIsSelected ? getColorFromResource(this.arrowImage, com.renvofen.m4marry.R.color.text_color_white) : getColorFromResource(this.arrowImage, com.renvofen.m4marry.R.color.grey);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (modelIsSelected) {
                // read view.getContext()
                animateTabIndicatorDrawableBgTabSelectedIndicatorDrawableBgTabIndicator = AppCompatResources.getDrawable(this.iconImage.getContext(), com.renvofen.m4marry.R.drawable.bg_tab_selected_indicator);
            } else {
                // read view.getContext()
                animateTabIndicatorDrawableBgTabSelectedIndicatorDrawableBgTabIndicator = AppCompatResources.getDrawable(this.iconImage.getContext(), com.renvofen.m4marry.R.drawable.bg_tab_indicator);
            }
        }
        // The debounce listener is attached only on a full invalidation; none of the setters
        // reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.iconImage, clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.loadStaticImage(this.iconImage, animateTabIndicatorDrawableBgTabSelectedIndicatorDrawableBgTabIndicator);

            this.labelText.setTextColor(colorWhiteColorGrey);

            // setImageTintList needs API 21, so on older builds the arrow keeps its untinted
            // image.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.arrowImage.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.loadImage(this.arrowImage, modelImageId);
            TextViewBindingAdapter.setText(this.labelText, modelFieldValue);
            // The line is GONE only on the last item and VISIBLE on every other row.
            this.topDivider.setVisibility(modelIsLastItemviewGONEviewVISIBLE);
        }
    }

    /**
     * Registering as local field 0 routes the model's change notifications to onFieldChange with
     * localFieldId 0, replacing any earlier registration for that slot.
     */
    public void setModel(@Nullable CommonKeyValueImageModel Model) {
        updateRegistration(0, Model);
        this.mItemModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears in none of the executeBindings masks, so setting a listener changes no view;
     * only onItemClick reads it.
     */
    public void setListener(@Nullable AdapterListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    private CommonKeyValueImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single model
        // registration. Slots 1 to 5 of the bindings array go to the base class's view fields.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
        );

        // Clears the layout tags that mapBindings used to locate these views.
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);

        // listeners
        clickCallback = new ClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

}
