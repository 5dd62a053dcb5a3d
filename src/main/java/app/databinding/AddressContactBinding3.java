/*
 * Binds an address-and-contact form layout to an AddressContactViewModel. Five edit texts are
 * filled from view-model getters and push each edit back through matching setters, while six
 * clickable views go through numbered ClickListener instances into onItemClick, which calls one
 * view-model action per id. Shared state is mDirtyFlags, guarded by synchronizing on this binding:
 * setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings consumes both.
 * Listeners are installed only on a 0x2 pass, which the constructor triggers, and texts are
 * reloaded only when a view model is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddressContactBinding3 extends FragmentEditAddressBinding implements ClickListener.ItemClickCallback {


    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 12 through 25 of the bindings array; slots 0 through 11 are found by
     * their binding tags instead, with slot 0 holding the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_chatbot, 12);
        sViewsWithIds.put(R.id.lyt_scroll, 13);
        sViewsWithIds.put(R.id.lyt_main, 14);
        sViewsWithIds.put(R.id.txt_address, 15);
        sViewsWithIds.put(R.id.txt_country, 16);
        sViewsWithIds.put(R.id.txt_house_name, 17);
        sViewsWithIds.put(R.id.txt_locality, 18);
        sViewsWithIds.put(R.id.txt_pincode, 19);
        sViewsWithIds.put(R.id.txt_state, 20);
        sViewsWithIds.put(R.id.txt_city, 21);
        sViewsWithIds.put(R.id.progressBarCityState, 22);
        sViewsWithIds.put(R.id.txt_current_location, 23);
        sViewsWithIds.put(R.id.txt_residential_status_title, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
    }

    // views
    private final ConstraintLayout rootLayout14;
    /**
     * Created once in the constructor, each listener holds this binding as its callback and an id
     * that selects a case in onItemClick.
     */
    private final android.view.View.OnClickListener onBackClick;
    private final android.view.View.OnClickListener onContinueClick;
    private final android.view.View.OnClickListener onCurrentLocationClick;
    private final android.view.View.OnClickListener onResidentialStatusClick;
    private final android.view.View.OnClickListener onSaveClick;
    private final android.view.View.OnClickListener onSearchClick;
    // listeners
    private InverseBindingListener houseNameListener = new InverseBindingListener() {
        // Runs when editText1's text changes once the watcher is installed; the text goes to
        // setCityState, whose getter executeBindings writes back into editText1, so both
        // directions use the same property.
        @Override
        public void onChange() {
            // Inverse of viewModel.houseName.get()
            String houseNameGet = TextViewBindingAdapter.getTextString(editText1);

            AddressContactViewModel viewModel = AddressContactBinding3.this.viewModel;
            // viewModel != null

            if ((viewModel != null)) {
                // With a null view model the edit is dropped; nothing is kept for a model set
                // later.
                viewModel.setCityState(houseNameGet);
            }
        }
    };
    private InverseBindingListener pincodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pincode.get()
            String pincodeGet = TextViewBindingAdapter.getTextString(editText2);

            AddressContactViewModel viewModel = AddressContactBinding3.this.viewModel;
            // viewModel != null

            if ((viewModel != null)) {
                // editText2 pairs with setLocationText and getLocationText.
                viewModel.setLocationText(pincodeGet);
            }
        }
    };
    private InverseBindingListener localityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.locality.get()
            String localityGet = TextViewBindingAdapter.getTextString(editText3);

            AddressContactViewModel viewModel = AddressContactBinding3.this.viewModel;
            // viewModel != null

            if ((viewModel != null)) {
                // editText3 pairs with setHouseName and getHouseName.
                viewModel.setHouseName(localityGet);
            }
        }
    };
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            String cityGet = TextViewBindingAdapter.getTextString(editText4);

            AddressContactViewModel viewModel = AddressContactBinding3.this.viewModel;
            // viewModel != null

            if ((viewModel != null)) {
                // editText4 pairs with setLocality and getLocality.
                viewModel.setLocality(cityGet);
            }
        }
    };
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.get()
            String stateGet = TextViewBindingAdapter.getTextString(editText5);

            AddressContactViewModel viewModel = AddressContactBinding3.this.viewModel;
            // viewModel != null

            if ((viewModel != null)) {
                // editText5 pairs with setPinCode and getPinCode.
                viewModel.setPinCode(stateGet);
            }
        }
    };
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; starting at -1, all bits
     * set, reports pending work until the constructor's invalidateAll replaces it with exactly
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public AddressContactBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 26 views under root, filling slots 0 through 25, and hands the array to the
        // private constructor, which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * True while any dirty bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the id given to each ClickListener in the constructor: 1 back, 2 search, 3 current
     * location, 4 continue, 5 save, 6 residential status. Each case reads the view model once and
     * ignores the click when it is null.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch (id) {
            case 1: {

                AddressContactViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postEvent1000();
                }
                break;
            }
            case 2: {

                AddressContactViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postEvent4();
                }
                break;
            }
            case 3: {

                AddressContactViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postEvent5();
                }
                break;
            }
            case 4: {

                AddressContactViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The continue click, id 4, reaches noOp on the view model.
                    viewModel.noOp();
                }
                break;
            }
            case 5: {

                AddressContactViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The save click, id 5, calls validateAndSubmit.
                    viewModel.validateAndSubmit();
                }
                break;
            }
            case 6: {

                AddressContactViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postEvent6();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1 bit; nothing is lost because 0x2
            // also passes the 0x3 test that reloads the texts.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; setting the flags alone updates no view.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel or invalidateAll arriving during
        // binding sets fresh bits and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateGet = null;
        java.lang.String cityGet = null;
        java.lang.String localityGet = null;
        java.lang.String pincodeGet = null;
        java.lang.String houseNameGet = null;
        com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel viewModel = this.viewModel;

        // Either bit means the texts must be reloaded: flags 0x1 after setViewModel gives 0x1 &
        // 0x3 = 1, and flags 0x2 from invalidateAll gives 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model all five strings stay null, so the later setText calls clear
            // the edit texts.
            if (viewModel != null) {
                // read viewModel.pincode
                pincodeGet = viewModel.getLocationText();
                // read viewModel.state
                stateGet = viewModel.getPinCode();
                // read viewModel.city
                cityGet = viewModel.getLocality();
                // read viewModel.houseName
                houseNameGet = viewModel.getCityState();
                // read viewModel.locality
                localityGet = viewModel.getHouseName();
            }
        }
        // Only a full invalidation installs the watchers and click listeners; a view-model swap
        // with 0x1 alone skips this block and keeps the listeners from the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.saveButton, this.onSaveClick);
            // The watcher forwards text changes to the inverse listener; the three nulls leave the
            // before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, this.houseNameListener);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, this.pincodeListener);
            TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, this.localityListener);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, this.stateListener);
            // The five text views and saveButton get their click listeners through
            // BindingAdapters.setDebounceListener, each paired with the id listed at onItemClick.
            BindingAdapters.setDebounceListener(this.textTwo, this.onBackClick);
            BindingAdapters.setDebounceListener(this.textNine, this.onResidentialStatusClick);
            BindingAdapters.setDebounceListener(this.textEleven, this.onSearchClick);
            BindingAdapters.setDebounceListener(this.textThirteen, this.onContinueClick);
            BindingAdapters.setDebounceListener(this.textTwelve, this.onCurrentLocationClick);
        }
        // Same 0x3 test as above; the strings read there are written into the five edit texts
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editText1, houseNameGet);
            TextViewBindingAdapter.setText(this.editText2, pincodeGet);
            TextViewBindingAdapter.setText(this.editText3, localityGet);
            TextViewBindingAdapter.setText(this.editText4, cityGet);
            TextViewBindingAdapter.setText(this.editText5, stateGet);
        }
    }

    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // 261 is the same variable id that setVariable matches for the view model.
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    /**
     * Returns true only for variable id 261, casting the value to AddressContactViewModel, so a
     * value of another type under that id throws ClassCastException; any other id reports not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes 0 observable fields to the superclass, then casts the mapped slots into the
     * superclass view fields in the order its constructor takes them.
     */
    private AddressContactBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomButton) bindings[11]
                , (CustomEditText) bindings[7]
                , (CustomEditText) bindings[9]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[4]
                , (CustomEditText) bindings[5]
                , (CircleImageView) bindings[12]
                , (ConstraintLayout) bindings[14]
                , (NestedScrollView) bindings[13]
                , (ProgressBar) bindings[25]
                , (ContentLoadingProgressBar) bindings[22]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[20]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.saveButton.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        // Slot 0 is the layout root, kept here because the superclass has no field for it.
        this.rootLayout14 = (ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.textTwo.setTag(null);
        this.textNine.setTag(null);
        this.textEleven.setTag(null);
        this.textThirteen.setTag(null);
        this.textTwelve.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.onSearchClick = new ClickListener(this, 2);
        this.onSaveClick = new ClickListener(this, 5);
        this.onCurrentLocationClick = new ClickListener(this, 3);
        this.onBackClick = new ClickListener(this, 1);
        this.onResidentialStatusClick = new ClickListener(this, 6);
        this.onContinueClick = new ClickListener(this, 4);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings installs every
        // listener and loads the texts.
        invalidateAll();
    }

    /**
     * Always false: no observable fields are registered, so changes inside the view model never
     * trigger a rebind on their own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
