/*
 * Binds a notification timeline row's single text view to the timeline's title. setTimeline sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, then sets the text when either bit is present, or clears it when the timeline is null.
 * Nothing is observed, so changes inside the timeline object show only after setTimeline or
 * invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationTimelineBinding3 extends NotificationTimelineBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id-only views, so mapBindings gets null for them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NotificationTimelineBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the text view passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Zero observed fields were declared, so every change notice is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private NotificationTimelineBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so a full refresh reads the title again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 139 is accepted; any other id returns false.
        if (139 == variableId) {
            setTimeline((com.renvofen.m4marry.data.models.notifications.NotificationTimeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes the 0x3 test, so the next pass shows the new timeline's title.
     */
    public void setTimeline(@Nullable com.renvofen.m4marry.data.models.notifications.NotificationTimeline timeline) {
        this.timeline = timeline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timelineTitle = null;
        com.renvofen.m4marry.data.models.notifications.NotificationTimeline timeline = this.timeline;

        if ((dirtyFlags & 0x3L) != 0) {

            if (timeline != null) {
                // read timeline.title
                timelineTitle = timeline.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // view.setText(text)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timelineTitle);
        }
    }
}
