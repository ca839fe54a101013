package auth

import app.constants.IntentKeys

/** The merchant directory calls' x-api-key. */
object AuthTokenProvider {
    fun getAuthToken() = IntentKeys.accessToken()
}
