/*
 * Plain factories: the Context comes back unchanged, EncryptUtil wraps the given DataStoreHelper,
 * and each call makes a new EventBus.
 */
package app.di2

import android.content.Context
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.EventBus

object ContextModule {

    fun provideContext(app: Context): Context = app

    fun provideEncryptUtil(dataStoreHelper: DataStoreHelper) = EncryptUtil(dataStoreHelper)

    fun provideEventBus() = EventBus()
}
