/*
 * Concrete binding for the intro screen layout: it locates ten views, keeps the root
 * ConstraintLayout in a private field and hands the other nine to IntroScreenBinding's
 * constructor. Nothing in the layout is bound to data. executeBindings only clears dirtyFlags,
 * onFieldChange watches no fields, and setViewModel only stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.intro.IntroScreenViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class IntroScreenBindingImpl extends IntroScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so a rebind is pending from construction; invalidateAll replaces the
     * mask with 0x2, and executeBindings resets it to zero.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // view id -> index in the bindings array
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.base_status_bar, 1);
        viewIdsMap.put(R.id.view_status_bar, 2);
        viewIdsMap.put(R.id.view_pager2, 3);
        viewIdsMap.put(R.id.view_bottom, 4);
        viewIdsMap.put(R.id.view_bottom_aligned, 5);
        viewIdsMap.put(R.id.tabLayout, 6);
        viewIdsMap.put(R.id.txt_skip, 7);
        viewIdsMap.put(R.id.btn_lets_go, 8);
        viewIdsMap.put(R.id.view_bottom_margin, 9);
    }

    public IntroScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the length of the bindings array: index 0 for the root, plus the nine ids mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdsMap));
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private IntroScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow IntroScreenBinding's constructor order rather than index order, so the
        // indexes run 1, 8, 6, 7, 4, 5, 9, 3, 2. Each cast must match the type of the view under
        // that index's id in viewIdsMap.
        super(bindingComponent, root, 0, (BaseStatusBar) bindings[1], (CustomButton) bindings[8], (TabLayout) bindings[6], (CustomTextView) bindings[7], (View) bindings[4], (View) bindings[5], (View) bindings[9], (ViewPager2) bindings[3], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is not in viewIdsMap; mapBindings locates it by its binding tag, which is
        // cleared once the view is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 261 is accepted, the same id HomeRecommendedBindingImpl uses for its view model;
        // any other id returns false.
        if (261 == variableId) {
            setViewModel((IntroScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IntroScreenViewModel Viewmodel) {
        // executeBindings binds nothing, so assigning the inherited field is all this method does.
        this.viewModel = Viewmodel;
    }
}
