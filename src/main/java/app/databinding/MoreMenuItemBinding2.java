/*
 * Binds a menu row with an image, a title and a count label that is hidden when the count string
 * is empty; the whole card is clickable. A click goes through ClickListener id 1 to onItemClick,
 * which passes the current model and position to the AdapterListener. Setters set bits 0x1 model,
 * 0x2 position and 0x4 listener, and invalidateAll sets 0x8. executeBindings redraws the model
 * views on mask 0x9 and attaches the card's click listener only on 0x8. No fields are observed, so
 * changes inside the model appear only after setModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

public class MoreMenuItemBinding2 extends MoreMenuItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view in this layout is bound, so there is no id-to-slot map.
        sViewsWithIds = null;
    }

    private final CardView cardView;
    private final ConstraintLayout root;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;

    public MoreMenuItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        // The model, position and listener are read at click time; a null listener drops the
        // click.
        MoreMenuModel model = this.model;
        Integer position = this.mPosition;
        AdapterListener listener = this.mListener;

        boolean listenerNotNull = listener != null;

        if (listenerNotNull) {
            listener.onAdapterAction(model, position);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((MoreMenuModel) variable);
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
        // The constructor registers no observable fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelImageId = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelCount = null;
        int countVisibility = 0;
        MoreMenuModel model = this.model;
        boolean modelCountEmpty = false;

        // Mask 0x9 means the model changed or a full invalidation is pending; the position and
        // listener bits never reach it.
        if ((dirtyFlags & 0x9L) != 0) {

            if (model != null) {
                modelTitle = model.getTitle();
                modelImageId = model.getImageId();
                modelCount = model.getCount();
            }

            // A null count leaves the flag false, so the count view stays visible with no text.
            // Only a zero-length count hides it, so a count of 5 shows and a null count also
            // shows.
            if (modelCount != null) {
                modelCountEmpty = modelCount.isEmpty();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (modelCountEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            countVisibility = modelCountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null model leaves the image id at 0, so loadImage receives Integer 0.
            BindingAdapters.loadImage(this.imageView, Integer.valueOf(modelImageId));
            TextViewBindingAdapter.setText(this.countView, modelCount);
            this.countView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        // The card's click listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.cardView, callback);
        }
    }

    public void setModel(@Nullable MoreMenuModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Neither the listener bit nor the position bit is tested in executeBindings; both values are
     * used only in onItemClick.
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

    private MoreMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slots 2, 4 and 3 go to the base class's image,
        // count and title fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Slot 1 is the card that gets the click listener in executeBindings.
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        // listeners
        callback = new ClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

}
