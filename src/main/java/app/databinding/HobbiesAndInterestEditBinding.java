/*
 * Abstract binding for the hobbies and interests edit screen. It holds thirty-three view
 * references and two bound variables: a MyProfileEntity profile and a
 * HobbiesAndInterestEditViewModel. inflate creates the concrete binding for
 * fragment_edit_hobbies_and_interests, a subclass implements both setters, and getProfile and
 * getViewModel return whatever the protected fields hold, which is null until they are assigned.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HobbiesAndInterestEditBinding extends ViewDataBinding {

    public final BaseStatusBar statusBar;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    public final View separator8;
    public final View separator9;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final CustomTextView label1;
    public final CustomTextView label2;
    public final CustomTextView label3;
    public final CustomTextView label4;
    public final CustomTextView label5;
    public final CustomTextView label6;
    public final CustomTextView label7;
    public final CustomTextView label8;
    public final CustomTextView label9;
    public final CustomTextView label10;
    public final CustomTextView label11;
    public final CustomTextView label12;
    public final CustomTextView label13;
    public final CustomTextView label14;
    public final CustomTextView label15;
    public final CustomTextView label16;
    public final CustomTextView label17;
    public final CustomTextView label18;
    public final CustomTextView label19;
    public final View separator10;
    /**
     * The two variables are independent: setting the profile does not set the view model, so each
     * must be set on its own, and either getter returns null for one that has not been set.
     */
    protected MyProfileEntity profile;
    protected HobbiesAndInterestEditViewModel viewModel;

    /**
     * Arguments fill fields by position, not by name. The parameters hobby to sports become
     * separator1 to separator9, and list becomes scrollView. The nineteen CustomTextViews from
     * label to headline become label1 to label19, and bloodGroup becomes separator10, which is
     * declared last. A subclass must keep this exact order, because shifting an argument of the
     * same type still compiles.
     */
    protected HobbiesAndInterestEditBinding(Object bindingComponent, View root, int localFieldCount, BaseStatusBar baseStatusBar, View hobby, View movie, View language, View interests, View food, View travel, View business, View preference, View sports, NestedScrollView list, ProgressBar progressBar, Toolbar toolbar, CustomTextView label, CustomTextView name, CustomTextView programme, CustomTextView birthPlace, CustomTextView dob, CustomTextView nakshatra, CustomTextView star, CustomTextView age, CustomTextView maritalStatus, CustomTextView height, CustomTextView community, CustomTextView occupation, CustomTextView sector, CustomTextView selectedSector, CustomTextView jobName, CustomTextView eduLabel, CustomTextView user, CustomTextView housewifeName, CustomTextView headline, View bloodGroup) {
        super(bindingComponent, root, localFieldCount);
        this.statusBar = baseStatusBar;
        this.separator1 = hobby;
        this.separator2 = movie;
        this.separator3 = language;
        this.separator4 = interests;
        this.separator5 = food;
        this.separator6 = travel;
        this.separator7 = business;
        this.separator8 = preference;
        this.separator9 = sports;
        this.scrollView = list;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.label1 = label;
        this.label2 = name;
        this.label3 = programme;
        this.label4 = birthPlace;
        this.label5 = dob;
        this.label6 = nakshatra;
        this.label7 = star;
        this.label8 = age;
        this.label9 = maritalStatus;
        this.label10 = height;
        this.label11 = community;
        this.label12 = occupation;
        this.label13 = sector;
        this.label14 = selectedSector;
        this.label15 = jobName;
        this.label16 = eduLabel;
        this.label17 = user;
        this.label18 = housewifeName;
        this.label19 = headline;
        this.separator10 = bloodGroup;
    }

    public static HobbiesAndInterestEditBinding inflate(LayoutInflater layoutInflater) {
        // No parent is involved, so the fragment attaches the returned root itself; the default
        // binding component is used.
        return inflateInternal(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HobbiesAndInterestEditBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Delegates to ViewDataBinding, which builds the binding for this layout resource; the
        // cast fails if that binding is not a subclass of this type.
        return (HobbiesAndInterestEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_hobbies_and_interests, null, false, bindingComponent);
    }

    public abstract void setProfile(MyProfileEntity profileEntity);

    public abstract void setViewModel(HobbiesAndInterestEditViewModel viewModel);

  @Nullable
  public MyProfileEntity getProfile() {
    // Null until a subclass assigns the profile field.
    return profile;
  }

  @Nullable
  public HobbiesAndInterestEditViewModel getViewModel() {
    // Null until a subclass assigns the viewModel field; it does not depend on whether a profile
    // is set.
    return viewModel;
  }
}
