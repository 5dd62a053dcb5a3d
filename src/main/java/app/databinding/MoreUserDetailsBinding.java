/*
 * Binds the account details card: a MoreUserDetails supplies four text values and the footer
 * layout's visibility, and a MoreViewModel receives taps from five views. Each setter stores its
 * value in an inherited field, sets a dirty bit and requests a rebind. Neither variable is
 * observed, so later changes inside those objects appear only after a setter call or
 * invalidateAll. Five ClickListener instances, built once in the constructor, carry source ids 1
 * to 5 into onItemClick, which picks the view-model action. executeBindings attaches the listeners
 * only on full invalidation and rewrites the texts when the details change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails;
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

public class MoreUserDetailsBinding extends PackageDetailsBottomSheetBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView cardView;
    /**
     * Source id 3, attached to editIcon. Like the other listeners it is final, so it is attached
     * once per full invalidation.
     */
    @Nullable
    private final View.OnClickListener actionListener3;
    /**
     * Source id 4, attached to nameText.
     */
    @Nullable
    private final View.OnClickListener actionListener4;
    /**
     * Source id 1, attached to heightText and routed to actionBack.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Source id 5, attached to logoutButton.
     */
    @Nullable
    private final View.OnClickListener actionListener5;
    /**
     * Source id 2, attached to benefitText.
     */
    @Nullable
    private final View.OnClickListener actionListener2;
    // Bit 0: userDetails, bit 1: viewModel, bit 2: static bindings
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to a slot from 11 to 49 in the array from mapBindings. Slots 0 to 10
        // are absent from this map; they hold the root card and the views the constructor untags
        // below.
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.txt_package_details, 12);
        sViewsWithIds.put(R.id.txt_user_desc, 13);
        sViewsWithIds.put(R.id.view_remaining_credits, 14);
        sViewsWithIds.put(R.id.view_details_header, 15);
        sViewsWithIds.put(R.id.txt_premium_user, 16);
        sViewsWithIds.put(R.id.img_premium_user, 17);
        sViewsWithIds.put(R.id.title_valid_till, 18);
        sViewsWithIds.put(R.id.txt_subscription_history, 19);
        sViewsWithIds.put(R.id.txt_view, 20);
        sViewsWithIds.put(R.id.group_subscription_history, 21);
        sViewsWithIds.put(R.id.view_line_user, 22);
        sViewsWithIds.put(R.id.img_features, 23);
        sViewsWithIds.put(R.id.txt_more_features, 24);
        sViewsWithIds.put(R.id.view_bottom_user, 25);
        sViewsWithIds.put(R.id.txt_remaining_credits, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.lyt_contact_view, 28);
        sViewsWithIds.put(R.id.img_contact_view, 29);
        sViewsWithIds.put(R.id.txt_contact_view_desc, 30);
        sViewsWithIds.put(R.id.lyt_sms_view, 31);
        sViewsWithIds.put(R.id.img_sms_view, 32);
        sViewsWithIds.put(R.id.txt_sms_view_desc, 33);
        sViewsWithIds.put(R.id.img_virtual_meet, 34);
        sViewsWithIds.put(R.id.txt_virtual_meet_desc, 35);
        sViewsWithIds.put(R.id.view_bottom_credits, 36);
        sViewsWithIds.put(R.id.lyt_future_package, 37);
        sViewsWithIds.put(R.id.txt_future_packages, 38);
        sViewsWithIds.put(R.id.rv_future_package, 39);
        sViewsWithIds.put(R.id.layout_addons, 40);
        sViewsWithIds.put(R.id.img_no_addon, 41);
        sViewsWithIds.put(R.id.txt_no_addon, 42);
        sViewsWithIds.put(R.id.tv_addons_label, 43);
        sViewsWithIds.put(R.id.rv_addons, 44);
        sViewsWithIds.put(R.id.group_addon_empty, 45);
        sViewsWithIds.put(R.id.group_addon, 46);
        sViewsWithIds.put(R.id.view_line_footer, 47);
        sViewsWithIds.put(R.id.card_footer, 48);
        sViewsWithIds.put(R.id.txt_buy_desc, 49);
    }

    public MoreUserDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fifty slots: the highest mapped index, 49, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, MoreUserDetailsBinding.sIncludes, MoreUserDetailsBinding.sViewsWithIds));
    }

    private MoreUserDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] array) {
        // The superclass takes the views in its own parameter order rather than slot order. Any
        // change to the slots must therefore update both the id map and this cast list.
        super(bindingComponent, root, 0, (CustomButton) array[10], (CardView) array[48], (Group) array[46], (Group) array[45], (Group) array[21], (Guideline) array[27], (ImageView) array[29], (ImageView) array[23], (ImageView) array[41], (ImageView) array[17], (ImageView) array[32], (ImageView) array[34], (ConstraintLayout) array[40], (ConstraintLayout) array[28], (ConstraintLayout) array[37], (ConstraintLayout) array[31], (ConstraintLayout) array[6], (RecyclerView) array[44], (RecyclerView) array[39], (NestedScrollView) array[11], (CustomTextView) array[18], (CustomTextView) array[43], (CustomTextView) array[9], (CustomTextView) array[8], (CustomTextView) array[1], (CustomTextView) array[49], (CustomTextView) array[4], (CustomTextView) array[30], (CustomTextView) array[38], (CustomTextView) array[24], (CustomTextView) array[42], (CustomTextView) array[12], (CustomTextView) array[16], (CustomTextView) array[26], (CustomTextView) array[5], (CustomTextView) array[33], (CustomTextView) array[19], (CustomTextView) array[3], (CustomTextView) array[13], (CustomTextView) array[2], (CustomTextView) array[20], (CustomTextView) array[7], (CustomTextView) array[35], (View) array[36], (View) array[25], (View) array[15], (View) array[47], (View) array[22], (View) array[14]);
        this.mDirtyFlags = -1L;
        // Clears the tags on the views that bindings write to or listen on, now that mapBindings
        // has located them.
        this.logoutButton.setTag(null);
        this.footerLayout.setTag(null);
        this.cardView = (MaterialCardView) array[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.editIcon.setTag(null);
        this.heightText.setTag(null);
        this.casteText.setTag(null);
        this.priceText.setTag(null);
        this.benefitText.setTag(null);
        this.footerText.setTag(null);
        this.linkText.setTag(null);
        this.setRootTag(root);
        // The number given to each ClickListener is the sourceId that onItemClick later switches
        // on.
        this.actionListener3 = new ClickListener(this, 3);
        this.actionListener4 = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.actionListener5 = new ClickListener(this, 5);
        this.actionListener2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                // A null view model turns the tap into a no-op, as in the other cases.
                final MoreViewModel moreViewModel = this.mViewModel;
                if (moreViewModel != null) {
                    moreViewModel.actionBack();
                    break;
                }
                break;
            }
            // Taps on editIcon (3) and nameText (4) both open the search action.
            case 3:
            case 4: {
                final MoreViewModel moreViewModel2 = this.mViewModel;
                if (moreViewModel2 != null) {
                    moreViewModel2.showSearchAction();
                    break;
                }
                break;
            }
            // benefitText (2) and logoutButton (5) also call showSearchAction. Any id outside 1 to
            // 5 falls through the switch and does nothing.
            case 2:
            case 5: {
                final MoreViewModel moreViewModel3 = this.mViewModel;
                if (moreViewModel3 != null) {
                    moreViewModel3.showSearchAction();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but the text mask 0x5 includes it. The first pass therefore also
            // writes the texts, with nulls if no details were set yet.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so a property change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids other than 257 and 261 return false, telling the caller this binding has no such
        // variable.
        if (257 == variableId) {
            this.setUserDetails((MoreUserDetails) variable);
        } else {
            if (261 != variableId) {
                return false;
            }
            this.setViewModel((MoreViewModel) variable);
        }
        return true;
    }

    @Override
    public void setUserDetails(@Nullable final MoreUserDetails userDetails) {
        // The details object is not registered for property changes. Edits made later inside the
        // same object need another setUserDetails or invalidateAll call.
        this.mUserDetails = userDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final MoreViewModel moreViewModel) {
        this.mViewModel = moreViewModel;
        synchronized (this) {
            // Bit 1 matches neither mask in executeBindings, so a new view model refreshes no
            // view. Clicks still reach it, because they read mViewModel when tapped.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setter that runs mid-bind leave bits for another
            // pass.
            this.mDirtyFlags = 0L;
        }
        final MoreUserDetails details = this.mUserDetails;
        String smsViews = null;
        String contactViews = null;
        String packageValidity = null;
        String quaraNixCount = null;
        int quaraNixVisibility = 0;
        // Mask 0x5 covers new details (bit 0) and full invalidation (bit 2).
        if ((mDirtyFlags & 0x5L) != 0L) {
            if (details != null) {
                smsViews = details.getSmsViews();
                contactViews = details.getContactViews();
                packageValidity = details.getPackageValidity();
                quaraNixCount = details.getQuaraNixCount();
            }
            // Only an empty string hides the footer. A null count, including the case where
            // details is null, leaves quaraNixVisibility at 0 (VISIBLE). For example, a count of
            // "" gives 8 (GONE) and a count of "3" gives 0.
            final boolean empty = quaraNixCount != null && quaraNixCount.isEmpty();
            mDirtyFlags |= empty ? 0x10L : 0x8L;
            if (empty) {
                quaraNixVisibility = 8;
            }
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Runs once per full invalidation, since the listeners are final and look up the view
            // model when tapped.
            BindingAdapters.setDebounceListener(this.logoutButton, this.actionListener5);
            BindingAdapters.setDebounceListener(this.nameText, this.actionListener4);
            BindingAdapters.setDebounceListener(this.editIcon, this.actionListener3);
            BindingAdapters.setDebounceListener(this.heightText, this.backClickListener);
            BindingAdapters.setDebounceListener(this.benefitText, this.actionListener2);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // Set on every details change, so a footer hidden by an empty count reappears when a
            // later count is non-empty or null.
            this.footerLayout.setVisibility(quaraNixVisibility);
            TextViewBindingAdapter.setText(this.casteText, contactViews);
            TextViewBindingAdapter.setText(this.priceText, smsViews);
            TextViewBindingAdapter.setText(this.footerText, packageValidity);
            TextViewBindingAdapter.setText(this.linkText, quaraNixCount);
        }
    }
}
