/*
 * Holds direct references to the button, progress bar and two text views of the delete bottom
 * sheet layout, and inflates that layout through the data binding library. The concrete subclass
 * that inflateInternal returns passes the views found in the layout to the protected constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public abstract class DeleteBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton deleteButton;
    public final ProgressBar progressBar;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;

    /**
     * Arguments arrive by position, so a subclass must pass the views in exactly this order; a
     * swap of the two MaterialTextView arguments still compiles because they share a type.
     */
    protected DeleteBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton deleteButton, ProgressBar progressBar, MaterialTextView titleText, MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    public static DeleteBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (DeleteBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delete_bottom_sheet, null, false, component);
    }
}
