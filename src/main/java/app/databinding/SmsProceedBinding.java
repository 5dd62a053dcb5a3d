/*
 * Abstract binding for the fragment_proceed_sms layout. It exposes the layout's buttons, texts and
 * containers as public final fields and holds three variables: the SMS action, the actions view
 * model and a ContactNumbersAdapter used as the action listener. The static inflate methods create
 * the concrete binding through ViewDataBinding.inflateInternal and cast it to this type, so the
 * class that binds that layout must extend this one. Subclasses implement the three setters, and
 * the getters return whatever is currently stored.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profiledetail.di.ContactNumbersAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.sms.SmsActionModel;
import com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SmsProceedBinding extends ViewDataBinding {

    public final CustomButton yesButton;
    protected SmsActionModel smsAction;
    public final CustomButton noButton;
    public final CustomButton sendButton;
    protected ProfileDetailActionsViewModel viewModel;
    public final CustomButton cancelButton;
    public final CustomButton doneButton;
    public final CustomButton skipButton;
    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView bodyText;
    public final CustomTextView captionText;
    public final CustomTextView footerText;
    public final CustomTextView hintText;
    protected ContactNumbersAdapter actionListener;
    public final CustomTextView labelText;
    public final View dividerView;
    public final View spacerView;
    /**
     * Many parameters share a type, six CustomButton and seven CustomTextView, so the compiler
     * cannot catch swapped arguments; the subclass must pass the views in exactly this order.
     */
    protected SmsProceedBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final CustomButton yesButton, final CustomButton noButton, final CustomButton sendButton
        , final CustomButton cancelButton, final CustomButton doneButton, final CustomButton skipButton
        , final NestedScrollView scrollView, final ConstraintLayout rootLayout, final ProgressBar progressBar
        , final RecyclerView recyclerView, final CustomTextView titleText, final CustomTextView subtitleText
        , final CustomTextView bodyText, final CustomTextView captionText, final CustomTextView footerText
        , final CustomTextView hintText, final CustomTextView labelText, final View dividerView
        , final View spacerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.skipButton = skipButton;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }

    /**
     * Deprecated overload that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static SmsProceedBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        // A null parent with attachToParent false returns a root that is not attached, so the
        // caller must add getRoot() to a container itself. The cast fails if the layout is not
        // bound by a subclass of this type.
        return (SmsProceedBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_proceed_sms, null, false, bindingComponent);
    }

    public static SmsProceedBinding inflate(final LayoutInflater inflater) {
        // Delegates to the other overload, passing the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setActionListener(
            ContactNumbersAdapter actionListener);

    public abstract void setSmsAction(SmsActionModel smsAction);

    public abstract void setViewModel(ProfileDetailActionsViewModel viewModel);

  /**
   * Each getter returns the stored field unchanged and may return null.
   */
  @Nullable
  public ContactNumbersAdapter getActionListener() {
    return actionListener;
  }

  @Nullable
  public SmsActionModel getSmsAction() {
    return smsAction;
  }

  @Nullable
  public ProfileDetailActionsViewModel getViewModel() {
    return viewModel;
  }
}
