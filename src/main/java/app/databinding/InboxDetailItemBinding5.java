/*
 * Binds one inbox detail entry. The model's title and description go in as HTML and its date as
 * plain text, its first and last flags hide the upper or lower divider, and a visibility flag
 * shows or removes the footer. The model is also observed: setModel registers it as local field 0,
 * and its change events come back through onFieldChange into onChangeModel, which sets dirty bits
 * just as the setters do. executeBindings then takes the bits and refreshes only the affected
 * views. Two click callbacks, on the footer and the subtitle, report share and decline to the
 * current handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener;

public class InboxDetailItemBinding5 extends InboxDetailItemBinding4 implements ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views listed here have no bound values and are placed in the bindings array by id,
        // at slots 8 to 12. The bound views occupy slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_stroke, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_bullet_point, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bg, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_bottom_margin, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the whole model changed, 0x2 the handler, 0x4 the options visibility alone and
     * 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public InboxDetailItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private boolean onChangeModel(InboxDetailsItemModel model, int fieldId) {
        // Field id 0 is the library's signal that every property may have changed, so the whole
        // model is marked dirty. Returning true makes the binding schedule a rebind, and returning
        // false ignores all other ids.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 0x4 marks only the options visibility binding as dirty
        if (fieldId == 262) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private InboxDetailItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observed local field, which is the slot setModel registers
        // the model in.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        this.bodyText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.divider5.setTag(null);
        this.divider4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((InboxDetailsItemModel) object, fieldId);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The item and the handler are read at tap time, so the latest model and listener are
        // used. A null handler drops the tap, and an unknown source id does nothing.
        InboxDetailsItemModel item = this.mItem;
        InboxDetailsActionListener handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onShareClicked(item);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDeclineClicked(item);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x8 outright is enough, because every mask tested in executeBindings
                // (0x8, 0x9 and 0xd) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setModel((com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel model) {
        // Registering before the assignment moves the change observer to this model, so its later
        // property events reach onFieldChange as local field 0.
        updateRegistration(0, model);
        this.mItem = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener listener) {
            // No mask in executeBindings tests 0x2, because the handler is only read in
            // onItemClick. The bit still keeps hasPendingBindings true until the next pass.
            this.mHandler = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelDate = null;
        int modelIsLastItemViewINVISIBLEViewVISIBLE = 0;
        java.lang.String modelDesc = null;
        boolean viewOptionsVisibility = false;
        boolean modelIsFirstItem = false;
        int modelViewOptionsVisibilityViewVISIBLEViewGONE = 0;
        boolean modelIsLastItem = false;
        int modelIsFirstItemViewINVISIBLEViewVISIBLE = 0;

        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a model event or setter that
            // arrives mid-pass mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel model = this.mItem;
        // Mask 0xd admits model changes, options-only changes and full refreshes. Inside it, 0x9
        // narrows this to model change or full refresh, so an options-only change skips re-reading
        // the text and divider fields.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    // A null model leaves the strings null and both position flags false, so both
                    // dividers end up visible.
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
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsLastItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsFirstItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read model.isLastItem ? View.INVISIBLE : View.VISIBLE
                    modelIsLastItemViewINVISIBLEViewVISIBLE = ((modelIsLastItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // read model.isFirstItem ? View.INVISIBLE : View.VISIBLE
                    modelIsFirstItemViewINVISIBLEViewVISIBLE = ((modelIsFirstItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            // The visibility flag is read whenever any 0xd bit is set, including an options-only
            // change. With a null model it stays false.
            if (model != null) {
                    // read model.viewOptionsVisibility
                    viewOptionsVisibility = model.getViewOptionsVisibility();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewOptionsVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read model.viewOptionsVisibility ? View.VISIBLE : View.GONE
                modelViewOptionsVisibilityViewVISIBLEViewGONE = ((viewOptionsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only invalidateAll sets 0x8, so the debounced listeners are attached once after
                // construction or a full refresh. They need no re-attachment because the callbacks
                // read the handler themselves.
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.footerText, this.mCallback2);
                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.subtitleText, this.mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // When viewOptionsVisibility is false the footer is GONE, so it takes no space and
                // gets no share taps.
                this.footerText.setVisibility(modelViewOptionsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, modelDate);
                com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.bodyText, modelDesc);
                com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.titleText, modelTitle);
                // For the first entry of a list that is not also the last, isFirstItem true and
                // isLastItem false make divider4 INVISIBLE and divider5 VISIBLE. INVISIBLE keeps
                // the divider's space, unlike GONE.
                this.divider5.setVisibility(modelIsLastItemViewINVISIBLEViewVISIBLE);
                this.divider4.setVisibility(modelIsFirstItemViewINVISIBLEViewVISIBLE);
        }
    }
}
