/*
 * Abstract binding for a single deleted-item row layout, holding its title and message text views
 * and the MatchesItem it shows; inflate builds it against a given parent, and a concrete subclass
 * supplies setItem.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

public abstract class DeletedItemBinding extends ViewDataBinding {

    public final MaterialTextView deletedTitle;
    public final MaterialTextView deletedMessage;
    protected MatchesItem item;

    protected DeletedItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText, MaterialTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.deletedTitle = titleText;
        this.deletedMessage = messageText;
    }

    /**
     * The third argument reaches ViewDataBinding as attachToParent: true adds the row's root to
     * parent at once, while false only uses parent to resolve layout parameters and leaves the
     * root detached.
     */
    public static DeletedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean included) {
        return inflateInternal(layoutInflater, parent, included, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletedItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean included, Object bindingComponent) {
        return (DeletedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deleted_item_layout, parent, included, bindingComponent);
    }

    public abstract void setItem(MatchesItem item);

  @Nullable
  public MatchesItem getItem() {
    // Null until a subclass stores an item in the protected field.
    return item;
  }
}
