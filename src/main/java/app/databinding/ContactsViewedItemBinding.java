/*
 * Binds one row of a viewed-contacts list. The model, callback and position are stored in fields
 * of the base binding. Each setter sets a dirty bit and requests a rebind, and executeBindings
 * later copies model values into the row's views. Eight ClickListener instances, each holding a
 * source id from 1 to 8, route taps into onItemClick. That method reads the current model,
 * position and callback at tap time and forwards them to a ContactsViewedCallback method.
 * Listeners are attached only on a full invalidation, and the dirty word is guarded by
 * synchronizing on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.base.ContactsViewedCallback;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

public class ContactsViewedItemBinding extends ListItemShortlistedBinding
        implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to slots 18 to 31 of the array
     * that mapBindings fills. Slots 0 to 17 are found through the binding tags on bound views, and
     * the constructor casts each slot to the type the base class expects.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_rounded, 18);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_rounded, 19);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_inactive, 20);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_view_profile, 21);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line_user, 22);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_status_pending, 23);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_status_pending, 24);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_status_open, 25);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_status_open, 26);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_status_yes, 27);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_status_declined, 28);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_decline, 29);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_status_no, 30);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_status_no, 31);
    }

    // views
    private final ConstraintLayout mRootLayout;
    // click listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each field name matches the source id passed to its ClickListener, not the order of
     * declaration; executeBindings decides which view gets which id.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;

    // 0x1 model, 0x2 callback, 0x4 position, 0x8 all
    private long mDirtyFlags = -1L;
    /**
     * Used for inflation: mapBindings walks the root view tree into a 32-slot array, indices 0 to
     * 31, before the private constructor wires the fields.
     */
    public ContactsViewedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout kept in mRootLayout, and the other slots go to the base
     * class in its parameter order. The 0 argument means no observable local fields are tracked,
     * which matches onFieldChange always returning false.
     */
    private ContactsViewedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[4]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[12]
                , (RoundedView) bindings[6]
                , (RoundedView) bindings[19]
                , (View) bindings[1]
                , (View) bindings[22]
                , (RoundedView) bindings[18]
                , (View) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // setRootTag then tags the root so the binding can be looked up from the root view.
        this.cardView.setTag(null);
        this.layoutFive.setTag(null);
        this.infoLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.cityText.setTag(null);
        this.heightText.setTag(null);
        this.religionText.setTag(null);
        this.educationText.setTag(null);
        this.occupationText.setTag(null);
        this.salaryText.setTag(null);
        this.contactText.setTag(null);
        this.deleteText.setTag(null);
        this.firstBadge.setTag(null);
        this.firstDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback4 = new ClickListener(this, 4);
        // Runs last because the first executeBindings reads the listener fields. Its all bit 0x8
        // makes that first pass bind every model value and attach all eight listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. The initial -1 and the 0x8 set by
        // invalidateAll both count as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads the three fields fresh at click time, so a position changed by
        // setPosition is used even though no rebind touches the listeners. A null callback makes
        // any click a no-op.
        switch (sourceId) {
            // Source 1 is the listener on infoLayout and reports a delete request.
            case 1: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onDeleteClicked(contactsViewedModel, rowId);
                }
                break;
            }
            // Source 2 is on religionText and passes false to onDeleteConfirmed.
            case 2: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onDeleteConfirmed(false, contactsViewedModel, rowId);
                }
                break;
            }
            // Source 3 is on deleteText and passes true; source 8 makes the same call.
            case 3: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onDeleteConfirmed(true, contactsViewedModel, rowId);
                }
                break;
            }
            // Source 4 is on educationText and passes true to onFavoriteChanged.
            case 4: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onFavoriteChanged(true, contactsViewedModel, rowId);
                }
                break;
            }
            // Source 5 is on contactText and passes false to onFavoriteChanged.
            case 5: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onFavoriteChanged(false, contactsViewedModel, rowId);
                }
                break;
            }
            // Source 6 is on layoutFive; source 7 on salaryText makes the same onViewClicked call.
            case 6: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onViewClicked(contactsViewedModel, rowId);
                }
                break;
            }
            case 7: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onViewClicked(contactsViewedModel, rowId);
                }
                break;
            }
            // Source 8 is on nameText.
            case 8: {
                ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
                Integer rowId = this.rowId;
                ContactsViewedCallback baseViewModel = this.baseViewModel;
                boolean baseViewModelNotNull = false;
                baseViewModelNotNull = (baseViewModel) != (null);
                if (baseViewModelNotNull) {
                    baseViewModel.onDeleteConfirmed(true, contactsViewedModel, rowId);
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending 0x1 to 0x4 bits. That is enough because
            // 0x8 falls inside the 0x9 model mask and alone gates listener attachment, so one pass
            // covers every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 139, 148 and 200 are the variable ids this binding accepts. Any other id returns false
        // so the caller knows the variable isn't used here. Values are cast unchecked, so a wrong
        // type for a known id throws ClassCastException.
        if (139 == variableId) {
            setContactsViewed((ContactsViewedModel) variable);
        }
        else if (148 == variableId) {
            setCallback((ContactsViewedCallback) variable);
        }
        else if (200 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next executeBindings refreshes every model-driven view.
     * notifyPropertyChanged tells any observers of this binding that variable 139 changed.
     */
    public void setContactsViewed(ContactsViewedModel ContactsViewed) {
        this.contactsViewedModel = ContactsViewed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings. The callback is read only in onItemClick, so a
     * new one takes effect at the next tap without changing any view.
     */
    public void setCallback(ContactsViewedCallback Callback) {
        this.baseViewModel = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise starts a pass that updates no view. The position matters only when
     * onItemClick passes rowId on.
     */
    public void setPosition(Integer Position) {
        this.rowId = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an existing model are not
        // picked up. The row refreshes only through setContactsViewed or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock. Setter calls made while views are being
        // updated therefore set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsViewedModel contactsViewedModel = this.contactsViewedModel;
        // Mask 0x9 means either the model changed or everything was invalidated. For example,
        // after only setPosition the word is 0x4, the mask gives 0, and no model getter is called.
        long modelDirtyFlags = dirtyFlags & 0x9L;
        Boolean contactsViewedInactive6Months = null;
        String contactsViewedProfileStatus = null;
        String contactsViewedDescription;
        String contactsViewedPackageName;
        int lastItemVisible;
        String contactsViewedId;
        int inactiveVisible;
        int firstItemVisible;
        String contactsViewedName;

        if (modelDirtyFlags != 0) {
            boolean contactsViewedLastItem;
            boolean contactsViewedFirstItem;
            // A null model clears all four texts and hides the three optional views. The unset
            // Boolean unboxes to false, and both item flags default to false.
            if (contactsViewedModel != null) {
                contactsViewedInactive6Months = contactsViewedModel.getInactive6Months();
                contactsViewedDescription = contactsViewedModel.getDescription();
                contactsViewedLastItem = contactsViewedModel.isLastItem();
                contactsViewedPackageName = contactsViewedModel.getPackageName();
                contactsViewedFirstItem = contactsViewedModel.isFirstItem();
                contactsViewedProfileStatus = contactsViewedModel.getProfileStatus();
                contactsViewedName = contactsViewedModel.getName();
                contactsViewedId = contactsViewedModel.getId();
            }
            else {
                contactsViewedDescription = null;
                contactsViewedPackageName = null;
                contactsViewedProfileStatus = null;
                contactsViewedName = null;
                contactsViewedId = null;
                contactsViewedLastItem = false;
                contactsViewedFirstItem = false;
            }
            // ViewDataBinding.safeUnbox turns a null Boolean into false, avoiding a
            // NullPointerException when the model has no value.
            boolean inactive6Months = ViewDataBinding.safeUnbox(contactsViewedInactive6Months);
            if (modelDirtyFlags != 0) {
                dirtyFlags |= inactive6Months ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= contactsViewedLastItem ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= contactsViewedFirstItem ? 0x200L : 0x100L;
            }
            // Example: an active first row that isn't last gives firstItemVisible VISIBLE,
            // lastItemVisible GONE and inactiveVisible GONE. GONE also frees the view's layout
            // space.
            lastItemVisible = contactsViewedLastItem ? View.VISIBLE : View.GONE;
            inactiveVisible = inactive6Months ? View.VISIBLE : View.GONE;
            firstItemVisible = contactsViewedFirstItem ? View.VISIBLE : View.GONE;
        }
        else {
            // These values are not written to any view, because the apply block below tests the
            // same 0x9 mask that chose this branch.
            contactsViewedId = null;
            contactsViewedName = null;
            contactsViewedDescription = null;
            contactsViewedPackageName = null;
            inactiveVisible = 0;
            lastItemVisible = 0;
            firstItemVisible = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The card gets the profile status and the image gets the whole model through app
            // adapters in BindingAdapters. Description goes to statusText, id to cityText, name to
            // heightText and package name to occupationText.
            BindingAdapters.activeVisiblity(this.cardView, contactsViewedProfileStatus);
            BindingAdapters.userDetails(this.imageView, contactsViewedModel);
            TextViewBindingAdapter.setText(this.statusText, contactsViewedDescription);
            TextViewBindingAdapter.setText(this.cityText, contactsViewedId);
            TextViewBindingAdapter.setText(this.heightText, contactsViewedName);
            TextViewBindingAdapter.setText(this.occupationText, contactsViewedPackageName);
            // firstBadge follows the inactive flag, firstDivider follows the last-item flag and
            // bottomDivider follows the first-item flag.
            this.firstBadge.setVisibility(inactiveVisible);
            this.firstDivider.setVisibility(lastItemVisible);
            this.bottomDivider.setVisibility(firstItemVisible);
        }
        // Runs only on a full invalidation, once after construction or after an explicit
        // invalidateAll. The ClickListener objects never change, and they read the live fields on
        // each click.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.layoutFive, mCallback6);
            BindingAdapters.setDebounceListener(this.infoLayout, mCallback1);
            BindingAdapters.setDebounceListener(this.nameText, mCallback8);
            BindingAdapters.setDebounceListener(this.religionText, mCallback2);
            BindingAdapters.setDebounceListener(this.educationText, mCallback4);
            BindingAdapters.setDebounceListener(this.salaryText, mCallback7);
            BindingAdapters.setDebounceListener(this.contactText, mCallback5);
            BindingAdapters.setDebounceListener(this.deleteText, mCallback3);
        }
    }
}
