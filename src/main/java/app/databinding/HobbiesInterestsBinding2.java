/*
 * Abstract data-binding base for a hobbies-and-interests section: a RecyclerView for the items,
 * title, subtitle and count labels, and a divider, all handed in by a concrete subclass's
 * constructor. It also holds a bindable UI model and item adapter, which the subclass accepts
 * through setUiModel and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsUiModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import app.evterel.HobbiesItemsAdapter;

public abstract class HobbiesInterestsBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView countText;
    public final View divider;


    @Bindable
    protected HobbiesInterestsUiModel uiModel;

    /**
     * Holds a HobbiesItemsAdapter instance, the type setViewModel takes. Both setters accept null,
     * so a subclass must handle an absent model or adapter.
     */
    @Bindable
    protected HobbiesItemsAdapter viewModel;

    public abstract void setUiModel(@Nullable HobbiesInterestsUiModel uiModel);

    public abstract void setViewModel(@Nullable HobbiesItemsAdapter vm);

    protected HobbiesInterestsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView recyclerView
            , CustomTextView titleText
            , CustomTextView subtitleText
            , CustomTextView countText
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.divider = divider;
    }

}
