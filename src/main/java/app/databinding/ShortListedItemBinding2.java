/*
 * Binds a ShortListed profile to one list item and routes taps on the item to a
 * RoyalAdapterClickListener. Setters mark bits in dirtyFlags and request a rebind. executeBindings
 * snapshots those bits under the lock, adds branch bits derived from the values, and refreshes
 * only the views whose bits are set. Bits 0x1, 0x2, 0x8 and 0x10 mark new shortListed, position,
 * click listener and compose values, and 0x20 marks a full refresh. The two click listeners are
 * attached only on a full refresh and read the current fields when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails;
import com.renvofen.m4marry.data.models.royale.ShortListed;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

public class ShortListedItemBinding2 extends RoyalUserItemBinding implements ClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener messageClickListener;

  @NonNull
  private final View.OnClickListener profileClickListener;

  private long dirtyFlags = -1L;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // These four views are listed by id at slots 10 to 13; mapBindings fills fourteen slots in
    // all, with slot 0 the root layout.
    viewsWithIds.put(R.id.cv_accepted_profile, 10);
    viewsWithIds.put(R.id.cl_container, 11);
    viewsWithIds.put(R.id.cl_layout, 12);
    viewsWithIds.put(R.id.iv_arrow_forward, 13);
  }

  public ShortListedItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private ShortListedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; shortListed is the only one, and setShortListed
    // registers it as field 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (MaterialCardView) bindings[10]
        , (ImageView) bindings[9]
        , (CardView) bindings[8]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[4]
        , (View) bindings[1]
        );
    this.layoutContainer.setTag(null);
    this.imageMain.setTag(null);
    this.cardSecondary.setTag(null);
    this.imageAvatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    this.actionText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // listeners
    this.messageClickListener = new ClickListener(this, 2);
    this.profileClickListener = new ClickListener(this, 1);
    // invalidate target
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set, so the first pass attaches the listeners and fills every
      // view from whatever values are present, null ones included.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (139 == variableId) {
      setShortListed((ShortListed) variable);
    }
    else if (200 == variableId) {
      setPosition((Integer) variable);
    }
    else if (259 == variableId) {
      setEntity((RoyalUserEntity) variable);
    }
    else if (148 == variableId) {
      setClickListener((RoyalAdapterClickListener) variable);
    }
    else if (260 == variableId) {
      setComposeEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onShortListedChanged((ShortListed) object, fieldId);
    }
    return false;
  }

  private boolean onShortListedChanged(ShortListed ShortListedItem, int fieldId) {
    // fieldId 0 is data binding's id for a whole-object change, so only that marks shortListed
    // dirty; a notice for a single property returns false and leaves the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShortListed shortListed = this.shortListed;
    Boolean isSelected = this.isSelected;
    boolean viewVisible = false;
    boolean booleanIsSelected = false;
    String androidStringViewOrComposeMes = null;
    ShortListBasicDetails shortListedBasicDetails = null;
    String shortListedBasicDetailsId = null;
    String shortListedBasicDetailsName = null;
    String detailText = null;
    Object favourite = null;
    int VISIBLE = 0;

    // A null shortListed leaves viewVisible false and favourite null, so the divider becomes GONE.
    if ((dirtyFlags & 0x21L) != 0) {

      if (shortListed != null) {
        // read shortListed.isViewVisible
        viewVisible = shortListed.isViewVisible();
        // read shortListed.favourite
        favourite = shortListed.getFavourite();
      }
      if ((dirtyFlags & 0x21L) != 0) {
        if(viewVisible) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // read shortListed.isViewVisible ? View.VISIBLE : View.GONE
        VISIBLE = ((viewVisible) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // safeUnbox turns a null compose flag into false, so an unset flag shows the id and uses
        // the view_message string.
        booleanIsSelected = ViewDataBinding.safeUnbox(isSelected);
      if ((dirtyFlags & 0x30L) != 0) {
        if(booleanIsSelected) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // 0x800 selects the name, 0x400 the id for the detail text
      if ((dirtyFlags & 0x31L) != 0) {
        if(booleanIsSelected) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x30L) != 0) {
        androidStringViewOrComposeMes = booleanIsSelected ? descriptionText.getResources().getString(R.string.view_or_compose_message) : descriptionText.getResources().getString(R.string.view_message);
      }
    }
    // This runs only after a name or id bit was set above; it reads basicDetails once and then
    // only the field the chosen branch needs, and a null shortListed or basicDetails leaves both
    // values null.
    if ((dirtyFlags & 0xc00L) != 0) {

          if (shortListed != null) {
            // read shortListed.basicDetails
            shortListedBasicDetails = shortListed.getBasicDetails();
          }
          if ((dirtyFlags & 0x400L) != 0 && shortListedBasicDetails != null) {
            // read shortListed.basicDetails.id
            shortListedBasicDetailsId = shortListedBasicDetails.getId();
          }
          if ((dirtyFlags & 0x800L) != 0 && shortListedBasicDetails != null) {
            // read shortListed.basicDetails.name
            shortListedBasicDetailsName = shortListedBasicDetails.getName();
          }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        detailText = booleanIsSelected ? shortListedBasicDetailsName : shortListedBasicDetailsId;
    }


    if ((dirtyFlags & 0x20L) != 0) {

      // Bits 0x2 and 0x8 are never tested here because the listeners read position and
      // clickListener at tap time, not at bind time.
      BindingAdapters.setDebounceListener(this.layoutContainer, this.messageClickListener);
      BindingAdapters.setDebounceListener(this.rootLayout, this.profileClickListener);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      BindingAdapters.favouriteIconRoyale(this.imageMain, favourite);
      BindingAdapters.favouriteIconRoyale(this.cardSecondary, favourite);
      RoyalBindingAdapters.setImageUrl(this.imageAvatar, shortListed);
      RoyalBindingAdapters.setLocationName(this.titleText, shortListed);
      RoyalBindingAdapters.setAgeAndOccupation(this.actionText, shortListed);
      this.divider.setVisibility(VISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      RoyalBindingAdapters.setHtmlTextValue(this.subtitleText, detailText);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, androidStringViewOrComposeMes);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
        // Copying the fields into locals keeps a setter on another thread from swapping them
        // between the null check and the call. A null clickListener makes the tap do nothing,
        // while a null shortListed or position is passed on unchanged.
        switch(sourceId) {
          case 1: {
            // localize variables for thread safety
            ShortListed shortListed = this.shortListed;
            Integer position = this.position;
            RoyalAdapterClickListener clickListener = this.clickListener;
            if ((clickListener) != (null)) {
                clickListener.openProfileDetailPage(shortListed, position);
            }
            break;
          }
          case 2: {
            // localize variables for thread safety
            ShortListed shortListed = this.shortListed;
            Integer position = this.position;
            RoyalAdapterClickListener clickListener = this.clickListener;
            if ((clickListener) != (null)) {
                clickListener.onMessageViewOptionClick(shortListed, position);
            }
            break;
          }
        }
  }
  @Override
  public void setShortListed(@Nullable ShortListed shortListed) {
    // Re-registering field 0 stops notices from the previous object and makes notices from the new
    // one reach onFieldChange.
    updateRegistration(0, shortListed);
    this.shortListed = shortListed;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable RoyalAdapterClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }
  @Override
  public void setEntity(@Nullable RoyalUserEntity entity) {
    // No bit is set and no rebind is requested, so a new entity alone never refreshes the views.
    this.userEntity = entity;
  }
  @Override
  public void setComposeEnabled(@Nullable Boolean isSelected) {
    // Bit 0x10 makes the next pass choose again between name and id and between the two message
    // strings.
    this.isSelected = isSelected;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(260);
    super.requestRebind();
  }
}
