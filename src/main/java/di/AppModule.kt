/*
 * Supplies app-wide objects: the application context, a dispatcher holder backed by the IO pool,
 * and a ConnectionLiveData built from a given context.
 */
package di

import android.app.Application
import android.content.Context
import app.util.ConnectionLiveData
import app.coroutines.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppModule {
    /**
     * Returns the application-level context rather than the Application object itself.
     */
    fun provideAppContext(application: Application) = application.applicationContext

    /**
     * The getter reads Dispatchers.IO on every read rather than storing one result.
     */
    fun provideDispatcherProvider(): AppDispatchers = object : AppDispatchers {
        override val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
    }

    /**
     * Each call constructs a fresh instance, so callers do not share one.
     */
    fun provideConnectivityMonitor(context: Context): ConnectionLiveData {
        return ConnectionLiveData(context)
    }
}
