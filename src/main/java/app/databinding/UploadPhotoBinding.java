/*
 * Concrete data binding for the photo-upload layout. It maps the inflated views into a 31-slot
 * array, passes them to its superclass, and attaches listeners to six views that call methods on
 * an UploadPhotoViewModel. A dirty mask tracks pending work: the value 2 requests a full pass, and
 * the value 1 records a new view model. executeBindings installs the listeners only on a full
 * pass, and each click reads the view model current at click time, so replacing the model needs no
 * rebinding of the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ItemClickCallback so each ClickListener can call back into onItemClick with the id it
 * was built with.
 */
public class UploadPhotoBinding extends FragmentUploadPhotoBinding implements ClickListener.ItemClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 7 through 30 of the binding array. Slots 0 to 6 are not listed, so
     * mapBindings must find those views by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.login_button, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_chatbot, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_email_desc, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_desc, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_sub_desc, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_sub_desc, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_upload, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_upload, 16);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.group_facebook, 17);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_or, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_or, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_1, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_2, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_center, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_start, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_end, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline_margin_bottom, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin_img, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_info, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.tx_info, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_up, 30);
    }

    /**
     * Slot 0 is kept here because the superclass constructor is not given it.
     */
    private final ConstraintLayout rootContainer;
    /**
     * Each listener wraps this binding and one id from 1 to 6. The field suffix equals that id,
     * not the declaration order.
     */
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1L;

    /**
     * 31 is the array size: slots 0 to 30, the highest index in sViewsWithIds being 30.
     */
    public UploadPhotoBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 31, sIncludes, sViewsWithIds));
    }

    private UploadPhotoBinding(DataBindingComponent component,
                               View root,
                               Object[] binding) {
        // Each cast must match the view type in that slot, or construction fails with
        // ClassCastException; slot 0 is deliberately left out of this call.
        super(component, root, 0
                , (CustomButton) binding[5]
                , (Group) binding[17]
                , (Guideline) binding[22]
                , (Guideline) binding[26]
                , (Guideline) binding[25]
                , (Guideline) binding[24]
                , (ImageView) binding[6]
                , (CircleImageView) binding[8]
                , (ImageView) binding[28]
                , (ImageView) binding[13]
                , (ImageView) binding[30]
                , (ImageView) binding[15]
                , (Button) binding[7]
                , (ConstraintLayout) binding[2]
                , (ProgressBar) binding[23]
                , (CustomTextView) binding[29]
                , (CustomTextView) binding[1]
                , (CustomTextView) binding[11]
                , (CustomTextView) binding[10]
                , (CustomTextView) binding[3]
                , (CustomTextView) binding[4]
                , (CustomTextView) binding[18]
                , (CustomTextView) binding[14]
                , (CustomTextView) binding[9]
                , (CustomTextView) binding[16]
                , (View) binding[12]
                , (View) binding[20]
                , (View) binding[21]
                , (View) binding[27]
                , (View) binding[19]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // mistaken for app data later.
        this.uploadButton.setTag(null);
        this.imageBackground.setTag(null);
        this.layoutContainer.setTag(null);
        this.rootContainer = (ConstraintLayout) binding[0];
        this.rootContainer.setTag(null);
        this.textSubtitle.setTag(null);
        this.textError.setTag(null);
        this.textCount.setTag(null);
        // Stores this binding on the root, which lets DataBindingUtil.getBinding recover it from
        // the view.
        setRootTag(root);
        // listeners
        clickListener6 = new ClickListener(this, 6);
        clickListener2 = new ClickListener(this, 2);
        clickListener4 = new ClickListener(this, 4);
        clickListener1 = new ClickListener(this, 1);
        clickListener3 = new ClickListener(this, 3);
        clickListener5 = new ClickListener(this, 5);
        // Runs last so the listeners already exist when the first executeBindings installs them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                UploadPhotoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionGo();
                }
                break;
            }
            case 2: {
                UploadPhotoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postResult3();
                }
                break;
            }
            case 3: {
                UploadPhotoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postResult1000();
                }
                break;
            }
            case 4: {
                UploadPhotoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postResult4();
                }
                break;
            }
            case 5: {
                UploadPhotoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postResult2();
                }
                break;
            }
            case 6: {
                UploadPhotoViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postResult5();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full pass (value 2) reinstalls the listeners. A view model change alone skips
        // this block, because clicks read mViewModel when they happen.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setDebounceListener(this.uploadButton, this.clickListener5);
            BindingAdapters.setDebounceListener(this.imageBackground, this.clickListener6);
            BindingAdapters.setDebounceListener(this.layoutContainer, this.clickListener2);
            BindingAdapters.setDebounceListener(this.textSubtitle, this.clickListener1);
            BindingAdapters.setDebounceListener(this.textError, this.clickListener3);
            BindingAdapters.setDebounceListener(this.textCount, this.clickListener4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((UploadPhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UploadPhotoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

}
