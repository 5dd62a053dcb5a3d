/*
 * Abstract binding for one profile-detail field row: root and content ConstraintLayouts, left and
 * right LinearLayout containers, and title, value, hint, extra, action and error text views. Three
 * protected variables, a ProfileDetailField, a badge count and an AdapterListener, are declared
 * without setters, so only a subclass fills them. The constructor passes the component, root and
 * local field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ProfileDetailFieldBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final ConstraintLayout contentLayout;

    public final CustomTextView titleText;

    public final CustomTextView valueText;

    public final CustomTextView hintText;

    public final CustomTextView extraText;

    public final CustomTextView actionText;

    public final CustomTextView errorText;

    protected ProfileDetailField field;

    /**
     * Boxed Integer, so it is null until assigned rather than 0, and unboxing it while unset
     * throws a NullPointerException.
     */
    protected Integer badgeCount;

    protected com.renvofen.m4marry.ui.base.AdapterListener viewModel;

    protected ProfileDetailFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LinearLayout leftContainer, LinearLayout rightContainer,
            ConstraintLayout contentLayout, CustomTextView titleText, CustomTextView valueText,
            CustomTextView hintText, CustomTextView extraText, CustomTextView actionText,
            CustomTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.extraText = extraText;
        this.actionText = actionText;
        this.errorText = errorText;
    }

}
