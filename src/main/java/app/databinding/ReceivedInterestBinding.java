/*
 * Exposes the views of the received-interest screen plus three data-binding variables that the
 * layout's expressions can read. The views include accept, reject and message buttons, a message
 * list, and text fields for age, city, date and message. A subclass assigns the views through the
 * constructor and implements the three abstract setters. inflate creates an instance from
 * fragment_received_interest. No getters are declared, so the variables are reachable only through
 * the subclass and the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.interest.InterestMessageAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.interest.ReceivedInterestUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ReceivedInterestBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton acceptBtn;

    @NonNull
    public final CustomButton dropMessage;

    @NonNull
    public final CustomButton rejectBtn;

    @NonNull
    public final CustomButton sendMessageBtn;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final CustomTextView tvAge;

    @NonNull
    public final CustomTextView tvBottomText;

    @NonNull
    public final CustomTextView tvCity;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvHighlightText;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View view;

    /**
     * Holds an InterestMessageAdapter under the name mUserModel. setUserModel is the declared way
     * to supply it, alongside the interest data and the view model.
     */
    @Bindable
    protected InterestMessageAdapter mUserModel;

    @Bindable
    protected ReceivedInterestUiModel mReceivedInterest;

    @Bindable
    protected ProceedInterestViewModel mProceedViewModel;

    /**
     * Field and parameter orders agree. The four CustomButtons and six CustomTextViews sit in
     * same-typed runs, so positions must be kept exactly to avoid wiring accept to reject or age
     * to city.
     */
    protected ReceivedInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton acceptBtn, CustomButton dropMessage, CustomButton rejectBtn,
                                      CustomButton sendMessageBtn, NestedScrollView scrollView, ConstraintLayout clMain,
                                      ProgressBar progressBar, RecyclerView rvMessage, CustomTextView tvAge,
                                      CustomTextView tvBottomText, CustomTextView tvCity, CustomTextView tvDate,
                                      CustomTextView tvHighlightText, CustomTextView tvMessage,
                                      View topDivider, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptBtn = acceptBtn;
        this.dropMessage = dropMessage;
        this.rejectBtn = rejectBtn;
        this.sendMessageBtn = sendMessageBtn;
        this.scrollView = scrollView;
        this.clMain = clMain;
        this.progressBar = progressBar;
        this.rvMessage = rvMessage;
        this.tvAge = tvAge;
        this.tvBottomText = tvBottomText;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvHighlightText = tvHighlightText;
        this.tvMessage = tvMessage;
        this.topDivider = topDivider;
        this.view = view;
    }

    public abstract void setUserModel(@Nullable InterestMessageAdapter userModel);

    public abstract void setReceivedInterest(@Nullable ReceivedInterestUiModel receivedInterest);

    public abstract void setProceedViewModel(@Nullable ProceedInterestViewModel proceedViewModel);

    @NonNull
    public static ReceivedInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component installed in DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceivedInterestBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object _bindingComponent) {
        // Detached inflate with no parent; the caller must attach the returned root to a
        // container.
        return ((ReceivedInterestBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.fragment_received_interest, null, false, _bindingComponent)));
    }
}
