/*
 * Binds the about-me registration screen to an AboutMeViewModel in both directions.
 * executeBindings pushes the view model's aboutMe text into the HTML-aware edit field and installs
 * a text watcher that forwards each edit to the view model. aboutMeInverseListener pulls the
 * field's text back through setAboutMe. Three click listeners share this object as their callback,
 * and onItemClick routes them by id to view model actions. A long of dirty bits, guarded by
 * synchronizing on this, records a new view model (0x1) or a full invalidation (0x2) and decides
 * which parts executeBindings redoes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class AboutMeBinding extends FragmentAboutMeBinding implements ClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 through 20 of the bindings array. Slots 0 to 4 are not listed
     * here, so those views are found by their tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Ids 1, 2 and 3 given to these listeners match the sourceId cases in onItemClick:
     * counterText, helpLayout and backButton respectively.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener3;
    private final ConstraintLayout rootLayout4;
    private final View.OnClickListener clickListener2;
    /**
     * Created on the first bind that has a view model and reused afterwards; bindViewModel swaps
     * the view model it forwards to.
     */
    private AboutMeTextWatcher aboutMeTextWatcher;
    /**
     * Fires when the edit field's content changes. It reads the text with getHtmlTextValue and
     * writes it to the current view model, and does nothing while no view model is set.
     */
    private InverseBindingListener aboutMeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAboutMe()
            String textValue = BindingAdapters.getHtmlTextValue(AboutMeBinding.this.aboutEdit);
            // Inverse of viewModel.getAboutMe()
            AboutMeViewModel viewModel = AboutMeBinding.this.mViewModel;


            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setAboutMe(textValue);
            }
        }
    };
    /**
     * Starts as all ones so the first executeBindings runs every block. For example, after
     * setViewModel alone the value is 1: 1 & 0x3 is nonzero, so the text is rebound, but 1 & 0x2
     * is zero, so the listeners are not reattached.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout helpLayout;

    static {
        sViewsWithIds.put(R.id.base_status_bar, 5);
        sViewsWithIds.put(R.id.img_chatbot, 6);
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(R.id.etxt_about_me_title, 8);
        sViewsWithIds.put(R.id.etxt_about_me_info, 9);
        sViewsWithIds.put(R.id.txt_about_count, 10);
        sViewsWithIds.put(R.id.layout_help_info, 11);
        sViewsWithIds.put(R.id.img_clock, 12);
        sViewsWithIds.put(R.id.txt_help_info, 13);
        sViewsWithIds.put(R.id.img_help1, 14);
        sViewsWithIds.put(R.id.txt_help, 15);
        sViewsWithIds.put(R.id.img_help2, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.img_go, 18);
        sViewsWithIds.put(R.id.img_info, 19);
        sViewsWithIds.put(R.id.tx_info, 20);
    }

    public AboutMeBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 21 slots: the root, four tagged views and the 16 views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AboutMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's constructor parameter order, not in slot order.
        // Each index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 0, (BaseStatusBar) bindings[5], (ImageButton) bindings[4], (ConstraintLayout) bindings[7], (CustomTextView) bindings[9], (CustomTextView) bindings[8], (CustomEditText) bindings[2], (CircleImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[19], (ConstraintLayout) bindings[11], (ProgressBar) bindings[17], (CustomTextView) bindings[20], (CustomTextView) bindings[10], (CustomTextView) bindings[1], (CustomTextView) bindings[15], (CustomTextView) bindings[13]);
        this.backButton.setTag(null);
        this.aboutEdit.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.helpLayout = (ConstraintLayout) bindings[3];
        this.helpLayout.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, so the listeners are attached even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet 2 alone passes both the 0x2 and the 0x3 checks in
            // executeBindings, so every block runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 261 is accepted; any other id returns false to report that the variable
        // does not belong to this layout.
        if (261 == variableId) {
            setViewModel((AboutMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AboutMeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the view-model bit before requesting a rebind, so the next pass refreshes the
            // text and the text watcher.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String aboutEditViewModelAboutMe = null;
        TextViewBindingAdapter.OnTextChanged aboutEditViewModelAboutMeAndroidDatabindingAdapterTextBindingAdapterTextChangeListenerNull = null;
        AboutMeViewModel viewModel = this.mViewModel;
        // With no view model both locals stay null, so the later block passes null for both the
        // text and the watcher.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {


            // read viewModel.aboutMe
            aboutEditViewModelAboutMe = viewModel.getAboutMe();

            if (this.aboutMeTextWatcher == null) {
                this.aboutMeTextWatcher = new AboutMeTextWatcher();
            }
            aboutEditViewModelAboutMeAndroidDatabindingAdapterTextBindingAdapterTextChangeListenerNull = this.aboutMeTextWatcher.bindViewModel(viewModel);
        }
        // Listeners need attaching only on a full invalidation. They read mViewModel when they
        // fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setDebounceListener(this.backButton, this.clickListener3);
            BindingAdapters.setListeners(this.aboutEdit, this.aboutMeInverseListener);
            BindingAdapters.setDebounceListener(this.helpLayout, this.clickListener2);
            BindingAdapters.setDebounceListener(this.counterText, this.clickListener1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setHtmlTextValue(this.aboutEdit, aboutEditViewModelAboutMe);
            TextViewBindingAdapter.setTextWatcher(this.aboutEdit, null, aboutEditViewModelAboutMeAndroidDatabindingAdapterTextBindingAdapterTextChangeListenerNull, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg__0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AboutMeViewModel viewModel = this.mViewModel;

        // Ids come from the ClickListener instances made in the constructor. An unmatched id does
        // nothing, and each action is skipped while no view model is set.
        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showStepOne();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showStepFour();
                }
                break;
            }
            case 3: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAboutMe();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AboutMeTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model that edits are forwarded to; it is replaced on each bind.
         */
        private AboutMeViewModel value;

        public AboutMeTextWatcher bindViewModel(AboutMeViewModel value) {
            this.value = value;
            // Returning null for a null view model means executeBindings installs no watcher when
            // there is no view model.
            return (value) == (null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
