/*
 * Declares the inject entry point used for the action button fragment.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

public interface UploadPhotoFragmentComponent {
	void inject(ActionButtonFragment actionButtonFragment);
}
