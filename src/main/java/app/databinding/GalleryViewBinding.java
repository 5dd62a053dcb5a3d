/*
 * Wraps a gallery layout whose root ConstraintLayout holds a close image, a page number text, a
 * ViewPager2, a TabLayout and a bottom view, all handed to the superclass. A view model can be set
 * through setVariable, but executeBindings writes nothing to the views. The dirty flags therefore
 * only track the pending first pass that construction schedules.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class GalleryViewBinding extends FragmentImageGalleryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
	@NonNull
    private final ConstraintLayout rootLayout;
	/**
	 * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
	 */
	private long dirtyFlags = -1;

    static {
    	sViewsWithIds = new SparseIntArray();
    	sViewsWithIds.put(R.id.img_close, 1);
    	sViewsWithIds.put(R.id.txt_page_number, 2);
    	sViewsWithIds.put(R.id.image_view_pager, 3);
    	sViewsWithIds.put(R.id.tabLayout, 4);
    	sViewsWithIds.put(R.id.view_bottom, 5);
    }

	public GalleryViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // hasPendingBindings only tests for nonzero, so no code reads which bit is set here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    	return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 261 returns false and stores nothing.
        if (261 == variableId) {
            setViewModel((GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	protected void executeBindings() {
		synchronized (this) {
            dirtyFlags = 0x0L;
        }
		
	}

	public void setViewModel(@Nullable GalleryViewModel ViewModel) {
		// The value is stored without setting a dirty bit or requesting a rebind, and
		// executeBindings never reads it.
		this.mViewModel = ViewModel;
	}

	private GalleryViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Arguments follow the superclass parameter order rather than slot order, for example slot
		// 3, the ViewPager2, comes first. Slot numbers come from the id map above, and slot 0 is
		// the root layout.
		super(bindingComponent, root, 0, (ViewPager2)bindings[3],(ImageView)bindings[1],(TabLayout)bindings[4],(CustomTextView)bindings[2],(View)bindings[5]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
