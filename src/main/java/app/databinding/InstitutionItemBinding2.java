/*
 * Keeps the logo image, remove icon and name text of one institution row. It also has protected
 * fields for a listener, the institution model and its position, which a subclass binds into those
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InstitutionItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ImageView removeIcon;
    @NonNull
    public final CustomTextView nameText;
    protected AdapterListener mCallback;
    protected InstitutionUiModel model;
    /**
     * Boxed Integer, so it holds null until a subclass assigns a position.
     */
    protected Integer mPosition;

    protected InstitutionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoImage
        , android.widget.ImageView removeIcon
        , CustomTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.removeIcon = removeIcon;
        this.nameText = nameText;
    }
}
