/*
 * Declares the views of a layout with a toolbar and a list. Nineteen views are passed in by a
 * subclass constructor and kept in final fields. Three more are not stored; each is looked up by
 * id under the root whenever its getter is called. No bindable variables are declared, so the
 * binding only gives typed access to views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView label;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView actionText;

  /**
   * Views must be passed in this parameter order; several share a type with another parameter, so
   * a swap would compile and bind the wrong view.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, BaseStatusBar statusBar, Group contentGroup, View headerView,
      ImageView thumbnailImage, CustomTextView subtitleText, ConstraintLayout rootLayout,
      Guideline startGuideline, Guideline endGuideline, ImageView avatarImage, View separatorView,
      LinearLayoutCompat buttonContainer, ProgressBar progressBar, RecyclerView recyclerView,
      Spinner spinner, TextView label, Toolbar toolbar, CustomTextView footerText,
      CustomTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusBar = statusBar;
    this.contentGroup = contentGroup;
    this.headerView = headerView;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.separatorView = separatorView;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.label = label;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /** The txt_back view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtBack() {
    // Looked up on every call rather than cached; returns null when no view with this id is under
    // the root.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_back);
  }

  /** The textViewSelectDate view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextViewSelectDate() {
    // The generic findViewById casts its result to CustomTextView at this return, so a view of
    // another type with this id throws ClassCastException here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.textViewSelectDate);
  }

  /** The imageViewCalender view of the layout, as the screens read it. */
  public android.widget.ImageView getImageViewCalender() {
    // Unlike the stored avatarImage and thumbnailImage fields, this ImageView comes from a fresh
    // lookup on each call and is null if the id is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.imageViewCalender);
  }
}
