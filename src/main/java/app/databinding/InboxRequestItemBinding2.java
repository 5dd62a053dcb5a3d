/*
 * Binds one inbox request row from an InboxRequestsModel. In executeBindings the model drives the
 * texts, background tints, the online or offline indicator, the profile image and the row's
 * visibility. Clicks on itemLayout hand the current request and the stored position to an
 * AdapterListener through onAdapterAction. Bits are 0x1 for the request, 0x2 for the position, 0x4
 * for the listener and 0x8 for a full invalidate; mask 0x9 gates every model-driven view and 0x8
 * alone re-attaches the click listener. The model is not registered as an observable field, so
 * changes inside it show only after setRequest is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class InboxRequestItemBinding2 extends InboxRequestItemBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions fill slots 9 to 11 of the twelve-slot array; slots 0 to 8
     * come from the layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Held here rather than in the base class; executeBindings sets its background from the online
     * status.
     */
    private final View statusIndicator;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_end_margin, 9);
        sViewsWithIds.put(R.id.view_start_margin, 10);
        sViewsWithIds.put(R.id.img_arrow, 11);
    }

    public InboxRequestItemBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private InboxRequestItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
        );
        this.itemLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIndicator = (View) bindings[3];
        this.statusIndicator.setTag(null);
        this.profileImage.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.detailText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // invalidate all for rebinding
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so there is never a field change to
        // handle.
        return false;
    }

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
     * Reads the request, the position and the listener at click time. A null listener makes the
     * click a no-op, while a null request or position is passed on as null.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // request
        InboxRequestsModel request = this.requestModel;
        // requestId
        Integer requestId = this.requestId;
        // baseViewModel
        AdapterListener baseViewModel = this.baseViewModel;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;
        baseViewModelJavaLangObjectNull = (((baseViewModel) != (null)));
        if (baseViewModelJavaLangObjectNull) {




            baseViewModel.onAdapterAction(request, requestId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which passes both the 0x9 model test and the 0x8 listener test, so the
            // whole row is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 139:
                setRequest((InboxRequestsModel) variable);
                return true;
            case 200:
                setPosition((Integer) variable);
                return true;
            case 148:
                setListener((AdapterListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears in one lock, so bits a setter raises during this pass are kept for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // request.getCategory()
        String requestCategoryGetCategory = null;
        // requestStatusIndicator
        android.graphics.drawable.Drawable requestStatusIndicator = null;
        // requestBgColor
        int requestBgColor = 0;
        // request.getDescription()
        String requestDescriptionGetDescription = null;
        // request
        InboxRequestsModel request = this.requestModel;
        // request.getTime()
        String requestTimeGetTime = null;
        // request.getOnlineStatus()
        boolean requestOnlineStatus = false;
        // requestOnlineStatus ? R.drawable.online_green : R.drawable.offline_grey_round
        int requestOnlineStatusRDrawableOnline_greenRDrawableOffline_grey_round = 0;
        // request != null
        boolean baseViewModelJavaLangObjectNull = false;
        // request.getProfileStatus()
        String requestProfileStatusGetProfileStatus = null;
        // request.getStatus()
        String requestStatusGetStatus = null;
        // request.getStatusBgColor()
        int requestStatusBgColor = 0;


        // Example: after only setPosition the flags are 0x2, and 0x2 & 0x9 is zero, so no view
        // changes; the new position is used only by the next click.
        if ((dirtyFlags & 0x9L) != 0) {

            // read request != null
            baseViewModelJavaLangObjectNull = (request) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                // A null request keeps requestOnlineStatus false, so the offline drawable is
                // chosen.
                if (baseViewModelJavaLangObjectNull) {
                    // read request.getOnlineStatus()
                    requestOnlineStatus = request.getOnlineStatus();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (requestOnlineStatus) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // These getters run only for a non-null request; otherwise every string stays null
                // and the views receive null.
                if (baseViewModelJavaLangObjectNull) {


                    // read request.getCategory()
                    requestCategoryGetCategory = request.getCategory();
                    // read request.getDescription()
                    requestDescriptionGetDescription = request.getDescription();
                    // read request.getTime()
                    requestTimeGetTime = request.getTime();
                    // read request.getProfileStatus()
                    requestProfileStatusGetProfileStatus = request.getProfileStatus();
                    // read request.getStatus()
                    requestStatusGetStatus = request.getStatus();
                }
                // read requestOnlineStatus ? R.drawable.online_green : R.drawable.offline_grey_round
                requestOnlineStatusRDrawableOnline_greenRDrawableOffline_grey_round = ((requestOnlineStatus) ? (R.drawable.online_green) : (R.drawable.offline_grey_round));
                // Both colors stay 0 when there is no request, and that 0 is what bgTint receives.
                if (baseViewModelJavaLangObjectNull) {


                    // read request.getBgColor()
                    requestBgColor = request.getBgColor();
                    // read request.getStatusBgColor()
                    requestStatusBgColor = request.getStatusBgColor();
                }
            }
            // load the online / offline indicator drawable
            requestStatusIndicator = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIndicator.getContext(), requestOnlineStatusRDrawableOnline_greenRDrawableOffline_grey_round);
        }
        // The click listener is fixed at construction, so only a full invalidate attaches it to
        // itemLayout.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setDebounceListener(this.itemLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Row visibility comes from the profile status string, which is handed to
            // activeVisiblity as it is.
            BindingAdapters.activeVisiblity(this.itemLayout, requestProfileStatusGetProfileStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIndicator, requestStatusIndicator);
            // The adapter receives the whole request rather than a single field.
            BindingAdapters.setImageUrl(this.profileImage, request);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, requestStatusGetStatus);
            BindingAdapters.bgTint(this.nameText, requestStatusBgColor);
            // nameText shows the request status with the status tint, and changeVisiblityIfEmpty
            // is given the same status string.
            BindingAdapters.changeVisiblityIfEmpty(this.nameText, requestStatusGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, requestCategoryGetCategory);
            // Category and time share getBgColor as their tint, while the status text uses
            // getStatusBgColor.
            BindingAdapters.bgTint(this.ageText, requestBgColor);
            BindingAdapters.setHtmlTextValue(this.cityText, requestDescriptionGetDescription);
            BindingAdapters.setRequestItemTitle(this.detailText, request);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, requestTimeGetTime);
            BindingAdapters.bgTint(this.timeText, requestBgColor);
        }
    }

    public void setRequest(InboxRequestsModel Request) {
        // Stored without observable registration, so only calling this setter again marks bit 0x1.
        this.requestModel = Request;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setListener(AdapterListener Listener) {
        // Bit 0x4 is not tested in executeBindings; onItemClick reads the listener field directly.
        this.baseViewModel = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        // The position is kept in requestId, which onItemClick passes to onAdapterAction;
        // executeBindings does not read it.
        this.requestId = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
}
