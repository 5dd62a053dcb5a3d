/*
 * Holds the views of one account-settings row: two icons, title and subtitle text, and top and
 * bottom dividers. It also holds three bound variables: the row's AccountSettingsModel, its
 * position and an AdapterListener. The constructor passes the component, root and local field
 * count to ViewDataBinding and stores each view, leaving the variables for a subclass to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.accountsettings.AccountSettingsModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class AccountSettingsItemBinding extends ViewDataBinding {

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * Bound variables, protected so a concrete binding can read them. mPosition is a boxed
     * Integer, so it stays null until set rather than 0.
     */
    protected AccountSettingsModel accountSettings;

    protected Integer mPosition;

    /**
     * Named viewModel but typed as an AdapterListener; with no setter declared here, only a
     * subclass can assign it.
     */
    protected com.renvofen.m4marry.ui.base.AdapterListener viewModel;

    protected AccountSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconStart, ImageView iconEnd, CustomTextView titleText,
            CustomTextView subtitleText, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

}
