/*
 * Fills a menu card from a MoreMenuModel and passes clicks on the card to an AdapterListener
 * together with the model and position. The three setters OR bits into mDirtyFlags (0x1 model, 0x2
 * position, 0x4 listener) and request a rebind. executeBindings rewrites the icon and the two text
 * views only when the model bit or the 0x8 bit from invalidateAll is set, and it attaches the
 * click listener only on a pass that carries 0x8. Position and listener never change any view;
 * onItemClick reads them at click time. Nothing is observed, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MoreMenuBinding extends MoreMenuBinding3 implements app.listeners.ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MoreMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 root, 1 the card, 2 imageIcon, 3 textSubtitle, 4 textTitle.
        // sViewsWithIds is null because every view here carries a binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MoreMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            );
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is what makes the next executeBindings attach mCallback1 to the card, and
            // none of the setters sets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 139, 200 and 148 select setModel, setPosition and setListener. Each matches the id
        // that setter reports through notifyPropertyChanged, and any other id returns false.
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.moremenu.MoreMenuModel) variable);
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

    /**
     * The new model is not registered for change events, so edits inside it show only after
     * another setModel or invalidateAll.
     */
    public void setModel(@Nullable com.renvofen.m4marry.data.models.moremenu.MoreMenuModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        this.callback = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x2 or 0x4, so a position or listener
            // change schedules a rebind that leaves the views untouched.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.moremenu.MoreMenuModel model = mModel;
        boolean countIsEmpty = false;
        int countVisibility = 0;
        java.lang.String count = null;
        java.lang.String modelTitle = null;
        int modelImageId = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.imageId
                modelImageId = model.getImageId();
                // read model.count
                count = model.getCount();
            }

                // A null count leaves countIsEmpty false, so textTitle stays VISIBLE with null
                // text. For example, count "3" shows "3", while count "" sets textTitle to GONE.
                if (count != null) {
                    // read model.count.isEmpty()
                    countIsEmpty = count.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(countIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read model.count.isEmpty() ? View.GONE : View.VISIBLE
                countVisibility = ((countIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, loadImage receives image id 0 and both texts are set to null.
            com.renvofen.m4marry.util.BindingAdapters.loadImage(this.imageIcon, modelImageId);
            // textTitle shows the count and textSubtitle shows the model title, and textTitle's
            // visibility follows the count test above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, count);
            this.textTitle.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, modelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // model
        com.renvofen.m4marry.data.models.moremenu.MoreMenuModel model = mModel;
        // position
        java.lang.Integer position = this.position;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = callback;

        // The fields are copied into locals first so that one click uses one consistent set of
        // values. With no listener the click does nothing, and a null model or position is passed
        // on unchanged.
        if (listener != null) {
            listener.onAdapterAction(model, position);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.count.isEmpty()
        flag 5 (0x20L): model.count.isEmpty()
    flag mapping end*/
}
