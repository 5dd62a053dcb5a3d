/*
 * Holds the views of a profile summary screen: title, action button, personal detail texts, a
 * progress bar and several section layouts. The six getters at the end read no stored fields; each
 * searches the root with findViewById on every call. They return null when the layout lacks that
 * id and cost a tree walk each time. The class declares no bindable variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView heightText;

  @NonNull
  public final MaterialTextView weightText;

  @NonNull
  public final MaterialTextView religionText;

  @NonNull
  public final MaterialTextView educationText;

  @NonNull
  public final MaterialTextView occupationText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final ConstraintLayout section1Layout;

  @NonNull
  public final ConstraintLayout section2Layout;

  @NonNull
  public final ConstraintLayout section3Layout;

  @NonNull
  public final ConstraintLayout section4Layout;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView detailText;

  /**
   * Each of the twenty views is stored in the field of the same name, in parameter order.
   */
  protected ProfileSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialButton actionButton, ConstraintLayout contentLayout,
      MaterialTextView nameText, MaterialTextView ageText, MaterialTextView heightText,
      MaterialTextView weightText, MaterialTextView religionText, MaterialTextView educationText,
      MaterialTextView occupationText, MaterialTextView locationText, ProgressBar progressBar,
      ConstraintLayout summaryLayout, MaterialTextView footerText,
      ConstraintLayout section1Layout, ConstraintLayout section2Layout,
      ConstraintLayout section3Layout, ConstraintLayout section4Layout, MaterialTextView statusText,
      MaterialTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.religionText = religionText;
    this.educationText = educationText;
    this.occupationText = occupationText;
    this.locationText = locationText;
    this.progressBar = progressBar;
    this.summaryLayout = summaryLayout;
    this.footerText = footerText;
    this.section1Layout = section1Layout;
    this.section2Layout = section2Layout;
    this.section3Layout = section3Layout;
    this.section4Layout = section4Layout;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  /** The failure_section view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getFailureSection() {
    // findViewById searches the root and its descendants and returns the first view with that id,
    // or null when there is none.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.failure_section);
  }

  /** The failure_text view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getFailureText() {
    // The search runs on every call rather than being cached, so a caller that uses the view often
    // can keep the result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.failure_text);
  }

  /** The packages_text view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getPackagesText() {
    // A view with this id of a type other than MaterialTextView throws ClassCastException at the
    // return.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.packages_text);
  }

  /** The payment_result view of the layout, as the screens read it. */
  public com.google.android.material.textview.MaterialTextView getPaymentResult() {
    // Same per-call search as the other getters; returns null when payment_result is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.payment_result);
  }

  /** The progress_section view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getProgressSection() {
    // The view with this id must be a ConstraintLayout or a subclass of it to satisfy the return
    // type.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_section);
  }

  /** The success_section view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getSuccessSection() {
    // Same per-call search as getProgressSection, for the success_section id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.success_section);
  }
}
