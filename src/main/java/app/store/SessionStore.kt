package app.store

import javax.inject.Inject

/** Data the home screen loaded in this session, dropped on logout. */
class SessionStore @Inject constructor() {
    private val cached = HashMap<String, Any>()

    fun clear() {
        cached.clear()
    }
}
