/*
 * Declares the inject entry point used for the upload photo activity.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

public interface UploadPhotoActivityComponent {
	void inject(UploadPhotoActivity activity);
}
