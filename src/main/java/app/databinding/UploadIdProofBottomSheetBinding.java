/*
 * Holds typed references to the views of the upload ID proof bottom sheet layout and one bound
 * view model. inflate loads R.layout.bottom_sheet_upload_id_proof without a parent and returns the
 * binding cast to this type. A concrete subclass implements setViewModel and passes the views in
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel;

public abstract class UploadIdProofBottomSheetBinding extends ViewDataBinding {
    public final com.renvofen.m4marry.ui.widgets.CustomButton firstButton;
    public final com.renvofen.m4marry.ui.widgets.CustomButton secondButton;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView bodyText;
    public final com.google.android.material.textview.MaterialTextView noteText;
    public final com.google.android.material.textview.MaterialTextView footerText;
    public final View divider;

    /**
     * Set only through the subclass's setViewModel; it is null until then, and this class has no
     * getter for it.
     */
    protected UploadIDProofBottomSheetViewModel mViewModel;

    /**
     * The subclass passes views in this parameter order, which puts divider fourth although it is
     * declared last; changes must keep the parameter, the field and the assignment in step.
     */
    protected UploadIdProofBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvofen.m4marry.ui.widgets.CustomButton firstButton
        , com.renvofen.m4marry.ui.widgets.CustomButton secondButton
        , android.widget.ImageView imageView
        , View divider
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView bodyText
        , com.google.android.material.textview.MaterialTextView noteText
        , com.google.android.material.textview.MaterialTextView footerText
    ) {
        // The base class receives the root view and the count of observed local fields before the
        // final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.footerText = footerText;
    }
    public abstract void setViewModel(UploadIDProofBottomSheetViewModel viewModel);

    public static UploadIdProofBottomSheetBinding inflate(LayoutInflater inflater) {
        // Falls back to the global default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadIdProofBottomSheetBinding inflate(LayoutInflater inflater, Object component ) {
        // A null parent with attachToParent false leaves the root detached, so the caller adds
        // getRoot() to its own container.
        return (UploadIdProofBottomSheetBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.bottom_sheet_upload_id_proof, null, false, component);
    }
}
