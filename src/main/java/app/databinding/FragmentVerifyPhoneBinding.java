/*
 * Abstract data-binding holder for the phone verification screen. It keeps final references to the
 * header, OTP digit fields, cards, images, progress bars and text views of the layout, plus the
 * view model that a concrete subclass binds. Callers create it through the static inflate methods,
 * which inflate R.layout.fragment_verify_o_t_p through ViewDataBinding.inflateInternal, and then
 * pass a VerifyPhoneViewModel to setViewModel. Four further views have no field; their getters
 * look them up from the root by id on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are public and final so fragment code can reach views directly without
 * findViewById, and each one is assigned exactly once in the constructor.
 */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final androidx.cardview.widget.CardView cardFirst;
    public final androidx.cardview.widget.CardView cardSecond;
    public final androidx.cardview.widget.CardView cardThird;
    public final androidx.cardview.widget.CardView cardFourth;
    public final androidx.cardview.widget.CardView cardFifth;
    public final CustomEditText otpDigitOne;
    public final CustomEditText otpDigitTwo;
    public final CustomEditText otpDigitThree;
    public final CustomEditText otpDigitFour;
    public final CustomEditText otpDigitFive;
    public final CircleImageView profileImage;
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.ImageView imageFourth;
    public final android.widget.ImageView imageFifth;
    public final android.widget.ImageView imageSixth;
    public final android.widget.ImageView imageSeventh;
    public final android.widget.ImageView imageEighth;
    public final androidx.constraintlayout.widget.Group groupVerify;
    public final android.widget.LinearLayout layoutHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar progressBarSecond;
    public final androidx.core.widget.NestedScrollView scrollView;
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
    /**
     * Protected so the concrete binding can store and read the view model; it stays null until a
     * value is stored.
     */
    protected VerifyPhoneViewModel viewModel;

    /**
     * Receives every view already resolved by the concrete subclass and only stores it;
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register.
     */
    protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , androidx.cardview.widget.CardView cardFirst
            , androidx.cardview.widget.CardView cardSecond
            , androidx.cardview.widget.CardView cardThird
            , androidx.cardview.widget.CardView cardFourth
            , androidx.cardview.widget.CardView cardFifth
            , CustomEditText otpDigitOne
            , CustomEditText otpDigitTwo
            , CustomEditText otpDigitThree
            , CustomEditText otpDigitFour
            , CustomEditText otpDigitFive
            , CircleImageView profileImage
            , android.widget.ImageView imageFirst
            , android.widget.ImageView imageSecond
            , android.widget.ImageView imageThird
            , android.widget.ImageView imageFourth
            , android.widget.ImageView imageFifth
            , android.widget.ImageView imageSixth
            , android.widget.ImageView imageSeventh
            , android.widget.ImageView imageEighth
            , androidx.constraintlayout.widget.Group groupVerify
            , android.widget.LinearLayout layoutHeader
            , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
            , android.widget.ProgressBar progressBar
            , android.widget.ProgressBar progressBarSecond
            , androidx.core.widget.NestedScrollView scrollView
            , CustomTextView textOne
            , CustomTextView textTwo
            , CustomTextView textThree
            , CustomTextView textFour
            , CustomTextView textFive
            , CustomTextView textSix
            , CustomTextView textSeven
            , CustomTextView textEight
            , CustomTextView textNine
            , CustomTextView textTen
            , CustomTextView textEleven
            , CustomTextView textTwelve
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.otpDigitOne = otpDigitOne;
        this.otpDigitTwo = otpDigitTwo;
        this.otpDigitThree = otpDigitThree;
        this.otpDigitFour = otpDigitFour;
        this.otpDigitFive = otpDigitFive;
        this.profileImage = profileImage;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.groupVerify = groupVerify;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.progressBarSecond = progressBarSecond;
        this.scrollView = scrollView;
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
    }

    /**
     * Implemented by the concrete binding class, which decides how the model is stored and whether
     * a rebind is scheduled.
     */
    public abstract void setViewModel(VerifyPhoneViewModel viewModel);

    /**
     * Uses the default binding component registered with DataBindingUtil, so callers need not
     * supply one, and then delegates to the two-argument overload.
     */
    public static FragmentVerifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyPhoneBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root has no parent
        // and the caller must add it to a container or return it from a fragment; component is
        // passed through to the binding that gets created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_o_t_p, null, false, component);
    }

  /** The img_more_ways view of the layout, as the screens read it. */
  public android.widget.ImageView getImgMoreWays() {
    // Not cached: the tree under the root is searched on every call. findViewById returns null
    // when no descendant carries this id, so each of these four getters can return null and
    // callers must check the result before use.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_more_ways);
  }

  /** The layout_more_way view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.Group getLayoutMoreWay() {
    // Group is a ConstraintLayout helper, so visibility set on the returned object applies to
    // every view the group references.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.layout_more_way);
  }

  /** The card_missed_call view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getCardMissedCall() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_missed_call);
  }

  /** The txt_missed_call view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtMissedCall() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_missed_call);
  }
}
