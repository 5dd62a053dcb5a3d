/*
 * Joins two literals into the upload photo view model's qualified class name.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

public final class UploadPhotoViewModelName {
	public static String className() {
		return ("com.renvofen.m4marry.ui.main.register.uploadphoto."
				+ "UploadPhotoViewModel");
	}
}
