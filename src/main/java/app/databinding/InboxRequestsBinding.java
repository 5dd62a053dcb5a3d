/*
 * Holds the views of the inbox requests layout: three RecyclerViews, three tab text views, two
 * images, a title, a progress bar, a divider and a guideline. It also holds a view model variable.
 * The concrete binding returned by inflateInternal fills the fields through the constructor. This
 * class declares no setter or getter for the view model, so reaching it goes through the subclass
 * or the library's setVariable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxRequestsBinding extends ViewDataBinding {
    /**
     * acceptedList, rejectedList and requestList are three separate lists; nothing in this class
     * ties a list to a tab.
     */
    public final RecyclerView acceptedList;
    public final ImageView avatarImage;
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final RecyclerView rejectedList;
    public final RecyclerView requestList;
    public final CustomTextView tabOne;
    public final CustomTextView tabThree;
    public final CustomTextView tabTwo;
    public final CustomTextView titleText;
    public final Guideline topGuideline;
    /**
     * This is null until the subclass stores a view model.
     */
    protected InboxRequestsViewModel viewModel;

    /**
     * The three lists and the three tabs each arrive as a run of same-typed parameters, so
     * reordering either run in the subclass still compiles; keep the orders matched by hand.
     */
    protected InboxRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, CustomTextView titleText, ConstraintLayout container, Guideline topGuideline, ImageView iconImage, ProgressBar progressBar, RecyclerView requestList, RecyclerView acceptedList, RecyclerView rejectedList, CustomTextView tabOne, CustomTextView tabTwo, CustomTextView tabThree, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.container = container;
        this.topGuideline = topGuideline;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.requestList = requestList;
        this.acceptedList = acceptedList;
        this.rejectedList = rejectedList;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.divider = divider;
    }

    public static InboxRequestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxRequestsBinding inflate(LayoutInflater inflater, Object component) {
        // Leaves the root detached from any parent; the cast requires that the binding class of
        // fragment_inbox_requests extends this type.
        return (InboxRequestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_requests, null, false, component);
    }
}
