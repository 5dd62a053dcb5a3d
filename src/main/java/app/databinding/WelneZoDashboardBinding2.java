/*
 * Binds the dashboard screen: it locates 42 views, shows counts from a DashboardModel and from
 * UserDetails in six text views, and forwards clicks on four views to a WelneZoDashboardViewModel.
 * The three bind methods and the observed DashboardModel only OR bits into dirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears the bits and applies
 * only the groups they select. Bit 0x1 stands for the dashboard model, 0x2 for user details, 0x4
 * for the view model and 0x8 for full invalidation. Clicks are routed through ClickListener
 * objects built with ids 1 to 4, which are the values onItemClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.DashboardModel;
import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.ui.main.welnezo.WelneZoDashboardViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

public class WelneZoDashboardBinding2 extends WelneZoDashboardBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to binding slots 11 to 41 for views found by id. Slots 0 to 10 are not in
        // this map; they are found through the binding tags that the constructor later clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyt_scroll, 11);
        viewsWithIds.put(R.id.img_card_bg_gradient, 12);
        viewsWithIds.put(R.id.lyt_card_details, 13);
        viewsWithIds.put(R.id.card_user, 14);
        viewsWithIds.put(R.id.txt_dashboard, 15);
        viewsWithIds.put(R.id.txt_active_plus, 16);
        viewsWithIds.put(R.id.active_plus_image, 17);
        viewsWithIds.put(R.id.view_line_user_card, 18);
        viewsWithIds.put(R.id.txt_remaining_credits, 19);
        viewsWithIds.put(R.id.lyt_contact_view, 20);
        viewsWithIds.put(R.id.img_contact_view, 21);
        viewsWithIds.put(R.id.txt_contact_view_desc, 22);
        viewsWithIds.put(R.id.lyt_sms_view, 23);
        viewsWithIds.put(R.id.img_sms_view, 24);
        viewsWithIds.put(R.id.txt_sms_view_desc, 25);
        viewsWithIds.put(R.id.card_contacts_viewed, 26);
        viewsWithIds.put(R.id.txt_contacts_viewed, 27);
        viewsWithIds.put(R.id.txt_contacts_viewed_desc, 28);
        viewsWithIds.put(R.id.txt_view, 29);
        viewsWithIds.put(R.id.card_shortlisted, 30);
        viewsWithIds.put(R.id.txt_shortlisted, 31);
        viewsWithIds.put(R.id.txt_shortlisted_desc, 32);
        viewsWithIds.put(R.id.txt_shortlisted_view, 33);
        viewsWithIds.put(R.id.card_communications, 34);
        viewsWithIds.put(R.id.txt_communications, 35);
        viewsWithIds.put(R.id.txt_communications_desc, 36);
        viewsWithIds.put(R.id.txt_communications_view, 37);
        viewsWithIds.put(R.id.group_content, 38);
        viewsWithIds.put(R.id.progress_bar, 39);
        viewsWithIds.put(R.id.base_status_bar, 40);
        viewsWithIds.put(R.id.toolbar, 41);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener contactsClickListener;
    @Nullable
    private final View.OnClickListener shortlistedClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener communicationsClickListener;
    /**
     * Replaced with 0x8 by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;

    public WelneZoDashboardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count, indices 0 to 41, which covers the highest map value of 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }

    private WelneZoDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its constructor's parameter order, not in slot order; 1 is
        // the number of observable slots, used only by the dashboard model in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[17]
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[40]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[38]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[39]
                , (androidx.appcompat.widget.Toolbar) bindings[41]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[16]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[35]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[36]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[37]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[28]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[32]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[33]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[25]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[29]
                , (android.view.View) bindings[18]
        );
        // The tags used to find these views during mapping are cleared now that the fields hold
        // them.
        this.statsLayout.setTag(null);
        this.listLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsLabel.setTag(null);
        this.rankLabel.setTag(null);
        this.levelValue.setTag(null);
        this.benefitOne.setTag(null);
        this.actionTwo.setTag(null);
        this.footerText.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // Each listener receives this object as its callback and an id, and the id, not the field
        // name, matches a case of onItemClick. Case 1 calls postActionOne, 2 calls postActionTwo,
        // 3 calls postActionThree and 4 calls actionBack.
        contactsClickListener = new ClickListener(this, 3);
        shortlistedClickListener = new ClickListener(this, 4);
        backClickListener = new ClickListener(this, 1);
        communicationsClickListener = new ClickListener(this, 2);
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
    public final void onItemClick(int position, View view) {
        // Positions other than 1 to 4 fall through the switch and do nothing. Each case reads the
        // view model at click time and drops the click when it is null.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                WelneZoDashboardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postActionOne();
                }
                break;
            }
            case 2: {
                WelneZoDashboardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postActionTwo();
                }
                break;
            }
            case 3: {
                WelneZoDashboardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postActionThree();
                }
                break;
            }
            case 4: {
                WelneZoDashboardViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.actionBack();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than ORing it still reaches every group, because 0x8 is set in
            // each of the masks 0xa, 0x9 and 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 257, 261 and 51 are the same ones the bind methods pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type makes the cast throw.
        if (257 == variableId) {
            bindUserDetails((UserDetails) variable);
        } else if (261 == variableId) {
            bindViewModel((WelneZoDashboardViewModel) variable);
        } else if (51 == variableId) {
            bindDashboardModel((DashboardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the dashboard model, is observed; UserDetails is never registered, so
        // changes inside it show only after bindUserDetails is called again.
        switch (localFieldId) {
            case 0:
                return onChangeModel((DashboardModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(DashboardModel Model, int fieldId) {
        // Only the whole-object notification marks the model dirty; a notification for a single
        // field returns false and leaves the text views as they are.
        if (fieldId == com.renvofen.m4marry.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Binding Methods

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        UserDetails userDetails = this.userDetails;
        DashboardModel dashboardModel = this.dashboardModel;
        // userDetails != null
        boolean userDetailsJavaLangObjectNull = false;
        // dashboardModel != null
        boolean dashboardModelJavaLangObjectNull = false;
        // userDetails != null ? userDetails.contactViews : null
        String userDetailsContactViews = null;
        // userDetails != null ? userDetails.smsViews : null
        String userDetailsSmsViews = null;
        // userDetails != null ? userDetails.packageValidity : null
        String userDetailsPackageValidity = null;
        // dashboardModel != null ? dashboardModel.messageCount : null
        String dashboardModelMessageCount = null;
        // dashboardModel != null ? dashboardModel.shortlisted : null
        String dashboardModelShortlisted = null;
        // dashboardModel != null ? dashboardModel.contactViewed : null
        String dashboardModelContactViewed = null;

        // Both null checks run on every bind. With a null object its strings stay null, and null
        // is still passed to setText whenever the matching bit is set.
        userDetailsJavaLangObjectNull = (userDetails) != (null);
        dashboardModelJavaLangObjectNull = (dashboardModel) != (null);
        // 0xa is user details (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0 && userDetailsJavaLangObjectNull) {


            userDetailsContactViews = userDetails.getContactViews();
            userDetailsSmsViews = userDetails.getSmsViews();
            userDetailsPackageValidity = userDetails.getPackageValidity();
        }
        // 0x9 is the dashboard model (0x1) or full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0 && dashboardModelJavaLangObjectNull) {


            dashboardModelMessageCount = dashboardModel.getMessageCount();
            dashboardModelShortlisted = dashboardModel.getShortlisted();
            dashboardModelContactViewed = dashboardModel.getContactViewed();
        }

        // Listeners are attached only on full invalidation; the constructor's invalidateAll makes
        // the first bind do this.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(this.buttonLayout, this.backClickListener);
            BindingAdapters.setDebounceListener(this.statsLayout, this.contactsClickListener);
            BindingAdapters.setDebounceListener(this.listLayout
                    , this.communicationsClickListener);
            BindingAdapters.setDebounceListener(this.pointsLabel, this.shortlistedClickListener);
        }
        // Example: bindDashboardModel alone leaves the flags at 0x1. 0x1 & 0x9 is nonzero, so
        // these three texts update, while 0x1 & 0xa and 0x1 & 0x8 are zero, so the user texts and
        // listeners are untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.rankLabel, dashboardModelMessageCount);
            TextViewBindingAdapter.setText(this.benefitOne, dashboardModelContactViewed);
            TextViewBindingAdapter.setText(this.actionTwo, dashboardModelShortlisted);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.levelValue, userDetailsContactViews);
            TextViewBindingAdapter.setText(this.footerText, userDetailsSmsViews);
            TextViewBindingAdapter.setText(this.helpText, userDetailsPackageValidity);
        }
    }

    @Override
    public void bindDashboardModel(@Nullable DashboardModel dashboardModel) {
        // Registering in slot 0 makes whole-object change notifications from this model reach
        // onChangeModel.
        updateRegistration(0, dashboardModel);
        this.dashboardModel = dashboardModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void bindUserDetails(@Nullable UserDetails userDetails) {
        // Not registered for observation; only this call marks the user texts dirty.
        this.userDetails = userDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void bindViewModel(@Nullable WelneZoDashboardViewModel viewModel) {
        // No branch of executeBindings tests bit 0x4, so this changes no view; onItemClick reads
        // the field at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
