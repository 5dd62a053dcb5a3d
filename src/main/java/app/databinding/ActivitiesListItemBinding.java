/*
 * Holds the views of one activities list row (two images, a nested RecyclerView, a title and three
 * dividers) together with the bindable ActivitiesListItem a concrete subclass renders into them.
 * The subclass passes every view to the constructor and implements setItem to receive the row's
 * item, so this class only keeps references and declares the contract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ActivitiesListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    /**
     * Row data read by the subclass's bindings; it stays null until an item is assigned.
     */
    @Bindable
    protected ActivitiesListItem mItem;

    /**
     * Each view is assigned once and kept final; the component, root and local field count go to
     * ViewDataBinding unchanged.
     */
    protected ActivitiesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView primaryImage, ImageView secondaryImage, RecyclerView itemsList, CustomTextView titleText, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Null is allowed by the annotation, so the subclass has to handle a row without an item.
     */
    public abstract void setItem(@Nullable ActivitiesListItem Item);
}
