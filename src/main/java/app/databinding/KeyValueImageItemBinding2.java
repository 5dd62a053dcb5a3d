/*
 * Gives a key-value row with two icons, two texts and three dividers typed view fields. It also
 * keeps protected slots for a CommonKeyValueImageModel, an adapter listener and a boxed position,
 * left for a subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueImageItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    protected CommonKeyValueImageModel keyValueModel;

    protected AdapterListener listener;

    protected Integer position;

    /**
     * Stores the views only. The three View dividers share a type, so their argument order decides
     * which field refers to which divider.
     */
    protected KeyValueImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconOne, ImageView iconTwo, CustomTextView titleText, CustomTextView subtitleText, View dividerOne, View dividerTwo, View dividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }
}
