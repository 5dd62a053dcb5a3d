/*
 * Declares the abstract data-binding class for the R.layout.fragment_my_account layout. It holds
 * one final reference per bound view or included sub-binding, each set once in the constructor,
 * plus protected slots for four bound variables whose abstract setters an implementing subclass
 * supplies. Callers build it through the static inflate methods, which let DataBinding inflate the
 * layout and cast the result to this type. Views are then reached through the public fields or the
 * getters. Three getters search the root view on every call instead of returning a stored field,
 * so each call walks the view tree and returns null if the id is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel;
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class MyAccountBinding3 extends ViewDataBinding {
    /**
     * Included sub-binding; getAccountBinding returns this same instance, so the field and the
     * getter are two routes to one set of views.
     */
    public final MyAccountBinding myAccount;
    public final BaseStatusBar statusBar;
    /**
     * Returned unchanged by getHoroscopeBinding; it is a view binding, distinct from the
     * HoroscopeModel passed to setHoroscope.
     */
    public final MyAccountHoroscopeBinding horoscope;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final FrameLayout frameOne;
    public final ConstraintLayout layoutOne;
    public final FrameLayout frameTwo;
    public final LinearLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final Toolbar toolbar;
    public final CustomTextView textOne;
    public final CustomTextView textTwo;
    public final CustomTextView textThree;
    public final CustomTextView textFour;
    public final CustomTextView textFive;
    public final CustomTextView textSix;
    public final CustomTextView textSeven;
    public final CustomTextView textEight;
    public final CustomTextView textNine;
    public final CustomTextView textTen;
    public final CustomTextView textEleven;
    public final CustomTextView textTwelve;
    public final CustomTextView textThirteen;
    public final CustomTextView textFourteen;
    public final CustomTextView textFifteen;
    /**
     * The object getProfileBinding returns; reading the field directly gives the same instance.
     */
    public final FragmentMyAccountBinding myAccountFragment;

    public final View divider;

    /**
     * Protected slots for the bound variables; nothing in this class writes them, so they stay
     * null unless an implementing subclass stores what its setters receive.
     */
    protected MyAccountViewModel viewModel;

    protected UserDetails userDetails;

    protected MyAccountModel myAccountModel;

    protected HoroscopeModel horoscopeModel;

    /**
     * Receives every view already resolved by the caller; the third argument goes to
     * ViewDataBinding as its count of observable local fields, and the views are stored as given
     * with no null checks, so an absent view leaves its field null.
     */
    protected MyAccountBinding3(Object bindingComponent, View root_0, int viewId_0,
                                 MyAccountBinding myAccount,
                                 BaseStatusBar statusBar,
                                 MyAccountHoroscopeBinding horoscope,
                                 ImageView imageOne,
                                 ImageView imageTwo,
                                 ImageView imageThree,
                                 ImageView imageFour,
                                 FrameLayout frameOne,
                                 ConstraintLayout layoutOne,
                                 FrameLayout frameTwo,
                                 LinearLayout layoutTwo,
                                 ConstraintLayout layoutThree,
                                 ProgressBar progressBar,
                                 RecyclerView recyclerOne,
                                 RecyclerView recyclerTwo,
                                 Toolbar toolbar,
                                 CustomTextView textOne,
                                 CustomTextView textTwo,
                                 CustomTextView textThree,
                                 CustomTextView textFour,
                                 CustomTextView textFive,
                                 CustomTextView textSix,
                                 CustomTextView textSeven,
                                 CustomTextView textEight,
                                 CustomTextView textNine,
                                 CustomTextView textTen,
                                 CustomTextView textEleven,
                                 CustomTextView textTwelve,
                                 CustomTextView textThirteen,
                                 CustomTextView textFourteen,
                                 CustomTextView textFifteen,
                                 FragmentMyAccountBinding myAccountFragment,
                                 View divider) {
        super(bindingComponent, root_0, viewId_0);
        this.myAccount = myAccount;
        this.statusBar = statusBar;
        this.horoscope = horoscope;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.frameOne = frameOne;
        this.layoutOne = layoutOne;
        this.frameTwo = frameTwo;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.progressBar = progressBar;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.myAccountFragment = myAccountFragment;
        this.divider = divider;
    }

    /**
     * The four setters are abstract, so how each value reaches the views is decided by the
     * concrete binding, not here.
     */
    public abstract void setViewModelData(MyAccountViewModel viewModel);

    public abstract void setUserDetails(UserDetails userDetails);

    public abstract void setMyAccountModel(MyAccountModel myAccountModel);

    /**
     * Takes a HoroscopeModel, not the horoscope sub-binding field that shares the name.
     */
    public abstract void setHoroscope(HoroscopeModel horoscope);

    /** The included user-details card (card_user_details_my_account), as the account screen reads it. */
    public FragmentMyAccountBinding getProfileBinding() {
        return myAccountFragment;
    }

    /** The included horoscope card (card_horoscope_my_account). */
    public MyAccountHoroscopeBinding getHoroscopeBinding() {
        return horoscope;
    }

    /** The included astro-match card (card_astro_matches_my_account). */
    public MyAccountBinding getAccountBinding() {
        return myAccount;
    }

    /** The event banner (img_event_image_banner). */
    public ImageView getEventCampaignImage() {
        // Returns imageThree, while getFestiveImage returns imageFour; renumbering these fields
        // changes which banner a caller loads into.
        return imageThree;
    }

    /** The festive banner (img_festive_image_banner). */
    public ImageView getFestiveImage() {
        return imageFour;
    }

    /** The trust badges' list (rv_trust_badges). */
    public RecyclerView getTrustBadgeList() {
        // The recycler fields cross over here: the trust badges use recyclerTwo while
        // getCommunicationList uses recyclerOne, so swapping them sends each adapter to the other
        // list.
        return recyclerTwo;
    }

    /** The recent requests' list. */
    public RecyclerView getCommunicationList() {
        return recyclerOne;
    }

    /** The recent requests' title (communication_title). */
    public CustomTextView getCommunicationTitle() {
        // Looked up under the root on each call rather than kept in a field; the generic
        // findViewById casts to CustomTextView, so a view of another type under this id throws
        // ClassCastException in the caller, and a missing id yields null.
        return getRoot().findViewById(R.id.communication_title);
    }

    /** The recent requests' subtitle (communication_subtitle). */
    public CustomTextView getCommunicationSubtitle() {
        // Same per-call lookup and failure cases as getCommunicationTitle.
        return getRoot().findViewById(R.id.communication_subtitle);
    }

    /** The profile-visibility row (visibility_layout). */
    public ConstraintLayout getVisibilityLayout() {
        // Same per-call lookup; the result is cast to ConstraintLayout, and a missing id yields
        // null.
        return getRoot().findViewById(R.id.visibility_layout);
    }

    /**
     * Uses DataBindingUtil's default binding component, so callers need not supply one.
     */
    public static MyAccountBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit binding component; the no-component overload delegates here.
     */
    @Deprecated
    public static MyAccountBinding3 inflate(LayoutInflater inflater,
                                             Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself; the cast requires the binding DataBinding creates for this layout to
        // be a MyAccountBinding3, or a ClassCastException is thrown here.
        return (MyAccountBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account, null,
                false, bindingComponent);
    }
}
