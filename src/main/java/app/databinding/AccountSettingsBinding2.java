/*
 * Binds the account settings screen to an AccountSettingsViewModel: it locates the layout's views,
 * attaches four click listeners, and shows or hides a group of cards, lists and labels depending
 * on whether the account is royal. A view model arrives through setViewModel() or
 * setVariable(261). Each sets a dirty bit and requests a rebind. executeBindings() later takes and
 * clears those bits under the lock and does only the work they call for. Taps reach onItemClick()
 * with their ClickListener's source number and are forwarded to the view model held at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountSettingsBinding2 extends AccountSettingsBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the array mapBindings
     * returns; the constructor then reads those slots by number.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views fill slots 14 to 47. Slot 0 is the root and slots 1 to 13 are tagged
        // views, so mapBindings is asked for 48 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 14);
        sViewsWithIds.put(R.id.img_chatbot, 15);
        sViewsWithIds.put(R.id.lyt_swipe_refresh, 16);
        sViewsWithIds.put(R.id.lyt_scroll, 17);
        sViewsWithIds.put(R.id.lyt_main, 18);
        sViewsWithIds.put(R.id.txt_settings, 19);
        sViewsWithIds.put(R.id.txt_manage_account, 20);
        sViewsWithIds.put(R.id.txt_profile_status_title, 21);
        sViewsWithIds.put(R.id.txt_profile_status, 22);
        sViewsWithIds.put(R.id.switch_profile_status, 23);
        sViewsWithIds.put(R.id.card_recommended_profile, 24);
        sViewsWithIds.put(R.id.txt_recommended_profile, 25);
        sViewsWithIds.put(R.id.switch_recommended_profile, 26);
        sViewsWithIds.put(R.id.txt_astro_match, 27);
        sViewsWithIds.put(R.id.switch_astro_match, 28);
        sViewsWithIds.put(R.id.txt_success_story, 29);
        sViewsWithIds.put(R.id.switch_success_story, 30);
        sViewsWithIds.put(R.id.card_horoscope, 31);
        sViewsWithIds.put(R.id.txt_horoscope, 32);
        sViewsWithIds.put(R.id.switch_horoscope, 33);
        sViewsWithIds.put(R.id.rv_my_account, 34);
        sViewsWithIds.put(R.id.txt_enable_notification, 35);
        sViewsWithIds.put(R.id.switch_enable_notification, 36);
        sViewsWithIds.put(R.id.progress_save_notification, 37);
        sViewsWithIds.put(R.id.group_notification, 38);
        sViewsWithIds.put(R.id.txt_cache_settings, 39);
        sViewsWithIds.put(R.id.card_clear_cache, 40);
        sViewsWithIds.put(R.id.txt_clear_cache, 41);
        sViewsWithIds.put(R.id.txt_help_overlay_title, 42);
        sViewsWithIds.put(R.id.card_help_overlay, 43);
        sViewsWithIds.put(R.id.txt_help_overlay, 44);
        sViewsWithIds.put(R.id.switch_help_overlay, 45);
        sViewsWithIds.put(R.id.txt_general_info_title, 46);
        sViewsWithIds.put(R.id.txt_general_info, 47);
    }

    // views
    private final ConstraintLayout mRootView;
    /**
     * Bits: 0x1 view model set, 0x2 full rebind. Either one triggers the account-type pass in executeBindings(),
     * which uses mask 0x3.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each of the four listeners carries a source number from 1 to 4 that onItemClick() switches
     * on; they are final and built once in the constructor, so every pass that attaches them hands
     * over the same objects.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;

    /**
     * Public entry point for an inflated root: asks mapBindings for the 48-slot view array and
     * hands it to the private constructor, which does the rest of the setup.
     */
    public AccountSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, which matches onFieldChange() ignoring every
        // notice. The views go to the superclass by slot, in its parameter order; a view whose
        // real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (BaseStatusBar) bindings[14], (androidx.appcompat.widget.AppCompatButton) bindings[11], (androidx.appcompat.widget.AppCompatButton) bindings[10], (androidx.cardview.widget.CardView) bindings[5], (androidx.cardview.widget.CardView) bindings[40], (androidx.cardview.widget.CardView) bindings[8], (androidx.cardview.widget.CardView) bindings[12], (androidx.cardview.widget.CardView) bindings[43], (androidx.cardview.widget.CardView) bindings[31], (androidx.cardview.widget.CardView) bindings[4], (androidx.cardview.widget.CardView) bindings[24], (androidx.cardview.widget.CardView) bindings[6], (Group) bindings[38], (CircleImageView) bindings[15], (android.widget.ImageView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (NestedScrollView) bindings[17], (SwipeRefreshLayout) bindings[16], (android.widget.ProgressBar) bindings[37], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[34], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.appcompat.widget.SwitchCompat) bindings[28], (androidx.appcompat.widget.SwitchCompat) bindings[36], (androidx.appcompat.widget.SwitchCompat) bindings[45], (androidx.appcompat.widget.SwitchCompat) bindings[33], (androidx.appcompat.widget.SwitchCompat) bindings[23], (androidx.appcompat.widget.SwitchCompat) bindings[26], (androidx.appcompat.widget.SwitchCompat) bindings[30], (CustomTextView) bindings[2], (CustomTextView) bindings[27], (CustomTextView) bindings[1], (CustomTextView) bindings[39], (CustomTextView) bindings[41], (CustomTextView) bindings[35], (CustomTextView) bindings[47], (CustomTextView) bindings[46], (CustomTextView) bindings[44], (CustomTextView) bindings[42], (CustomTextView) bindings[32], (CustomTextView) bindings[20], (CustomTextView) bindings[7], (CustomTextView) bindings[22], (CustomTextView) bindings[21], (CustomTextView) bindings[25], (CustomTextView) bindings[19], (CustomTextView) bindings[29]);
        // mapBindings found these views by their layout tags; once each is held in a field, its
        // tag is set to null.
        this.logoutButton.setTag(null);
        this.deleteButton.setTag(null);
        this.cardProfile.setTag(null);
        this.cardPrivacy.setTag(null);
        this.cardNotifications.setTag(null);
        this.cardHelp.setTag(null);
        this.cardLanguage.setTag(null);
        this.backButton.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.photosList.setTag(null);
        this.hobbiesList.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.incomeLabel.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Source numbers 1 to 4 must match the cases in onItemClick(); a number with no case would
        // make its taps do nothing.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        // The listeners are created before invalidateAll() requests the first pass, so executeBindings() finds them set
        // under 0x2.
        invalidateAll();
    }

    /**
     * True while any dirty bit remains, that is from construction or a setter until
     * executeBindings() clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view model is stored in the inherited field before bit 0x1 is raised, so the pass that
     * follows reads the new value; null is accepted and renders the non-royal state.
     */
    @Override
    public void setViewModel(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting the view model is the only way, besides invalidateAll(), to refresh the account-type
            // views. A change inside the view model is not observed, since onFieldChange returns false.
            mDirtyFlags |= 1;
        }
        // 261 is the same variable id that setVariable() routes here.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 0x2 rather than adding to them; a pending 0x1 is dropped, but 0x2
     * alone still passes the 0x3 mask, so the account-type views are redrawn along with the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This binding observes no fields, so every change notice is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 261 is accepted; any other id returns false and leaves the binding unchanged. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        if (261 == variable) {
            setViewModel((AccountSettingsViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs when a tap passes through one of the four ClickListeners. Per the wiring in
     * executeBindings(), phoneLabel gives 1 and calls actionBack(), deleteButton gives 2 and calls
     * saveFcmTopics(), logoutButton gives 3 and calls navigateChangePassword(), and
     * cardNotifications gives 4 and calls navigateHoroscopePassword(). With no view model set, the
     * tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // The field is copied into a local so the null check and the call use the same
                // reference.
                AccountSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateHoroscopePassword();
                }
                break;
            }
            case 3: {
                AccountSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateChangePassword();
                }
                break;
            }
            case 2: {
                AccountSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveFcmTopics();
                }
                break;
            }
            case 1: {
                AccountSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset to zero inside the lock, so a setter that runs during this
        // pass raises bits for a new pass instead of having them cleared.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a pass whose bits miss the 0x3 mask; the same mask guards the setters
        // below, so these values are never applied in that case.
        int viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible = 0;
        boolean viewModelGetRoyalMember = false;
        int backButtonAndroidColorVioletEndColorBackButtonAndroidColorSettingsArrowRightColor = 0;
        // viewModel
        AccountSettingsViewModel viewModel = this.viewModel;
        // viewModel.isAccountTypeRoyal()
        boolean viewModelIsAfterRoyalMember = false;

        // Either 0x1 (new view model) or 0x2 (full rebind) passes this mask; for example, 0x1 &
        // 0x3 = 0x1 and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model both flags stay false, giving the non-royal result.
                if (viewModel != null) {
                    // viewModel.isAccountTypeRoyal()
                    viewModelIsAfterRoyalMember = viewModel.isAccountTypeRoyal();
                    // viewModel.isAccountTypeRoyal()
                    viewModelGetRoyalMember = viewModel.isAccountTypeRoyal();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsAfterRoyalMember) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelGetRoyalMember) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // viewModel.isAccountTypeRoyal() ? View.GONE : View.VISIBLE
            viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible = ((viewModelIsAfterRoyalMember) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Royal accounts tint the back button with violet_end_color, others with
            // settings_arrow_right_color; the color resource is resolved against backButton.
            if (viewModelGetRoyalMember) {
                backButtonAndroidColorVioletEndColorBackButtonAndroidColorSettingsArrowRightColor = ViewDataBinding.getColorFromResource(backButton, R.color.violet_end_color);
            }
            else {
                backButtonAndroidColorVioletEndColorBackButtonAndroidColorSettingsArrowRightColor = ViewDataBinding.getColorFromResource(backButton, R.color.settings_arrow_right_color);
            }
        }
        // Listeners attach only under 0x2, so a view model change alone never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.logoutButton, mCallback3);
            BindingAdapters.setDebounceListener(this.deleteButton, mCallback2);
            BindingAdapters.setDebounceListener(this.cardNotifications, mCallback4);
            BindingAdapters.setDebounceListener(this.phoneLabel, mCallback1);
        }
        // Worked case: a royal account gives View.GONE for all nine views below plus the violet
        // tint; a non-royal account or a null view model gives View.VISIBLE and the
        // settings_arrow_right_color tint. The nine views always share one visibility value.
        // logoutButton, cardNotifications and phoneLabel are not touched here and keep whatever
        // visibility they already have.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteButton.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.cardProfile.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.cardPrivacy.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.cardHelp.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.cardLanguage.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            RoyalBindingAdapters.setImageTint(this.backButton, backButtonAndroidColorVioletEndColorBackButtonAndroidColorSettingsArrowRightColor);
            this.photosList.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.hobbiesList.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.nameLabel.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
            this.incomeLabel.setVisibility(viewModelRoyalMemberInt3InverseBindingAdapterAndroidViewVisibilityAndroidViewVisibilityInvisible);
        }
    }
}
