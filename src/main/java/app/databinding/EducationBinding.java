/*
 * Abstract binding for the education layout: it holds twenty-one final view references and an
 * EducationViewModel reference. inflate creates the concrete binding for fragment_education
 * through ViewDataBinding, using the default binding component. A concrete subclass implements
 * setViewModel; callers reach views through the public fields and the model through getViewModel.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.education.EducationViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EducationBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final CustomTextView titleText;
    public final CircleImageView profileImage;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ConstraintLayout container1;
    public final ConstraintLayout container2;
    public final ProgressBar progressBar;
    public final RecyclerView list;
    public final CustomTextView label1;
    public final CustomTextView label2;
    public final CustomTextView label3;
    public final CustomTextView label4;
    public final CustomTextView label5;
    public final CustomTextView label6;
    public final CustomTextView label7;
    protected EducationViewModel viewModel;

    /**
     * Arguments map to fields strictly by position, and the parameter names differ from the fields
     * they fill: layoutOne takes the first ConstraintLayout, and label1 to label7 take the seven
     * CustomTextViews that follow the title. Swapping two arguments of the same type still
     * compiles, so check the order against the layout when editing.
     */
    protected EducationBinding(Object bindingComponent, View root, int localFieldCount, ImageButton back, ConstraintLayout genPrompt, ConstraintLayout imageEvent, CustomTextView educationTitle, CircleImageView educationIcon, ImageView educationImage1, ImageView educationImage2, ImageView educationImage3, ImageView educationImage4, ImageView educationImage5, ConstraintLayout educationContainer1, ConstraintLayout educationContainer2, ProgressBar educationProgress, RecyclerView eductionList, CustomTextView degree, CustomTextView college, CustomTextView univ, CustomTextView occupation, CustomTextView organization, CustomTextView user, CustomTextView pour) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = back;
        this.layoutOne = genPrompt;
        this.layoutTwo = imageEvent;
        this.titleText = educationTitle;
        this.profileImage = educationIcon;
        this.icon1 = educationImage1;
        this.icon2 = educationImage2;
        this.icon3 = educationImage3;
        this.icon4 = educationImage4;
        this.icon5 = educationImage5;
        this.container1 = educationContainer1;
        this.container2 = educationContainer2;
        this.progressBar = educationProgress;
        this.list = eductionList;
        this.label1 = degree;
        this.label2 = college;
        this.label3 = univ;
        this.label4 = occupation;
        this.label5 = organization;
        this.label6 = user;
        this.label7 = pour;
    }

    public static EducationBinding inflate(LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component, which may be null when none was set;
        // inflateInternal accepts an explicit component instead.
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EducationBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the root's layout_ attributes have no parent to resolve against, and
        // attachToParent false leaves adding the root to a container to the caller. The cast
        // throws ClassCastException if the binding built for this layout is not a subclass of this
        // type.
        return (EducationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_education, null, false, bindingComponent);
    }

    public abstract void setViewModel(EducationViewModel viewModel);

  @Nullable
  public EducationViewModel getViewModel() {
    // Returns the protected field as is; null when nothing has assigned it.
    return viewModel;
  }
}
