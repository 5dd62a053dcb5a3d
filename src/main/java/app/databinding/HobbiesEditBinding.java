/*
 * Holds a card's search field, icon, progress bar, scroll view, list and two text views, and
 * accepts a profile entity and a view model without writing anything from them to the views. The
 * setters only store their arguments, with no dirty bit or rebind request. executeBindings just
 * clears the flags, so after the first pass hasPendingBindings reports false until invalidateAll
 * sets 0x4 again.
 */
package app.databinding;

public class HobbiesEditBinding extends HobbiesEditBinding3 {

    /**
     * No included layouts are used; view ids map to slots 1 to 8, and slot 0 holds the root card.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_done, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.etxt_search, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_search, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_search, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.nested_scroll_bottomsheet, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_items, 8);
    }
    private long mDirtyFlags = -1L;
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * mapBindings fills 9 slots, indexes 0 to 8, for the private constructor to unpack.
     */
    public HobbiesEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HobbiesEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observed local fields, so no model change callbacks are registered, and
        // onFieldChange returns false for any call.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 257 goes to the profile setter and 261 to the view model setter. Any other id returns
        // false, and an object of the wrong type fails on the cast.
        boolean variableSet = true;
        if (257 == variableId) {
            setProfileEntity((com.renvofen.m4marry.data.local.room.entity.MyProfileEntity) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity only, with no dirty bit, notification or rebind, so setting it does not
     * change the views.
     */
    public void setProfileEntity(com.renvofen.m4marry.data.local.room.entity.MyProfileEntity ProfileEntity) {
        this.mMyProfile = ProfileEntity;
    }
    public void setViewModel(com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesEditViewModel ViewModel) {
        this.mHobbiesEditViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags and binds nothing, which ends the pass scheduled by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
