/*
 * HiltUploadService casts its component to this to inject UploadService.
 */
package com.renvofen.m4marry.ui.main.myalbum;

public interface UploadServiceComponent {
  void inject(UploadService activity);
}
