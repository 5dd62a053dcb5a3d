/*
 * Binds an address-and-contact form to an AddressContactViewModel: five clickable views are wired
 * to view-model actions, and emailEdit shows the view model's house name and writes edits back to
 * it. A 64-bit dirty mask records what changed. setViewModel and invalidateAll set bits and
 * request a rebind; executeBindings then snapshots and clears the mask and updates only the views
 * those bits cover. Bit 0x1 means a new view model and bit 0x2 means a full rebind, so listeners
 * are attached only on a full rebind. Clicks come back through onItemClick, keyed by the id each
 * ClickListener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddressContactBinding2 extends FragmentAddressAndContactBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the 27-entry array that mapBindings fills. Slots 0 to 6
     * are not listed here; they are the seven views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_chatbot, 7);
        sViewsWithIds.put(R.id.lyt_scroll, 8);
        sViewsWithIds.put(R.id.lyt_main, 9);
        sViewsWithIds.put(R.id.txt_address_contact, 10);
        sViewsWithIds.put(R.id.txt_address_title, 11);
        sViewsWithIds.put(R.id.card_address, 12);
        sViewsWithIds.put(R.id.lyt_address, 13);
        sViewsWithIds.put(R.id.view_top_bg, 14);
        sViewsWithIds.put(R.id.img_home, 15);
        sViewsWithIds.put(R.id.txt_address_desc, 16);
        sViewsWithIds.put(R.id.view_address_line, 17);
        sViewsWithIds.put(R.id.txt_address_edit, 18);
        sViewsWithIds.put(R.id.view_margin_address, 19);
        sViewsWithIds.put(R.id.view_bottom_bg, 20);
        sViewsWithIds.put(R.id.txt_current_location, 21);
        sViewsWithIds.put(R.id.etxt_enter_location, 22);
        sViewsWithIds.put(R.id.img_go, 23);
        sViewsWithIds.put(R.id.progress, 24);
        sViewsWithIds.put(R.id.img_info, 25);
        sViewsWithIds.put(R.id.tx_info, 26);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener editAddressListener;
    private final View.OnClickListener useLocationListener;
    private final View.OnClickListener saveAddressListener;
    private final View.OnClickListener skipListener;
    private final View.OnClickListener chatbotListener;
    // two-way binding: pushes the edited text back into the view model
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as currently typed. While mViewModel is still null the edit is
            // dropped, so text entered before setViewModel never reaches setHouseName.
            String emailEditTextString = TextViewBindingAdapter.getTextString(emailEdit);
            AddressContactViewModel viewModel1 = AddressContactBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel1.setHouseName(emailEditTextString);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings does a full bind.
     */
    private long mDirtyFlags = -1L;

    public AddressContactBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private AddressContactBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument 0 tells the superclass there are no observable fields to watch, which
        // is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (ImageButton) bindings[6]
                , (CardView) bindings[12]
                , (CustomEditText) bindings[22]
                , (CustomEditText) bindings[2]
                , (CircleImageView) bindings[7]
                , (ImageView) bindings[23]
                , (ImageView) bindings[15]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[9]
                , (NestedScrollView) bindings[8]
                , (ProgressBar) bindings[24]
                , (CustomTextView) bindings[26]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[19]
                , (View) bindings[14]);
        this.backButton.setTag(null);
        this.emailEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createdForText.setTag(null);
        this.nextText.setTag(null);
        this.pincodeText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(view);
        // listeners
        editAddressListener = new ClickListener(this, 3);
        useLocationListener = new ClickListener(this, 1);
        saveAddressListener = new ClickListener(this, 5);
        skipListener = new ClickListener(this, 2);
        chatbotListener = new ClickListener(this, 4);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Each case acts only when a view model is attached, so a click with no view model does
        // nothing, and neither does an id outside 1 to 5. As wired in executeBindings, backButton
        // reaches case 5, createdForText case 3, nextText case 1, pincodeText case 2 and cityText
        // case 4.
        switch (id) {
            case 1:
                final AddressContactViewModel viewModel1 = this.mViewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.postEvent1000();
                }
                break;
            case 2:
                final AddressContactViewModel viewModel2 = this.mViewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.postEvent1Again();
                }
                break;
            case 3:
                final AddressContactViewModel viewModel3 = this.mViewModel;
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel3.postEvent1();
                }
                break;
            case 4:
                final AddressContactViewModel viewModel4 = this.mViewModel;
                boolean viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel4.postEvent4();
                }
                break;
            case 5:
                final AddressContactViewModel viewModel5 = this.mViewModel;
                boolean viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel5.validateAddressForm();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 261 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (261 == variableId) {
            setViewModel((AddressContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. A setter that runs while the views are
        // being updated sets fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressContactViewModel viewModel = this.mViewModel;
        String viewModelEmail = null;

        // Mask 0x3 covers both a new view model and a full rebind. Example: after setViewModel
        // alone the mask is 0x1, so 0x1 & 0x3 is nonzero and the text is refreshed, but 0x1 & 0x2
        // is zero and the listeners are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getHouseName();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.backButton, saveAddressListener);
            // Only the after-change hook is supplied, through inverseBindingListener, so every
            // edit to emailEdit is offered to setHouseName.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, ((TextViewBindingAdapter.BeforeTextChanged) (null)), ((TextViewBindingAdapter.OnTextChanged) (null)), ((TextViewBindingAdapter.AfterTextChanged) (null)), inverseBindingListener);
            BindingAdapters.setDebounceListener(this.createdForText, editAddressListener);
            BindingAdapters.setDebounceListener(this.nextText, useLocationListener);
            BindingAdapters.setDebounceListener(this.pincodeText, skipListener);
            BindingAdapters.setDebounceListener(this.cityText, chatbotListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves viewModelEmail null, and that null is what setText
            // receives.
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmail);
        }
    }

    @Override
    public void setViewModel( AddressContactViewModel viewModel) {
        // The field is written before the lock. Bit 0x1 then makes the next pass reload the house
        // name, and requestRebind asks for that pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
