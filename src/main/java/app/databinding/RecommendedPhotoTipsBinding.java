/*
 * Declares the binding base for the recommended photo tips bottom sheet layout. It keeps public
 * final references to the sheet's button, tip images, dividers, circular photos, root layout and
 * text views, each set once by the constructor from the views a concrete subclass finds. The
 * static inflate methods build that layout with no parent and return the binding data binding
 * creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract, so callers get an instance through inflate, which lets data binding pick the concrete
 * class for the layout.
 */
public abstract class RecommendedPhotoTipsBinding extends ViewDataBinding {
    public final CustomButton btnContinue;
    public final ImageView imgTip1;
    public final ImageView imgTip2;
    public final ImageView imgTip3;
    public final ImageView imgTip4;
    public final ImageView imgTip5;
    public final ImageView imgTip6;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final CircularImageView imgPhoto1;
    public final CircularImageView imgPhoto2;
    public final CircularImageView imgPhoto3;
    public final CircularImageView imgPhoto4;
    public final CircularImageView imgPhoto5;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final MaterialTextView txtTitle;
    public final MaterialTextView txtSubtitle;
    public final MaterialTextView txtNote;

    /**
     * _localFieldCount passes through to ViewDataBinding and sets how many observable slots the
     * concrete binding can register; each view reference is assigned once and never changes.
     */
    protected RecommendedPhotoTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnContinue, ImageView imgTip1, ImageView imgTip2,
        ImageView imgTip3, ImageView imgTip4, ImageView imgTip5, ImageView imgTip6, View divider1,
        View divider2, View divider3, CircularImageView imgPhoto1, CircularImageView imgPhoto2,
        CircularImageView imgPhoto3, CircularImageView imgPhoto4, CircularImageView imgPhoto5,
        androidx.constraintlayout.widget.ConstraintLayout layoutRoot, MaterialTextView txtTitle,
        MaterialTextView txtSubtitle, MaterialTextView txtNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.imgTip1 = imgTip1;
        this.imgTip2 = imgTip2;
        this.imgTip3 = imgTip3;
        this.imgTip4 = imgTip4;
        this.imgTip5 = imgTip5;
        this.imgTip6 = imgTip6;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.imgPhoto1 = imgPhoto1;
        this.imgPhoto2 = imgPhoto2;
        this.imgPhoto3 = imgPhoto3;
        this.imgPhoto4 = imgPhoto4;
        this.imgPhoto5 = imgPhoto5;
        this.layoutRoot = layoutRoot;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtNote = txtNote;
    }

    public static RecommendedPhotoTipsBinding inflate(LayoutInflater inflater) {
        // Uses the default component stored in DataBindingUtil, which is null unless the app has
        // set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendedPhotoTipsBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with a null parent and attachToParent false, so the root's layout attributes
        // from XML are not applied by inflation, and the caller must add the returned root view to
        // its container.
        return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.bottom_sheet_recommended_photo_tips, null, false, component);
    }
}
