/*
 * Keeps a received-interest card in step with a ReceivedInterestUiModel, an InterestMessageAdapter
 * and a ProceedInterestViewModel. Each setter and each observed model change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags, zeroes them, and
 * updates only the view groups whose bits are set: visibility from the decline state, the list
 * adapter, and three texts. Clicks reach onItemClick through ClickListener objects built with ids
 * 1 to 5, and each id calls one view model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.profile.interest.InterestMessageAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.interest.ReceivedInterestUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

// Data binding implementation for received interest card items.
public class ReceivedInterestBinding2 extends ReceivedInterestBinding implements ClickListener.ItemClickCallback {

    // Declaring variables ------------------------------------------------------------------------
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 14 to 18 are the views found by id. Slots 0 to 13 are read by the private constructor,
     * so mapBindings is given 19 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // View listeners
    private final View.OnClickListener mDeclineListener;
    private final View.OnClickListener mResponseListener;
    private final View.OnClickListener mProceedListener;
    private final View.OnClickListener mViewListener;
    private final View.OnClickListener mNextListener;

    // Data flags
    private long mDirtyFlags = -1L;

    // Views
    private final MaterialCardView mCardView;
    /**
     * Slots 7 and 8 have no field in the superclass, so they are kept here to receive visibility
     * updates in executeBindings.
     */
    private final View mDeclineLayout;
    private final View mResponseLayout;
    // End --- Declaring variables -----------------------------------------------------------------

    static {
        VIEWS_WITH_IDS.put(R.id.lyt_nested_scroll, 14);
        VIEWS_WITH_IDS.put(R.id.lyt_select_number, 15);
        VIEWS_WITH_IDS.put(R.id.view2, 16);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 17);
        VIEWS_WITH_IDS.put(R.id.view_bottom_margin, 18);
    }

    /* Constructor method to initialize the binding class. */
    public ReceivedInterestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    /* Updates bindings. */
    @Override
    protected void executeBindings() {
        // Declaring needed variables
        long dirtyFlags;
        boolean valueDecline;
        boolean isDecline;
        // The visibility values are the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
        // GONE.
        int isDeclineVisible;
        int isDeclineDetailVisible;
        int isDeclineResponse;
        int isSent;
        int isProceedVisible;
        String textReceivedDesc = null;
        String textDeclineOrLeastExpected = null;
        String textReceivedMessage = null;

        synchronized (this) {
            // Copying and clearing in one locked block means that a bit set by a synchronized
            // setter during this pass is not lost; it waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Both inputs are read once into locals, so the whole pass works on the same objects even
        // if a setter replaces a field meanwhile.
        ReceivedInterestUiModel model = mReceivedInterest;
        InterestMessageAdapter adapter = mUserModel;

        /* --- receivedInterest ---
            - get_isDeclineClicked ===> visibility of the buttons, texts and list.
            - getReceivedDesc ===> received description.
            - getDeclineDesc ===> decline description.
            - getReceivedMessage ===> received message.
        */
        if ((dirtyFlags & 0x19L) != 0L) {
            // Getting received interest texts
            if ((dirtyFlags & 0x11L) != 0L && model != null) {
                // The texts are fetched only for bit 1 (new model or whole-model change) or bit 16
                // (invalidateAll). A change of field 22 alone sets bit 8, which passes the outer
                // 0x19 test but skips this fetch and the later setText calls.
                textReceivedDesc = model.getReceivedDesc();
                textDeclineOrLeastExpected = model.getDeclineDesc();
                textReceivedMessage = model.getReceivedMessage();
            }

            // Defaults to not declined. A null model therefore shows the proceed buttons and hides
            // the decline details.
            valueDecline = false;

            // Checking if user declined the received interest
            if (model != null) {
                valueDecline = model.get_isDeclineClicked();
            }

            // Marking the flags that depend on the decline state
            if ((dirtyFlags & 0x19L) != 0L) {
                if (valueDecline) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }

            isDecline = !valueDecline;
            // Worked example for a declined interest (true): the decline buttons and decline
            // details get 0, the proceed buttons and tvBottomText get 4, and tvHighlightText,
            // tvAge and tvDate get 8. For false, the values become 4, 8, 0, 0 and 0 respectively.
            isDeclineVisible = valueDecline ? 0 : 4;
            isDeclineDetailVisible = valueDecline ? 0 : 8;
            isSent = valueDecline ? 4 : 0;

            if ((dirtyFlags & 0x19L) != 0L) {
                if (isDecline) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }

            isProceedVisible = isDecline ? 0 : 4;
            isDeclineResponse = isDecline ? 0 : 8;

        } else {
            // These zeros are never applied, because every use sits behind the same 0x19 test.
            // Java still requires the locals to be definitely assigned before those uses.
            isDeclineVisible = 0;
            isDeclineDetailVisible = 0;
            isDeclineResponse = 0;
            isSent = 0;
            isProceedVisible = 0;
        }

        // Setting the click listeners once
        if ((dirtyFlags & 0x10L) != 0L) {

            // This runs only on invalidateAll, because the listeners are final. Click ids are 4
            // for acceptBtn, 3 for dropMessage, 2 for rejectBtn, 5 for sendMessageBtn
            // and 1 for tvHighlightText.
            BindingAdapters.setDebounceListener(acceptBtn, mDeclineListener);
            BindingAdapters.setDebounceListener(dropMessage, mNextListener);
            BindingAdapters.setDebounceListener(rejectBtn, mResponseListener);
            BindingAdapters.setDebounceListener(sendMessageBtn, mProceedListener);
            BindingAdapters.setDebounceListener(tvHighlightText, mViewListener);
        }

        // Setting visibility based on whether the interest was declined
        if ((dirtyFlags & 0x19L) != 0L) {
            // Bit 8 also reaches this block, so a change of model field 22 redraws visibility
            // without touching the texts.
            this.acceptBtn.setVisibility(isProceedVisible);
            this.dropMessage.setVisibility(isDeclineVisible);
            this.rejectBtn.setVisibility(isDeclineVisible);
            this.sendMessageBtn.setVisibility(isProceedVisible);
            this.mDeclineLayout.setVisibility(isDeclineResponse);
            this.mResponseLayout.setVisibility(isDeclineDetailVisible);
            this.rvMessage.setVisibility(isDeclineDetailVisible);
            this.tvHighlightText.setVisibility(isDeclineResponse);
            this.tvAge.setVisibility(isDeclineResponse);
            this.tvCity.setVisibility(isDeclineDetailVisible);
            this.tvDate.setVisibility(isDeclineResponse);
            this.tvBottomText.setVisibility(isSent);
            this.tvMessage.setVisibility(isDeclineDetailVisible);
        }

        // Setting the list adapter
        if ((dirtyFlags & 0x12L) != 0L) {
            // Runs for bit 2 from setUserModel or for bit 16 from invalidateAll. A null adapter is
            // passed on to BindingAdapters.setAdapter as it is.
            BindingAdapters.setAdapter(rvMessage,adapter);
        }

        // Setting the received interest texts
        if ((dirtyFlags & 0x11L) != 0L) {
            // With a null model, the locals stay null, so all three views receive null text.
            TextViewBindingAdapter.setText(this.tvAge,textReceivedDesc);
            TextViewBindingAdapter.setText(this.tvCity,textDeclineOrLeastExpected);
            TextViewBindingAdapter.setText(this.tvDate,textReceivedMessage);
        }
    }

    // Dispatches the clicks of the bound views to the view model.
    @Override
    public final void onItemClick(int id, View view) {
        // Each case rereads mProceedViewModel at click time. A view model set after binding is
        // used without a rebind, and a null one makes the click do nothing.
        switch (id) {
            // tvHighlightText.
            case 1:
                ProceedInterestViewModel proceedViewModel = this.mProceedViewModel;
                boolean check = (proceedViewModel != null);
                if (check) {
                    // Ids 1 and 3 both end in infoMessage.
                    proceedViewModel.infoMessage();
                }
                return;
            // rejectBtn.
            case 2:
                ProceedInterestViewModel proceedViewModel4 = this.mProceedViewModel;
                boolean check4 = (proceedViewModel4 != null);
                if (check4) {
                    proceedViewModel4.sendDeclineInterest();
                }
                return;
            // dropMessage.
            case 3:
                ProceedInterestViewModel proceedViewModel3 = this.mProceedViewModel;
                boolean check3 = (proceedViewModel3 != null);
                if (check3) {
                    proceedViewModel3.infoMessage();
                }
                return;
            // acceptBtn.
            case 4:
                ProceedInterestViewModel proceedViewModel2 = this.mProceedViewModel;
                boolean check2 = (proceedViewModel2 != null);

                if (check2) {
                    proceedViewModel2.sendAcceptInterest();
                }
                return;
            // sendMessageBtn.
            case 5:
                ProceedInterestViewModel proceedViewModel5 = this.mProceedViewModel;
                boolean check5 = (proceedViewModel5 != null);
                if (check5) {
                    // Id 5 is the last case, so it needs no return. Unknown ids match no case and
                    // have no effect.
                    proceedViewModel5.setDeclineClicked();
                }
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 16, which every mask in executeBindings contains. One pass therefore
        // refreshes the listeners, visibility, adapter and texts.
        synchronized (this) {mDirtyFlags = 16L;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, final Object value) {
        boolean bound = true;
        // Ids 139, 134 and 261 go to the three setters. Any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (139 == variableId) {
            setReceivedInterest((ReceivedInterestUiModel) value);
        } else if (134 == variableId) {
            setUserModel((InterestMessageAdapter) value);
        } else if (261 == variableId) {
            setProceedViewModel((ProceedInterestViewModel) value);
        } else {bound = false;}
        return bound;
    }

    // Marks the received interest as dirty when the model itself or field 22 changes.
    private boolean onChangeReceivedInterest(ReceivedInterestUiModel viewModel, final int fieldId) {
        boolean result = true;
        // Field id 0 sets bit 1, the same bit as a new model, so both texts and visibility
        // refresh. Field 22 sets bit 8, which refreshes visibility only. Returning false for any
        // other id reports that nothing changed.
        if (0 == fieldId) {synchronized (this) {mDirtyFlags |= 1L;}}
        else if (22 == fieldId) {synchronized (this) {mDirtyFlags |= 8L;}}
        else {result = false;}
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Only local field 0 is registered, by setReceivedInterest, so every other slot returns
        // false.
        switch (localFieldId) {case 0: return onChangeReceivedInterest((ReceivedInterestUiModel) object, fieldId);}
        return false;
    }

    // Sets the received interest model and observes its changes.
    @Override
    public void setReceivedInterest(ReceivedInterestUiModel viewModel) {
        // Registering first moves observation to the new model, so its later changes arrive at
        // onFieldChange as local field 0. A null model leaves slot 0 unobserved.
        updateRegistration(0, viewModel);
        this.mReceivedInterest = viewModel;
        synchronized (this) {mDirtyFlags |= 1L;}
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    // Sets the adapter of the interest list.
    @Override
    public void setUserModel(InterestMessageAdapter viewModel) {
        this.mUserModel = viewModel;
        // Bit 2 reaches only the adapter block in executeBindings.
        synchronized (this) {mDirtyFlags |= 2L;}
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    // Sets the view model that handles the clicks.
    @Override
    public void setProceedViewModel(ProceedInterestViewModel viewModel) {
        this.mProceedViewModel = viewModel;
        // No mask in executeBindings tests bit 4. The view model matters only when onItemClick
        // reads it.
        synchronized (this) {mDirtyFlags |= 4L;}
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /* Binding constructor. */
    private ReceivedInterestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View mRootView, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the received
        // interest. Each cast must match the view's type at its slot.
        super(bindingComponent, mRootView, 1, (CustomButton) bindings[12], (CustomButton) bindings[11], (CustomButton) bindings[10], (CustomButton) bindings[13], (NestedScrollView) bindings[14], (ConstraintLayout) bindings[15], (ProgressBar) bindings[17], (RecyclerView) bindings[9], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[5], (CustomTextView) bindings[6], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (View) bindings[16], (View) bindings[18]);
        this.acceptBtn.setTag(null);
        this.dropMessage.setTag(null);
        this.rejectBtn.setTag(null);
        this.sendMessageBtn.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.mDeclineLayout = (View) bindings[7];
        this.mDeclineLayout.setTag(null);
        this.mResponseLayout = (View) bindings[8];
        this.mResponseLayout.setTag(null);
        this.rvMessage.setTag(null);
        this.tvHighlightText.setTag(null);
        this.tvAge.setTag(null);
        this.tvCity.setTag(null);
        this.tvDate.setTag(null);
        this.tvBottomText.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(mRootView);
        // The listeners are built before invalidateAll, so the final fields are set before the
        // pass that attaches them. The number given to each becomes the id that onItemClick
        // switches on.
        this.mDeclineListener = new ClickListener(this, 4);
        this.mResponseListener = new ClickListener(this, 2);
        this.mProceedListener = new ClickListener(this, 5);
        this.mViewListener = new ClickListener(this, 1);
        this.mNextListener = new ClickListener(this, 3);
        invalidateAll();
    }
}
