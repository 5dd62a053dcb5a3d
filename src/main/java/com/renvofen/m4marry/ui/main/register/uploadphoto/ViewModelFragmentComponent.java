/*
 * Declares the inject entry point used for the upload photo fragment.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

public interface ViewModelFragmentComponent {
	void inject(UploadPhotoFragment fragment);
}
