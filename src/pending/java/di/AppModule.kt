package di

import android.app.Application
import android.content.Context
import app.util.ConnectionLiveData
import coroutines.AppDispatchers
import vl.g0_2
import vl.z0_2

object AppModule {
    /**
     * The application context outlives any Activity, so long-lived holders can keep it.
     */
    fun provideAppContext(application: Application) = application.applicationContext

    /**
     * The getter calls z0_2.b() on every read rather than storing one result.
     */
    fun provideDispatcherProvider(): AppDispatchers = object : AppDispatchers {
        override val dispatcher: g0_2 get() = z0_2.b()
    }

    fun provideConnectivityMonitor(context: Context): ConnectionLiveData {
        return ConnectionLiveData(context)
    }
}
