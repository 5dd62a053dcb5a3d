/*
 * Binds a payment result screen laid out in a ScrollView, with failure, success and progress
 * sections, reference number and amount texts, and a cancel button. Each of the twenty child views
 * is found by id and passed to ProfileSummaryBinding in the order its constructor expects. There
 * are no variables or expressions. After the constructor's invalidateAll, the only work
 * executeBindings does is clear the pending bit, so showing or filling the sections is left to
 * code that reaches the views through the base class.
 */
package app.databinding;

public class PaymentResultBinding extends ProfileSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child view is looked up by id into slots 1 to 20, and none of them carries a
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.payment_result, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.failure_section, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.failure_text, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.success_section, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_section, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progressBar4, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.materialTextView4, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.texts_section, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.packages_text, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.print_ad_text, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rl_mem_id, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view1, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.materialTextView5, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.reference_number, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rl_payment_amount, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view2, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.materialTextView6, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.payment_amount, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.blast_text, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cancel, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;

    private long mDirtyFlags = -1L;

    public PaymentResultBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 21 slots: the root ScrollView at 0 plus the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    private PaymentResultBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The casts are ordered by the superclass parameters, not by slot, so each index must
        // match the id mapped to it above. For example, slot 19 is blast_text and slot 20 is the
        // cancel button.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Only the root has its tag cleared, because the other views were found by id.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // invalidate all binding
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
        synchronized(this) {
                // 0x1 is the single dirty bit, and any nonzero value makes hasPendingBindings
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the bits under the lock ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
