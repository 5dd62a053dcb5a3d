/*
 * Binds one hobbies-and-interests card: it hands an adapter object to the nested RecyclerView and
 * renders three strings from a HobbiesInterestsUiModel as HTML text. Neither variable is observed,
 * so the views change only when setViewModel or setUiModel is called again. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind, and executeBindings applies only the parts whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsUiModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import app.evterel.HobbiesItemsAdapter;

public class HobbiesInterestsItemBindingImpl extends HobbiesInterestsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView rootCard;
    /**
     * 0x1 means the adapter changed, 0x2 the ui model, and 0x4 a full refresh from invalidateAll;
     * the -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HobbiesInterestsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card at 0, the list and the three texts, and the bottom view matched
        // by id at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HobbiesInterestsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means there are no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[1], (View) bindings[5]);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x6 checks, so the first pass sets the adapter and
            // all three texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (135 == variableId) {
            setViewModel((HobbiesItemsAdapter) variable);
        } else if (139 == variableId) {
            setUiModel((HobbiesInterestsUiModel) variable);
        } else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HobbiesItemsAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setUiModel(@Nullable HobbiesInterestsUiModel UiModel) {
        this.uiModel = UiModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        HobbiesItemsAdapter viewModel;
        HobbiesInterestsUiModel model;



        String modelgetDescRating = null;

        String model3getTitle = null;

        String modelgetRating = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing in one locked step keeps a setter called during binding from
            // being lost.
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        model = this.uiModel;

        // Strings are read only when the ui model or a full refresh is pending; with a null model
        // all three stay null and are still applied below.
        if (((dirtyFlags & 0x6L) != 0L) && (model != null)) {

            model3getTitle = model.getTitle();
            modelgetDescRating = model.getDescRating();
            modelgetRating = model.getRating();
        }

        if ((dirtyFlags & 0x5L) != 0L) {

            // Runs on an adapter change or a full refresh, and passes a null adapter through
            // unchanged.
            BindingAdapters.setAdapter(this.recyclerView, viewModel);
        }

        if ((dirtyFlags & 0x6L) != 0L) {

            // titleText shows getRating, subtitleText shows getDescRating and countText shows
            // getTitle.
            BindingAdapters.setHtmlTextValue(this.titleText, modelgetRating);
            BindingAdapters.setHtmlTextValue(this.subtitleText, modelgetDescRating);
            BindingAdapters.setHtmlTextValue(this.countText, model3getTitle);
        }
    }

    static {
        sIncludes = null;
        // Slot 5 is matched by view id rather than by tag, giving the bottom view passed to the
        // base constructor, which is why it gets no setTag call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_interest_bottom, 5);
    }
}
