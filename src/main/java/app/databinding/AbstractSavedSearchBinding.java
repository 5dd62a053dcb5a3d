/*
 * Data-binding base for a saved-search item view. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding and keeps the image and text views. The
 * three protected fields hold the bound variables for subclasses to read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.search.SavedSearchListResponse;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class AbstractSavedSearchBinding extends ViewDataBinding {

    public final ImageView imgSavedSearch;

    public final CustomTextView txtSavedSearch;

    protected Integer mSelectedIndex;

    protected SavedSearchListResponse mSavedSearchList;

    protected AdapterListener mAdapterListener;

    protected AbstractSavedSearchBinding(Object dataBindingComponent, View root, int localFieldCount
            , ImageView imgSavedSearch, CustomTextView txtSavedSearch) {
        super(dataBindingComponent, root, localFieldCount);
        this.imgSavedSearch = imgSavedSearch;
        this.txtSavedSearch = txtSavedSearch;
    }
}
