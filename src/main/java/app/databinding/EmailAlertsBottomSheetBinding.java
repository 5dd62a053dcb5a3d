/*
 * Declares the base binding for the email-alerts bottom sheet layout: eight non-null view
 * references are set once in the constructor, and an alertsEnabled value is held for a subclass.
 * Callers get an instance through inflate. It passes the default binding component to
 * inflateWithComponent, which inflates the layout through ViewDataBinding. setAlertsEnabled is
 * left for the concrete subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;

public abstract class EmailAlertsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton positiveButton;

    @NonNull
    public final CustomButton negativeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView alertsList;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * A boxed Boolean, so it can hold null as well as true and false.
     */
    protected Boolean alertsEnabled;

    protected EmailAlertsBottomSheetBinding(Object _bindingComponent,
                                            View _root, int _localFieldCount, CustomButton positiveButton,
                                            CustomButton negativeButton, ProgressBar progressBar,
                                            RecyclerView alertsList, MaterialTextView titleText,
                                            MaterialTextView descriptionText, View topDivider,
                                            View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.progressBar = progressBar;
        this.alertsList = alertsList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static EmailAlertsBottomSheetBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil; a caller that needs another component
        // calls inflateWithComponent directly.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent
                ());
    }

    @NonNull
    @Deprecated
    public static EmailAlertsBottomSheetBinding inflateWithComponent(LayoutInflater inflater,
                                                                     Object bindingComponent) {

        // The layout is inflated with no parent and attachToParent false, so the caller must add
        // the returned root view to its container itself.
        return ViewDataBinding
                .inflateInternal
                        (inflater, R.layout.bottom_sheet_set_email_alerts,
                         null,
                         false, bindingComponent
                        );
    }

    public abstract void setAlertsEnabled(@Nullable Boolean AlertsEnabled);

}
