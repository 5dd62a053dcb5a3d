/*
 * Binds a ContactUiModel to a contact row: hint, title and desc are written as HTML text into
 * titleText, subtitleText and detailText, detailText is hidden when desc is empty, and a click on
 * rootLayout hands the current model to the AdapterListener. Each setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask they hit. The model is also observed
 * through local field 0, so a whole-model change it reports sets the same bit as setModel.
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

import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class ContactCompactBinding extends ContactInfoBinding2 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings locates img_contact by this id and stores it in slot 4; slots 0 to 3 hold
        // the root layout and the three text views, as the constructor's casts show.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_contact, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ContactCompactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 has to exceed the highest slot index, 4; the private constructor
        // unpacks the array into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, slot 0, which setModel
        // fills through updateRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag each view carried, now that the views have been located.
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Schedules the first pass with only the initial bit 0x4 set, which attaches the click
        // handler and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it replaces the all-ones starting value
                // with 0x4. 0x4 alone passes both the 0x4 and the 0x5 masks in executeBindings, so
                // every step runs once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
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
                setModel((ContactUiModel) variable);
            }
            else if (148 == variableId) {
                setListener((AdapterListener) variable);
            }
            else {
                // Unknown ids leave the binding unchanged and return false, telling the caller
                // this layout has no such variable.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setModel; changes reported for any
                // other slot are ignored.
                return onChangeModel((ContactUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ContactUiModel Model, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside the 0x5 mask, so the next pass rereads hint, title and desc;
                    // any other field id returns false and schedules nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ContactUiModel Model) {
        // Registering first makes this model the source watched at local field 0, so its later
        // whole-model notices reach onChangeModel.
        updateRegistration(0, Model);
        this.contact = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 139, the id setVariable routes here, to observers of this binding;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so no view is rewritten;
            // onItemClick reads this.viewModel at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // viewModel
        ContactUiModel viewModel = this.contact;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        AdapterListener listener = this.viewModel;

        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click is dropped. The sourceId is not consulted, and the model is
        // passed on even when it is null.
        if (listenerJavaLangObjectNull) {

            listener.onAdapterItemClicked(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty1 = false;
        ContactUiModel viewModel = this.contact;
        java.lang.String androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1 = null;
        java.lang.String androidXDatabindingExpUiModelsProfiledetailContactContactUiModelHint = null;
        java.lang.String androidXDatabindingExpUiModelsProfiledetailContactContactUiModelTitle1 = null;
        int androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty3ViewVISIBLEViewGONE = 0;

        // 0x5 is model (0x1) or initial (0x4). Right after construction dirtyFlags is 0x4, and 0x4
        // & 0x5 = 0x4, so the texts are read. After setListener alone it is 0x2, 0x2 & 0x5 = 0,
        // and nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all three strings stay null, and the empty test below then
                // yields false, so detailText stays visible.
                if (viewModel != null) {
                    // read model.hint
                    androidXDatabindingExpUiModelsProfiledetailContactContactUiModelHint = viewModel.getHint();
                    // read model.title
                    androidXDatabindingExpUiModelsProfiledetailContactContactUiModelTitle1 = viewModel.getTitle();
                    // read model.desc
                    androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1 = viewModel.getDesc();
                }

                // read model.desc.empty
                androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty1 = androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1 != null ? androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1.isEmpty() : false;
            // 0x10 and 0x8 record on the local copy which visibility branch was taken; mDirtyFlags
            // is not changed by them.
            if((dirtyFlags & 0x5L) != 0) {
                // An empty desc makes the test true and detailText GONE. A desc of "abc", or a
                // null desc, makes it false and VISIBLE.
                if(androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read model.desc.empty ? View.GONE : View.VISIBLE
            androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty3ViewVISIBLEViewGONE = ((androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is guarded by the initial bit only, so the click handler is attached after
            // invalidateAll and not again on each model change.
            BindingAdapters.setDebounceListener(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three texts and the visibility are written together from the values read above,
            // so they always reflect one reading of the model.
            BindingAdapters.setHtmlTextValue(this.detailText, androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1);
            this.detailText.setVisibility(androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty3ViewVISIBLEViewGONE);
            BindingAdapters.setHtmlTextValue(this.subtitleText, androidXDatabindingExpUiModelsProfiledetailContactContactUiModelTitle1);
            BindingAdapters.setHtmlTextValue(this.titleText, androidXDatabindingExpUiModelsProfiledetailContactContactUiModelHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.desc.empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.desc.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
