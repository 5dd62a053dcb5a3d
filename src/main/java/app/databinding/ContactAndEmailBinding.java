/*
 * Binds a verification card: it unpacks twelve mapped view slots, shows the selected phone label
 * and text from a TrustBadgeModel, and forwards taps on actionButton to
 * ContactAndEmailViewModel.performVerificationViaIvr. Setters and observable-field callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots
 * and clears those bits and refreshes only the views the set bits cover. Bit 0x1 tracks the trust
 * badge, 0x2 the view model and 0x4 a full invalidation, which is also the only time the click
 * listener is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class ContactAndEmailBinding extends FragmentVerifyContactIvrBinding implements ClickListener.ItemClickCallback {

  /**
   * Null because this layout includes no nested binding layouts, so mapBindings has nothing to
   * nest.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places untagged views found by resource id into slots 4 to 11 of the bindings array; slot 0 is
   * the root card and slots 1 to 3 come from the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.txt_sub_title, 6);
    sViewsWithIds.put(R.id.bg_contact, 7);
    sViewsWithIds.put(R.id.img_phone, 8);
    sViewsWithIds.put(R.id.view_line_desc, 9);
    sViewsWithIds.put(R.id.txt_desc, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
  }

  // views
  private final MaterialCardView cardView;
  /**
   * Created once in the constructor with this binding as the callback and id 1, so taps on
   * actionButton reach onItemClick.
   */
  private final View.OnClickListener mCallback;
  // dirty flags
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks root and fills an array of 12 views, which the private constructor then
   * unpacks by slot.
   */
  public ContactAndEmailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ContactAndEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable slot, which setTrustBadge uses for the badge. Each cast index
    // must match the slot numbers above, so moving a layout tag or id means changing these indices
    // with it.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (CustomButton) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[11]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[4]
        );
    // Clears the tags that mapBindings used to locate these views, once they have been found.
    this.actionButton.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.descriptionView.setTag(null);
    this.verifyLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListener(this, 1);
    // Marks everything dirty so the first executeBindings sets both texts and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x4 alone drives both the listener branch and the text branch,
      // since the 0x5 mask includes it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the -1 starting value, means a rebind is still owed.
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
    // 139 routes to the trust badge and 261 to the view model; any other id leaves the binding
    // untouched and returns false.
    if (139 == variableId) {
      setTrustBadge((TrustBadgeModel) variable);
    }
    else if (261 == variableId) {
      setViewModel((ContactAndEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrustBadge(TrustBadgeModel Trust_badge) {
    // Registers the badge in observable slot 0 so its change notifications arrive at
    // onFieldChange; this happens before the field is stored.
    updateRegistration(0, Trust_badge);
    this.trustBadge = Trust_badge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    // The accumulated bits, not this call, decide which views executeBindings updates when the
    // rebind runs.
    super.requestRebind();
  }
  @Override
  public void setViewModel(ContactAndEmailViewModel viewModel) {
    // Unlike the badge, the view model is not registered for observation, and bit 0x2 selects no
    // branch in executeBindings; the view model is only read when the button is tapped.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(261);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the trust badge registered in setTrustBadge; no other slot exists, so every
        // other id falls through to false.
        return onChangeTrustBadge((TrustBadgeModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTrustBadge(TrustBadgeModel TrustBadge, int fieldId) {
    // Only a field id of 0 marks the badge dirty and asks for a rebind; notifications for any
    // other property id return false and leave the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a change that arrives during this pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String trustBadgeSelectedPhoneText = null;
    java.lang.String trustBadgeSelectedPhoneLabel = null;
    com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel trustBadge = this.trustBadge;

    // 0x5 is the badge bit (0x1) or a full invalidation (0x4). With a null badge both strings stay
    // null, and both text views receive null.
    if ((dirtyFlags & 0x5L) != 0) {



        if (trustBadge != null) {
          // read trustBadge.selectedPhoneText
          trustBadgeSelectedPhoneText = trustBadge.getSelectedPhoneText();
          // read trustBadge.selectedPhoneLabel
          trustBadgeSelectedPhoneLabel = trustBadge.getSelectedPhoneLabel();
        }
    }
    // Only a full invalidation attaches the debounced listener; setting the badge (0x1) or the
    // view model (0x2) never re-attaches it.
    if ((dirtyFlags & 0x4L) != 0) {

      com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.actionButton, mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // descriptionView receives the phone label and verifyLabel the phone text, the reverse of
      // their order in the model reads above.
      TextViewBindingAdapter.setText(this.descriptionView, trustBadgeSelectedPhoneLabel);
      TextViewBindingAdapter.setText(this.verifyLabel, trustBadgeSelectedPhoneText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    // viewModel
    com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read at tap time, so one set after binding still receives the click; with
    // none set the tap does nothing. Both callback arguments are ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.performVerificationViaIvr();
    }
  }
}
