/*
 * Holds a checkbox, an icon and a label for one selectable education row, together with the
 * listener, the row's model and its id as bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EducationCheckItemBinding extends ViewDataBinding {
	public final AppCompatCheckBox checkBox;
	public final ImageView iconImage;
	public final CustomTextView labelText;
    protected AdapterListener baseViewModel;
    protected CommonKeyValueEducationModel educationModel;
    /**
     * Boxed Integer rather than int, so it can be null before a value is bound.
     */
    protected Integer educationId;

    protected EducationCheckItemBinding(Object component, View root, int localFieldCount
                                              , AppCompatCheckBox checkBox
                                              , ImageView iconImage
                                              , CustomTextView labelText
                                              ) {
        // Only the three final view fields are assigned; the variables start null.
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
