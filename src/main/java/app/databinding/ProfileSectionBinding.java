/*
 * Binds a ProfileSectionModel into a profile-status row: the model's desc and title are written as
 * HTML into titleText and subtitleText, and its imageId is loaded into icon3. A click on icon2
 * hands the stored model to the AdapterListener. setModel and setListener store their values, set
 * bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears the bits under the lock
 * and acts on 0x1 and the initial bit 0x4. The model is not observed for changes, since the
 * superclass is given 0 local fields and onFieldChange returns false.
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

import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class ProfileSectionBinding extends ProfileStatusBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 6);
        // view_top, view_bottom and img_arrow are located by id into slots 5, 6 and 7. Slots 1 to
        // 4 are the two images and two text views the constructor casts, and slot 0 is the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_arrow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ProfileSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: setModel stores the section without registering it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[5]
            );
        // Tags are cleared on the four bound views and the root layout once lookup is done.
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 makes the first pass both attach the click handler and load
                // the section, since 0x4 is inside both masks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable ids come from the generated BR class
            if (139 == variableId) {
                setModel((ProfileSectionModel) variable);
            }
            else if (148 == variableId) {
                setListener((AdapterListener) variable);
            }
            else {
                // Other ids return false and change nothing.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the model is never registered, so no field-change notice is handled.
        return false;
    }

    public void setModel(@Nullable ProfileSectionModel Model) {
        this.section = Model;
        synchronized(this) {
            // 0x1 sends the next pass through the 0x5 blocks, reloading texts and image but not
            // the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask; onItemClick picks up the new listener from this.viewModel at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // section
        ProfileSectionModel section = this.section;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        AdapterListener listener = this.viewModel;

        listenerJavaLangObjectNull = (listener) != (null);
        // A missing listener drops the click; the section passed can be null when no model was
        // set.
        if (listenerJavaLangObjectNull) {

            listener.onAdapterItemClicked(section);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock keeps a concurrent setter's bit from being erased
            // before it is read.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpUiModelsProfileSectionModelTitle = null;
        java.lang.String androidXDatabindingExpUiModelsProfileSectionModelDesc = null;
        ProfileSectionModel section = this.section;
        int androidXDatabindingExpUiModelsProfileSectionModelImageId = 0;

        // A pass from setModel alone has dirtyFlags 0x1. 0x1 & 0x5 = 0x1, so the values are read
        // and written, while 0x1 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null section leaves title and desc null and imageId 0, and these defaults are
                // still passed to the adapters below.
                if (section != null) {
                    // read model.title
                    androidXDatabindingExpUiModelsProfileSectionModelTitle = section.getTitle();
                    // read model.desc
                    androidXDatabindingExpUiModelsProfileSectionModelDesc = section.getDesc();
                    // read model.imageId
                    androidXDatabindingExpUiModelsProfileSectionModelImageId = section.getImageId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // clickCallback goes on icon2 rather than the root layout, and only on passes that
            // carry the initial bit.
            BindingAdapters.setDebounceListener(this.icon2, this.clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image and both texts come from the same read, so they always describe one
            // section.
            BindingAdapters.loadImage(this.icon3, androidXDatabindingExpUiModelsProfileSectionModelImageId);
            BindingAdapters.setHtmlTextValue(this.titleText, androidXDatabindingExpUiModelsProfileSectionModelDesc);
            BindingAdapters.setHtmlTextValue(this.subtitleText, androidXDatabindingExpUiModelsProfileSectionModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
