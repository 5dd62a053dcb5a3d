/*
 * Creates a Play Core AppUpdateManager for the given Activity and exposes
 * TaskExecutors.MAIN_THREAD, an Executor that runs submitted tasks on the main thread.
 */
package app.di2

import android.app.Activity
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object UiModule {
    fun provideActivityClient(application: Activity): AppUpdateManager {
        return AppUpdateManagerFactory.create(application)
    }

    fun provideMainExecutor(): Executor {
        return TaskExecutors.MAIN_THREAD
    }
}
