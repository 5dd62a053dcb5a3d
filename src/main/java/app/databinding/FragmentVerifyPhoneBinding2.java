/*
 * Binds the phone verification screen to a VerifyPhoneViewModel. Five edit texts show the model's
 * OTP digit strings and write edits back, and nine clickable views each call one view model
 * action. Two dirty bits drive executeBindings: setViewModel sets 0x1, which refreshes only the
 * digit texts, and invalidateAll sets 0x2, which also attaches the click handlers and text
 * watchers. Each ClickListener carries an id that onItemClick turns into one view model call.
 * Every handler reads the current view model when its event fires and does nothing while it is
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import app.listeners.ClickListener;

/**
 * Implementing ItemClickCallback lets this binding be handed to each ClickListener as its
 * callback; onItemClick below switches on the ids 1 to 9 those listeners are built with.
 */
public class FragmentVerifyPhoneBinding2 extends FragmentVerifyPhoneBinding implements ClickListener.ItemClickCallback {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view found by id rather than by tag to its slot in the bindings array;
     * these slots run from 15 to 38.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_more_ways_verify, 22);
        sViewsWithIds.put(R.id.txt_how_verify, 23);
        sViewsWithIds.put(R.id.img_missed_call, 28);
        sViewsWithIds.put(R.id.progress_resend, 19);
        sViewsWithIds.put(R.id.img_password, 30);
        sViewsWithIds.put(R.id.txt_password, 31);
        sViewsWithIds.put(R.id.card_more_ways, 24);
        sViewsWithIds.put(R.id.lyt_more_ways, 25);
        sViewsWithIds.put(R.id.img_go, 35);
        sViewsWithIds.put(R.id.img_help, 33);
        sViewsWithIds.put(R.id.txt_help, 34);
        sViewsWithIds.put(R.id.img_ivr, 26);
        sViewsWithIds.put(R.id.img_chatbot, 32);
        sViewsWithIds.put(R.id.txt_missed_call, 29);
        sViewsWithIds.put(R.id.txt_resend_otp_title, 18);
        sViewsWithIds.put(R.id.layout_more_way, 21);
        sViewsWithIds.put(R.id.txt_resend_otp_timer, 20);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.txt_title, 16);
        sViewsWithIds.put(R.id.card_otp, 17);
        sViewsWithIds.put(R.id.progress, 36);
        sViewsWithIds.put(R.id.img_info, 37);
        sViewsWithIds.put(R.id.txt_ivr, 27);
        sViewsWithIds.put(R.id.tx_info, 38);
    }
    /**
     * Slot 0 is not passed to the parent constructor, so the root layout is kept in this field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One handler per clickable view; the digit in each field name is the id given to its
     * ClickListener and matched in onItemClick.
     */
    @Nullable
    private final View.OnClickListener clickListener8;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener9;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener7;
    @Nullable
    private final View.OnClickListener clickListener3;

    /**
     * mapBindings walks the view tree under root into an array of 39 slots, using view tags for
     * the low slots and sViewsWithIds for slots 15 to 38; the private constructor then unpacks
     * that array.
     */
    public FragmentVerifyPhoneBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes 0 observed local fields and the views in its own parameter order, so each
     * slot index must hold the view type it is cast to; a mismatch throws ClassCastException when
     * the binding is created.
     */
    private FragmentVerifyPhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[5]
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[16]
            );
        // Clears the tags the lookup used to find these views, since the binding no longer needs
        // them.
        this.backButton.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardFifth.setTag(null);
        this.otpDigitOne.setTag(null);
        this.otpDigitTwo.setTag(null);
        this.otpDigitThree.setTag(null);
        this.otpDigitFour.setTag(null);
        this.otpDigitFive.setTag(null);
        this.imageSixth.setTag(null);
        this.imageSeventh.setTag(null);
        this.layoutHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textNine.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        clickListener8 = new ClickListener(this, 8);
        // Each listener pairs this binding with its id, and the id picks the branch in
        // onItemClick. For example, id 4 ends in resendOtpForCurrentNumber.
        clickListener4 = new ClickListener(this, 4);
        clickListener1 = new ClickListener(this, 1);
        clickListener9 = new ClickListener(this, 9);
        clickListener5 = new ClickListener(this, 5);
        clickListener2 = new ClickListener(this, 2);
        clickListener6 = new ClickListener(this, 6);
        clickListener7 = new ClickListener(this, 7);
        clickListener3 = new ClickListener(this, 3);
        // Runs last, after every view and listener exists. It replaces the all-ones initial flag
        // value with 0x2, so the first executeBindings attaches all handlers and writes the digit
        // texts.
        invalidateAll();
    }

    /**
     * Only this binding's own dirty bits are checked, since the layout includes no other bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters hold when they set bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 261, the same id setViewModel announces; any other id returns false
     * and changes nothing. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next executeBindings rewrites the five digit texts but does not
     * reattach the handlers. Those handlers read the viewModel field when they fire, so they
     * already follow the new model. Passing null empties the digit fields on the next bind.
     */
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. A pending 0x1 is still covered, because the 0x3 mask
     * also matches 0x2 and the texts are refreshed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this bind sets fresh
        // bits and gets its own pass, instead of having its change lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOtpDigit3 = null;
        java.lang.String viewModelOtpDigit2 = null;
        java.lang.String viewModelOtpDigit5 = null;
        java.lang.String viewModelOtpDigit1 = null;
        java.lang.String viewModelOtpDigit4 = null;
        // Read once so every getter below uses the same view model, even if setViewModel runs
        // meanwhile.
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;

        // Either bit refreshes the digits. With a null view model all five strings stay null,
        // which empties the fields when they are written below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.otpDigit3
                    viewModelOtpDigit3 = viewModel.getOtpDigit3();
                    // read viewModel.otpDigit2
                    viewModelOtpDigit2 = viewModel.getOtpDigit2();
                    // read viewModel.otpDigit5
                    viewModelOtpDigit5 = viewModel.getOtpDigit5();
                    // read viewModel.otpDigit1
                    viewModelOtpDigit1 = viewModel.getOtpDigit1();
                    // read viewModel.otpDigit4
                    viewModelOtpDigit4 = viewModel.getOtpDigit4();
                }
        }
        // Only a full invalidate attaches the nine click handlers and five text watchers, so this
        // runs once per invalidateAll and never on setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Click ids per view: backButton 9, cardFirst 5, cardSecond 6, cardFifth 7, imageSixth
            // 3, imageSeventh 4, layoutHeader 8, textTwo 1, textNine 2.
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.backButton, this.clickListener9);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cardFirst, this.clickListener5);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cardSecond, this.clickListener6);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.cardFifth, this.clickListener7);
            // Only the final parameter, the inverse listener for the text attribute, is set. Every
            // text change in otpDigitOne, typed or set by code, runs firstFieldCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigitOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstFieldCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigitTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondFieldCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigitThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdFieldCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigitFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthFieldCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigitFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthFieldCallback);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.imageSixth, this.clickListener3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.imageSeventh, this.clickListener4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.layoutHeader, this.clickListener8);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textTwo, this.clickListener1);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textNine, this.clickListener2);
        }
        // Fields and model digits pair as: otpDigitOne with otpDigit5, Two with 4, Three with 1,
        // Four with 3, Five with 2. Each inverse callback writes to the same digit its field
        // shows, so display and write-back stay matched.
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a view alone when its text already equals the value, so a digit the
            // user just typed, once copied into the model, does not start another change cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigitOne, viewModelOtpDigit5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigitTwo, viewModelOtpDigit4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigitThree, viewModelOtpDigit1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigitFour, viewModelOtpDigit3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigitFive, viewModelOtpDigit2);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 8, the layoutHeader click, calls submitOtpIfComplete. A click made before a view
        // model is set, or after it is set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitOtpIfComplete();
        }
    }
    /**
     * Id 4, the imageSeventh click, asks the view model to resend the OTP for the current number;
     * ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.resendOtpForCurrentNumber();
        }
    }
    /**
     * Id 1, the textTwo click, calls emitNavigation10; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation10();
        }
    }
    /**
     * Id 9, the backButton click, calls emitNavigation2; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick9(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation2();
        }
    }
    /**
     * Id 5, the cardFirst click, calls emitNavigation9; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation9();
        }
    }
    /**
     * Id 2, the textNine click, calls emitNavigation14; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation14();
        }
    }
    /**
     * Id 6, the cardSecond click, calls emitNavigation5; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation5();
        }
    }
    /**
     * Id 7, the cardFifth click, calls emitNavigation4; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation4();
        }
    }
    /**
     * Id 3, the imageSixth click, calls emitNavigation1; ignored while no view model is bound.
     */
    public final void _internalCallbackOnItemClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.emitNavigation1();
        }
    }
    /**
     * Routes a listener id to its handler, passing the view along although no handler uses it. An
     * id outside 1 to 9 matches no case and does nothing.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        switch(viewId) {
            case 8: {
                _internalCallbackOnItemClick8(viewId,  view);
                return;
            }
            case 4: {
                _internalCallbackOnItemClick4(viewId,  view);
                return;
            }
            case 1: {
                _internalCallbackOnItemClick1(viewId,  view);
                return;
            }
            case 9: {
                _internalCallbackOnItemClick9(viewId,  view);
                return;
            }
            case 5: {
                _internalCallbackOnItemClick5(viewId,  view);
                return;
            }
            case 2: {
                _internalCallbackOnItemClick2(viewId,  view);
                return;
            }
            case 6: {
                _internalCallbackOnItemClick6(viewId,  view);
                return;
            }
            case 7: {
                _internalCallbackOnItemClick7(viewId,  view);
                return;
            }
            case 3: {
                _internalCallbackOnItemClick3(viewId,  view);
                return;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstFieldCallback = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change in otpDigitOne, including those made by setText during a
        // bind. It reads the field's current string and stores nothing while no view model is
        // bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit5
            //         is viewModel.setOtpDigit5((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigitOne);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = FragmentVerifyPhoneBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtpDigit5(callbackArg_0);
            }
        }
    };
    /**
     * Same path as firstFieldCallback, for otpDigitTwo.
     */
    private androidx.databinding.InverseBindingListener secondFieldCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit4
            //         is viewModel.setOtpDigit4((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigitTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = FragmentVerifyPhoneBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtpDigit4(callbackArg_0);
            }
        }
    };
    /**
     * Same path as firstFieldCallback, for otpDigitThree.
     */
    private androidx.databinding.InverseBindingListener thirdFieldCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit1
            //         is viewModel.setOtpDigit1((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigitThree);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = FragmentVerifyPhoneBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtpDigit1(callbackArg_0);
            }
        }
    };
    /**
     * Same path as firstFieldCallback, for otpDigitFour.
     */
    private androidx.databinding.InverseBindingListener fourthFieldCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit3
            //         is viewModel.setOtpDigit3((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigitFour);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = FragmentVerifyPhoneBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtpDigit3(callbackArg_0);
            }
        }
    };
    /**
     * Same path as firstFieldCallback, for otpDigitFive.
     */
    private androidx.databinding.InverseBindingListener fifthFieldCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit2
            //         is viewModel.setOtpDigit2((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigitFive);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel viewModel = FragmentVerifyPhoneBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOtpDigit2(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
