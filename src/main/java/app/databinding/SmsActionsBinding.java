/*
 * Binds a card of SMS action controls to an SmsActionModel, a ContactNumbersAdapter and a
 * ProfileDetailActionsViewModel. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads the model's
 * integer action to show one group of buttons and texts for each value from 1 to 4, and copies
 * four strings into text views. Only the model is registered for change notifications, which
 * arrive through onFieldChange and mark bits the same way. Button clicks come back through
 * onItemClick, keyed by the id each ClickListener was built with, and are forwarded to the view
 * model, which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.sms.SmsActionModel;
import com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profiledetail.di.ContactNumbersAdapter;

/**
 * The buttons, text views and the smsAction, actionListener and viewModel fields used below are
 * inherited from SmsProceedBinding; implementing ItemClickCallback lets the six ClickListener
 * objects call back into onItemClick.
 */
public class SmsActionsBinding extends SmsProceedBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by their android id to slots 15 to 19 of the array mapBindings
     * fills; slots 0 to 14 are located by mapBindings from the layout itself, for 20 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 15);
        sViewsWithIds.put(R.id.lyt_nested_scroll, 16);
        sViewsWithIds.put(R.id.lyt_select_number, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.view_bottom_margin, 19);
    }
    private final MaterialCardView cardView;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback6;
    /**
     * Bits: 0x1 model set or changed as a whole, 0x2 adapter set, 0x4 view model set, 0x8 model
     * field 238 changed, 0x10 full rebind. Starting at -1L marks everything pending until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public SmsActionsBinding(DataBindingComponent bindingComponent, View root_0) {
        // Passes 20 as the slot count; mapBindings walks the root view tree and fills the array
        // that the private constructor then casts by index.
        this(bindingComponent, root_0, mapBindings(bindingComponent, root_0, 20, sIncludes, sViewsWithIds));
    }

    private SmsActionsBinding(DataBindingComponent bindingComponent, View root_0, Object[] objects) {
        // The 1 tells ViewDataBinding to track one observable local field, the model registered
        // under local id 0 in setSmsAction; each cast picks a view from its slot, so these indices
        // must match the layout and sViewsWithIds.
        super(bindingComponent, root_0, 1
                , (CustomButton) objects[11]
                , (CustomButton) objects[14]
                , (CustomButton) objects[12]
                , (CustomButton) objects[13]
                , (CustomButton) objects[9]
                , (CustomButton) objects[10]
                , (NestedScrollView) objects[16]
                , (ConstraintLayout) objects[17]
                , (ProgressBar) objects[18]
                , (RecyclerView) objects[8]
                , (CustomTextView) objects[4]
                , (CustomTextView) objects[7]
                , (CustomTextView) objects[5]
                , (CustomTextView) objects[6]
                , (CustomTextView) objects[1]
                , (CustomTextView) objects[2]
                , (CustomTextView) objects[3]
                , (View) objects[19]
                , (View) objects[15]
        );
        // Clearing each tag drops the marker the layout used so mapBindings could locate that
        // view.
        this.noButton.setTag(null);
        this.skipButton.setTag(null);
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.yesButton.setTag(null);
        this.sendButton.setTag(null);
        // The root card sits in slot 0 and is kept privately here instead of being passed to the
        // superclass.
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.bodyText.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so DataBinding can find the binding from the view
        // later.
        setRootTag(root_0);
        // Each ClickListener carries the id onItemClick switches on: 5 is attached to doneButton,
        // 1 to yesButton, 6 to skipButton, 2 to sendButton, 3 to noButton and 4 to cancelButton.
        this.callback1 = new app.listeners.ClickListener(this, 5);
        this.callback2 = new app.listeners.ClickListener(this, 1);
        this.callback3 = new app.listeners.ClickListener(this, 6);
        this.callback4 = new app.listeners.ClickListener(this, 2);
        this.callback5 = new app.listeners.ClickListener(this, 3);
        this.callback6 = new app.listeners.ClickListener(this, 4);
        // Sets 0x10 and schedules the first binding pass, which is the pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 falls inside every mask executeBindings tests
                // (0x19, 0x12, 0x11 and 0x10), so this bit alone forces every block to run.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the initial -1L, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes each known variable id to its setter; an unknown id returns false so the caller
        // learns this binding has no such variable, and a value of the wrong type under a known id
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        if (139 == variableId) {
            setSmsAction((SmsActionModel) variable);
        }
        else if (48 == variableId) {
            setActionListener((ContactNumbersAdapter) variable);
        }
        else if (261 == variableId) {
            setViewModel((ProfileDetailActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsAction(SmsActionModel SmsAction) {
        // updateRegistration ties the model to local field id 0, so its property changes reach
        // onFieldChange; setting a new model moves the registration from the previous one.
        updateRegistration(0, SmsAction);
        this.smsAction = SmsAction;
        synchronized(this) {
            // 0x1 is inside both 0x19 and 0x11, so it reruns the visibility and text blocks.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setActionListener(ContactNumbersAdapter ActionListener) {
        // The adapter is not registered for change notifications, so only another call to this
        // setter re-applies it; bit 0x2 reruns just the setAdapter block.
        this.actionListener = ActionListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ProfileDetailActionsViewModel viewModel) {
        // No mask in executeBindings includes 0x4, so setting a view model redraws nothing;
        // onItemClick reads this field when a button is clicked.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSmsAction((SmsActionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsAction(SmsActionModel SmsAction, int fieldId) {
        // Field id 0 means the whole model changed, so 0x1 reruns texts and visibility; id 238
        // sets only 0x8, which lies in 0x19 but not 0x11, so visibility is redone while the four
        // texts stay as they were. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int integerValue = 0;
        java.lang.String contextualCaptionSendingFomTModel = null;
        java.lang.String contextualCaptionInitialFomTModel = null;
        java.lang.String contextualCaptionNumberFomTModel = null;
        boolean integerValueBoolean = false;
        int visibilityStateOne = 0;
        int visibilityStateOneInvisible = 0;
        int visibilityStateTwo = 0;
        boolean integerValueBoolean1 = false;
        int visibilityStateThree = 0;
        int visibilityStateFour = 0;
        java.lang.String contextualCaptionTryAgainFomTModel = null;
        SmsActionModel smsAction = this.smsAction;
        ContactNumbersAdapter actionListener = this.actionListener;
        boolean isStateFour = false;
        boolean isStateThree = false;

        // Runs when the model was set, its field 238 changed, or a full rebind was requested.
        if ((dirtyFlags & 0x19L) != 0) {



            // Strings are read only for 0x11; a null model leaves them null, which clears the four
            // text views further down.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (smsAction != null) {
                        // read smsAction.remainingDesc
                        contextualCaptionNumberFomTModel = smsAction.getRemainingDesc();
                        // read smsAction.sentSuccessDesc
                        contextualCaptionSendingFomTModel = smsAction.getSentSuccessDesc();
                        // read smsAction.remainingTitle
                        contextualCaptionInitialFomTModel = smsAction.getRemainingTitle();
                        // read smsAction.sentLikeTDesc
                        contextualCaptionTryAgainFomTModel = smsAction.getSentLikeTDesc();
                    }
            }

                // A null model leaves integerValue at 0, which matches none of 1 to 4.
                if (smsAction != null) {
                    // read smsAction.smsAction
                    integerValue = smsAction.getSmsAction();
                }


                // read SmsAction.getSmsAction() == 4
                isStateFour = (integerValue) == (4);
                // read SmsAction.getSmsAction() == 3
                isStateThree = (integerValue) == (3);
                // read SmsAction.getSmsAction() == 1
                integerValueBoolean = (integerValue) == (1);
                // read SmsAction.getSmsAction() == 2
                integerValueBoolean1 = (integerValue) == (2);
            if ((dirtyFlags & 0x19L) != 0) {
                if(isStateFour) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(isStateThree) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(integerValueBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(integerValueBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read SmsAction.getSmsAction() == 4 ? View.VISIBLE : View.GONE
            visibilityStateFour = isStateFour ? View.VISIBLE : View.GONE ;

            // read SmsAction.getSmsAction() == 3 ? View.VISIBLE : View.GONE
            visibilityStateThree = isStateThree ? View.VISIBLE : View.GONE ;

            // read SmsAction.getSmsAction() == 1 ? View.VISIBLE : View.GONE
            visibilityStateOne = integerValueBoolean ? View.VISIBLE : View.GONE ;

            // read SmsAction.getSmsAction() == 1 ? View.VISIBLE : View.INVISIBLE
            visibilityStateOneInvisible = integerValueBoolean ? View.VISIBLE : View.INVISIBLE ;

            // read SmsAction.getSmsAction() == 2 ? View.VISIBLE : View.GONE
            visibilityStateTwo = integerValueBoolean1 ? View.VISIBLE : View.GONE ;
        }
            // Listeners are attached only when 0x10 is set, which the constructor's invalidateAll
            // guarantees for the first pass; model or adapter updates alone do not reattach them.
            if ((dirtyFlags & 0x10L) != 0) {

                    BindingAdapters.setDebounceListener(this.noButton, callback5);
                    BindingAdapters.setDebounceListener(this.skipButton, callback3);
                    BindingAdapters.setDebounceListener(this.cancelButton, callback6);
                    BindingAdapters.setDebounceListener(this.doneButton, callback1);
                    BindingAdapters.setDebounceListener(this.yesButton, callback2);
                    BindingAdapters.setDebounceListener(this.sendButton, callback4);
            }
            // Value 1 shows noButton, recyclerView, titleText and subtitleText; 2 shows
            // cancelButton, sendButton, bodyText and footerText; 3 shows doneButton, captionText
            // and hintText; 4 shows skipButton and labelText. For example, an action of 2 shows
            // its four views, leaves yesButton INVISIBLE so it keeps its space, and sets every
            // other view GONE; any value outside 1 to 4 hides all of them that way.
            if ((dirtyFlags & 0x19L) != 0) {

                this.noButton.setVisibility(visibilityStateOne);
                this.skipButton.setVisibility(visibilityStateFour);
                this.cancelButton.setVisibility(visibilityStateTwo);
                this.doneButton.setVisibility(visibilityStateThree);
                this.yesButton.setVisibility(visibilityStateOneInvisible);
                this.sendButton.setVisibility(visibilityStateTwo);
                this.recyclerView.setVisibility(visibilityStateOne);
                this.titleText.setVisibility(visibilityStateOne);
                this.labelText.setVisibility(visibilityStateFour);
                this.bodyText.setVisibility(visibilityStateTwo);
                this.captionText.setVisibility(visibilityStateThree);
                this.subtitleText.setVisibility(visibilityStateOne);
                this.footerText.setVisibility(visibilityStateTwo);
                this.hintText.setVisibility(visibilityStateThree);
            }
            // Applied on 0x2 or a full rebind; a null listener is passed through unchanged to
            // BindingAdapters.setAdapter.
            if ((dirtyFlags & 0x12L) != 0) {

                    BindingAdapters.setAdapter(this.recyclerView, actionListener);
            }
            // titleText gets remainingDesc, subtitleText remainingTitle, bodyText sentLikeTDesc
            // and captionText sentSuccessDesc.
            if ((dirtyFlags & 0x11L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, contextualCaptionNumberFomTModel);
                TextViewBindingAdapter.setText(this.bodyText, contextualCaptionTryAgainFomTModel);
                TextViewBindingAdapter.setText(this.captionText, contextualCaptionSendingFomTModel);
                TextViewBindingAdapter.setText(this.subtitleText, contextualCaptionInitialFomTModel);
            }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int ITEM_CLICK_SEND_SELECTED_SMS, android.view.View callbackArg_0) {


        // The switch value is the id each ClickListener was built with: 1 (yesButton) calls
        // setActionStateShowSms, 2 (sendButton) calls sendSelectedSms, and 3 to 6 (noButton,
        // cancelButton, doneButton, skipButton) all call setActionStateFailed; any other id does
        // nothing.
        switch(ITEM_CLICK_SEND_SELECTED_SMS) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model bound the click is ignored, so clicks before setViewModel
                // have no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from yesButton, which is VISIBLE only for action value 1.
                    viewModel.setActionStateShowSms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached only from sendButton, shown for action value 2.
                    viewModel.sendSelectedSms();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from noButton, shown for action value 1.
                    viewModel.setActionStateFailed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from cancelButton, shown for action value 2.
                    viewModel.setActionStateFailed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from doneButton, shown for action value 3.
                    viewModel.setActionStateFailed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from skipButton, shown for action value 4.
                    viewModel.setActionStateFailed();
                }
                break;
            }
        }
    }
}
