/*
 * Holds the views of one preference row: an image, five text views and four plain views, along
 * with the PreferencesMatchItem and AdapterListener that a subclass binds into them. The
 * constructor takes and stores the views in the same order as the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchItem;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class PreferencesItemBinding extends ViewDataBinding {

  public final ImageView imageView29;

  public final CustomTextView prefLabel;

  public final CustomTextView prefProfession;

  public final CustomTextView prefValue;

  public final CustomTextView preferenceText;

  public final CustomTextView prefsText;

  public final View view11;

  public final View view12;

  public final View view13;

  public final View view14;

  protected AdapterListener baseContext;

  protected PreferencesMatchItem preferenceItem;

  /**
   * Five CustomTextView and four View parameters in a row; any reordering by a subclass compiles
   * yet binds the wrong view, so this order is part of the contract with the layout mapping.
   */
  protected PreferencesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView29, CustomTextView prefLabel, CustomTextView prefProfession,
      CustomTextView prefValue, CustomTextView preferenceText, CustomTextView prefsText,
      View view11, View view12, View view13, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView29 = imageView29;
    this.prefLabel = prefLabel;
    this.prefProfession = prefProfession;
    this.prefValue = prefValue;
    this.preferenceText = preferenceText;
    this.prefsText = prefsText;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }
}
