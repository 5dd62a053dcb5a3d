/*
 * Returns the standard Main, IO and Default dispatchers, and makes a new Main-bound scope per call
 * whose SupervisorJob keeps one failed child from cancelling the others.
 */
package app.di2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineModule {

    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun provideCoroutineScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
