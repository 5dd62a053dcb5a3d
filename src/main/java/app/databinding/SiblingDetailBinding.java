/*
 * Exposes the views of the sibling detail edit layout. These are eleven CustomEditText inputs
 * (first and last name, age, height, occupation, income, city, country, phone, email, remarks), a
 * remove icon, thirteen separators, 21 captions, a toolbar and a status bar. Two binding
 * variables, a sibling detail model and the family edit view model, are stored by the subclass and
 * read back by the getters. A concrete subclass created by inflateInternal supplies the views in
 * constructor order, and the root comes back unattached. One extra getter finds label_text1 by id.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SiblingDetailBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ConstraintLayout container;
    /**
     * The captions are declared in text order (caption1, caption10 to caption19, caption2,
     * caption20, caption21, caption3 ...), but the constructor takes them in numeric order from 1
     * to 21.
     */
    public final CustomTextView caption1;
    public final CustomTextView caption10;
    public final CustomTextView caption11;
    public final CustomTextView caption12;
    public final CustomTextView caption13;
    public final CustomTextView caption14;
    public final CustomTextView caption15;
    public final CustomTextView caption16;
    public final CustomTextView caption17;
    public final CustomTextView caption18;
    public final CustomTextView caption19;
    public final CustomTextView caption2;
    public final CustomTextView caption20;
    public final CustomTextView caption21;
    public final CustomTextView caption3;
    public final CustomTextView caption4;
    public final CustomTextView caption5;
    public final CustomTextView caption6;
    public final CustomTextView caption7;
    public final CustomTextView caption8;
    public final CustomTextView caption9;
    /**
     * The inputs are declared in name order, while the constructor takes them from firstNameInput
     * through remarksInput. All are CustomEditText, so a positional mix-up in the subclass is not
     * caught at compile time.
     */
    public final CustomEditText cityInput;
    public final CustomEditText countryInput;
    public final CustomEditText emailInput;
    public final CustomEditText firstNameInput;
    public final CustomEditText heightInput;
    /**
     * removeIcon is the only ImageView in this binding.
     */
    public final ImageView removeIcon;
    public final CustomEditText ageInput;
    public final CustomEditText incomeInput;
    public final CustomEditText lastNameInput;
    public final CustomEditText occupationInput;
    public final CustomEditText phoneInput;
    /**
     * The binding variables hold null until the subclass stores a value; this class never assigns
     * them.
     */
    protected SiblingDetailModel siblingDetail;
    /**
     * separatorOne arrives before removeIcon and container in the constructor, while separatorTwo
     * to separatorThirteen come after them, so the separators are not one contiguous run of
     * parameters.
     */
    public final View separatorEight;
    public final View separatorEleven;
    public final View separatorFive;
    public final View separatorFour;
    public final View separatorNine;
    public final View separatorOne;
    public final View separatorSeven;
    public final View separatorSix;
    public final View separatorTen;
    public final View separatorThree;
    public final View separatorTwelve;
    public final View separatorTwo;
    public final BaseStatusBar statusBar;
    public final CustomEditText remarksInput;
    public final View separatorThirteen;
    public final Toolbar toolbar;
    protected FamilyEditViewModel viewModel;

    /**
     * The body lives in the concrete subclass. The two variables have different types, so unlike
     * the same-typed views they cannot be passed crossed.
     */
    public abstract void setSiblingDetail(SiblingDetailModel siblingDetail);

    public abstract void setViewModel(FamilyEditViewModel viewModel);

    /**
     * Field types and order must match what the subclass passes. The constructor only copies each
     * reference, so any null it receives stays null in the final field.
     */
    protected SiblingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseStatusBar statusBar, CustomEditText firstNameInput, CustomEditText lastNameInput, CustomEditText ageInput, CustomEditText heightInput, CustomEditText occupationInput, CustomEditText incomeInput, CustomEditText cityInput, CustomEditText countryInput, CustomEditText phoneInput, CustomEditText emailInput, CustomEditText remarksInput, View separatorOne, ImageView removeIcon, ConstraintLayout container, View separatorTwo, View separatorThree, View separatorFour, View separatorFive, View separatorSix, View separatorSeven, View separatorEight, View separatorNine, View separatorTen, View separatorEleven, View separatorTwelve, View separatorThirteen, Toolbar toolbar, CustomTextView caption1, CustomTextView caption2, CustomTextView caption3, CustomTextView caption4, CustomTextView caption5, CustomTextView caption6, CustomTextView caption7, CustomTextView caption8, CustomTextView caption9, CustomTextView caption10, CustomTextView caption11, CustomTextView caption12, CustomTextView caption13, CustomTextView caption14, CustomTextView caption15, CustomTextView caption16, CustomTextView caption17, CustomTextView caption18, CustomTextView caption19, CustomTextView caption20, CustomTextView caption21, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.ageInput = ageInput;
        this.heightInput = heightInput;
        this.occupationInput = occupationInput;
        this.incomeInput = incomeInput;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.remarksInput = remarksInput;
        this.separatorOne = separatorOne;
        this.removeIcon = removeIcon;
        this.container = container;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.separatorSix = separatorSix;
        this.separatorSeven = separatorSeven;
        this.separatorEight = separatorEight;
        this.separatorNine = separatorNine;
        this.separatorTen = separatorTen;
        this.separatorEleven = separatorEleven;
        this.separatorTwelve = separatorTwelve;
        this.separatorThirteen = separatorThirteen;
        this.toolbar = toolbar;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.caption5 = caption5;
        this.caption6 = caption6;
        this.caption7 = caption7;
        this.caption8 = caption8;
        this.caption9 = caption9;
        this.caption10 = caption10;
        this.caption11 = caption11;
        this.caption12 = caption12;
        this.caption13 = caption13;
        this.caption14 = caption14;
        this.caption15 = caption15;
        this.caption16 = caption16;
        this.caption17 = caption17;
        this.caption18 = caption18;
        this.caption19 = caption19;
        this.caption20 = caption20;
        this.caption21 = caption21;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one was registered.
     */
    public static SiblingDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SiblingDetailBinding inflate(LayoutInflater inflater, Object component) {
        // The cast requires that the binding class of fragment_edit_sibling_sister_details extends
        // this type; otherwise it throws ClassCastException. The null parent leaves the root
        // detached.
        return (SiblingDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_sibling_sister_details, null, false, component);
    }

  /**
   * Both getters return the last stored value, or null before any, without copying it.
   */
  @Nullable
  public SiblingDetailModel getSiblingDetail() {
    return siblingDetail;
  }

  @Nullable
  public FamilyEditViewModel getViewModel() {
    return viewModel;
  }

  /** The label_text1 view of the layout (the back row around txt_back), as the screen reads it. */
  public View getLabelText1() {
    // The view is typed as plain View, so a caller needs a cast for anything view-specific. The id
    // search runs on every call and yields null if label_text1 is absent from the tree.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.label_text1);
  }
}
