package com.renvofen.m4marry.di

import android.content.Context
import com.renvofen.m4marry.M4MApplication

/** Provides the older generation's application object, the one the app runs as. */
object DatabaseModule {
    fun provideApplications(appContext: Context): M4MApplication = appContext.applicationContext as M4MApplication
}
