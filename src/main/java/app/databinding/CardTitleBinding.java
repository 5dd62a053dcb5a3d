/*
 * Binds a layout whose root is a MaterialCardView and which holds the views with ids view_top and
 * txt_title. It declares no variables and observes no fields, so a binding pass only clears the
 * dirty flag. The public constructor collects the views into an array through mapBindings. The
 * private one passes slots 1 and 2 to the superclass, keeps slot 0 as the root and requests the
 * first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class CardTitleBinding extends AboutMeSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is always the
     * root.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.view_top, 1);
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.txt_title, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;
    private final MaterialCardView root;

    public CardTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, VIEW_ID_MAP));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (View) bindings[1]
        );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);

        // setRootTag stores this binding on the root view; the root's own tag was cleared just
        // before.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
