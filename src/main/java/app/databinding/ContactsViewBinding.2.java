/*
 * Wraps a layout whose root is a ConstraintLayout holding an empty-state text and a contacts
 * RecyclerView, and passes both views to the superclass fields. No variable is bound, so the dirty
 * flags only mark the pending first pass. Construction maps the views and calls invalidateAll, and
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class ContactsViewBinding extends ContactViewItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
	@NonNull
    private final ConstraintLayout rootLayout;
	/**
	 * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
	 * executeBindings.
	 */
	private long dirtyFlags = -1;

    static {
    	// Each value is a slot in the array mapBindings returns; slot 0 is the root layout.
    	sViewsWithIds = new SparseIntArray();
    	sViewsWithIds.put(R.id.txt_empty, 1);
    	sViewsWithIds.put(R.id.rv_contacts, 2);
    }

	public ContactsViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 covers the root plus the two ids mapped above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    	return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

	@Override
	protected void executeBindings() {
		synchronized (this) {
            dirtyFlags = 0x0L;
        }
		
	}

	private ContactsViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Slot 2 is the view found by R.id.rv_contacts and slot 1 the one found by R.id.txt_empty,
		// as set in the static map.
		super(bindingComponent, root, 0, (RecyclerView)bindings[2],(CustomTextView)bindings[1]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
