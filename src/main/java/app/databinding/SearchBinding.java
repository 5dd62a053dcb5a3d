/*
 * Binding for a list-with-search screen that holds its views but binds no data. It maps six views
 * by id, and its executeBindings only clears the dirty flags. The constructor still requests the
 * usual first rebind through invalidateAll, so hasPendingBindings reports true until that empty
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchBinding extends SimpleListWithSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 1 to 6 of the 7-slot array; slot 0 is the root, read below as
        // rootLayout.
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_back, 1);
        viewIdMap.put(com.renvofen.m4marry.R.id.txt_done, 2);
        viewIdMap.put(com.renvofen.m4marry.R.id.etxt_search, 3);
        viewIdMap.put(com.renvofen.m4marry.R.id.img_search, 4);
        viewIdMap.put(com.renvofen.m4marry.R.id.progress_search, 5);
        viewIdMap.put(com.renvofen.m4marry.R.id.rv_items, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Before the first pass the value is -1, or the 1 set by invalidateAll; any nonzero value
     * makes hasPendingBindings true.
     */
    private long dirtyFlags = -1L;

    public SearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only clears the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    private SearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.CustomEditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag marks the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
