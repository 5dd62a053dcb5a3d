/*
 * Assigns the given data store helper straight into an upload photo fragment's field, with no
 * check on the value passed.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

import dagger.MembersInjector;

public final class DataStoreHelperInjector {
	public static void injectDataStoreHelper(UploadPhotoFragment instance, DataStoreHelper dataStoreHelper) {
		instance.dataStoreHelper = dataStoreHelper;
	}
}
