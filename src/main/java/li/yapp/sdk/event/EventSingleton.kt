package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events: a screen posts one, every collector that is listening gets it.
 */
object EventSingleton {

    /** One kind of event. Events posted while nobody listens are dropped. */
    class Event<T : Any> {
        private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

        val events: SharedFlow<T> = flow.asSharedFlow()

        fun post(value: T) {
            flow.tryEmit(value)
        }
    }

    /** The screens must load their data again. */
    val reloadFragment = Event<Unit>()

    /** The user's favourites were saved. */
    val savedFavorites = Event<Any>()
}
