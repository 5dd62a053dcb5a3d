/*
 * Declares the public view fields of a status bar layout and a nullable Boolean unlocked variable
 * that a subclass sets. The constructor stores the views in its parameter order. getTxtInfo looks
 * its view up by id on every call instead of keeping a field for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBarBinding extends ViewDataBinding {

    // variables
    protected Boolean mUnlocked;
    // widgets
    public final com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar;
    /**
     * Final view fields, each set once from the matching constructor parameter.
     */
    public final com.renvofen.m4marry.ui.widgets.CustomButton actionButton;
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText;
    /**
     * Parameter order differs from field order; callers must pass statusBar, actionButton,
     * guideline, rootLayout, titleText, subtitleText and divider in that sequence.
     */
    protected StatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar
        , com.renvofen.m4marry.ui.widgets.CustomButton actionButton
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
    /**
     * A boxed Boolean, so null is a valid value distinct from false.
     */
    public abstract void setUnlocked(Boolean unlocked);

  /**
   * Returns null until setUnlocked has stored a value.
   */
  public Boolean getUnlocked() {
    return mUnlocked;
  }

  /** The txt_info view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtInfo() {
    // findViewById searches the tree on each call and returns null if the layout has no txt_info.
    // The result type is inferred from the return type, so a view of another class fails with
    // ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_info);
  }
}
