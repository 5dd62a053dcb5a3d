/*
 * Binding for the recommended photo tips layout. Construction maps the layout into a twenty-slot
 * array, slot 0 the root and slots 1 to 19 assigned through sViewsWithIds, then casts each slot
 * and passes it to RecommendedPhotoTipsBinding. With no bound variables, the dirty flag only
 * records whether a pass is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PhotoTipsBinding extends RecommendedPhotoTipsBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array from mapBindings;
        // R.id.textView14 lands in slot 1 and R.id.btn_close in slot 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.photoTipsLayout, 3);
        sViewsWithIds.put(R.id.textView16, 4);
        sViewsWithIds.put(R.id.photoTipImage1, 5);
        sViewsWithIds.put(R.id.photoTipImage, 6);
        sViewsWithIds.put(R.id.photoTipImage2, 7);
        sViewsWithIds.put(R.id.photoTipImage3, 8);
        sViewsWithIds.put(R.id.photoTipImage4, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.imageView9, 13);
        sViewsWithIds.put(R.id.imageView10, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.textView17, 16);
        sViewsWithIds.put(R.id.imageView11, 17);
        sViewsWithIds.put(R.id.line17, 18);
        sViewsWithIds.put(R.id.btn_close, 19);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts as all ones, so a new binding reports pending work before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PhotoTipsBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 20 slots: the root plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PhotoTipsBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 19
        // comes first and slot 14 second; reordering either would pass the wrong view or fail a
        // cast.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[19]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (View) bindings[15]
                , (View) bindings[2]
                , (View) bindings[18]
                , (CircularImageView) bindings[6]
                , (CircularImageView) bindings[5]
                , (CircularImageView) bindings[7]
                , (CircularImageView) bindings[8]
                , (CircularImageView) bindings[9]
                , (ConstraintLayout) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[16]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is held in a field, and setRootTag then links
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }

    }

}
