/*
 * Binds one preference-comparison row to a PreferencesMatchItem. The field name, the preferred
 * value and the viewer's matching value go into HTML-capable text views, an icon shows whether
 * they match, and a divider is hidden on the last row. Only setItem and invalidateAll mark dirty
 * bits, 0x1 and 0x4, and executeBindings refreshes every view when either is pending. setListener
 * only stores the listener, and this row has no click callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchItem;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

public class PreferenceMatchItemBinding extends PreferencesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id'd line and top views take slots 8 to 10. Slots 0 to 7 hold the tagged views,
        // which gives the array size of 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.view_line_two, 9);
        sViewsWithIds.put(R.id.view_top, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public PreferenceMatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreferenceMatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed before slot 7, so the argument order, not the slot number, decides
        // which superclass field each view fills. view12 comes from slot 7 and is the divider
        // toggled in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.imageView29.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.prefLabel.setTag(null);
        this.prefProfession.setTag(null);
        this.prefValue.setTag(null);
        this.preferenceText.setTag(null);
        this.prefsText.setTag(null);
        this.view12.setTag(null);
        setRootTag(root);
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
        // Id 139 routes to setItem and id 148 to setListener, and any other id returns false
        // without storing anything.
        if (139 == variableId) {
            setItem((PreferencesMatchItem) variable);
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public void setItem(@Nullable PreferencesMatchItem Item) {
        this.preferenceItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        // Unlike setItem, this sets no dirty bit, sends no property change and requests no rebind,
        // since no view reads the listener.
        this.baseContext = Listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemJavaLangObjectNull = false;
        java.lang.String itemPreferred = null;
        PreferencesMatchItem item = preferenceItem;
        boolean itemIsLast = false;
        java.lang.String itemYourMatch = null;
        java.lang.String itemFieldName = null;
        boolean itemMatchOrNot = false;
        // item.isLast ? View.INVISIBLE : View.VISIBLE
        int itemIsLastViewINVISIBLEViewVISIBLE = 0;
        // item.matchOrNot ? @drawable/ic_check_green : @drawable/ic_cancel_round
        android.graphics.drawable.Drawable itemMatchOrNotDrawableIc_check_greenDrawableIc_cancel_round = null;

        // Mask 0x5 covers an item change, 0x1, and a full rebind, 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                itemJavaLangObjectNull = (item) != (null);


                // A null item keeps the defaults: null texts, isLast false and matchOrNot false.
                // The divider therefore stays visible and the cancel icon is shown.
                if (itemJavaLangObjectNull) {
                    // read item.preferred
                    itemPreferred = item.getPreferred();
                    // read item.isLast
                    itemIsLast = item.isLast();
                    // read item.yourMatch
                    itemYourMatch = item.getYourMatch();
                    // read item.fieldName
                    itemFieldName = item.getFieldName();
                    // read item.matchOrNot
                    itemMatchOrNot = item.getMatchOrNot();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMatchOrNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // INVISIBLE rather than GONE keeps the divider's layout space. An isLast of true
                // gives INVISIBLE, and false gives VISIBLE.
                itemIsLastViewINVISIBLEViewVISIBLE = ((itemIsLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // The icon is resolved with the image view's context. A matchOrNot of true gives
                // ic_check_green, and false gives ic_cancel_round.
                itemMatchOrNotDrawableIc_check_greenDrawableIc_cancel_round = AppCompatResources.getDrawable(this.imageView29.getContext(), (itemMatchOrNot) ? (R.drawable.ic_check_green) : (R.drawable.ic_cancel_round));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView29, itemMatchOrNotDrawableIc_check_greenDrawableIc_cancel_round);
            BindingAdapters.setHtmlTextValue(this.prefLabel, itemFieldName);
            // The preferred value is written to both prefProfession and prefValue. The matching
            // value below goes to both preferenceText and prefsText, so each pair always shows the
            // same text.
            BindingAdapters.setHtmlTextValue(this.prefProfession, itemPreferred);
            BindingAdapters.setHtmlTextValue(this.prefValue, itemPreferred);
            BindingAdapters.setHtmlTextValue(this.preferenceText, itemYourMatch);
            BindingAdapters.setHtmlTextValue(this.prefsText, itemYourMatch);
            this.view12.setVisibility(itemIsLastViewINVISIBLEViewVISIBLE);
        }
    }
}
