/*
 * Abstract binding for a notification timeline row that exposes one time text view and keeps a
 * protected NotificationTimeline variable; the constructor only passes the component, root and
 * local field count to ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.notifications.NotificationTimeline;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class NotificationTimelineBinding2 extends ViewDataBinding {

    public final CustomTextView timeText;

    protected NotificationTimeline timeline;

    protected NotificationTimelineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
    }

}
