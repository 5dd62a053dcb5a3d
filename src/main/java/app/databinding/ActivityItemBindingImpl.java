/*
 * Binds one activity item to a row of two text views: the title shows the item's action and gets a
 * background drawable picked by its eventStatus, and the subtitle shows its dateAndTime. setItem,
 * or setVariable with id 139, stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the pending bits under the object's
 * lock and rewrites all three view properties when either bit is set. No observable fields are
 * tracked, so field changes never cause a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvofen.m4marry.R;

public class ActivityItemBindingImpl extends ActivityItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // pending binding flags
    private long dirtyFlags = -1;

    // constructor
    public ActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root LinearLayout, slot 1 the title and slot 2 the
        // subtitle, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The mapped views have their tags cleared once they are held as fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the views even if setItem is
        // never called, which leaves both texts null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind all; executeBindings tests the mask 0x3, so this bit alone is
            // enough to rewrite every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 139 returns false so the caller learns this layout has no such
        // variable.
        if (139 == variableId) {
            setItem((com.renvofen.m4marry.data.models.myactivity.ActivitiesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvofen.m4marry.data.models.myactivity.ActivitiesItem Item) {
        this.mActivitiesItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setItem that arrives while binding
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field item
        com.renvofen.m4marry.data.models.myactivity.ActivitiesItem item = this.mActivitiesItem;
        // item.dateAndTime
        java.lang.String itemSubtitle = null;
        // item.eventStatus
        boolean itemEventStatus = false;
        // item.action
        java.lang.String itemTitle = null;
        // item.eventStatus ? bg_activity_child_one : bg_activity_child_two
        android.graphics.drawable.Drawable itemEventStatusBgActivityChildOneBgActivityChildTwo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null and eventStatus stays false, so the
                // texts are cleared and bg_activity_child_two is used.
                if (item != null) {
                    // read item.dateAndTime
                    itemSubtitle = item.getDateAndTime();
                    // read item.eventStatus
                    itemEventStatus = item.getEventStatus();
                    // read item.action
                    itemTitle = item.getAction();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemEventStatus) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.eventStatus ? bg_activity_child_one : bg_activity_child_two
                itemEventStatusBgActivityChildOneBgActivityChildTwo = ((itemEventStatus) ? (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_activity_child_one)) : (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_activity_child_two)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item with eventStatus true, action "Viewed" and dateAndTime "Today"
            // gives the title the bg_activity_child_one background and the text "Viewed", and the
            // subtitle the text "Today".
            ViewBindingAdapter.setBackground(this.titleText, itemEventStatusBgActivityChildOneBgActivityChildTwo);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        }
    }
}
