/*
 * Declares an abstract binding that holds many views (cards, avatars, images, lists, text views,
 * guidelines and plain views) as public final fields, and seven data variables as protected
 * fields. The constructor takes every view in one fixed order, calls the ViewDataBinding
 * constructor first and then stores each argument once, so the view fields never change
 * afterwards. A concrete subclass must pass the views in that order and implement the seven
 * abstract setters, which are the only public way to set the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract, so it can only be instantiated through a subclass that implements every setter below.
 */
public abstract class ProfileDetailBinding4 extends ViewDataBinding {

    /**
     * View fields are public final: callers read them directly, and each stays fixed to the view
     * given to the constructor.
     */
    public final CardView cardFirst;
    public final CardView cardFifth;
    public final CardView cardFourth;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final CircularImageView avatarFifth;
    public final CircularImageView avatarFirst;
    public final CircularImageView avatarFourth;
    public final CircularImageView avatarSecond;
    public final CircularImageView avatarThird;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout rootLayout;
    public final Guideline guidelineCenter;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final RecyclerView listFirst;
    public final RecyclerView listFourth;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final CustomTextView textEighteenth;
    public final CustomTextView textEighth;
    public final CustomTextView textEleventh;
    public final CustomTextView textFifteenth;
    public final CustomTextView textFifth;
    public final CustomTextView textFirst;
    public final CustomTextView textFourteenth;
    public final CustomTextView textFourth;
    public final CustomTextView textNineteenth;
    public final CustomTextView textNinth;
    public final CustomTextView textSecond;
    public final CustomTextView textSeventeenth;
    public final CustomTextView textSeventh;
    public final CustomTextView textSixteenth;
    public final CustomTextView textSixth;
    public final CustomTextView textTenth;
    public final CustomTextView textThird;
    public final CustomTextView textThirteenth;
    public final CustomTextView textTwelfth;
    public final CustomTextView textTwentieth;
    public final CustomTextView textTwentySecond;
    public final CustomTextView textTwentyFirst;
    public final CustomTextView textTwentyFourth;
    public final CustomTextView textTwentyThird;
    /**
     * dividerView and viewFirst to viewThird are typed as the base View class, so any view
     * subclass fits these slots.
     */
    public final View dividerView;
    public final View viewFirst;
    public final View viewSecond;
    public final View viewThird;
    /**
     * Variable fields start null and are protected, so only this class, its subclasses and the
     * package can write them; paidUser is a boxed Boolean, so null is a third state beside true
     * and false.
     */
    protected Boolean paidUser;
    protected IxbeNorUiModel ixbeNor;
    protected PersonalDetailsUiModel personalDetails;
    protected LocationMatchesUiModel locationMatches;
    /**
     * Two fields of one type, each with its own setter, so one binding can keep two separate
     * ProfileDetailFieldAdapter instances.
     */
    protected ProfileDetailFieldAdapter detailState;
    protected ProfileDetailFieldAdapter detailStateSecondary;
    protected ProfileDetailViewModel viewModel;

    /**
     * Parameter order differs from field declaration order: cards first to fifth, then the root
     * layout and guidelines, with images, avatars and the divider interleaved. Most neighbouring
     * parameters share a type, so passing two CustomTextView or RecyclerView arguments in swapped
     * order compiles and silently wires the wrong field.
     */
    protected ProfileDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardFirst, CardView cardSecond, CardView cardThird,
                                    CardView cardFourth, CardView cardFifth,
                                    ConstraintLayout rootLayout, Guideline guidelineStart,
                                    Guideline guidelineCenter, Guideline guidelineEnd, ImageView imageFirst,
                                    CircularImageView avatarFirst,
                                    CircularImageView avatarSecond, CircularImageView avatarThird,
                                    CircularImageView avatarFourth, View dividerView,
                                    ImageView imageSecond, CircularImageView avatarFifth, ImageView imageThird,
                                    ConstraintLayout layoutFirst, ConstraintLayout layoutSecond,
                                    RecyclerView listFirst, RecyclerView listSecond,
                                    RecyclerView listThird, RecyclerView listFourth,
                                    CustomTextView textFirst, CustomTextView textSecond, CustomTextView textThird,
                                    CustomTextView textFourth, CustomTextView textFifth,
                                    CustomTextView textSixth, CustomTextView textSeventh,
                                    CustomTextView textEighth, CustomTextView textNinth, CustomTextView textTenth,
                                    CustomTextView textEleventh, CustomTextView textTwelfth,
                                    CustomTextView textThirteenth, CustomTextView textFourteenth,
                                    CustomTextView textFifteenth, CustomTextView textSixteenth,
                                    CustomTextView textSeventeenth, CustomTextView textEighteenth,
                                    CustomTextView textNineteenth, CustomTextView textTwentieth,
                                    CustomTextView textTwentyFirst, CustomTextView textTwentySecond,
                                    CustomTextView textTwentyThird, CustomTextView textTwentyFourth,
                                    View viewFirst, View viewSecond, View viewThird) {
        // The ViewDataBinding constructor receives the root and local field count before any field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given; a null argument leaves that field null for good,
        // because the fields are final.
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.rootLayout = rootLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.imageFirst = imageFirst;
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.dividerView = dividerView;
        this.imageSecond = imageSecond;
        this.avatarFifth = avatarFifth;
        this.imageThird = imageThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.listFourth = listFourth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.textTwentyThird = textTwentyThird;
        this.textTwentyFourth = textTwentyFourth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }

    /**
     * The seven setters match the seven protected variable fields one to one by name and type.
     */
    public abstract void setDetailState(ProfileDetailFieldAdapter detailState);

    public abstract void setLocationMatches(LocationMatchesUiModel locationMatches);

    public abstract void setIxbeNor(IxbeNorUiModel ixbeNor);

    public abstract void setPersonalDetails(PersonalDetailsUiModel personalDetails);

    /**
     * Takes Boolean rather than boolean, so a null paid flag can be passed.
     */
    public abstract void setPaidUser(Boolean paidUser);

    public abstract void setDetailStateSecondary(ProfileDetailFieldAdapter detailStateSecondary);

    /**
     * Nothing in this class stores or reads the view model; that is left to the implementing
     * subclass.
     */
    public abstract void setViewModel(ProfileDetailViewModel viewModel);
}
