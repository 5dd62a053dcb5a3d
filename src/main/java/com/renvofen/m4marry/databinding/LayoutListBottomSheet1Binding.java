/*
 * Binds layout_list_bottom_sheet_1, a card holding a search field, a list, a loader and two
 * buttons. inflate builds the tree, bind resolves ten child views by ID, and the private
 * constructor stores them with the MaterialCardView root. Every lookup is required, and the first
 * one that returns null ends bind with a NullPointerException naming that ID. Several fields
 * differ from their resource IDs in case or spelling, so a field name does not always match the
 * XML ID.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;

public final class LayoutListBottomSheet1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline GuidelineVertical1;

  /**
   * The field is named like the widget class. In an expression such as ProgressBar.x, Java
   * resolves the name to this field rather than to android.widget.ProgressBar. In declarations,
   * where a type is expected, the name still means the class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView TextViewNoData;

  /**
   * Found under the ID input_religion_edit and typed as the TextInputLayout wrapper. The editable
   * field is a separate TextInputEditText, searchOptions.
   */
  @NonNull
  public final TextInputLayout inputReligionEdit;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final FrameLayout loaderLayout;

  @NonNull
  public final TextInputEditText searchOptions;

  /**
   * Named like a text view, but declared and looked up as a MaterialButton, as is textViewDone.
   */
  @NonNull
  public final MaterialButton textViewCancel;

  @NonNull
  public final MaterialButton textViewDone;

  private LayoutListBottomSheet1Binding(@NonNull MaterialCardView rootView,
      @NonNull Guideline GuidelineVertical1, @NonNull ProgressBar ProgressBar,
      @NonNull TextView TextViewNoData, @NonNull TextInputLayout inputReligionEdit,
      @NonNull LinearLayout itemLayout, @NonNull RecyclerView listOptions,
      @NonNull FrameLayout loaderLayout, @NonNull TextInputEditText searchOptions,
      @NonNull MaterialButton textViewCancel, @NonNull MaterialButton textViewDone) {
    this.rootView = rootView;
    this.GuidelineVertical1 = GuidelineVertical1;
    this.ProgressBar = ProgressBar;
    this.TextViewNoData = TextViewNoData;
    this.inputReligionEdit = inputReligionEdit;
    this.itemLayout = itemLayout;
    this.listOptions = listOptions;
    this.loaderLayout = loaderLayout;
    this.searchOptions = searchOptions;
    this.textViewCancel = textViewCancel;
    this.textViewDone = textViewDone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomSheet1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomSheet1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, because attach is always false here. addView does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_bottom_sheet_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomSheet1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GuidelineVertical1;
      Guideline GuidelineVertical1 = rootView.findViewById(id);
      if (GuidelineVertical1 == null) {
        break missingId;
      }

      // The local named ProgressBar also takes the class name. Its declared type still resolves to
      // the widget because a type is expected in that position.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.TextViewNoData;
      TextView TextViewNoData = rootView.findViewById(id);
      if (TextViewNoData == null) {
        break missingId;
      }

      // Snake-case resource IDs (input_religion_edit, list_options, search_options) map to
      // camel-case fields, so renaming one in the XML must be mirrored here.
      id = R.id.input_religion_edit;
      TextInputLayout inputReligionEdit = rootView.findViewById(id);
      if (inputReligionEdit == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = rootView.findViewById(id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.search_options;
      TextInputEditText searchOptions = rootView.findViewById(id);
      if (searchOptions == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      MaterialButton textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewDone;
      MaterialButton textViewDone = rootView.findViewById(id);
      if (textViewDone == null) {
        break missingId;
      }

      // The layout's root must be a MaterialCardView, or this cast throws ClassCastException after
      // all ten lookups have passed.
      return new LayoutListBottomSheet1Binding((MaterialCardView) rootView, GuidelineVertical1,
          ProgressBar, TextViewNoData, inputReligionEdit, itemLayout, listOptions, loaderLayout,
          searchOptions, textViewCancel, textViewDone);
    }
    // id holds the ID of the first lookup that returned null, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
