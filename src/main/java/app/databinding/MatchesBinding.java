/*
 * Holds the views of a match-count row, a container, a count text, a label text and a divider,
 * along with the ExploreMatchesModel and AdapterListener that a subclass binds; the constructor
 * only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myactivity.ExploreMatchesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class MatchesBinding extends ViewDataBinding {

  public final View dividerView;

  public final LinearLayout linearLayout3;

  public final CustomTextView matchCount;

  public final CustomTextView matchText;

  protected AdapterListener baseContext;

  protected ExploreMatchesModel matchesModel;

  /**
   * matchCount and matchText are both CustomTextView, so passing them in the wrong order compiles.
   */
  protected MatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, CustomTextView matchCount,
      CustomTextView matchText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.linearLayout3 = linearLayout3;
    this.matchCount = matchCount;
    this.matchText = matchText;
  }
}
