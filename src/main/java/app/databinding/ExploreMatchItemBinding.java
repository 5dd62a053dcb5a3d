/*
 * Binds an explore-matches row to an ExploreMatchesModel, showing its description and title in two
 * text views, and reports row clicks to an AdapterListener. The setters store into superclass
 * fields and mark bit 0x1 for the model or 0x2 for the listener, and invalidateAll sets 0x4.
 * executeBindings refreshes the texts when the model bit or a full rebind is pending. It attaches
 * the click callback only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myactivity.ExploreMatchesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

public class ExploreMatchItemBinding extends MatchesBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the margin view is found by id, into slot 4. Slots 0 to 3 hold the tagged views,
        // which gives the array size of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_margin, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    private final View.OnClickListener mClickCallback;

    public ExploreMatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreMatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The click callback is later attached to this inner LinearLayout from slot 1, not to the
        // ConstraintLayout root in slot 0.
        this.linearLayout3.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.matchText.setTag(null);
        this.matchCount.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((ExploreMatchesModel) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ExploreMatchesModel model = this.matchesModel;
        AdapterListener listener = baseContext;
        if (listener != null) {
            listener.onAdapterItemClicked(model);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The model is stored before 0x1 is marked, so a rebind that runs after this call reads the
     * new value.
     */
    public void setModel(@Nullable ExploreMatchesModel model) {
        this.matchesModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.baseContext = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreMatchesModel model = this.matchesModel;
        java.lang.String modelDesc = null;
        java.lang.String modelTitle = null;

        // setListener alone leaves 0x2, and 0x2 & 0x5 is zero, so no text is touched. A null model
        // with 0x1 set clears both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebounceListener(this.linearLayout3, mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description goes to matchText and the title to matchCount.
            TextViewBindingAdapter.setText(this.matchText, modelDesc);
            TextViewBindingAdapter.setText(this.matchCount, modelTitle);
        }
    }
}
