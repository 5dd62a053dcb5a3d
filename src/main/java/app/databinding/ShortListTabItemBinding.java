/*
 * Binds one tab entry of a shortlist tab strip: the item's name, count and selected state drive
 * text, colours, visibility and background, and a click on the inner container calls the adapter
 * listener. setListItem registers the item as observable field 0, so its property changes arrive
 * through onFieldChange, which ORs in a dirty bit. setPosition and setActionListener only store
 * values that are read at click time. executeBindings snapshots and clears the dirty bits under
 * the lock, then recomputes and applies only the groups whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ShortListTabItemBinding extends ShortListTabBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container that receives the debounced click listener; both containers are held so
     * their tags can be cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 list item replaced or all its properties changed, 0x2 position, 0x4 action
     * listener, 0x8 item property 145, 0x10 item property 223, 0x20 full invalidation. The
     * starting value of -1 marks everything dirty until the constructor's invalidateAll sets it to
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ShortListTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShortListTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 1 reserves slot 0 for the observable list item registered in
        // setListItem.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerBottom.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that attaches the click listener, and it also falls inside
            // every mask in executeBindings, so a full invalidation rebinds all views.
            mDirtyFlags = 32;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setListItem((com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList) variable);
        } else if (200 == variableId) {
            setPosition((Integer) variable);
        } else if (148 == variableId) {
            setActionListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListItem(ShortListProfilesTabList ListItem) {
        // Registering under local field 0 drops any previous item's subscription and subscribes to
        // the new one, so its property changes reach onFieldChange; passing null only removes the
        // old registration.
        updateRegistration(0, ListItem);
        this.mProfilesTabList = ListItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setActionListener(AdapterListener ActionListener) {
        // Bits 0x4 and 0x2 appear in no mask of executeBindings, so neither the action listener
        // nor the position changes any view; both are read only when the item is clicked.
        this.mUiState = ActionListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mSelectedPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markFieldDirty((ShortListProfilesTabList) object, fieldId);
        }
        return false;
    }

    private boolean markFieldDirty(ShortListProfilesTabList object, int fieldId) {
        // fieldId 0 means every property changed, so it marks the whole item dirty (0x1). 145
        // feeds the last-item group and 223 the selection group, as the masks 0x29 and 0x31 in
        // executeBindings show. Any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        ShortListProfilesTabList listItem = this.mProfilesTabList;
        Integer position_ = this.mSelectedPosition;
        AdapterListener actionListener = this.mUiState;
        boolean actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            actionListener.onAdapterAction(listItem, position_);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemName = null;
        java.lang.String listItemCount = null;
        Drawable listItemSelectedBackground = null;
        int listItemSelectedTitleTextColor = 0;
        int listItemCountVisibility = 0;
        int listItemLastVisibility = 0;
        boolean listItemSelectedGet = false;
        boolean listItemLastGet = false;
        com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList listItem = this.mProfilesTabList;

        // 0x39 is the union of the three groups below (0x21, 0x29, 0x31). Example: property 223
        // changes, giving 0x10; 0x10 & 0x39 is non-zero, 0x21 and 0x29 miss and 0x31 hits, so only
        // the title colour and the bottom background are refreshed.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (listItem != null) {
                    // read listItem.count
                    listItemCount = listItem.getCount();
                    // read listItem.name
                    listItemName = listItem.getName();
                }

                // TextUtils.isEmpty is true for null as well as for an empty string, so a null
                // item or a null count also hides the subtitle.
                boolean listItemCountEmpty = TextUtils.isEmpty(listItemCount);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (listItemCountEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the count is hidden when empty
                listItemCountVisibility = ((listItemCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (listItem != null) {
                    // read listItem.last
                    listItemLastGet = listItem.isLast();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (listItemLastGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // the divider is shown only for the last item
                listItemLastVisibility = ((listItemLastGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (listItem != null) {
                    // read listItem.selected
                    listItemSelectedGet = listItem.isSelected();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (listItemSelectedGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // The drawable is loaded with dividerBottom's context and applied to dividerBottom
                // below. When the item is null, selected stays false and the grey background is
                // used.
                listItemSelectedBackground = AppCompatResources.getDrawable(this.dividerBottom.getContext(),
                        (listItemSelectedGet) ? R.drawable.bg_tab_selected_shortlisted : R.drawable.bg_royale_listing_tab_grey);

                // The colour is resolved against titleText's context into an int that can go
                // straight to setTextColor.
                listItemSelectedTitleTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                        (listItemSelectedGet) ? R.color.royal_shortlisted_selection_color : R.color.royal_shortlisted_unselected_color);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.divider.setVisibility(listItemLastVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback object never changes, so the listener is attached only on a full
            // invalidation (0x20) and not on every item update.
            BindingAdapters.setDebounceListener(this.mboundView2, mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, listItemName);
            TextViewBindingAdapter.setText(this.subtitleText, listItemCount);
            this.subtitleText.setVisibility(listItemCountVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.titleText.setTextColor(listItemSelectedTitleTextColor);
            ViewBindingAdapter.setBackground(this.dividerBottom, listItemSelectedBackground);
        }
    }
}
