/*
 * Binds a home-list layout made of a guideline and two custom text views, passing them by view id
 * into the parent binding's fields. The public constructor maps the root's views into a four-slot
 * array and hands them to the private constructor, which stores them and then calls invalidateAll.
 * The view model and dummy user are only stored, through setVariable or their setters.
 * executeBindings just clears the dirty flags, so neither value is written to a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class CompleteProfileBinding extends HomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // the three named views take slots 1 to 3.
        sViewsWithIds.put(R.id.txt_complete_now_info, 1);
        sViewsWithIds.put(R.id.txt_complete_now, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CompleteProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes that array: the root plus the three ids above.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompleteProfileBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[3], (CustomTextView) bindings[2],
                (CustomTextView) bindings[1]
        );
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows it
        // to the single bit 4.
        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Ids that match neither branch return false, so the caller knows this binding has no such
        // variable.
        if (261 == variableId) {
            setViewModel((HomeViewModel) variableValue);
        } else if (259 == variableId) {
            setDummyUser((HomeUserDummyModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setDummyUser(HomeUserDummyModel DummyUser) {
        this.mUser = DummyUser;
    }
}
