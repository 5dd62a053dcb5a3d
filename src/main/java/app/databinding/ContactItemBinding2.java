/*
 * Binds a ContactUiModel into a contact row: desc goes to footerText, which is hidden when desc is
 * empty, title to detailText and hint to subtitleText, all through
 * BindingAdapters.setHtmlTextValue. A click anywhere on rootLayout calls onAdapterItemClicked with
 * whatever model is stored at that moment, provided a listener is set. Setters record a bit in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits in one locked step
 * before deciding which views to rewrite. The model is registered for change notices in local
 * field 0, where only a whole-model notice marks it dirty.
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

public class ContactItemBinding2 extends ContactSectionBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_contact, 4);
        // img_contact and txt_contact_desc are found by id into slots 4 and 5; slots 0 to 3 are
        // the root layout and the three bound text views.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_contact_desc, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ContactItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index 5 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used by setModel's updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Queues the first pass: invalidateAll resets the bits to 0x4, so that pass attaches the
        // click handler and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, the all-ones starting value; 0x4 alone satisfies
                // both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set bit is still waiting for executeBindings to consume it.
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
                // Any other id returns false with no state changed.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the registered model, is handled; other ids fall through to
                // false.
                return onChangeModel((ContactUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ContactUiModel Model, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-model notice sets 0x1, which the 0x5 masks pick up on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ContactUiModel Model) {
        // The model is registered before being stored, so notices from it arrive through
        // onFieldChange slot 0; the annotation allows null.
        updateRegistration(0, Model);
        this.contact = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // 0x2 is not in any mask below, so a new listener rewrites no view; onItemClick reads
            // this.viewModel when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // contact
        ContactUiModel contact = this.contact;
        // viewModel
        AdapterListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null listener drops the click; the model argument can still be null if setModel was
        // never given one.
        if (viewModelJavaLangObjectNull) {

            viewModel.onAdapterItemClicked(contact);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setters use, so no bit set
            // concurrently is cleared without being read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty1 = false;
        ContactUiModel contact = this.contact;
        java.lang.String androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1 = null;
        java.lang.String androidXDatabindingExpUiModelsProfiledetailContactContactUiModelHint = null;
        java.lang.String androidXDatabindingExpUiModelsProfiledetailContactContactUiModelTitle1 = null;
        int androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty3ViewVISIBLEViewGONE = 0;

        // A setModel after construction leaves 0x1, and 0x1 & 0x5 = 0x1. So this block and the
        // text writes run, but the 0x4 block that attaches the listener does not.
        if ((dirtyFlags & 0x5L) != 0) {

                if (contact != null) {
                    // read model.hint
                    androidXDatabindingExpUiModelsProfiledetailContactContactUiModelHint = contact.getHint();
                    // read model.title
                    androidXDatabindingExpUiModelsProfiledetailContactContactUiModelTitle1 = contact.getTitle();
                    // read model.desc
                    androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1 = contact.getDesc();
                }

                // read model.desc.empty
                androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty1 = androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1 != null ? androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1.isEmpty() : false;
            // These two bits change only the local copy and mark which visibility branch was
            // chosen.
            if((dirtyFlags & 0x5L) != 0) {
                // An empty desc gives footerText GONE. A non-empty desc, or a null one because the
                // model is null, gives VISIBLE.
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

            // Only a pass carrying the initial bit 0x4 reaches here, so the listener is set once
            // per invalidateAll.
            BindingAdapters.setDebounceListener(this.rootLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All text and visibility writes happen in one place from the values read above, so
            // the row shows a single consistent reading of the model.
            BindingAdapters.setHtmlTextValue(this.footerText, androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDesc1);
            this.footerText.setVisibility(androidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescAndroidXDatabindingExpUiModelsProfiledetailContactContactUiModelDescEmptyJavaLangCharSequenceIsEmpty3ViewVISIBLEViewGONE);
            BindingAdapters.setHtmlTextValue(this.detailText, androidXDatabindingExpUiModelsProfiledetailContactContactUiModelTitle1);
            BindingAdapters.setHtmlTextValue(this.subtitleText, androidXDatabindingExpUiModelsProfiledetailContactContactUiModelHint);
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
