/*
 * Holds the four views of an image-upload progress bottom sheet, a button, a progress bar and two
 * text views, as public final fields set once by the constructor. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the bottom_sheet_image_upload_progress layout, and the
 * one-argument form only adds the default binding component.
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

public abstract class BottomSheetImageUploadProgressBinding extends ViewDataBinding {
  public final MaterialButton uploadButton;

  public final ProgressBar progressBar;

  public final MaterialTextView titleText;

  public final MaterialTextView messageText;

  protected BottomSheetImageUploadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton uploadButton, ProgressBar progressBar,
      MaterialTextView titleText, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static BottomSheetImageUploadProgressBinding inflate(LayoutInflater inflater) {
    // Passes whatever DataBindingUtil holds as the default component, which is null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetImageUploadProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached and the
    // caller must add it to a container itself.
    return (BottomSheetImageUploadProgressBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_image_upload_progress, null, false, component);
  }
}
