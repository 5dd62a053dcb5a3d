/*
 * Binds a home banner layout under a ConstraintLayout root: a card with a background image, a
 * banner image, a text and a button. Views are mapped by id into six slots and passed to
 * HomeUserCardBinding. The view-model and user-model setters only store references in the base
 * class fields; they set no dirty bit and request no rebind. executeBindings pushes nothing, so
 * the views keep whatever the layout or other code gives them.
 */
package app.databinding;

public class HomeBannerBinding extends HomeUserCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 line up with the casts passed to the superclass constructor, which come in
        // a different order from this list.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.cardView2, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageViewBg, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageViewbanner, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.bannerText, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.buttonBanner, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public HomeBannerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // 0x4 is the only bit set. executeBindings clears it without reading it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 261 goes to setViewModel and 259 to setUserModel, and any other id reports false. A
        // value of the wrong type throws a ClassCastException at the cast.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.home.HomeViewModel) variable);
        }
        else if (259 == variableId) {
            setUserModel((com.renvofen.m4marry.data.models.home.HomeUserDummyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setUserModel(com.renvofen.m4marry.data.models.home.HomeUserDummyModel UserModel) {
        this.mUser = UserModel;
    }
}
