/*
 * Holds the views of a home card layout, a guideline, a profile image, a card container and two
 * text views, plus protected slots for a user model and the home view model. Only the view model
 * has a setter declared here, and that setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeBinding3 extends ViewDataBinding {
    public final Guideline guideline;
    public final ImageView profileImage;
    public final ConstraintLayout cardLayout;
    public final CustomTextView nameText;
    public final CustomTextView detailText;
    /**
     * No setter for this field is declared in this class, so it stays null unless a subclass
     * assigns it.
     */
    protected HomeUserDummyModel userModel;
    protected HomeViewModel viewModel;

    protected HomeBinding3(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ImageView profileImage, ConstraintLayout cardLayout, CustomTextView nameText, CustomTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.profileImage = profileImage;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
