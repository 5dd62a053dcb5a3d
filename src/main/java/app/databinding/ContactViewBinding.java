/*
 * Holds typed references to the views of the contact view screen layout and the fields for its two
 * bound variables, a view model and a contact status model. Callers get an instance through
 * inflate, which loads R.layout.fragment_contact_view and casts the result to this type. A
 * concrete subclass maps the views, passes them to the constructor and implements the two setters.
 * The view fields are final and fixed once constructed, while the two variables are only written
 * by those setters and read back through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;

/**
 * The class is abstract so code can use this layout's binding without depending on the subclass
 * that implements the setters and rebinding.
 */
public abstract class ContactViewBinding extends ViewDataBinding {
    public final android.view.View headerView;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView nameText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView ageText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView locationText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView statusText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView detailText1;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView detailText2;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView detailText3;
    public final com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final com.mikhaellopez.circularimageview.CircularImageView profileImage;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the last view model passed to setViewModel in the subclass; it is null until one is
     * set, and getViewModel returns it as is.
     */
    protected ContactViewViewModel mViewModel;

    /**
     * Holds the last status model passed to setContactViewStatus; it is null until one is set and
     * is read back through getContactViewStatus.
     */
    protected ContactViewStatusUiModel mContactViewStatus;

    /**
     * The subclass passes views in this parameter order, which differs from the field declaration
     * order above. Adding or moving a view means changing this list, the field and the assignment,
     * and keeping the subclass call in step.
     */
    protected ContactViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView
        , com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , com.mikhaellopez.circularimageview.CircularImageView profileImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.renvofen.m4marry.ui.widgets.CustomTextView nameText
        , com.renvofen.m4marry.ui.widgets.CustomTextView ageText
        , com.renvofen.m4marry.ui.widgets.CustomTextView locationText
        , com.renvofen.m4marry.ui.widgets.CustomTextView statusText
        , com.renvofen.m4marry.ui.widgets.CustomTextView detailText1
        , com.renvofen.m4marry.ui.widgets.CustomTextView detailText2
        , com.renvofen.m4marry.ui.widgets.CustomTextView detailText3
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
    ) {
        // The base class receives the root view and the count of observed local fields. The final
        // view fields can only be assigned here, one by one.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.statusBar = statusBar;
        this.motionLayout = motionLayout;
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }
    public abstract void setViewModel(ContactViewViewModel viewModel);
    public abstract void setContactViewStatus(ContactViewStatusUiModel contactViewStatus);

    public static ContactViewBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so a component set globally there also
        // applies to this binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactViewBinding inflate(LayoutInflater inflater, Object component ) {
        // Inflates with a null parent and attachToParent false, so the root comes back detached.
        // The caller must add the root to a container itself.
        return (ContactViewBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_contact_view, null, false, component);
    }

  public ContactViewStatusUiModel getContactViewStatus() {
    return mContactViewStatus;
  }

  public ContactViewViewModel getViewModel() {
    return mViewModel;
  }
}
