/*
 * Binds the family details layout to three variables: a family member list, an about-item adapter
 * and a view model. Each setter stores its value, sets its own dirty bit, notifies its property id
 * and requests a rebind. executeBindings takes and clears the bits under the lock and pushes only
 * the changed adapters into two RecyclerViews. On a full refresh it also attaches a debounced
 * click listener. That listener is a ClickListener that calls back into onItemClick, which
 * forwards to the view model's actionBack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.familydetails.AboutItemAdapter;
import app.di.familydetails.FamilyMemberList;
import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class FamilyDetailsViewBinding extends FragmentFamilyDetailsBinding implements ClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
	/**
	 * Bits: 0x1 is the family member, 0x2 the family info, 0x4 the view model and 0x8 the full
	 * refresh set by invalidateAll. Starting at -1 sets all of them.
	 */
	private long dirtyFlags = -1;
	@NonNull
    private final View.OnClickListener callback;

    static {
    	sViewsWithIds = new SparseIntArray();
    	sViewsWithIds.put(R.id.base_status_bar, 4);
    	sViewsWithIds.put(R.id._view_fix_for_status_bar, 5);
    	sViewsWithIds.put(R.id.toolbar, 6);
    	sViewsWithIds.put(R.id.lyt_title, 7);
    	sViewsWithIds.put(R.id.txt_family_details, 8);
    	sViewsWithIds.put(R.id.lyt_scroll, 9);
    	sViewsWithIds.put(R.id.txt_photos, 10);
    	sViewsWithIds.put(R.id.rv_family, 11);
    	sViewsWithIds.put(R.id.error_view, 12);
    	sViewsWithIds.put(R.id.empty, 13);
    	sViewsWithIds.put(R.id.empty_txt, 14);
    	sViewsWithIds.put(R.id.try_again_btn, 15);
    	sViewsWithIds.put(R.id.guideline6, 16);
    	sViewsWithIds.put(R.id.progress_bar, 17);
    }

	public FamilyDetailsViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

	@Override
	public final void onItemClick(int actionId, View v_1) {       
        // The view model is read once into a local, so the null check and the call use the same
        // reference. When none is set the click does nothing, and actionId and the view are never
        // read.
        final FamilyDetailsViewModel viewModel = this.mViewModel;
        final boolean javaLangObjectViewModelNull = viewModel != null;
        final boolean viewModelNull = javaLangObjectViewModelNull;
        if(viewModelNull) {
            
            viewModel.actionBack();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, and that bit is covered by all three masks in executeBindings,
            // so every block runs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (77 == variableId) {
            setFamilyMember((FamilyMemberList) variable);
        }
        else if (79 == variableId) {
            setFamilyInfo((AboutItemAdapter) variable);
        }
        else if (261 == variableId) {
            setViewModel((FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared inside one lock. A setter that runs during this
			// pass therefore marks a fresh bit for the next pass instead of having it wiped.
			dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final FamilyMemberList familyMember = this.mFamilyMember;
        final AboutItemAdapter familyInfo = this.mFamilyInfo;
        // Mask 0x9 means the member bit or a full refresh, and 0xa means the info bit or a full
        // refresh. After setFamilyInfo alone the flags are 0x2: 0x2 & 0x9 is 0, 0x2 & 0xa is 2 and
        // 0x2 & 0x8 is 0, so only the second adapter is pushed. The view model bit 0x4 drives no
        // block here.
        final long dirtyFlagsFamilyInfo = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0x9L) != 0L) {
            
            BindingAdapters.setAdapter(this.recyclerView2, familyMember);
        }
        if (dirtyFlagsFamilyInfo != 0L) {
            
            BindingAdapters.setAdapter(this.recyclerView3, familyInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
        			BindingAdapters.setDebounceListener(this.textView3, callback);
        }
	}

	@Override
	public void setFamilyMember(@Nullable FamilyMemberList FamilyMember) {
		// The value is stored before its bit is set, so the pass that the rebind triggers reads
		// the new list.
		this.mFamilyMember = FamilyMember;
		synchronized (this) {
            dirtyFlags |= 0x1L;
        }
		notifyPropertyChanged(77);
		super.requestRebind();
	}

	@Override
	public void setFamilyInfo(@Nullable AboutItemAdapter FamilyInfo) {
		this.mFamilyInfo = FamilyInfo;
		synchronized (this) {
            dirtyFlags |= 0x2L;
        }
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable FamilyDetailsViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
            dirtyFlags |= 0x4L;
        }
		notifyPropertyChanged(261);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    	return false;
	}

	private FamilyDetailsViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Slots 4 to 17 come from the id map above; slots 0 to 3 are not listed there. The count
		// 18 passed to mapBindings covers slots 0 to 17.
		super(bindingComponent, root, 0, (View)bindings[5],(BaseStatusBar)bindings[4],(MotionLayout)bindings[0],(ImageView)bindings[13],(CustomTextView)bindings[14],(ConstraintLayout)bindings[12],(Guideline)bindings[16],(NestedScrollView)bindings[9],(LinearLayout)bindings[7],(ProgressBar)bindings[17],(RecyclerView)bindings[11],(RecyclerView)bindings[3],(RecyclerView)bindings[2],(Toolbar)bindings[6],(CustomTextView)bindings[15],(CustomTextView)bindings[1],(CustomTextView)bindings[8],(CustomTextView)bindings[10]);
		this.motionLayout.setTag(null);
		this.recyclerView2.setTag(null);
		this.recyclerView3.setTag(null);
		this.textView3.setTag(null);
		setRootTag(root);
		// The callback is created before invalidateAll, so the first full-refresh pass can attach
		// it to textView3.
		this.callback = new ClickListener(this, 1);
		invalidateAll();
	}
}
