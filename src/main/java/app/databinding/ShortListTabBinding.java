/*
 * Abstract binding base for a shortlist tab. It stores two dividers and the title and subtitle
 * views, and leaves an AdapterListener, a selected position and a ShortListProfilesTabList for a
 * concrete subclass to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ShortListTabBinding extends ViewDataBinding {

  protected AdapterListener mUiState;

  /**
   * A boxed Integer, so it stays null until set; code comparing it with an int must check for null
   * first, or unboxing throws a NullPointerException.
   */
  protected Integer mSelectedPosition;

  protected ShortListProfilesTabList mProfilesTabList;

  public final View divider;

  public final MaterialTextView titleText;

  public final CustomTextView subtitleText;

  public final View dividerBottom;

  protected ShortListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView titleText, CustomTextView subtitleText, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerBottom = dividerBottom;
  }
}
