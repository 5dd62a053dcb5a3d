/*
 * Binds one contacts-viewed list row to a ContactsViewedModel and forwards row clicks to an
 * AdapterListener. Each setter stores its variable, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and pushes
 * model values into the views. Bit 1 marks the model, bit 2 the listener and bit 8 a full pass,
 * and only a full pass attaches the click callback to the container. The listener is never written
 * into a view: onItemClick reads the current listener and model at click time, so replacing either
 * takes effect on the next click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ContactsViewedItemBindingImpl extends ListItemContactsViewedBinding implements ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has no include entries to resolve for this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 10 to 14 in the
     * bindings array, so mapBindings finds them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_contacts_viewed, 10);
        sViewsWithIds.put(R.id.view_rounded, 11);
        sViewsWithIds.put(R.id.view_bottom_rounded, 12);
        sViewsWithIds.put(R.id.txt_inactive, 13);
        sViewsWithIds.put(R.id.txt_view_profile, 14);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the full-pass
     * bit 8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ContactsViewedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array: slot 0 is the root layout, slots 1 to 9 are views
        // found by their binding tags, and slots 10 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ContactsViewedItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange never reports a
        // change. Each cast must match the view type at that slot in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[10]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[14]
                , (RoundedView) bindings[5]
                , (RoundedView) bindings[12]
                , (View) bindings[1]
                , (RoundedView) bindings[11]
                , (View) bindings[2]
        );
        // Clearing the binding tags frees these views to hold ordinary tags; mapBindings has
        // already used the tags to find them.
        this.container.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.profileImage.setTag(null);
        this.ageText.setTag(null);
        this.contactNumber.setTag(null);
        this.profileName.setTag(null);
        this.locationText.setTag(null);
        this.badgeAge.setTag(null);
        this.dividerContact.setTag(null);
        this.dividerDate.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll runs, because the full-rebind pass attaches it to the
        // container.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Any nonzero bit counts as pending, including the listener-only bit 2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a debounced container click; the index and view are not used. The model is passed as
     * it stands, so a null model reaches the listener as null, and with no listener the click is
     * dropped.
     */
    @Override
    public final void onItemClick(int index, View view) {
        ContactsViewedModel contactsViewedModel = this.mContactsViewed;
        AdapterListener clickHandler = this.mListener;
        boolean temp = clickHandler != null ? true : false;
        if (temp) {
            clickHandler.onAdapterItemClicked(contactsViewedModel);
        }
    }

    /**
     * Overwrites rather than ORs the flags with bit 8, which on its own passes both the mask 8 and
     * the mask 9 checks and so selects every step of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Dispatches a layout variable id to its setter: 139 to setContactsViewed, 148 to setListener
     * and 261 to setViewModel. It returns false for any other id so the caller can tell the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setContactsViewed((ContactsViewedModel) variable);
        } else if (148 == variableId) {
            setListener((AdapterListener) variable);
        } else if (261 == variableId) {
            setViewModel((ContactsViewedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(ContactsViewedViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contactsViewedModelInactive6Months = null;
        java.lang.String contactsViewedModelPackageName = null;
        int contactsViewedModelFirstItemDividerTwoViewVISIBLEDividerTwoViewGONE = 0;
        boolean contactsViewedModelFirstItem = false;
        java.lang.String contactsViewedModelDescription = null;
        boolean contactsViewedModelLastItem = false;
        int contactsViewedModelInactive6MonthsBadgeOneViewVISIBLEBadgeOneViewGONE = 0;
        java.lang.String contactsViewedModelName = null;
        ContactsViewedModel contactsViewedModel = this.mContactsViewed;
        java.lang.String contactsViewedModelId = null;
        int contactsViewedModelLastItemDividerOneViewVISIBLEDividerOneViewGONE = 0;

        // Mask 9 is the model bit 1 or the full-pass bit 8, so a listener change alone skips all
        // model reads.
        if ((dirtyFlags & 9) != 0) {


            // With a null model every string stays null and every flag stays false, so the texts
            // are cleared and the badge and both dividers end up GONE.
            if (contactsViewedModel != null) {
                contactsViewedModelInactive6Months = contactsViewedModel.getInactive6Months();
                contactsViewedModelPackageName = contactsViewedModel.getPackageName();
                contactsViewedModelDescription = contactsViewedModel.getDescription();
                contactsViewedModelLastItem = contactsViewedModel.isLastItem();
                contactsViewedModelFirstItem = contactsViewedModel.isFirstItem();
                contactsViewedModelName = contactsViewedModel.getName();
                contactsViewedModelId = contactsViewedModel.getId();
            }
            // safeUnbox turns a null Boolean into false, so an unknown inactive state hides the
            // badge.
            boolean viewDataBindingSafeUnboxContactsViewedModelInactive6Months = ViewDataBinding.safeUnbox(contactsViewedModelInactive6Months);
            if ((dirtyFlags & 9) != 0) {
                if (viewDataBindingSafeUnboxContactsViewedModelInactive6Months) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (contactsViewedModelLastItem) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (contactsViewedModelFirstItem) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }


            // For example, inactive6Months true, lastItem false and firstItem true give badgeAge
            // VISIBLE, dividerContact GONE and dividerDate VISIBLE; GONE also releases the space
            // the view took in the layout.
            contactsViewedModelInactive6MonthsBadgeOneViewVISIBLEBadgeOneViewGONE = viewDataBindingSafeUnboxContactsViewedModelInactive6Months ? View.VISIBLE : View.GONE;
            contactsViewedModelLastItemDividerOneViewVISIBLEDividerOneViewGONE = contactsViewedModelLastItem ? View.VISIBLE : View.GONE;
            contactsViewedModelFirstItemDividerTwoViewVISIBLEDividerTwoViewGONE = contactsViewedModelFirstItem ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 8) != 0) {
            // Attached only on a full pass; mCallback is final, so it does not need to be attached
            // again when the model changes.
            BindingAdapters.setDebounceListener(this.container, mCallback);
        }
        if ((dirtyFlags & 9) != 0) {
            // The whole model, possibly null, is handed to BindingAdapters.userDetails rather than
            // a single field.
            BindingAdapters.userDetails(this.profileImage, contactsViewedModel);
            TextViewBindingAdapter.setText(this.ageText, contactsViewedModelDescription);
            TextViewBindingAdapter.setText(this.contactNumber, contactsViewedModelId);
            TextViewBindingAdapter.setText(this.profileName, contactsViewedModelName);
            TextViewBindingAdapter.setText(this.locationText, contactsViewedModelPackageName);
            this.badgeAge.setVisibility(contactsViewedModelInactive6MonthsBadgeOneViewVISIBLEBadgeOneViewGONE);
            this.dividerContact.setVisibility(contactsViewedModelLastItemDividerOneViewVISIBLEDividerOneViewGONE);
            this.dividerDate.setVisibility(contactsViewedModelFirstItemDividerTwoViewVISIBLEDividerTwoViewGONE);
        }
    }

    @Override
    public void setContactsViewed(ContactsViewedModel contactsViewed) {
        // The model is not registered for change notifications, so edits inside a model that is
        // already set show only after this setter is called again.
        this.mContactsViewed = contactsViewed;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged reports the variable change to observers of this binding;
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setListener(AdapterListener clickHandler) {
        // Bit 2 has no branch in executeBindings; onItemClick picks up the new listener on the
        // next click.
        this.mListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingVariable) {
        return false;
    }

}
