/*
 * Wires a click on titleText to the HomeViewModel. executeBindings attaches debounceClickListener
 * through BindingAdapters.setDebounceListener, and that listener is built with this binding as its
 * ItemClickCallback. onItemClick asks the view model to select the inbox tab. The view model and a
 * HomeUserDummyModel can be set as variables 261 and 259, but only the view model marks the
 * binding dirty, and the binding pass reads neither.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

public class RecommendedProfileBinding2 extends HomeBinding5 implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.txt_recommended_profile, 2);
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.txt_recommended_profile_info, 3);
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.rv_recommended_profile_tags, 4);
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.rv_recommended_profile, 5);
    }


    /**
     * Bits: 0x1 view model set, 0x4 full invalidation; only 0x4 leads to work in executeBindings.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener debounceClickListener;


    public RecommendedProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final void onItemClick(int position, View view) {
        // Reads mViewModel at click time, so a view model set after the listener was attached is
        // still used; position and view are ignored, and with no view model the click does
        // nothing.
        HomeViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            viewModel.selectInboxTab();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }




    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (261 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (259 == variableId) {
            setUserDummyModel((HomeUserDummyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Attaching once on full invalidation is enough, because the listener keeps no copy of the
        // view model.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setDebounceListener(this.titleText, debounceClickListener);
        }
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    public void setUserDummyModel(HomeUserDummyModel homeUser) {
        // Stores the model without a dirty bit or rebind; nothing in this binding reads it.
        this.mHomeUser = homeUser;
    }


    private RecommendedProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 0 local fields, so nothing here is observed for property changes; slot 0 is the root
            // layout, and slots 2 to 5 come from the id map.
            super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        debounceClickListener = new ClickListener(this, 1);
        // The listener is built before the first rebind is requested, so it exists when
        // executeBindings attaches it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
