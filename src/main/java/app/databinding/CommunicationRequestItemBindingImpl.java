/*
 * Binds one communication request row. It copies the request model's avatar, description, title
 * and first/last-item state into the row's views, and it passes taps on statusText to an
 * AdapterListener. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Clicks take a separate path: statusText holds one fixed listener, and its callback, onItemClick,
 * reads the current model and handler at the moment of the tap.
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

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CommunicationRequestItemBindingImpl extends CommunicationRequestItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than through the layout's binding markers, with the slots
     * 7 and 8 they take in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_trust_badge, 7);
        sViewsWithIds.put(R.id.top_view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Pending work as bits: 0x1 model set, 0x2 handler set, 0x4 full rebind. Starting at -1 sets
     * every bit, so the first executeBindings does all of its work.
     */
    private long mDirtyFlags = -1L;

    public CommunicationRequestItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which matches the highest index cast
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommunicationRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the super constructor's parameter order. Slot 0,
        // the root ConstraintLayout, is taken separately below.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CircularImageView) bindings[3]
                , (View) bindings[8], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[6], (View) bindings[1], (View) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit, which is what attaches the click
        // listener to statusText.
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
            // 4 (0x4) is the full-rebind bit. Both masks in executeBindings, 0x5 and 0x4, include
            // it, so every view is rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 139 and 148 are the only variables this row accepts. Any other id returns false so
        // the caller knows it was not applied, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (139 == variableId) {
            setModel((CommunicationRequestModel) variable);
        } else if (148 == variableId) {
            setHandler((AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is not observed for property changes (onFieldChange always returns false), so a
     * changed model shows up only after setModel is called again or after a full rebind.
     */
    public void setModel(@Nullable CommunicationRequestModel model) {

        this.requestModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * The handler feeds no view, so bit 0x2 matches neither mask in executeBindings and nothing is
     * redrawn. onItemClick reads the listener field at tap time instead.
     */
    public void setHandler(@Nullable AdapterListener handler) {

        this.listener = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunicationRequestModel model = requestModel;
        java.lang.String descriptionName = null;
        boolean modelIsLastItem = false;
        java.lang.String modelTitle = null;
        boolean modelIsFirstItem = false;
        int modelIsLastItemTopDividerVISIBLEGONE = 0;
        int modelIsFirstItemBottomDividerVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model, both texts become null and both dividers become GONE, because the
            // two booleans keep their false defaults.
            if (model != null) {
                // read model.isLastItem
                modelIsLastItem = model.isLastItem();
                // read model.isFirstItem
                modelIsFirstItem = model.isFirstItem();
                // read model.title
                modelTitle = model.getTitle();
                // read model.description
                descriptionName = model.getDescription();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsLastItem) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsFirstItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read modelIsLastItem ? View.VISIBLE : View.GONE
            modelIsLastItemTopDividerVISIBLEGONE = ((modelIsLastItem) ? (View.VISIBLE) : (View.GONE));
            // read modelIsFirstItem ? View.VISIBLE : View.GONE
            modelIsFirstItemBottomDividerVISIBLEGONE = ((modelIsFirstItem) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setModel alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, the
        // avatar, texts and dividers update. Since 0x1 & 0x4 is zero, the click listener below is
        // not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.recentRequestImage(this.avatarImage, model
            );
            // nameText shows the description and subtitleText the title. isLastItem drives
            // topDivider and isFirstItem drives bottomDivider.
            TextViewBindingAdapter.setText(this.nameText, descriptionName);
            TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
            this.topDivider.setVisibility(modelIsLastItemTopDividerVISIBLEGONE);
            this.bottomDivider.setVisibility(modelIsFirstItemBottomDividerVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because mCallback is the same object for the life of the
            // binding.
            BindingAdapters.setDebounceListener(this.statusText, mCallback);
        }
    }

    /**
     * Copies both fields into locals once, so a setter running between the null check and the call
     * cannot swap them. A null handler makes the tap do nothing, and the model is passed even when
     * null.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        CommunicationRequestModel model = requestModel;
        // handler
        AdapterListener handler = listener;


        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAdapterItemClicked(model);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): modelIsLastItem
        flag 4 (0x10L): modelIsLastItem
        flag 5 (0x20L): modelIsFirstItem
        flag 6 (0x40L): modelIsFirstItem
    flag mapping end*/
}
