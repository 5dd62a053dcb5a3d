/*
 * Holds typed, non-null references to the views of the fragment_account_settings layout plus an
 * account settings view model, so screen code reaches views through fields instead of id lookups.
 * A concrete subclass looks the views up and passes them to the protected constructor, which
 * stores each one once. A binding can be created through inflate, which routes through
 * inflateWithComponent into the shared ViewDataBinding inflation. The view model is then handed to
 * setViewModel, whose body the subclass supplies, and read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final CardView cardAccount;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardNotifications;

  @NonNull
  public final CardView cardPassword;

  @NonNull
  public final CardView cardBlocked;

  @NonNull
  public final CardView cardHelp;

  @NonNull
  public final CardView cardAbout;

  @NonNull
  public final CardView cardLanguage;

  /**
   * A ConstraintLayout Group holds no views of its own; changing its visibility changes the
   * visibility of every view it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each of these RecyclerView fields shows nothing until an adapter is set on it, and this class
   * sets none.
   */
  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final RecyclerView interestsList;

  @NonNull
  public final RecyclerView hobbiesList;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final SwitchCompat passwordSwitch;

  @NonNull
  public final SwitchCompat blockedSwitch;

  @NonNull
  public final SwitchCompat helpSwitch;

  @NonNull
  public final SwitchCompat languageSwitch;

  @NonNull
  public final SwitchCompat visibilitySwitch;

  @NonNull
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView emailLabel;

  @NonNull
  public final CustomTextView phoneLabel;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomTextView dobLabel;

  @NonNull
  public final CustomTextView heightLabel;

  @NonNull
  public final CustomTextView weightLabel;

  @NonNull
  public final CustomTextView religionLabel;

  @NonNull
  public final CustomTextView casteLabel;

  @NonNull
  public final CustomTextView languageLabel;

  @NonNull
  public final CustomTextView maritalLabel;

  @NonNull
  public final CustomTextView locationLabel;

  @NonNull
  public final CustomTextView incomeLabel;

  @NonNull
  public final CustomTextView educationLabel;

  @NonNull
  public final CustomTextView occupationLabel;

  @NonNull
  public final CustomTextView aboutLabel;

  @NonNull
  public final CustomTextView hobbyLabel;

  @NonNull
  public final CustomTextView versionLabel;

  @Bindable
  protected AccountSettingsViewModel viewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, where the count is the
   * number of observable fields the base class tracks. The views must arrive in exactly this
   * positional order, because many share a type and a swapped pair of cards, switches or labels
   * would still compile but point fields at the wrong views.
   */
  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, AppCompatButton logoutButton, AppCompatButton deleteButton,
      CardView cardProfile, CardView cardAccount, CardView cardPrivacy, CardView cardNotifications,
      CardView cardPassword, CardView cardBlocked, CardView cardHelp, CardView cardAbout,
      CardView cardLanguage, Group group, CircleImageView avatar, ImageView backButton,
      ConstraintLayout contentLayout, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout,
      ProgressBar progressBar, RecyclerView photosList, RecyclerView interestsList,
      RecyclerView hobbiesList, SwitchCompat notifySwitch, SwitchCompat privacySwitch,
      SwitchCompat passwordSwitch, SwitchCompat blockedSwitch, SwitchCompat helpSwitch,
      SwitchCompat languageSwitch, SwitchCompat visibilitySwitch, CustomTextView nameLabel,
      CustomTextView emailLabel, CustomTextView phoneLabel, CustomTextView genderLabel,
      CustomTextView dobLabel, CustomTextView heightLabel, CustomTextView weightLabel,
      CustomTextView religionLabel, CustomTextView casteLabel, CustomTextView languageLabel,
      CustomTextView maritalLabel, CustomTextView locationLabel, CustomTextView incomeLabel,
      CustomTextView educationLabel, CustomTextView occupationLabel, CustomTextView aboutLabel,
      CustomTextView hobbyLabel, CustomTextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.logoutButton = logoutButton;
    this.deleteButton = deleteButton;
    this.cardProfile = cardProfile;
    this.cardAccount = cardAccount;
    this.cardPrivacy = cardPrivacy;
    this.cardNotifications = cardNotifications;
    this.cardPassword = cardPassword;
    this.cardBlocked = cardBlocked;
    this.cardHelp = cardHelp;
    this.cardAbout = cardAbout;
    this.cardLanguage = cardLanguage;
    this.group = group;
    this.avatar = avatar;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.photosList = photosList;
    this.interestsList = interestsList;
    this.hobbiesList = hobbiesList;
    this.notifySwitch = notifySwitch;
    this.privacySwitch = privacySwitch;
    this.passwordSwitch = passwordSwitch;
    this.blockedSwitch = blockedSwitch;
    this.helpSwitch = helpSwitch;
    this.languageSwitch = languageSwitch;
    this.visibilitySwitch = visibilitySwitch;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.genderLabel = genderLabel;
    this.dobLabel = dobLabel;
    this.heightLabel = heightLabel;
    this.weightLabel = weightLabel;
    this.religionLabel = religionLabel;
    this.casteLabel = casteLabel;
    this.languageLabel = languageLabel;
    this.maritalLabel = maritalLabel;
    this.locationLabel = locationLabel;
    this.incomeLabel = incomeLabel;
    this.educationLabel = educationLabel;
    this.occupationLabel = occupationLabel;
    this.aboutLabel = aboutLabel;
    this.hobbyLabel = hobbyLabel;
    this.versionLabel = versionLabel;
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingComponent was set globally through DataBindingUtil, which is null
    // unless one was registered, so binding adapters that need a component work only after that
    // registration.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a hierarchy. With no parent, the root element's layout_ attributes are
    // not turned into layout params. The cast assumes the layout's binding is this type or a
    // subclass; anything else throws ClassCastException.
    return (AccountSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  /**
   * Abstract, so what a call stores and which views it rebinds is decided in the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

  @Nullable
  public AccountSettingsViewModel getViewModel() {
    // Returns the field as it stands, which is null before any view model has been assigned.
    return viewModel;
  }
}
