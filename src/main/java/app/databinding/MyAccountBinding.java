package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Base binding for the account screen. The subclass binds the profile fields from accountModel and
 * the actions from viewModel.
 */
public abstract class MyAccountBinding extends ViewDataBinding {

	@NonNull
	public final ImageView profileImage;

	@NonNull
	public final ImageView editImage;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final LinearLayout detailsLayout;

	@NonNull
	public final CustomTextView nameText;

	@NonNull
	public final CustomTextView emailText;

	@NonNull
	public final CustomTextView phoneText;

	@NonNull
	public final CustomTextView cityText;

	@NonNull
	public final CustomTextView statusText;

	@NonNull
	public final View divider;

	protected MyAccountBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
		ImageView profileImage, ImageView editImage, ConstraintLayout rootLayout, LinearLayout detailsLayout,
		CustomTextView nameText, CustomTextView emailText, CustomTextView phoneText, CustomTextView cityText,
		CustomTextView statusText, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.profileImage = profileImage;
		this.editImage = editImage;
		this.rootLayout = rootLayout;
		this.detailsLayout = detailsLayout;
		this.nameText = nameText;
		this.emailText = emailText;
		this.phoneText = phoneText;
		this.cityText = cityText;
		this.statusText = statusText;
		this.divider = divider;
	}

	/**
	 * Both setters accept null. The subclass decides what the views show when the model is absent.
	 */
	public abstract void setAccountModel(@Nullable MyAccountModel AccountModel);

	@Nullable
	protected MyAccountModel accountModel;
	public abstract void setViewModel(@Nullable MyAccountViewModel ViewModel);

	@Nullable
	protected MyAccountViewModel viewModel;

  protected com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel horoscope;

  public com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel getHoroscope() {
    return horoscope;
  }

  public void setHoroscope(com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel horoscope) {
    this.horoscope = horoscope;
  }

  protected com.renvofen.m4marry.data.models.myaccount.UserDetails userDetails;

  public com.renvofen.m4marry.data.models.myaccount.UserDetails getUserDetails() {
    return userDetails;
  }

  public void setUserDetails(com.renvofen.m4marry.data.models.myaccount.UserDetails userDetails) {
    this.userDetails = userDetails;
  }

  protected com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel viewModelData;

  public com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel getViewModelData() {
    return viewModelData;
  }

  public void setViewModelData(com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel viewModelData) {
    this.viewModelData = viewModelData;
  }

  /** The communication_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getCommunicationList() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.communication_list);
  }

  /** The communication_subtitle view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCommunicationSubtitle() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.communication_subtitle);
  }

  /** The communication_title view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCommunicationTitle() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.communication_title);
  }

  /** The event_campaign_image view of the layout, as the screens read it. */
  public android.widget.ImageView getEventCampaignImage() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.event_campaign_image);
  }

  /** The festive_image view of the layout, as the screens read it. */
  public android.widget.ImageView getFestiveImage() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.festive_image);
  }

  /** The progress_bar view of the layout, as the screens read it. */
  public android.view.View getProgressBar() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_bar);
  }

  /** The trust_badge_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getTrustBadgeList() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.trust_badge_list);
  }

  /** The visibility_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getVisibilityLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.visibility_layout);
  }

  public static MyAccountBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_my_account, null, false, null);
  }

  /** The included user-details card (card_user_details_my_account). */
  @Nullable
  public FragmentMyAccountBinding getProfileBinding() {
    return includedBinding(com.renvofen.m4marry.R.id.profile_binding);
  }

  /** The included horoscope card (card_horoscope_my_account). */
  @Nullable
  public MyAccountHoroscopeBinding getHoroscopeBinding() {
    return includedBinding(com.renvofen.m4marry.R.id.horoscope_binding);
  }

  /** The included astro-match card (card_astro_matches_my_account). */
  @Nullable
  public MyAccountBinding getAccountBinding() {
    return includedBinding(com.renvofen.m4marry.R.id.account_binding);
  }

  /** The binding of the included layout whose root has the given id; null when it is absent. */
  @Nullable
  private <T extends ViewDataBinding> T includedBinding(int id) {
    android.view.View included = getRoot().findViewById(id);
    return included == null ? null : androidx.databinding.DataBindingUtil.<T>bind(included);
  }
}
