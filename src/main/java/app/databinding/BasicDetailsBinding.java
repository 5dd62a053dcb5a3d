/*
 * Declares the common shape of a data binding for one layout. It holds references to the layout's
 * guidelines, containers, images, dividers, rounded views and text views, plus three bindable
 * variables: a BasicDetailsUiModel, an expanded flag and a ProfileDetailViewModel. A concrete
 * subclass supplies the views through the protected constructor and implements the three setters.
 * Callers read the public view fields directly and push data through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

/**
 * Abstract, so instances come from a concrete subclass, which must also supply the binding work
 * that ViewDataBinding leaves abstract; no dirty flags or bind logic live here.
 */
public abstract class BasicDetailsBinding extends ViewDataBinding {
    /**
     * The current values of the three layout variables, protected so that a subclass's setters can
     * store them and its bind pass can read them; as Java fields they start as null.
     */
    protected BasicDetailsUiModel mBasicDetails;
    protected Boolean mIsExpanded;
    protected ProfileDetailViewModel mViewModel;
    /**
     * Each view field below is final and assigned once in the constructor, so a binding keeps the
     * same view objects for its whole life; the annotation records that none of them may be null.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ImageView twelfthImage;
    @NonNull
    public final ImageView eleventhImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView tenthImage;
    @NonNull
    public final ImageView ninthImage;
    @NonNull
    public final ImageView bulletPoint;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final RoundedView roundedBackground;
    @NonNull
    public final RoundedView roundedOverlay;
    @NonNull
    public final CustomTextView secondText;
    @NonNull
    public final CustomTextView ninthText;
    @NonNull
    public final CustomTextView tenthText;
    @NonNull
    public final CustomTextView fifthText;
    @NonNull
    public final CustomTextView fourthText;
    @NonNull
    public final CustomTextView firstText;
    @NonNull
    public final CustomTextView seventhText;
    @NonNull
    public final CustomTextView sixthText;
    @NonNull
    public final CustomTextView eighthText;
    @NonNull
    public final CustomTextView thirdText;

    /**
     * Views are matched by position, and the parameter order differs from the field declaration
     * order (roundedBackground is the fourth view argument but is declared near the end), so a
     * subclass must pass views in this parameter order. The first three arguments go to
     * ViewDataBinding, where _localFieldCount is the number of observable slots the superclass
     * tracks for this binding.
     */
    protected BasicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineEnd, Guideline guidelineMiddle, Guideline guidelineStart,
            RoundedView roundedBackground, ImageView twelfthImage, ImageView eleventhImage,
            ImageView firstImage, ImageView tenthImage, ImageView ninthImage, ImageView bulletPoint,
            ImageView eighthImage, ImageView seventhImage, ImageView secondImage,
            ImageView sixthImage, ImageView thirdImage, ImageView fifthImage, ImageView fourthImage,
            ConstraintLayout firstLayout, LinearLayoutCompat compatLayout,
            ConstraintLayout secondLayout, LinearLayout linearLayout,
            CustomTextView secondText, CustomTextView ninthText, CustomTextView tenthText,
            CustomTextView fifthText, CustomTextView fourthText, CustomTextView firstText,
            CustomTextView seventhText, CustomTextView sixthText, CustomTextView eighthText,
            CustomTextView thirdText, View firstDivider, View secondDivider,
            RoundedView roundedOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies; no view is inflated, searched or re-tagged here.
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineStart = guidelineStart;
        this.linearLayout = linearLayout;
        this.secondLayout = secondLayout;
        this.compatLayout = compatLayout;
        this.firstLayout = firstLayout;
        this.twelfthImage = twelfthImage;
        this.eleventhImage = eleventhImage;
        this.firstImage = firstImage;
        this.tenthImage = tenthImage;
        this.ninthImage = ninthImage;
        this.bulletPoint = bulletPoint;
        this.eighthImage = eighthImage;
        this.seventhImage = seventhImage;
        this.secondImage = secondImage;
        this.sixthImage = sixthImage;
        this.thirdImage = thirdImage;
        this.fifthImage = fifthImage;
        this.fourthImage = fourthImage;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.roundedBackground = roundedBackground;
        this.roundedOverlay = roundedOverlay;
        this.secondText = secondText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.fifthText = fifthText;
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.seventhText = seventhText;
        this.sixthText = sixthText;
        this.eighthText = eighthText;
        this.thirdText = thirdText;
    }

    /**
     * Null is allowed for all three setters, so an implementation has to cope with an unset model,
     * flag or view model.
     */
    public abstract void setBasicDetails(@Nullable BasicDetailsUiModel basicDetails);

    /**
     * A boxed Boolean, so null is a third state besides true and false that an implementation must
     * handle.
     */
    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    public abstract void setViewModel(@Nullable ProfileDetailViewModel viewModel);
}
