/*
 * Abstract binding base for a recent-search row that stores the two text views passed to its
 * constructor. It declares protected itemClickListener and recentSearch fields, and it schedules
 * and binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecentSearchBinding extends ViewDataBinding {

    // views
    public final com.renvofen.m4marry.ui.widgets.CustomTextView primaryText;
    public final com.renvofen.m4marry.ui.widgets.CustomTextView secondaryText;
    // variables
    protected com.renvofen.m4marry.ui.base.AdapterListener itemClickListener;
    protected com.renvofen.m4marry.data.models.search.RecentSearchModel recentSearch;
    protected RecentSearchBinding(Object _bindingComponent, View root, int localFieldCount
        , com.renvofen.m4marry.ui.widgets.CustomTextView primaryText
        , com.renvofen.m4marry.ui.widgets.CustomTextView secondaryText
        ) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable slots.
        super(_bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
