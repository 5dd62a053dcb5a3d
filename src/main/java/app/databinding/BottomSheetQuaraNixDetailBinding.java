/*
 * Exposes every view of the QuaraNix detail bottom sheet as a final field and keeps a nullable
 * view model reference for layout expressions. Inflation goes from inflate, which picks the
 * default binding component, to inflateWithComponent, which inflates the layout detached from any
 * parent and casts the result to this type. The view model is handed in through the abstract
 * setViewModel, and getViewModel returns whatever sits in the protected field, which is null until
 * a subclass assigns it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.QuaraNixDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract: the constructor is protected and setViewModel has no body, so only a subclass can be
 * instantiated and decide how the view model reaches the views.
 */
public abstract class BottomSheetQuaraNixDetailBinding extends ViewDataBinding {
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    public final CustomButton joinButton;
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group applies a visibility change to every view it references at once, so
     * hiding it hides that whole set.
     */
    public final Group group;
    /**
     * A Guideline is an invisible positioning anchor for constraints and draws nothing on screen.
     */
    public final Guideline guideline;
    public final ImageView avatarImage;
    public final View divider;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final MaterialTextView nameText;
    public final MaterialTextView ageText;
    public final MaterialTextView heightText;
    public final MaterialTextView weightText;
    public final MaterialTextView religionText;
    public final MaterialTextView casteText;
    public final MaterialTextView educationText;
    public final MaterialTextView occupationText;
    public final MaterialTextView locationText;
    public final CustomTextView meetDateText;
    public final CustomTextView meetTimeText;
    public final CustomTextView meetTypeText;
    public final CustomTextView meetLinkText;
    public final CustomTextView meetNoteText;
    public final CustomTextView priceText;
    public final CustomTextView statusText;
    public final CustomTextView hostText;
    public final CustomTextView titleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    /**
     * Not final and not set by the constructor, so it stays null until a view model is bound.
     */
    protected QuaraNixDetailViewModel viewModel;

    /**
     * Arguments must arrive in exactly this order, since each is assigned to the field in the same
     * position; many share a type, so a swapped pair would still compile and silently bind the
     * wrong view.
     */
    protected BottomSheetQuaraNixDetailBinding(Object bindingComponent, View root, int localFieldCount, CustomButton primaryButton, CustomButton secondaryButton, CustomButton joinButton, ConstraintLayout rootLayout, Group group, Guideline guideline, ImageView avatarImage, View divider, NestedScrollView scrollView, ProgressBar progressBar, MaterialTextView nameText, MaterialTextView ageText, MaterialTextView heightText, MaterialTextView weightText, MaterialTextView religionText, MaterialTextView casteText, MaterialTextView educationText, MaterialTextView occupationText, MaterialTextView locationText, CustomTextView meetDateText, CustomTextView meetTimeText, CustomTextView meetTypeText, CustomTextView meetLinkText, CustomTextView meetNoteText, CustomTextView priceText, CustomTextView statusText, CustomTextView hostText, CustomTextView titleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.joinButton = joinButton;
        this.rootLayout = rootLayout;
        this.group = group;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.religionText = religionText;
        this.casteText = casteText;
        this.educationText = educationText;
        this.occupationText = occupationText;
        this.locationText = locationText;
        this.meetDateText = meetDateText;
        this.meetTimeText = meetTimeText;
        this.meetTypeText = meetTypeText;
        this.meetLinkText = meetLinkText;
        this.meetNoteText = meetNoteText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.hostText = hostText;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    /**
     * Shortcut that uses the default binding component, so adapters registered globally apply here
     * too.
     */
    public static BottomSheetQuaraNixDetailBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetQuaraNixDetailBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag leave the root detached; the caller must add
        // getRoot() to the sheet's container itself.
        return (BottomSheetQuaraNixDetailBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.bottomsheet_quaranix_viewdetail, null, false, bindingComponent);
    }

    /**
     * Abstract, so storing the model and refreshing the views from it is left entirely to the
     * subclass.
     */
    public abstract void setViewModel(QuaraNixDetailViewModel viewModel);

  @Nullable
  public QuaraNixDetailViewModel getViewModel() {
    // Returns the stored field with no side effects; callers must handle null when no model has
    // been set yet.
    return viewModel;
  }
}
