/*
 * Binds a status model's seven text values onto text views and wires five debounced click
 * listeners that forward to the view model's postAction methods. Setters record which input
 * changed as bits in pendingFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views those bits affect. The status model is read
 * only inside executeBindings, while the view model is read at click time in onItemClick.
 * Listeners are attached on the full-rebind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements the click callback so each ClickListener created in the constructor reports back here
 * with its own id.
 */
public class ContactViewBinding2 extends ContactViewCountBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view id a fixed slot in the array mapBindings returns, so the constructors
     * can cast slots 13 to 26 to the right view types.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 13);
        sViewsWithIds.put(R.id.lyt_view_contact, 14);
        sViewsWithIds.put(R.id.img_start_view, 15);
        sViewsWithIds.put(R.id.img_end_view, 16);
        sViewsWithIds.put(R.id.img_start_sms, 17);
        sViewsWithIds.put(R.id.txt_sms_title, 18);
        sViewsWithIds.put(R.id.img_end_sms, 19);
        sViewsWithIds.put(R.id.img_start_message, 20);
        sViewsWithIds.put(R.id.txt_message_title, 21);
        sViewsWithIds.put(R.id.img_end_message, 22);
        sViewsWithIds.put(R.id.lyt_call, 23);
        sViewsWithIds.put(R.id.img_start_call, 24);
        sViewsWithIds.put(R.id.view_center_call, 25);
        sViewsWithIds.put(R.id.img_end_call, 26);
    }

    private final android.view.View.OnClickListener callClickListener;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener smsClickListener;
    private final android.view.View.OnClickListener messageClickListener;
    private final android.view.View.OnClickListener contactViewClickListener;
    private final MaterialCardView materialCard;
    private final CardView cardView;
    /**
     * Dirty bits are 0x1 for a new status model, 0x2 for a new view model and 0x4 for a full
     * rebind. The -1 start value has every bit set until the constructor's invalidateAll replaces
     * it with 4.
     */
    private long pendingFlags = -1L;

    public ContactViewBinding2(DataBindingComponent bindingComponent, View root) {
        // 27 is the length of the bindings array, so the highest slot cast below, 26, must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ContactViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (CustomTextView) bindings[12], (CustomTextView) bindings[11], (ImageView) bindings[26],
                (ImageView) bindings[22], (ImageView) bindings[19], (ImageView) bindings[16], (CircularImageView) bindings[24],
                (ImageView) bindings[20], (ImageView) bindings[17], (ImageView) bindings[15], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[14], (CustomTextView) bindings[10],
                (CustomTextView) bindings[9], (CustomTextView) bindings[1], (CustomTextView) bindings[7], (CustomTextView) bindings[21],
                (CustomTextView) bindings[5], (CustomTextView) bindings[18], (CustomTextView) bindings[13],
                (CustomTextView) bindings[3], (CustomTextView) bindings[2], (View) bindings[25]);
        // Clears the tag on each bound view once mapBindings has placed it in its slot.
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.materialCard = (MaterialCardView) bindings[0];
        this.materialCard.setTag(null);
        this.cardView = (CardView) bindings[8];
        this.cardView.setTag(null);
        this.firstCountText.setTag(null);
        this.secondCountText.setTag(null);
        this.thirdCountText.setTag(null);
        this.actionText.setTag(null);
        this.packageText.setTag(null);
        this.smsCountText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        // listeners
        callClickListener = new ClickListener(this, 1);
        cardClickListener = new ClickListener(this, 3);
        smsClickListener = new ClickListener(this, 5);
        messageClickListener = new ClickListener(this, 2);
        contactViewClickListener = new ClickListener(this, 4);
        // Replaces the -1 start value with only the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the -1 start value, means executeBindings still has
            // work to do.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch (id) {
            case 1: {
                // viewModel
                ContactViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {


                    viewModel.postActionOne();
                }
                break;
            }
            case 2: {
                // viewModel
                ContactViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {


                    viewModel.postActionTwo();
                }
                break;
            }
            case 3: {
                // viewModel
                ContactViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {


                    viewModel.postActionThree();
                }
                break;
            }
            case 4: {
                // viewModel
                ContactViewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {


                    viewModel.postActionFour();
                }
                break;
            }
            case 5: {
                // viewModel
                ContactViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;

                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {


                    viewModel.postActionFive();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so bits 0x1 and 0x2 are dropped. Bit 4 still
            // passes the mask-5 test, so the status texts are refreshed anyway.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable. Each
        // setter passes the same id on to notifyPropertyChanged.
        if (139 == variableId) {
            setStatusModel((ContactViewStatusUiModel) variable);
        } else if (261 == variableId) {
            setViewModel((ContactViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        String confirmContactViewStatusModel = null;
        java.lang.String phoneNumberStatusModel = null;
        java.lang.String contactViewRemainingStatusModel = null;
        java.lang.String smsRemainingStatusModel = null;
        java.lang.String messageRemainingStatusModel = null;
        // Read once into a local so the whole pass uses one model even if setStatusModel runs
        // meanwhile.
        ContactViewStatusUiModel statusModel = mStatusModel;
        java.lang.String callTextStatusModel = null;
        java.lang.String remainingTextStatusModel = null;

        // Mask 5 is bit 1 or bit 4, meaning a new status model or a full rebind. With a null model
        // every text stays null, so the seven views are set to empty text.
        if ((dirtyFlags & 5) != 0) {


            if (statusModel != null) {
                // read statusModel.confirmContactView
                confirmContactViewStatusModel = statusModel.getConfirmContactView();
                // read statusModel.phoneNumber
                phoneNumberStatusModel = statusModel.getPhoneNumber();
                // read statusModel.contactViewRemaining
                contactViewRemainingStatusModel = statusModel.getContactViewRemaining();
                // read statusModel.smsRemaining
                smsRemainingStatusModel = statusModel.getSmsRemaining();
                // read statusModel.messageRemaining
                messageRemainingStatusModel = statusModel.getMessageRemaining();
                // read statusModel.remainingText
                remainingTextStatusModel = statusModel.getRemainingText();
                // read statusModel.callText
                callTextStatusModel = statusModel.getCallText();
            }
        }
        // Runs only on a full rebind. The listener fields are final, so attaching them again on
        // other changes would not alter anything.
        if ((dirtyFlags & 4) != 0) {

            BindingAdapters.setDebounceListener(this.nameText, this.smsClickListener);
            BindingAdapters.setDebounceListener(this.descriptionText, this.contactViewClickListener);
            BindingAdapters.setDebounceListener(this.secondLayout, this.messageClickListener);
            BindingAdapters.setDebounceListener(this.thirdLayout, this.callClickListener);
            BindingAdapters.setDebounceListener(this.cardView, this.cardClickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // shown text, so rebinding an unchanged model does not reset it.
            TextViewBindingAdapter.setText(this.firstCountText, callTextStatusModel);
            TextViewBindingAdapter.setText(this.secondCountText, phoneNumberStatusModel);
            TextViewBindingAdapter.setText(this.thirdCountText, remainingTextStatusModel);
            TextViewBindingAdapter.setText(this.actionText, messageRemainingStatusModel);
            TextViewBindingAdapter.setText(this.packageText, smsRemainingStatusModel);
            TextViewBindingAdapter.setText(this.smsCountText, contactViewRemainingStatusModel);
            TextViewBindingAdapter.setText(this.sixthText, confirmContactViewStatusModel);
        }
    }

    @Override
    public void setStatusModel(com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized (this) {
            // OR keeps bits that are already pending. requestRebind schedules executeBindings for
            // later instead of running it now.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, so the pass it triggers changes no
            // view. The new model is picked up by the next click.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

}
