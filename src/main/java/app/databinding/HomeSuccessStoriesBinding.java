package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/** Binds card_home_success_stories: title, menu icon, two texts and the stories list; the home screen fills them. */
public class HomeSuccessStoriesBinding extends HomeFragmentBinding7  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_success_stories, 1);
        sViewsWithIds.put(R.id.img_success_stories_menu, 2);
        sViewsWithIds.put(R.id.txt_success_stories_desc, 3);
        sViewsWithIds.put(R.id.rv_success_stories, 4);
        sViewsWithIds.put(R.id.txt_success_stories_more, 5);
    }

    public HomeSuccessStoriesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HomeSuccessStoriesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // invalidate all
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
            // Marks a full rebind; the next executeBindings only clears it again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view here takes a bound value, so binding just clears the flags, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mViewModel = viewModel;
    }
}
