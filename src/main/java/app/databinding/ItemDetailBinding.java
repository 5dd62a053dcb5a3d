/*
 * Holds the title text, icon and separator of a detail row, plus a protected label string for a
 * subclass to bind. The constructor only stores the three views after ViewDataBinding records the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.view.View separator;
    protected String mLabel;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText
        , android.widget.ImageView iconImage
        , android.view.View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.separator = separator;
    }
}
