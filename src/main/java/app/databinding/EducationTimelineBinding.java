/*
 * Keeps references to the views of one education timeline row: two side containers, the row
 * layout, seven text views, and five plain views named for a dot, line pieces and a divider. A
 * subclass supplies these views and binds the protected callback, timeline entry and position into
 * them. This class only stores the views and passes the root and observed field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EducationTimelineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timelineRow;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView schoolText;
    @NonNull
    public final CustomTextView degreeText;
    @NonNull
    public final CustomTextView yearText;
    @NonNull
    public final CustomTextView gradeText;
    @NonNull
    public final android.view.View dotView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.view.View lineTopView;
    @NonNull
    public final android.view.View lineBottomView;
    @NonNull
    public final android.view.View bottomDivider;
    /**
     * Listener, timeline entry and position are protected so the subclass can read them when it
     * binds; nothing in this class assigns them, so they stay null until a subclass does.
     */
    protected AdapterListener mCallback;
    protected EducationTimeline mTimeline;
    protected Integer mPosition;

    protected EducationTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout leftContainer
        , android.widget.LinearLayout rightContainer
        , androidx.constraintlayout.widget.ConstraintLayout timelineRow
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomTextView descriptionText
        , CustomTextView schoolText
        , CustomTextView degreeText
        , CustomTextView yearText
        , CustomTextView gradeText
        , android.view.View dotView
        , android.view.View lineView
        , android.view.View lineTopView
        , android.view.View lineBottomView
        , android.view.View bottomDivider
    ) {
        // ViewDataBinding records the root view and the number of observed local fields first;
        // each view argument is then stored unchanged in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.timelineRow = timelineRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.schoolText = schoolText;
        this.degreeText = degreeText;
        this.yearText = yearText;
        this.gradeText = gradeText;
        this.dotView = dotView;
        this.lineView = lineView;
        this.lineTopView = lineTopView;
        this.lineBottomView = lineBottomView;
        this.bottomDivider = bottomDivider;
    }
}
