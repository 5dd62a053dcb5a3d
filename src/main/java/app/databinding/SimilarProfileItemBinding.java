/*
 * Abstract binding for a similar profile card, made up of a profile image, name and age text, a
 * divider and two RoundedView views. It declares the SimilarProfilesModel, a boxed position and an
 * AdapterListener as bindable variables. The constructor stores the views in the order given, and
 * a concrete subclass fills the variables and binds them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class SimilarProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView ageText;

    @NonNull
    public final View divider;

    @NonNull
    public final RoundedView roundedViewOne;

    @NonNull
    public final RoundedView roundedViewTwo;

    @Bindable
    protected SimilarProfilesModel mProfile;

    /**
     * Integer rather than int, so an unset position is null, and unboxing it then throws
     * NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected AdapterListener mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; each view is kept final.
     */
    protected SimilarProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView profileImage, CustomTextView nameText, CustomTextView ageText, View divider, RoundedView roundedViewOne, RoundedView roundedViewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.divider = divider;
        this.roundedViewOne = roundedViewOne;
        this.roundedViewTwo = roundedViewTwo;
    }
}
