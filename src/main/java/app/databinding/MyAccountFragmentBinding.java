/*
 * Drives the data binding of an account screen. Four variables (a horoscope model, an account
 * model, user details and a MyAccountViewModel) and the LiveData from
 * isEligibleForPlusPlanLiveData decide backgrounds, visibilities and click listeners. The same
 * values are passed on to three included card bindings. Each setter or observed change ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings takes and clears the bits under the
 * lock, computes values only for the dirty groups, writes them to views, and then runs the
 * included bindings. Bits 1 to 128 name sources, 256 means everything, and higher bits exist only
 * inside executeBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel;
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MyAccountFragmentBinding extends MyAccountBinding3 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2, 5 and 8 are the container views of the three included card layouts, whose
        // bindings land in slots 18, 19 and 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(2, new String[]{"card_user_details_my_account"}, new int[]{18}, new int[]{R.layout.card_user_details_my_account});
        sIncludes.setIncludes(5, new String[]{"card_horoscope_my_account"}, new int[]{19}, new int[]{R.layout.card_horoscope_my_account});
        sIncludes.setIncludes(8, new String[]{"card_astro_matches_my_account"}, new int[]{20}, new int[]{R.layout.card_astro_matches_my_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_my_account, 21);
        sViewsWithIds.put(R.id.txt_desc_my_account, 22);
        sViewsWithIds.put(R.id.view_top_festive_image, 23);
        sViewsWithIds.put(R.id.img_event_image_banner, 24);
        sViewsWithIds.put(R.id.img_festive_image_banner, 25);
        sViewsWithIds.put(R.id.txt_trust_badges, 26);
        sViewsWithIds.put(R.id.txt_trust_badges_desc, 27);
        sViewsWithIds.put(R.id.rv_trust_badges, 28);
        sViewsWithIds.put(R.id.img_couple_banner, 29);
        sViewsWithIds.put(R.id.txt_add_now, 30);
        sViewsWithIds.put(R.id.txt_banner_desc, 31);
        sViewsWithIds.put(R.id.txt_banner_title, 32);
        sViewsWithIds.put(R.id.progress_recent_requests, 33);
        sViewsWithIds.put(R.id.txt_preview, 34);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final CircularImageView avatarImage;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    /**
     * Bit map: 1 user-details card, 2 LiveData value, 4 horoscope model, 8 horoscope card, 16
     * astro card, 32 account model, 64 user details, 128 view model, 256 full rebind. The start
     * value -1 keeps a binding pending until invalidateAll sets the flags to 256.
     */
    private long mDirtyFlags = -1L;

    public MyAccountFragmentBinding(androidx.databinding.DataBindingComponent providerComponent, View rootView) {
        this(providerComponent, rootView, ViewDataBinding.mapBindings(providerComponent, rootView, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange index 2, the index setHoroscope registers. Property id 0
     * stands for a change of the whole object and sets the same bit 4 as setHoroscope, so
     * executeBindings passes the model on again.
     */
    private boolean onChangeHoroscopeModel(HoroscopeModel model, int propertyId) {
        boolean notified = true;
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
        } else {
            notified = false;
        }
        return notified;
    }

    /**
     * Bits 1, 8 and 16, set by this handler and the two other card handlers, appear in none of the
     * masks executeBindings tests. They only mark the binding as pending, so a rebind runs
     * executeBindingsOn for the included cards.
     */
    private boolean onChangeUserDetailsCard(FragmentMyAccountBinding userDetailsBinding, int propertyId) {
        boolean notified = true;
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
        } else {
            notified = false;
        }
        return notified;
    }

    /**
     * Index 1 is the LiveData registered in executeBindings. A change in its value sets bit 2,
     * which every mask around loadingState includes, so backgrounds, badges and section
     * visibilities are recomputed.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> isLoading, int propertyId) {
        boolean notified = true;
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
        } else {
            notified = false;
        }
        return notified;
    }

    private boolean onChangeAstroMatchesCard(MyAccountBinding astroBinding, int propertyId) {
        boolean notified = true;
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
        } else {
            notified = false;
        }
        return notified;
    }

    private boolean onChangeHoroscopeCard(MyAccountHoroscopeBinding horoscopeBinding, int propertyId) {
        boolean notified = true;
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
        } else {
            notified = false;
        }
        return notified;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. The included bindings are
        // asked outside it, so a pending change in any card also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.myAccountFragment.hasPendingBindings()) {
            return true;
        }
        if (this.horoscope.hasPendingBindings()) {
            return true;
        }
        if (this.myAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View sourceView) {
        // The case numbers match the numbers given to the three ClickListener objects in the
        // constructor. Each case reads viewModel when the click happens and does nothing while it
        // is null.
        switch (viewId) {
            case 1: {
                MyAccountViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMyPhotosClicked();
                }
                break;
            }
            case 2: {
                MyAccountViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onEditProfileClicked();
                }
                break;
            }
            case 3: {
                MyAccountViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.actionBack();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 256, which every mask in executeBindings includes. It also
            // invalidates the three included bindings so the whole tree rebinds.
            mDirtyFlags = 256;
        }
        this.myAccountFragment.invalidateAll();
        this.horoscope.invalidateAll();
        this.myAccount.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object modelObject, int propertyId) {
        // The index is the local field number used at registration: 1 for the LiveData and 2 for
        // the horoscope model, while 0, 3 and 4 are cast to the three included binding types. An
        // unknown index returns false.
        switch (index) {
            case 0:
                return onChangeUserDetailsCard((FragmentMyAccountBinding) modelObject, propertyId);
            case 1:
                return onChangeLoadingState((LiveData<Boolean>) modelObject, propertyId);
            case 2:
                return onChangeHoroscopeModel((HoroscopeModel) modelObject, propertyId);
            case 3:
                return onChangeHoroscopeCard((MyAccountHoroscopeBinding) modelObject, propertyId);
            case 4:
                return onChangeAstroMatchesCard((MyAccountBinding) modelObject, propertyId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int bindingVariableId, Object value) {
        boolean handled = true;
        // Each id matches the id its setter passes to notifyPropertyChanged. Unknown ids return
        // false.
        if (120 == bindingVariableId) {
            setHoroscope((HoroscopeModel) value);
        } else if (165 == bindingVariableId) {
            setMyAccountModel((MyAccountModel) value);
        } else if (257 == bindingVariableId) {
            setUserDetails((UserDetails) value);
        } else if (261 == bindingVariableId) {
            setViewModelData((MyAccountViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setHoroscope(HoroscopeModel horoscope) {
        // Registering under index 2 before storing moves observation from the old model to the new
        // one, so later changes reach onChangeHoroscopeModel. The other setters store plain
        // objects and do not observe them.
        updateRegistration(2, horoscope);
        this.horoscopeModel = horoscope;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setMyAccountModel(MyAccountModel model) {
        this.myAccountModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setUserDetails(UserDetails user) {
        this.userDetails = user;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setViewModelData(MyAccountViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HoroscopeModel horoscope = this.horoscopeModel;
        MyAccountModel accountModel = this.myAccountModel;
        UserDetails user = this.userDetails;
        MyAccountViewModel viewModel = this.viewModel;
        // Defaults used when a group is not dirty. The 0 defaults for the int visibilities equal
        // View.VISIBLE.
        boolean loadingState = false;
        int horoscopeVisibility = 0;
        boolean showHoroscope = false;
        Drawable gradientCardBackground = null;
        Drawable horoscopeBackground = null;
        Drawable heroBackground = null;
        int badgeVisibility = 0;
        boolean definePageVisibility = false;
        int definePageVisibilityValue = 0;
        int astroVisibility = 0;
        int astroSectionVisibility = 0;

        // 288 is 256 | 32: a new account model or a full rebind. A null model counts as not
        // showing the horoscope, so horoscopeVisibility becomes GONE.
        if ((dirtyFlags & 288) != 0) {
            showHoroscope = accountModel != null ? accountModel.getShowHoroscope() : false;
            if ((dirtyFlags & 288) != 0) {
                // Branch bits 512 and 1024 are added to the local copy only, never to mDirtyFlags.
                dirtyFlags |= showHoroscope ? 1024L : 512L;
            }
            horoscopeVisibility = showHoroscope ? View.VISIBLE : View.GONE;
        }

        // 482 is 256 | 128 | 64 | 32 | 2, every source that feeds loadingState or a value derived
        // from it. Registering again each pass follows the current view model's LiveData.
        // safeUnbox turns a null LiveData or a null value into false.
        if ((dirtyFlags & 482) != 0) {
            LiveData<Boolean> loading = viewModel != null ? viewModel.isEligibleForPlusPlanLiveData() : null;
            updateLiveDataRegistration(1, loading);
            loadingState = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            // 386 is 256 | 128 | 2, the groups that decide the three gradients and the badge
            // visibility. The extra high bits added here stay in the local copy.
            if ((dirtyFlags & 386) != 0) {
                dirtyFlags |= loadingState ? (dirtyFlags | 0x1000L | 0x40000L | 0x100000L) | 67108864L
                        : (dirtyFlags | 0x800L | 0x20000L | 0x80000L) | 33554432L;
            }
            if ((dirtyFlags & 450) != 0) {
                // For 450 (256 | 128 | 64 | 2): when loadingState is false, bit 8192 is set and
                // unlocks the user-type check below; when it is true, 16384 is set and layoutTwo
                // ends up GONE.
                dirtyFlags |= loadingState ? 16384L : 8192L;
            }
            if ((dirtyFlags & 418) != 0) {
                // For 418 (256 | 128 | 32 | 2) the same choice sets 2097152 when loadingState is
                // false, which lets the code below read the account model's astro flag.
                dirtyFlags |= loadingState ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 386) != 0) {
                // All three backgrounds use the same pair of drawables picked by loadingState
                // (violet when true). Each one is resolved with the context of the view it will be
                // set on.
                gradientCardBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutThree.getContext(),
                        loadingState ? R.drawable.bg_gradient_violet : R.drawable.bg_gradient_orangle_red);
                horoscopeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbar.getContext(),
                        loadingState ? R.drawable.bg_gradient_violet : R.drawable.bg_gradient_orangle_red);
                heroBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusBar.getContext(),
                        loadingState ? R.drawable.bg_gradient_violet : R.drawable.bg_gradient_orangle_red);
                // Badges are hidden while loadingState is true.
                badgeVisibility = loadingState ? View.GONE : View.VISIBLE;
            }
        }

        // Runs only when loadingState is false in a 418 pass. showHoroscope is reused to hold
        // getShowAstro; horoscopeVisibility was computed earlier, so it is not affected. A null
        // account model hides the astro section.
        if ((dirtyFlags & 2097152L) != 0) {
            showHoroscope = accountModel != null ? accountModel.getShowAstro() : false;
            if ((dirtyFlags & 2097152L) != 0) {
                dirtyFlags |= showHoroscope ? 65536L : 32768L;
            }
            astroVisibility = showHoroscope ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 8192L) != 0) {
            // Stays visible unless the user exists and getTypeOfUser() returns 3; a null user
            // keeps it visible. Example: loadingState false and type 3 gives GONE.
            definePageVisibility = !(user != null && user.getTypeOfUser() == 3);
            if ((dirtyFlags & 8192L) != 0) {
                dirtyFlags |= definePageVisibility ? 16777216L : 8388608L;
            }
            definePageVisibilityValue = definePageVisibility ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 450) != 0) {
            // When loadingState is true the 8192 branch was skipped and the value would still be
            // the default 0 (VISIBLE), so GONE is forced here.
            definePageVisibilityValue = loadingState ? View.GONE : definePageVisibilityValue;
        }

        if ((dirtyFlags & 418) != 0) {
            // Same pattern: when the astro branch was skipped, astroVisibility keeps 0 (VISIBLE),
            // so loadingState true must force GONE.
            astroSectionVisibility = loadingState ? View.GONE : astroVisibility;
        }

        if ((dirtyFlags & 288) != 0) {
            // The account model goes to two of the included bindings, which apply it in
            // executeBindingsOn at the end of this method.
            this.myAccount.setAccountModel(accountModel);
            this.frameTwo.setVisibility(horoscopeVisibility);
            this.textTwo.setVisibility(horoscopeVisibility);
            this.textThree.setVisibility(horoscopeVisibility);
            this.myAccountFragment.setMyAccountModel(accountModel);
        }

        // 384 is 256 | 128: a new view model is handed to all three cards.
        if ((dirtyFlags & 384) != 0) {
            this.myAccount.setViewModel(viewModel);
            this.horoscope.setViewModel(viewModel);
            this.myAccountFragment.setViewModel(viewModel);
        }

        if ((dirtyFlags & 386) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBar, heroBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, horoscopeBackground);
            this.layoutOne.setVisibility(badgeVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutThree, gradientCardBackground);
            this.textEight.setVisibility(badgeVisibility);
            this.textNine.setVisibility(badgeVisibility);
        }

        // 260 is 256 | 4, set by setHoroscope or by a change on the observed horoscope model.
        if ((dirtyFlags & 260) != 0) {
            this.horoscope.setHoroscope(horoscope);
        }

        if ((dirtyFlags & 418) != 0) {
            this.textEleven.setVisibility(astroSectionVisibility);
            this.textTwelve.setVisibility(astroSectionVisibility);
            this.frameOne.setVisibility(astroSectionVisibility);
        }

        // Listeners are attached only on a full rebind, which the constructor triggers once.
        // Clicks still reach the current view model because onItemClick reads it on each click.
        if ((dirtyFlags & 256) != 0) {
            BindingAdapters.setDebounceListener(this.layoutTwo, clickListener1);
            BindingAdapters.setDebounceListener(this.textFour, clickListener2);
            BindingAdapters.setDebounceListener(this.imageOne, clickListener3);
        }

        if ((dirtyFlags & 450) != 0) {
            this.layoutTwo.setVisibility(definePageVisibilityValue);
        }

        // 320 is 256 | 64. The avatar is filled through BindingAdapters.userDetailsMyAccount, and
        // the user is passed to the user-details card.
        if ((dirtyFlags & 320) != 0) {
            BindingAdapters.userDetailsMyAccount(avatarImage, user);
            this.myAccountFragment.setUserDetails(user);
        }

        // Runs after everything above has been passed on, so each included binding sees its new
        // variables in this same pass and does not wait for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.myAccountFragment);
        ViewDataBinding.executeBindingsOn(this.horoscope);
        ViewDataBinding.executeBindingsOn(this.myAccount);
    }

    private MyAccountFragmentBinding(androidx.databinding.DataBindingComponent providerComponent, View rootView, Object[] bindings) {
        // Passes 5 local fields, one for each index onFieldChange handles (0 to 4). In the slot
        // array, included bindings sit in 18 to 20 and the id-mapped views in 21 to 34.
        super(providerComponent, rootView, 5, (MyAccountBinding) bindings[20],
                (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[13],
                (MyAccountHoroscopeBinding) bindings[19],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[29],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[25],
                (android.widget.FrameLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.LinearLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.ProgressBar) bindings[33],
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[28],
                (androidx.appcompat.widget.Toolbar) bindings[14],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[30],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[17],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[31],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[32],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[22],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[34],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[11],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[21],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[26],
                (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27],
                (FragmentMyAccountBinding) bindings[18],
                (android.view.View) bindings[23]);
        // setContainedBinding links each included binding to this one, and setTag(null) clears the
        // binding tags on views that were found by tag.
        setContainedBinding(this.myAccount);
        this.statusBar.setTag(null);
        setContainedBinding(this.horoscope);
        this.toolbar.setTag(null);
        this.textEleven.setTag(null);
        this.layoutTwo.setTag(null);
        this.frameTwo.setTag(null);
        this.textFour.setTag(null);
        this.recyclerOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircularImageView) bindings[16];
        this.avatarImage.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.textTwelve.setTag(null);
        this.frameOne.setTag(null);
        this.imageOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        setContainedBinding(this.myAccountFragment);
        setRootTag(rootView);
        // The numbers 1, 2 and 3 are the cases in onItemClick. The listeners must exist before
        // invalidateAll so the first executeBindings can attach them.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        invalidateAll();
    }
}
