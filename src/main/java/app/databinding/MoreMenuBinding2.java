/*
 * Setters and executeBindings share dirtyFlags under the instance lock: each setter stores its
 * value, sets one bit and requests a rebind, and executeBindings snapshots and clears the bits,
 * then touches only the view groups whose masks match. The constructor maps the inflated layout
 * into a 57-slot array and wires six ClickListener objects whose fixed ids come back through
 * onItemClick. It ends with invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails;
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.listeners.ClickListener;

/**
 * Binds the more-menu layout. Position drives section visibility, user details fill the text
 * views, and the view model receives clicks. Every change is recorded in dirtyFlags, and executeBindings()
 * consumes it.
 */
public class MoreMenuBinding2 extends RoyalMoreFragmentBinding implements ClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array.
     * Slots 16 to 56 are filled this way, leaving 0 to 15 for the root and the views the layout
     * tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_card_bg_gradient, 16);
        sViewsWithIds.put(R.id.view_more_header, 17);
        sViewsWithIds.put(R.id.lyt_free_user, 18);
        sViewsWithIds.put(R.id.txt_free_user, 19);
        sViewsWithIds.put(R.id.lyt_subscribe1, 20);
        sViewsWithIds.put(R.id.txt_subscribe, 21);
        sViewsWithIds.put(R.id.guideline3, 22);
        sViewsWithIds.put(R.id.lyt_paid_user, 23);
        sViewsWithIds.put(R.id.txt_premium_user, 24);
        sViewsWithIds.put(R.id.txt_valid_till, 25);
        sViewsWithIds.put(R.id.txt_view_details, 26);
        sViewsWithIds.put(R.id.lyt_active_plus_user, 27);
        sViewsWithIds.put(R.id.txt_active_plus_user, 28);
        sViewsWithIds.put(R.id.txt_valid_till_active_plus, 29);
        sViewsWithIds.put(R.id.lyt_contact_view, 30);
        sViewsWithIds.put(R.id.img_contact_view, 31);
        sViewsWithIds.put(R.id.txt_contact_view_desc, 32);
        sViewsWithIds.put(R.id.lyt_sms_view, 33);
        sViewsWithIds.put(R.id.img_sms_view, 34);
        sViewsWithIds.put(R.id.txt_sms_view_desc, 35);
        sViewsWithIds.put(R.id.view_festive_margin, 36);
        sViewsWithIds.put(R.id.img_festive_image_banner, 37);
        sViewsWithIds.put(R.id.view_more_header_margin, 38);
        sViewsWithIds.put(R.id.txt_profile, 39);
        sViewsWithIds.put(R.id.rv_profile, 40);
        sViewsWithIds.put(R.id.txt_inbox, 41);
        sViewsWithIds.put(R.id.rv_inbox, 42);
        sViewsWithIds.put(R.id.txt_profile_activities, 43);
        sViewsWithIds.put(R.id.rv_profile_activities, 44);
        sViewsWithIds.put(R.id.txt_your_picks, 45);
        sViewsWithIds.put(R.id.rv_your_picks, 46);
        sViewsWithIds.put(R.id.card_view_contact, 47);
        sViewsWithIds.put(R.id.img_contact, 48);
        sViewsWithIds.put(R.id.txt_contact, 49);
        sViewsWithIds.put(R.id.img_arrow, 50);
        sViewsWithIds.put(R.id.txt_mm_online, 51);
        sViewsWithIds.put(R.id.txt_version, 52);
        sViewsWithIds.put(R.id.base_status_bar, 53);
        sViewsWithIds.put(R.id.toolbar, 54);
        sViewsWithIds.put(R.id.txt_notification_count, 55);
        sViewsWithIds.put(R.id.txt_explore_center, 56);
    }

    // Dirty bits: 1 = position, 2 = user details, 4 = view model, 8 = full rebind
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; the constructor clears its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Six listeners, each built once in the constructor with this binding as its ItemClickCallback
     * and a fixed id from 1 to 6. They are attached only on a full rebind.
     */
    private final View.OnClickListener callback4;

    private final View.OnClickListener callback1;

    private final View.OnClickListener callback5;

    private final View.OnClickListener callback2;

    private final View.OnClickListener callback6;

    private final View.OnClickListener callback3;

    public MoreMenuBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The layout maps to 57 slots, 0 to 56. mapBindings walks the root once and returns the
        // views in that array for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean hasModel;
        // Ids come from the constructor's listeners: 1 from layoutEight, 2 from layoutTen, 3 from
        // layoutTwo, 4 from layoutThree, 5 from textNine, 6 from imageFive. Ids 2 and 3 lead to
        // the same action, and any other id does nothing.
        switch (position) {
            case 1: {
                // A tap before setViewModel, or after it was given null, is dropped instead of
                // throwing.
                hasModel = mViewModel != null;
                if (hasModel) {
                    mViewModel.showProfileAction();
                }
                break;
            }

            case 2: {
                hasModel = mViewModel != null;
                if (hasModel) {
                    mViewModel.showPhotoAction();
                }
                break;
            }

            case 3: {
                hasModel = mViewModel != null;
                if (hasModel) {
                    mViewModel.showPhotoAction();
                }
                break;
            }

            case 4: {
                hasModel = mViewModel != null;
                if (hasModel) {
                    mViewModel.showPackagesAction();
                }
                break;
            }

            case 5: {
                hasModel = mViewModel != null;
                if (hasModel) {
                    mViewModel.showHomeAction();
                }
                break;
            }

            case 6: {
                hasModel = mViewModel != null;
                if (hasModel) {
                    mViewModel.showAddFilterAction();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough because each section mask (8, 9 and
            // 10) includes it, so every view group is refreshed on the next pass.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generated variable ids to the typed setters: 260 is position, 257 is user
        // details, 261 is view model. An unknown id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (260 == variableId) {
            setPosition((Integer) variable);
        } else if (257 == variableId) {
            setUserDetails((MoreUserDetails) variable);
        } else if (261 == variableId) {
            setViewModel((MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String smsViews;
        String name;
        Integer position;
        String mEmail;
        String mProfileId;
        MoreUserDetails userDetails;

        // Snapshot and clear in one locked step. A setter that runs while views are being updated
        // then sets a fresh bit and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        position = this.mPosition;
        userDetails = this.mUserDetails;

        boolean positionEquals4 = false;
        int position7Visibility = 0;
        // Mask 9 is the position bit plus the full-rebind bit. Example: position 4 gives VISIBLE,
        // while 3 or null gives GONE; the null check avoids calling equals on null.
        if ((dirtyFlags & 9L) != 0L) {
            positionEquals4 = position != null && position.equals(4);
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= positionEquals4 ? 32 : 16;
            }
            position7Visibility = (positionEquals4) ? View.VISIBLE : View.GONE;
        }

        smsViews = null;
        name = null;

        String mEmail1 = null;
        String mProfileId1 = null;
        String mContactViews = null;


        // Mask 10 is user details plus full rebind. With the bit set but no details object, every
        // string stays null, so the text block below clears the five text views; with the bit
        // clear nothing is read here.
        if ((dirtyFlags & 10) != 0 && userDetails != null) {
            mEmail1 = userDetails.getEmail();
            mContactViews = userDetails.getContactViews();
            smsViews = userDetails.getSmsViews();
            mProfileId1 = userDetails.getProfileId();
            name = userDetails.getName();
            mEmail = mEmail1;
            mProfileId = mProfileId1;
        } else {
            mEmail = null;
            mProfileId = null;
        }


        // The callbacks are final and never replaced, so attaching them with
        // BindingAdapters.setDebounceListener once per full rebind is enough.
        if ((dirtyFlags & 8L) != 0) {
            BindingAdapters.setDebounceListener(imageFive, callback6);
            BindingAdapters.setDebounceListener(layoutTwo, callback3);
            BindingAdapters.setDebounceListener(layoutThree, callback4);
            BindingAdapters.setDebounceListener(layoutEight, callback1);
            BindingAdapters.setDebounceListener(layoutTen, callback2);
            BindingAdapters.setDebounceListener(textNine, callback5);
        }


        // All four views share one computed visibility, so they appear or disappear together.
        if ((dirtyFlags & 9) != 0) {
            listTwo.setVisibility(position7Visibility);
            listThree.setVisibility(position7Visibility);
            textTen.setVisibility(position7Visibility);
            textThirteen.setVisibility(position7Visibility);

        }


        // Runs whenever bit 2 or 8 is set, even if the same details object is passed again, so
        // setText is called for all five views each time.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(textThree, mContactViews);
            TextViewBindingAdapter.setText(textFive, mEmail);
            TextViewBindingAdapter.setText(textSeventeen, mProfileId);
            TextViewBindingAdapter.setText(textEighteen, smsViews);
            TextViewBindingAdapter.setText(textTwentyOne, name);
        }
    }

    @Override
    public void setUserDetails(@Nullable MoreUserDetails userDetails) {
        // Field first, then the bit under the lock, then notifyPropertyChanged with id 257 for
        // observers, then requestRebind to schedule executeBindings. The other two setters follow
        // the same order with their own bits and ids.
        this.mUserDetails = userDetails;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel viewModel) {
        // No mask in executeBindings includes bit 4. The view model is read at tap time in
        // onItemClick, so storing it is all that is needed for clicks to reach it.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the superclass was given a local
        // field count of 0.
        return false;
    }

    private MoreMenuBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Casts each slot to the type the superclass constructor expects, in its parameter order.
        // A layout change that moves a view to another slot or type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0,
              (BaseStatusBar) bindings[53],
              (CardView) bindings[47],
              (Guideline) bindings[22],
              (ImageView) bindings[50],
              (View) bindings[16],
              (ImageView) bindings[48],
              (ImageView) bindings[31],
              (ImageView) bindings[37],
              (ImageView) bindings[15],
              (ImageView) bindings[34],
              (ConstraintLayout) bindings[27],
              (LinearLayout) bindings[6],
              (ConstraintLayout) bindings[13],
              (ConstraintLayout) bindings[30],
              (ConstraintLayout) bindings[18],
              (ConstraintLayout) bindings[23],
              (ConstraintLayout) bindings[33],
              (LinearLayout) bindings[4],
              (ConstraintLayout) bindings[20],
              (LinearLayout) bindings[5],
              (RecyclerView) bindings[42],
              (RecyclerView) bindings[10],
              (RecyclerView) bindings[12],
              (RecyclerView) bindings[40],
              (RecyclerView) bindings[44],
              (RecyclerView) bindings[46],
              (Toolbar) bindings[54],
              (CustomTextView) bindings[28],
              (CustomTextView) bindings[49],
              (CustomTextView) bindings[7],
              (CustomTextView) bindings[32],
              (CustomTextView) bindings[3],
              (CustomTextView) bindings[56],
              (CustomTextView) bindings[19],
              (CustomTextView) bindings[41],
              (CustomTextView) bindings[14],
              (CustomTextView) bindings[9],
              (CustomTextView) bindings[51],
              (CustomTextView) bindings[55],
              (CustomTextView) bindings[11],
              (CustomTextView) bindings[24],
              (CustomTextView) bindings[39],
              (CustomTextView) bindings[43],
              (CustomTextView) bindings[1],
              (CustomTextView) bindings[8],
              (CustomTextView) bindings[35],
              (CustomTextView) bindings[21],
              (CustomTextView) bindings[2],
              (CustomTextView) bindings[25],
              (CustomTextView) bindings[29],
              (CustomTextView) bindings[52],
              (CustomTextView) bindings[26],
              (CustomTextView) bindings[45],
              (View) bindings[36],
              (View) bindings[17],
              (View) bindings[38]
        );
        // Clears the binding tag strings mapBindings used on the bound views and the root so they
        // are not left on the views.
        this.imageFive.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutEight.setTag(null);
        this.layoutTen.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listTwo.setTag(null);
        this.listThree.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        this.textThirteen.setTag(null);
        this.textSeventeen.setTag(null);
        this.textEighteen.setTag(null);
        this.textTwentyOne.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // Built before invalidateAll() so the first full rebind never attaches a null listener.
        this.callback4 = new ClickListener(this, 4);
        this.callback1 = new ClickListener(this, 1);
        this.callback5 = new ClickListener(this, 5);
        this.callback2 = new ClickListener(this, 2);
        this.callback6 = new ClickListener(this, 6);
        this.callback3 = new ClickListener(this, 3);
        // The last step schedules the first full bind once every field above is assigned.
        invalidateAll();
    }
}
