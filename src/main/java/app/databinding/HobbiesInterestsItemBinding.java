/*
 * Declares the holder for a hobbies-and-interests row: a circular icon, a title and a subtitle
 * view stored as final fields, and one nullable HobbiesInterestsItem variable. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding before storing the
 * views. The item stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class HobbiesInterestsItemBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView imageIcon;
    @NonNull
    public final CustomTextView textTitle;
    @NonNull
    public final CustomTextView textSubtitle;

    @Nullable
    protected HobbiesInterestsItem item;

    protected HobbiesInterestsItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                                          CircularImageView imageIcon,
                                          CustomTextView textTitle,
                                          CustomTextView textSubtitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
