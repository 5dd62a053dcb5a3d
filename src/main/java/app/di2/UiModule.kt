package app.di2

import android.app.Activity
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor
import l6.b_2
import l6.c_2

object UiModule {
    fun provideActivityClient(application: Activity): b_2 {
        return c_2.a(application)
    }

    /**
     * Runs submitted tasks on the Android main thread.
     */
    fun provideMainExecutor(): Executor {
        return TaskExecutors.MAIN_THREAD
    }
}
