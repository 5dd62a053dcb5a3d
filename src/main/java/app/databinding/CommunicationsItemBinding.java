/*
 * Binds the list_item_communications row layout to typed view references and to the row's data.
 * The concrete subclass receives the found views through the constructor and implements the three
 * abstract setters. Those setters store the position, the contacts-viewed model and the callback
 * in the protected fields that the getters read back. A row is made through inflate, which hands
 * the layout id to the data binding library and casts the result to this type. Callers then pass
 * the row's values through the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.base.ContactsViewedCallback;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class CommunicationsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final RoundedView unreadBadge;

  @NonNull
  public final RoundedView onlineBadge;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RoundedView premiumBadge;

  @NonNull
  public final View selectionOverlay;

  protected CommunicationsViewModel mCommunicationsViewModel;

  /**
   * The m-prefixed fields hold the last values the subclass stored. They are null until set, and a
   * boxed Integer position must be null-checked before it is unboxed.
   */
  protected Integer mPosition;

  protected ContactsViewedModel mContactsViewed;

  protected ContactsViewedCallback mViewModel;

  /**
   * The views arrive already found in the inflated tree, in this fixed parameter order. Many
   * parameters share a type (CustomTextView, RoundedView, View), so swapping two of them still
   * compiles but wires the wrong view to a field. _localFieldCount tells the base class how many
   * observable fields the subclass may track.
   */
  protected CommunicationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, LinearLayout tagsLayout, ImageView avatarImage,
      CustomTextView nameText, CustomTextView ageText, CustomTextView cityText,
      CustomTextView statusText, CustomTextView timeText, CustomTextView countText,
      CustomTextView messageText, RoundedView unreadBadge, RoundedView onlineBadge,
      View topDivider, View bottomDivider, RoundedView premiumBadge, View selectionOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.tagsLayout = tagsLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
    this.messageText = messageText;
    this.unreadBadge = unreadBadge;
    this.onlineBadge = onlineBadge;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.premiumBadge = premiumBadge;
    this.selectionOverlay = selectionOverlay;
  }

  /**
   * The setters are implemented by the subclass and are annotated to accept null.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setContactsViewed(@Nullable ContactsViewedModel contactsViewed);

  public abstract void setViewModel(@Nullable ContactsViewedCallback viewModel);

  /**
   * This form uses the library's default binding component. When attachToRoot is true the row is
   * added to root; when it is false, root only supplies layout parameters and the caller adds the
   * row.
   */
  @NonNull
  public static CommunicationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static CommunicationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding for the given layout id. The cast relies on
    // list_item_communications producing this binding type.
    return (CommunicationsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_communications, root, attachToRoot, component);
  }

  /**
   * The getters return the stored values unchanged, so each can be null before its setter has run.
   */
  public ContactsViewedModel getContactsViewed() {
    return mContactsViewed;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public ContactsViewedCallback getViewModel() {
    return mViewModel;
  }
}
