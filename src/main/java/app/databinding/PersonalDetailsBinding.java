/*
 * Declares the views of a personal details layout as public final fields and the values bound to
 * it as protected fields, with one abstract setter for each bound value. The constructor takes
 * every view in a fixed positional order and passes the root and the observed-field count to
 * ViewDataBinding. Nothing here assigns the protected fields or schedules a binding pass; that is
 * left to a subclass through the seven setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFieldAdapter;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract, so callers can hold this type while a concrete subclass supplies the setters and the
 * binding pass.
 */
public abstract class PersonalDetailsBinding extends ViewDataBinding {
  /**
   * cardView is the first view argument of the constructor; the fields below follow the
   * constructor's parameter order.
   */
  public final CardView cardView;
  /**
   * Nothing in this class binds a value to the guidelines.
   */
  public final Guideline guideline1;
  public final Guideline guideline2;
  /**
   * Eight image views, assigned in order from paramImageView1 through paramImageView8.
   */
  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final ImageView imageView5;
  public final ImageView imageView6;
  public final ImageView imageView7;
  public final ImageView imageView8;
  public final ConstraintLayout constraintLayout1;
  public final ConstraintLayout constraintLayout2;
  /**
   * Five RecyclerViews; this class gives them no adapter or layout manager.
   */
  public final RecyclerView recyclerView1;
  public final RecyclerView recyclerView2;
  public final RecyclerView recyclerView3;
  public final RecyclerView recyclerView4;
  public final RecyclerView recyclerView5;
  /**
   * Twenty-four CustomTextView fields, textView1 through textView24, each filled from the
   * parameter with the same number.
   */
  public final CustomTextView textView1;
  public final CustomTextView textView2;
  public final CustomTextView textView3;
  public final CustomTextView textView4;
  public final CustomTextView textView5;
  public final CustomTextView textView6;
  public final CustomTextView textView7;
  public final CustomTextView textView8;
  public final CustomTextView textView9;
  public final CustomTextView textView10;
  public final CustomTextView textView11;
  public final CustomTextView textView12;
  public final CustomTextView textView13;
  public final CustomTextView textView14;
  public final CustomTextView textView15;
  public final CustomTextView textView16;
  public final CustomTextView textView17;
  public final CustomTextView textView18;
  public final CustomTextView textView19;
  public final CustomTextView textView20;
  public final CustomTextView textView21;
  public final CustomTextView textView22;
  public final CustomTextView textView23;
  public final CustomTextView textView24;
  /**
   * Six plain View fields, assigned from paramView1 through paramView6.
   */
  public final View view1;
  public final View view2;
  public final View view3;
  public final View view4;
  public final View view5;
  public final View view6;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  protected Boolean showContactDetails;

  /**
   * The personal details model; this class does not register any observation of it.
   */
  protected PersonalDetailsUiModel personalDetails;

  /**
   * Four handler fields share the ProfileDetailFieldAdapter type, so passing a handler to the
   * wrong setter still compiles.
   */
  protected ProfileDetailFieldAdapter photoClickHandler;

  protected ProfileDetailFieldAdapter familyClickHandler;

  /**
   * The screen's view model is stored like the other bound values, and nothing here calls it.
   */
  protected ProfileDetailViewModel profileViewModel;

  protected ProfileDetailFieldAdapter hobbyClickHandler;

  protected ProfileDetailFieldAdapter horoscopeClickHandler;

