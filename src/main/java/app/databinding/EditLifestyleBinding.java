/*
 * Holds typed references to the views of the lifestyle edit screen and the fields for its bound
 * variables: a view model, a stored profile entity and an activity model. inflate loads
 * R.layout.fragment_edit_lifestyle with no parent and casts the result to this type. A concrete
 * subclass maps the views, passes them to the constructor and implements the two abstract setters,
 * and the getters hand back what those setters last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity;
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel;
import com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel;

/**
 * The class is abstract so screens can refer to this layout's binding without depending on the
 * class that implements the setters.
 */
public abstract class EditLifestyleBinding extends ViewDataBinding {
    public final android.view.View dividerTop;
    public final android.view.View dividerMiddle;
    public final android.view.View dividerBottom;
    public final android.view.View dividerEnd;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText1;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText2;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText3;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText4;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText5;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText6;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText7;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView fieldText8;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView saveText;
    public final com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.view.View divider;
    public final android.view.View headerView;

    /**
     * Returned by getViewModel; it is null until setViewModel runs in the subclass.
     */
    protected LifestyleEditViewModel mViewModel;

    /**
     * Returned by getProfileEntity; it is null until setProfileEntity runs in the subclass.
     */
    protected MyProfileEntity mProfileEntity;

    protected MyActivityModel mActivityModel;

    /**
     * The subclass passes views in this parameter order, which differs from the field order above:
     * statusBar and headerView come first and divider comes last. A new view needs a parameter, a
     * field and an assignment, all kept in step.
     */
    protected EditLifestyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvofen.m4marry.ui.widgets.BaseStatusBar statusBar
        , android.view.View headerView
        , android.view.View dividerTop
        , android.view.View dividerMiddle
        , android.view.View dividerBottom
        , android.view.View dividerEnd
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView saveText
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText1
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText2
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText3
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText4
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText5
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText6
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText7
        , com.renvofen.m4marry.ui.widgets.CustomTextView fieldText8
        , android.view.View divider
    ) {
        // The base class receives the root view and the number of observed local fields; the final
        // view fields are then assigned one by one.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.headerView = headerView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.saveText = saveText;
        this.fieldText1 = fieldText1;
        this.fieldText2 = fieldText2;
        this.fieldText3 = fieldText3;
        this.fieldText4 = fieldText4;
        this.fieldText5 = fieldText5;
        this.fieldText6 = fieldText6;
        this.fieldText7 = fieldText7;
        this.fieldText8 = fieldText8;
        this.divider = divider;
    }
    public abstract void setViewModel(LifestyleEditViewModel viewModel);
    public abstract void setProfileEntity(MyProfileEntity profileEntity);

    public static EditLifestyleBinding inflate(LayoutInflater inflater) {
        // Uses the global default component from DataBindingUtil, so a component set there applies
        // here too.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditLifestyleBinding inflate(LayoutInflater inflater, Object component ) {
        // Inflates detached, with a null parent and attachToParent false, so the caller must add
        // the root view to a container itself.
        return (EditLifestyleBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_edit_lifestyle, null, false, component);
    }

  public MyProfileEntity getProfileEntity() {
    return mProfileEntity;
  }

  public LifestyleEditViewModel getViewModel() {
    return mViewModel;
  }
}
