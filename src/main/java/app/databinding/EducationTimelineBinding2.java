/*
 * Binds an EducationTimeline's title into a single text view. The constructor maps the inflated
 * views once and schedules a full bind. setTimeline stores the item in the superclass field
 * educationItem and marks it dirty, and executeBindings later reads the title and passes it to
 * textTtile. A long of dirty bits, guarded by synchronizing on the binding, links the setters to
 * the pending bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class EducationTimelineBinding2 extends EducationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: timeline, 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Views with no binding expression are found by id and placed in slots 2 and 3 of the
        // bindings array; slot 0 holds the root and slot 1 the title view.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_line, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin, 3);
    }

    public EducationTimelineBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 is the size of the array mapBindings returns: the highest slot, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EducationTimelineBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
         @NonNull final Object[] bindings) {
        // Local field count 0 means the timeline is not observed, so changes inside it appear only
        // after setTimeline or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.textTtile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 alone, which executeBindings treats through its 0x3
                // mask the same way as a changed timeline.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted; any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (139 == variableId) {
            setTimeline((EducationTimeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @NonNull final Object object,
            final int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter called during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timelineTitle = null;
        final EducationTimeline timeline = educationItem;

        // The mask 0x3 covers the timeline bit 0x1 and the full-rebind bit 0x2. After construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is bound even with no timeline
        // set; null is passed in that case.
        if ((dirtyFlags & 0x3L) != 0) {

                if (timeline != null) {
                    // read timeline.title
                    timelineTitle = timeline.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setHtmlTextValue(this.textTtile, timelineTitle);
        }
    }

    /**
     * The field is written before the dirty bit is set and the rebind requested, so the scheduled
     * pass reads the new item; notifyPropertyChanged(139) informs listeners registered on this
     * binding.
     */
    public void setTimeline(@Nullable final EducationTimeline timeline) {
        this.educationItem = timeline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
}
