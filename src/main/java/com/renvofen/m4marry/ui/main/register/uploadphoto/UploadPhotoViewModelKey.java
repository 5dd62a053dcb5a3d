/*
 * Returns the upload photo view model's class name, checked so that a null name throws.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadPhotoViewModelKey {
	public static String key() {
		return Preconditions.checkNotNullFromProvides(UploadPhotoViewModelName.className()) ;
	}
}
