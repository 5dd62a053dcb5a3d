/*
 * Abstract binding for the logout bottom sheet: yes, no, ok and cancel buttons, a check box,
 * content and footer layouts each with a progress bar, a profiles RecyclerView, and title and
 * message text. Code obtains it through the static inflate methods, which inflate
 * R.layout.logout_bottomsheet without a parent. It then hands over a LogoutViewModel through the
 * abstract setViewModel and can read the stored field back with getViewModel. The
 * MatchProfilesModel is protected and has no setter here.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel;
import com.renvofen.m4marry.ui.main.logout.LogoutViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class LogoutBottomSheetBinding extends ViewDataBinding {

    public final CustomButton yesButton;

    public final CustomButton noButton;

    public final CustomButton okButton;

    public final CustomButton cancelButton;

    public final CheckBox checkBox;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ProgressBar progressBar;

    public final ProgressBar footerProgressBar;

    public final RecyclerView profilesList;

    public final CustomTextView titleText;

    public final CustomTextView messageText;

    protected MatchProfilesModel matchProfiles;

    protected LogoutViewModel viewModel;

    protected LogoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton yesButton, CustomButton noButton, CustomButton okButton,
            CustomButton cancelButton, CheckBox checkBox, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, ProgressBar progressBar, ProgressBar footerProgressBar,
            RecyclerView profilesList, CustomTextView titleText, CustomTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.footerProgressBar = footerProgressBar;
        this.profilesList = profilesList;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Abstract; the concrete binding decides how the view model is stored and rebound.
     */
    public abstract void setViewModel(LogoutViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component, so the sheet can be inflated without a custom
     * DataBindingComponent.
     */
    public static LogoutBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoutBottomSheetBinding inflate(LayoutInflater inflater,
       Object component) {
        // With a null parent and attachToParent false the root stays detached, so the caller must
        // place getRoot() into the sheet's container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.logout_bottomsheet, null, false, component);
    }

  @Nullable
  public LogoutViewModel getViewModel() {
    return viewModel;
  }
}
