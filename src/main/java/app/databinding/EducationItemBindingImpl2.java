/*
 * Binds one education timeline row. setItem, setPosition and setListener store their value, set a
 * dirty bit and request a rebind. executeBindings turns the item's text fields into view text, and
 * uses its itemType, updateStatus and validData values to choose which views are visible. Six
 * click listeners are attached once, on the full rebind, and all lead to onItemClick, which reads
 * the current item, position and listener at click time. The item is never registered for
 * observation, so new data reaches the views only through another setItem call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class EducationItemBindingImpl2 extends EducationTimelineBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These view ids carry no binding expressions. The map tells mapBindings which array slots, 11
     * to 16, to store them in so they can be passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final CustomTextView mboundView10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top_line, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_round, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_update, 15);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin, 16);
    }
    
    public EducationItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are seventeen slots: 0 is the root, 1 to 10 hold views with bindings, and 11 to 16
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EducationItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.timelineRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 10 is held here rather than in the superclass, and only the item's message is bound
        // to it.
        this.mboundView10 = (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.schoolText.setTag(null);
        this.degreeText.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.listeners.ClickListener(this, 6);
        mCallback2 = new app.listeners.ClickListener(this, 2);
        mCallback3 = new app.listeners.ClickListener(this, 3);
        mCallback4 = new app.listeners.ClickListener(this, 4);
        mCallback5 = new app.listeners.ClickListener(this, 5);
        mCallback1 = new app.listeners.ClickListener(this, 1);
        // Narrows the all-ones initial flags to the full-rebind bit 0x8 before the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 139, 200 and 148 go to setItem, setPosition and setListener. Any other id returns
        // false.
        if (139 == variableId) {
            setItem((com.renvofen.m4marry.data.models.profiledetail.EducationTimeline) variable);
        }
        else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(com.renvofen.m4marry.data.models.profiledetail.EducationTimeline Item) {
        this.mTimeline = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(com.renvofen.m4marry.ui.base.AdapterListener Listener) {
        // executeBindings never tests the listener bit 0x2, because the listener is read only in
        // onItemClick. Setting it needs no view update.
        this.mCallback = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
        // Bit 0x4 is likewise never tested in executeBindings. The position matters only to
        // onItemClick, which reads mPosition when a click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int callbackId, final android.view.View view) {
        // Despite its name, this local holds the listener. A null listener drops every click, and
        // a null position is passed to onAdapterAction unchanged.
        final com.renvofen.m4marry.ui.base.AdapterListener javaLangObjectNull = this.mCallback;
        final com.renvofen.m4marry.data.models.profiledetail.EducationTimeline item = this.mTimeline;
        final boolean listenerJavaLangObjectNull = (javaLangObjectNull) != (null);
        final java.lang.Integer position = mPosition;
        switch (callbackId) {
            // Cases 1 to 5 come from yearText, descriptionText, schoolText, leftContainer and
            // rightContainer, and all send the item and position to onAdapterAction. Case 6 comes
            // from timelineRow and sends only the item to onAdapterItemClicked.
            case 1: {
                if(listenerJavaLangObjectNull) {
                    javaLangObjectNull.onAdapterAction(item, position);
                }
                break;
            }
            case 2: {
                if(listenerJavaLangObjectNull) {
                    javaLangObjectNull.onAdapterAction(item, position);
                }
                break;
            }
            case 3: {
                if(listenerJavaLangObjectNull) {
                    javaLangObjectNull.onAdapterAction(item, position);
                }
                break;
            }
            case 4: {
                if(listenerJavaLangObjectNull) {
                    javaLangObjectNull.onAdapterAction(item, position);
                }
                break;
            }
            case 5: {
                if(listenerJavaLangObjectNull) {
                    javaLangObjectNull.onAdapterAction(item, position);
                }
                break;
            }
            case 6: {
                if(listenerJavaLangObjectNull) {
                    javaLangObjectNull.onAdapterItemClicked(item);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter called during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.profiledetail.EducationTimeline item = this.mTimeline;
        java.lang.String itemDescription = null;
        boolean itemUpdateStatus = false;
        boolean itemValidData = false;
        java.lang.String itemMessage = null;
        java.lang.String itemTitle = null;
        int itemItemType = 0;
        boolean isItemType0 = false;
        boolean isItemType1 = false;
        boolean isItemType3 = false;
        boolean isItemType4 = false;
        boolean isItemType5 = false;
        int updateStatusVisibility = 0;
        int invalidDataVisibility = 0;
        int itemType0Visibility = 0;
        int itemType1Visibility = 0;
        int itemType3Visibility = 0;
        int itemType4Visibility = 0;
        int itemType5Visibility = 0;

        // Mask 0x9 is the item bit or the full-rebind bit. With a null item every local keeps its
        // default. itemType stays 0, so titleText and degreeText become visible. validData is
        // false, so subtitleText becomes visible. timelineRow is gone, and all texts are null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.updateStatus
                    itemUpdateStatus = item.getUpdateStatus();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.validData
                    itemValidData = item.isValidData();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.itemType
                    itemItemType = item.getItemType();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemUpdateStatus) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemValidData) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read item.updateStatus ? View.VISIBLE : View.GONE
            updateStatusVisibility = ((itemUpdateStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.validData ? View.GONE : View.VISIBLE
            invalidDataVisibility = ((itemValidData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Each flag matches one exact type. For itemType 2, or any value above 5, none is
            // true, so both containers, titleText, degreeText, descriptionText, yearText and
            // schoolText are all hidden.
            isItemType3 = (itemItemType) == (3);
            isItemType0 = (itemItemType) == (0);
            isItemType1 = (itemItemType) == (1);
            isItemType5 = (itemItemType) == (5);
            isItemType4 = (itemItemType) == (4);
            if((dirtyFlags & 0x9L) != 0) {
                if(isItemType3) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isItemType0) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isItemType1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isItemType5) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isItemType4) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


            // GONE, unlike INVISIBLE, removes a view from layout, so the row shrinks to the views
            // of its own type.
            itemType3Visibility = ((isItemType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemType4Visibility = ((isItemType4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemType5Visibility = ((isItemType5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemType0Visibility = ((isItemType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemType1Visibility = ((isItemType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The six listeners never change, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.leftContainer, mCallback4);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.rightContainer, mCallback5);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.timelineRow, mCallback6);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.descriptionText, mCallback2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.schoolText, mCallback3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.yearText, mCallback1);
        }
        // Example: itemType 5 with updateStatus true and validData true shows timelineRow,
        // descriptionText and yearText. It hides subtitleText, and leaves titleText, degreeText,
        // schoolText and both containers gone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.leftContainer.setVisibility(itemType1Visibility);
            this.rightContainer.setVisibility(itemType4Visibility);
            this.timelineRow.setVisibility(updateStatusVisibility);
            // Only the text of mboundView10 is bound; its visibility is left to the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemMessage);
            // The description feeds three views: titleText through setHtmlTextValue, and
            // subtitleText and descriptionText as plain text. The title feeds degreeText and
            // yearText in the same way.
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.titleText, itemDescription);
            this.titleText.setVisibility(itemType0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemDescription);
            this.subtitleText.setVisibility(invalidDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            this.descriptionText.setVisibility(itemType5Visibility);
            // schoolText gets no text from the item; only its visibility and click listener are
            // bound.
            this.schoolText.setVisibility(itemType3Visibility);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.degreeText, itemTitle);
            this.degreeText.setVisibility(itemType0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, itemTitle);
            this.yearText.setVisibility(itemType5Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to react to.
        return false;
    }

    // dirty flags: bit 0 item, bit 1 listener, bit 2 position, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
