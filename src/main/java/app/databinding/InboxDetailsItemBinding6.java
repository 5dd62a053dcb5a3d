/*
 * Binds one inbox detail row: a date text, the title and description through
 * BindingAdapters.setHtmlTextValue, and left and right separators hidden on the first and last
 * row. countText and senderNameText each get a ClickListener with its own id. onItemClick sends id
 * 1 to onBlockClicked and id 2 to onViewClicked, passing the current model each time. Setters set
 * dirty bits (0x1 model, 0x2 listener, 0x4 full invalidation) and request a rebind, and
 * executeBindings reads and clears them, then rewrites the groups whose masks match. The model is
 * observed as local field 0, but only its whole-object change marks the row dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;

public class InboxDetailsItemBinding6 extends InboxDetailsItemBinding5 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no expressions and fill slots 8 to 12 of the 13-slot array; the
        // bullet images and background views reach the base class through these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_stroke, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_point, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bg, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 12);
    }

    private final ConstraintLayout root;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener1;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 0x4.
     */
    private long dirtyFlags = -1L;

    public InboxDetailsItemBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks the model dirty, so notifications about a single property of the model
     * do not refresh this row.
     */
    private boolean onChangeModel(InboxDetailsItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

    /**
     * Implemented from app.listeners.ClickListener.ItemClickCallback
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        // Each case reads the model and listener at click time, and a null listener drops the
        // click. Ids other than 1 and 2 do nothing.
        switch (viewId) {
            // Id 1 belongs to onClickListener1, which executeBindings attaches to countText.
            case 1: {
                // model
                com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel model = this.mItemModel;
                // listener
                com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener listener = this.mClickHandler;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBlockClicked(model);
                }
                break;
            }

            // Id 2 belongs to onClickListener2, which is attached to senderNameText.
            case 2: {
                // model
                com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel model = this.mItemModel;
                // listener
                com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener listener = this.mClickHandler;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onViewClicked(model);
                }
                break;
            }

            default:
                break;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in every mask executeBindings tests, so all texts, separators and both
            // click listeners are bound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The listener variable is stored by setListener into mClickHandler. Any unknown id
        // returns false.
        if (139 == variableId) {
            setModel((InboxDetailsItemModel) variable);
        } else if (148 == variableId) {
            setListener((InboxDetailsAdapter.InboxDetailsActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((InboxDetailsItemModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelIsLastItem = false;
        java.lang.String modelDate = null;
        boolean modelIsFirstItem = false;
        com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel model = this.mItemModel;
        int modelIsLastItemint4int0 = 0;
        java.lang.String modelDesc = null;
        int modelIsFirstItemint4int0 = 0;

        // Mask 0x5 means the model or invalidation. The listener bit 0x2 alone skips all view
        // work, because the listener is read only when a click arrives.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model the texts stay null and both flags stay false, so both separators
            // are visible.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.isLastItem
                modelIsLastItem = model.isLastItem();
                // read model.date
                modelDate = model.getDate();
                // read model.isFirstItem
                modelIsFirstItem = model.isFirstItem();
                // read model.desc
                modelDesc = model.getDesc();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsLastItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsFirstItem) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read modelIsLastItem ? View.INVISIBLE : View.VISIBLE
            modelIsLastItemint4int0 = modelIsLastItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read modelIsFirstItem ? View.INVISIBLE : View.VISIBLE
            modelIsFirstItemint4int0 = modelIsFirstItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full invalidation. onClickListener1 goes on countText
        // and onClickListener2 on senderNameText, which pairs each view with its case in
        // onItemClick.
        if ((dirtyFlags & 0x4L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.countText, onClickListener1);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.senderNameText, onClickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, modelDate);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.subtitleText, modelDesc);
            // The model's title is written into timeText, and the description into subtitleText
            // above.
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.timeText, modelTitle);
            this.separatorRight.setVisibility(modelIsLastItemint4int0);
            this.separatorLeft.setVisibility(modelIsFirstItemint4int0);
        }
    }

    /**
     * Registers the model as local field 0 so that onFieldChange receives its changes, replacing
     * any earlier registration.
     */
    public void setModel(@Nullable InboxDetailsItemModel Model) {
        updateRegistration(0, Model);
        this.mItemModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * The listener is stored in mClickHandler, the field onItemClick reads. Its bit 0x2 triggers
     * no view update.
     */
    public void setListener(@Nullable InboxDetailsAdapter.InboxDetailsActionListener Listener) {
        this.mClickHandler = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    private InboxDetailsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slots are handed over out of numeric
        // order: slot 9 goes first, then slot 8.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
        );

        // Clears the layout tags mapBindings used to find these views, then tags the root with
        // this binding.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.senderNameText.setTag(null);
        this.timeText.setTag(null);
        this.separatorRight.setTag(null);
        this.separatorLeft.setTag(null);
        setRootTag(root);

        // listeners
        onClickListener2 = new ClickListener(this, 2);
        // The ids given to these ClickListeners are the viewId values that onItemClick switches
        // on.
        onClickListener1 = new ClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

}
