/*
 * Binds a photo, an overlay view, a RoundedView card and a divider to a MediaUiModel and a
 * listener. The constructor forwards the component, root view and field count to ViewDataBinding
 * and stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel;
import com.renvofen.m4marry.ui.widgets.RoundedView;

import app.di.familydetails.FamilyMemberList.ContentActionListener;

public abstract class MediaProtectBinding extends ViewDataBinding {
  public final ImageView photo;

  public final View overlay;

  public final RoundedView card;

  public final View divider;

  protected MediaUiModel media;

  /**
   * This field is typed as FamilyMemberList's ContentActionListener rather than the
   * AdapterListener the other bindings use, so only implementations of that interface fit here.
   */
  protected ContentActionListener viewModel;

  protected MediaProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, View overlay, RoundedView card, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.overlay = overlay;
    this.card = card;
    this.divider = divider;
  }
}
