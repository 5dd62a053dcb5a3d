/*
 * Binds the reference edit screen to a ReferenceEditViewModel on top of the ReferenceEditBinding
 * base, whose views are located once through mapBindings. The only value bound from data is the
 * background of textLabel7, which follows the view model's royale LiveData; every other binding is
 * a debounced click listener. Setting the view model, a change in that LiveData or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits and
 * refreshes only what depends on them. Clicks reach onItemClick through ClickListener ids 1 to 5,
 * which call navigation and reference actions on the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ReferenceEditBinding2 extends ReferenceEditBinding implements ClickListener.ItemClickCallback {
	
    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * View ids take slots 6 to 41. Slot 0 is the root, and slots 1 to 5 are the text labels found
	 * through their binding tags.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
	    sViewsWithIds.put(R.id.base_status_bar, 6);
	    sViewsWithIds.put(R.id.toolbar, 7);
	    sViewsWithIds.put(R.id.lyt_nested_scroll, 8);
	    sViewsWithIds.put(R.id.constraintLayout, 9);
	    sViewsWithIds.put(R.id.img_card_bg_gradient, 10);
	    sViewsWithIds.put(R.id.txt_title, 11);
	    sViewsWithIds.put(R.id.txt_info1, 12);
	    sViewsWithIds.put(R.id.txt_count, 13);
	    sViewsWithIds.put(R.id.line1, 14);
	    sViewsWithIds.put(R.id.txt_title1, 15);
	    sViewsWithIds.put(R.id.etxt_name1, 16);
	    sViewsWithIds.put(R.id.line2, 17);
	    sViewsWithIds.put(R.id.txt_title2, 18);
	    sViewsWithIds.put(R.id.etxt_address_one, 19);
	    sViewsWithIds.put(R.id.line3, 20);
	    sViewsWithIds.put(R.id.txt_title3, 21);
	    sViewsWithIds.put(R.id.etxt_contact_no1, 22);
	    sViewsWithIds.put(R.id.line4, 23);
	    sViewsWithIds.put(R.id.txt_title_code_ref_one, 24);
	    sViewsWithIds.put(R.id.line_ref_one_code, 25);
	    sViewsWithIds.put(R.id.layout_2nd_reference, 26);
	    sViewsWithIds.put(R.id.txt_title4, 27);
	    sViewsWithIds.put(R.id.etxt_name2, 28);
	    sViewsWithIds.put(R.id.line5, 29);
	    sViewsWithIds.put(R.id.txt_title5, 30);
	    sViewsWithIds.put(R.id.etxt_address_two, 31);
	    sViewsWithIds.put(R.id.line6, 32);
	    sViewsWithIds.put(R.id.txt_title6, 33);
	    sViewsWithIds.put(R.id.etxt_contact_no2, 34);
	    sViewsWithIds.put(R.id.line7, 35);
	    sViewsWithIds.put(R.id.txt_title_code_ref_two, 36);
	    sViewsWithIds.put(R.id.line_ref_two_code, 37);
	    sViewsWithIds.put(R.id.guideline_reference_two, 38);
	    sViewsWithIds.put(R.id.guideline_reference_one, 39);
	    sViewsWithIds.put(R.id.view1, 40);
	    sViewsWithIds.put(R.id.progress_bar, 41);
	}
	


	/**
	 * 42 is the length of the bindings array, covering slots 0 to 41.
	 */
	public ReferenceEditBinding2(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
	}
	
	/**
	 * The 1 passed to super is the single observable local field, the royale LiveData in slot 0.
	 * The root view in bindings[0] is not passed to the base and is kept in rootLayout13 instead.
	 */
	private ReferenceEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    super(bindingComponent, root, 1
	        , (BaseStatusBar) bindings[6]
	        , (ConstraintLayout) bindings[9]
	        , (CustomEditText) bindings[19]
	        , (CustomEditText) bindings[31]
	        , (CustomEditText) bindings[22]
	        , (CustomEditText) bindings[34]
	        , (CustomEditText) bindings[16]
	        , (CustomEditText) bindings[28]
	        , (Guideline) bindings[39]
	        , (Guideline) bindings[38]
	        , (View) bindings[10]
	        , (ConstraintLayout) bindings[26]
	        , (View) bindings[14]
	        , (View) bindings[17]
	        , (View) bindings[20]
	        , (View) bindings[23]
	        , (View) bindings[29]
	        , (View) bindings[32]
	        , (View) bindings[35]
	        , (View) bindings[25]
	        , (View) bindings[37]
	        , (NestedScrollView) bindings[8]
	        , (ProgressBar) bindings[41]
	        , (Toolbar) bindings[7]
	        , (CustomTextView) bindings[3]
	        , (CustomTextView) bindings[1]
	        , (CustomTextView) bindings[13]
	        , (CustomTextView) bindings[2]
	        , (CustomTextView) bindings[4]
	        , (CustomTextView) bindings[12]
	        , (CustomTextView) bindings[5]
	        , (CustomTextView) bindings[11]
	        , (CustomTextView) bindings[15]
	        , (CustomTextView) bindings[18]
	        , (CustomTextView) bindings[21]
	        , (CustomTextView) bindings[27]
	        , (CustomTextView) bindings[30]
	        , (CustomTextView) bindings[33]
	        , (CustomTextView) bindings[24]
	        , (CustomTextView) bindings[36]
	        , (View) bindings[40]
	        );
	    this.rootLayout13 = (ConstraintLayout) bindings[0];
	    // Clears the binding tags of the root and the five tagged labels once mapBindings has
	    // found them.
	    this.rootLayout13.setTag(null);
	    this.textLabel1.setTag(null);
	    this.textLabel2.setTag(null);
	    this.textLabel4.setTag(null);
	    this.textLabel5.setTag(null);
	    this.textLabel7.setTag(null);
	    setRootTag(root);
	    // Each clickListenerN carries id N, which is the case onItemClick switches on.
	    this.clickListener5 =
	    new ClickListener(this, 5);
	    this.clickListener1 =
	    new ClickListener(this, 1);
	    this.clickListener2 =
	    new ClickListener(this, 2);
	    this.clickListener3 =
	    new ClickListener(this, 3);
	    this.clickListener4 =
	    new ClickListener(this, 4);
	    // Replaces the all-ones initial flags with the full-refresh bit 0x8, so the first pass
	    // sets the background and attaches every listener.
	    invalidateAll();
	}
	
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData<Boolean> LiveData, int fieldId) {
        // For a LiveData, fieldId 0 is the catch-all change id. Bit 0x1 makes the next pass
        // recompute the background, and returning true lets the library schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
	@Override
	public void invalidateAll() {
	    synchronized(this) {
	            mDirtyFlags = 0x8L;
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
	public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setProfile((MyProfileEntity) variable);
        }
        else if (261 == variableId) {
            setViewModel((ReferenceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}
	
	@Override
	public  void setProfile(MyProfileEntity Profile) {
	    this.mProfile = Profile;

	}
	@Override
	public void setViewModel(ReferenceEditViewModel ViewModel) {
	    // Bit 0x4 marks the view model, which drives the royale registration and the background.
	    this.mViewModel = ViewModel;
	    synchronized(this) {
	            mDirtyFlags |= 0x4L;
	    }
	    notifyPropertyChanged(261);
	    super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
	    // Takes a snapshot of the flags and clears them under the lock, so changes made during
	    // this pass set fresh bits and schedule another pass.
	    long dirtyFlags = 0;
	    synchronized(this) {
	            dirtyFlags = mDirtyFlags;
	            mDirtyFlags = 0;
	    }
	    Drawable javaLangObjectViewModelGetRoyaleAndroidGraphicsDrawableDrawable = null;
	    com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel viewModel = this.mViewModel;
	    boolean viewModelGetRoyaleBoolean = false;
	    java.lang.Boolean javaLangObjectViewModelGetRoyale = null;
	
	    // 0xd is royale value 0x1, view model 0x4 or full refresh 0x8. For example, after only a
	    // LiveData change the flags are 0x1, so the background is recomputed but the listeners are
	    // not attached again.
	    if ((dirtyFlags & 0xdL) != 0) {
	
	            // read viewModel.royaleLiveData
	            LiveData<java.lang.Boolean> viewModelRoyaleLiveData = null;
	            if (viewModel != null) {
	                viewModelRoyaleLiveData = viewModel.getRoyaleLiveData();
	            }
	            // Registers the LiveData in local slot 0, replacing any earlier registration;
	            // passing null drops the registration when there is no view model or no LiveData.
	            updateLiveDataRegistration(0, viewModelRoyaleLiveData);
	
	
	                // A null LiveData or a null value leaves the Boolean null, and safeUnbox makes
	                // that false, so orange-red is chosen; only true picks violet.
	                if (viewModelRoyaleLiveData != null) {
	                    // read viewModel.royaleLiveData.getValue()
	                    javaLangObjectViewModelGetRoyale = viewModelRoyaleLiveData.getValue();
	                }
	
	
	                    // read ViewModelGetRoyale.booleanValue()
	                    viewModelGetRoyaleBoolean = ViewDataBinding.safeUnbox(javaLangObjectViewModelGetRoyale);
	            // In the local copy of the flags, bit 0x20 records the true branch and 0x10 the
	            // false branch.
	            if((dirtyFlags & 0xdL) != 0) {
	                if(viewModelGetRoyaleBoolean) {
	                        dirtyFlags |= 0x20L;
	                }
	                else {
	                        dirtyFlags |= 0x10L;
	                }
	            }
	
	                // read ViewModelGetRoyale ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
	                javaLangObjectViewModelGetRoyaleAndroidGraphicsDrawableDrawable = viewModelGetRoyaleBoolean ? AppCompatResources.getDrawable(textLabel7.getContext(), R.drawable.bg_rounded_button_violet) : AppCompatResources.getDrawable(textLabel7.getContext(), R.drawable.bg_rounded_button_orange_red);
	    }
	    // The listeners depend on no variable, so they are set only on a full refresh. Mapping:
	    // textLabel1 shows the second reference, textLabel2 goes back, textLabel4 and textLabel5 open the first
	    // and second country code, textLabel7 saves (event 9 validates and sends the fields).
	    if ((dirtyFlags & 0x8L) != 0) {
	
	        BindingAdapters.setDebounceListener(this.textLabel1, this.clickListener3);
	        BindingAdapters.setDebounceListener(this.textLabel2, this.clickListener1);
	        BindingAdapters.setDebounceListener(this.textLabel4, this.clickListener2);
	        BindingAdapters.setDebounceListener(this.textLabel5, this.clickListener4);
	        // clickListener5 carries id 5, which onItemClick sends to removeSecondReference.
	        BindingAdapters.setDebounceListener(this.textLabel7, this.clickListener5);
	    }
	
	    if ((dirtyFlags & 0xdL) != 0) {
	
	        // Sets textLabel7's background whenever the royale value, the view model or a full
	        // refresh is pending.
	        ViewBindingAdapter.setBackground(this.textLabel7, javaLangObjectViewModelGetRoyaleAndroidGraphicsDrawableDrawable);
	    }
	}
	/**
	 * Built once in the constructor and attached again on each full refresh.
	 */
	private final View.OnClickListener clickListener5;
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener2;
	private final View.OnClickListener clickListener3;
	private final View.OnClickListener clickListener4;
	
	@Override
	    public final void onItemClick(int id, View view) {
	        switch(id) {
	            case 1:
	            {
	                // viewModel
	                com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel viewModel = this.mViewModel;
	                // viewModel != null
	                boolean viewModelJavaLangObjectNull = false;
	
	
	
	                viewModelJavaLangObjectNull = (viewModel) != (null);
	                if (viewModelJavaLangObjectNull) {
	
	
	
	                    viewModel.actionBack();
	                }
	                
	                break;
	            }
	            case 2:
	            {
	                // viewModel
	                com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel viewModel = this.mViewModel;
	                // viewModel != null
	                boolean viewModelJavaLangObjectNull = false;
	
	
	
	                viewModelJavaLangObjectNull = (viewModel) != (null);
	                if (viewModelJavaLangObjectNull) {
	
	
	
	                    viewModel.navigateToCountryCode1();
	                }
	                
	                break;
	            }
	            case 3:
	            {
	                // viewModel
	                com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel viewModel = this.mViewModel;
	                // viewModel != null
	                boolean viewModelJavaLangObjectNull = false;
	
	
	
	                viewModelJavaLangObjectNull = (viewModel) != (null);
	                if (viewModelJavaLangObjectNull) {
	
	
	
	                    viewModel.showSecondReference();
	                }
	                
	                break;
	            }
	            case 4:
	            {
	                // viewModel != null
	                boolean viewModelJavaLangObjectNull = false;
	                // viewModel
	                com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel viewModel = this.mViewModel;
	
	
	
	                viewModelJavaLangObjectNull = (viewModel) != (null);
	                if (viewModelJavaLangObjectNull) {
	
	
	
	                    viewModel.navigateToCountryCode2();
	                }
	                
	                break;
	            }
	            case 5:
	            {
	                // viewModel
	                com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel viewModel = this.mViewModel;
	                // viewModel != null
	                boolean viewModelJavaLangObjectNull = false;
	
	
	
	                viewModelJavaLangObjectNull = (viewModel) != (null);
	                if (viewModelJavaLangObjectNull) {
	
	
	
	                    viewModel.removeSecondReference();
	                }
	                
	                break;
	            }
	        }
	    }
	    /**
	     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Bits:
	     * 0x1 royale value, 0x4 view model, 0x8 full refresh.
	     */
	    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	
	    /**
	     * The root view from slot 0, held here because the base constructor does not receive it;
	     * apart from clearing its binding tag, nothing here binds to it.
	     */
	    private final ConstraintLayout rootLayout13;
}
