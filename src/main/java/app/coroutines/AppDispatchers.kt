package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the view models and repositories run their calls on (di.AppModule provides it). */
interface AppDispatchers {
    val dispatcher: CoroutineDispatcher

    val io: CoroutineDispatcher get() = dispatcher

    fun io(): CoroutineDispatcher = dispatcher

    companion object {
        fun io(): CoroutineDispatcher = Dispatchers.IO
    }
}
