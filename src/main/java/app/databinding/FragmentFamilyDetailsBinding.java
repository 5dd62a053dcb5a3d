/*
 * Gives typed access to the views of the fragment_family_details layout and declares the three
 * variables the layout binds: a FamilyDetailsViewModel, a FamilyMemberList and an
 * AboutItemAdapter. The inflate methods build the layout through the data binding library, and the
 * constructor stores the resolved views in fields. Five extra getters do not keep fields; they
 * search the root by id on every call, so each one returns null when its id is not in the inflated
 * hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.familydetails.AboutItemAdapter;
import app.di.familydetails.FamilyMemberList;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentFamilyDetailsBinding extends ViewDataBinding {
  public final View divider;

  public final BaseStatusBar statusBar;

  public final MotionLayout motionLayout;

  public final ImageView imageView;

  public final CustomTextView textView1;

  public final ConstraintLayout constraintLayout;

  public final Guideline guideline;

  public final NestedScrollView scrollView;

  public final LinearLayout linearLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final Toolbar toolbar;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  /**
   * Starts null, because the constructor leaves it unset, and holds the value last passed to
   * setViewModel.
   */
  protected FamilyDetailsViewModel mViewModel;

  protected FamilyMemberList mFamilyMember;

  /**
   * Holds the value given to setFamilyInfo; it starts null like the other two variables.
   */
  protected AboutItemAdapter mFamilyInfo;

  /**
   * Views arrive in parameter order. Three RecyclerViews and five CustomTextViews share a type, so
   * swapping two arguments of the same type still compiles but binds the wrong views.
   */
  protected FragmentFamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, BaseStatusBar statusBar, MotionLayout motionLayout, ImageView imageView,
      CustomTextView textView1, ConstraintLayout constraintLayout, Guideline guideline,
      NestedScrollView scrollView, LinearLayout linearLayout, ProgressBar progressBar,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      Toolbar toolbar, CustomTextView textView2, CustomTextView textView3,
      CustomTextView textView4, CustomTextView textView5) {
    // _localFieldCount sizes the base class's store of observers for the observable fields its
    // bindings watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.statusBar = statusBar;
    this.motionLayout = motionLayout;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.toolbar = toolbar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Lets callers set the view model through this abstract type without naming the class that
   * implements it.
   */
  public abstract void setViewModel(FamilyDetailsViewModel viewModel);

  public abstract void setFamilyMember(FamilyMemberList familyMember);

  public abstract void setFamilyInfo(AboutItemAdapter familyInfo);

  public static FragmentFamilyDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFamilyDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_family_details, null, false, component);
  }

  /** The rv_family view of the layout, as the screens read it. */
  public RecyclerView getFirstRecyclerView() {
    // Not cached: each call walks the view tree under the root and returns the first view with
    // this id, so callers that need it often should keep the result.
    return getRoot().findViewById(R.id.rv_family);
  }

  /** The rv_family_photos view of the layout, as the screens read it. */
  public RecyclerView getSecondRecyclerView() {
    return getRoot().findViewById(R.id.rv_family_photos);
  }

  /** The txt_family_details view of the layout, as the screens read it. */
  public CustomTextView getLabelText3() {
    return getRoot().findViewById(R.id.txt_family_details);
  }

  /** The txt_photos view of the layout, as the screens read it. */
  public CustomTextView getLabelText4() {
    return getRoot().findViewById(R.id.txt_photos);
  }

  /** The error_view view of the layout, as the screens read it. */
  public ConstraintLayout getContentLayout() {
    // The return statement casts the found view to ConstraintLayout. If the view with id
    // error_view is a different class, this throws ClassCastException; if that id is not found, it
    // returns null.
    return getRoot().findViewById(R.id.error_view);
  }
}
