/*
 * Concrete binding for the success stories layout. Its static table maps five view ids to slots 1
 * to 5, mapBindings fills a six-slot array with the root in slot 0, and the private constructor
 * casts those slots into the parent's view fields. The dirty flags only let pending-binding checks
 * work: executeBindings clears them and writes nothing to the views. setVariable routes two
 * variable ids to setters that just store the objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class SuccessStoriesBinding extends HomeFragmentBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * This starts nonzero, so the binding counts as pending until the first executeBindings; every
     * read and write is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    // Maps the layout's view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_successs_stories_head, 1);
        sViewsWithIds.put(R.id.txt_successs_stories_desc, 2);
        sViewsWithIds.put(R.id.rv_success_stories, 3);
        sViewsWithIds.put(R.id.textViewAll, 4);
        sViewsWithIds.put(R.id.imageViewOption, 5);
    }

    public SuccessStoriesBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root in slot 0 plus the five mapped ids; a slot number above 5 in
        // sViewsWithIds would need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SuccessStoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 5
        // (imageViewOption) comes first, then slots 3, 4, 0, 2 and 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        );
        // The container's tag is cleared, then setRootTag ties this binding to the root so
        // DataBindingUtil can look it up; invalidateAll schedules the first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // 261 binds the home view model, 259 the user model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        } else if (259 == variableId) {
            setUserDummyModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.home.HomeViewModel ViewModel) {
        // This only stores the reference in the inherited field; no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    public void setUserDummyModel(com.renvofen.m4marry.data.models.home.HomeUserDummyModel UserDummyModel) {
        this.mUser = UserDummyModel;
    }
}
