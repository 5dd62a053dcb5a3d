/*
 * Binds a layout that shows no view-model data: it maps its views into typed fields and keeps the
 * view-model reference, but no binding pass changes any view. executeBindings only clears the
 * dirty mask, so hasPendingBindings turns false after the first pass, which invalidateAll
 * schedules from the constructor.
 */
package app.databinding;

import com.renvofen.m4marry.R;

public class InterestSuccessFreeUserBinding extends FragmentInterestSuccessFreeUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids fill slots 1 to 19 of the 20-slot array from mapBindings; slot 0 is the root
     * card.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_back, 2);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 3);
        sViewsWithIds.put(R.id.lyt_select_number, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.view_layer_one, 6);
        sViewsWithIds.put(R.id.txt_desc, 7);
        sViewsWithIds.put(R.id.view_layer_two, 8);
        sViewsWithIds.put(R.id.txt_desc_two, 9);
        sViewsWithIds.put(R.id.lyt_desc_three, 10);
        sViewsWithIds.put(R.id.txt_desc_three, 11);
        sViewsWithIds.put(R.id.view_desc_three_center, 12);
        sViewsWithIds.put(R.id.card_connect_now, 13);
        sViewsWithIds.put(R.id.txt_message, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
        sViewsWithIds.put(R.id.img_stop_watch, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.view_bottom_margin, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mRootCard;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit regardless of what set it, since there are no view updates to
            // choose between.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observed-field count of 0 is passed to super, so nothing is registered and this
        // always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 261; any other id returns false.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including its all-ones start, with 0x2 so a pass is pending;
                // that pass only clears it again.
                mDirtyFlags = 0x2L;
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

    public InterestSuccessFreeUserBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InterestSuccessFreeUserBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the observed-field count; each slot cast must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[14]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root card; its tag from mapBindings is cleared, and setRootTag attaches
        // this binding to the root view.
        this.mRootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }
}
