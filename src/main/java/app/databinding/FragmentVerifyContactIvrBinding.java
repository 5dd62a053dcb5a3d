/*
 * Abstract data-binding holder for the IVR contact verification screen. It keeps final references
 * to the layout's root, action button, status icon, progress bar, five text views and two
 * dividers, plus two bindable variables: a trust badge model and a view model. A concrete subclass
 * implements the setters and does the actual binding. Callers get an instance through the static
 * inflate methods, which inflate the layout through the data binding library and return it typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentVerifyContactIvrBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final CustomButton actionButton;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView titleLabel;

    @NonNull
    public final CustomTextView descriptionView;

    @NonNull
    public final CustomTextView verifyLabel;

    @NonNull
    public final CustomTextView ivrLabel;

    @NonNull
    public final CustomTextView helpLabel;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Protected so the concrete subclass's setter can store it; getTrustBadge returns whatever was
     * stored, and null until then.
     */
    @Bindable
    protected TrustBadgeModel trustBadge;

    @Bindable
    protected ContactAndEmailViewModel viewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount tells ViewDataBinding how
     * many observable local fields the subclass may register.
     */
    protected FragmentVerifyContactIvrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, CustomButton actionButton,
        ImageView statusIcon, ProgressBar progressBar, CustomTextView titleLabel,
        CustomTextView descriptionView, CustomTextView verifyLabel, CustomTextView ivrLabel,
        CustomTextView helpLabel, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.titleLabel = titleLabel;
        this.descriptionView = descriptionView;
        this.verifyLabel = verifyLabel;
        this.ivrLabel = ivrLabel;
        this.helpLabel = helpLabel;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setTrustBadge(@Nullable TrustBadgeModel trustBadge);

    public abstract void setViewModel(@Nullable ContactAndEmailViewModel viewModel);

    @NonNull
    public static FragmentVerifyContactIvrBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if
        // none was ever set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyContactIvrBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the inflated root is attached to nothing, so the
        // caller must add it to a view hierarchy itself.
        return ViewDataBinding.<FragmentVerifyContactIvrBinding>inflateInternal(inflater, R.layout.fragment_verify_my_contact_ivr, null, false, component);
    }

  @Nullable
  public TrustBadgeModel getTrustBadge() {
    return trustBadge;
  }

  @Nullable
  public ContactAndEmailViewModel getViewModel() {
    return viewModel;
  }
}
