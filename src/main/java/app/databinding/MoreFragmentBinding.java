/*
 * Holds typed references to the views of the fragment_more layout that this binding exposes, plus
 * two bound variables: a MoreViewModel and a MoreUserDetails. Callers get an instance from
 * inflate, which inflates the layout without attaching it and casts the binding that
 * inflateInternal creates, so that object must be a subclass of this one. The subclass hands the
 * found views to the protected constructor, which stores each in a final field. Storing a variable
 * is left to the subclass's setters, while the getters read back the protected fields. Four more
 * views are not held in fields and are looked up by id from the root on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails;
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract, so instances come only from a subclass. Every view field is final and assigned once in
 * the constructor, so the set of views never changes after construction.
 */
public abstract class MoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BaseStatusBar statusBar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final ImageView logoutIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final ConstraintLayout photoLayout;

    @NonNull
    public final ConstraintLayout premiumLayout;

    @NonNull
    public final ConstraintLayout contactLayout;

    @NonNull
    public final LinearLayoutCompat menuLayout;

    @NonNull
    public final ConstraintLayout familyLayout;

    @NonNull
    public final LinearLayout socialLayout;

    @NonNull
    public final ConstraintLayout aboutLayout;

    @NonNull
    public final LinearLayout accountLayout;

    /**
     * One of six RecyclerView fields. Nothing in this class sets an adapter or layout manager on
     * any of them, so the code that binds the screen has to attach them.
     */
    @NonNull
    public final RecyclerView photosList;

    @NonNull
    public final RecyclerView interestsList;

    @NonNull
    public final RecyclerView hobbiesList;

    @NonNull
    public final RecyclerView languagesList;

    @NonNull
    public final RecyclerView friendsList;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView headerTitle;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView ageText;

    @NonNull
    public final CustomTextView heightText;

    @NonNull
    public final CustomTextView religionText;

    @NonNull
    public final CustomTextView casteText;

    @NonNull
    public final CustomTextView motherTongueText;

    @NonNull
    public final CustomTextView educationText;

    @NonNull
    public final CustomTextView occupationText;

    @NonNull
    public final CustomTextView incomeText;
    
    @NonNull
    public final CustomTextView locationText;

    @NonNull
    public final CustomTextView maritalStatusText;
    
    @NonNull
    public final CustomTextView bodyTypeText;

    @NonNull
    public final CustomTextView dietText;
    
    @NonNull
    public final CustomTextView smokingText;

    @NonNull
    public final CustomTextView drinkingText;

    @NonNull
    public final CustomTextView starSignText;

    @NonNull
    public final CustomTextView bloodGroupText;

    @NonNull
    public final CustomTextView emailText;

    @NonNull
    public final CustomTextView phoneText;

    @NonNull
    public final CustomTextView websiteText;

    @NonNull
    public final CustomTextView memberIdText;

    @NonNull
    public final CustomTextView logoutText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Backing field for getMoreViewModel. It is protected so the subclass's setMoreViewModel can
     * assign it, and it stays null until that setter stores a value.
     */
    protected MoreViewModel moreViewModel;
    /**
     * Backing field for getMoreUserDetails. It is written only by the subclass's setter and is
     * null until then.
     */
    protected MoreUserDetails moreUserDetails;

    protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BaseStatusBar statusBar, CardView cardView,
                                  Guideline guideline, ImageView backIcon,
                                  View headerDivider, ImageView profileImage,
                                  ImageView editIcon, ImageView shareIcon,
                                  ImageView settingsIcon, ImageView logoutIcon,
                                  ImageView helpIcon, ImageView notificationIcon,
                                  ConstraintLayout headerLayout, LinearLayout infoLayout,
                                  ConstraintLayout profileLayout, ConstraintLayout photoLayout,
                                  ConstraintLayout premiumLayout, ConstraintLayout contactLayout,
                                  LinearLayoutCompat menuLayout, ConstraintLayout familyLayout,
                                  LinearLayout socialLayout, ConstraintLayout aboutLayout,
                                  LinearLayout accountLayout,
                                  RecyclerView photosList, RecyclerView interestsList,
                                  RecyclerView hobbiesList, RecyclerView languagesList,
                                  RecyclerView friendsList, RecyclerView optionsList,
                                  Toolbar toolbar, CustomTextView headerTitle,
                                  CustomTextView nameText,
                                  CustomTextView ageText, CustomTextView heightText,
                                  CustomTextView religionText, CustomTextView casteText,
                                  CustomTextView motherTongueText, CustomTextView educationText,
                                  CustomTextView occupationText, CustomTextView incomeText,
                                  CustomTextView locationText, CustomTextView maritalStatusText,
                                  CustomTextView bodyTypeText, CustomTextView dietText,
                                  CustomTextView smokingText, CustomTextView drinkingText,
                                  CustomTextView starSignText, CustomTextView bloodGroupText,
                                  CustomTextView emailText, CustomTextView phoneText,
                                  CustomTextView websiteText, CustomTextView memberIdText,
                                  CustomTextView logoutText, CustomTextView titleText,
                                  CustomTextView subtitleText, CustomTextView statusText,
                                  View topDivider, View middleDivider,
                                  View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.cardView = cardView;
        this.guideline = guideline;
        this.backIcon = backIcon;
        this.headerDivider = headerDivider;
        this.profileImage = profileImage;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.settingsIcon = settingsIcon;
        this.logoutIcon = logoutIcon;
        this.helpIcon = helpIcon;
        this.notificationIcon = notificationIcon;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.profileLayout = profileLayout;
        this.photoLayout = photoLayout;
        this.premiumLayout = premiumLayout;
        this.contactLayout = contactLayout;
        this.menuLayout = menuLayout;
        this.familyLayout = familyLayout;
        this.socialLayout = socialLayout;
        this.aboutLayout = aboutLayout;
        this.accountLayout = accountLayout;
        this.photosList = photosList;
        this.interestsList = interestsList;
        this.hobbiesList = hobbiesList;
        this.languagesList = languagesList;
        this.friendsList = friendsList;
        this.optionsList = optionsList;
        this.toolbar = toolbar;
        this.headerTitle = headerTitle;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.religionText = religionText;
        this.casteText = casteText;
        this.motherTongueText = motherTongueText;
        this.educationText = educationText;
        this.occupationText = occupationText;
        this.incomeText = incomeText;
        this.locationText = locationText;
        this.maritalStatusText = maritalStatusText;
        this.bodyTypeText = bodyTypeText;
        this.dietText = dietText;
        this.smokingText = smokingText;
        this.drinkingText = drinkingText;
        this.starSignText = starSignText;
        this.bloodGroupText = bloodGroupText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.memberIdText = memberIdText;
        this.logoutText = logoutText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract: storing the value and scheduling any rebind are the subclass's job. Null is
     * allowed, as the annotation says.
     */
    public abstract void setMoreUserDetails(@Nullable MoreUserDetails moreUserDetails);

    public abstract void setMoreViewModel(@Nullable MoreViewModel moreViewModel);

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which may be null when no default
     * component was set. Binding adapters then come from whatever default is registered.
     */
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToParent false. The returned root therefore has no
        // parent, and the inflater applies no layout params from a container, so the caller must
        // add getRoot() to a hierarchy itself. The cast throws ClassCastException if the binding
        // created for this layout is not a MoreFragmentBinding.
        return (MoreFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false, bindingComponent);
    }

  @Nullable
  public MoreUserDetails getMoreUserDetails() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return moreUserDetails;
  }

  @Nullable
  public MoreViewModel getMoreViewModel() {
    // Same as above for the view model: null until set.
    return moreViewModel;
  }

  /** The save_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getSaveText() {
    // Searches the root's hierarchy on every call instead of caching the result. It returns null
    // when no view carries save_text. The generic findViewById result is typed as CustomTextView
    // at the return, so a view of another type with that id throws ClassCastException in the
    // caller.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.save_text);
  }

  /** The edit_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getEditText() {
    // Same lookup for edit_text: repeated on every call, null when absent, and a
    // ClassCastException if the view is not a CustomTextView.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.edit_text);
  }

  /** The verified_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getVerifiedText() {
    // Same lookup for verified_text: null when no such view exists under the root.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.verified_text);
  }

  /** The alerts_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getAlertsList() {
    // Same lookup for alerts_list, typed as RecyclerView. It returns null when the id is absent
    // from the inflated hierarchy.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.alerts_list);
  }
}