  /**
   * Arguments are positional and many share a type, so a reordered call still compiles but wires
   * views to the wrong fields.
   */
  protected PersonalDetailsBinding(Object paramObject, View paramView, int paramInt, CardView paramCardView, Guideline paramGuideline1, Guideline paramGuideline2, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, ImageView paramImageView7, ImageView paramImageView8, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, RecyclerView paramRecyclerView3, RecyclerView paramRecyclerView4, RecyclerView paramRecyclerView5, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, CustomTextView paramCustomTextView3, CustomTextView paramCustomTextView4, CustomTextView paramCustomTextView5, CustomTextView paramCustomTextView6, CustomTextView paramCustomTextView7, CustomTextView paramCustomTextView8, CustomTextView paramCustomTextView9, CustomTextView paramCustomTextView10, CustomTextView paramCustomTextView11, CustomTextView paramCustomTextView12, CustomTextView paramCustomTextView13, CustomTextView paramCustomTextView14, CustomTextView paramCustomTextView15, CustomTextView paramCustomTextView16, CustomTextView paramCustomTextView17, CustomTextView paramCustomTextView18, CustomTextView paramCustomTextView19, CustomTextView paramCustomTextView20, CustomTextView paramCustomTextView21, CustomTextView paramCustomTextView22, CustomTextView paramCustomTextView23, CustomTextView paramCustomTextView24, View paramView1, View paramView2, View paramView3, View paramView4, View paramView5, View paramView6) {
    // paramObject is the binding component, paramView is the root and paramInt is the count of
    // observed fields passed to ViewDataBinding.
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.guideline1 = paramGuideline1;
    this.guideline2 = paramGuideline2;
    this.imageView1 = paramImageView1;
    this.imageView2 = paramImageView2;
    this.imageView3 = paramImageView3;
    this.imageView4 = paramImageView4;
    this.imageView5 = paramImageView5;
    this.imageView6 = paramImageView6;
    this.imageView7 = paramImageView7;
    this.imageView8 = paramImageView8;
    this.constraintLayout1 = paramConstraintLayout1;
    this.constraintLayout2 = paramConstraintLayout2;
    this.recyclerView1 = paramRecyclerView1;
    this.recyclerView2 = paramRecyclerView2;
    this.recyclerView3 = paramRecyclerView3;
    this.recyclerView4 = paramRecyclerView4;
    this.recyclerView5 = paramRecyclerView5;
    this.textView1 = paramCustomTextView1;
    this.textView2 = paramCustomTextView2;
    this.textView3 = paramCustomTextView3;
    this.textView4 = paramCustomTextView4;
    this.textView5 = paramCustomTextView5;
    this.textView6 = paramCustomTextView6;
    this.textView7 = paramCustomTextView7;
    this.textView8 = paramCustomTextView8;
    this.textView9 = paramCustomTextView9;
    this.textView10 = paramCustomTextView10;
    this.textView11 = paramCustomTextView11;
    this.textView12 = paramCustomTextView12;
    this.textView13 = paramCustomTextView13;
    this.textView14 = paramCustomTextView14;
    this.textView15 = paramCustomTextView15;
    this.textView16 = paramCustomTextView16;
    this.textView17 = paramCustomTextView17;
    this.textView18 = paramCustomTextView18;
    this.textView19 = paramCustomTextView19;
    this.textView20 = paramCustomTextView20;
    this.textView21 = paramCustomTextView21;
    this.textView22 = paramCustomTextView22;
    this.textView23 = paramCustomTextView23;
    this.textView24 = paramCustomTextView24;
    this.view1 = paramView1;
    this.view2 = paramView2;
    this.view3 = paramView3;
    this.view4 = paramView4;
    this.view5 = paramView5;
    this.view6 = paramView6;
  }

  /**
   * There is one abstract setter per protected field, seven in all, each taking that field's type.
   */
  public abstract void setFamilyClickHandler(ProfileDetailFieldAdapter paramProfileDetailFieldAdapter);

  public abstract void setHobbyClickHandler(ProfileDetailFieldAdapter paramProfileDetailFieldAdapter);

  public abstract void setHoroscopeClickHandler(ProfileDetailFieldAdapter paramProfileDetailFieldAdapter);

  public abstract void setPersonalDetails(PersonalDetailsUiModel paramPersonalDetailsUiModel);

  public abstract void setPhotoClickHandler(ProfileDetailFieldAdapter paramProfileDetailFieldAdapter);

  public abstract void setProfileViewModel(ProfileDetailViewModel paramProfileDetailViewModel);

  /**
   * Takes a boxed Boolean matching showContactDetails, so the signature accepts null.
   */
  public abstract void setShowContactDetails(Boolean paramBoolean);
}
