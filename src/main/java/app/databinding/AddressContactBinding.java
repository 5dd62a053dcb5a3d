/*
 * Binds the address-contact screen's layout to its view model, handling clicks only: no view model
 * value is shown on screen. The constructor finds the views through mapBindings and calls
 * invalidateAll, and the first executeBindings pass then attaches debounced click listeners to
 * three views. Each listener carries an id and calls back into onItemClick, which picks the view
 * model method for that id. onItemClick reads the viewModel field when the click happens, so
 * setViewModel can be called before or after that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class AddressContactBinding extends EnableLocationBinding implements ClickListener.ItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 13 of the bindings array to views that have an id but no binding tag; slot
     * 0 is the root and slots 1 to 3 are the three tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The field starts at -1 (every
     * bit set), and the constructor's invalidateAll then narrows it to 0x2; all reads and writes
     * happen under the lock on this.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout5;
    private final View.OnClickListener callbackListenerTwo;
    private final View.OnClickListener callbackListenerThree;
    private final View.OnClickListener callbackListenerOne;

    static {
        sViewsWithIds.put(R.id.img_chatbot, 4);
        sViewsWithIds.put(R.id.lyt_scroll, 5);
        sViewsWithIds.put(R.id.lyt_main, 6);
        sViewsWithIds.put(R.id.txt_enable_location, 7);
        sViewsWithIds.put(R.id.img_location, 8);
        sViewsWithIds.put(R.id.txt_enable_location_desc, 9);
        sViewsWithIds.put(R.id.txt_info_box, 10);
        sViewsWithIds.put(R.id.img_kyc, 11);
        sViewsWithIds.put(R.id.txt_kyc, 12);
        sViewsWithIds.put(R.id.anim_location, 13);
    }


    public AddressContactBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: the root at 0, the tagged views titleText, footerText and
        // enableButton at 1 to 3, and the ten id-only views at 4 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddressContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields because this binding registers no observable;
        // each cast depends on the slot number matching the view type in the layout.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (com.renvofen.m4marry.ui.widgets.CustomButton) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[12]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view, so the tag is free once the view
        // is stored in its field.
        this.enableButton.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // These ids must match the cases in onItemClick: titleText uses 1,
        // footerText 2 and enableButton 3.
        this.callbackListenerTwo = new ClickListener(this, 2);
        this.callbackListenerThree = new ClickListener(this, 3);
        this.callbackListenerOne = new ClickListener(this, 1);
        // Schedules the first pass; without it the three click listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, because executeBindings tests no other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 261 (the view model) is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        switch (variableId) {
            case 261:
                setViewModel((com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddressContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings does not act on 0x1, so a new view model does not re-attach
            // listeners. This still works because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change notice can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and on any
        // later invalidateAll call, never by setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.enableButton, this.callbackListenerThree);
            BindingAdapters.setDebounceListener(this.titleText, this.callbackListenerOne);
            BindingAdapters.setDebounceListener(this.footerText, this.callbackListenerTwo);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        boolean viewModelLoading = false;
        // A null view model makes the click do nothing. Id 1 (titleText) calls postEvent1000, id 2
        // (footerText) calls postEvent4000 and id 3 (enableButton) calls postEvent1.
        switch (sourceId) {
            case 1: {


                // callback(1)


                // read viewModelLoading
                viewModelLoading = false;
                // read viewModel != null
                viewModelLoading = (viewModel != null);
                // read if (viewModel != null)
                if (viewModelLoading) {




                    // read viewModel.onTitleClicked()
                    viewModel.postEvent1000();
                }
                break;
            }
            case 2: {


                // callback(2)


                // read viewModelLoading
                viewModelLoading = false;
                // read viewModel != null
                viewModelLoading = (viewModel != null);
                // read if (viewModel != null)
                if (viewModelLoading) {




                    // read viewModel.onFooterClicked()
                    viewModel.postEvent4000();
                }
                break;
            }
            case 3: {


                // callback(3)


                // read viewModelLoading
                viewModelLoading = false;
                // read viewModel != null
                viewModelLoading = (viewModel != null);
                // read if (viewModel != null)
                if (viewModelLoading) {




                    // read viewModel.onEnableButtonClicked()
                    viewModel.postEvent1();
                }
                break;
            }
        }
    }
}
