/*
 * Holds the icon, title and subtitle views of one more-menu row, plus protected model, position
 * and adapter-listener variables that a subclass sets and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for a more menu item.
 */
public abstract class MoreMenuBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final CustomTextView textTitle;

    @NonNull
    public final CustomTextView textSubtitle;

    protected AdapterListener callback;

    protected Integer position;

    /**
     * The item shown in this row, set by a subclass before binding.
     */
    protected MoreMenuModel mModel;

    protected MoreMenuBinding3(Object component
            , View root
            , int localSize
            , ImageView imageIcon
            , CustomTextView textTitle
            , CustomTextView textSubtitle) {
        // localSize sets the number of observable slots the base class reserves. The three views
        // are kept in final fields for direct access.
        super(component, root, localSize);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
