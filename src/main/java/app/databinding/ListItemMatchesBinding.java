/*
 * Binds a match card: mapBindings fills 27 view slots, and the constructor unpacks them for the
 * base class while keeping the root and twelve tagged views as private fields. Setters store a
 * value and OR a bit into mDirtyFlags under the lock: 0x1 for the item, 0x4 for the description
 * and 0x8 for a full invalidation. executeBindings takes and clears the bits. When the item
 * changed, it updates images and texts through BindingAdapters and picks an online or offline
 * background from item.online; when the description changed, it sets that text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

public class ListItemMatchesBinding extends FavouriteItemBinding {

  /**
   * Null because this layout includes no nested binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts untagged views found by id into slots 13 to 26; slot 0 is the root container and slots 1
   * to 12 come from the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_festive_theme_start, 13);
    sViewsWithIds.put(R.id.textView12, 14);
    sViewsWithIds.put(R.id.view_padding_bottom, 15);
    sViewsWithIds.put(R.id.starMatchLayout, 16);
    sViewsWithIds.put(R.id.imageView3, 17);
    sViewsWithIds.put(R.id.starIcon, 18);
    sViewsWithIds.put(R.id.groupstarIcon, 19);
    sViewsWithIds.put(R.id.cardView_skipped, 20);
    sViewsWithIds.put(R.id.textViewSkipped, 21);
    sViewsWithIds.put(R.id.cardView_welneZo, 22);
    sViewsWithIds.put(R.id.textViewlabel, 23);
    sViewsWithIds.put(R.id.favouriteLayout, 24);
    sViewsWithIds.put(R.id.favourieIcon, 25);
    sViewsWithIds.put(R.id.dummyView, 26);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
  // The tagged views this card binds, by their tags' numbers in the layout.
  private final android.widget.ImageView onlineIcon, profileImage, starIcon, statusIcon;
  /**
   * Slot 12; its background is the online or offline drawable chosen in executeBindings.
   */
  private final View descriptionView;
  /**
   * Slots 4 to 9 and 11 in declaration order. textViewOccupation, in slot 11, shows the
   * description string; the other text views are filled by adapters from the item.
   */
  private final com.google.android.material.textview.MaterialTextView textViewProfileId, textViewName, textViewCity, textViewAge, textViewLabel,
      textViewHeight, textViewOccupation;
  // dirty flags
  private long mDirtyFlags = -1;

  /**
   * mapBindings is given 27 slots, one more than the highest index, 26, used below.
   */
  public ListItemMatchesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ListItemMatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange has no cases. The base class
    // receives each of slots 1 to 26 exactly once, in its own parameter order rather than index
    // order, so each cast index must match the view's tag or id slot.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (android.view.View) bindings[26]
        , (android.widget.ImageView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[23]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[15]
        );
    // These are the same objects already passed to the base class above; the private references
    // let executeBindings address them under the names this class binds.
    this.onlineIcon = (android.widget.ImageView) bindings[1];
    this.profileImage = (android.widget.ImageView) bindings[2];
    this.starIcon = (android.widget.ImageView) bindings[3];
    this.textViewProfileId = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.textViewName = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.textViewCity = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.textViewAge = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.textViewLabel = (com.google.android.material.textview.MaterialTextView) bindings[8];
    this.textViewHeight = (com.google.android.material.textview.MaterialTextView) bindings[9];
    this.statusIcon = (android.widget.ImageView) bindings[10];
    this.textViewOccupation = (com.google.android.material.textview.MaterialTextView) bindings[11];
    this.descriptionView = (View) bindings[12];
    // Clears the tags mapBindings used to locate these views, now that they have been found.
    this.profileImage.setTag(null);
    this.onlineIcon.setTag(null);
    this.starIcon.setTag(null);
    this.statusIcon.setTag(null);
    this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.cardContainer.setTag(null);
    this.descriptionView.setTag(null);
    this.textViewProfileId.setTag(null);
    this.textViewName.setTag(null);
    this.textViewCity.setTag(null);
    this.textViewAge.setTag(null);
    this.textViewLabel.setTag(null);
    this.textViewHeight.setTag(null);
    this.textViewOccupation.setTag(null);
    setRootTag(root);
    // Starts with every branch dirty, so the first pass binds all views even while item and
    // description are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8, which both the 0x9 and 0xc masks contain, so one full invalidation runs both
      // the item branch and the description branch.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 139 selects the item, 42 the online flag and 41 the description; any other id returns false
    // without touching the binding.
    if (139 == variableId) {
      setItem((MatchesItem) variable);
    }
    else if (42 == variableId) {
      setIsOnline((Boolean) variable);
    }
    else if (41 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(MatchesItem item) {
    this.item = item;
    synchronized(this) {
      // Bit 0x1 triggers the item branch (mask 0x9) of executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  @Override
  public void setDescription(String description) {
    this.description = description;
    synchronized(this) {
      // Bit 0x4 triggers only the description text (mask 0xc) and leaves the images untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setIsOnline(Boolean isOnline) {
    // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings reads
    // the online state from item.online, not from this field.
    this.isOnline = isOnline;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (count 0 in the constructor), so every callback returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits inside the lock lets setter calls made during this pass
      // schedule another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvofen.m4marry.data.models.listing.MatchesItem item = this.item;
    java.lang.String description = this.description;
    boolean isOnline = false;
    java.lang.Boolean itemOnline = null;
    android.graphics.drawable.Drawable descriptionViewAndroidDataBindingsAndroidDataBindingsRootIsOnlinePositiveMDrawableOnlineGreenMDrawableOfflineGreyRound = null;

    // 0x9 is the item bit (0x1) or a full invalidation (0x8). With a null item, itemOnline stays
    // null and safeUnbox turns it into false, so the card gets offline_grey_round; with
    // item.online true it gets online_green.
    if ((dirtyFlags & 0x9L) != 0) {



        if (item != null) {
          // read item.online
          itemOnline = item.getOnline();
        }
        // read safeUnbox(item.online)
        isOnline = androidx.databinding.ViewDataBinding.safeUnbox(itemOnline);
        if((dirtyFlags & 0x9L) != 0) {
          if(isOnline) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
      // Loaded through AppCompatResources with descriptionView's own context; the drawable is
      // fetched again on every item pass, even when the online state has not changed.
      descriptionViewAndroidDataBindingsAndroidDataBindingsRootIsOnlinePositiveMDrawableOnlineGreenMDrawableOfflineGreyRound = AppCompatResources.getDrawable(this.descriptionView.getContext(),(isOnline) ? (R.drawable.online_green) : (R.drawable.offline_grey_round));
    }
    // Each adapter receives the whole item. The item can still be null on a full invalidation
    // before setItem, and the adapters run on every item change or full invalidation.
    if ((dirtyFlags & 0x9L) != 0) {

      com.renvofen.m4marry.util.BindingAdapters.setImageUrl(this.profileImage, item);
      com.renvofen.m4marry.util.BindingAdapters.festiveBgImage(this.onlineIcon, item);
      com.renvofen.m4marry.util.BindingAdapters.festiveBottomImage(this.starIcon, item);
      com.renvofen.m4marry.util.BindingAdapters.festiveTopImage(this.statusIcon, item);
      ViewBindingAdapter.setBackground(this.descriptionView, descriptionViewAndroidDataBindingsAndroidDataBindingsRootIsOnlinePositiveMDrawableOnlineGreenMDrawableOfflineGreyRound);
      com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.textViewProfileId, item);
      com.renvofen.m4marry.util.BindingAdapters.highLightPadding1(this.textViewName, item);
      com.renvofen.m4marry.util.BindingAdapters.descriptionText(this.textViewCity, item);
      com.renvofen.m4marry.util.BindingAdapters.highLightPadding(this.textViewAge, item);
      com.renvofen.m4marry.util.BindingAdapters.profileId(this.textViewLabel, item);
      com.renvofen.m4marry.util.BindingAdapters.setNameString(this.textViewHeight, item);
    }
    // 0xc is the description bit (0x4) or a full invalidation (0x8), so a null description is also
    // written on the first pass.
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.textViewOccupation, description);
    }
  }
}
