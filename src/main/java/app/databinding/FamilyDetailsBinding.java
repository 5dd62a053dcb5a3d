/*
 * Abstract binding for a family-details block: a root ConstraintLayout, a RecyclerView list, and
 * name, relation and description text views. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores the views. The two bound variables are then set
 * through the abstract setters, whose implementation in a subclass decides how a change is bound.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FamilyDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView familyList;

    public final CustomTextView nameText;

    public final CustomTextView relationText;

    public final CustomTextView descText;

    protected FamilyDetailsUiModel familyDetails;

    /**
     * This viewModel slot holds a ProfileDetailFieldAdapter, the same type setViewModel accepts,
     * rather than a view model class.
     */
    protected com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter viewModel;

    protected FamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RecyclerView familyList, CustomTextView nameText,
            CustomTextView relationText, CustomTextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.familyList = familyList;
        this.nameText = nameText;
        this.relationText = relationText;
        this.descText = descText;
    }

    public abstract void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter viewModel);

    public abstract void setFamilyDetails(FamilyDetailsUiModel familyDetails);

}
