/*
 * Abstract base for a saved-search row binding: it keeps the icon and title views plus protected
 * fields for the saved search, its position and an AdapterListener. A subclass must fill and use
 * those fields, because this class binds nothing itself.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SavedSearchBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleView;

    // variables
    protected com.renvofen.m4marry.data.models.search.SavedSearchListResponse mSavedSearch;
    protected java.lang.Integer mPosition;
    protected com.renvofen.m4marry.ui.base.AdapterListener mListener;

    protected SavedSearchBinding(@Nullable Object bindingComponent, @NonNull android.view.View root_, int localFieldCount
        , android.widget.ImageView iconView
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleView
        ) {
        // localFieldCount is passed straight to ViewDataBinding, which uses it to size the
        // observed-field slots a subclass may register.
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
