/*
 * Concrete binding for a home list layout. It maps the inflated views into an array of six, passes
 * them to HomeListBinding's constructor, and tracks pending work in a dirtyFlags bit mask guarded
 * by synchronized blocks. Construction ends with invalidateAll, so the first executeBindings
 * attaches a debounced click listener to the header text. A click then calls showDialogNineteen on
 * whichever HomeViewModel is set at that moment. No observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class HomeRecommendedBindingImpl extends HomeListBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    private final View.OnClickListener clickCallback;
    /**
     * Bit 0x1 marks a new view model and bit 0x4 a full rebind. Starting at -1L sets every bit, so
     * hasPendingBindings reports true from construction until the first executeBindings clears the
     * mask.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // view id -> index in the bindings array
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.txt_recommended_profile1, 2);
        viewIdsMap.put(R.id.txt_recommended_profile_info1, 3);
        viewIdsMap.put(R.id.rv_recommended_profile_tags1, 4);
        viewIdsMap.put(R.id.rv_auto_search, 5);
    }

    public HomeRecommendedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array, covering indexes 0 to 5; indexes 0 and 1 are not
        // in viewIdsMap, so mapBindings finds those views by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once into a local, so the null check and the call see the same model;
        // with no model set, the click does nothing. position and view are ignored.
        final HomeViewModel _viewModel = mViewModel;
        // viewmodel != null
        final boolean _viewModelJavaLangObjectNull = (_viewModel != null);
        if (_viewModelJavaLangObjectNull) {
            _viewModel.showDialogNineteen();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x4, the only bit
            // executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the two ids handled here, 261 for the view model and 259 for the
        // user model; any other id returns false, so the caller knows the variable was not
        // consumed.
        if (261 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (259 == variableId) {
            setUserModel((HomeUserDummyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            // Sets bit 0x1, then notifies id 261 and requests a rebind. executeBindings ignores
            // 0x1, so the listener is not attached again; clicks still reach the new model because
            // onItemClick reads mViewModel when it runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    private HomeRecommendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the array indexes: 0 is the root ConstraintLayout, 1 the MaterialTextView,
        // 2 and 3 CustomTextViews, and 4 and 5 RecyclerViews. The next two lines clear the tags
        // that mapBindings used to find indexes 0 and 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (RecyclerView) bindings[4], (MaterialTextView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach;
        // this binding is passed as the callback, with id 1.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is copied and cleared under the lock, then acted on outside it. Trace:
            // after construction the copy is 0x4, so 0x4 & 0x4 is nonzero and the listener is
            // attached; after only setViewModel the copy is 0x1, and 0x1 & 0x4 is zero.
            this.dirtyFlags = 0L;
        }
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setDebounceListener(this.headerText, this.clickCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUserModel(HomeUserDummyModel user) {
        this.mUser = user;
    }
}
